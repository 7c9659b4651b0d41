/* Small working replacement of SmartRefreshLayout 1.x API used by this project; hands on to SmartRefreshLayout 2.x. */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** Text header saying what a pull does; the header a layout gets when it declares none. */
public class ClassicsHeader extends SimpleComponent implements RefreshHeader {
    private final TextView text;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        // Only a text line is drawn and attrs is not read for styling, unlike the library's
        // header, which also shows an arrow, a progress icon and the last update time.
        super(context, attrs, 0);
        mSpinnerStyle = SpinnerStyle.Translate;
        text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setTextColor(Color.GRAY);
        text.setGravity(Gravity.CENTER);
        int pad = Math.round(20 * context.getResources().getDisplayMetrics().density);
        text.setPadding(0, pad, 0, pad);
        text.setText("下拉可以刷新");
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(text, lp);
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        if (newState == RefreshState.None || newState == RefreshState.PullDownToRefresh) {
            text.setText("下拉可以刷新");
        } else if (newState == RefreshState.ReleaseToRefresh) {
            text.setText("释放立即刷新");
        } else if (newState == RefreshState.Refreshing || newState == RefreshState.RefreshReleased) {
            text.setText("正在刷新...");
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        text.setText(success ? "刷新完成" : "刷新失败");
        return 500;
    }
}
