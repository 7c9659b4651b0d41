package com.obtenex.ui.bean;

/**
 * Ad entries; only the element type is referenced (ShangshabanTalentInofModel.details).
 */
public class AdsModel {

    /**
     * Empty type, so any fields in the answer are dropped when parsed into it.
     */
    public static class DetailsBean {
    }
}
