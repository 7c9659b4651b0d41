/*
 * Shows each selected filter condition as a one-line text item in a RecyclerView and reports taps
 * by adapter position. The adapter works directly on the list it is given, or on a new empty list
 * if given null, so updateRes, addRes, clear and removeItem change that list and then notify the
 * view. Clicks are resolved through the RecyclerView passed to the constructor, which must be the
 * one this adapter is attached to.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtenex.R;
import com.obtenex.ui.bean.ScreenCondition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已选条件的展示
 */
public class MoreChoiceShowAdapter extends RecyclerView.Adapter<MoreChoiceShowAdapter.ViewHolder> implements View.OnClickListener {
    private List<ScreenCondition> conditions;
    private LayoutInflater inflate;

    public void setOnItemClicklistener(OnItemClicklistener onItemClicklistener) {
        this.onItemClicklistener = onItemClicklistener;
    }

    private OnItemClicklistener onItemClicklistener;
    private int position;
    private RecyclerView mRecyclerView;

    /**
     * A null list is replaced by an empty ArrayList, so the mutators never see null; a non-null
     * list is kept as is and not copied.
     */
    public MoreChoiceShowAdapter(Context context,List<ScreenCondition> conditions,RecyclerView recyclerView) {
        if (conditions!=null){
            this.conditions = conditions;

        }else this.conditions = new ArrayList<>();
        inflate = LayoutInflater.from(context);
        mRecyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflate.inflate(R.layout.item_more_choice_recyclerview, parent, false);
        // One listener is shared by every row; onClick works out the row index from the view
        // itself instead of storing it at bind time.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows titled expected take-home pay and base pay get a label prefix before their content.
        // An age row whose content is the custom option shows the range in upParam instead, which
        // MoreConditionChoiceAdapter.saveAgeInput writes as "low-high". All other rows show the
        // content alone.
        TextView tvMoreChoice = (TextView) holder.getView(R.id.tv_more_choice);
        String title = getItem(position).getTitle();
        String temp = "";
        if (TextUtils.equals(title,"预计到手")){
           temp = "预计到手：";
        }else if (TextUtils.equals(title,"底薪")){
            temp =  "底薪：";
        }else if (TextUtils.equals(title,"年龄")&&TextUtils.equals(getItem(position).getContent(),"自定义")){
            tvMoreChoice.setText("年龄："+getItem(position).getUpParam());
            return;
        }
        String s = temp + getItem(position).getContent();
        tvMoreChoice.setText(s);
    }

    public ScreenCondition getItem(int position) {
        return conditions.get(position);
    }

    @Override
    public int getItemCount() {
        return conditions==null?0:conditions.size();
    }

    //更新或刷新
    public void updateRes(List<ScreenCondition> list) {
        if (list != null) {
            conditions.clear();
            conditions.addAll(list);
            notifyDataSetChanged();
        }

    }

    //加载更多
    public void addRes(List<ScreenCondition> l) {
        if (l != null) {
            conditions.addAll(l);
            notifyDataSetChanged();
        }
    }

    //清空数据
    public void clear() {
        conditions.clear();
        notifyDataSetChanged();
    }
    //删除单个
    public void removeItem(int position) {
        // Only the removed row is notified; taps still map correctly because onClick asks the
        // RecyclerView for the current adapter position.
        conditions.remove(position);
        notifyItemRemoved(position);
    }

    public interface OnItemClicklistener {
        void onItemClick(int position);

    }

    @Override
    public void onClick(View v) {
        // getChildAdapterPosition returns -1 (NO_POSITION) for a view that is not bound, such as
        // one in a removal animation, so the check below drops that tap.
        int position = mRecyclerView.getChildAdapterPosition(v);
        if (onItemClicklistener != null && position >= 0) {
            onItemClicklistener.onItemClick(position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private Map<Integer, View> mCacheView = new HashMap<>();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Caches each findViewById result by id, including null for an id absent from the layout,
         * so repeated binds skip the tree search.
         */
        public View getView(int resid) {
            View view;
            if (mCacheView.containsKey(resid)) {
                view = mCacheView.get(resid);
            } else {
                view = itemView.findViewById(resid);
                mCacheView.put(resid, view);
            }
            return view;
        }
    }
}
