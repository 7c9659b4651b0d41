package com.obtenex.event;

/**
 * main页面点击了首页再点击通知首页刷新列表
 */

public class DoubleClickHomeListEvent {
}
