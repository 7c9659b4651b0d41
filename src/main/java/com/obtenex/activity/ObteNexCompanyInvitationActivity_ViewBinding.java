/*
 * Binds the invitation screen's views to the fields of an ObteNexCompanyInvitationActivity, then
 * clears them again, following ButterKnife's Unbinder contract. The constructor finds each view by
 * resource id under a source view and stores it in the matching target field. unbind() sets those
 * same 23 fields to null and drops the reference to the activity. The two lists must stay in step:
 * a field bound in the constructor but not nulled in unbind keeps its view reachable after
 * unbinding.
 */
package com.obtenex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtenex.R;

public class ObteNexCompanyInvitationActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields receive the views. It becomes null in unbind(), which is how a second
     * call to unbind() is detected.
     */
    private ObteNexCompanyInvitationActivity target;

    /**
     * Searches from the window's decor view, so every id must exist in the activity's current
     * content. setContentView must therefore already have run.
     */
    public ObteNexCompanyInvitationActivity_ViewBinding(ObteNexCompanyInvitationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: Utils throws if an id is missing under source. The AsType variants
     * also cast to the given class, so if a layout changes a view's type, the failure shows up
     * here rather than at first use. The quoted string only names the field in that failure
     * message.
     */
    public ObteNexCompanyInvitationActivity_ViewBinding(ObteNexCompanyInvitationActivity target, View source) {
        this.target = target;

        target.text_top_title = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'text_top_title'", TextView.class);
        target.text_top_regist = Utils.findRequiredViewAsType(source, R.id.text_top_regist, "field 'text_top_regist'", TextView.class);
        target.img_title_backup = Utils.findRequiredViewAsType(source, R.id.img_title_backup, "field 'img_title_backup'", ImageView.class);
        target.line_top_title = Utils.findRequiredViewAsType(source, R.id.line_top_title, "field 'line_top_title'", TextView.class);
        target.tv_position_invitation = Utils.findRequiredViewAsType(source, R.id.tv_position_invitation, "field 'tv_position_invitation'", EditText.class);
        target.tv_name_send_invitation = Utils.findRequiredViewAsType(source, R.id.tv_name_send_invitation, "field 'tv_name_send_invitation'", TextView.class);
        target.tv_time_invitation = Utils.findRequiredViewAsType(source, R.id.tv_time_invitation, "field 'tv_time_invitation'", TextView.class);
        target.tv_location_invitation = Utils.findRequiredViewAsType(source, R.id.tv_location_invitation, "field 'tv_location_invitation'", TextView.class);
        target.tv_phone_invitation = Utils.findRequiredViewAsType(source, R.id.tv_phone_invitation, "field 'tv_phone_invitation'", EditText.class);
        target.iv_avatar_invitation = Utils.findRequiredViewAsType(source, R.id.iv_avatar_invitation, "field 'iv_avatar_invitation'", ImageView.class);
        target.et_myname_invitation = Utils.findRequiredViewAsType(source, R.id.et_myname_invitation, "field 'et_myname_invitation'", EditText.class);
        target.btn_send_invitation = Utils.findRequiredViewAsType(source, R.id.btn_send_invitation, "field 'btn_send_invitation'", Button.class);
        target.ll_location_invitation = Utils.findRequiredViewAsType(source, R.id.ll_location_invitation, "field 'll_location_invitation'", LinearLayout.class);
        target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", TextView.class);
        target.ll_lxfs = Utils.findRequiredViewAsType(source, R.id.ll_lxfs, "field 'll_lxfs'", LinearLayout.class);
        target.ll_lxr = Utils.findRequiredViewAsType(source, R.id.ll_lxr, "field 'll_lxr'", LinearLayout.class);
        target.ll_msdz = Utils.findRequiredViewAsType(source, R.id.ll_msdz, "field 'll_msdz'", LinearLayout.class);
        // line1 to line3 are bound as plain View with no cast, so any view type in the layout fits
        // them.
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
        target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
        target.tv_xiangxidizhi = Utils.findRequiredViewAsType(source, R.id.tv_xiangxidizhi, "field 'tv_xiangxidizhi'", TextView.class);
        target.rl_xiangxidizhi = Utils.findRequiredViewAsType(source, R.id.rl_xiangxidizhi, "field 'rl_xiangxidizhi'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local and clears this.target before touching any field, so a
        // repeated call throws IllegalStateException instead of clearing the fields again.
        ObteNexCompanyInvitationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases each view reference so the activity holds no views after unbinding. The order
        // mirrors the constructor and has no effect on the result.
        target.text_top_title = null;
        target.text_top_regist = null;
        target.img_title_backup = null;
        target.line_top_title = null;
        target.tv_position_invitation = null;
        target.tv_name_send_invitation = null;
        target.tv_time_invitation = null;
        target.tv_location_invitation = null;
        target.tv_phone_invitation = null;
        target.iv_avatar_invitation = null;
        target.et_myname_invitation = null;
        target.btn_send_invitation = null;
        target.ll_location_invitation = null;
        target.tv_job_name = null;
        target.ll_lxfs = null;
        target.ll_lxr = null;
        target.ll_msdz = null;
        target.line1 = null;
        target.line2 = null;
        target.line3 = null;
        target.et_beizhu = null;
        target.tv_xiangxidizhi = null;
        target.rl_xiangxidizhi = null;
    }
}
