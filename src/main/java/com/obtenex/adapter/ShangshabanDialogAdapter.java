/*
 * Feeds a menu list inside a dialog from a plain string array, one row per string. Row 0 is styled
 * as a header with a visible close icon that dismisses the dialog passed in, and every other row
 * is a smaller grey entry. Rows are recycled through a ViewHolder kept in each view's tag.
 */
package com.obtenex.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtenex.R;
import com.obtenex.base.ShangshabanBaseAdapter;

/**
 * 菜单dialog点击适配器
 * */
public class ShangshabanDialogAdapter extends ShangshabanBaseAdapter {

    private String[] items;
    private Dialog dialog;

    public ShangshabanDialogAdapter(Context context, String[] items, Dialog dialog) {
        // Sets the context field inherited from ShangshabanBaseAdapter, which getView uses for
        // inflation.
        this.context = context;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public Object getItem(int i) {
        return super.getItem(i);
    }

    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A row is inflated only when there is no convertView; otherwise its tagged holder is
        // reused, which is why both styling branches below set visibility, size and colour every
        // time.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_dialog_camera,null);
            holder = new ViewHolder();
            view.setTag(holder);
            holder.txt_dialog_title = view.findViewById(R.id.txt_dialog_title);
            holder.img_close_dialog = view.findViewById(R.id.img_close_dialog);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.txt_dialog_title.setText(items[i]);
        // Row 0 gets 18sp blue text and the close icon; every later row gets 16sp dark grey text
        // with the icon removed from layout.
        if (i == 0) {
            holder.img_close_dialog.setVisibility(View.VISIBLE);
            holder.txt_dialog_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.txt_dialog_title.setTextColor(Color.parseColor("#3c87f7"));
        } else {
            holder.img_close_dialog.setVisibility(View.GONE);
            holder.txt_dialog_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.txt_dialog_title.setTextColor(Color.parseColor("#333333"));
        }

        // The close listener is attached on every row, but only row 0 shows the icon, so only the
        // header can dismiss the dialog.
        holder.img_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return view;
    }

    class ViewHolder {
        private TextView txt_dialog_title;
        private ImageView img_close_dialog;
    }

    private ViewHolder holder;
}
