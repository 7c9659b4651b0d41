/*
 * Shows job-seeker résumés as cards in a RecyclerView, each with a round head image, name, gender,
 * age, education, years of work, first expected position and how long ago the résumé was
 * refreshed. Binding stores each row's position in view tags. The adapter's own onClick reads
 * those tags back and either forwards row taps to the host's OnItemClickListener, enlarges the
 * head image, or opens a job-picking dialog. That dialog lists the company's online jobs from
 * PreferenceManager, and picking one starts MessageDetailActivity with the chosen job and the
 * seeker's user id.
 */
package com.obtenex.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obtenex.R;
import com.obtenex.activity.MessageDetailActivity;
import com.obtenex.base.BaseApplication;
import com.obtenex.interfaces.CompanyAuthAndPositionInterface;
import com.obtenex.model.JobManageModel;
import com.obtenex.model.ResumelistModel;
import com.obtenex.ui.bean.ShangshabanCompanyReleaseModel;
import com.obtenex.ui.bean.ShangshabanMyResumeModel;
import com.obtenex.ui.bean.ShangshabanTalentInofModel;
import com.obtenex.util.DensityUtil;
import com.obtenex.util.PreferenceManager;
import com.obtenex.util.ToastUtil;
import com.obtenex.util.UtilTools;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShangshabanCompanyListAdapter extends RecyclerView.Adapter<ShangshabanCompanyListAdapter.ViewHolder> implements View.OnClickListener, CompanyAuthAndPositionInterface {
    private static final int TYPE_ITEM = 0;
    private OnItemClickListener onItemClickListener;
    private Context mContext;
    /**
     * Never null after the constructor; when a list is passed in, it is that same list object, so
     * updateRes, addRes, removeRes and clear change the caller's list too.
     */
    private List<ResumelistModel.DataBean.ListBean> datas;
    private int JobId;
    private boolean allJobs;
    private ShangshabanCompanyReleaseModel companyReleaseModel;
    private String area;
    private String eid; //员工id

    /**
     * A null list is swapped for an empty ArrayList so that later add, clear and size calls do not
     * throw.
     */
    public ShangshabanCompanyListAdapter(Context context, List<ResumelistModel.DataBean.ListBean> datas) {
        this.mContext = context;
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }
        eid = UtilTools.getUserId();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.onItemClickListener = mOnItemClickListener;
    }

    public void setAreaData(String area) {
        this.area = area;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same card layout, so there is one view type.
        return TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_company_home_page3, group, false);
        return new ViewHolder(view);//将该视图传入到自定义的ViewHolder类中
    }

    public List<ResumelistModel.DataBean.ListBean> getData() {
        return datas;
    }

    public ResumelistModel.DataBean.ListBean getItem(int position) {
        return datas.get(position);
    }

    //清空原来数据，重新填充集合数据
    public void updateRes(List<ResumelistModel.DataBean.ListBean> items) {
        // A null argument leaves the current rows untouched, while an empty list clears them all.
        if (items != null) {
            datas.clear();
            datas.addAll(items);
            notifyDataSetChanged();
        }
    }

    //添加数据
    public void addRes(List<ResumelistModel.DataBean.ListBean> items) {
        if (items != null) {
            datas.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void addRes(int position, ResumelistModel.DataBean.ListBean item) {
        datas.add(position, item);
        notifyItemInserted(position);
        // Rows after the insert point shift down by one, and rebinding them refreshes the position
        // tags read in onClick. Example: inserting at 2 into 5 rows gives size 6, and rows 2 to 5
        // (4 rows) are rebound.
        notifyItemRangeChanged(position, datas.size() - position);
    }

    //移除数据
    public void removeRes(int position) {
        datas.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows that moved up so their stored tags match again. Example: removing 1
        // from 5 rows leaves 4, and rows 1 to 3 are rebound.
        notifyItemRangeChanged(position, datas.size() - position);
    }

    //清空数据集合
    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The row and chat button use the plain tag to carry the bind-time position, which onClick
        // casts back to int.
        View lineItem = holder.getView(R.id.lin_item);
        lineItem.setTag(position);
        lineItem.setOnClickListener(this);

        ImageView imgHead = (ImageView) holder.getView(R.id.img_company_head);
        TextView tvName = (TextView) holder.getView(R.id.tv_company_name);
        TextView tvPositionDistance = (TextView) holder.getView(R.id.tv_position_distance);
        TextView tvSex = (TextView) holder.getView(R.id.tv_company_sex);
        TextView tvAge = (TextView) holder.getView(R.id.tv_company_age);
        TextView tvWorkExperience = (TextView) holder.getView(R.id.tv_company_experience);
        TextView tvEducation = (TextView) holder.getView(R.id.tv_company_education);
        TextView tvRefreshTime = (TextView) holder.getView(R.id.tv_refresh_time);
        TextView tvExpectPosition1 = (TextView) holder.getView(R.id.tv_expect_position1); //期望职位1
        TextView tvExpectPosition2 = (TextView) holder.getView(R.id.tv_expect_position2);
        TextView tvChat = (TextView) holder.getView(R.id.tv_company_talk);
        tvChat.setTag(position);
        tvChat.setOnClickListener(this);
        // The long-press handler captures this bind's position and passes it straight to the host
        // listener.
        lineItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemClickListener.onItemLongClickCom(position);
                return true;
            }
        });
        if (datas == null || datas.size() == 0) {
            return;
        }
        ResumelistModel.DataBean.ListBean item = datas.get(position);
        if (mContext == null) {
            return;
        }
        // Glide is started with the application context, and the placeholder head shows until the
        // image arrives.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_no_head).transform(new CircleCrop());
        Glide.with(BaseApplication.applicationContext).load(item.getHeaderImg()).apply(options).into(imgHead);
        // An empty name clears the text, so a recycled row shows no earlier name.
        if (!TextUtils.isEmpty(item.getName())) {
            tvName.setText(item.getName());
        } else {
            tvName.setText("");
        }
        imgHead.setTag(R.id.head_tag, position);
        imgHead.setOnClickListener(this);
        // Gender 0 is shown as 男 and any other value as 女.
        if (item.getGender() == 0) {
            tvSex.setText("男");
        } else {
            tvSex.setText("女");
        }
        tvAge.setText(item.getUserAge() + "岁");
        String[] education = {"小学", "初中", "高中/职中/中专", "大专", "大学本科", "研究生/硕士", "博士及以上"};
        // getEducation is used directly as an index, so it must be 0 to 6 to pick one of the seven
        // levels.
        tvEducation.setText(education[item.getEducation()]);
        tvWorkExperience.setText(item.getWorkTime() + "年");
        // Cleared first so a recycled row shows nothing when the seeker has no expected position
        // or its third-level name is empty.
        tvExpectPosition1.setText("");
        if (item.getExpectedPositions() != null && item.getExpectedPositions().size() > 0) {
            if (!TextUtils.isEmpty(item.getExpectedPositions().get(0).getPositionThirdName())) {
                tvExpectPosition1.setText(item.getExpectedPositions().get(0).getPositionThirdName());
            }
        }
        String refresh_time = item.getUpdateTime();
        //大概值几分钟刷新时间
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            //转换成时间戳
            long time = df.parse(refresh_time).getTime();

            // Elapsed seconds since the update. min6 is seconds divided by 6, so min6 < 5 means
            // under 30 seconds. Example: an update 3 h 10 min ago gives 11400 s, minute 190 and
            // hours 3, so the text is 3小时前刷新. Between 30 and 59 seconds, minute is 0 and the text
            // reads 0分钟前刷新.
            long timeInterval = (System.currentTimeMillis() - time) / 1000;
            long minute = timeInterval / 60;
            long min6 = timeInterval / 6;
            long hours = minute / 60;
            long day = hours / 24;
            long month = day / 30;
            if (min6 < 5) {
                tvRefreshTime.setText("刚刚刷新");
            } else if (minute < 60) {
                tvRefreshTime.setText(minute + "分钟前刷新");
            } else if (hours < 24) {
                tvRefreshTime.setText(hours + "小时前刷新");
            } else if (day < 30) {
                tvRefreshTime.setText(day + "天前刷新");
            } else if (month < 12) {
                tvRefreshTime.setText(month + "月前刷新");
            }

            Log.e("TAG", "onBindViewHolder: " + time);
        } catch (ParseException exception) {
            exception.printStackTrace();
        }

    }

    //加载视频第一帧图片
    private void loadVideoCover(String url, ImageView imgVideo) {
        //Glide加载视频第一帧
        Glide.with(BaseApplication.applicationContext)
                .load(url)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(mContext, 10))))
                .into(imgVideo);
    }

    @Override
    public int getItemCount() {
        // getItemCount also returns 0 when datas is null.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Holds one card's views and remembers each findViewById result by resource id, so rebinding a
     * recycled holder skips the lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private Map<Integer, View> mCatchView;

        public ViewHolder(View itemView) {
            super(itemView);
            mCatchView = new HashMap<>();
        }

        //获取View，查找过的View会缓存起来
        public View getView(int resId) {
            View v;
            // containsKey is checked rather than a null result, so an id that finds no view is
            // stored as null and not searched again.
            if (mCatchView.containsKey(resId)) {
                v = mCatchView.get(resId);
            } else {
                v = itemView.findViewById(resId);
                mCatchView.put(resId, v);
            }
            return v;
        }

    }

    /**
     * 自定义点击事件接口
     */
    public interface OnItemClickListener {
        /**
         * 点击标题item
         *
         * @param position
         */
        void onListItemClick(int position);

        /**
         * 点击视频View
         *
         * @param position
         */
        void onListItemVideoClick(int position);

        /**
         * 长按item
         */
        void onItemLongClickCom(int position);
    }

    @Override
    public void onClick(View v) {
        // One handler serves the head image, the whole row and the chat button, and each reads its
        // position from the tag set in onBindViewHolder.
        switch (v.getId()) {
            case R.id.img_company_head: //查看头像
                try {
                    // The head image keeps its position under the keyed tag R.id.head_tag. Any
                    // exception here, such as a missing tag or an out-of-range position, is caught
                    // and printed.
                    int pos = (int) v.getTag(R.id.head_tag);
                    UtilTools.showBigImage(mContext, getItem(pos).getHeaderImg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.lin_item: //查看人才详细信息
                // With no listener set, a row tap does nothing.
                if (onItemClickListener != null) {
                    int position = (int) v.getTag();
                    onItemClickListener.onListItemClick(position);
                }
                break;
            case R.id.tv_company_talk: //去沟通
                // When UtilTools.isFastDoubleClick reports true, the tap is dropped before any
                // dialog opens.
                if (UtilTools.isFastDoubleClick()) {
                    return;
                }
                int position = (int) v.getTag();
                choosePositionDialog(PreferenceManager.getInstance().getOnlineJob(), position);
                break;
        }
    }

    /**
     * 选择沟通职位
     */
    private void choosePosToChat(ShangshabanTalentInofModel.Results results, String userId, int position, int JobIdSelected) {
        // Runs only when allJobs is set and the résumé has expected positions. If there is a
        // second expected position and it is all-match, nothing changes. Otherwise each company
        // release whose positionId1 equals any expected position's stores its id in JobId. The
        // break leaves only the inner loop, so the last matching release wins. Example: releases A
        // and B both with positionId1 5, and an expected position 5, give B's id.
        if (allJobs && results.getResumeExpectPositions() != null) { //选择的是全部职位，判断简历是否和期望职位全匹配了
            if (results.getResumeExpectPositions().size() > 1 && results.getResumeExpectPositions().get(1).isAllMatch()) { //全匹配
                return;
            }
            if (results.getResumeExpectPositions().size() > 0) { //期望职位大于0
                List<ShangshabanMyResumeModel.DetailBean.ResumeExpectPositionsBean> expectPositions = results.getResumeExpectPositions();
                List<ShangshabanCompanyReleaseModel.ResultsBean> resultList = null;
                if (companyReleaseModel != null) {
                    resultList = companyReleaseModel.getResults();
                }
                if (resultList != null && resultList.size() > 0) {
                    for (int k = 0, len = resultList.size(); k < len; k++) {
                        for (int j = 0, sz = expectPositions.size(); j < sz; j++) {
                            if (resultList.get(k).getPositionId1() == expectPositions.get(j).getPositionId1()) {
                                JobId = resultList.get(k).getId();
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 选择职位去沟通
     */
    public void choosePositionDialog(JobManageModel model, int position) {
        // Any failed check (no model, a code other than 2000, or no or empty job list) shows the
        // 没有在招职位 toast and opens no dialog.
        if (model == null || model.getCode() != 2000 || model.getData() == null || model.getData().getList() == null || model.getData().getList().size() <= 0) {
            ToastUtil.show("没有在招职位");
            return;
        }
        List<JobManageModel.DataBean.ListBean> positionList = model.getData().getList();
        final AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.dialog).create();
        dialog.setCancelable(true);
        // The content view is set after show(), since AlertDialog installs its own layout when
        // first shown and would otherwise replace the custom one.
        dialog.show();
        Window window = dialog.getWindow();
        // 设置窗口的内容页面,dialog.xml文件中定义view内容
        window.setContentView(R.layout.dialog_choose_position);
        LinearLayout linDialog = window.findViewById(R.id.lin_dialog);
        ListView lvPos = window.findViewById(R.id.lv_position);
        ViewGroup.LayoutParams params = linDialog.getLayoutParams();
        int size = positionList.size();
        int listHeight;
        // Each job row gets 50dp, up to five rows. Past that the list is 275dp so half of a sixth
        // row shows, and a fixed 77dp is added. Example: 3 jobs give 227dp, and 8 jobs give 352dp.
        if (size <= 5) {
            listHeight = 50 * size;
        } else {
            listHeight = 50 * 5 + 25; //设置长度播出半个条目
        }
        params.height = DensityUtil.dip2px(mContext, 77 + listHeight);
        linDialog.setLayoutParams(params);
        List<String> positionName = new ArrayList<>();
        // Keeps, for each shown row, the job's index in positionList. Example: jobs A, "" and C
        // show rows A and C with indexes 0 and 2, so tapping row 1 opens job 2.
        List<Integer> beanIndexes = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            if (!TextUtils.isEmpty(positionList.get(i).getJobName())) {
                positionName.add(positionList.get(i).getJobName());
                beanIndexes.add(i);
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.item_position_list, positionName);
        lvPos.setAdapter(adapter);
        lvPos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Rows skip jobs with an empty name, so the row is mapped back to its job.
                i = beanIndexes.get(i);
                Intent intent = new Intent(mContext, MessageDetailActivity.class);
                intent.putExtra("jobUserId", positionList.get(i).getUserId());
                intent.putExtra("jobId", positionList.get(i).getId());
                intent.putExtra("chatFrom", UtilTools.checkIsCompany() ? 2 : 1); //1 求职者，2 企业
                // position is the seeker row captured when the chat button was tapped, not the
                // dialog row.
                intent.putExtra("userId", getItem(position).getUserId()); //求职者id
                intent.putExtra("jobName", positionList.get(i).getJobName());
                mContext.startActivity(intent);
                // The dialog is closed only after the chat screen is started, and only on a row
                // tap. A cancel just dismisses it.
                dialog.dismiss();
            }
        });
        lvPos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Turns the selected row's text red. getColor with a Theme argument needs API 23
                // or later.
                TextView textView = view.findViewById(R.id.tv_position_list);
                textView.setTextColor(mContext.getResources().getColor(R.color.text_red, null));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onConditionTrue(int position) {
    }
}
