package com.obtenex.event;

/**
 * 退出登录
 */

public class LogouEvent {
}
