/*
 * Looks up every view EduExpActivity needs from a root view, stores each one in the activity's
 * fields, and sends clicks on eight of those views to the activity's single onViewClicked method.
 * The constructor does all lookups at once, so a layout that lacks any listed id, or holds a view
 * of another type under it, fails there rather than later. The eight clickable views are also kept
 * in this object's own fields, because unbind must reach them to remove their listeners after it
 * clears the activity's fields.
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
 * Holds the activity only between construction and unbind; a null target means the bindings were
 * already cleared.
 */
public class EduExpActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled at the start of unbind, so a second unbind call hits the
     * null check and throws.
     */
    private EduExpActivity target;

    /**
     * Each View field here keeps one view that got a click listener, so unbind can detach it;
     * views bound only for display are not kept.
     */
    private View imgTitleBackupView;
    private View layoutCompanyEditHeadView;
    private View tvBirthdayView;
    private View rlWorkView;
    private View rlEduView;
    private View tvNextView;
    private View tvBirthday2View;
    private View tvDeleteView;

    /**
     * Uses the activity window's decor view as the search root, so every id must exist in the
     * activity's current content; the layout has to be set before this runs, or the required
     * lookups fail.
     */
    public EduExpActivity_ViewBinding(EduExpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view, such as an inflated layout, instead of the window.
     */
    public EduExpActivity_ViewBinding(final EduExpActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method so the error points at what needs the view; castView then checks the widget
        // class separately.
        view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
        target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
        imgTitleBackupView = view;
        // DebouncingOnClickListener passes a click on only when no other debounced click has just
        // been handled, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight click sources call the same method with the clicked view, so the
                // handler has to tell them apart by the view it receives.
                target.onViewClicked(v);

            }
        });
        // Display-only views are found and type-checked in one call and are not kept here, since
        // they have no listener to remove.
        target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
        target.tvTitlePop = Utils.findRequiredViewAsType(source, R.id.tv_title_pop, "field 'tvTitlePop'", TextView.class);
        target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
        target.tvCompanyEditHeadLabel = Utils.findRequiredViewAsType(source, R.id.tv_company_edit_head_label, "field 'tvCompanyEditHeadLabel'", TextView.class);
        // Same find, cast, keep and listen steps as the back button; lookup order does not matter
        // because each one searches source on its own.
        view = Utils.findRequiredView(source, R.id.layout_company_edit_head, "field 'layoutCompanyEditHead' and method 'onViewClicked'");
        target.layoutCompanyEditHead = Utils.castView(view, R.id.layout_company_edit_head, "field 'layoutCompanyEditHead'", RelativeLayout.class);
        layoutCompanyEditHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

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
            public void doClick(View v) {
                target.onViewClicked(v);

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
            public void doClick(View v) {
                target.onViewClicked(v);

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
            public void doClick(View v) {
                target.onViewClicked(v);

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
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.editCompanyName = Utils.findRequiredViewAsType(source, R.id.edit_company_name, "field 'editCompanyName'", EditText.class);
        target.rlCompanyName = Utils.findRequiredViewAsType(source, R.id.rl_company_name, "field 'rlCompanyName'", RelativeLayout.class);
        // A second birthday text view gets its own lookup and listener; both it and tvBirthday
        // send clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_birthday2, "field 'tvBirthday2' and method 'onViewClicked'");
        target.tvBirthday2 = Utils.castView(view, R.id.tv_birthday2, "field 'tvBirthday2'", TextView.class);
        tvBirthday2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });
        // tvDelete is the last clickable view; if it is missing, the fields assigned above stay
        // set on the activity while the constructor still throws.
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });
    }

    @Override
    public void unbind() {
        EduExpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity no longer references the views, and any activity
        // code that reads these fields after unbind gets a NullPointerException.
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

        // Removing each listener drops the anonymous listener objects, which hold the activity;
        // nulling the kept views then leaves this binding holding nothing.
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
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
    }
}
