/*
 * Binds job postings from JobManageModel into a RecyclerView, each card showing title, salary
 * range, experience and education labels and the city and district. Labels come from index lookups
 * into Constant arrays. Each card's position is stored as a tag on its root so the adapter's
 * single onClick can report it to OnItemClickListener. The backing list is the caller's own list,
 * changed in place by updateRes, addRes and clear, each followed by a full redraw, and child views
 * are found once per holder through an id-keyed cache.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtenex.R;
import com.obtenex.model.JobManageModel;
import com.obtenex.util.Constant;
import com.obtenex.util.DensityUtil;
import com.obtenex.util.UtilTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公司端岗位管理中已上架
 */
public class ShangshabanEnterpriseOnlinePositionAdapter extends RecyclerView.Adapter<ShangshabanEnterpriseOnlinePositionAdapter.ViewHolder>
        implements View.OnClickListener {

    private ArrayList<JobManageModel.DataBean.ListBean> datas;
    private LayoutInflater layoutInflater;
    private OnItemClickListener onItemClickListener;
    private Context context;
    private int width;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list by reference, substituting an empty list for null, and prepares the
     * inflater that onCreateViewHolder reuses.
     */
    public ShangshabanEnterpriseOnlinePositionAdapter(Context context, ArrayList<JobManageModel.DataBean.ListBean> dataList) {
        this.context = context;
        if (dataList == null) {
            datas = new ArrayList<>();
        } else {
            datas = dataList;
        }
        layoutInflater = LayoutInflater.from(context);
        width = (DensityUtil.getScreenWidthSize(context) - 30) / 2;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_position_ohter_work3, parent, false);
        return new ViewHolder(view);
    }


    private int[] backgroundIndex = new int[]{R.color.bitmap1, R.color.bitmap2, R.color.bitmap3, R.color.bitmap4, R.color.bitmap5, R.color.bitmap6, R.color.bitmap7};

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The position tag plus this adapter as listener is how onClick learns which card was
        // tapped.
        View relatedOtherWork = holder.getView(R.id.rl_related_other_work);
        relatedOtherWork.setTag(position);
        relatedOtherWork.setOnClickListener(this);
        TextView tvOtherPositionName = (TextView) holder.getView(R.id.tv_other_position_name);
        TextView tvOtherPositionMoney = (TextView) holder.getView(R.id.tv_other_position_money);
        TextView tvEducation = (TextView) holder.getView(R.id.tv_education);
        TextView tvExperience = (TextView) holder.getView(R.id.tv_experience);
        TextView tvBaseSalary = (TextView) holder.getView(R.id.tv_base_salary);
        TextView tvCityDistance = (TextView) holder.getView(R.id.tv_city_distance);
        TextView tvArea = (TextView) holder.getView(R.id.tv_area);
        ImageView img_head = (ImageView) holder.getView(R.id.iv_head);
        TextView tv_user_name = (TextView) holder.getView(R.id.tv_user_name);
        TextView tv_position = (TextView) holder.getView(R.id.tv_position);
        ImageView img_ismarry = (ImageView) holder.getView(R.id.img_ismarry);
        TextView tv_job_type = (TextView) holder.getView(R.id.tv_job_type);
        TextView tipYuan = (TextView) holder.getView(R.id.tip_yuan);
        //获取当前数据源
        JobManageModel.DataBean.ListBean listBean = getItem(position);
        // Only a null entry in the list stops binding here; getItem itself throws for an
        // out-of-range position.
        if (listBean == null) {
            return;
        }
        tvOtherPositionName.setText(listBean.getJobName());//岗位标题
        UtilTools.setSalary(listBean.getWageMin(), listBean.getWageMax(), tvOtherPositionMoney);
        // Worked values: workExp 3 reads expArr[2], while both 0 and 1 read expArr[0].
        int workExp = listBean.getWorkExp();
        // A positive workExp is shifted down by one before indexing expArr.
        tvExperience.setText(Constant.expArr[workExp > 0 ? workExp - 1 : workExp]);//经验
        int education = listBean.getEducation();
        // Education 7 shares the label at index 0; values 0 to 6 index degreeArr directly, and a
        // negative value leaves the text untouched.
        if (education == 7) {
            tvEducation.setText(Constant.degreeArr[0]);
        } else if (education >= 0) {
            tvEducation.setText(Constant.degreeArr[education]);//学历
        }
        String city = listBean.getCityName();//市
        String area = listBean.getDistrictName();//区
        // Each location part hides its view when empty and shows it otherwise, so a recycled card
        // never shows a stale city or district.
        if (TextUtils.isEmpty(city)) {
            tvCityDistance.setVisibility(View.GONE);
        } else {
            tvCityDistance.setVisibility(View.VISIBLE);
            tvCityDistance.setText(city);
        }
        if (TextUtils.isEmpty(area)) {
            tvArea.setVisibility(View.GONE);
        } else {
            tvArea.setVisibility(View.VISIBLE);
            tvArea.setText(area);
        }
    }

    public ArrayList<JobManageModel.DataBean.ListBean> getData() {
        return datas;
    }

    public JobManageModel.DataBean.ListBean getItem(int position) {
        return datas.get(position);
    }


    /**
     * A null argument is ignored rather than clearing the list.
     */
    public void updateRes(List<JobManageModel.DataBean.ListBean> items) {
        if (items != null) {
            datas.clear();
            datas.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends and redraws everything; null is a no-op.
     */
    public void addRes(List<JobManageModel.DataBean.ListBean> items) {
        if (items != null) {
            datas.addAll(items);
            notifyDataSetChanged();
        }
    }


    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Returns 1 only for a position equal to the list size, which lies past getItemCount, so every
     * bound card uses type 0 and the single layout inflated in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == datas.size()) {
            return 1;
        }
        return 0;
    }

    /**
     * Only taps on the card root are handled; the position comes from the tag set during binding,
     * and nothing happens without a listener.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.rl_related_other_work){
            int position = (int) view.getTag();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private Map<Integer, View> mCatchView = new HashMap<Integer, View>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Looks up a child once and caches it by id, including a null result for an id the layout
         * lacks.
         */
        public View getView(int id) {
            View view;
            if (mCatchView.containsKey(id)) {
                view = mCatchView.get(id);
            } else {
                view = itemView.findViewById(id);
                mCatchView.put(id, view);
            }
            return view;
        }
    }
}
