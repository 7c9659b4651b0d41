package com.obtenex.event;

/**
 * 上传简历成功，刷新视频描述
 */

public class RefreshVideoEvent {
}
