package com.obtenex.views;

/**
 * City area picker; the screens that declare one (EnterpriseInfoActivity5, QiuzhiyixiangActivity)
 * never create or use it.
 */
public class ShangshabanGetCityArea {
}
