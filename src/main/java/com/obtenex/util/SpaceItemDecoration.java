/*
 * Spaces out items of a two-column RecyclerView and paints the gaps white. getItemOffsets gives
 * each item a bottom gap of space and side gaps chosen by the parity of its layout position.
 * onDraw acts only for a GridLayoutManager with two spans. It then fills the bottom gap and right
 * gap of each visible child, and the left gap for odd positions, with the white paint.
 */
package com.obtenex.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    Paint mPaint;
    private static final int HORIZONTAL = 355;

    public SpaceItemDecoration(int space) {
        this.space = space;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#ffffff"));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int viewType = parent.getLayoutManager().getItemViewType(view);
        outRect.bottom = space;
        // Odd positions get the full space on the left and half on the right, even ones the
        // reverse; with space 20, position 1 gets left 20 and right 10, position 0 left 10 and
        // right 20.
        if(parent.getChildLayoutPosition(view)%2 == 1) {
            outRect.right = space / 2;
            outRect.left = space ;
        }else {
            outRect.right = space;
            outRect.left = space / 2 ;
        }

    }
    //两列网格布局时，在子项间隙处绘制填充色块
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Save and restore keep canvas state changes made while drawing from leaking to later
        // drawing.
        canvas.save();
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            //目前左右布局，所以用grid来获取栏位元素来判断，如果竖排，就用线性来判断
            GridLayoutManager gridLayoutManager = (GridLayoutManager) ((parent.getLayoutManager()));

            if (gridLayoutManager.getSpanCount() == 2)
                //如果是左右排列的，spancount是2，再通过onDraw来增加颜色
                draw(canvas, parent);
        }
        canvas.restore();//恢复画布状态

    }
    //为每个子项的下方、左侧（奇数位置）和右侧间隙绘制色块
    private void draw(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();//当前可见的子项数量
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();
            //子项下方间隙的矩形区域
            int left = child.getLeft();
            int right = child.getRight();
            // The bottom strip starts below the child's bottom margin and is exactly space tall,
            // matching outRect.bottom.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + space;

            if (mPaint != null)
                canvas.drawRect(left, top, right, bottom, mPaint);

            //奇数位置的子项，填充其左侧区域
            if (parent.getChildLayoutPosition(child)%2 == 1)
                canvas.drawRect(0, child.getTop(), left, child.getBottom() + space, mPaint);

            //子项右侧间隙的矩形区域
            int rightTop = child.getTop();
            int rightBottom = child.getBottom() + space;
            // The right strip starts after the right margin and is space wide, enough to cover a
            // right offset of either space/2 or space.
            int rightLeft = child.getRight() + params.rightMargin;
            int rightRight = space + rightLeft;
            if (mPaint != null)
                canvas.drawRect(rightLeft, rightTop, rightRight, rightBottom, mPaint);
        }
    }
}
