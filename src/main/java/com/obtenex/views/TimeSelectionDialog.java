/*
 * Shows a year/month/day picker built from three wheels and placed toward the bottom of the
 * screen. Its year range runs from the current calendar year minus pastYears to the current year
 * plus futureYears. The constructors only size and place the window; onCreate inflates the layout,
 * then finds the views, attaches listeners and fills the data, in that order. Turning the year or
 * month wheel rebuilds the day wheel for that month. The confirm button reports the chosen year, a
 * 1-based month and a 1-based day to the listener, then closes the dialog.
 */
package com.obtenex.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.obtenex.R;

import java.util.Arrays;
import java.util.Calendar;

/**
 * 时间选择器（年-月-日）
 */
public class TimeSelectionDialog extends Dialog implements View.OnClickListener {

	private int maxYear;	//最大年
	private int minYear;	//最小年
	private int curYear;	//当前年

	/**
	 * Entry i holds the year minYear + i, so adding minYear to a wheel index gives back the year.
	 */
	private String[] yearArr;	//年数组（可选取的时间范围 ）
	/**
	 * The twelve labels are in Calendar order, so a wheel index 0-11 can be used directly as a
	 * Calendar.MONTH value.
	 */
	private String[] monthArr = new String[]{"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"};
	private String[] dayArr;	//日数组（根据年月 来具体填充）

	private View inflate;

	private WheelView wheel_year;	//时间选择器 年
	private WheelView wheel_month;	//时间选择器 月
	private WheelView wheel_day;	//时间选择器 日

	private LinearLayout ll_year;	//年 整个条目
	private LinearLayout ll_month;	//月 整个条目
	private LinearLayout ll_day;	//日 整个条目

	private View tv_cancel;			//取消
	private View tv_sure;			//确定

	private OnItemClickListener onItemClickListener;

	private Context context;

	private boolean showDay = true;	//是否显示日期
	/**
	 * This constructor does not compute the year range, so minYear and maxYear stay 0 and the year
	 * list holds one entry.
	 */
	public TimeSelectionDialog(Context context) {
		super(context);
		this.context = context;
	}


	/**
	 * Example: with pastYears 60 and futureYears 0, the wheel offers 61 years, from 60 years ago
	 * up to the current year.
	 */
	public TimeSelectionDialog(final Context context, int theme, int pastYears, int futureYears) {
		super(context, theme);
		this.context = context;

		this.curYear = Calendar.getInstance().get(Calendar.YEAR);
		this.maxYear = curYear + futureYears;
		this.minYear = curYear - pastYears;

		Window dialogWindow = this.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);

		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0; // 新位置X坐标
		// The cast requires the context to be an Activity, otherwise it throws ClassCastException;
		// the y offset is the full display height, which places the window toward the bottom edge.
		lp.y =((Activity)context).getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
		// -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT.
		lp.width = -1; // 宽度
		lp.height = -2; // 高度

		dialogWindow.setAttributes(lp);
		this.setCanceledOnTouchOutside(true);

	}

	public TimeSelectionDialog(final Context context, int theme, int pastYears, int futureYears,boolean showDay) {
		super(context, theme);
		this.context = context;

		this.curYear = Calendar.getInstance().get(Calendar.YEAR);
		this.maxYear = curYear + futureYears;
		this.minYear = curYear - pastYears;

		// Must be set before onCreate runs, because initData reads it to choose the layout and the
		// initial selections.
		this.showDay = showDay;

		Window dialogWindow = this.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);

		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0; // 新位置X坐标
		lp.y =((Activity)context).getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
		lp.width = -1; // 宽度
		lp.height = -2; // 高度

		dialogWindow.setAttributes(lp);
		this.setCanceledOnTouchOutside(true);

	}

	protected TimeSelectionDialog(Context context, boolean cancelable,
								  DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	/**
	 * 回调监听
	 */
	public interface OnItemClickListener{
		/**
		 * 返回 时间
		 * @param year  年
		 * @param month 月
		 * @param day   日
		 */
		void onItemClick(int year,  int month, int day);
	}

	/**
	 * 设置点击回调
	 * @param onItemClickListener
	 */
	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reads the context field. The protected constructor leaves it null.
		inflate = LayoutInflater.from(context).inflate(R.layout.layout_view_time_selection, null);
		setContentView(inflate);

		// The order matters: the listeners use the wheels that initViews finds, and initData fills
		// those same wheels.
		initViews();	//初始化View
		bindViewListener();	//绑定View监听
		initData();	//为控件填充数据
	}

	/**
	 * 初始化View
	 */
	private void initViews(){
		wheel_year = (WheelView) inflate.findViewById(R.id.wheel_year);
		wheel_year.setOffset(2);

		wheel_month = (WheelView) inflate.findViewById(R.id.wheel_month);
		wheel_month.setOffset(2);

		wheel_day = (WheelView) inflate.findViewById(R.id.wheel_day);
		wheel_day.setOffset(2);

		ll_year = (LinearLayout)inflate.findViewById(R.id.ll_year);
		ll_month = (LinearLayout)inflate.findViewById(R.id.ll_month);
		ll_day = (LinearLayout)inflate.findViewById(R.id.ll_day);

		tv_cancel = inflate.findViewById(R.id.tv_cancel);
		tv_sure = inflate.findViewById(R.id.tv_sure);
	}

	/**
	 * 绑定视图监听
	 */
	private void bindViewListener(){
		tv_cancel.setOnClickListener(this);
		tv_sure.setOnClickListener(this);

		wheel_year.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
			@Override
			public void onSelected(int selectedIndex, String item) {
				super.onSelected(selectedIndex, item);

				/**
				 * 年改变的时候 重新填充日
				 */
				int year = minYear + selectedIndex;
				// The month is taken as a 0-based index and passed as is, matching Calendar.MONTH.
				int month = wheel_month.getSeletedIndex();
				updataDays(year, month);
			}
		});

		wheel_month.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
			@Override
			public void onSelected(int selectedIndex, String item) {
				super.onSelected(selectedIndex, item);

				/**
				 * 月改变的时候 重新填充日
				 */
				int year = minYear + wheel_year.getSeletedIndex();
				int month = selectedIndex;
				updataDays(year, month);
			}
		});
	}

	/**
	 * 为View填充数据
	 */
	private void initData(){
		// The range is inclusive: minYear 1 and maxYear 3 give 3 entries.
		int yearLen = maxYear - minYear + 1;	//可选择的年
		yearArr = new String[yearLen];

		for (int i = minYear; i <= maxYear; i++) {
			yearArr[i - minYear] = i + "年";
		}
		wheel_month.setItems(Arrays.asList(monthArr));
		if (showDay) {
			ll_day.setVisibility(View.VISIBLE);
			wheel_year.setItems(Arrays.asList(yearArr));
			// The year wheel starts 9 entries from the end; with 61 years that is index 52, the
			// year minYear + 52, eight years before maxYear, with June as the month.
			wheel_year.setSeletion(yearArr.length-9);

			wheel_month.setSeletion(5);
		} else {
			ll_day.setVisibility(View.GONE);
			wheel_year.setItems(Arrays.asList(yearArr));
			// Without the day column, the picker starts on the newest year and January.
			wheel_year.setSeletion(yearArr.length-1);

			wheel_month.setSeletion(0);
		}
		// Builds the first day list from the initial selections, so the day wheel has items before
		// any wheel is turned.
		updataDays(minYear+wheel_year.getSeletedIndex(), wheel_month.getSeletedIndex());
	}

	/**
	 * 根据  年月 重置  日
	 * @param year
	 * @param month
	 */
	private void updataDays(int year, int month){
		Calendar c = Calendar.getInstance();
		// The date is set to 1 before the year and month change. Otherwise, on the 31st, choosing
		// February would make the lenient Calendar roll over into March and report March's length.
		c.set(Calendar.DATE, 1);
		c.set(Calendar.YEAR, year);
		c.set(Calendar.MONTH, month);

		// Example: February (index 1) in a leap year gives 29, so the labels run 1日 through 29日.
		int dayLen = c.getActualMaximum(Calendar.DAY_OF_MONTH);	//可以查询month 月份有多少天

		dayArr = new String[dayLen];
		for (int i = 1; i <= dayLen; i++) {
			dayArr[i - 1] = i + "日";
		}
		wheel_day.setItems(Arrays.asList(dayArr));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.tv_cancel:	//取消
				dismiss();	//关闭dialog
				break;

			case R.id.tv_sure:	//确定
				if(onItemClickListener != null){
					// Wheel indices are turned into values here: the year adds minYear, and the
					// month and day each add 1. The day is reported even when the day column is
					// hidden.
					onItemClickListener.onItemClick(minYear + wheel_year.getSeletedIndex(), wheel_month.getSeletedIndex()+1, wheel_day.getSeletedIndex()+1);
				}

				dismiss();	//关闭dialog
				break;
		}
	}
}
