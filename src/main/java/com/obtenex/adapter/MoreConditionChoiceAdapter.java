/*
 * Drives a filter panel in which each row is a titled group of options laid out in a three-column
 * grid by a nested ConditionChoiceAdapter. Taps on options come back through onItemMoreClick with
 * the option index and the row index; the method changes ScreenCondition choice flags in the
 * shared data and then rebinds that row. Tapping the header of row 2 or row 7 collapses or expands
 * it, and two boolean fields track that state. After setType(4), the age row uses a layout with
 * two text fields, whose values are written into that row's second option as a "low-high" range.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtenex.R;
import com.obtenex.ui.bean.ScreenCondition;
import com.obtenex.ui.bean.SiftMoreChoiceModel;
import com.obtenex.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreConditionChoiceAdapter extends RecyclerView.Adapter<MoreConditionChoiceAdapter.ViewHolder> implements ConditionChoiceAdapter.OnItemClickListener,View.OnClickListener {
    private Context context;
    private List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> data;
    private LayoutInflater inflater;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Expanded state for rows 2 and 7 only. Both start false (collapsed) and are kept in the
     * adapter rather than in the data, so they survive updateRes.
     */
    private boolean isSelectAll1, isSelectAll2;
    private SpaceItemDecoration decor;
    /**
     * In the shown code only the value 4 matters: it switches the age row to the custom-input
     * layout.
     */
    private int type;


    public MoreConditionChoiceAdapter(Context context, List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        if (list == null) {
            this.data = new ArrayList<>();
        } else {
            this.data = list;
        }
    }

    //设置接口回调
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate;
        // View type 1 is the age row with the two range fields; every other row uses the plain
        // layout.
        if (viewType == 0) {
            inflate = inflater.inflate(R.layout.item_ppw_more_choice, parent, false);
        } else {
            inflate = inflater.inflate(R.layout.item_ppw_more_choice2, parent, false);
        }
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // type is read on every call, so setType applies to rows laid out after the change; rows
        // already bound change only when they are rebound.
        String name = getItem(position).getName();
        if (TextUtils.equals(name, "年龄")&&type == 4) {
            return 1;
        } else
            return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        View rel = holder.getView(R.id.rel_all_choice_show);
        // The tag carries this row's position to onClick, which uses it to choose the row 2 or row
        // 7 flag.
        rel.setTag(position);
        rel.setOnClickListener(this);
        // Each bind builds a new layout manager and a new child adapter, so a rebind after
        // notifyItemChanged redraws the options from the current choice flags and expansion state.
        GridLayoutManager manager = new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_choice);
        recyclerView.setLayoutManager(manager);
        tvTitle.setText(getItem(position).getName());
        // Rows 2 and 7 show their first 8 options until their arrow expands them; the others show all.
        boolean showAll = position == 2 ? isSelectAll1 : position == 7 ? isSelectAll2 : true;
        // Passing position lets the child adapter report, as itemPos in onItemMoreClick, which row
        // an option belongs to.
        ConditionChoiceAdapter adapter = new ConditionChoiceAdapter(context, getItem(position).getScreenConditionList(), 1, position,showAll);
        adapter.setOnItemClickListener(this);
        // Turning off change animations stops the option grid from cross-fading when its row is
        // rebound. The cast expects the RecyclerView's item animator to be a DefaultItemAnimator.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        //自定义view
        if (getItemViewType(position) == 1) {
            View view = holder.getView(R.id.rel_custom_input);
            EditText edit_input1 = (EditText) holder.getView(R.id.edit_input1);
            EditText edit_input2 = (EditText) holder.getView(R.id.edit_input2);
            List<ScreenCondition> screenConditionList = getItem(position).getScreenConditionList();
            // The fields are shown only while the age row's second option (index 1) is chosen.
            // When they are shown, the current text is written back at once so upParam matches
            // what is on screen.
            if (screenConditionList.size()>1&&screenConditionList.get(1).isChoice()) {
                view.setVisibility(View.VISIBLE);
                saveAgeInput(edit_input1, edit_input2, position);
            } else {
                view.setVisibility(View.GONE);

            }
            // The TextWatchers are added once per view holder. Every watcher writes to the row
            // position stored in the field's tag by the latest bind.
            boolean hasWatchers = edit_input1.getTag() != null;
            edit_input1.setTag(position);
            edit_input2.setTag(position);
            if (!hasWatchers) {
            edit_input1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    saveAgeInput(edit_input1, edit_input2, (int) edit_input1.getTag());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            edit_input2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    saveAgeInput(edit_input1, edit_input2, (int) edit_input2.getTag());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            }
        }
    }


    /**
     * An empty low field counts as 0 and an empty high field as 99; the pair is then stored on
     * option 1 of the row. For example, "18" and "" give "18-99", while "30" and "20" give an
     * empty string because the high bound is below the low one. Integer.parseInt throws
     * NumberFormatException on text that is not a decimal int.
     */
    private void saveAgeInput(EditText edit_input1, EditText edit_input2, int position) {
        String s1 = edit_input1.getText().toString();
        String s2 = edit_input2.getText().toString();
        if (TextUtils.isEmpty(s1)) {
            s1 = "0";
        }
        if (TextUtils.isEmpty(s2)) {
            s2 = "99";
        }
        int age1 = Integer.parseInt(s1);
        int age2 = Integer.parseInt(s2);
        ScreenCondition screenCondition = getItem(position).getScreenConditionList().get(1);
        if (age2 >= age1) {
            screenCondition.setUpParam(age1 + "-" + age2);
        } else {
            screenCondition.setUpParam("");
        }
    }

    public List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> getData() {
        return data;
    }

    public SiftMoreChoiceModel.SiftMoreChoiceModelDemo getItem(int position) {
        return data.get(position);
    }

    //更新或刷新
    public void updateRes(List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> list) {
        if (list != null) {
            data.clear();
            data.addAll(list);
            notifyDataSetChanged();
        }

    }

    //加载更多
    public void addRes(List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> l) {
        if (l != null) {
            data.addAll(l);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onItemMoreClick(int position, int itemPos) {
        // position is the option index within the row and itemPos is the row index. In
        // multi-choice rows option 0 means no limit, and choosing it unchooses every other option.
        SiftMoreChoiceModel.SiftMoreChoiceModelDemo demo = data.get(itemPos);
        List<ScreenCondition> screenConditionList = demo.getScreenConditionList();
        if (demo.isMoreChoice()) {
            int sum = demo.getSum();
            //不限
            if (position == 0) {
                for (int i = 0, len = screenConditionList.size(); i < len; i++) {
                    if (i == 0) {
                        screenConditionList.get(0).setChoice(true);
                    } else {
                        screenConditionList.get(i).setChoice(false);
                    }
                }
                notifyItemChanged(itemPos);
            //非不限 position != 0
            } else {
                // like counts the other options already chosen before this tap. When sum is not 0
                // it caps that count: with sum 3 and three options chosen, tapping a fourth
                // unchosen option shows a toast and leaves it unchosen. Tapping an option that is
                // already chosen always unchooses it.
                int like = 0;
                for (int i = 0, len = screenConditionList.size(); i < len; i++) {
                    if (i != 0) {
                        if (screenConditionList.get(i).isChoice())
                            like++;
                    }
                }
                boolean isLiked = false;
                for (int i = 0, len = screenConditionList.size(); i < len; i++) {
                    if (i != 0) {
                        if (i == position) {
                            ScreenCondition screenCondition = screenConditionList.get(position);
                            boolean choice = screenCondition.isChoice();
                            if(!choice){
                                if (sum!=0){
                                    if (like>=sum){
                                        ToastUtil.showCenter("不要贪心 最多选3项哦~");
                                        // continue skips only the isLiked check for the refused
                                        // option, which stays unchosen in any case.
                                        continue;
                                    }
                                    screenCondition.setChoice(!choice);
                                }else
                                screenCondition.setChoice(!choice);
                            }else {
                                screenCondition.setChoice(!choice);
                            }
                        }
                        if (screenConditionList.get(i).isChoice()) {

                            isLiked = true;
                        }
                    }
                }
                // Option 0 ends up chosen exactly when no other option is, so unchoosing the last
                // pick falls back to no limit.
                if (isLiked) {
                    screenConditionList.get(0).setChoice(false);
                } else {
                    screenConditionList.get(0).setChoice(true);
                }
                notifyItemChanged(itemPos);
            }
        } else {
            // Single-choice rows keep exactly one option chosen: the tapped one, which may be
            // option 0.
            for (int i = 0, len = screenConditionList.size(); i < len; i++) {
                if (i == position) {
                    screenConditionList.get(i).setChoice(true);
                } else
                    screenConditionList.get(i).setChoice(false);
            }
            notifyItemChanged(itemPos);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.rel_all_choice_show){
            int position = (int) v.getTag();
            ImageView img_all_or_little = v.findViewById(R.id.img_all_or_little);
            // For rows other than 2 and 7, flag stays false, so the arrow is set to the down image
            // and no state changes.
            boolean flag = false;
            if (position==2){
                isSelectAll1 = !isSelectAll1;
                flag = isSelectAll1;
            }else if (position==7){
                isSelectAll2 = !isSelectAll2;
                flag =isSelectAll2;
            }
            if (flag){
                img_all_or_little.setImageResource(R.mipmap.img_choice_all_up);
            }else {
                img_all_or_little.setImageResource(R.mipmap.img_choice_all_down);
            }
            // The rebind rebuilds the row's child adapter with the new showAll value.
            notifyItemChanged(position);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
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

    public void setType(int type) {
        this.type = type;
    }


    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int rightDistance;
        private int bottomDistance;

        public SpaceItemDecoration(int rightDistance, int bottomDistance) {
            this.rightDistance = rightDistance;
            this.bottomDistance = bottomDistance;

        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Sets offsets for a four-column grid: the first column has no left gap, the last
            // column has no right gap, and the middle columns have a gap on both sides. Every item
            // gets bottomDistance below it. For example, position 5 gives 5 % 4 = 1, a middle
            // column, so both sides get rightDistance.
            int position = parent.getChildLayoutPosition(view);
            //设置左右的间距
            if (position % 4 == 0) {
                outRect.left = 0;
                outRect.right = rightDistance;
            } else if (position % 4 == 3) {
                outRect.left = rightDistance;
                outRect.right = 0;
            } else {
                outRect.left = rightDistance;
                outRect.right = rightDistance;
            }
            outRect.top=(0);
            //设置底部
            outRect.bottom=(bottomDistance);

        }


    }

}
