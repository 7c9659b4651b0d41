/*
 * Shows a popup that lists groups of filter options in a RecyclerView backed by
 * MoreConditionChoiceAdapter. The constructor builds the window, then uses type to pick one of
 * four parallel table sets and turns them into groups, each with its first option preselected.
 * updataDatas restores an earlier selection by matching option labels. The reset button sets every
 * group back to its first option. The confirm button collects the chosen options of each group,
 * passes them to the listener and dismisses the window. showAsDropDown resizes the window on newer
 * platforms so that it fills the space below its anchor.
 */
package com.obtenex.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtenex.R;
import com.obtenex.adapter.MoreConditionChoiceAdapter;
import com.obtenex.ui.bean.ScreenCondition;
import com.obtenex.ui.bean.ShangshabanGetCommodityModel;
import com.obtenex.ui.bean.SiftMoreChoiceModel;
import com.obtenex.util.DensityUtil;
import com.obtenex.util.GsonUtil;
import com.obtenex.util.ToastUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MoreChoiceHomePagePopupWindow extends PopupWindow implements View.OnClickListener,
        MoreConditionChoiceAdapter.OnItemClickListener {

    /**
     * 上下文对象
     */
    private Context context;
    /**
     * 适配器
     */
    private MoreConditionChoiceAdapter adapter;
    /**
     * 类型
     */
    private int type;

    /**
     * Group titles. Index i of this array matches row i of the content and URL tables below.
     * loadData reads temp2[i][j] for every temp[i][j], so each URL row must be exactly as long as
     * its label row.
     */
    private String[] userStr = {"期望薪资", "工作经验", "学历要求", "企业规模"};
    private String[][] userContent = {{"不限", "3千以下", "3-5千", "5千-1万", "1-2万", "2万以上"},
            {"不限", "1年以内", "1-3年", "3-5年", "5-10年", "10年及以上"},
            {"不限", "初中及以下", "高中/职中/中专", "大专", "本科", "硕士", "博士"},
            {"不限", "0-50人", "50-100人", "100-500人", "500-1000人", "1000人以上"}};

    /**
     * Upload values, one for each label in userContent. Column 0 pairs with the "不限" entry that
     * starts out selected.
     */
    private String[][] userUrl = {{"0-0", "0-3000", "3000-5000", "5000-10000", "10000-20000", "20000-0"},
            {"1", "2", "3", "4", "5", "6"},
            {"7", "1", "2", "3", "4", "5", "6"},
            {"", "1", "2", "3", "4", "5"}};

    private String[] companyStrs = {"视频筛选", "性别", "工作经验", "年龄", "学历要求"};
    private String[][] companyContent = {{"全部", "有视频"},
            {"全部", "男", "女"},
            {"全部", "无经验", "1年以内", "1-3年", "3-5年", "5-10年", "10年以上"},
            {"全部", "16-20岁", "21-25岁", "26-30岁", "31-40岁", "41-50岁", "51岁以上"},
            {"全部", "初中及以下", "高中", "中专/技校", "大专", "本科", "硕士及以上"}};

    private String[][] companyUrl = {{"", "1"},
            {"", "0", "1"},
            {"", "0", "0-1", "1-3", "3-5", "5-10", "11"},
            {"", "16-20", "21-25", "26-30", "31-40", "41-50", "51-+"},
            {"", "1", "2", "3", "4", "5", "6"}};

    private String[] partJobStr = {"工作时间", "结算方式", "性别要求", "身份要求", "学历要求", "健康证"};
    private String[][] partJobContent = {{"不限", "每天", "工作日", "双休日"}
            , {"不限", "日结", "周结", "月结", "次日结", "半月结", "完工结"}
            , {"不限", "男生可做", "女生可做"}
            , {"不限", "学生可做", "非学生可做"}
            , {"不限", "初中及以下", "高中", "中专", "大专", "本科", "硕士及以上"}
            , {"不限", "不需要", "需要"}};

    private String[][] partJobUrl = {{"", "0", "1", "2"}
            , {"", "0", "1", "2", "3", "4", "5"}
            , {"", "1", "2"}
            , {"", "1", "2"}
            , {"", "1", "2", "3", "4", "5", "6"}
            , {"", "0", "1"}};

    private String[] partJobComStr = {"性别", "身份", "年龄", "学历"};
    private String[][] partJobComContent = {{"不限", "女", "男"}
            , {"不限", "在校生", "已毕业"}
            , {"不限", "自定义"}
            , {"不限", "初中及以下", "高中", "中专", "大专", "本科", "硕士及以上"}};

    /**
     * The "年龄" row has two entries. sureAdapterData refuses to confirm while entry 1 is chosen and
     * its upload value is empty.
     */
    private String[][] partJobComUrl = {{"", "1", "0"}
            , {"", "1", "2"}
            , {"", "1"}
            , {"", "1", "2", "3", "4", "5", "6"}};


    /**
     * Receives the confirmed selection. While it is null, confirming delivers nothing and leaves
     * the window open.
     */
    private MoreChoiceHomePagePopupWindow.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(MoreChoiceHomePagePopupWindow.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * initPopupWindow must run first, because loadData writes into the adapter that
     * initPopupWindow creates.
     */
    public MoreChoiceHomePagePopupWindow(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
        this.initPopupWindow();
        this.initPopupWindowData();
    }

    /**
     * 初始化窗口
     */
    private void initPopupWindow() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_ppw_home_page_more_choice, null);
        this.setContentView(view);
        // The window spans the screen width and matches the parent's height. showAsDropDown can
        // later override the height.
        this.setWidth(DensityUtil.getScreenWidthSize(context));
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFFFFF")));
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        // Lets the soft keyboard be shown, with the window panned rather than resized.
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        this.setAnimationStyle(R.style.mypopwindow_anim_style);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        RecyclerView mRecyclerView = view.findViewById(R.id.recycler_choice);
        mRecyclerView.setLayoutManager(layoutManager);
        // Starts with no data. loadData supplies the groups.
        adapter = new MoreConditionChoiceAdapter(context, null);
        adapter.setOnItemClickListener(this);
        // The cast expects the RecyclerView's default animator. Turning off change animations
        // stops rows from flashing when notifyItemChanged rebinds them.
        DefaultItemAnimator animator = (DefaultItemAnimator) mRecyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        mRecyclerView.setAdapter(adapter);

        view.findViewById(R.id.img_close).setOnClickListener(this);
        ((TextView) view.findViewById(R.id.btn_reset)).setOnClickListener(this);
        ((TextView) view.findViewById(R.id.btn_sure)).setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initPopupWindowData() {
        // Any type other than 1 to 4 loads nothing, so the list stays empty.
        if (this.type == 1) {
            this.loadData(userStr, userContent, userUrl);
        } else if (this.type == 2) {
            loadData(companyStrs, companyContent, companyUrl);
        } else if (this.type == 3) {
            loadData(partJobStr, partJobContent, partJobUrl);
        } else if (this.type == 4) {
            loadData(partJobComStr, partJobComContent, partJobComUrl);
        }

    }

    /**
     * 加载数据
     */
    private void loadData(String[] str, String[][] temp, String[][] temp2) {
        SiftMoreChoiceModel model = new SiftMoreChoiceModel();
        ArrayList<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> beans = new ArrayList<>();
        for (int i = 0, len = str.length; i < len; i++) {
            SiftMoreChoiceModel.SiftMoreChoiceModelDemo bean = new SiftMoreChoiceModel.SiftMoreChoiceModelDemo();
            bean.setName(str[i]);
            // These titles mark a group as multiple-choice. Titles not listed keep the bean's
            // default setting.
            if (TextUtils.equals(str[i], "福利")
                    || TextUtils.equals(str[i], "学历要求")
                    || TextUtils.equals(str[i], "经验要求")
                    || TextUtils.equals(str[i], "工作经验")
                    || TextUtils.equals(str[i], "企业规模")
                    || TextUtils.equals(str[i], "工作时间")
                    || TextUtils.equals(str[i], "结算方式")
                    || TextUtils.equals(str[i], "企业规模")
                    || TextUtils.equals(str[i], "学历")
            ) {
                bean.setMoreChoice(true);
            }
            //福利类型
            if (TextUtils.equals(str[i], "福利")) {
                // Only a group titled "福利" gets a sum, and its value is 3.
                bean.setSum(3);
            }

            // Each option records its group title, the popup type, its label and its upload value.
            // For example, with type 1 the "期望薪资" group gets six options, and only the first
            // ("不限", "0-0") starts out chosen.
            List<ScreenCondition> list = new ArrayList<>();
            for (int j = 0, length = temp[i].length; j < length; j++) {
                ScreenCondition item = new ScreenCondition();
                item.setTitle(bean.getName());
                item.setType(type);
                item.setContent(temp[i][j]);
                item.setUpParam(temp2[i][j]);
                if (j == 0) {
                    item.setChoice(true);
                } else {
                    item.setChoice(false);
                }
                list.add(item);
            }
            bean.setScreenConditionList(list);
            beans.add(bean);
        }
        model.setSiftMoreChoiceModelDemoList(beans);
        // The type is passed on before the rows are handed to the adapter.
        adapter.setType(type);
        adapter.updateRes(model.getSiftMoreChoiceModelDemoList());
    }

    InputStreamReader inputStreamReader = null;
    BufferedReader bufferedReader = null;

    /**
     * 读取本地json文件
     */
    private void getLocalJson() {
        try {
            inputStreamReader = new InputStreamReader(context.getAssets().open("shaixuan.json"), "utf-8");
            bufferedReader = new BufferedReader(inputStreamReader);

            String line;
            StringBuilder result = new StringBuilder();
            while ((line = bufferedReader.readLine()) != null) {
                result.append(line);
            }
            inputStreamReader.close();
            bufferedReader.close();

            //结果转换成json对象
            try {
                String str = result.toString();
                // Building a JSONObject first rejects malformed text with an exception before Gson
                // maps it.
                JSONObject jsonObject = new JSONObject(str);
                ShangshabanGetCommodityModel model = GsonUtil.fromJson(str, ShangshabanGetCommodityModel.class);
                if (model == null) {
                    return;
                }
                List<ShangshabanGetCommodityModel.ResultsBean> list = model.getResults();
                List<ScreenCondition> conditionList = new ArrayList<>();
                for (int i = 0, len = list.size(); i < len; i++) {
                    ScreenCondition childBean = new ScreenCondition();
                    ShangshabanGetCommodityModel.ResultsBean tempBean = list.get(i);
                    childBean.setTitle("福利");
                    childBean.setType(type);
                    childBean.setContent(tempBean.getName());
                    childBean.setChoice(false);
                    childBean.setUpParam(String.valueOf(tempBean.getId()));
                    conditionList.add(childBean);
                }

                ScreenCondition allBean = new ScreenCondition();
                allBean.setTitle("福利");
                allBean.setType(type);
                allBean.setContent("不限");
                allBean.setChoice(true);
                conditionList.add(0, allBean);

                int size = adapter.getItemCount() - 1;
                SiftMoreChoiceModel.SiftMoreChoiceModelDemo demo = adapter.getData().get(size);
                demo.setScreenConditionList(conditionList);
                adapter.notifyItemChanged(size);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 选中后更新数据
     */
    public void updataDatas(List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> demoList) {
        // A null list resets every group. Otherwise entry i of demoList is applied to adapter
        // position i, so the list must keep the adapter's group order, as the list from
        // onSiftItemClick does.
        if (demoList != null) {
            for (int i = 0, len = demoList.size(); i < len; i++) {
                List<ScreenCondition> screenConditionList = demoList.get(i).getScreenConditionList();
                updataDatasInfo(screenConditionList, i);
            }
        } else {
            resetAdapterDate();
        }
    }

    /**
     * Matches saved options to the shown ones by label text. A null or empty saved list selects
     * only option 0. Otherwise all options are cleared, and each option whose content equals a
     * saved content is chosen. For example, saving ["1-3年"] leaves only "1-3年" chosen, and if no
     * label matches, nothing in the group is chosen.
     */
    public void updataDatasInfo(List<ScreenCondition> screenConditionList, int position) {
        List<ScreenCondition> conditionList = adapter.getItem(position).getScreenConditionList();
        if (screenConditionList != null) {
            int size = screenConditionList.size();
            if (size == 0) { //全部
                for (int j = 0, length = conditionList.size(); j < length; j++) {
                    if (j == 0) {
                        conditionList.get(j).setChoice(true);
                    } else {
                        conditionList.get(j).setChoice(false);
                    }
                }
            } else { //其他
                for (int j = 0, length = conditionList.size(); j < length; j++) {
                    conditionList.get(j).setChoice(false);
                }
                for (int j = 0; j < size; j++) {
                    for (int k = 0, conditionSize = conditionList.size(); k < conditionSize; k++) {
                        if (TextUtils.equals(conditionList.get(k).getContent(), screenConditionList.get(j).getContent())) {
                            conditionList.get(k).setChoice(true);
                        }
                    }
                }
            }

        } else {
            for (int j = 0, length = conditionList.size(); j < length; j++) {
                if (j == 0) {
                    conditionList.get(j).setChoice(true);
                } else {
                    conditionList.get(j).setChoice(false);
                }
            }
        }
        // Only the row at position is rebound.
        adapter.notifyItemChanged(position);
    }

    /**
     * Item clicks from the adapter change nothing here.
     */
    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above, the height becomes the screen height minus the anchor's bottom edge
        // in screen coordinates. For example, a 1920 px screen with an anchor bottom of 300 gives
        // 1620. Earlier versions keep MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= 24) {//7.0以上版本
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            //获取到屏幕的高度
            int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
            int heights = screenHeight - rect.bottom;
            this.setHeight(heights);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reset: //重置
                resetAdapterDate();
                break;
            case R.id.btn_sure: //确定
                sureAdapterData();
                break;
            case R.id.img_close: //关闭
                this.dismiss();
                break;
            default:
                break;
        }

    }

    /**
     * 重置
     */
    private void resetAdapterDate() {
        List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> demoList = adapter.getData();
        for (int i = 0, len = demoList.size(); i < len; i++) {
            List<ScreenCondition> screenConditionList = demoList.get(i).getScreenConditionList();
            for (int j = 0, length = screenConditionList.size(); j < length; j++) {
                if (j == 0) {
                    screenConditionList.get(j).setChoice(true);
                } else {
                    screenConditionList.get(j).setChoice(false);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 确定
     */
    private void sureAdapterData() {
        List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> demoList = adapter.getData();
        List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> list = new ArrayList<>();
        for (int i = 0, len = demoList.size(); i < len; i++) {
            SiftMoreChoiceModel.SiftMoreChoiceModelDemo temp = demoList.get(i);
            List<ScreenCondition> tempList = temp.getScreenConditionList();
            // 年龄数据为空检查
            if (type == 4) {
                if (TextUtils.equals(temp.getName(), "年龄")) {
                    ScreenCondition condition = tempList.get(1);
                    if (condition.isChoice() && TextUtils.isEmpty(condition.getUpParam())) {
                        ToastUtil.showCenter("请输入正确的年龄范围");
                        return;
                    }
                }
            }
            SiftMoreChoiceModel.SiftMoreChoiceModelDemo temp1 = new SiftMoreChoiceModel.SiftMoreChoiceModelDemo();
            List<ScreenCondition> item = new ArrayList<>();
            for (int j = 0, length = tempList.size(); j < length; j++) {
                ScreenCondition bean = tempList.get(j);
                if (bean.isChoice()) {
                    item.add(bean);
                }
            }
            temp1.setName(demoList.get(i).getName());
            temp1.setScreenConditionList(item);
            list.add(temp1);
        }

        // Dismissal happens only after a listener has received the list.
        if (onItemClickListener != null) {
            onItemClickListener.onSiftItemClick(list);
            this.dismiss();
        }
    }


    /**
     * Callback that receives one entry per group, holding that group's chosen options.
     */
    public interface OnItemClickListener {

        void onSiftItemClick(List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> list);

    }

}
