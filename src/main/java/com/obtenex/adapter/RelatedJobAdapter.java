/*
 * Lists job beans in a ListView, one row per bean, showing a checkbox, the job name, the salary
 * and a city/experience/education line. Each row's checkbox mirrors the ListView's own checked
 * state for that position. The item listener is called whenever a checked row is drawn, not on a
 * click. setSelect toggles a position in two maps, and updataView changes the checkbox of a
 * visible row directly without rebinding it. The single-item addRes and removeRes change the list
 * without notifying, so the caller must refresh the ListView.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtenex.R;
import com.obtenex.model.JobManageModel;
import com.obtenex.util.Constant;
import com.obtenex.util.UtilTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelatedJobAdapter extends BaseAdapter{
    private OnItemClickListener onItemClickListener;
    /**
     * Both maps are keyed by position and are toggled together in setSelect; no other shown code
     * writes to them.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    private Map<Integer, Integer> selectedMap=new HashMap<>();
    private Context context;
    private ListView listView;
    private List<JobManageModel.DataBean.ListBean> datas;

    private LayoutInflater layoutInflater;

    /**
     * Reassigned on every getView call, so it always refers to the row that was bound most
     * recently.
     */
    ViewHolder holder;
    CheckBox radio_check;

    public RelatedJobAdapter(Context context, List<JobManageModel.DataBean.ListBean> datas, ListView listView) {
        this.context = context;
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }
        layoutInflater = LayoutInflater.from(context);
        this.listView = listView;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;

    }

    public List<JobManageModel.DataBean.ListBean> getData() {
        return datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public JobManageModel.DataBean.ListBean getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            // Inflating with a null parent means the layout's root layout parameters are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_related_job, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The checked state comes from the ListView's choice mode, so redrawing a checked row
        // while scrolling calls the listener again.
        Boolean state=listView.isItemChecked(position);
        if(state==true){
            holder.radioCheck.setChecked(true);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        }else {
            holder.radioCheck.setChecked(false);
        }

        JobManageModel.DataBean.ListBean listBean = datas.get(position);
        if (!TextUtils.isEmpty(listBean.getJobName())) {
            holder.tvName.setText(listBean.getJobName());
        }
        UtilTools.setSalary(listBean.getWageMin(), listBean.getWageMax(), holder.tvSalary);
        int workExp = listBean.getWorkExp();
        int degree = listBean.getEducation();
        // Education values of 7 or more fall back to index 0; a positive workExp is shifted down
        // by one before indexing Constant.expArr.
        if (degree >= 7) {
            degree = 0;
        }
        // For example, workExp 3 and education 8 give cityName + "/" + expArr[2] + "/" +
        // degreeArr[0]. workExp 0 uses expArr[0].
        holder.tvContent.setText(listBean.getCityName() + "/" + Constant.expArr[workExp > 0 ? workExp - 1 : workExp] + "/" + Constant.degreeArr[degree]);
        return convertView;
    }
    public void updateRes(List<JobManageModel.DataBean.ListBean> datas) {
        if (datas != null) {
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }


    public void addRes(List<JobManageModel.DataBean.ListBean> datas) {
        if (datas != null) {
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }
    /**
     * Inserts at the index without notifying; the caller must call notifyDataSetChanged
     * afterwards.
     */
    public void addRes(int position,JobManageModel.DataBean.ListBean datas) {
        this.datas.add(position,datas);
    }


    public void removeRes(int position) {

        // Removes by index without notifying, so the caller must refresh the ListView.
        datas.remove(position);
    }


    public void clear() {
        this.datas.clear();
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind fills these package-private fields through the generated binding class.
     */
    static class ViewHolder {
        @BindView(R.id.radio_check)
        CheckBox radioCheck;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_salary)
        TextView tvSalary;
        @BindView(R.id.tv_add_xiangce)
        TextView tvAddXiangce;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.lin_content)
        RelativeLayout linContent;
        @BindView(R.id.rel_comment_item)
        RelativeLayout relCommentItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Calling it twice for the same position adds the position and then removes it again from both
     * maps.
     */
    public void setSelect(int position) {
        if (map.containsKey(position)) {
            map.remove(position);
            selectedMap.remove(position);
        } else {
            map.put(position, true);
            selectedMap.put(position,position);
        }
    }
    /**
     * For example, if the first visible position is 10, the last is 15 and itemIndex is 12, child
     * 2 is changed. Rows outside that range are skipped because they have no child view.
     */
    public void updataView(int itemIndex, ListView listView, boolean check) {
        int visiblePosition = listView.getFirstVisiblePosition();  //第一个可见的位置
        int lastVisiblePosition=listView.getLastVisiblePosition();

        //itemIndex是要改动的position
        // itemIndex小于可见的第一个或itemIndex大于可见的最后一个将不会显示，因为不可见，也不需要显示 所以不会调用getview()方法的
        if (itemIndex >= visiblePosition && itemIndex <= lastVisiblePosition) {
            View view = listView.getChildAt(itemIndex - visiblePosition);//要更改的view
            // The tag was set to the holder in getView, so every row that getView has produced
            // carries it.
            RelatedJobAdapter.ViewHolder holder = (RelatedJobAdapter.ViewHolder) view.getTag();

            holder.radioCheck.setChecked(check); //对view进行所需要的更改。
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
