package com.obtenex.event;

/**
 * Whether the home list is scrolled far enough to offer "back to top".
 */
public class HomeListGoToTopEvent {

    private boolean showTop;

    /**
     * true offers back-to-top, false hides it.
     */
    public HomeListGoToTopEvent(boolean showTop) {
        this.showTop = showTop;
    }
}
