/*
 * Connects one WorkExpActivity to the views of its layout: each view is looked up by resource id,
 * checked for its expected type and stored in a field of the activity. Eight of these views also
 * get a debounced click listener, and every such listener forwards the click to the activity's
 * single onViewClicked method. The binding keeps the activity in target and keeps the eight
 * clickable views in its own fields, so unbind can later detach those listeners. The constructor
 * must run before unbind, and unbind can succeed only once.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtenex.R;

/**
 * Implements Unbinder so the owner can undo the binding, usually when the activity's views go
 * away, by calling unbind on the object it keeps from construction.
 */
public class WorkExpActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Unbind uses a null value here to detect a second
     * call.
     */
    private WorkExpActivity target;

    /**
     * These eight fields hold exactly the views that got a click listener. Unbind needs them
     * because it clears the activity's own fields before it detaches the listeners.
     */
    private View imgTitleBackupView;
    private View layoutCompanyEditHeadView;
    private View tvBirthdayView;
    private View rlWorkView;
    private View rlEduView;
    private View tvNextView;
    private View tvBirthday2View;
    private View tvDeleteView;

    public WorkExpActivity_ViewBinding(WorkExpActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity window. The content view must already be set, or the required lookups
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root so the same bindings can be applied to any view tree that contains
     * all of these ids.
     */
    public WorkExpActivity_ViewBinding(final WorkExpActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException when the id is missing, and the quoted
        // description goes into that message. A missing view therefore fails here at bind time
        // rather than later as a null field.
        view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView, so a layout change to a different
        // widget type also fails at bind time.
        target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
        imgTitleBackupView = view;
        // Ignores further clicks on any debounced view until the main thread processes its next
        // message, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls this same method with the clicked view, so onViewClicked
                // must branch on the view's id to tell the eight sources apart.
                target.onViewClicked(p0);
            }
        });
        // Views that are only displayed or read get no listener and no extra field here. Only the
        // activity field refers to them, so unbind has nothing to detach for them.
        target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
        target.tvTitlePop = Utils.findRequiredViewAsType(source, R.id.tv_title_pop, "field 'tvTitlePop'", TextView.class);
        target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
        target.tvCompanyEditHeadLabel = Utils.findRequiredViewAsType(source, R.id.tv_company_edit_head_label, "field 'tvCompanyEditHeadLabel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_company_edit_head, "field 'layoutCompanyEditHead' and method 'onViewClicked'");
        target.layoutCompanyEditHead = Utils.castView(view, R.id.layout_company_edit_head, "field 'layoutCompanyEditHead'", RelativeLayout.class);
        layoutCompanyEditHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCompanyEditNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_company_edit_name_label, "field 'tvCompanyEditNameLabel'", TextView.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.layoutCompanyEditName = Utils.findRequiredViewAsType(source, R.id.layout_company_edit_name, "field 'layoutCompanyEditName'", RelativeLayout.class);
        target.tvTipBirthday = Utils.findRequiredViewAsType(source, R.id.tv_tip_birthday, "field 'tvTipBirthday'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
        target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        tvBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivDayuBirthday = Utils.findRequiredViewAsType(source, R.id.iv_dayu_birthday, "field 'ivDayuBirthday'", ImageView.class);
        target.relBirthday = Utils.findRequiredViewAsType(source, R.id.rel_birthday, "field 'relBirthday'", RelativeLayout.class);
        target.tvTipWork = Utils.findRequiredViewAsType(source, R.id.tv_tip_work, "field 'tvTipWork'", TextView.class);
        target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
        target.ivDayuWork = Utils.findRequiredViewAsType(source, R.id.iv_dayu_work, "field 'ivDayuWork'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_work, "field 'rlWork' and method 'onViewClicked'");
        target.rlWork = Utils.castView(view, R.id.rl_work, "field 'rlWork'", RelativeLayout.class);
        rlWorkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTipEdu = Utils.findRequiredViewAsType(source, R.id.tv_tip_edu, "field 'tvTipEdu'", TextView.class);
        target.tvEdu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tvEdu'", TextView.class);
        target.ivDayuEdu = Utils.findRequiredViewAsType(source, R.id.iv_dayu_edu, "field 'ivDayuEdu'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_edu, "field 'rlEdu' and method 'onViewClicked'");
        target.rlEdu = Utils.castView(view, R.id.rl_edu, "field 'rlEdu'", RelativeLayout.class);
        rlEduView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llUserSpecial = Utils.findRequiredViewAsType(source, R.id.ll_user_special, "field 'llUserSpecial'", LinearLayout.class);
        target.tvCompanyEditPositionLabel = Utils.findRequiredViewAsType(source, R.id.tv_company_edit_position_label, "field 'tvCompanyEditPositionLabel'", TextView.class);
        target.ivCompanyEditPositionDayu = Utils.findRequiredViewAsType(source, R.id.iv_company_edit_position_dayu, "field 'ivCompanyEditPositionDayu'", ImageView.class);
        target.tvCompanyEditPosition = Utils.findRequiredViewAsType(source, R.id.tv_company_edit_position, "field 'tvCompanyEditPosition'", TextView.class);
        target.layoutCompanyEditPosition = Utils.findRequiredViewAsType(source, R.id.layout_company_edit_position, "field 'layoutCompanyEditPosition'", RelativeLayout.class);
        target.layoutCompanyEditBaseInfo = Utils.findRequiredViewAsType(source, R.id.layout_company_edit_base_info, "field 'layoutCompanyEditBaseInfo'", LinearLayout.class);
        target.scrollInfo = Utils.findRequiredViewAsType(source, R.id.scroll_info, "field 'scrollInfo'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field name keeps an underscore, unlike its neighbours, and the binding must match
        // the activity's field name exactly.
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.editCompanyName = Utils.findRequiredViewAsType(source, R.id.edit_company_name, "field 'editCompanyName'", EditText.class);
        target.rlCompanyName = Utils.findRequiredViewAsType(source, R.id.rl_company_name, "field 'rlCompanyName'", RelativeLayout.class);
        // Clicks on this view and on tvBirthday both reach onViewClicked, where the view id is
        // what tells them apart.
        view = Utils.findRequiredView(source, R.id.tv_birthday2, "field 'tvBirthday2' and method 'onViewClicked'");
        target.tvBirthday2 = Utils.castView(view, R.id.tv_birthday2, "field 'tvBirthday2'", TextView.class);
        tvBirthday2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvDelete is the last clickable view, which brings the total with forwarded clicks to
        // eight, the same count as the view fields above.
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WorkExpActivity target = this.target;
        // A second call to unbind throws instead of passing silently, because target was set to
        // null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the stored reference before any other cleanup, so the binding itself no longer
        // holds the activity.
        this.target = null;

        // After this block every bound field of the activity is null, so activity code that runs
        // after unbind must not touch these views.
        target.imgTitleBackup = null;
        target.relTitle = null;
        target.tvTitlePop = null;
        target.tvUserId = null;
        target.tvCompanyEditHeadLabel = null;
        target.layoutCompanyEditHead = null;
        target.tvCompanyEditNameLabel = null;
        target.editName = null;
        target.layoutCompanyEditName = null;
        target.tvTipBirthday = null;
        target.tvBirthday = null;
        target.ivDayuBirthday = null;
        target.relBirthday = null;
        target.tvTipWork = null;
        target.tvWork = null;
        target.ivDayuWork = null;
        target.rlWork = null;
        target.tvTipEdu = null;
        target.tvEdu = null;
        target.ivDayuEdu = null;
        target.rlEdu = null;
        target.llUserSpecial = null;
        target.tvCompanyEditPositionLabel = null;
        target.ivCompanyEditPositionDayu = null;
        target.tvCompanyEditPosition = null;
        target.layoutCompanyEditPosition = null;
        target.layoutCompanyEditBaseInfo = null;
        target.scrollInfo = null;
        target.tvNext = null;
        target.iv_head = null;
        target.tvCompanyName = null;
        target.editCompanyName = null;
        target.rlCompanyName = null;
        target.tvBirthday2 = null;
        target.tvDelete = null;

        // Each anonymous listener captured target, so removing it breaks the path from the view
        // back to the activity. Dropping the stored view then releases it from this binding.
        imgTitleBackupView.setOnClickListener(null);
        imgTitleBackupView = null;
        layoutCompanyEditHeadView.setOnClickListener(null);
        layoutCompanyEditHeadView = null;
        tvBirthdayView.setOnClickListener(null);
        tvBirthdayView = null;
        rlWorkView.setOnClickListener(null);
        rlWorkView = null;
        rlEduView.setOnClickListener(null);
        rlEduView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        tvBirthday2View.setOnClickListener(null);
        tvBirthday2View = null;
        // The order of listener removal does not matter, but each of the eight views must be
        // handled. A view left out would keep its listener and its hold on the activity.
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
    }
}
