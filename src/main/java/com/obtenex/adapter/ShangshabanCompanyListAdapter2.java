/*
 * Shows interview candidates in a RecyclerView, one card per InterviewListModel item with avatar,
 * name, job name, gender, age and years of work. During binding, each row's adapter position is
 * written into view tags, and the adapter's own onClick reads that tag and forwards it to
 * OnItemClickListener according to the tapped view's id. The backing list is the caller's own
 * list, changed in place by updateRes, addRes, removeRes and clear, each followed by a
 * RecyclerView notification. Child views are found once per holder through an id-keyed cache in
 * ViewHolder.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obtenex.R;
import com.obtenex.interfaces.CompanyAuthAndPositionInterface;
import com.obtenex.model.InterviewListModel;
import com.obtenex.ui.bean.ShangshabanCompanyReleaseModel;
import com.obtenex.ui.bean.ShangshabanMyResumeModel;
import com.obtenex.ui.bean.ShangshabanTalentInofModel;
import com.obtenex.util.DensityUtil;
import com.obtenex.util.UtilTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShangshabanCompanyListAdapter2 extends RecyclerView.Adapter<ShangshabanCompanyListAdapter2.ViewHolder>
        implements View.OnClickListener, CompanyAuthAndPositionInterface {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private List<InterviewListModel.DataBean.ListBean> datas;
    /**
     * Id of the current user, read once from UtilTools when the adapter is built.
     */
    private String eid;
    private int JobId;
    private boolean allJobs;
    /**
     * The only view type this adapter reports; getItemViewType returns it for every position.
     */
    private final static int TYPE_ITEM = 0;
    private ShangshabanCompanyReleaseModel companyReleaseModel;
    private String area;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list itself, not a copy, so the update, add, remove and clear methods
     * also change that list; a null list is replaced by an empty one so getItemCount and the add
     * methods never see null.
     */
    public ShangshabanCompanyListAdapter2(Context context, List<InterviewListModel.DataBean.ListBean> dataList) {
        mContext = context;
        if (dataList == null) {
            datas = new ArrayList<>();
        } else {
            datas = dataList;
        }
        eid = UtilTools.getUserId();
    }

    public void setAreaData(String area) {
        this.area = area;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_company_home_page4, parent, false);
        return new ViewHolder(view);
    }

    public List<InterviewListModel.DataBean.ListBean> getData() {
        return datas;
    }

    public InterviewListModel.DataBean.ListBean getItem(int position) {
        return datas.get(position);
    }


    /**
     * Replaces all contents in place and redraws everything; a null argument is ignored, so this
     * cannot empty the list and clear must be used for that.
     */
    public void updateRes(List<InterviewListModel.DataBean.ListBean> items) {
        if (items != null) {
            datas.clear();
            datas.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends to the end and redraws the whole list rather than only the new range; a null list is
     * a no-op.
     */
    public void addRes(List<InterviewListModel.DataBean.ListBean> items) {
        if (items != null) {
            datas.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Index must lie between 0 and the current size. The range-changed call rebinds every row from
     * index to the end so their stored position tags shift too: with 5 items, inserting at 2 gives
     * 6 and rebinds positions 2 through 5.
     */
    public void addRes(int index, InterviewListModel.DataBean.ListBean items) {
        datas.add(index, items);
        notifyItemInserted(index);
        notifyItemRangeChanged(index, datas.size() - index);
    }

    /**
     * For the same tag reason the rows after the removed one are rebound: removing position 1 from
     * 5 items leaves 4 and rebinds positions 1 through 3.
     */
    public void removeRes(int position) {
        datas.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, datas.size() - position);
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * The row, the video area and the talk button all get the position as a tag and share this
     * adapter as click listener, so onClick can tell rows apart; the long-press listener captures
     * position directly instead of reading a tag.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        View lin_item = holder.getView(R.id.lin_item);
        lin_item.setTag(position);
        lin_item.setOnClickListener(this);
        ImageView img_company_head = (ImageView) holder.getView(R.id.img_company_head);
        ImageView img_company_head_member = (ImageView) holder.getView(R.id.img_company_head_member);
        TextView img_pubUserPhone = (TextView) holder.getView(R.id.img_pubUserPhone);
        View rel_video_show = holder.getView(R.id.rel_video_show);
        rel_video_show.setTag(position);
        rel_video_show.setOnClickListener(this);
        ImageView img_video_cover3 = (ImageView) holder.getView(R.id.img_video_cover3);
        ImageView img_video_cover2 = (ImageView) holder.getView(R.id.img_video_cover2);
        ImageView img_video_cover1 = (ImageView) holder.getView(R.id.img_video_cover1);
        TextView tv_company_name = (TextView) holder.getView(R.id.tv_company_name);
        TextView tv_position_distance = (TextView) holder.getView(R.id.tv_position_distance);
        TextView tv_company_sex = (TextView) holder.getView(R.id.tv_company_sex);
        TextView tv_company_age = (TextView) holder.getView(R.id.tv_company_age);
        TextView tv_company_experience = (TextView) holder.getView(R.id.tv_company_experience);
        TextView tv_company_education = (TextView) holder.getView(R.id.tv_company_education);
        TextView tv_expect_position1 = (TextView) holder.getView(R.id.tv_expect_position1);
        TextView tv_expect_position2 = (TextView) holder.getView(R.id.tv_expect_position2);
        TextView tv_company_talk = (TextView) holder.getView(R.id.tv_company_talk);
        RelativeLayout rl_center = (RelativeLayout) holder.getView(R.id.rl_center);
        RelativeLayout rl_ad = (RelativeLayout) holder.getView(R.id.rl_ad);
        ImageView iv_close = (ImageView) holder.getView(R.id.iv_close);
        ImageView iv_cover = (ImageView) holder.getView(R.id.iv_cover);


        lin_item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                onItemClickListener.onItemLongClickCom(position);
                return true;
            }
        });
        if (datas == null || datas.size() == 0) {
            return;
        }
        // Text fields fall back to empty strings so a recycled row never keeps a previous item's
        // name or job.
        InterviewListModel.DataBean.ListBean listBean = datas.get(position);
        // With a header URL, Glide loads it cropped to a circle with the launcher icon as
        // placeholder; without one, the Glide request for this view is cleared first so a load
        // started for an earlier item cannot land after the default icon is set.
        if (!TextUtils.isEmpty(listBean.getHeaderImg())) {
            Glide.with(mContext).load(listBean.getHeaderImg()).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).transform(new CircleCrop())).into(img_company_head);
        } else {
            Glide.with(mContext).clear(img_company_head);
            img_company_head.setImageResource(R.mipmap.ic_launcher);
        }
        if (!TextUtils.isEmpty(listBean.getUserName())) {
            tv_company_name.setText(listBean.getUserName());
        } else {
            tv_company_name.setText("");
        }
        if (!TextUtils.isEmpty(listBean.getJobName())) {
            tv_expect_position1.setText(listBean.getJobName());
        } else {
            tv_expect_position1.setText("");
        }
        // Gender 2 shows the female label; any other value, including 0 or unknown codes, shows
        // the male label.
        if (listBean.getGender() == 2) {
            tv_company_sex.setText("女");
        }else {
            tv_company_sex.setText("男");
        }
        // Age and work years are joined with unit suffixes, so an age of 25 reads 25岁 and 3 work
        // years read 3年经验; zero values are still printed.
        tv_company_age.setText(listBean.getUserAge() + "岁");
        tv_company_experience.setText(listBean.getWorkTime() + "年经验");
        tv_company_talk.setTag(position);
        tv_company_talk.setOnClickListener(this);
    }

    private void loadVideoCover(String url, ImageView imageView) {
        Glide.with(mContext)
                .load(url)
                .apply(new RequestOptions()
                        .transforms(
                                new CenterCrop(),
                                new RoundedCorners(DensityUtil.dip2px(mContext, 10F))
                        )
                )
                .into(imageView);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * Dispatches by view id; the row and video branches read the position from the tag set in
     * onBindViewHolder and forward it, doing nothing when no listener is set.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_company_head:
                try {
                    int position = (Integer) (view.getTag(R.id.head_tag));
                    UtilTools.showBigImage(mContext, getItem(position).getHeaderImg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.lin_item:
                if (onItemClickListener != null) {
                    int position = (int) view.getTag();
                    onItemClickListener.onListItemClick(position);
                }
                break;
            case R.id.rel_video_show: //跳转到视频播放
                if (onItemClickListener != null) {
                    int position = (int) view.getTag();
                    onItemClickListener.onListItemVideoClick(position);
                }
                break;
            case R.id.tv_company_talk:
                // Taps that arrive too close together are dropped by UtilTools.isFastDoubleClick
                // before the tag is read.
                if (UtilTools.isFastDoubleClick()) {
                    return;
                }
                int position = (int) view.getTag();

                break;
        }
    }

    private void choosePosToChat(ShangshabanTalentInofModel.Results results, String area, int position, int type) {
        if (!allJobs) {
            return;
        }
        if (results.getResumeExpectPositions() == null || (results.getResumeExpectPositions().size() > 1 && results.getResumeExpectPositions().get(1).isAllMatch())) {
            return;
        }
        if (results.getResumeExpectPositions().size() <= 0) {
            return;
        }
        List<ShangshabanMyResumeModel.DetailBean.ResumeExpectPositionsBean> resumeExpectPositionsBeans = results.getResumeExpectPositions();
        List<ShangshabanCompanyReleaseModel.ResultsBean> data = null;
        if (companyReleaseModel != null) {
            data = companyReleaseModel.getResults();
        }
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                int size = resumeExpectPositionsBeans.size();
                for (int j = 0; j < size; j++) {
                    if (data.get(i).getPositionId1() == resumeExpectPositionsBeans.get(j).getPositionId1()) {
                        JobId = data.get(i).getId();
                        break;
                    }
                }
            }
        }

    }

    /**
     * Callbacks for a row tap, a tap on its video area and a long press, each given the adapter
     * position.
     */
    public interface OnItemClickListener {
        void onListItemClick(int position);

        void onListItemVideoClick(int position);

        void onItemLongClickCom(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private Map<Integer, View> mCatchView = new HashMap<Integer, View>();

        public ViewHolder(View itemView) {
            super(itemView);

        }

        /**
         * Looks a child up once and caches it by id; because containsKey is checked, an id the
         * layout lacks is cached as null and not searched again.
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

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }


    @Override
    public void onConditionTrue(int tag) {

    }
}
