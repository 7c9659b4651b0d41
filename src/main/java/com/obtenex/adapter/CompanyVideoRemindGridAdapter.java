/*
 * Shows a grid of text labels, one per string in the list, with every card given the same computed
 * width and height. The card size is worked out once in the constructor from the screen width and
 * applied to each card on bind, so all cells match whatever the item count. Data comes from the
 * constructor list and changes through updateRes, addRes and clear, which edit it in place before
 * notifying the RecyclerView.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtenex.R;
import com.obtenex.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyVideoRemindGridAdapter extends RecyclerView.Adapter<CompanyVideoRemindGridAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<String> datas;

    private OnItemClickListener onItemClickListener;
    private LayoutInflater layoutInflater;
    private List<Integer> id;
    private int backgroundIndex[] = new int[]{
            R.color.bitmap1,
            R.color.bitmap2,
            R.color.bitmap3,
            R.color.bitmap4,
            R.color.bitmap5,
            R.color.bitmap6,
            R.color.bitmap7,
    };

    private final int height;
    private int width;

    /**
     * A null list becomes an empty one; otherwise the caller's list is kept and changed in place
     * by the update methods.
     */
    public CompanyVideoRemindGridAdapter(Context context, List<String> datas, List<Integer> id) {
        this.context = context;
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }
        this.id = id;
        layoutInflater = LayoutInflater.from(context);
        // Each card gets a third of the screen width after 60dp is taken off. With a 1080 px
        // screen and a 60dp margin of 180 px, width is (1080-180)/3 = 300 and height is 300*2/3 =
        // 200. Integer division rounds both down.
        width = (DensityUtil.getScreenWidthSize(context) - DensityUtil.dip2px(context, 60)) / 3;
        height = width * 2 / 3;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_see_company_video_header_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Layout params are reset on every bind so recycled cards keep the computed size whatever
        // the layout file declares.
        View cardView = holder.getView(R.id.card_view);
        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        cardView.setLayoutParams(layoutParams);
        TextView tvVideoType = (TextView) holder.getView(R.id.tv_video_type);
        TextView tvVideoWant = (TextView) holder.getView(R.id.tv_video_type_want);

        tvVideoType.setText(getItem(position));
        tvVideoWant.setTag(position);
        tvVideoWant.setOnClickListener(this);
    }

    public List<String> getData() {
        return datas;
    }

    public String getItem(int position) {
        return datas.get(position);
    }

    /**
     * Copying first keeps the new items when the caller passes the adapter's own list, which clear
     * would otherwise empty before addAll reads it.
     */
    public void updateRes(List<String> datas) {
        if (datas != null) {
            List<String> newDatas = new ArrayList<>(datas);
            this.datas.clear();
            this.datas.addAll(newDatas);
            notifyDataSetChanged();
        }
    }


    public void addRes(List<String> datas) {
        if (datas != null) {
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        this.datas.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        /**
         * Caches each looked-up view by id, null results included.
         */
        private Map<Integer, View> mCatchView = new HashMap<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public View getView(int resId) {
            View view;
            if (mCatchView.containsKey(resId)) {
                view = mCatchView.get(resId);
            } else {
                view = itemView.findViewById(resId);
                mCatchView.put(resId, view);
            }
            return view;
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

}
