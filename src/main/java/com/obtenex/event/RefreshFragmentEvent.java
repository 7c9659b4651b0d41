package com.obtenex.event;

/**
 * The video feed moved to a video of another enterprise; eid is that video's enterprise id.
 */
public class RefreshFragmentEvent {

    /**
     * Stays 0 until setEid is called.
     */
    private int eid;

    public void setEid(int eid) {
        this.eid = eid;
    }
}
