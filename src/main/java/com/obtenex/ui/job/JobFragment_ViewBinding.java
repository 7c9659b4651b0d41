/*
 * Connects a JobFragment's view fields to the views in its layout and later clears them, following
 * the ButterKnife Unbinder contract. The constructor looks up each view by resource ID under the
 * given root view and writes it straight into the fragment's fields. unbind then sets those same
 * 31 fields back to null, so a field added to one method must also be added to the other. unbind
 * may run only once per binding, and should run after the fragment's views are gone.
 */
package com.obtenex.ui.job;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtenex.R;
import com.obtenex.views.SSBScreenBoxPositionView;

/**
 * One instance serves one fragment view lifetime, between this constructor and a single unbind
 * call.
 */
public class JobFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and its null value is what marks the bindings as
     * cleared.
     */
    private JobFragment target;

    /**
     * Each findRequiredView call throws if the ID is missing under source. The AsType variant also
     * throws when the found view is not of the given class, and the quoted description names the
     * field in that error.
     */
    public JobFragment_ViewBinding(JobFragment target, View source) {
        this.target = target;

        target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SmartRefreshLayout.class);
        target.recycler_home_list = Utils.findRequiredViewAsType(source, R.id.recycler_home_list, "field 'recycler_home_list'", RecyclerView.class);
        target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
        target.ssb_screen_box = Utils.findRequiredViewAsType(source, R.id.ssb_screen_box, "field 'ssb_screen_box'", SSBScreenBoxPositionView.class);

        // Looked up without a class, so no type check is made on this view, which is usually an
        // included layout root.
        target.include_sift = Utils.findRequiredView(source, R.id.include_sift, "field 'include_sift'");
        target.rg_sift_rule = Utils.findRequiredViewAsType(source, R.id.rg_sift_rule, "field 'rg_sift_rule'", RadioGroup.class);
        target.rb_recommend = Utils.findRequiredViewAsType(source, R.id.rb_recommend, "field 'rb_recommend'", RadioButton.class);
        target.rb_new = Utils.findRequiredViewAsType(source, R.id.rb_new, "field 'rb_new'", RadioButton.class);
        target.rb_distance = Utils.findRequiredViewAsType(source, R.id.rb_distance, "field 'rb_distance'", RadioButton.class);

        target.rel_city_condition = Utils.findRequiredViewAsType(source, R.id.rel_city_condition, "field 'rel_city_condition'", RelativeLayout.class);
        target.tv_city_condition = Utils.findRequiredViewAsType(source, R.id.tv_city_condition, "field 'tv_city_condition'", TextView.class);
        target.tv_city_condition_num = Utils.findRequiredViewAsType(source, R.id.tv_city_condition_num, "field 'tv_city_condition_num'", TextView.class);
        target.img_city_condition = Utils.findRequiredViewAsType(source, R.id.img_city_condition, "field 'img_city_condition'", ImageView.class);

        target.rel_sift_condition = Utils.findRequiredViewAsType(source, R.id.rel_sift_condition, "field 'rel_sift_condition'", RelativeLayout.class);
        target.tv_sift_condition = Utils.findRequiredViewAsType(source, R.id.tv_sift_condition, "field 'tv_sift_condition'", TextView.class);
        target.img_sift_condition = Utils.findRequiredViewAsType(source, R.id.img_sift_condition, "field 'img_sift_condition'", ImageView.class);

        target.rel_seek_no_data = Utils.findRequiredViewAsType(source, R.id.rel_seek_no_data, "field 'rel_seek_no_data'", RelativeLayout.class);
        target.rel_img_fragment_no_data = Utils.findRequiredViewAsType(source, R.id.rel_img_fragment_no_data, "field 'rel_img_fragment_no_data'", RelativeLayout.class);
        target.tv_fragment_no_data = Utils.findRequiredViewAsType(source, R.id.tv_fragment_no_data, "field 'tv_fragment_no_data'", TextView.class);
        target.tv_fragment_no_data2 = Utils.findRequiredViewAsType(source, R.id.tv_fragment_no_data2, "field 'tv_fragment_no_data2'", TextView.class);
        // Though named as buttons, these are bound as TextView, so the layout must use TextView or
        // a subclass such as Button here or the cast check fails.
        target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);

        target.rel_no_position = Utils.findRequiredViewAsType(source, R.id.rel_no_position, "field 'rel_no_position'", RelativeLayout.class);
        target.tv_release_position_title = Utils.findRequiredViewAsType(source, R.id.tv_release_position_title, "field 'tv_release_position_title'", TextView.class);
        target.tv_release_position_tips1 = Utils.findRequiredViewAsType(source, R.id.tv_release_position_tips1, "field 'tv_release_position_tips1'", TextView.class);
        target.tv_release_position_tips2 = Utils.findRequiredViewAsType(source, R.id.tv_release_position_tips2, "field 'tv_release_position_tips2'", TextView.class);
        target.btn_release_position = Utils.findRequiredViewAsType(source, R.id.btn_release_position, "field 'btn_release_position'", TextView.class);

        target.lin_job_empty = Utils.findRequiredViewAsType(source, R.id.lin_job_empty, "field 'lin_job_empty'", LinearLayout.class);
        target.btn_choice_job = Utils.findRequiredViewAsType(source, R.id.btn_choice_job, "field 'btn_choice_job'", TextView.class);
        target.btn_choice_recommend_job = Utils.findRequiredViewAsType(source, R.id.btn_choice_recommend_job, "field 'btn_choice_recommend_job'", TextView.class);

        // The field name differs from the resource ID, and the description string follows the
        // field name so errors point at the Java field.
        target.relEmpty = Utils.findRequiredViewAsType(source, R.id.rel_empty, "field 'relEmpty'", RelativeLayout.class);
        target.tv_empty_intro = Utils.findRequiredViewAsType(source, R.id.tv_empty_intro, "field 'tv_empty_intro'", TextView.class);
    }

    @Override
    public void unbind() {
        // The reference is copied to a local first because the instance field is cleared on the
        // next lines.
        JobFragment target = this.target;
        // A second call to unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer holds the fragment, even if a later
        // step fails.
        this.target = null;

        // Dropping every view reference lets the old view hierarchy be reclaimed while the
        // fragment instance itself stays alive.
        target.swipe_refresh = null;
        target.recycler_home_list = null;
        target.appbar_layout = null;
        target.ssb_screen_box = null;
        target.include_sift = null;
        target.rg_sift_rule = null;
        target.rb_recommend = null;
        target.rb_new = null;
        target.rb_distance = null;
        target.rel_city_condition = null;
        target.tv_city_condition = null;
        target.tv_city_condition_num = null;
        target.img_city_condition = null;
        target.rel_sift_condition = null;
        target.tv_sift_condition = null;
        target.img_sift_condition = null;
        target.rel_seek_no_data = null;
        target.rel_img_fragment_no_data = null;
        target.tv_fragment_no_data = null;
        target.tv_fragment_no_data2 = null;
        target.btn_refresh = null;
        target.rel_no_position = null;
        target.tv_release_position_title = null;
        target.tv_release_position_tips1 = null;
        target.tv_release_position_tips2 = null;
        target.btn_release_position = null;
        target.lin_job_empty = null;
        target.btn_choice_job = null;
        target.btn_choice_recommend_job = null;
        target.relEmpty = null;
        target.tv_empty_intro = null;
    }
}
