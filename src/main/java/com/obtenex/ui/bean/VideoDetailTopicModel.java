package com.obtenex.ui.bean;

/**
 * Video topics; only the element type is referenced (VideoListPLayModel2.DetailsBean).
 */
public class VideoDetailTopicModel {

    public static class DetailsBean {
    }
}
