/*
 * Shows an action menu for one list item, placed toward the bottom of the screen. It has an
 * optional first button, a delete button and a cancel button. The first two buttons pass the item
 * position given to the constructor back through OnClickSetListener. Every button closes the
 * dialog. The type string decides whether the optional button is hidden or shown with a reply
 * label.
 */
package com.obtenex.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obtenex.R;
import com.obtenex.util.UtilTools;

public class VideoListChoiceDialog extends Dialog implements View.OnClickListener {

	private TextView tv_set_cover;	//设置封面 | 回复 （是否显示，在type判断，type 为comment 的时候显示）
	private TextView tv_delete;		//所有都删除
	private TextView tv_cancel;		//取消

	private Context context;
	private int position;	//视频所在 item 的位置
	private int first;
	private String type;		//类型
	private OnClickSetListener onClickSetListener;
	/**
	 * Leaves type null and position 0; TextUtils.equals treats null as unequal to any string, so
	 * the optional button ends up hidden.
	 */
	public VideoListChoiceDialog(Context context) {
		super(context);
	}

	public VideoListChoiceDialog(Context context, int theme, String type, int position, int first) {
		super(context,theme);
		this.context = context;
		this.type = type;
		this.position = position;
		this.first = first;
		Window dialogWindow = this.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);

		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0; // 新位置X坐标
		// The context must be an Activity or this cast throws; the y offset of the full display
		// height places the window toward the bottom edge.
		lp.y =((Activity)context).getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
		lp.width = -1; // 宽度
		lp.height = -2; // 高度

		dialogWindow.setAttributes(lp);
		this.setCanceledOnTouchOutside(true);
	}

	protected VideoListChoiceDialog(Context context, boolean cancelable,
                                    DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}
	public interface OnClickSetListener{
		void onSetCoverClick(int position);
		void onDeleteClick(int position);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_dialog_video_list_choice);
		initViews();	//初始化View
		initClickListener();	//初始化事件监听
	}
	public void setOnClickSetListener(OnClickSetListener onClickSetListener) {
		this.onClickSetListener = onClickSetListener;
	}

	private void initViews() {
		tv_set_cover = (TextView) findViewById(R.id.tv_set_cover);
		tv_delete = (TextView) findViewById(R.id.tv_delete);
		tv_cancel = (TextView) findViewById(R.id.tv_cancel);
		if(UtilTools.checkIsCompany()){
			tv_set_cover.setVisibility(View.VISIBLE);
		}

		// After the company check, this chain decides the button's state: "comment" shows it
		// relabelled as reply, while "comment_delete" and any other type hide it.
		if(TextUtils.equals(type,"comment_delete")) { //只显示删除
			tv_set_cover.setVisibility(View.GONE);
		}else if(TextUtils.equals(type,"comment")){	//评论，有一个回复
			tv_set_cover.setVisibility(View.VISIBLE);
			tv_set_cover.setText("回复");
		} else {
			tv_set_cover.setVisibility(View.GONE);
		}
	}

	private void initClickListener() {
		tv_set_cover.setOnClickListener(this);
		tv_delete.setOnClickListener(this);
		tv_cancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.tv_set_cover:	//设置封面 | 回复
				if(onClickSetListener!=null){
					// Both the set-cover and the reply role go through onSetCoverClick; the caller
					// tells them apart by the type it passed in.
					onClickSetListener.onSetCoverClick(position);
				}
				dismiss();
				break;
			case R.id.tv_delete:	//删除
				if(onClickSetListener!=null){
					onClickSetListener.onDeleteClick(position);
				}
				dismiss();
				break;
			case R.id.tv_cancel:	//取消
				// Cancel closes the dialog without calling the listener.
				dismiss();
				break;
		}
	}
}
