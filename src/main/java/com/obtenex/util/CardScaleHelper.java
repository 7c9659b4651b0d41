package com.obtenex.util;

/**
 * Card gallery scaling of a banner list; JobDetailVideoView only declares one and never uses it.
 */
public class CardScaleHelper {
}
