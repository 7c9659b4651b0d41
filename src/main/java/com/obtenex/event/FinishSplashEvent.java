package com.obtenex.event;

/**
 * 去主页，欢迎页结束
 */

public class FinishSplashEvent {
}
