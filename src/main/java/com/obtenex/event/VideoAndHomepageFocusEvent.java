package com.obtenex.event;

/**
 * The host window gained or lost focus; the video feed plays only while focused.
 */
public class VideoAndHomepageFocusEvent {

    private boolean focus;

    /**
     * true when the host window gained focus, false when it lost it.
     */
    public VideoAndHomepageFocusEvent(boolean focus) {
        this.focus = focus;
    }

    public boolean isFocus() {
        return focus;
    }
}
