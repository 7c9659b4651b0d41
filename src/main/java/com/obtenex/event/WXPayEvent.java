package com.obtenex.event;

/**
 * Posted by the WeChat Pay callback screen when a payment succeeded.
 */
public class WXPayEvent {
}
