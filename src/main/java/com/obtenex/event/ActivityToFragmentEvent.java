package com.obtenex.event;

/**
 * Hands the company and publisher ids of the hosting screen to its pages.
 */
public class ActivityToFragmentEvent {

    private int enterpriseId;
    private int userId;

    /**
     * No setters: both ids are fixed once the event is built.
     */
    public ActivityToFragmentEvent(int enterpriseId, int userId) {
        this.enterpriseId = enterpriseId;
        this.userId = userId;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public int getUserId() {
        return userId;
    }
}
