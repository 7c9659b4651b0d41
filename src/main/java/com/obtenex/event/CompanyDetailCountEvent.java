package com.obtenex.event;

/**
 * Number of company videos, shown in the company page's video tab title.
 */
public class CompanyDetailCountEvent {

    private int count;

    /**
     * Stored as given; nothing here rejects a negative count.
     */
    public CompanyDetailCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
