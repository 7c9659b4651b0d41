/*
 * Binds the views of EnterpriseAuthActivity1's layout into the activity's @BindView fields and
 * attaches debounced click listeners to the five views in its @OnClick list, all calling
 * onViewClicked. The lookups happen in the constructor and throw there if any id is missing or a
 * view has the wrong type. The clickable views are kept in this object so unbind can detach their
 * listeners after it clears the activity's fields and marks the binding as spent.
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

public class EnterpriseAuthActivity1_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind's null check depends on this.
     */
    private EnterpriseAuthActivity1 target;

    private View imgTitleBackupView;
    private View tvNextView;
    private View tvShaohouView;
    private View tvGotoView;
    private View tvCloseView;

    public EnterpriseAuthActivity1_ViewBinding(EnterpriseAuthActivity1 target) {
        // Searches the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public EnterpriseAuthActivity1_ViewBinding(final EnterpriseAuthActivity1 target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_title_backup, "field 'imgTitleBackup' and method 'onViewClicked'");
        target.imgTitleBackup = Utils.castView(view, R.id.img_title_backup, "field 'imgTitleBackup'", ImageView.class);
        imgTitleBackupView = view;
        // Every listener calls the same onViewClicked with the clicked view, which branches on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });
        target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
        target.tvTitlePop = Utils.findRequiredViewAsType(source, R.id.tv_title_pop, "field 'tvTitlePop'", TextView.class);
        target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
        target.editFullName = Utils.findRequiredViewAsType(source, R.id.edit_full_name, "field 'editFullName'", EditText.class);
        target.layoutCompanyEditName = Utils.findRequiredViewAsType(source, R.id.layout_company_edit_name, "field 'layoutCompanyEditName'", RelativeLayout.class);
        target.layoutCompanyEditBaseInfo = Utils.findRequiredViewAsType(source, R.id.layout_company_edit_base_info, "field 'layoutCompanyEditBaseInfo'", LinearLayout.class);
        target.scrollInfo = Utils.findRequiredViewAsType(source, R.id.scroll_info, "field 'scrollInfo'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        // Debounced, so a second tap arriving before the gate reopens is dropped; a quick double
        // tap on tv_next therefore sends one existEtpByName request, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });
        // tv_shaohou and tv_close get separate listeners even though onViewClicked treats them the
        // same.
        view = Utils.findRequiredView(source, R.id.tv_shaohou, "field 'tv_shaohou' and method 'onViewClicked'");
        target.tv_shaohou = Utils.castView(view, R.id.tv_shaohou, "field 'tv_shaohou'", TextView.class);
        tvShaohouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goto, "field 'tv_goto' and method 'onViewClicked'");
        target.tv_goto = Utils.castView(view, R.id.tv_goto, "field 'tv_goto'", TextView.class);
        tvGotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'onViewClicked'");
        target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", TextView.class);
        tvCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });
        // rl_tip has no listener of its own; onViewClicked hides it through this field.
        target.rl_tip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rl_tip'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // A second call throws, because target is nulled before the activity's fields are cleared.
        EnterpriseAuthActivity1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, onViewClicked would meet null fields, which is why the same call also
        // removes the listeners below.
        target.imgTitleBackup = null;
        target.relTitle = null;
        target.tvTitlePop = null;
        target.tvUserId = null;
        target.editFullName = null;
        target.layoutCompanyEditName = null;
        target.layoutCompanyEditBaseInfo = null;
        target.scrollInfo = null;
        target.tvNext = null;
        target.tv_shaohou = null;
        target.tv_goto = null;
        target.tv_close = null;
        target.rl_tip = null;

        // Detaching drops the listeners that hold the activity, so views kept alive elsewhere no
        // longer keep it reachable.
        imgTitleBackupView.setOnClickListener(null);
        imgTitleBackupView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        tvShaohouView.setOnClickListener(null);
        tvShaohouView = null;
        tvGotoView.setOnClickListener(null);
        tvGotoView = null;
        tvCloseView.setOnClickListener(null);
        tvCloseView = null;
    }
}
