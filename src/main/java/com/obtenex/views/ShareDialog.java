/*
 * Presents a bottom-anchored share sheet and turns a tap on one entry into either a share through
 * the Umeng social SDK or a callback to the host. The host builds the dialog, supplies content
 * through the setShareData overloads and the optional listeners, and then shows it. onCreate
 * inflates the layout and routes every entry to onClick. For a platform entry, onClick checks that
 * the client app is installed, picks one stored payload, starts a ShareAction with the stored
 * UMShareListener, notifies OnClickShareListener and dismisses. Payloads and listeners persist
 * across taps until replaced, so one instance reuses whatever was set last.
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
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.obtenex.R;
import com.obtenex.util.ToastUtil;

/**
 * Bottom-sheet dialog offering WeChat friend, WeChat Moments, QQ friend and a picture option. The
 * public constructors store the context, which must be an Activity because onClick casts it for
 * the share SDK.
 */
public class ShareDialog extends Dialog implements View.OnClickListener{
    /**
     * Kept as its own field because onClick casts it to Activity for isInstall and ShareAction; it
     * stays null when the protected constructor is used.
     */
    private Context context;
    private LinearLayout qq_friend;
    private LinearLayout weixin_friend;
    private LinearLayout weixin_circle;
    private LinearLayout lin_create_picture;
    private TextView btn_cancle;
    /**
     * Optional; every onClick branch checks it for null before notifying.
     */
    private OnClickShareListener onClickShareListener;
    /**
     * Handed to every ShareAction as its callback; if setUMShareListener was never called, null is
     * passed.
     */
    private UMShareListener umShareListener;
    /**
     * Only one of these three payloads is sent per tap. WeChat friend prefers umMin, then imgWeb
     * when web is null, else web. Moments and QQ skip umMin and send web if it is set, else
     * imgWeb.
     */
    private UMWeb web;
    private UMImage imgWeb;
    private UMMin umMin;
    /**
     * Set only by the three-argument constructor; otherwise it stays 0.
     */
    private int from;

    /**
     * This constructor skips the bottom-anchored window setup.
     */
    public ShareDialog(Context context) {
        super(context);
        this.context=context;
    }

    /**
     * The context must be an Activity, because the display-height line casts it and throws
     * ClassCastException otherwise. Window attributes can be set here, before onCreate, because
     * Dialog creates its Window in its constructor.
     */
    public ShareDialog(Context context,int theme) {
        super(context,theme);
        this.context=context;

        // Zero decor padding lets the MATCH_PARENT width reach both screen edges.
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.main_menu_animstyle
        );
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // The vertical offset equals the full display height in pixels, so the window is placed at
        // the bottom. getHeight is the deprecated Display accessor.
        wl.y = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        // An outside tap closes the dialog without any OnClickShareListener callback.
        setCanceledOnTouchOutside(true);
    }

    /**
     * Same window setup as the two-argument constructor, and it also stores from. from must be set
     * here because initViews reads it later, on first show.
     */
    public ShareDialog(Context context,int theme,int from) {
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
     * Applies no window setup, leaves context null and leaves from at 0.
     */
    protected ShareDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_video_share);
        // onCreate runs on the first show() or create(), so the view fields are null until then.
        // setVisible must therefore be called after showing.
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
        qq_friend=(LinearLayout)findViewById(R.id.lin_qq_friend);
        lin_create_picture=(LinearLayout)findViewById(R.id.lin_create_picture);
        btn_cancle = (TextView)findViewById(R.id.btn_cancle);

        // Only 1 and 2 change the picture entry's visibility; any other value, including the
        // default 0, keeps the visibility set in the layout.
        switch (from) {
            case 1:
                lin_create_picture.setVisibility(View.VISIBLE);
                break;
            case 2:
                lin_create_picture.setVisibility(View.GONE);
                break;
        }
    }

    private void initClickListener(){
        weixin_friend.setOnClickListener(this);
        weixin_circle.setOnClickListener(this);
        qq_friend.setOnClickListener(this);
        lin_create_picture.setOnClickListener(this);
        btn_cancle.setOnClickListener(this);
    }

    /**
     * Takes View visibility constants (VISIBLE, INVISIBLE, GONE) in order; the fourth controls the
     * picture entry and overrides what initViews set from from. Calling this before onCreate
     * dereferences null fields.
     */
    public void setVisible(int wechatfriend,int wechatCircle,int qqfriend,int qqspace){
        weixin_friend.setVisibility(wechatfriend);
        weixin_circle.setVisibility(wechatCircle);
        qq_friend.setVisibility(qqfriend);
        lin_create_picture.setVisibility(qqspace);
    }

    /**
     * The overloads fill separate fields and none clears the others, so a payload set earlier
     * stays eligible. Dropping one needs a cast null passed to the matching overload.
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
                // When WeChat is missing, a centered toast replaces the share, but the listener
                // callback and dismiss below still run.
                if (UMShareAPI.get(context).isInstall((Activity) context , SHARE_MEDIA.WEIXIN)) {
                    ShareAction shareAction = new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(umShareListener);
                    // The mini-program payload wins for WeChat friend only. Example: with umMin,
                    // web and imgWeb all set, this branch sends umMin while Moments and QQ send
                    // web.
                    if (umMin!=null) {
                        shareAction
                                .withMedia(umMin)
                                .share();
                    } else if (web==null){
                        shareAction.withMedia(imgWeb)
                                .share();
                    }else {
                        shareAction
                                .withMedia(web)
                                .share();
                    }
                } else {
                    ToastUtil.showCenter("当前手机没有安装微信客户端");
                }
                // Fired right after share() is called, whether or not a share was started; the
                // share outcome reaches only umShareListener.
                if (onClickShareListener!=null){
                    onClickShareListener.onWxFriendClick();
                }
                dismiss();
                break;
            case R.id.lin_weixin_circle:
                // Moments has no umMin branch, so a stored mini-program is ignored here; web is
                // sent, or imgWeb when web is null.
                if (UMShareAPI.get(context).isInstall((Activity) context , SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    ShareAction shareAction = new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(umShareListener);
                    if (web==null) {
                        shareAction.withMedia(imgWeb)
                                .share();
                    } else {

                        shareAction
                                .withMedia(web)
                                .share();
                    }
                } else {
                    ToastUtil.showCenter("当前手机没有安装微信客户端");
                }
                if (onClickShareListener!=null){
                    onClickShareListener.onWxCircleClick();
                }
                dismiss();
                break;
            case R.id.lin_qq_friend:
                // Same flow as Moments, but it checks for the QQ client and shows its own toast.
                if (UMShareAPI.get(context).isInstall((Activity) context , SHARE_MEDIA.QQ)) {
                    ShareAction shareAction = new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.QQ)
                            .setCallback(umShareListener);
                    if (web==null){
                        shareAction.withMedia(imgWeb)
                                .share();
                    }else {
                        shareAction
                                .withMedia(web)
                                .share();
                    }
                } else {
                    ToastUtil.showCenter("当前手机没有安装QQ客户端");
                }
                if (onClickShareListener!=null){
                    onClickShareListener.onQQFriendClick();
                }
                dismiss();
                break;
            // No SDK share happens here; the host builds the picture in onBuildPicture.
            case R.id.lin_create_picture:
                if (onClickShareListener!=null){
                    onClickShareListener.onBuildPicture();
                }
                dismiss();
                break;
            // Cancel only dismisses; no listener is notified.
            case R.id.btn_cancle:
                dismiss();
                break;
        }
    }

    /**
     * Host callbacks that onClick invokes after the share attempt and before dismissing. onClick
     * calls onWxFriendClick, onWxCircleClick, onQQFriendClick and onBuildPicture.
     */
    public interface OnClickShareListener{
        void onWxFriendClick();
        void onWxCircleClick();
        void onQQFriendClick();
        void onQQSpaceClick();
        void onBuildPicture();
    }
}
