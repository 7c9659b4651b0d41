/*
 * Shows the resume's expected positions and job-hunting status, and lets the user change the
 * status or open the position editor. Each onResume calls getResumeDetail, which sends an
 * encrypted request and keeps the reply in resumeModel. A successful reply fills the list adapter,
 * shows or hides the add row and sets the status label. Tapping the status row opens a bottom
 * dialog; picking an entry updates jobHuntingStatus and sends it through saveResume. The add row
 * and the list items both read resumeModel to hand the current position list to
 * QiuzhiyixiangActivity.
 */
package com.obtenex.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtenex.R;
import com.obtenex.adapter.ShangshabanDialogAdapter;
import com.obtenex.adapter.YixiangzhiweiAdapter;
import com.obtenex.base.BaseActivity;
import com.obtenex.model.ResumeModel;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.BodyBean;
import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.DensityUtil;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.PreferenceManager;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.UtilTools;
import com.obtenex.views.ListViewForScrollView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's item callback; each adapter built in getResumeDetail registers this
 * activity as its listener.
 */
public class YixiangzhiweiActivity extends BaseActivity implements YixiangzhiweiAdapter.OnItemClickListener {


    /**
     * Replaced by each call to showPicChoseDialog; the item listener dismisses the dialog through
     * this field.
     */
    private Dialog dialog;
    private ListView list_dialog;
    private YixiangzhiweiAdapter experienceAdapter;
    /**
     * Status code taken from the server reply or from the dialog row index (1 to 4). It starts at
     * 1 until either source sets it.
     */
    private int jobHuntingStatus = 1;
    @BindView(R.id.img_title_backup)
    ImageView imgTitleBackup;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.tv_name_tip)
    TextView tvNameTip;
    @BindView(R.id.tv_city1)
    TextView tvCity1;
    @BindView(R.id.tv_salary1)
    TextView tvSalary1;
    @BindView(R.id.tv_name_tip2)
    TextView tvNameTip2;
    @BindView(R.id.tv_city2)
    TextView tvCity2;
    @BindView(R.id.tv_salary2)
    TextView tvSalary2;
    @BindView(R.id.ll_add_qiuzhiyixiang)
    LinearLayout llAddQiuzhiyixiang;
    @BindView(R.id.tv_qiuzhizhuangtai)
    TextView tvQiuzhizhuangtai;
    @BindView(R.id.rl_qiuzhizhuangtai)
    RelativeLayout rlQiuzhizhuangtai;
    @BindView(R.id.lv_experience)
    ListViewForScrollView lvExperience;

    /**
     * Stays null until a reply with a non-null data object arrives. Both click paths that open the
     * editor read it.
     */
    private ResumeModel resumeModel;

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The resume is fetched on every resume, not only on creation, so the list and status
        // reflect changes made on screens opened from here.
        getResumeDetail();
    }

    @Override
    public void bindView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yixiangzhiwei;
    }

    /**
     * 底部弹出选项列表，选中项的文字写入 tv_city
     */
    private void showPicChoseDialog(String[] arry, final TextView tv_city) {
        // Element 0 of arry is shown as the dialog's first row and cannot be picked. The remaining
        // elements are choices whose row index becomes the status code.
        View view = getLayoutInflater().inflate(R.layout.dialog_push, null);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // The y offset is set to the full display height, which pushes the window toward the
        // bottom of the screen.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 设置显示位置
        wl.width = ViewGroup.LayoutParams.FILL_PARENT;
        // Lists longer than 7 rows, such as 8, get a fixed height of 360dp converted to pixels, so
        // the list scrolls. The status list has 5 rows and so wraps its content.
        if (arry.length > 7) {
            wl.height = DensityUtil.dip2px(getApplicationContext(), 360.0F);
        } else {
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // 设置显示位置
        window.setAttributes(wl);
        list_dialog = (ListView) view.findViewById(R.id.list_dialog);
        ShangshabanDialogAdapter adapter = new ShangshabanDialogAdapter(this, arry, dialog);
        list_dialog.setAdapter(adapter);
        list_dialog
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View itemView,
                                            int position, long id) {
                        // Taps that come too soon after a previous tap are ignored, so one choice
                        // cannot send two saves.
                        if (UtilTools.isFastDoubleClick()) {
                            return;
                        }
                        // 第 0 项是标题，不可选
                        if (position != 0) {
                            // The row index is the status code. For example, row 2 is the second
                            // state in hopeJobStates, which getResumeDetail maps back from code 2.
                            jobHuntingStatus = position;
                            // The save is sent and the label is updated in the same tap. The label
                            // does not depend on the outcome of the request.
                            saveResume(jobHuntingStatus);
                            // The label is copied from the tapped row's own title view, not from
                            // the array, so the text matches exactly what the dialog showed.
                            TextView tv = (TextView) itemView.findViewById(R.id.txt_dialog_title);
                            tv_city.setText(tv.getText().toString());
                            dialog.dismiss();
                        }
                    }
                });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @OnClick({R.id.img_title_backup, R.id.ll_add_qiuzhiyixiang, R.id.rl_qiuzhizhuangtai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.ll_add_qiuzhiyixiang:
                // Before the first load with data the stored list is unknown, and saving a new
                // entry without it would replace the stored positions, so the tap does nothing.
                if (resumeModel == null || resumeModel.getData() == null) {
                    break;
                }
                Intent intent1 = new Intent(YixiangzhiweiActivity.this, QiuzhiyixiangActivity.class);
                Bundle bundle = new Bundle();
                List<ResumeModel.DataBean.ExpectedPositionsBean> listData = resumeModel.getData().getExpectedPositions();
                bundle.putSerializable("expectedPositions", (Serializable) listData);
                bundle.putString("tag", "edit");
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
            case R.id.rl_qiuzhizhuangtai:
                // The first entry acts as the dialog's header row. Entries 1 to 4 follow the order
                // used in the status switch of getResumeDetail.
                String[] hopeJobStates = new String[]{"目前状况", "离职-随时到岗", "在职-暂不考虑", "在职-考虑机会", "在职-月内到岗"};
                showPicChoseDialog(hopeJobStates, tvQiuzhizhuangtai);
                break;
        }
    }

    /**
     * 获取简历
     */
    void getResumeDetail() {
        try {
            // The JSON payload is AES-encrypted with this key, and the key itself is sent
            // RSA-encrypted with Constant.RSA. Both go in one BodyBean as key and data.
            String aesKey = UtilTools.getAesKey();
            String encrypt = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", UtilTools.getResumeId());
            String data = AESUtils.encrypt(jsonObject.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(encrypt);
            bodyBean.setData(data);
            // The request runs on the io scheduler and its callbacks run on the main thread,
            // because onNext changes views.
            RetrofitHelper.getServer().getResumeDetail(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }


                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // OkHttp's string() consumes the body, so the text is read once
                                // and parsed from this local.
                                String string = responseBody.string();
                                // resumeModel is replaced by every response that carries data,
                                // including ones with a failing code, so the click handlers that
                                // read it see the latest reply with data.
                                ResumeModel model = GsonUtil.fromJson(string, ResumeModel.class);
                                if (model != null && model.getData() != null) {
                                    resumeModel = model;
                                }
                                if (model != null) {
                                    // Only code 2000 changes the screen. Other codes update at
                                    // most resumeModel, through the check above.
                                    if (model.getCode() == 2000) {
                                        if (model.getData() != null) {
                                            ResumeModel.DataBean data = model.getData();
                                            PreferenceManager.getInstance().setHopePosition(data);
                                            // The broadcast is sent after the preference write, so
                                            // both happen for every successful reply with data.
                                            UtilTools.sendBroadcast(YixiangzhiweiActivity.this, "action_expected_job_position_updated");
                                            List<ResumeModel.DataBean.ExpectedPositionsBean> listData = model.getData().getExpectedPositions();
                                            if (listData != null) {
                                                // A new adapter is built for each reply instead of
                                                // refreshing the old one, so the item listener is
                                                // registered again on each new adapter.
                                                experienceAdapter = new YixiangzhiweiAdapter(YixiangzhiweiActivity.this, listData, "experience");
                                                lvExperience.setAdapter(experienceAdapter);
                                                experienceAdapter.setOnItemClickListener(YixiangzhiweiActivity.this);
                                                // At three or more entries the add row is hidden.
                                                // For example, a size of 3 gives GONE and a size of
                                                // 2 gives VISIBLE; a null list also shows the row.
                                                if (listData.size() >= 3) {
                                                    llAddQiuzhiyixiang.setVisibility(View.GONE);
                                                } else {
                                                    llAddQiuzhiyixiang.setVisibility(View.VISIBLE);
                                                }
                                            } else {
                                                llAddQiuzhiyixiang.setVisibility(View.VISIBLE);
                                            }

                                            // Codes outside 1 to 4, such as 0, match no case and
                                            // leave the label text as it was.
                                            jobHuntingStatus = data.getJobHuntingStatus();
                                            switch (jobHuntingStatus) {
                                                case 1:
                                                    tvQiuzhizhuangtai.setText("离职-随时到岗");
                                                    break;
                                                case 2:
                                                    tvQiuzhizhuangtai.setText("在职-暂不考虑");
                                                    break;
                                                case 3:
                                                    tvQiuzhizhuangtai.setText("在职-考虑机会");
                                                    break;
                                                case 4:
                                                    tvQiuzhizhuangtai.setText("在职-月内到岗");
                                                    break;
                                            }
                                        } else {
                                            // A success code without data still shows the add row,
                                            // so an empty resume can get its first position.
                                            llAddQiuzhiyixiang.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only request failures reach the user as a toast. A JSONException
                            // while building the body is only logged.
                            toast(e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存个人简历的求职状态
     */
    private void saveResume(final int jobHuntingStatus) {

        try {
            String aesKey = UtilTools.getAesKey();
            String encrypt = RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA);

            JSONObject jsonObject = new JSONObject();
            // The id comes from Constant.resumeId, which a successful save below overwrites.
            jsonObject.put("id", Constant.resumeId);
            jsonObject.put("userId", Integer.parseInt(UtilTools.getUserId()));
            jsonObject.put("jobHuntingStatus", jobHuntingStatus);

            String data = AESUtils.encrypt(jsonObject.toString(), aesKey);
            BodyBean bodyBean = new BodyBean();
            bodyBean.setKey(encrypt);
            bodyBean.setData(data);
            RetrofitHelper.getServer().saveResume(bodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody value) {
                            try {
                                String json = value.string();
                                JSONObject object = new JSONObject(json);
                                int code = object.optInt("code");
                                if (code == 2000) {
                                    JSONObject optJSONObject = object.optJSONObject("data");
                                    // On code 2000, the resumeId returned in data replaces
                                    // Constant.resumeId, so the next save sends that id.
                                    int resumeId = optJSONObject.getInt("resumeId");
                                    Constant.resumeId = resumeId;
                                }
                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // A failed save is not reported, and the label set in the dialog keeps the
                        // chosen text.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onListItemClick(int position) {
        Intent intent = new Intent(YixiangzhiweiActivity.this, QiuzhiyixiangActivity.class);
        Bundle bundle = new Bundle();
        List<ResumeModel.DataBean.ExpectedPositionsBean> listData = resumeModel.getData().getExpectedPositions();
        bundle.putSerializable("expectedPositions", (Serializable) listData);
        bundle.putString("tag", "edit");
        bundle.putInt("deletePosition", position);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
