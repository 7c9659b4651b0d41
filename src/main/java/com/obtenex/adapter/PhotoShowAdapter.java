/*
 * Shows a list of photo maps, one per page, each loaded by Glide from its "photo" value into a
 * zoomable PhotoView. A tap on a photo posts a PhotoShowHideEvent on the default EventBus when
 * flag equals "show", and otherwise calls the finish listener. onClick forwards a position stored
 * in a view's tag to the item listener. Two helper methods download a bitmap from a URL by
 * starting a worker thread and joining it, and they keep the decoded result in the instance fields
 * map and bitmap. The list given to the constructor is kept rather than copied, so updateRes and
 * addRes change the caller's list in place.
 */
package com.obtenex.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.OnSingleFlingListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.obtenex.R;
import com.obtenex.event.PhotoShowHideEvent;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PhotoShowAdapter extends RecyclerView.Adapter<PhotoShowAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * Each map is read only through its "photo" key. A null list becomes an empty one, so
     * getItemCount and getItem never see null.
     */
    private List<Map<String,Object>> datas;
    private RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;
    private OnFinishListener mOnFinishListener;
    /**
     * Compared with "show" on every photo tap to choose between posting the hide event and calling
     * the finish listener.
     */
    private final String flag;

    private int type;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    public void setOnFinishListener(OnFinishListener listener) {
        this.mOnFinishListener = listener;
    }

    private LayoutInflater mInflater;
    public PhotoShowAdapter(Context context, List<Map<String,Object>> datas, RecyclerView recyclerView, String flag){
        this.mContext = context;
        if (datas != null) {
            this.datas = datas;
        } else {
            this.datas = new ArrayList<>();
        }
        mInflater = LayoutInflater.from(mContext);
        this.mRecyclerView = recyclerView;
        this.flag=flag;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View  view = mInflater.inflate(R.layout.item_photo_show,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // The holder caches each findViewById result, so rebinding a recycled holder does not
        // search the layout again.
        PhotoView zoom_photo= (PhotoView) holder.getView(R.id.zoom_photo);

        // Lets the user zoom up to five times the fitted size.
        zoom_photo.setMaximumScale(5);
        zoom_photo.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                // TextUtils.equals accepts a null flag and treats it as unequal, so a null flag
                // takes the finish branch. mOnFinishListener must therefore be set before a tap
                // happens in any mode other than "show".
                if (TextUtils.equals(flag, "show")) {

                    EventBus.getDefault().post(new PhotoShowHideEvent());
                } else {
                    mOnFinishListener.onFinish();
                }

            }
        });
        // Only logs the two velocities and returns false, so the fling is not reported as handled.
        zoom_photo.setOnSingleFlingListener(new OnSingleFlingListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                Log.e("hhhhhhh", "onFling: " +velocityX+ " - "+velocityY );

                return false;
            }
        });
        // DiskCacheStrategy.ALL keeps both the downloaded source and the resized result on disk,
        // so rebinding the same page can skip the network.
        Glide.with(mContext).asBitmap().load(datas.get(position).get("photo")).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(zoom_photo);
    }

    /**
     * 根据url返回Bitmap
     *
     */
    Bitmap map = null;
    /**
     * Written by getbitmap's worker thread and read after join(), just as map is for
     * getBitMBitmap; both are instance fields shared by every call.
     */
    Bitmap bitmap = null;
    /**
     * The read runs on a new thread and the method waits for it, so the result is the bitmap for
     * this url, or null if it could not be read.
     */
    public Bitmap getBitMBitmap(String urlString) {


        try {
            final URL url = new URL(urlString);
            final URLConnection conn = url.openConnection();
            Thread worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        conn.connect();
                        InputStream is = conn.getInputStream();
                        map = BitmapFactory.decodeStream(is);
                    }catch (Exception e){
                        e.printStackTrace();
                        map = null;
                    }
                }
            });
            worker.start();
            // join() blocks the caller until the worker ends, and it also makes the worker's write
            // to map visible to this thread before map is returned.
            worker.join();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }


    /**
     * connect() runs on the calling thread and decoding on a worker that the method waits for, so
     * the returned bitmap is from this url.
     */
    public Bitmap getbitmap(String url) {
        final HttpURLConnection conn;
        try {
            //打开链接
            conn = (HttpURLConnection)(new URL(url)).openConnection();
            conn.setDoInput(true);
            conn.connect();
            Thread worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        InputStream inputStream = conn.getInputStream();
                        //将流转化为一个位图
                        bitmap = BitmapFactory.decodeStream(inputStream);
                        // The stream is closed only after a successful decode, because an
                        // IOException jumps straight to the catch block.
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        bitmap = null;
                    }
                }
            });
            worker.start();
            worker.join();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            bitmap = null;
        }
        catch (Exception e){
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }


    public String getItem(int position) {
        // Returns null for an empty list. Otherwise position must be in range and the map must
        // hold a non-null "photo" value, because toString() is called on it.
        return datas.size() == 0 ? null : datas.get(position).get("photo").toString();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * A null argument is ignored. The kept list is cleared and refilled in place, then every row
     * is rebound.
     */
    public void updateRes(List<Map<String,Object>> datas) {
        if (datas != null) {
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }


    public void addRes(List<Map<String,Object>> datas) {
        if (datas != null) {
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View v) {
        // The clicked view must carry an Integer position tag, and mOnItemClickListener must
        // already be set.
        int position = (int) v.getTag();
        Log.e("周期4", "onClick: ");
        mOnItemClickListener.onItemClick(position);
    }



    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnFinishListener {
        void onFinish();
    }
    /**
     * Caches views by id. An id that is not found is cached as null too, so later lookups for it
     * return null without searching again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private Map<Integer, View> mCatchView = new HashMap();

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
