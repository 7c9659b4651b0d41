/*
 * Shows photo maps in a horizontally paging list, one photo per snapped page, with a position
 * label such as "2/5". initView drops entries without a "photo" value, maps the "sub" index onto
 * that filtered list, hands the list and the flag to PhotoShowAdapter and scrolls to the start
 * page. The label follows the page after each scroll settles. While the activity is registered
 * with EventBus, each PhotoShowHideEvent toggles the title bar; initView registers and onDestroy
 * unregisters.
 */
package com.obtenex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obtenex.R;
import com.obtenex.adapter.PhotoShowAdapter;
import com.obtenex.base.BaseActivity;
import com.obtenex.event.PhotoShowHideEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 大图浏览: full-screen pages of photos. Extras: "img_url" the photo maps ({"photo": url, ...}; the
 * callers put a blank map first), "sub" the index in that list of the photo to open at, "flag"
 * "show" (a tap hides/shows the title bar) or "hide" (a tap closes the viewer).
 */
public class ObteNexPhotoShowActivity extends BaseActivity {

    private RecyclerView rvPhoto;
    private TextView tvIndex;
    private RelativeLayout relTitle;
    /**
     * Holds only the entries that have a photo; the adapter and the label both count against this
     * list.
     */
    private final List<Map<String, Object>> photos = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_show;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        rvPhoto = findViewById(R.id.rv_photo);
        tvIndex = findViewById(R.id.tv_photo_index);
        relTitle = findViewById(R.id.rel_title);
        ImageView back = findViewById(R.id.img_title_backup);
        back.setOnClickListener(v -> finish());

        Bundle extras = getIntent().getExtras();
        // The extras are read as one serialized list; with no extras at all, the list, index and
        // flag stay empty.
        List<Map<String, Object>> all = extras == null ? null : (List<Map<String, Object>>) extras.getSerializable("img_url");
        int sub = extras == null ? 0 : extras.getInt("sub");
        String flag = extras == null ? null : extras.getString("flag");
        // Only entries holding a photo are pages; "sub" picks the page of that entry.
        int start = 0;
        if (all != null) {
            for (int i = 0; i < all.size(); i++) {
                Map<String, Object> m = all.get(i);
                if (m != null && m.get("photo") != null) {
                    // Example: with all = [blank, A, B] and sub = 2, the blank entry is skipped, A
                    // becomes page 0 and B page 1, so start = 1. When sub points at a skipped
                    // entry, start stays 0.
                    if (i == sub) {
                        start = photos.size();
                    }
                    photos.add(m);
                }
            }
        }

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvPhoto.setLayoutManager(manager);
        // PagerSnapHelper makes each fling settle on a single photo.
        new PagerSnapHelper().attachToRecyclerView(rvPhoto);
        PhotoShowAdapter adapter = new PhotoShowAdapter(this, photos, rvPhoto, flag);
        // The adapter receives a way to close the viewer, which the "hide" flag uses.
        adapter.setOnFinishListener(this::finish);
        rvPhoto.setAdapter(adapter);
        rvPhoto.scrollToPosition(start);
        showIndex(start);
        rvPhoto.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This returns -1 while no page is fully on screen, and the label then keeps
                    // its last value.
                    int p = manager.findFirstCompletelyVisibleItemPosition();
                    if (p >= 0) {
                        showIndex(p);
                    }
                }
            }
        });
    }

    private void showIndex(int position) {
        // Shows "0/0" for an empty list; otherwise the position is one-based, for example position
        // 1 of 2 shows "2/2".
        tvIndex.setText(photos.isEmpty() ? "0/0" : (position + 1) + "/" + photos.size());
    }

    @Subscribe
    public void onEvent(PhotoShowHideEvent event) {
        // Toggles between visible and gone, so each event flips the title bar's current state.
        relTitle.setVisibility(relTitle.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void bindView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so a closed viewer no longer receives events.
        EventBus.getDefault().unregister(this);
    }
}
