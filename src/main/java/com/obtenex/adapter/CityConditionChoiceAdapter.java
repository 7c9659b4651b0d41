/*
 * Shows selectable screen conditions in a RecyclerView and reports taps by position.
 * onBindViewHolder writes each condition's text and choice state, tags the row with its position
 * and makes the adapter itself the row's click listener. onClick then reads that tag back and
 * passes it to the registered OnItemClickListener. The adapter keeps the caller's list unless null
 * was given, and updateRes and addRes change that list in place before a full refresh.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obtenex.R;
import com.obtenex.ui.bean.ScreenCondition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityConditionChoiceAdapter extends RecyclerView.Adapter<CityConditionChoiceAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Never null, because the constructor replaces a null argument with an empty list, so
     * getItemCount can always read its size.
     */
    private List<ScreenCondition> data;

    private OnItemClickListener mOnItemClickListener;


    public CityConditionChoiceAdapter(Context context, List<ScreenCondition> data) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        if (data == null) {
            this.data = new ArrayList<>();
        } else {
            this.data = data;
        }

    }

    /**
     * Must be set before any row is tapped, because onClick calls the listener directly.
     */
    public void setOnItemClickListener(CityConditionChoiceAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public CityConditionChoiceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_ppw_city_choice, parent, false);
        return new CityConditionChoiceAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CityConditionChoiceAdapter.ViewHolder holder, int position) {
        RelativeLayout rel_select_item = (RelativeLayout) holder.getView(R.id.rel_select_item);
        CheckBox cb_conditionchoice = (CheckBox) holder.getView(R.id.cb_condition_choice);
        RelativeLayout rel_select = (RelativeLayout) holder.getView(R.id.rel_select);
        ImageView img_select = (ImageView) holder.getView(R.id.img_select);
        // The tag lets the one shared click handler tell rows apart.
        rel_select_item.setTag(position);
        cb_conditionchoice.setText(data.get(position).getContent());
        boolean isChoice = data.get(position).isChoice();
        cb_conditionchoice.setChecked(isChoice);
        // A chosen row gets the highlighted border and check image. An unchosen row gets the plain
        // border and has its image cleared, so a recycled row loses an earlier tick.
        if (isChoice) {
            rel_select.setBackgroundResource(R.drawable.drawable_ff521a_1dp);
            img_select.setImageResource(R.mipmap.add_icon_cb_s);
        } else {
            rel_select.setBackgroundResource(R.drawable.drawable_cccccc_1dp);
            img_select.setImageDrawable(null);
        }
        rel_select_item.setOnClickListener(this);

    }

    public List<ScreenCondition> getData() {
        return data;
    }

    public ScreenCondition getItem(int position) {
        return data.get(position);
    }

    /**
     * Null is ignored. Otherwise the held list is emptied and refilled, which also changes the
     * caller's list if that list was passed to the constructor.
     */
    public void updateRes(List<ScreenCondition> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends to the end and rebinds every row; null is ignored.
     */
    public void addRes(List<ScreenCondition> data) {
        if (data != null) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_select_item:
                // This is the position from the last bind, and notifyDataSetChanged refreshes it
                // on every row.
                int position = (int) v.getTag();
                mOnItemClickListener.onItemClick(position);
                break;
        }
    }

    public static interface OnItemClickListener {   // item的点击监听回调
        public void onItemClick(int position);
    }



    public class ViewHolder extends RecyclerView.ViewHolder{//缓存控件
        private Map<Integer,View> mCatchView = new HashMap<Integer, View>();


        public ViewHolder(View itemView) {
            super(itemView);
        }



        /**
         * Looks each id up once with findViewById and returns the cached view after that. A
         * missing id is cached as null too, since containsKey is true for it.
         */
        public View getView(int viewId){
            View view = null;
            if(mCatchView.containsKey(viewId)){
                view = mCatchView.get(viewId);
            }else {
                view = itemView.findViewById(viewId);
                mCatchView.put(viewId,view);
            }
            return view;
        }

    }
}
