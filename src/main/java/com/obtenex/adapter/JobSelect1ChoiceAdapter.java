/*
 * Shows a list of category rows, each with an optional title and an embedded grid of sub-items
 * built from that row's children. Tapping a grid cell posts a SelectJobEvent on the default
 * EventBus with the child's name, the child's id and the row's id, unless the child is already
 * marked as chosen; the grid is redrawn in both cases. Tapping a row's container passes the row
 * position, stored earlier as the view tag, to the registered listener. The list given to the
 * constructor is used directly, so updateRes, addRes and addResPosition also change the caller's
 * list.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtenex.R;
import com.obtenex.event.SelectJobEvent;
import com.obtenex.ui.bean.GetJobModel;
import com.obtenex.views.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class JobSelect1ChoiceAdapter extends RecyclerView.Adapter<JobSelect1ChoiceAdapter.ViewHolder> implements View.OnClickListener {


    private Context context;
    /**
     * Backing rows, never null inside the adapter: the caller's list when one is given, otherwise
     * a new empty list.
     */
    private List<GetJobModel.DataBean.ChildrenBeanX> datas;
    private LayoutInflater mInflater;

    private RecyclerView mRecyclerView;
    private OnItemClickListener onItemClickListener;

    private BannerGridViewAdapter mAdapter;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public JobSelect1ChoiceAdapter(Context mContext, List<GetJobModel.DataBean.ChildrenBeanX> res, RecyclerView recyclerView) {

        this.context = mContext;
        if (res != null) {
            this.datas = res;
        } else {
            this.datas = new ArrayList<GetJobModel.DataBean.ChildrenBeanX>();
        }

        this.mInflater = LayoutInflater.from(context);
        this.mRecyclerView = recyclerView;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false so that RecyclerView adds the view itself, while the parent still
        // supplies the layout params.
        final View view = mInflater.inflate(R.layout.item_screen_position1, parent, false);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Each lookup goes through the holder's cache, so findViewById runs only once per id for
        // each holder.
        RelativeLayout rel_position = (RelativeLayout) holder.getView(R.id.rel_position);
        CheckBox cb_item_scree = (CheckBox) holder.getView(R.id.cb_item_scree);
        TextView tv_item_fu = (TextView) holder.getView(R.id.tv_item_fu);
        ImageView img_item_check = (ImageView) holder.getView(R.id.img_item_check);
        MyGridView gridview_position = (MyGridView) holder.getView(R.id.gridview_position);
        // Any exception while binding, such as an out-of-range position, is printed and the rest
        // of the row is left as it was.
        try {
            final GetJobModel.DataBean.ChildrenBeanX resultsBean = datas.get(position);
            // The field is replaced on every bind, so it always holds the grid adapter of the most
            // recently bound row; a tap refreshes the tapped grid through its own adapter.
            mAdapter = new BannerGridViewAdapter(context,resultsBean.getChildren(),R.layout.item_screen_position2);
            gridview_position.setAdapter(mAdapter);
            gridview_position.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                    // Reads datas at click time with the position of the latest bind; addResPosition
                    // rebinds the rows it shifts.
                    GetJobModel.DataBean.ChildrenBeanX.ChildrenBean childrenBean = datas.get(position).getChildren().get(position1);
                    // Only a child not yet marked as chosen posts an event; either way the grid is
                    // refreshed.
                    if (!childrenBean.isChoice()) {
                        EventBus.getDefault().post(new SelectJobEvent(childrenBean.getName(), childrenBean.getId(),resultsBean.getId()));
                        ((BannerGridViewAdapter) parent.getAdapter()).notifyDataSetChanged();
                    } else {
                        ((BannerGridViewAdapter) parent.getAdapter()).notifyDataSetChanged();
                    }
                }
            });
            // A null or empty name hides the title with GONE, so it takes no space and the grid
            // moves up.
            if (!TextUtils.isEmpty(resultsBean.getName())) {
                tv_item_fu.setVisibility(View.VISIBLE);
                tv_item_fu.setText(resultsBean.getName());
            } else {
                tv_item_fu.setVisibility(View.GONE);
            }
            // onClick reads this tag back to learn which row was tapped, because one listener
            // instance serves every row.
            rel_position.setTag(position);
            rel_position.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取条目数目
     *
     * @return
     */
    @Override
    public int getItemCount() {

        // Each element of datas is one row, with its grid inside it.
        return datas == null ? 0 : datas.size();
    }

    /**
     * 获取本地数据集合
     *
     * @return
     */
    public List<GetJobModel.DataBean.ChildrenBeanX> getDatas() {

        return datas;
    }

    /**
     * 刷新数据
     *
     * @param res
     */
    public void updateRes(List<GetJobModel.DataBean.ChildrenBeanX> res) {

        // The existing list is cleared and refilled rather than replaced, so a list obtained
        // earlier from getDatas stays current; a null argument changes nothing.
        if (res != null) {
            datas.clear();
            datas.addAll(res);
            notifyDataSetChanged();
        }
    }


    /**
     * 添加多条数据
     *
     * @param res
     */
    public void addRes(List<GetJobModel.DataBean.ChildrenBeanX> res) {

        // New rows go to the end and every row is redrawn; null is ignored.
        if (res != null) {
            datas.addAll(res);
            notifyDataSetChanged();
        }

    }

    /**
     * Notifies a single insertion and rebinds the rows from position on, so their tags and click
     * positions follow the shift; position must lie in 0..size.
     */
    public void addResPosition(GetJobModel.DataBean.ChildrenBeanX res, int position) {

        if (res != null) {
            datas.add(position, res);
            notifyItemInserted(position);
            notifyItemRangeChanged(position, datas.size() - position);
        }

    }

    /**
     * Holds the position of the most recently tapped row, taken from that row's tag.
     */
    int tag = 0;

    @Override
    public void onClick(View view) {
        // Unboxes the Integer tag that onBindViewHolder stored on the row container.
        tag = (int) view.getTag();
        onItemClickListener.onItemClickPosition1(tag);

    }

    /**
     * The cache stores whatever findViewById returned, so an id missing from the layout is cached
     * as null and returns null on later calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        private Map<Integer, View> mCatchView = new HashMap<>();


        public ViewHolder(View itemView) {

            super(itemView);

        }

        public View getView(int id) {

            if (mCatchView.containsKey(id)) {

                return mCatchView.get(id);
            } else {

                View view = itemView.findViewById(id);

                mCatchView.put(id, view);
                return view;
            }
        }

    }

    /**
     * Receives the position of a tapped row container.
     */
    public interface OnItemClickListener {


        public void onItemClickPosition1(int position);
    }
}
