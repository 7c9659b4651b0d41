/*
 * Lists position entries whose text depends on whether the entry is a search: search entries show
 * only the target name, others show the name followed by the same name in grey fullwidth
 * parentheses. A delete icon on each row reports the row position to the OnClickListener set on
 * the adapter.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.obtenex.R;
import com.obtenex.ui.bean.ShangshabanHotPositionModel;

import java.util.List;

public class ShangshabanNewPositionAdapter extends SingleBaseAdapter<ShangshabanHotPositionModel.DataBean> {

    private OnClickListener clickListener;

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnClickListener {
        void deleteHistorySearch(int pos);
    }

    public ShangshabanNewPositionAdapter(Context context, List<ShangshabanHotPositionModel.DataBean> list, int layoutRes) {
        super(context, list, layoutRes);
    }

    @Override
    protected void bindData(ViewHolder vh, ShangshabanHotPositionModel.DataBean dataBean) {
        TextView want_item = (TextView) vh.getView(R.id.want_item);
        View delete_item = vh.getView(R.id.img_delete_item);

        // The row position is stored on the delete icon so the click listener, created anew on
        // each bind, reads the value for the current row.
        delete_item.setTag(vh.position);
        String str = "（" + dataBean.getTargetName() + "）";
        SpannableStringBuilder search_builder = new SpannableStringBuilder(dataBean.getTargetName());
        SpannableString spannableString = new SpannableString(str);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#999999"));
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View view) {

            }
        };

        // The span covers the whole bracketed string and only changes drawing to grey with no
        // underline; its click does nothing. For a name Cook, the non-search text becomes
        // Cook（Cook）.
        spannableString.setSpan(clickableSpan, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (dataBean.isSearch()) {
            want_item.setText(search_builder);
        } else {
            // append changes search_builder itself and returns it, so the text set here holds the
            // name plus the bracketed copy.
            want_item.setText(search_builder.append(spannableString));
        }
        delete_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the tag set during this bind and goes to the listener
                // given through setOnClickListener.
                int pos = (int) v.getTag();
                clickListener.deleteHistorySearch(pos);

            }
        });


    }
}
