package com.obtenex.base;

import android.content.Context;
import android.widget.BaseAdapter;

/** Base of the list adapters that keep the context they inflate with. */
public abstract class ShangshabanBaseAdapter extends BaseAdapter {

    protected Context context;

    @Override
    public Object getItem(int position) {
        // Always null here; subclasses that need items override it.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Position as id, so an item's id changes when rows move.
        return position;
    }
}
