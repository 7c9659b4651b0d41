/*
 * Shows a picker anchored to the bottom of the screen for an interview day and half-hour time,
 * then reports the choice as a year-MM-dd string with an hour and a minute value. The
 * four-argument constructor records today's year, month and day and sets up the window. onCreate
 * inflates the layout, finds the views, wires the buttons and fills the wheels, in that order.
 * wheel_year holds fifteen day labels starting with today, wheel_month holds the hours 0 to 23 and
 * wheel_day holds the minutes 0 or 30. initDateData builds the labels and keeps their full text in
 * backUpData, and onClick parses the selected label back into a date.
 */
package com.obtenex.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.obtenex.R;
import com.obtenex.util.UtilTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class InterviewTimeSelectionDialog extends Dialog implements View.OnClickListener{

    private WheelView wheel_year;
    private WheelView wheel_month;
    private WheelView wheel_day;
    private LinearLayout ll_year;
    private LinearLayout ll_month;
    private LinearLayout ll_day;
    private View tv_cancel;
    private View tv_sure;
    private Context context;
    private View contentView;
    private OnItemClickListener onItemClickListener;

    private String[] yearArr;
    /**
     * Hour labels 0时 to 23时, so a selected index equals the hour; onClick passes that index
     * straight to the listener.
     */
    private String[] monthArr = new String[]{"0时","1时","2时", "3时", "4时", "5时"
            , "6时", "7时", "8时", "9时", "10时", "11时", "12时"
            , "13时", "14时", "15时", "16时", "17时", "18时","19时", "20时", "21时", "22时", "23时"};
    /**
     * Minute labels for the whole and the half hour; onClick multiplies the selected index by 30
     * to get 0 or 30.
     */
    private String[] dayArr = new String[]{"0分","30分"};

    /**
     * Bounds for yearArr, set by the four-argument constructor from today's year and the
     * yearsBefore/yearsAfter span.
     */
    private int maxYear;
    private int minYear;
    /**
     * Starts true and nothing in this class sets it, so initData keeps the day labels on
     * wheel_year and shows ll_day.
     */
    private boolean showDay =true;
    private int curYear;//当前年
    /**
     * 1-based, unlike Calendar.MONTH; initDateData raises it by one when the fifteen days run into
     * the next month, except after December.
     */
    private int curMonth;//当前月
    private int curDay;//当前日
    /**
     * Declared before curWeek so that field's initializer reads an existing instance; initDateData
     * later clears and refills it, and onClick falls back to it when backUpData is empty.
     */
    private Calendar calendar = Calendar.getInstance();
    private String curWeek = UtilTools.getWeek(calendar);
    /**
     * Full labels such as 4月25日（周四） in wheel order, including the first one that the wheel shows
     * as 今天; onClick reads index 0 to recover today's month and day.
     */
    List<String> backUpData = new ArrayList<>();
    /**
     * Set only when the fifteen days cross from December into January, so that onClick gives
     * labels in month 1 the year curYear + 1.
     */
    private boolean isHa = false;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public InterviewTimeSelectionDialog(Context context) {
        super(context);
    }


    /**
     * Needs an Activity context, since it casts context to read the display height; yearsBefore
     * and yearsAfter place minYear and maxYear around today's year, e.g. 2 and 1 give a span of
     * four years.
     */
    public InterviewTimeSelectionDialog(Context context, int themeResId, int yearsBefore, int yearsAfter) {
        super(context, themeResId);
        this.context = context;
        curYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 stores the month as the labels show it.
        curMonth = calendar.get(Calendar.MONTH)+1;
        curDay = calendar.get(Calendar.DATE);
        maxYear = curYear+yearsAfter;
        minYear = curYear-yearsBefore;
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.main_menu_animstyle); //添加动画
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;// 这两行设置了对话框的位置，0，0为中心
        Activity activity = (Activity) context;
        wl.y = activity.getWindowManager().getDefaultDisplay().getHeight();//设置屏幕底部
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        this.setCanceledOnTouchOutside(true);//设置点击Dialog外部任意区域关闭Dialog
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with the context stored by the four-argument constructor; initViews reads every
        // view from this contentView.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_view_time_selection, null);
        setContentView(contentView);

        // Order matters: the views must be found before listeners are attached and the wheels are
        // filled, since both later steps use the view fields.
        initViews();
        bindViewListener();
        initData();
    }

    private void initViews() {
        wheel_year = (WheelView) contentView.findViewById(R.id.wheel_year);
        wheel_year.setOffset(2);
        wheel_month = (WheelView) contentView.findViewById(R.id.wheel_month);
        wheel_month.setOffset(2);
        wheel_day = (WheelView) contentView.findViewById(R.id.wheel_day);
        wheel_day.setOffset(2);
        ll_year = (LinearLayout) contentView.findViewById(R.id.ll_year);
        ll_month = (LinearLayout) contentView.findViewById(R.id.ll_month);
        ll_day = (LinearLayout) contentView.findViewById(R.id.ll_day);
        tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_sure = contentView.findViewById(R.id.tv_sure);
    }

    /**
     * The cancel and sure buttons both route to this dialog's onClick.
     */
    private void bindViewListener() {
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        wheel_year.setOnWheelViewListener(new WheelView.OnWheelViewListener(){
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                int year = minYear+ selectedIndex;
                int month = wheel_month.getSeletedIndex()+1;
            }
        });

        wheel_month.setOnWheelViewListener(new WheelView.OnWheelViewListener(){
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                int month = selectedIndex+1;
                int year = wheel_year.getSeletedIndex()+minYear;
            }
        });
    }

    /**
     * Builds yearArr with one label per year from minYear to maxYear, e.g. curYear - 2 to curYear
     * + 1 gives four labels, then initDateData puts the day labels on wheel_year.
     */
    private void initData() {
        int yearLen = maxYear-minYear+1;
        yearArr = new String[yearLen];
        for(int i=minYear; i<= maxYear; i++){
            yearArr[i-minYear] = i+"年";
        }
        initDateData();

        wheel_month.setItems(Arrays.asList(monthArr));
        // With showDay true, the day labels stay on wheel_year and the hour wheel starts at 9时;
        // the other branch would replace them with yearArr and hide ll_day.
        if(showDay) {
            ll_day.setVisibility(View.VISIBLE);
            wheel_month.setSeletion(9);
        }else{
            ll_day.setVisibility(View.GONE);
            wheel_year.setItems(Arrays.asList(yearArr));
            wheel_year.setSeletion(yearArr.length-1);//默认设为最大年
            wheel_month.setSeletion(0);//默认设为第一个月
        }
        // The minute wheel starts at 0分, so with the hour preset the default time is 9:00.
        wheel_day.setItems(Arrays.asList(dayArr));
        wheel_day.setSeletion(0);
    }

    /**
     * Fills wheel_year with fifteen consecutive day labels, each followed by its weekday, and
     * mirrors every label into backUpData. Days left in the current month come first; any
     * shortfall is taken from the start of the next month, or from January after December.
     */
    private void initDateData() {
        calendar.clear();
        calendar.set(Calendar.DATE, curDay);
        calendar.set(Calendar.YEAR, curYear);
        calendar.set(Calendar.MONTH, curMonth);
        String[] week = {"（周一）", "（周二）", "（周三）", "（周四）", "（周五）", "（周六）", "（周日）"};
        List<String> time15Dates = new ArrayList<>();

        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH); // 本年,本月份,最大日期数

        // maxDay1 is the length of curMonth as UtilTools reports it; currMaxDay counts today and
        // the days after it in that month, e.g. a 30-day month on day 25 gives 6.
        int maxDay1 = UtilTools.getMonthOfDay(curYear, curMonth); // 本年,本月份,最大日期数
        int currMaxDay = maxDay1 - curDay + 1;

        // Index of today's weekday in week; it stays 0 (周一) if curWeek matches none, and each
        // later label steps through week modulo 7.
        int weekItem = 0;
        for(int i = 0; i< week.length;i++){
            if(curWeek.equals(week[i])){
                weekItem = i;
            }
        }
        // Fifteen or more days remain, so every label falls in the current month.
        if (currMaxDay >= 15) {
            for (int dayIndex = 0; dayIndex < 15; dayIndex++) {
                int thisMonth = curMonth;
                int thisDay = curDay+dayIndex;

                time15Dates.add(thisMonth + "月" + thisDay + "日"
                        + week[weekItem % 7]);
                backUpData.add(curMonth + "月" + (curDay+dayIndex) + "日"
                        + week[weekItem % 7]);
                weekItem++;
            }
        } else {
            for (int dayIndex = 0; dayIndex < currMaxDay; dayIndex++) {
                int thisMonth = curMonth;
                int thisDay = curDay+dayIndex;

                time15Dates.add(thisMonth + "月" + thisDay + "日"
                        + week[weekItem % 7]);
                backUpData.add(curMonth + "月" + (curDay+dayIndex) + "日"
                        + week[weekItem % 7]);
                weekItem++;
            }
            //补齐到15条数据
            int diffValue = 15 - currMaxDay;
            // diffValue tops the list up to fifteen, e.g. currMaxDay 6 adds days 1 to 9 of the
            // following month; from December these fall in January and isHa records the change of
            // year.
            if(curMonth ==12){
                //今年结束  明年1月
                curDay=1 ;
                for (int dayIndex = 0; dayIndex < diffValue; dayIndex++) {
                    int thisMonth = 1;
                    int thisDay = curDay+dayIndex;
                    time15Dates.add(thisMonth + "月" + thisDay + "日"
                            + week[weekItem % 7]);
                    backUpData.add("1月" + (curDay+dayIndex) + "日"
                            + week[weekItem % 7]);
                    weekItem++;
                    isHa=true;
                }

            }else{
                //今月结束  下个月
                curMonth= curMonth+1;
                // curMonth now holds the next month, so any later reader of the field sees that
                // month; the added days are numbered from 1.
                for (int dayIndex = 0; dayIndex < diffValue; dayIndex++) {
                    int thisMonth = curMonth;
                    int thisDay = dayIndex+1;
                    time15Dates.add(thisMonth + "月" + thisDay + "日"
                            + week[weekItem % 7]);
                    backUpData.add(curMonth + "月" + thisDay + "日"
                            + week[weekItem % 7]);
                    weekItem++;
                }
            }
        }
        // The first label is always today's, so it is replaced by 今天 while backUpData keeps the
        // full form; selecting index 1 makes tomorrow the default.
        time15Dates.remove(0);
        time15Dates.add(0, "今天");
        wheel_year.setItems(time15Dates);
        wheel_year.setSeletion(1);
    }

    /**
     * time is curYear-MM-dd, hour is 0 to 23 and min is 0 or 30, as onClick builds them.
     */
    public interface OnItemClickListener{
        void onItemClick(String time, int hour, int min);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                String s =wheel_year.getSeletedItem();
                Log.e("wheel_year",wheel_year.getSeletedItem());
                String time=null;
                // 今天 has no month or day to parse, so they come from backUpData's first label.
                if(TextUtils.equals("今天",s)){
                    if(backUpData.size()>0){
                        String data =backUpData.get(0);
                        // Every label ends in 日 plus a four-character weekday tag, so dropping
                        // five characters and splitting on 月 turns 4月25日（周四） into 4 and 25, padded
                        // to -04 and -25.
                        data = data.substring(0,data.length()-5);
                        String[] d=data.split("月");
                        String month =null;
                        String day=null;
                        if(Integer.parseInt(d[0])<10){
                            month = "-0"+d[0];
                        }else{
                            month = "-"+d[0];
                        }
                        if(Integer.parseInt(d[1])<10){
                            day = "-0"+d[1];
                        }else{
                            day = "-"+d[1];
                        }
                        time = curYear+month+day;
                    }else{
                        // Fallback when backUpData is empty: month and day are read from calendar
                        // as initDateData left it, and padded the same way.
                        int month =calendar.get(Calendar.MONTH);
                        int day =calendar.get(Calendar.DATE);
                        String m =null;
                        String d=null;
                        if(month <10){
                            m = "-0"+month;
                        }else{
                            m = "-"+month;
                        }
                        if(day<10){
                            d = "-0"+day;
                        }else{
                            d = "-"+day;
                        }
                        time = curYear+m+d;
                    }

                }else{
                    // Same parsing as for today, e.g. 5月3日（周五） becomes 5 and 3, then -05 and -03.
                    s = s.substring(0,s.length()-5);
                    String[] d=s.split("月");
                    String month =null;
                    String day=null;
                    if(Integer.parseInt(d[0])<10){
                        month = "-0"+d[0];
                    }else{
                        month = "-"+d[0];
                    }
                    if(Integer.parseInt(d[1])<10){
                        day = "-0"+d[1];
                    }else{
                        day = "-"+d[1];
                    }

                    // After a December rollover only labels in month 1 belong to the next year,
                    // e.g. curYear + 1 followed by -01-05.
                    if(isHa){
                        if(TextUtils.equals("1",d[0])){
                            time = (curYear+1)+month+day;
                        }else{
                            time = curYear+month+day;
                        }
                    }else{
                        time = curYear+month+day;
                    }
                }
                if(onItemClickListener!=null){
                    // The hour index equals the hour because the labels run from 0 to 23; the
                    // minute index 0 or 1 becomes 0 or 30.
                    onItemClickListener.onItemClick(time,wheel_month.getSeletedIndex(),wheel_day.getSeletedIndex()*30);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

}
