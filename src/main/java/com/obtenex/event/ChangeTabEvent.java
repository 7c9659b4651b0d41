package com.obtenex.event;

/**
 * Asks the main screen to switch to the bottom menu item at position.
 */
public class ChangeTabEvent {

    private int position;

    /**
     * The position is stored unchecked; nothing here limits it to the menu.
     */
    public ChangeTabEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
