package com.obtenex.event;

/**
 * 聊天室外层页面刷新
 */

public class RefreshChatInfoEvent {
}
