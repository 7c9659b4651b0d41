/*
 * Adapts a list of items to rows that all use one layout. getView inflates a row only when no
 * recycled view is offered and stores a ViewHolder as the row's tag. On reuse it takes the holder
 * back from the tag, records the position and hands holder and item to the subclass's bindData.
 * getCount, getItem and getItemId all read the same mData list, which addData appends to and
 * updateData refills in place.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView adapter over one row layout; subclasses fill a row in bindData. getmData()
 * is the live list: changes to it show after notifyDataSetChanged().
 */
public abstract class SingleBaseAdapter<T> extends BaseAdapter {

    /**
     * Used in getView to obtain the LayoutInflater for new rows.
     */
    protected Context context;
    private final int layoutRes;
    private List<T> mData;

    public SingleBaseAdapter(Context context, List<T> data, int layoutRes) {
        this.context = context;
        this.layoutRes = layoutRes;
        // A null list becomes an empty ArrayList, so getCount returns 0 instead of throwing; a
        // non-null list is kept as the same object, not copied.
        this.mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract void bindData(ViewHolder holder, T item);

    public List<T> getmData() {
        return mData;
    }

    /** Appends the items. */
    public void addData(List<T> data) {
        // A null argument appends nothing and skips the refresh.
        if (data != null) {
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }

    /** Replaces the items. */
    public void updateData(List<T> data) {
        // The copy is taken before clear because data may be mData itself: with
        // updateData(getmData()) on 3 items, clearing first would leave nothing to add back, while
        // the copy keeps all 3.
        List<T> copy = data == null ? new ArrayList<>() : new ArrayList<>(data);
        mData.clear();
        mData.addAll(copy);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // attachToRoot is false because the AdapterView adds the row itself; parent only
            // supplies layout params.
            convertView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set before bindData so the binding code, and listeners it attaches, can read which row
        // this view now shows.
        holder.position = position;
        bindData(holder, getItem(position));
        return convertView;
    }

    /** Row views, looked up once by id. */
    public static class ViewHolder {
        private final View itemView;
        /**
         * Keyed by view id; each id is searched with findViewById once per row view.
         */
        private final SparseArray<View> views = new SparseArray<>();
        /** Row position of the current bind. */
        public int position;

        ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                // A missing id stores null, which SparseArray.get reads back as absent, so the
                // search repeats on every call.
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            // The cast is unchecked; asking for the wrong view type fails with ClassCastException
            // where the caller assigns it.
            return (V) view;
        }
    }
}
