/*
 * Callback invoked with a dialogIndex once its condition holds.
 */
package com.obtenex.interfaces;

/**
 * 认证和职位Dialog
 */

public interface CompanyAuthAndPositionInterface {
    void onConditionTrue(int dialogIndex);//dialogIndex区分弹出了哪个Dialog
}
