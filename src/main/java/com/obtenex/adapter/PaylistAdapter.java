/*
 * Lists account records. Each row shows a label chosen from the record's type and pay type, the
 * amount with a fixed unit suffix, and the creation time reformatted with year, month and day
 * labels. Taps and long taps on a row reach an OnItemClickListener as the row's position. Because
 * rows keep the position from their last bind, single inserts and removals also rebind every row
 * after the change point so those positions stay correct.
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
import com.obtenex.model.PayListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaylistAdapter extends RecyclerView.Adapter<PaylistAdapter.ViewHolder> implements View.OnClickListener {
    private List<PayListModel.DataBean.ListBean> datas;
    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * A null list becomes an empty ArrayList; a non-null list is used directly, so later updates
     * change the caller's list too.
     */
    public PaylistAdapter(Context context, List<PayListModel.DataBean.ListBean> list) {
        this.context = context;
        if (list == null) {
            datas = new ArrayList<>();
        } else {
            datas = list;
        }
        layoutInflater = LayoutInflater.from(context);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewHolder viewHolder = new ViewHolder(layoutInflater.inflate(R.layout.item_pay_list, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        View comment = holder.getView(R.id.rel_comment_item);
        // The tag read by onClick and the long-click lambda both hold the position from this bind;
        // addRes(int, item) and removeRes refresh them through notifyItemRangeChanged.
        comment.setTag(position);
        comment.setOnClickListener(this);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_content = (TextView) holder.getView(R.id.tv_content);
        TextView tv_shenhe = (TextView) holder.getView(R.id.tv_shenhe);
        TextView tv_badou = (TextView) holder.getView(R.id.tv_badou);
        // Returning true consumes the long press, so no click is delivered as well.
        comment.setOnLongClickListener((v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemLongClick(position);
            }
            return true;
        }));
        // Records of type 2 get the withdrawal label whatever their pay type; other records are
        // labelled by pay type 1 to 5.
        if (datas.get(position).getType()==2){
            tv_name.setText("提现");
        }else {
            switch (datas.get(position).getPayType()) {
                case 1:
                    tv_name.setText("微信：" + "充值");
                    break;
                case 2:
                    tv_name.setText("支付宝：" + "充值");

                    break;
                case 3:
                    tv_name.setText("分享");

                    break;
                case 4:
                    tv_name.setText("系统赠送");
                    tv_name.setText("平台");

                    break;
                case 5:
                    tv_name.setText("平台");

                    break;
                default:
                    break;
            }
        }
        tv_badou.setText(datas.get(position).getPayAmount()+"霸豆");
        String createTime = datas.get(position).getCreateTime();
        if (!TextUtils.isEmpty(createTime)) {
            // Expects at least 16 characters in the form yyyy-MM-dd HH:mm; shorter text throws
            // StringIndexOutOfBoundsException. The date part is split on '-' into year, month and
            // day labels, the HH:mm part follows with no space, and anything after the 16th
            // character, such as seconds, is dropped.
            String substring = createTime.substring(0, 16);
            String[] split = substring.split(" ");
            String[] split1 = split[0].split("-");
            String s = split1[0]+"年" + split1[1]+"月" + split1[2]+"日";
            String ss = s + split[1];
            tv_content.setText(ss);
        }
    }

    public List<PayListModel.DataBean.ListBean> getData() {
        return datas;
    }

    public PayListModel.DataBean.ListBean getItem(int position) {
        return datas.get(position);
    }

    //更新或刷新

    public void updateRes(List<PayListModel.DataBean.ListBean> list) {
        if (list != null) {
            datas.clear();
            datas.addAll(list);
            notifyDataSetChanged();
        }

    }

    //加载更多
    public void addRes(List<PayListModel.DataBean.ListBean> list) {
        if (list != null) {
            datas.addAll(list);
            notifyDataSetChanged();
        }
    }

    //增加
    public void addRes(int pos, PayListModel.DataBean.ListBean item) {
        // pos must be within 0..size. For example, inserting at 2 into 5 rows rebinds rows 2 to 5
        // (count 6 - 2 = 4), so their stored positions move up by one.
        datas.add(pos, item);
        notifyItemInserted(pos);
        notifyItemRangeChanged(pos, datas.size() - pos);
    }

    //删除
    public void removeRes(int pos) {
        // For example, removing row 2 of 6 rebinds rows 2 to 4 (count 5 - 2 = 3), which now hold
        // what were rows 3 to 5.
        datas.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, datas.size() - pos);
    }

    //清空数据

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onClick(View v) {
        // Only the row container registers this listener, and the id check makes sure only that
        // view's tag is read as a row position.
        if (v.getId() == R.id.rel_comment_item){
            int position = (int) v.getTag();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private Map<Integer, View> mCatchView = new HashMap<>();

        public ViewHolder(@NonNull View itemView) {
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

        void onItemLongClick(int position);

    }

}
