/*
 * Drives the recruiter side of the app: a seeded company user logs in, posts jobs through the form
 * and its pickers, moves them between the job-management tabs, reviews a seeded resume and removes
 * staff, and each test checks both the screens and the rows in the store. Screens opened through
 * kept() have their ActivityController saved in a static map so backTo can pause and resume them,
 * which makes them reload. Before each test the device is put at a fixed point and the geocoder is
 * given two places; after it both are cleared.
 */
package com.obtenex.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obtenex.AppTest;
import com.obtenex.R;
import com.obtenex.activity.JobDescriptionActivity;
import com.obtenex.activity.JobDetailSelfActivity;
import com.obtenex.activity.JobManageActivity;
import com.obtenex.activity.MessageDetailActivity;
import com.obtenex.activity.MyResumeActivity;
import com.obtenex.activity.StaffManageActivity;
import com.obtenex.activity.StaffManageActivity2;
import com.obtenex.activity.JobSelectActivity;
import com.obtenex.activity.JobSuccessActivity;
import com.obtenex.activity.JobTagsActivity;
import com.obtenex.activity.ObteNexChangeAddressActivity;
import com.obtenex.activity.PostJobActivity;
import com.obtenex.server.DetailApi;
import com.obtenex.server.JobApi;
import com.obtenex.server.Store;
import com.obtenex.util.PreferenceManager;
import com.obtenex.views.WheelView;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** A company posts and manages its jobs, reviews a candidate, manages its staff. */
public class RecruitTest extends AppTest {

    // ---- post a job ----

    // From the centre button: every field through its picker; the publish button shows the balance;
    // an empty form is refused; 发布职位 stores the job online and opens the success screen.
    @Test
    public void postJobFromCentreButton() {
        JsonObject hr = company("13900090001");
        Activity main = login("13900090001", "2");
        // The centre tab opens a dialog whose lin_weixin_circle entry leads to the post form, as
        // the next() check for PostJobActivity confirms.
        click(main, R.id.navigation_center_image);
        click(ShadowDialog.getLatestDialog(), R.id.lin_weixin_circle);
        PostJobActivity post = next(main, PostJobActivity.class);
        // The publish label gains the balance only after the account answer arrives, so the clicks
        // below wait for it.
        waitFor("the balance on the publish button", () -> text(post, R.id.tv_next).contains("霸豆"));

        // With nothing filled, the refusal names the job name and no job is stored, since jobsOf
        // later finds exactly one.
        click(post, R.id.tv_next);
        assertEquals("请填写职位名称", lastToast());

        fill(post, "厨师");
        click(post, R.id.tv_next);
        JobSuccessActivity success = next(post, JobSuccessActivity.class);
        assertEquals("职位发布成功", text(success, R.id.text_top_title));
        // Each value checked here traces back to fill(): the wage from range(3, 1), the typed
        // description, the postal code of the first place and the single tag tapped.
        JsonObject job = jobsOf(hr).get(0);
        assertEquals("厨师", Store.str(job, "jobName"));
        // A published job holds status 2; a draft holds 0 and an ended job 4 in the tests below.
        assertEquals(2, Store.num(job, "status", -1));
        assertEquals(3000, Store.num(job, "wageMin", 0));
        assertEquals(5000, Store.num(job, "wageMax", 0));
        assertEquals("负责后厨炒菜", Store.str(job, "jobReq"));
        assertEquals("370202", Store.str(job, "interDistrict"));
        assertEquals(1, job.getAsJsonArray("jobTags").size());
    }

    // Rule: 保存草稿 keeps the job a draft (草稿 tab only); opening the draft and publishing it
    // through 编辑 puts it online (招聘中 tab). Also the own job detail's edit path.
    @Test
    public void draftStaysInDraftsUntilPublished() {
        JsonObject hr = company("13900090002");
        Activity main = login("13900090002", "2");
        click(main, R.id.navigation_center_image);
        click(ShadowDialog.getLatestDialog(), R.id.lin_weixin_circle);
        PostJobActivity post = next(main, PostJobActivity.class);
        fill(post, "面点师");
        // Saving stores the job with status 0 and still opens the success screen.
        click(post, R.id.tv_save);
        next(post, JobSuccessActivity.class);
        JsonObject job = jobsOf(hr).get(0);
        assertEquals(0, Store.num(job, "status", -1));

        JobManageActivity manage = jobManage(main);
        // The default tab shows online jobs only, so the draft is absent there and rows() sees the
        // empty view.
        assertEquals(Collections.emptyList(), rows(manage));
        click(manage, R.id.tv_caogao);
        assertEquals(Collections.singletonList("面点师 草稿"), rows(manage));

        JobDetailSelfActivity detail = open(manage, 0);
        waitFor("the job", () -> "面点师".equals(text(detail, R.id.tv_position_name)));
        // For a draft the detail's btn_call reads 删除 and btn_chat leads to the edit form,
        // prefilled from the stored job.
        assertEquals("删除", text(detail, R.id.btn_call));
        click(detail, R.id.btn_chat);
        PostJobActivity edit = next(detail, PostJobActivity.class);
        assertEquals("面点师", text(edit, R.id.edit_job_name));
        assertEquals("山东省青岛市市南区", text(edit, R.id.edit_address));
        assertEquals("3000-5000元/月", text(edit, R.id.tv_xzfw));
        assertEquals("大专", text(edit, R.id.tv_zdxl));
        type(edit, R.id.edit_job_name, "面点师傅");
        click(edit, R.id.tv_next);
        // Publishing from the edit form ends with that form finishing, so the wait is on
        // isFinishing.
        waitFor("the edit to be saved", edit::isFinishing);
        // The same stored object now has status 2 and the new name, and the count stays 1: the
        // edit updates the job in place.
        assertEquals(2, Store.num(job, "status", -1));
        assertEquals("面点师傅", Store.str(job, "jobName"));
        assertEquals(1, jobsOf(hr).size());

        // Back in front, the screen reloads its current tab, still 草稿, which is now empty.
        assertEquals(Collections.emptyList(), reload(manage));
        click(manage, R.id.tv_zhaopinzhong);
        assertEquals(Collections.singletonList("面点师傅 审核通过"), rows(manage));
    }

    // ---- manage posted jobs ----

    // 职位管理 from 我的: the online jobs; 刷新 moves them up (new update time); a long-press removes a row.
    @Test
    public void manageJobsRefreshAndDelete() {
        JsonObject hr = company("13900090003");
        // older is held to check that the refresh rewrote its updateTime; the second job has the
        // later time, so it lists first.
        JsonObject older = job(hr, "服务员", "2026-01-01 09:00:00");
        job(hr, "收银员", "2026-01-02 09:00:00");
        Activity main = login("13900090003", "2");
        JobManageActivity manage = jobManage(main);
        assertEquals(Arrays.asList("收银员 审核通过", "服务员 审核通过"), rows(manage));
        assertEquals(View.VISIBLE, manage.findViewById(R.id.tv_refresh).getVisibility());

        click(manage, R.id.tv_refresh);
        // The toast counts the refreshed jobs: two online jobs give 已刷新2个职位.
        waitFor("the refresh", () -> "已刷新2个职位".equals(lastToast()));
        // The times are compared as strings, which orders them correctly because the
        // year-to-second form sorts lexically in time order.
        assertTrue(Store.str(older, "updateTime").compareTo("2026-01-01 09:00:00") > 0);

        RecyclerView list = manage.findViewById(R.id.recycler_comment);
        // A long press, not a tap, on row 1 (the older job) opens the confirmation dialog.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rel_comment_item).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("删除该职位", ((TextView) confirm.findViewById(R.id.text_state_title)).getText().toString());
        // rel_goto_shenhe is the confirm button of this dialog and of the other confirmation
        // dialogs below.
        click(confirm, R.id.rel_goto_shenhe);
        assertEquals("已删除", lastToast());
        // The adapter drops the row at once, without a reload.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    // ---- own job detail ----

    // Rule: 结束招聘 moves the job from 招聘中 to 招聘结束; there it can only be deleted, which
    // takes it out of every tab.
    @Test
    public void endRecruitingMovesTheJobThenDelete() {
        JsonObject hr = company("13900090004");
        JsonObject job = job(hr, "传菜员", "2026-01-03 09:00:00");
        Activity main = login("13900090004", "2");
        JobManageActivity manage = jobManage(main);
        assertEquals(Collections.singletonList("传菜员 审核通过"), rows(manage));

        JobDetailSelfActivity detail = open(manage, 0);
        waitFor("the job", () -> "传菜员".equals(text(detail, R.id.tv_position_name)));
        // An online job's detail offers 结束招聘 where a draft offers 删除.
        assertEquals("结束招聘", text(detail, R.id.btn_call));
        click(detail, R.id.btn_call);
        click(ShadowDialog.getLatestDialog(), R.id.rel_goto_shenhe);
        waitFor("the screen to close", detail::isFinishing);
        // The detail closes after confirming, and the stored job now has status 4.
        assertEquals(4, Store.num(job, "status", -1));

        assertEquals(Collections.emptyList(), reload(manage));
        click(manage, R.id.tv_zhaopinjieshu);
        assertEquals(Collections.singletonList("传菜员 招聘结束"), rows(manage));

        // In the 招聘结束 tab the detail offers only 删除; after confirming, no tab lists the job.
        JobDetailSelfActivity ended = open(manage, 0);
        assertEquals("删除", text(ended, R.id.btn_call));
        click(ended, R.id.btn_call);
        click(ShadowDialog.getLatestDialog(), R.id.rel_goto_shenhe);
        waitFor("the screen to close", ended::isFinishing);
        assertEquals("删除成功", lastToast());
        assertEquals(Collections.emptyList(), reload(manage));
    }

    // ---- review a candidate ----

    // A candidate's resume seen by a company: favourite and unfavourite, call (the number, or the server's
    // refusal once the company has no job online), chat about a chosen online job.
    @Test
    public void reviewCandidateFavouriteCallChat() {
        JsonObject hr = company("13900090005");
        JsonObject job = job(hr, "厨师", "2026-01-04 09:00:00");
        JsonObject resume = seedResume("13900090006", "周师傅");
        Activity main = login("13900090005", "2");
        // The company's online jobs must be cached before the resume is opened; the status change
        // at the end of the test leaves this cached list as it was.
        waitFor("the online jobs", () -> PreferenceManager.getInstance().getOnlineJob() != null);

        Intent intent = new Intent(context(), MyResumeActivity.class);
        // The resume id goes in as a string extra named tag.
        intent.putExtra("tag", resume.get("id").getAsString());
        MyResumeActivity cv = start(MyResumeActivity.class, intent);
        waitFor("the resume", () -> "周师傅".equals(text(cv, R.id.txt_username)));
        assertEquals("简历详情", text(cv, R.id.tv_title));

        click(cv, R.id.iv_shoucang);
        waitFor("the favourite", () -> "收藏成功".equals(lastToast()));
        // Each click on iv_shoucang toggles the favourite: the first adds a resume-type favourite
        // for the company user, the second removes it, both checked in the store.
        assertTrue(DetailApi.isFav(store(), hr.get("id").getAsInt(), DetailApi.TYPE_RESUME, resume.get("id").getAsInt()));
        click(cv, R.id.iv_shoucang);
        waitFor("the favourite removed", () -> !DetailApi.isFav(store(), hr.get("id").getAsInt(), DetailApi.TYPE_RESUME, resume.get("id").getAsInt()));

        assertTrue(cv.findViewById(R.id.btn_call).isShown());
        click(cv, R.id.btn_call);
        // The one-element array lets the lambda pass the started intent out of waitFor.
        Intent[] dial = new Intent[1];
        waitFor("the dialer", () -> (dial[0] = shadowOf(cv).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_DIAL, dial[0].getAction());
        // The dial intent carries the phone number the resume was seeded with.
        assertEquals("tel:13900090006", dial[0].getData().toString());

        click(cv, R.id.tv_next);
        ListView jobs = ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.lv_position);
        settle();
        // Clicking the first row of the dialog's job list, the only online job, starts the chat
        // with that job id and the candidate's user id; chatFrom is 2 on this path.
        jobs.performItemClick(jobs.getAdapter().getView(0, null, jobs), 0, 0);
        Intent chat = shadowOf(cv).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(job.get("id").getAsInt(), chat.getIntExtra("jobId", 0));
        assertEquals(resume.get("userId").getAsInt(), chat.getIntExtra("userId", 0));
        assertEquals(2, chat.getIntExtra("chatFrom", 0));

        // Only the stored job changes; with no job online the server refuses the number, so the
        // toast is the only outcome checked.
        job.addProperty("status", 4); // recruiting ended elsewhere; the cached list still has it
        click(cv, R.id.btn_call);
        waitFor("the refusal", () -> "您的企业暂无在招职位，无法查看求职者电话".equals(lastToast()));
    }

    // ---- staff management ----

    // Rule: removing a staff member hands their jobs over: to the colleague chosen when there are
    // others, to the owner when the leaver is the only one.
    @Test
    public void removeStaffHandsJobsOver() {
        JsonObject owner = company("13900090007");
        int etpId = owner.get("etpId").getAsInt();
        JsonObject wang = seedStaff(etpId, "13900090008", "王招聘");
        JsonObject zhao = seedStaff(etpId, "13900090009", "赵招聘");
        // Only the first colleague has a job, so that job is what the two removals move.
        JsonObject wangsJob = job(wang, "配菜", "2026-01-05 09:00:00");
        StaffManageActivity staff = staffManage("13900090007");
        // The owner is not in the staff list; only the two colleagues are, in this order.
        waitFor("the staff", () -> names(staff).equals(Arrays.asList("王招聘", "赵招聘")));

        longPress(staff, 0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("删除员工 王招聘", ((TextView) confirm.findViewById(R.id.text_state_title)).getText().toString());
        click(confirm, R.id.rel_goto_shenhe);
        // With another colleague left, confirming opens StaffManageActivity2 to pick who takes
        // over; it lists everyone but the leaver.
        StaffManageActivity2 pick = next(staff, StaffManageActivity2.class);
        waitFor("the other staff", () -> names(pick).equals(Collections.singletonList("赵招聘")));
        RecyclerView others = pick.findViewById(R.id.recycler_comment);
        others.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rel_comment_item).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.rel_goto_shenhe);
        waitFor("the hand-over", pick::isFinishing);
        // The job now belongs to the chosen colleague, and the leaver's etpId is 0.
        assertEquals(zhao.get("id").getAsInt(), Store.num(wangsJob, "userId", 0));
        assertEquals(0, Store.num(wang, "etpId", -1));

        // The staff screen lay under the picker; backTo brings it to the front and its list
        // reloads.
        backTo(staff);
        waitFor("the staff left", () -> names(staff).equals(Collections.singletonList("赵招聘")));
        longPress(staff, 0);
        Dialog last = ShadowDialog.getLatestDialog();
        // With one colleague left, the dialog offers the hand-over to the owner's own account
        // instead of a picker, and confirming closes the staff screen.
        assertTrue(((TextView) last.findViewById(R.id.text_state_title)).getText().toString().contains("转到您的账户"));
        click(last, R.id.rel_goto_shenhe);
        waitFor("the removal", staff::isFinishing);
        // The job went through both hand-overs and ends with the owner.
        assertEquals(owner.get("id").getAsInt(), Store.num(wangsJob, "userId", 0));
        assertEquals(0, Store.num(zhao, "etpId", -1));
    }

    /**
     * Eleven colleagues, suffixes 10 to 20, fill a first page of ten and a second page of one;
     * after the second page loads, the long press on row 0 must still name the member first
     * listed, so each row stays matched to its own member.
     */
    @Test
    public void staffRowsAfterALoadMoreNameTheirOwnMember() {
        JsonObject owner = company("13900090017");
        for (int i = 10; i <= 20; i++) seedStaff(owner.get("etpId").getAsInt(), "139000901" + i, "员工" + i);
        StaffManageActivity staff = staffManage("13900090017");
        RecyclerView list = staff.findViewById(R.id.recycler_comment);
        // The adapter is unset until the first answer arrives, hence the null check before the
        // count.
        waitFor("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        String first = names(staff).get(0);
        pullUpToLoadMore(staff, R.id.refresh_comment);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 11);
        longPress(staff, 0);
        assertEquals("删除员工 " + first, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_state_title)).getText().toString());
    }

    // ---- work address on the map ----

    // Typing in the address picker suggests places; picking one moves the map there and lists
    // the places around; the chosen one comes back with its point and district code.
    @Test
    public void pickAddressBySearch() {
        company("13900090010");
        Activity main = login("13900090010", "2");
        click(main, R.id.navigation_center_image);
        click(ShadowDialog.getLatestDialog(), R.id.lin_weixin_circle);
        PostJobActivity post = next(main, PostJobActivity.class);
        click(post, R.id.rl_address);
        forResult(post, ObteNexChangeAddressActivity.class, map -> {
            AutoCompleteTextView key = map.findViewById(R.id.keyWord);
            key.setText("音乐厅");
            // The suggestions come from the geocoder set up before each test, which always holds
            // the same two places, so the second is the concert hall.
            waitFor("the suggestions", () -> key.getAdapter() != null && key.getAdapter().getCount() == 2);
            assertEquals("青岛音乐厅", key.getAdapter().getItem(1));
            // The listener is called directly with position 1; null parent and view are enough
            // here.
            key.getOnItemClickListener().onItemClick(null, null, 1, 1);
            ListView list = map.findViewById(R.id.lv_address_searched);
            waitFor("the places there", () -> list.getAdapter().getCount() == 2);
            list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
            Intent result = shadowOf(map).getResultIntent();
            // The point comes back as strings: 120.3860 arrives as 120.386, without the trailing
            // zero.
            assertEquals("36.0627", result.getStringExtra("lat"));
            assertEquals("120.386", result.getStringExtra("lng"));
            // cityCode carries the postal code field that place() gives both places.
            assertEquals("370202", result.getStringExtra("cityCode"));
        });
        // The form shows province, city and district joined; the detail line is the street part
        // followed by the place name.
        assertEquals("山东省青岛市市南区", text(post, R.id.edit_address));
        assertEquals("东海西路10号青岛音乐厅", text(post, R.id.edit_address_inf));
    }

    // ---- helpers: the job form ----

    /** Fills every field of the post form through its own picker; the job type gives the name. */
    private static void fill(PostJobActivity post, String third) {
        // Picking the job type also fills the job name, so the third-level type passed in becomes
        // the name.
        click(post, R.id.rl_zwlx);
        forResult(post, JobSelectActivity.class, pick -> pickPosition(pick, "餐饮", third));
        assertEquals(third, text(post, R.id._zwlx));
        assertEquals(third, text(post, R.id.edit_job_name));

        click(post, R.id.rl_jyyq);
        choose(1); // 1年以内
        click(post, R.id.rl_zdxl);
        choose(3); // 大专
        click(post, R.id.rl_sex);
        choose(0); // 不限
        click(post, R.id.rl_xzfw);
        // The end wheel counts within the values left after the start, so row 1 there after 3000
        // gives 5000, as the label check shows.
        range(3, 1); // 3000 - 5000
        assertEquals("3000-5000元/月", text(post, R.id.tv_xzfw));
        click(post, R.id.rl_age);
        // The same rule gives 18-25 from rows 3 and 6; both pairs depend on the values the dialogs
        // build.
        range(3, 6); // 18 - 25
        assertEquals("18岁-25岁", text(post, R.id.tv_age));

        click(post, R.id.rl_zhiwu);
        forResult(post, JobDescriptionActivity.class, d -> {
            type(d, R.id.edit_job_description, "负责后厨炒菜");
            click(d, R.id.text_top_regist);
        });
        assertEquals("负责后厨炒菜", text(post, R.id.edit_zhiwu));

        click(post, R.id.rl_jobtags);
        forResult(post, JobTagsActivity.class, tags -> {
            // Only the first tag is tapped, so the form reports one item and the stored job has
            // one tag.
            com.obtenex.views.ShangshabanFlowlayoutUtils flow = tags.findViewById(R.id.flow_layout);
            waitFor("the tags", () -> flow.getChildCount() > 0);
            flow.getChildAt(0).performClick();
            // The main looper is idled so the tag's click has been handled before confirming.
            shadowOf(Looper.getMainLooper()).idle();
            click(tags, R.id.text_top_regist);
        });
        assertEquals("已选择1项", text(post, R.id.edit_jobtags));

        click(post, R.id.rl_address);
        forResult(post, ObteNexChangeAddressActivity.class, RecruitTest::pickFirstPlace);
        assertEquals("山东省青岛市市南区", text(post, R.id.edit_address));
        assertEquals("东海西路五四广场", text(post, R.id.edit_address_inf));
    }

    /** The address picker: waits for the places around the device's location and taps the first. */
    private static void pickFirstPlace(ObteNexChangeAddressActivity map) {
        ListView list = map.findViewById(R.id.lv_address_searched);
        // The places come from the location set before each test; row 0 is 五四广场, whose address
        // line gives the detail 东海西路五四广场.
        waitFor("the places around", () -> list.getAdapter().getCount() > 0);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
    }

    // ---- helpers ----

    /** An online job of the user (as saveJob stores a published one), updated at `time`. */
    private static JsonObject job(JsonObject user, String name, String time) {
        JsonObject j = new JsonObject();
        j.add("userId", user.get("id"));
        j.add("etpId", user.get("etpId"));
        j.addProperty("jobName", name);
        j.addProperty("updateTime", time);
        // addJob returns the stored object; tests keep it and read it after the app acts, so
        // status and userId changes show in it.
        return JobApi.addJob(store(), j);
    }

    /** 我的 → 职位管理, once its first list has arrived. */
    private static JobManageActivity jobManage(Activity main) {
        mine(main);
        click(main, R.id.ll_zwgl);
        JobManageActivity manage = kept(main, JobManageActivity.class);
        settle();
        return manage;
    }

    /**
     * Keyed by activity instance; only kept() fills it and backTo reads it, so backTo needs an
     * activity opened through kept().
     */
    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    /** Like next(), keeping the screen's controller so backTo can bring it to the front again. */
    private static <T extends Activity> T kept(Activity from, Class<T> type) {
        Intent[] intent = new Intent[1];
        // waitFor polls until the app has started an activity, and the array carries the intent
        // out of the lambda.
        waitFor(type.getSimpleName() + " to open", () -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        // The screen is built and set up from the exact intent the app sent, so its extras reach
        // it.
        ActivityController<T> c = Robolectric.buildActivity(type, intent[0]).setup();
        controllers.put(c.get(), c);
        return c.get();
    }

    /** The screen comes back to the front (the one opened over it has closed). */
    private static void backTo(Activity a) {
        // Pausing and resuming runs the screen's resume path again, which is when it reloads, as
        // the list checks after backTo show.
        controllers.get(a).pause().resume();
        settle();
    }

    /** The job management screen back in front: its list of the current tab, reloaded. */
    private static List<String> reload(JobManageActivity manage) {
        backTo(manage);
        return rows(manage);
    }

    /** "name status" of each row of the job list shown. */
    private static List<String> rows(JobManageActivity manage) {
        settle();
        List<String> out = new ArrayList<>();
        // An empty tab shows rel_empty, and rows then returns an empty list without reading the
        // adapter.
        if (manage.findViewById(R.id.rel_empty).getVisibility() == View.VISIBLE) return out;
        RecyclerView list = manage.findViewById(R.id.recycler_comment);
        // Laying out the screen gives each row a view holder; findViewHolderForAdapterPosition
        // returns null for a row not laid out.
        layout(manage);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            out.add(((TextView) item.findViewById(R.id.tv_name)).getText() + " " + ((TextView) item.findViewById(R.id.tv_shenhe)).getText());
        }
        return out;
    }

    /** Taps a row of the job list: the job's own detail. */
    private static JobDetailSelfActivity open(JobManageActivity manage, int row) {
        RecyclerView list = manage.findViewById(R.id.recycler_comment);
        // The click goes to the inner rel_comment_item, not the row root.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rel_comment_item).performClick();
        return next(manage, JobDetailSelfActivity.class);
    }

    /** The owner's 员工管理 screen, opened from 我的. */
    private StaffManageActivity staffManage(String ownerPhone) {
        Activity main = login(ownerPhone, "2");
        mine(main);
        // The 员工管理 entry becomes visible for the enterprise's owner only after the user's info
        // arrives.
        waitFor("员工管理 for the owner", () -> main.findViewById(R.id.rl_yggl).getVisibility() == View.VISIBLE);
        click(main, R.id.rl_yggl);
        return kept(main, StaffManageActivity.class);
    }

    private static List<String> names(Activity staff) {
        settle();
        layout(staff);
        RecyclerView list = staff.findViewById(R.id.recycler_comment);
        List<String> out = new ArrayList<>();
        // The null check covers the time before the first answer, and rows without a holder are
        // skipped, unlike in rows().
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null) out.add(((TextView) h.itemView.findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }

    private static void longPress(Activity staff, int row) {
        RecyclerView list = staff.findViewById(R.id.recycler_comment);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rel_comment_item).performLongClick();
        // Idling lets the long press open its dialog before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device is at 五四广场 (青岛市市南区); the geocoder knows the places there. */
    @Before
    public void deviceAtMayFourthSquare() {
        TencentLocationManager.setLocation(new TencentLocation("gps", 36.0617, 120.3846, 10));
        Geocoder geocoder = new Geocoder(context());
        List<Address> places = new ArrayList<>();
        places.add(place("五四广场", "山东省青岛市市南区东海西路", 36.0619, 120.3849));
        places.add(place("青岛音乐厅", "山东省青岛市市南区东海西路10号", 36.0627, 120.3860));
        // The shadow geocoder returns this list; the first place is what pickFirstPlace taps and
        // the second is what the search test selects.
        shadowOf(geocoder).setFromLocation(places);
        TencentSearch.setGeocoder(geocoder);
    }

    @After
    public void deviceNowhere() {
        // Both setters are static, so clearing them keeps this location and geocoder out of later
        // tests.
        TencentLocationManager.setLocation(null);
        TencentSearch.setGeocoder(null);
    }

    private static Address place(String name, String line, double lat, double lng) {
        Address a = new Address(Locale.CHINA);
        a.setFeatureName(name);
        a.setAddressLine(0, line);
        a.setAdminArea("山东省");
        a.setLocality("青岛市");
        a.setSubLocality("市南区");
        // The postal code is what the address picker returns as cityCode.
        a.setPostalCode("370202");
        a.setLatitude(lat);
        a.setLongitude(lng);
        return a;
    }

    /** A company user with an enterprise (its owner), never logged in yet. */
    private static JsonObject company(String phone) {
        return seedRecruiter(phone, "李经理", "餐饮公司" + phone, "0532-1", 36.07, 120.38);
    }

    /** A user of the enterprise who is not its owner (a colleague who joined it). */
    private static JsonObject seedStaff(int etpId, String phone, String name) {
        JsonObject u = seedUser(phone, 2, name, -1);
        u.addProperty("position", "招聘专员");
        // Unlike company(), no enterprise is seeded; the colleague belongs to the owner's through
        // etpId alone.
        u.addProperty("etpId", etpId);
        return u;
    }

    private static List<JsonObject> jobsOf(JsonObject user) {
        return store().where("jobs", "userId", user.get("id").getAsInt());
    }

    /** Picks row `index` of the open single-choice dialog and confirms. */
    private static void choose(int index) {
        Dialog d = ShadowDialog.getLatestDialog();
        WheelView wheel = d.findViewById(R.id.wheel_list);
        // setSeletion is the wheel's own method name, spelled as it stands.
        wheel.setSeletion(index);
        click(d, R.id.tv_sure);
    }

    /** Picks "from" row `from` of the open range dialog, then "to" row `to` of the values left, and confirms. */
    private static void range(int from, int to) {
        Dialog d = ShadowDialog.getLatestDialog();
        roll(d, d.findViewById(R.id.wheel_start), from);
        roll(d, d.findViewById(R.id.wheel_end), to);
        click(d, R.id.tv_sure);
    }

    /** Scrolls a wheel to a row and lets go, as a finger would. */
    private static void roll(Dialog d, WheelView wheel, int row) {
        View root = d.getWindow().getDecorView();
        // A 720 pixel width and up to 1280 pixels of height give the wheel's rows a measured
        // height to scroll by.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
        // The row height is read from the first row inside the wheel's first child; row 3 then
        // sits at an offset of three row heights.
        int rowHeight = ((android.view.ViewGroup) wheel.getChildAt(0)).getChildAt(0).getMeasuredHeight();
        wheel.scrollTo(0, row * rowHeight);
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0);
        // The ACTION_UP event makes the wheel settle on the row under its offset, as when a finger
        // lifts.
        wheel.onTouchEvent(up);
        // 200 ms of main looper time lets the wheel's settling and selection callback run before
        // the index is checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(row, wheel.getSeletedIndex());
    }
}
