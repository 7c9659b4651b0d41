/*
 * Lists staff entries, each showing a user name and a creation time, and reports taps and long
 * presses by adapter position to one OnItemClickListener. Taps are decoded from the position
 * stored in the row's tag, while long presses use the position captured when the row was bound.
 * Single inserts and removals also announce every later row as changed, so both stored positions
 * get rebound.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtenex.R;
import com.obtenex.model.StaffListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StaffManageAdapter extends RecyclerView.Adapter<StaffManageAdapter.ViewHolder>
        implements View.OnClickListener {

    /**
     * The constructor's list is stored itself, not copied, so the add, remove and clear methods
     * also change the caller's list.
     */
    private List<StaffListModel.DataBean.ListBean> datas;
    private Context context;
    private LayoutInflater layoutInflater;
    private OnItemClickListener onItemClickListener;

    public StaffManageAdapter(Context context,List<StaffListModel.DataBean.ListBean> datas) {
        this.context = context;
        if(datas == null){
            this.datas = new ArrayList<>();
        }else{
            this.datas = datas;
        }
        layoutInflater = LayoutInflater.from(context);
    }

    public interface OnItemClickListener{

        void onItemLongClick(int position);

        void onItemClick(int position);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_staff,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        View rel_comment_item = holder.getView(R.id.rel_comment_item);
        rel_comment_item.setTag(position);
        rel_comment_item.setOnClickListener(this);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_content = (TextView) holder.getView(R.id.tv_content);
        StaffListModel.DataBean.ListBean listBean = datas.get(position);
        // Only non-empty values are written; an empty name or time leaves whatever text the view
        // already had.
        if(!TextUtils.isEmpty(listBean.getUserName())){
            tv_name.setText(listBean.getUserName());
        }

        if(!TextUtils.isEmpty(listBean.getCreateTime())){
            tv_content.setText(listBean.getCreateTime());
        }
        // The lambda captures this bind's position, and a new listener is set on every bind so a
        // recycled row reports its current position.
        rel_comment_item.setOnLongClickListener((v) -> {
            if(onItemClickListener != null){
                onItemClickListener.onItemLongClick(position);
            }
            return true;
        });
    }

    /**
     * Caches findViewById results by id so repeated binds skip the lookup; an id that is not found
     * is cached as null too.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private Map<Integer,View> mCatchView = new HashMap<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public View getView(int resId){
            View v = null;
            if(mCatchView.containsKey(resId)){
                v = mCatchView.get(resId);
            }else{
                v = itemView.findViewById(resId);
                mCatchView.put(resId,v);
            }
            return v;
        }
    }

    public List<StaffListModel.DataBean.ListBean> getData(){
        return datas;
    }

    public StaffListModel.DataBean.ListBean getItem(int position){
        return datas.get(position);
    }

    public void updateRes(List<StaffListModel.DataBean.ListBean> list){
        if(list != null){
            datas.clear();
            datas.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void addRes(List<StaffListModel.DataBean.ListBean> list){
        if(list != null){
            datas.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 新增数据
     */
    public void addRes(int position,StaffListModel.DataBean.ListBean detailsBean){
        // Rows from position onward shift down by one, and the range-changed call rebinds them to
        // refresh their stored positions: with 5 rows and an insert at 2 the size is 6 and rows 2
        // to 5 are redrawn.
        datas.add(position,detailsBean);
        notifyItemInserted(position);
        notifyItemRangeChanged(position,datas.size() - position);
    }

    /**
     * 删除数据
     */
    public void removeRes(int position){
        // position must lie between 0 and size minus 1 or List.remove throws; with 5 rows,
        // removing row 2 leaves 4 and rows 2 and 3 are rebound.
        datas.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position,datas.size() - position);
    }

    public void clear(){
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Only the row container is handled; its tag holds the position written in
        // onBindViewHolder.
        switch (v.getId()){
            case R.id.rel_comment_item:
                int position = (Integer) v.getTag();
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(position);
                }
                break;
        }
    }
}
