/*
 * Presents a bottom-anchored share sheet for WeChat friend, WeChat Moments and QQ friend, each of
 * which starts a Umeng ShareAction with stored content. The host constructs it with an Activity,
 * sets payloads and listeners, then shows it. onCreate inflates the second video share layout and
 * binds every entry to onClick. For each platform, onClick checks that the client is installed and
 * shows a centered toast if it is not; otherwise it sends one payload with the stored
 * UMShareListener. It then reports the tap to OnClickShareListener and dismisses. Payloads and
 * listeners persist until replaced.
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
 * Bottom-sheet dialog with WeChat friend, WeChat Moments and QQ friend entries. The themed and
 * single-argument constructors store the Activity context that the share calls cast and use.
 */
public class ShareVideoDialog extends Dialog implements View.OnClickListener{
    /**
     * Must be an Activity for isInstall and ShareAction; it is null when the dialog is built
     * through the protected constructor.
     */
    private Context context;
    private LinearLayout qq_friend;
    private LinearLayout weixin_friend;
    private LinearLayout weixin_circle;
    private TextView btn_cancle;
    private OnClickShareListener onClickShareListener;
    private UMShareListener umShareListener;
    private UMWeb web;
    private UMImage imgWeb;
    private UMMin umMin;
    private int from;

    /**
     * The window is not anchored to the bottom.
     */
    public ShareVideoDialog(Context context) {
        super(context);
        this.context=context;
    }

    /**
     * Throws ClassCastException unless context is an Activity, because the display height comes
     * from its WindowManager. Attributes set here survive until show, because Dialog creates its
     * Window in the constructor.
     */
    public ShareVideoDialog(Context context, int theme) {
        super(context,theme);
        this.context=context;

        Window window = this.getWindow();
        // Zero decor padding lets the MATCH_PARENT width reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.main_menu_animstyle
        );
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Offset by the full display height in pixels, so the window is placed at the bottom,
        // where the slide animation style set above applies.
        wl.y = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        // An outside tap dismisses without notifying OnClickShareListener.
        setCanceledOnTouchOutside(true);
    }

    /**
     * Same window setup; from is stored as well.
     */
    public ShareVideoDialog(Context context, int theme, int from) {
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
    protected ShareVideoDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_video_share2);
        // The views exist only after this runs on the first show(), so calling setVisible before
        // then would dereference null fields.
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
        btn_cancle = (TextView)findViewById(R.id.btn_cancle);
    }

    private void initClickListener(){
        weixin_friend.setOnClickListener(this);
        weixin_circle.setOnClickListener(this);
        qq_friend.setOnClickListener(this);
        btn_cancle.setOnClickListener(this);
    }

    /**
     * Visibility constants for the three entries; qqspace has no matching view in this layout.
     */
    public void setVisible(int wechatfriend,int wechatCircle,int qqfriend,int qqspace){
        weixin_friend.setVisibility(wechatfriend);
        weixin_circle.setVisibility(wechatCircle);
        qq_friend.setVisibility(qqfriend);
    }

    /**
     * The overloads fill independent fields, and setting one does not clear another. Which payload
     * is sent depends on what is non-null, following the rules in onClick.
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
                // When WeChat is missing, the toast replaces the share, but the callback and
                // dismiss below still run.
                if (UMShareAPI.get(context).isInstall((Activity) context , SHARE_MEDIA.WEIXIN)) {
                    ShareAction shareAction = new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(umShareListener);
                    // Friend precedence is umMin, then imgWeb if web is null, else web. Example:
                    // with umMin null, web null and imgWeb set, the image is sent.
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
                // Fired right after share() is called; the share result is reported only through
                // umShareListener.
                if (onClickShareListener!=null){
                    onClickShareListener.onWxFriendClick();
                }
                dismiss();
                break;
            case R.id.lin_weixin_circle:
                if (UMShareAPI.get(context).isInstall((Activity) context , SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    ShareAction shareAction = new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(umShareListener);
                    // Moments never sends umMin; web wins over imgWeb.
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
                // QQ follows the Moments rule: web if it is set, otherwise imgWeb.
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
            // Cancel closes the sheet without any callback.
            case R.id.btn_cancle:
                dismiss();
                break;
        }
    }

    /**
     * onClick calls onWxFriendClick, onWxCircleClick and onQQFriendClick, each after the share
     * attempt and before dismiss.
     */
    public interface OnClickShareListener{
        void onWxFriendClick();
        void onWxCircleClick();
        void onQQFriendClick();
        void onQQSpaceClick();
        void onSaveVideo();
        void onDeleteVideo();
    }
}
