/*
 * Lets the user pick highlight tags from a list fetched from the server, add custom tags, and,
 * when the title is 期望福利, write a note of up to 100 characters. onCreate reads the starting
 * selection from the Intent and binds the listeners, then requests the tag list. When the list
 * arrives, setLablesDatas marks the Intent's preselected ids and draws the flow layout. Tag clicks
 * go through init, which applies the selection cap and the combined limit of 8; custom tags go
 * through the input dialog, judgeLogic's duplicate checks and postCustomWelfare. saveExpect hands
 * the chosen ids, names, note and custom tags back to the caller with result code 208.
 */
package com.obtenex.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtenex.R;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.JobTagsBean;
import com.obtenex.util.OkRequestParams;
import com.obtenex.util.ToastUtil;
import com.obtenex.util.UtilTools;
import com.obtenex.views.ShangshabanFlowlayoutUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 选择亮点标签页面
 */
public class JobTagsActivity extends Activity implements View.OnClickListener {
    @BindView(R.id.img_title_backup)
    ImageView img_title_backup1;
    @BindView(R.id.text_top_title)
    TextView text_top_title1;
    @BindView(R.id.text_top_regist)
    TextView text_top_right1;
    @BindView(R.id.flow_layout)
    ShangshabanFlowlayoutUtils flow_layout;
    @BindView(R.id.edit_custom)
    EditText edit_custom;
    @BindView(R.id.tv_word_count)
    TextView tv_word_count;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_custom_label)
    LinearLayout ll_custom_label;
    @BindView(R.id.tv_add_label)
    TextView tv_add_label;
    @BindView(R.id.tv_custom_label)
    TextView tv_custom_label;
    @BindView(R.id.custom_welfare)
    ShangshabanFlowlayoutUtils custom_welfare;
    @BindView(R.id.tv_background)
    TextView tv_background;

    /**
     * Set in initLayoutViews and used by initCustomLabel to inflate the custom tag chips;
     * setLablesDatas calls LayoutInflater.from itself instead.
     */
    private LayoutInflater mInflater;
    /**
     * Server response holding the tag list, null until getViewDatasByUrl delivers it. init,
     * setLablesDatas and the dialog's save button read getData() from it without a null check;
     * saveExpect checks it first.
     */
    private JobTagsBean getCommodityModel;
    /**
     * Tag ids the caller had already chosen. setLablesDatas applies them once and then sets this
     * to null, so later redraws keep the in-memory selection.
     */
    private ArrayList<Integer> expectArray;
    private ArrayList<String> expectStrArray;
    private String expect;
    private String title;
    /**
     * 1 when the title is 期望福利, 2 for any other title.
     */
    private int type;
    private String saveTrue;
    /**
     * Texts of the custom tags, non-null after initLayoutViews. They are shown in custom_welfare,
     * capped at 5 by the add button, and returned on save.
     */
    private ArrayList<String> commodityCustom;
    /**
     * Most server tags that can be selected at once; it is also the denominator of the counter in
     * tv_title.
     */
    private int limitCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden on entry even when edit_custom is prefilled.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_obtenex_my_expect2);
        UtilTools.setStatusBarColor(this);
        // Binding must run before initLayoutViews, which touches the bound views; the request runs
        // last, so the Intent data is already loaded when setLablesDatas runs.
        ButterKnife.bind(this);
        initLayoutViews();
        bindViewListeners();
        getViewDatasByUrl();
    }

    public void initLayoutViews() {
        if (UtilTools.checkIsCompany()) {
            limitCount = 10;
        } else {
            limitCount = 6;
        }
        // Overrides the role-based value above, so the cap is 5 for both company and non-company
        // users.
        limitCount = 5;
        mInflater = LayoutInflater.from(this);
        Intent intent = getIntent();
        expectArray = intent.getIntegerArrayListExtra("expectArray");
        expectStrArray = intent.getStringArrayListExtra("expectStrArray");
        commodityCustom = intent.getStringArrayListExtra("commodityCustom");
        // Null when the caller passed no list; an empty list lets the add, delete and save paths
        // call size() and add().
        if (commodityCustom == null) {
            commodityCustom = new ArrayList<>();
        }
        expect = intent.getStringExtra("expect");
        title = intent.getStringExtra("title");
        saveTrue = intent.getStringExtra("saveTrue");
        // Needs mInflater and commodityCustom, both set just above.
        initCustomLabel(1);
        text_top_title1.setText(title);
        // The exact title string picks the mode. 期望福利 shows the note editor and its counter; any
        // other title, null included, hides them and shows tv_background.
        if (TextUtils.equals(title, "期望福利")) {
            type = 1;
            edit_custom.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            tv_word_count.setVisibility(View.VISIBLE);
        } else {
            type = 2;
            edit_custom.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            tv_word_count.setVisibility(View.GONE);
            tv_background.setVisibility(View.VISIBLE);

        }
        text_top_right1.setText("保存");
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.expect_hint));
        // Enlarges the first 15 characters of the hint by 1.2x; the expect_hint string must be at
        // least 15 characters long, or setSpan throws.
        spannableString.setSpan(new RelativeSizeSpan(1.2f), 0, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        edit_custom.setHint(spannableString);
        if (!TextUtils.isEmpty(expect)) {
            edit_custom.setText(expect);
            // Puts the cursor after the prefilled note.
            edit_custom.setSelection(expect.length());
        }
    }

    /**
     * Clears custom_welfare and inflates one chip per custom tag, each opening a delete
     * confirmation. It then updates the counter, so 3 tags give 自定义标签（3/5）. Add and delete both
     * re-run it so the chips match the list.
     */
    void initCustomLabel(final int type) {
        if (commodityCustom == null) {
            return;
        }
        int count = commodityCustom.size();
        custom_welfare.removeAllViews();
        for (int i = 0; i < count; i++) {
            View view = mInflater.inflate(R.layout.biaoqian_have_done_select2, custom_welfare, false);
            final TextView textView = view.findViewById(R.id.bhds_text);
            // An empty entry still gets a chip, showing the layout's default text.
            if (!TextUtils.isEmpty(commodityCustom.get(i))) {
                textView.setText(commodityCustom.get(i));
            }
            custom_welfare.addView(view);
            view.setOnClickListener(v -> showDeleteDialog(textView, "是否确认删除该福利标签？", "取消", "确定"));
        }
        tv_custom_label.setText("自定义标签（" + count + "/5）");
    }

    /**
     * Shows a confirm dialog that cannot be cancelled; its confirm button removes the entry equal
     * to the chip's text and redraws the chips.
     */
    void showDeleteDialog(final TextView textView, String title, String not, String ok) {
        /*准备dialog*/
        final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.dialog).create();
        alertDialog.setCancelable(false);
        // show() comes before getWindow().setContentView, so the custom layout replaces the
        // dialog's own content.
        alertDialog.show();
        Window window3 = alertDialog.getWindow();
        window3.setContentView(R.layout.dialog_default);
        RelativeLayout relTipResend = window3.findViewById(R.id.rel_cancel);
        RelativeLayout relTipOk = window3.findViewById(R.id.rel_goto_shenhe);
        TextView textNotLogin = window3.findViewById(R.id.text_not_login);
        TextView textLogin = window3.findViewById(R.id.text_goto_login);
        TextView textTitle = window3.findViewById(R.id.text_state_title);
        textTitle.setText(title);
        textNotLogin.setText(not);
        textLogin.setText(ok);
        relTipResend.setOnClickListener(view -> alertDialog.dismiss());
        relTipOk.setOnClickListener(view -> {
            // remove(Object) deletes the first equal string; judgeLogic's duplicate checks keep
            // the texts unique, so this is the tapped chip.
            commodityCustom.remove(textView.getText().toString());
            initCustomLabel(0);
            alertDialog.dismiss();
        });
    }

    /*显示自定义福利标签dialog*/
    private AlertDialog dialog;
    EditText et_welfare;

    void showLoginDialog() {
        dialog = new AlertDialog.Builder(this, R.style.dialog).create();
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        dialog.show();
        // Clearing these flags after show lets the EditText inside the AlertDialog take focus and
        // bring up the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(R.layout.input_welfare_label);
        et_welfare = window.findViewById(R.id.et_welfare);
        TextView tv_save = window.findViewById(R.id.tv_save);
        ImageView iv_close = window.findViewById(R.id.iv_close);
        // The timer runs on its own background thread after 200 ms, once the dialog is laid out;
        // showKeyboard moves the work back to the UI thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                showKeyboard(et_welfare);
            }
        }, 200);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            public void onShow(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et_welfare, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        tv_save.setOnClickListener(v -> {
            String str = et_welfare.getText().toString().trim();
            // The trimmed text must be 2 to 6 characters long; for example, "  早 " trims to one
            // character and is rejected.
            if (TextUtils.isEmpty(str) || str.length() < 2 || str.length() > 6) {
                ToastUtil.show("请输入2-6个字的亮点");
                return;
            }
            // Splits the server tags by selection state, so judgeLogic can compare the typed text
            // against selected and unselected names separately.
            List<JobTagsBean.DataBean> list = getCommodityModel.getData();
            int size = list.size();//数组个数
            List<String> selectArray = new ArrayList<>();//已选标签数组
            List<String> selectOther = new ArrayList<>();//其他未选标签数组
            List<Integer> otherArray = new ArrayList<>();//其他未选标签数组
            List<Integer> selectList = new ArrayList<>();//已选标签数组
            int countChecked = 0;
            for (int j = 0; j < size; j++) {
                if (list.get(j).isSelect()) {
                    countChecked++;
                    selectArray.add(list.get(j).getName());
                    selectList.add(list.get(j).getId());
                } else {
                    selectOther.add(list.get(j).getName());
                    otherArray.add(list.get(j).getId());
                }
            }
            // The custom list is searched for duplicates only when it has entries.
            if (commodityCustom != null && commodityCustom.size() != 0) {
                judgeLogic(true, selectArray, selectOther, otherArray, countChecked, true, dialog);
            } else {
                judgeLogic(false, selectArray, selectOther, otherArray, countChecked, true, dialog);
            }
        });
        iv_close.setOnClickListener(v -> {
            UtilTools.hideInput(this, et_welfare);
            dialog.dismiss();
        });
    }

    /**
     * Checks the typed text against the selected names, the unselected names and the custom tags,
     * in that order. Any match shows a toast and clears flag, and only text that passes all three
     * reaches postCustomWelfare.
     */
    void judgeLogic(boolean isCustom, List<String> selectArray, List<String> selectOther, List<Integer> otherArray, int countChecked, boolean flag, AlertDialog dialog) {
        int count = selectArray.size();
        String content = et_welfare.getText().toString().trim();
        for (int k = 0; k < count; k++) {
            if (TextUtils.equals(content, selectArray.get(k))) {
                ToastUtil.show("您已有该标签，请勿重复添加");
                flag = false;
                break;
            }
        }
        for (int k = 0; k < selectOther.size(); k++) {//若非已选
            if (TextUtils.equals(content, selectOther.get(k))) {
                // A match with an unselected server tag selects that tag through init, instead of
                // adding a custom one, as long as fewer than 10 are selected. init still applies
                // limitCount and the limit of 8, and may show its own toast.
                if (countChecked < 10) {
                    ToastUtil.show("该标签已存在，已为您自动选中");
                    List<JobTagsBean.DataBean> list = getCommodityModel.getData();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getName().equals(content)) {
                            // init redraws the flow layout and updates the counter in tv_title.
                            init(i);
                        }
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } else {
                    ToastUtil.show("该标签已存在，请选择已有标签");
                }
                flag = false;
                break;
            }
        }

        if (isCustom) {
            for (int j = 0; j < commodityCustom.size(); j++) {//若自定义
                if (TextUtils.equals(content, commodityCustom.get(j))) {
                    ToastUtil.show("您已有该标签，请勿重复添加");
                    flag = false;
                    break;
                }
            }
        }
        if (flag) {
            postCustomWelfare(dialog);
        }
    }

    /**
     * Adds the typed text only when called from the dialog (non-null dialog). It then redraws the
     * chips and closes the keyboard and the dialog; saveExpect passes null, so nothing is added
     * then.
     */
    void postCustomWelfare(AlertDialog dialog) {
        if (et_welfare != null) {
            if (!TextUtils.isEmpty(et_welfare.getText().toString().trim()) && dialog != null) {
                commodityCustom.add(et_welfare.getText().toString().trim());
            }
        }
        initCustomLabel(0);
        if (et_welfare != null) {
            UtilTools.hideInput(this, et_welfare);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        OkRequestParams okRequestParams = new OkRequestParams();
        okRequestParams.put("id", UtilTools.getUserId());
        if (commodityCustom != null && commodityCustom.size() != 0) {
            // ArrayList.toString gives "[a, b]"; the substring drops the brackets and leaves "a,
            // b".
            String temp = commodityCustom.toString();
            okRequestParams.put("commodityCustom", temp.substring(1, temp.length() - 1));
        }
    }

    /**
     * The Timer thread can call this, because the focus and keyboard work is posted to the UI
     * thread.
     */
    public void showKeyboard(final EditText editText) {
        //其中editText为dialog中的输入框的View
        if (editText != null) {
            runOnUiThread(() -> {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                UtilTools.ShowKeyboard(editText);
            });
        }
    }

    public void bindViewListeners() {
        img_title_backup1.setOnClickListener(this);
        text_top_right1.setOnClickListener(this);
        tv_add_label.setOnClickListener(this);
        edit_custom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Shows the character count; above 100, the part before "/" turns red. For 105
                // characters the text is "105/100", "/" is at index 3, and the span 0–3 covers
                // "105". saveExpect refuses to save more than 100 characters.
                int number = charSequence.length();
                tv_word_count.setText(number + "/100");
                if (number > 100) {
                    int index = tv_word_count.getText().toString().indexOf("/");
                    String hs = tv_word_count.getText().toString();
                    SpannableString mSpannableString = new SpannableString(hs);
                    //设置颜色
                    mSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FB6749")), 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv_word_count.setText(mSpannableString);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The request runs on the IO thread and the result arrives on the main thread; onNext stores
     * it and draws with type 0. After an error, getCommodityModel stays null.
     */
    private void getViewDatasByUrl() {
        ((RetrofitHelper.getServer().getJobTags()))
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程处理请求到的数据
                .subscribe(new Observer<JobTagsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JobTagsBean bean) {
                        getCommodityModel = bean;
                        setLablesDatas(0);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Type 0 also refreshes the counter in tv_title and the visibility of the custom section; init
     * passes 1 and sets the counter itself.
     */
    private void setLablesDatas(int type) {
        List<JobTagsBean.DataBean> list = getCommodityModel.getData();
        int count = list.size();
        flow_layout.removeAllViews();
        if (UtilTools.checkIsCompany()) {//招聘方显示该界面
            // Marks each tag whose id appears in expectArray.
            if (expectArray != null) {
                int countExpect = expectArray.size();
                for (int m = 0; m < countExpect; m++) {
                    Integer temp = expectArray.get(m);
                    int count1 = list.size();
                    for (int j = 0; j < count1; j++) {
                        if (temp == list.get(j).getId()) {
                            list.get(j).setSelect();
                        }
                    }
                }
            }
            // Cleared so that later redraws do not apply the caller's selection again.
            expectArray = null;
            expectStrArray = null;
            // Company users see every tag. Selected tags use the item11 layout and the rest use
            // item10; each view stores its list index as its tag for onClick.
            for (int i = 0; i < count; i++) {
                TextView textView;
                if (list.get(i).isSelect()) {
                    textView = (TextView) LayoutInflater.from(this).inflate(R.layout.biaoqian_tv_item11, flow_layout, false);
                } else {
                    textView = (TextView) LayoutInflater.from(this).inflate(R.layout.biaoqian_tv_item10, flow_layout, false);
                }
                textView.setText(list.get(i).getName());
                textView.setTag(i);
                ViewGroup.LayoutParams lp = textView.getLayoutParams();
                ViewGroup.MarginLayoutParams mlp;
                // Wraps the inflated params when they are not margin params.
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    mlp = (ViewGroup.MarginLayoutParams) lp;
                } else {
                    mlp = new ViewGroup.MarginLayoutParams(lp);
                }
                textView.setOnClickListener(this);
                flow_layout.addView(textView, mlp);
            }
            if (type == 0) {
                int countTotal = list.size();
                int countTrue = 0;
                for (int j = 0; j < countTotal; j++) {
                    if (list.get(j).isSelect()) {
                        countTrue += 1;
                    }
                }
                tv_title.setText("选择亮点标签（" + countTrue + "/" + limitCount + "）");
                // The custom tag section is hidden in 期望福利 mode.
                if (TextUtils.equals(title, "期望福利")) {
                    ll_custom_label.setVisibility(View.GONE);
                } else {
                    ll_custom_label.setVisibility(View.VISIBLE);
                }
            }
        } else {//从业人员
            if (expectArray != null) {
                int countExpect = expectArray.size();
                for (int m = 0; m < countExpect; m++) {
                    Integer temp = expectArray.get(m);
                    int count1 = list.size();
                    for (int j = 0; j < count1; j++) {
                        if (temp == list.get(j).getId()) {
                            list.get(j).setSelect();
                        }
                    }
                }
            }
            expectArray = null;
            expectStrArray = null;
            for (int i = 0; i < count; i++) {
                if (list.get(i).isSelect()) {
                    TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.biaoqian_tv_item11, flow_layout, false);
                    textView.setText(list.get(i).getName());
                    textView.setTag(i);
                    ViewGroup.LayoutParams lp = textView.getLayoutParams();
                    ViewGroup.MarginLayoutParams mlp;
                    if (lp instanceof ViewGroup.MarginLayoutParams) {
                        mlp = (ViewGroup.MarginLayoutParams) lp;
                    } else {
                        mlp = new ViewGroup.MarginLayoutParams(lp);
                    }
                    textView.setOnClickListener(this);
                    flow_layout.addView(textView, mlp);
                } else {
                    // Non-company users see these four tag names only when they are already
                    // selected.
                    if (!list.get(i).getName().equals("按时发薪") && !list.get(i).getName().equals("不出差") && !list.get(i).getName().equals("不加班") && !list.get(i).getName().equals("接孩子可以早下班")) {
                        TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.biaoqian_tv_item10, flow_layout, false);
                        textView.setText(list.get(i).getName());
                        textView.setTag(i);
                        ViewGroup.LayoutParams lp = textView.getLayoutParams();
                        ViewGroup.MarginLayoutParams mlp;
                        if (lp instanceof ViewGroup.MarginLayoutParams) {
                            mlp = (ViewGroup.MarginLayoutParams) lp;
                        } else {
                            mlp = new ViewGroup.MarginLayoutParams(lp);
                        }
                        textView.setOnClickListener(this);
                        flow_layout.addView(textView, mlp);
                    }
                }
            }
            if (type == 0) {
                int countTotal = list.size();
                int countTrue = 0;
                for (int j = 0; j < countTotal; j++) {
                    if (list.get(j).isSelect()) {
                        countTrue += 1;
                    }
                }
                tv_title.setText("选择亮点标签（" + countTrue + "/" + limitCount + "）");
                if (TextUtils.equals(title, "期望福利")) {
                    ll_custom_label.setVisibility(View.GONE);
                } else {
                    ll_custom_label.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_backup:
                finish();
                break;
            case R.id.tv_label_expect:
                // Tag views use this activity as their click listener and carry their list index
                // as the tag, set in setLablesDatas.
                init((Integer) view.getTag());
                break;
            case R.id.text_top_regist:
                saveExpect();
                break;
            case R.id.tv_add_label:
                if (commodityCustom != null) {
                    //如果超过五个，提示最多五个
                    if (commodityCustom.size() >= 5) {
                        ToastUtil.show("您最多可以添加5条自定义亮点哦");
                    } else {
                        // Custom tags plus selected tags, as read from the title, must stay below
                        // 8; for example, 3 custom and 5 selected make 8, which is refused.
                        if (commodityCustom.size() + getTopCount() >= 8) {
                            ToastUtil.show("您最多可以添加8条亮点哦");
                        } else {
                            showLoginDialog();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Reads the selected count back from the title. For 选择亮点标签（3/5）, the first 7 characters are
     * 选择亮点标签（, so substring gives "3/5）"; removing the bracket and splitting on "/" gives "3". It
     * relies on the format that setLablesDatas and init write.
     */
    private int getTopCount() {
        return Integer.parseInt(tv_title.getText().toString().trim().substring(7).replace("（", "").replace("）", "").split("/")[0]);
    }

    private void saveExpect() {
        // With null, no new text is added; the chips are only redrawn, and the keyboard is hidden
        // if the dialog's input exists.
        postCustomWelfare(null);
        if (getCommodityModel != null) {
            List<JobTagsBean.DataBean> list = getCommodityModel.getData();
            ArrayList<Integer> expectList = new ArrayList<>();
            ArrayList<String> expectStrList = new ArrayList<>();
            int size = list.size();
            int countTemp = 0;
            for (int i = 0; i < size; i++) {
                if (list.get(i).isSelect()) {
                    expectList.add(list.get(i).getId());
                    expectStrList.add(list.get(i).getName());
                    countTemp = countTemp + 1;
                }
            }
            // Custom tags count toward the at-least-one rule, so a save with only custom tags
            // passes.
            countTemp = countTemp + commodityCustom.size();
            String content = edit_custom.getText().toString();
            if (countTemp == 0) {
                if (UtilTools.checkIsCompany()) {
                    ToastUtil.showCenter("请至少选择一项福利哦");
                } else {
                    ToastUtil.showCenter("请至少选择一项期望标签哦");
                }
            } else {
                if (content.length() > 100) {
                    ToastUtil.showCenter("请填写100字以内的期望哦");
                } else {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("expectStrArray", expectStrList);
                    intent.putIntegerArrayListExtra("expectArray", expectList);
                    intent.putExtra("expect", edit_custom.getText().toString().trim());
                    intent.putStringArrayListExtra("commodityCustom", commodityCustom);
                    // Result code 208 carries the same four keys that initLayoutViews reads, so
                    // the caller can reopen this page with the same state.
                    setResult(208, intent);
                    finish();
                }
            }
        } else {
            if (UtilTools.checkIsCompany()) {
                ToastUtil.showCenter("请至少选择一项福利哦");
            } else {
                ToastUtil.showCenter("请至少选择一项期望标签哦");
            }
        }
    }

    /**
     * Deselecting a tag is always allowed. Selecting one needs fewer than limitCount tags already
     * selected, and custom plus selected below 8; each change redraws and recounts.
     */
    private void init(int i) {
        List<JobTagsBean.DataBean> list = getCommodityModel.getData();
        int size = list.size();
        int count = 0;
        for (int j = 0; j < size; j++) {
            if (list.get(j).isSelect()) {
                count = count + 1;
            }
        }
        if (list.get(i).isSelect()) {
            list.get(i).setSelect();
            // Redrawing with 1 skips the counter update, so the counter is recomputed here.
            setLablesDatas(1);
            int count1 = 0;
            for (int j = 0; j < size; j++) {
                if (list.get(j).isSelect()) {
                    count1 = count1 + 1;
                }
            }
            tv_title.setText("选择亮点标签（" + count1 + "/" + limitCount + "）");
        } else {
            if (count >= limitCount) {
                ToastUtil.showCenter("不要贪心哦，最多只能选择" + limitCount + "项！");
            } else {
                // getTopCount reads the title before this change; for example, 2 custom and 6
                // selected block the selection.
                if (commodityCustom != null && commodityCustom.size() + getTopCount() >= 8) {
                    ToastUtil.show("您最多可以添加8条亮点哦");
                } else {
                    list.get(i).setSelect();
                    setLablesDatas(1);
                    int count1 = 0;
                    for (int j = 0; j < size; j++) {
                        if (list.get(j).isSelect()) {
                            count1 = count1 + 1;
                        }
                    }
                    tv_title.setText("选择亮点标签（" + count1 + "/" + limitCount + "）");
                }
            }
        }
    }
}
