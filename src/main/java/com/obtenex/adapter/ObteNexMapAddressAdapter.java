/*
 * Shows a list of MyPoi places, each row with the place's title and address. The selected row gets
 * a visible marker and an accent name color. getView reuses recycled rows through a ViewHolder
 * kept in the row's tag. It reads isSelected from the item on every bind, so a changed selection
 * only appears once the list redraws its rows.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtenex.R;
import com.obtenex.model.MyPoi;

public class ObteNexMapAddressAdapter extends ArrayAdapter<MyPoi> {

    public ObteNexMapAddressAdapter(Context context) {
        // The resource id 0 is never used for inflation, because getView is overridden and
        // inflates item_address_list itself.
        super(context, 0);
    }

    /**
     * Each getView call reassigns this field, so it is only meaningful during a single call.
     */
    private ViewHolder holder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_address_list, null);
            holder = new ViewHolder();

            holder.nameTv = (TextView) convertView.findViewById(R.id.tv_name_address);
            holder.addressTv = (TextView) convertView.findViewById(R.id.tv_location_address);
            holder.ivSelected = (ImageView) convertView.findViewById(R.id.iv_location_selected);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MyPoi poiModel = getItem(position);
        holder.nameTv.setText(poiModel.getmPoi().title);
        holder.addressTv.setText(poiModel.getmPoi().address);

        // Both branches set visibility and color because a recycled row may still show the other
        // state from its previous item.
        if (poiModel.isSelected()) {
            holder.ivSelected.setVisibility(View.VISIBLE);
            holder.nameTv.setTextColor(Color.parseColor("#FB6749"));
        } else {
            holder.ivSelected.setVisibility(View.INVISIBLE);
            holder.nameTv.setTextColor(Color.parseColor("#666666"));
        }


        return convertView;
    }

    class ViewHolder {

        TextView nameTv;
        TextView addressTv;
        ImageView ivSelected;
    }
}
