/*
 * Shows banner covers in an endless horizontal list. With two or more banners it reports
 * Integer.MAX_VALUE items and maps each position back with modulo. With one banner it reports one
 * item, and with none it reports zero. A click on a card reads the position from the card's tag,
 * reduces it the same way, and passes it to the listener. A CardAdapterHelper is created and given
 * a page padding and left card width of 10 each.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtenex.R;
import com.obtenex.ui.bean.BannerResult;
import com.obtenex.util.CardAdapterHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SSBBannerAdapter extends RecyclerView.Adapter<SSBBannerAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;

    private List<BannerResult> datas;

    private LayoutInflater layoutInflater;

    private CardAdapterHelper mCardAdapterHelper;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;

    }

    private SSBBannerAdapter.OnItemClickListener itemClickListener;


    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    public SSBBannerAdapter(Context context, List<BannerResult> datas) {
        this.context = context;
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }
        layoutInflater = LayoutInflater.from(context);
        mCardAdapterHelper = new CardAdapterHelper();
        mCardAdapterHelper.setPagePadding(10);
        mCardAdapterHelper.setShowLeftCardWidth(10);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.layout_image, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageView img_background = (ImageView) holder.getView(R.id.img_background);
        CardView cardView = (CardView) holder.getView(R.id.card_banner);
        // Using the application context ties the Glide request to the application rather than to
        // the hosting screen's lifecycle.
        Glide.with(context.getApplicationContext()).load(getItem(position).getCover())
                .apply(new RequestOptions().placeholder(R.mipmap.banner_dafault))
                .into(img_background);
        // The unreduced position is stored, and onClick applies the modulo.
        cardView.setTag(position);
        cardView.setOnClickListener(this);

    }


    @Override
    public int getItemCount() {
        // For example, 0 banners give 0, 1 gives 1, and 3 give Integer.MAX_VALUE, so the list
        // looks endless only when there is more than one banner.
        return datas != null && datas.size() != 0 ? (datas.size() == 1 ? 1 : Integer.MAX_VALUE) : 0;
    }

    public List<BannerResult> getData() {
        return datas;
    }

    public BannerResult getItem(int position) {
        // For example, with 3 banners position 7 maps to 7 % 3 = 1. The list must not be empty,
        // because modulo by zero throws.
        position %= datas.size();


        return datas.get(position);
    }

    /**
     * A null argument is ignored, and the kept list is refilled in place.
     */
    public void updateRes(List<BannerResult> datas) {
        if (datas != null) {
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void addRes(List<BannerResult> datas) {
        if (datas != null) {
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        // Positions are reduced only when the list is non-empty. itemClickListener must be set
        // before a click, because it is called without a null check.
        int position = (int) view.getTag();
        if (datas != null && datas.size() > 0) {
            position %= datas.size();
            itemClickListener.onItemClick(position);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Caches views by id, so each id is looked up only once per holder, even when it is not
         * found.
         */
        private Map<Integer, View> mCatchView = new HashMap<Integer, View>();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

        }

        public View getView(int viewId) {
            View view = null;
            if (mCatchView.containsKey(viewId)) {
                view = mCatchView.get(viewId);
            } else {
                view = itemView.findViewById(viewId);
                mCatchView.put(viewId, view);
            }
            return view;
        }
    }
}
