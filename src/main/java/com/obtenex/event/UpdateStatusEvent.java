package com.obtenex.event;

/**
 * The resume's visibility changed: open (public) or hidden.
 */
public class UpdateStatusEvent {

    private boolean open;

    /**
     * true for a public resume, false for a hidden one.
     */
    public UpdateStatusEvent(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }
}
