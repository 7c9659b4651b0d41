package com.obtenex.ui.bean;

/**
 * Hot positions; only referenced as a field type.
 */
public class HotJobModel {
}
