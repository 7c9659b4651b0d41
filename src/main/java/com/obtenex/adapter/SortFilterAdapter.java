/*
 * A ListView adapter that shows each SortModel as its name followed by its parent name in
 * brackets. When a search string is set, it passes that string to MyTextView to color the text.
 * The SectionIndexer methods map positions to and from the first character of each item's sort
 * letters.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import com.obtenex.R;
import com.obtenex.ui.bean.SortModel;
import com.obtenex.views.MyTextView;

import java.util.List;

public class SortFilterAdapter extends BaseAdapter implements SectionIndexer {
    private List<SortModel> list = null;
    private Context mContext;
    private String mData;

    public SortFilterAdapter(Context mContext, List<SortModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     */
    public void updateListView(List<SortModel> list) {
        // Stores the given list itself rather than a copy; a null list makes getCount throw.
        this.list = list;
        notifyDataSetChanged();
    }

    public void setData(String data) {
        this.mData = data;
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public SortModel getItem(int position) {
        SortModel sortModel = null;

        // A position outside the list is caught here, and null is returned instead.
        try {
            sortModel = list.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sortModel;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder = null;
        final SortModel mContent = list.get(position);
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.want_item_filter, null);
            viewHolder.tvTitle = (MyTextView) view.findViewById(R.id.mytext_want);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Without a search string the title is the plain "name（parent）"; with one, MyTextView gets
        // the name, the search string, the color #3B87F7 and the bracketed parent name.
        if (mData == null) {
            viewHolder.tvTitle.setText(list.get(position).getName() + "（" + list.get(position).getParentName() + "）");
        } else {
            viewHolder.tvTitle.setSpecifiedTextsColor2(list.get(position).getName(),
                    mData, Color.parseColor("#3B87F7"),
                    "（" + list.get(position).getParentName() + "）");
        }
        return view;
    }

    final static class ViewHolder {
        MyTextView tvTitle;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the first sort character as a char code without upper-casing it; for example,
        // "A" gives 65.
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // A linear scan that compares each upper-cased first sort character with section; the
        // first match wins, and -1 means no item starts with it.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 提取英文的首字母，非英文字母用#代替。
     */
    private String getAlpha(String str) {
        // Anything outside A-Z becomes "#"; for example, "zhang" gives "Z" and "1abc" gives "#".
        // An empty or blank string makes substring throw.
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        //正则表达式，判断首字母是否是英文字母
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
