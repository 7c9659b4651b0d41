/*
 * Presents a share sheet whose two WeChat entries share stored content through the Umeng social
 * SDK and whose third entry opens ShareBadouActivity. After construction, the host sets content
 * with setShareData and the listeners, then shows the dialog. onCreate inflates the job layout and
 * routes all three entries to onClick. For a WeChat entry, onClick checks for the client, sends
 * one stored payload, then calls onPostVideo or onPostJob and dismisses. A missing client produces
 * no message, and the callback and dismiss still run.
 */
package com.obtenex.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.obtenex.R;
import com.obtenex.activity.ShareBadouActivity;
import com.obtenex.util.IntentUtil;

/**
 * Dialog variant with WeChat friend, WeChat Moments and an entry that opens ShareBadouActivity. The
 * single-argument and themed constructors store the Activity context that onClick
 * relies on.
 */
public class ShareDialogJob extends Dialog implements View.OnClickListener{
    /**
     * Cast to Activity in both WeChat branches and passed to IntentUtil for the third entry; it is
     * null when the protected constructor is used.
     */
    private Context context;
    private LinearLayout weixin_friend;
    private LinearLayout weixin_circle;
    private LinearLayout lin_share;
    private OnClickShareListener onClickShareListener;
    private UMShareListener umShareListener;
    private UMWeb web;
    private UMImage imgWeb;
    private UMMin umMin;
    private int from;

    /**
     * This constructor stores the context that clicks reaching UMShareAPI.get or
     * IntentUtil use.
     */
    public ShareDialogJob(Context context) {
        super(context);
        this.context=context;
    }

    /**
     * The context must be an Activity, or the display-height cast throws ClassCastException. The
     * window is made full-width and content-high, and it is offset by the display height so it
     * sits at the bottom.
     */
    public ShareDialogJob(Context context, int theme) {
        super(context,theme);
        this.context=context;

        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.main_menu_animstyle
        );
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Identical window setup that additionally stores from.
     */
    public ShareDialogJob(Context context, int theme, int from) {
        super(context,theme);
        this.context=context;
        this.from = from;

        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.main_menu_animstyle
        );
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Skips the window setup and leaves context null.
     */
    protected ShareDialogJob(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the job layout; the three LinearLayout fields exist only after this runs on the
        // first show().
        setContentView(R.layout.layout_dialog_video_share_job);
        initViews();
        initClickListener();
    }

    public void setOnClickShareListener(OnClickShareListener onClickShareListener){
        this.onClickShareListener=onClickShareListener;
    }

    public void setUMShareListener(UMShareListener umShareListener){
        this.umShareListener=umShareListener;
    }

    private void initViews(){
        weixin_friend=(LinearLayout)findViewById(R.id.lin_weixin_friend);
        weixin_circle=(LinearLayout)findViewById(R.id.lin_weixin_circle);
        lin_share = (LinearLayout)findViewById(R.id.lin_share);
    }

    private void initClickListener(){
        weixin_friend.setOnClickListener(this);
        weixin_circle.setOnClickListener(this);
        lin_share.setOnClickListener(this);
    }

    /**
     * Takes View visibility constants, but only the first two arguments are read: wechatCircle
     * sets both the Moments entry and the ShareBadouActivity entry. This must be called after
     * onCreate, since the fields are null before then.
     */
    public void setVisible(int wechatfriend,int wechatCircle,int qqfriend,int qqspace){
        weixin_friend.setVisibility(wechatfriend);
        weixin_circle.setVisibility(wechatCircle);
        lin_share.setVisibility(wechatCircle);
    }

    /**
     * Each overload replaces one field and leaves the others in place; onClick decides which one
     * is sent.
     */
    public void setShareData(UMWeb umWeb){
        this.web=umWeb;
    }

    public void setShareData(UMMin umMin) {
        this.umMin=umMin;
    }

    public void setShareData(UMImage umImage){
        this.imgWeb=umImage;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lin_weixin_friend:
                // There is no else branch: without WeChat the share is skipped without a message,
                // yet onPostVideo and dismiss still run.
                if (UMShareAPI.get(context).isInstall((Activity) context , SHARE_MEDIA.WEIXIN)) {
                    ShareAction shareAction = new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(umShareListener);
                    // Precedence for friend shares is umMin, then imgWeb when web is null, else
                    // web. Example: with only web and imgWeb set, web is sent.
                    if (umMin != null) {
                        shareAction
                                .withMedia(umMin)
                                .share();
                    } else if (web == null) {
                        shareAction.withMedia(imgWeb)
                                .share();
                    } else {
                        shareAction
                                .withMedia(web)
                                .share();
                    }
                }
                if (onClickShareListener!=null){
                    onClickShareListener.onPostVideo();
                }
                dismiss();
                break;
            case R.id.lin_weixin_circle:
                if (UMShareAPI.get(context).isInstall((Activity) context , SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    ShareAction shareAction = new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(umShareListener);
                    // Moments ignores umMin and sends web, or imgWeb when web is null.
                    if (web==null) {
                        shareAction.withMedia(imgWeb)
                                .share();
                    } else {

                        shareAction
                                .withMedia(web)
                                .share();
                    }
                }
                if (onClickShareListener!=null){
                    // The Moments entry reports through onPostJob, just as the friend entry
                    // reports through onPostVideo.
                    onClickShareListener.onPostJob();
                }
                dismiss();
                break;
            case R.id.lin_share:
                // Opens ShareBadouActivity through IntentUtil. There is no dismiss or listener
                // call here, so the dialog is left showing.
                IntentUtil.JumpToActivityNo(context, ShareBadouActivity.class);
                break;
        }
    }

    /**
     * Both callbacks fire after the share attempt, whether or not WeChat is installed.
     */
    public interface OnClickShareListener{
        void onPostVideo();
        void onPostJob();
    }
}
