/*
 * Shows filter options as check boxes in a RecyclerView, with the checked state and bold text
 * taken from each ScreenCondition's choice flag. The type chosen at construction selects the row
 * layout, and type 2 also enlarges the first two labels. Unless isSelectAll is set, at most eight
 * options are shown. A tap on any box reports its row position to the listener twice: once alone,
 * and once paired with the position value the adapter was built with.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.obtenex.R;
import com.obtenex.ui.bean.ScreenCondition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConditionChoiceAdapter extends RecyclerView.Adapter<ConditionChoiceAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<ScreenCondition> data;
    private LayoutInflater inflater;
    private OnItemClickListener mOnItemClickListener;
    private int type;//1为普通标签  其他为小标签
    /**
     * When false, getItemCount shows no more than eight rows; only the five-argument constructor
     * sets it.
     */
    private boolean isSelectAll;
	/**
	 * A position fixed at construction and passed back as the second argument of onItemMoreClick;
	 * the bind method's parameter of the same name shadows it.
	 */
	private int position;
	
    public ConditionChoiceAdapter(Context context, List<ScreenCondition> data, int type,int position) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        if (data == null) {
            this.data = new ArrayList<>();
        } else {
            this.data = data;
        }
        this.type = type;
		this.position = position;
    }
    
    public ConditionChoiceAdapter(Context context, List<ScreenCondition> data, int type,int position,boolean isSelectAll) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        if (data == null) {
            this.data = new ArrayList<>();
        } else {
            this.data = data;
        }
        this.type = type;
		this.position = position;
        this.isSelectAll = isSelectAll;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;

        if (type == 1) {
            view = inflater.inflate(R.layout.item_ppw_choice, parent, false);
        } else {
            view = inflater.inflate(R.layout.item_ppw_choice_little, parent, false);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_condition_choice);
        // The row position is stored on the check box tag so onClick can read it back.
        checkBox.setTag(position);
        String name = data.get(position).getContent();
        
        if(type == 2) {
            // For type 2 the first two options are drawn at 13sp and the rest at 10sp; other types
            // keep the layout's text size.
            if(position == 0 || position == 1) {
                checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            } else {
                checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            }
        }
        checkBox.setText(name);


        boolean choice = data.get(position).isChoice();
        // The check state is set from the data on every bind, since a recycled check box keeps the
        // state of the row it last showed.
        checkBox.setChecked(choice);
        if (choice) {
            checkBox.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            checkBox.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        checkBox.setOnClickListener(this);

    }

    public List<ScreenCondition> getData() {
        return data;
    }

    public ScreenCondition getItem(int position) {
        return data.get(position);
    }

    public void updateRes(List<ScreenCondition> datas) {
        if (datas != null) {
            // The copy keeps the items when the argument is the adapter's own list, which clear
            // would empty first.
            List<ScreenCondition> copy = new ArrayList<>(datas);
            this.data.clear();
            this.data.addAll(copy);
            notifyDataSetChanged();
        }
    }


    public void addRes(List<ScreenCondition> datas) {
        if (datas != null) {
            this.data.addAll(datas);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemCount() {

        // For example, 12 options with isSelectAll false give 8 rows, so options 8 to 11 stay
        // hidden; 5 options give 5 rows.
        if (isSelectAll || data.size() <= 8) {
            return data.size();
        } else {
            return 8;
        }

    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        private Map<Integer, View> mCatchView = new HashMap<>();

        public ViewHolder(View itemView) {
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
        void onItemMoreClick(int checkBoxPosition, int dataPosition);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_condition_choice:
                int p = (int) v.getTag();
                // Both callbacks fire on each tap, onItemClick first, with p as the tapped row and
                // position as the constructor value.
                mOnItemClickListener.onItemClick(p);
                mOnItemClickListener.onItemMoreClick(p,position);
                break;

            default:
                break;

        }
    }

}
