/*
 * Shows a horizontally paged carousel of album items with a row of dots that follows the visible
 * page, or a single item sized from the screen width. The constructors inflate the layout into
 * this view, set up the RecyclerView with a snap helper and attach a scroll listener. initDatas
 * returns to the first page, rebuilds the dots when there is more than one item, and hands the
 * list to the adapter. On every scroll state change the listener notifies the outside listener;
 * once scrolling stops it reads the current page and checks the matching dot.
 */
package com.obtenex.views;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.obtenex.R;
import com.obtenex.adapter.JobDetailVideoAdapter;
import com.obtenex.model.EnterpriseModel.DataBean.AlbumsBean;
import com.obtenex.util.CardScaleHelper;
import com.obtenex.util.DensityUtil;

import java.util.List;

public class JobDetailVideoView extends FrameLayout implements JobDetailVideoAdapter.OnItemClickListener {

    private static final String TAG = "JobDetailVideoView";
    /**
     * inflate with a non-null root attaches the layout to this view and returns that root, so
     * rootView is this view itself and its layout params are the ones its parent assigned.
     */
    private View rootView;
    private RecyclerView recycler_banner;
    private RelativeLayout rel_banner_dot;
    private RadioGroup banner_dot0;

    private Context context;
    private LinearLayoutManager linearLayoutManager;
    private int type;
    // banner轮播
    private CardScaleHelper mCardScaleHelper;

    private JobDetailVideoAdapter bannerAdapter;
    /**
     * Adapter position of the first fully visible item at the last stop; initDatas resets it to 0.
     */
    private int mCurrentPosition;
    private static final int UPDATA_PAGER = 100;
    private static final int DELAY_TIME = 4000;
    private OnBannerScollerListener bannerScollerListener;

    public void setOnBannerScollerListener(OnBannerScollerListener bannerScollerListener) {
        this.bannerScollerListener = bannerScollerListener;
    }

    public JobDetailVideoView(Context context) {
        this(context,null);
    }

    public JobDetailVideoView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The shorter constructors delegate here with null attrs and style 0, so every path inflates
     * the layout and attaches the scroll listener.
     */
    public JobDetailVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_job_view,this);
        initView();

        bindListener();
    }

    private void initView() {
        recycler_banner = findViewById(R.id.recycler_banner);
        rel_banner_dot= findViewById(R.id.rel_banner_dot);
        banner_dot0 = findViewById(R.id.banner_dot0);

        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false);
        recycler_banner.setLayoutManager(linearLayoutManager);
        bannerAdapter = new JobDetailVideoAdapter(context,null);
        recycler_banner.setAdapter(bannerAdapter);
        bannerAdapter.setOnItemClickListener(this);

        // Zero spacing, so the pages sit edge to edge.
        recycler_banner.addItemDecoration(new SpaceItemDecoration(0));
        //对每一页 进行 正常滑动
        SnapHelper snapHelper = new PagerSnapHelper();
        // PagerSnapHelper moves a fling by at most one item and centres it, so each stop leaves
        // one page in view.
        snapHelper.attachToRecyclerView(recycler_banner);
    }

    private void bindListener() {
        recycler_banner.addOnScrollListener(new RecyclerView.OnScrollListener() {

            public int nowState;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e(TAG,"onScrollStateChanged: "+newState);
                // Every state is forwarded unchanged as the RecyclerView constants: 0 idle, 1
                // dragging, 2 settling.
                if(bannerScollerListener!=null){
                    bannerScollerListener.onBannerScoller(newState);
                }
                if(newState == 1){
                    nowState=1;
                }else{
                    if(nowState==1){
                        nowState = newState;
                    }
                }

                // The page is read back only when scrolling has stopped (SCROLL_STATE_IDLE).
                if(newState ==0){
                    int pos = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    List<AlbumsBean> list = bannerAdapter.getData();
                    mCurrentPosition = pos;
                    int mds = list.size();
                    if(mds!=0){
                        // The modulo keeps the index within the list size, e.g. position 5 with 3
                        // items gives 2; if no item is fully visible, pos is -1, so index is -1
                        // and check(-1) clears the selection.
                        int index = pos%mds ;
                        // Dot ids equal their indices from initDatas, so check(index) selects this
                        // page's dot; the bound test skips the call when there are fewer dots than
                        // pages.
                        if(index<banner_dot0.getChildCount()){
                            banner_dot0.check(index);//非自动播放模式
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        bannerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(int position) {
    }

    /**
     * Call only once this view has a parent, because the single-item path writes into
     * getLayoutParams(), which is null before that. A null or empty list hides the view, yet the
     * adapter still receives the list.
     */
    public void initDatas(List<AlbumsBean> list) {

        //走到全部重置0
        recycler_banner.scrollToPosition(0);
        // Reset together with the scroll to page 0, so the stored position matches what is shown.
        mCurrentPosition=0;
        if(list==null||list.size()==0){
            setVisibility(View.GONE);
        }else{
            if(list.size()>1){//轮播图
                setVisibility(View.VISIBLE);
                int len =list.size();
                // Old dots are removed first so repeated calls don't pile them up; each new
                // RadioButton gets id i so that the scroll listener can check it by page index.
                banner_dot0.removeAllViews();
                banner_dot0.clearCheck();

                for (int i = 0; i < len; i++) {
                    RadioButton rb = new RadioButton(context);
                    rb.setId(i);
                    if (i != 0) {//设置控件之间的左边间隔
                        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        layoutParams.leftMargin = DensityUtil.dip2px(context, 5);
                        rb.setLayoutParams(layoutParams);
                    }
                    rb.setButtonDrawable(null);
                    rb.setBackgroundResource(R.drawable.huanjing_video_point);
                    banner_dot0.addView(rb);
                }
                // The first dot matches the reset to page 0.
                banner_dot0.check(0);
            }else{//单个视频
                setVisibility(View.VISIBLE);
                AlbumsBean mode = list.get(0);
                String videoScale ="";//视频比例，默认 3/4
                double scaleW = 3;
                double scaleH = 4;
                if (!TextUtils.isEmpty(videoScale)) {
                    String[] vidoePlayFrameScale = videoScale.split(":");
                    double W = Double.valueOf(vidoePlayFrameScale[0]);
                    double H = Double.valueOf(vidoePlayFrameScale[1]);
                    //横屏方向  对宽高进行转化 兼容横竖方向播放视频
                    if (W != 0 && H != 0) {
                        if (W / H < 0.75) {//竖屏改正为 4/3
                            scaleW = 4;
                            scaleH = 3;
                        } else {
                            scaleW = H;
                            scaleH = W;
                        }
                    }
                }
                ViewGroup.LayoutParams linearParams =rootView.getLayoutParams();

                // Height is screen width × scaleW / scaleH, e.g. 1080 px wide at 3:4 gives 810 px.
                double height = DensityUtil.getScreenWidthSize(context) * scaleW / scaleH;
                linearParams.height= (int)height;
                rootView.setLayoutParams(linearParams);//使设置好的布局参数应用到控件中.
                // A single item needs no dots.
                rel_banner_dot.setVisibility(View.GONE);
            }
        }
        // The adapter receives the list in every case, including null and empty.
        bannerAdapter.updateRes(list);
    }

    /**
     * Adds mSpace pixels to the right of each item and no other offset.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        int mSpace;

        public SpaceItemDecoration(int mSpace) {
            this.mSpace = mSpace;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.right = mSpace;
            outRect.bottom = 0;
            outRect.left = 0;
            outRect.top = 0;
        }
    }

    public interface OnBannerScollerListener{
        /**
         * banner 滚动状态变化
         * @param type 新的滚动状态
         */
        void onBannerScoller(int type);

    }
}
