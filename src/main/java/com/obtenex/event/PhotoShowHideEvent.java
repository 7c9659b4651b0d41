package com.obtenex.event;

/**
 * 个人主页头布局隐藏
 */


public class PhotoShowHideEvent {
}
