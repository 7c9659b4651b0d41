/*
 * Shows one checkbox per DataBean, labelled with the bean's name and checked when the bean's
 * choice flag is set. A tap reads the row position from the checkbox's tag and hands it to
 * OnItemClickListener. The adapter does not change the bean itself, so on the next bind the
 * checkbox again shows the bean's flag. The constructor keeps the caller's list by reference. The
 * update and add methods change that list in place and then redraw all rows.
 */
package com.obtenex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtenex.R;
import com.obtenex.ui.bean.HangyeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HangyeSelectAdapter extends RecyclerView.Adapter<HangyeSelectAdapter.ViewHolder> implements View.OnClickListener {
    private List<HangyeBean.DataBean> datas;
    private Context context;
    private LayoutInflater mInflater;
    private RecyclerView mRecyclerView;
    private RecyclerView mRecyclerView2;

    /**
     * 设置监听器
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    /**
     * A null list becomes a new empty ArrayList. Otherwise the caller's list is kept as given, not
     * copied.
     */
    public HangyeSelectAdapter(Context context, List<HangyeBean.DataBean> datas, RecyclerView mRecyclerView) {
        this.context = context;
        if (datas != null) {
            this.datas = datas;
        } else {
            this.datas = new ArrayList<>();
        }
        //初始化布局填充器
        mInflater = LayoutInflater.from(context);
        this.mRecyclerView = mRecyclerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemViewType) {
        View view = mInflater.inflate(R.layout.item_more_choice_position, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        CheckBox view = (CheckBox) holder.getView(R.id.cb_more_choice);
        final HangyeBean.DataBean bean = datas.get(position);
        view.setText(bean.getName());
        // setChecked runs on every bind, so a recycled checkbox never keeps the previous row's
        // state.
        view.setChecked(bean.isChoice());

        // The position goes on the checkbox's tag so the one shared onClick can tell which row was
        // tapped.
        view.setTag(position);
        view.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public List<HangyeBean.DataBean> getDatas() {
        return datas;
    }

    /**
     * Clears and refills the held list in place, then redraws every row. A null argument is
     * ignored.
     */
    public void updateRes(List<HangyeBean.DataBean> datas) {
        if (datas != null) {
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void addRes(List<HangyeBean.DataBean> datas) {
        if (datas != null) {
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * position must lie between 0 and size. Inserting shifts every later row, and
     * notifyDataSetChanged rebinds them all, so each tag again matches its index.
     */
    public void addResPosition(HangyeBean.DataBean bean, int position) {
        if (bean != null) {
            this.datas.add(position, bean);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends one bean at the end and redraws every row. A null bean is ignored.
     */
    public void addResSingle(HangyeBean.DataBean bean) {
        if (bean != null) {
            this.datas.add(bean);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // The listener is called directly, so setOnItemClickListener has to be called before any
        // checkbox can be tapped.
        int position = (int) v.getTag();
        onItemClickListener.onItemClickPosition(position);

    }

    //自己定义一个回调接口来实现Click事件
    public interface OnItemClickListener {
        void onItemClickPosition(int position);
    }

    /**
     * 重写RecyclerView.ViewHolder
     * 内部类，使用缓存机制写
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Child views cached by resource id, so each id costs one findViewById per holder.
         */
        private Map<Integer, View> mCatchView = new HashMap<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public View getView(int resId) {
            View childView;
            if (mCatchView.containsKey(resId)) {
                childView = mCatchView.get(resId);
            } else {
                childView = itemView.findViewById(resId);
                mCatchView.put(resId, childView);
            }
            return childView;
        }
    }

}
