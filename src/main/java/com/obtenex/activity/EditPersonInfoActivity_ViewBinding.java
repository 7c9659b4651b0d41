/*
 * Binds the views of an activity's layout to that activity's fields and routes clicks from six of
 * them to one handler, using Butter Knife helpers. The constructor looks up every view by id,
 * casts it and stores it on the target, then attaches a debouncing click listener to each
 * clickable view. The binding keeps its own references to those clickable views so that unbind can
 * clear the target's fields and then detach each listener. Construction must come after the layout
 * is in place, and unbind may run only once.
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
 * Implements Unbinder so the activity can hold one object whose unbind call releases every
 * reference this binding created.
 */
public class EditPersonInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null by unbind, and that null marks the binding as
     * already cleared.
     */
    private EditPersonInfoActivity target;

    /**
     * These six fields keep the views that received click listeners, because unbind nulls the
     * target's fields before it removes the listeners.
     */
    private View view7f08016b;
    private View view7f0801dc;
    private View view7f0802e5;
    private View view7f080392;
    private View view7f080355;
    private View view7f080500;

    /**
     * Binds against the window's decor view, so every id is searched in the activity's whole view
     * tree; the content view must already be set or the lookups fail.
     */
    public EditPersonInfoActivity_ViewBinding(EditPersonInfoActivity target) {
        this(target, target.getWindow()
                .getDecorView());
    }

    /**
     * Each lookup throws if its id is absent or the view has the wrong type, and the quoted
     * description goes into that error, so a layout change fails here at bind time.
     */
    public EditPersonInfoActivity_ViewBinding(final EditPersonInfoActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are first found untyped, so the same reference can both be cast into the
        // field and be kept for the listener.
        view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
        target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
        view7f08016b = view;
        // All six listeners call the same onViewClicked, which has to tell them apart by the view
        // it is passed. The debouncing base class drops clicks that come in quick succession, so a
        // double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The target is captured as a final local, so this call still reaches the activity
                // after the target field is cleared; removing the listener in unbind is what stops
                // it.
                target.onViewClicked(p0);
            }
        });
        // Views without handlers are looked up and cast in one step, because no listener reference
        // is needed for them.
        target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
        target.tvTitlePop = Utils.findRequiredViewAsType(source, R.id.tv_title_pop, "field 'tvTitlePop'", TextView.class);
        target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
        target.tvCompanyEditHeadLabel = Utils.findRequiredViewAsType(source, R.id.tv_company_edit_head_label, "field 'tvCompanyEditHeadLabel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_company_edit_head, "field 'layoutCompanyEditHead' and method 'onViewClicked'");
        target.layoutCompanyEditHead = Utils.castView(view, R.id.layout_company_edit_head, "field 'layoutCompanyEditHead'", RelativeLayout.class);
        view7f0801dc = view;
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
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        target.ivDayuBirthday = Utils.findRequiredViewAsType(source, R.id.iv_dayu_birthday, "field 'ivDayuBirthday'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rel_birthday, "field 'relBirthday' and method 'onViewClicked'");
        target.relBirthday = Utils.castView(view, R.id.rel_birthday, "field 'relBirthday'", RelativeLayout.class);
        view7f0802e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTipWork = Utils.findRequiredViewAsType(source, R.id.tv_tip_work, "field 'tvTipWork'", TextView.class);
        target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
        target.ivDayuWork = Utils.findRequiredViewAsType(source, R.id.iv_dayu_work, "field 'ivDayuWork'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_work, "field 'rlWork' and method 'onViewClicked'");
        target.rlWork = Utils.castView(view, R.id.rl_work, "field 'rlWork'", RelativeLayout.class);
        view7f080392 = view;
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
        view7f080355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The position row is bound only as a field: unlike the head, birthday, work and education
        // rows, it gets no click listener here.
        target.llUserSpecial = Utils.findRequiredViewAsType(source, R.id.ll_user_special, "field 'llUserSpecial'", LinearLayout.class);
        target.tvCompanyEditPositionLabel = Utils.findRequiredViewAsType(source, R.id.tv_company_edit_position_label, "field 'tvCompanyEditPositionLabel'", TextView.class);
        target.ivCompanyEditPositionDayu = Utils.findRequiredViewAsType(source, R.id.iv_company_edit_position_dayu, "field 'ivCompanyEditPositionDayu'", ImageView.class);
        target.tvCompanyEditPosition = Utils.findRequiredViewAsType(source, R.id.tv_company_edit_position, "field 'tvCompanyEditPosition'", TextView.class);
        target.layoutCompanyEditPosition = Utils.findRequiredViewAsType(source, R.id.layout_company_edit_position, "field 'layoutCompanyEditPosition'", RelativeLayout.class);
        target.layoutCompanyEditBaseInfo = Utils.findRequiredViewAsType(source, R.id.layout_company_edit_base_info, "field 'layoutCompanyEditBaseInfo'", LinearLayout.class);
        target.scrollInfo = Utils.findRequiredViewAsType(source, R.id.scroll_info, "field 'scrollInfo'", ScrollView.class);
        // The last clickable view, bound the same way as the title back image.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        view7f080500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This lookup runs last, so a missing head image is reported only after all the earlier
        // views have been found.
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local so its fields can still be cleared after the binding's
        // own reference is dropped.
        EditPersonInfoActivity target = this.target;
        // A second unbind call fails here and does not run the clearing a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding is marked as
        // cleared even if a later step throws.
        this.target = null;

        // Every field assigned in the constructor is nulled, so the activity no longer holds views
        // from its torn-down layout.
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

        // Each kept view has its listener removed and is then forgotten, so later clicks on a
        // still-attached view no longer reach the activity.
        view7f08016b.setOnClickListener(null);
        view7f08016b = null;
        view7f0801dc.setOnClickListener(null);
        view7f0801dc = null;
        view7f0802e5.setOnClickListener(null);
        view7f0802e5 = null;
        view7f080392.setOnClickListener(null);
        view7f080392 = null;
        view7f080355.setOnClickListener(null);
        view7f080355 = null;
        view7f080500.setOnClickListener(null);
        view7f080500 = null;
    }
}
