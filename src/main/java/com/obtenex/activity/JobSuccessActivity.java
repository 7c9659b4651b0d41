/*
 * Shows a confirmation screen with three ways onward: back to the home tab, on to job management,
 * or picking one video to post. The companion binding class fills the view fields and routes all
 * four clickable views into onViewClicked. Posting a video takes two steps. A click opens the
 * Matisse picker with request code 12, and onActivityResult then reads the chosen path and hands
 * it to PostVideoActivity. Both storage permissions are checked first, and if either is missing a
 * permission request is issued instead of opening the picker.
 */
package com.obtenex.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.event.ChangeTabEvent;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.UtilTools;
import com.obtenex.views.HtmlTagHandler;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JobSuccessActivity extends BaseActivity {

    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.text_top_title)
    TextView textTopTitle;
    @BindView(R.id.text_top_regist)
    TextView textTopRegist;
    @BindView(R.id.line_top_title)
    TextView lineTopTitle;
    @BindView(R.id.include_top_title)
    RelativeLayout includeTopTitle;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.btn_home)
    Button btnHome;
    @BindView(R.id.btn_post_video)
    Button btnPostVideo;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_jump_job)
    TextView tv_jump_job;

    /**
     * Request code passed to requestPermissions when either storage permission is missing; it is
     * kept apart from the picker's request code 12.
     */
    private static final int MY_PERMISSIONS_REQUEST_STORAGE2 = 300;

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_success;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        textTopTitle.setText("职位发布成功");
        textTopRegist.setVisibility(View.GONE);
        String str = "去往 <myfont color='#3c87f7' size='60px'>职位管理</myfont> 查看";
        // Html.fromHtml passes tags it does not know, such as myfont, to the supplied TagHandler,
        // so HtmlTagHandler decides how the color and size attributes appear; without a handler
        // the tag is ignored and only plain text shows.
        Spanned htmlStr =Html.fromHtml(str,null,new HtmlTagHandler("myfont"));
        tv_jump_job.setText(htmlStr);
    }

    @Override
    public void bindView() {

    }

    /**
     * Paths returned by the picker, set in onActivityResult; only the first entry is read.
     */
    List<String> mSelected;

    /**
     * One handler for all four clickable views wired by the binding class; it dispatches on the
     * clicked view's id.
     */
    @OnClick({R.id.img_title_backup, R.id.btn_home, R.id.btn_post_video, R.id.tv_jump_job})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.btn_home:
                // Posts a ChangeTabEvent with index 0 on the default bus before finishing, so any
                // registered subscriber can switch tabs.
                EventBus.getDefault().post(new ChangeTabEvent(0));
                finish();

                break;
            case R.id.btn_post_video:

                try {
                    // Both read and write storage must be granted; if only one is, the else branch
                    // asks for both again.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // The picker is limited to video only, one item, and no preview, and it
                        // reports back through onActivityResult with request code 12.
                        Matisse.from(this)
                                .choose(MimeType.ofVideo(), false)
                                .countable(true)
                                .maxSelectable(1)
                                .gridExpectedSize(
                                        getResources().getDimensionPixelSize(R.dimen.album_item_height))
                                .showSingleMediaType(true)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .showPreview(false)
                                .forResult(12);


                    } else {
                        ActivityCompat.requestPermissions(JobSuccessActivity.this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_STORAGE2);
                    }
                } catch (Exception e) {

                    // Any exception while checking permissions or launching the picker is printed,
                    // and the click then does nothing more.
                    e.printStackTrace();
                }


                break;

            case R.id.tv_jump_job:

                // Opens JobManageActivity with the tag "publish", then finishes so this screen
                // does not stay on the back stack.
                IntentUtil.JumpWithTag(this, JobManageActivity.class, "publish");
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 12 is acted on; other codes fall through the switch with no effect.
        switch (requestCode) {
            case 12://上传视频

                try {
                    mSelected = Matisse.obtainPathResult(data);

                    // maxSelectable is 1, so the first path is the only one; it goes to
                    // PostVideoActivity through IntentUtil.JumpWithUrl, and this screen then
                    // finishes.
                    IntentUtil.JumpWithUrl(this, PostVideoActivity.class, mSelected.get(0));
                    finish();
                } catch (Exception e) {
                    // An empty path list makes get(0) throw; that exception and any other is
                    // printed, and the activity stays open.
                    e.printStackTrace();
                }
                break;

        }

    }
}
