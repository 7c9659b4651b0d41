/*
 * Covers interview flows end to end under Robolectric shadows. Each test seeds recruiters,
 * seekers, jobs and interviews into the shared store and logs in with "2" for a recruiter's phone
 * or "1" for a seeker's. It then drives activities by clicking views and checks two things: the
 * text on screen and the fields saved in the store's "interviews" records. The helpers at the end
 * open a seeker's detail page or the company's management screen and read names from the
 * management screen's two fragment lists.
 */
package com.obtenex.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obtenex.R;
import com.obtenex.activity.InterviewDetailActivity;
import com.obtenex.activity.InterviewDetailActivityCom;
import com.obtenex.activity.InterviewManageActivity;
import com.obtenex.activity.InterviewRichengctivity;
import com.obtenex.activity.MessageDetailActivity;
import com.obtenex.activity.ObteNexChangeAddressActivity;
import com.obtenex.activity.ObteNexCompanyInvitationActivity;
import com.obtenex.adapter.ShangshabanCompanyListAdapter2;
import com.obtenex.model.InterviewListModel;
import com.obtenex.server.Store;
import com.obtenex.ui.interview.InterviewFragment;
import com.obtenex.ui.interview.InterviewFragment2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Interviews: invitation, the company's management, the seeker's schedule and detail. */
public class InterviewTest extends TalkBase {

    // The company invites from the chat; time and contact are required; the invitation
    // then shows in the seeker's schedule (我的 → 面试邀请) and its detail.
    @Test
    public void invitationReachesSeekerScheduleAndDetail() {
        JsonObject hr = recruiter("13900100001", "青岛海科");
        JsonObject job = job(hr, "门店店长");
        JsonObject seeker = seeker("13900100002", "张小明");
        Activity main = login("13900100001", "2");

        // The chat is opened from the recruiter's side. The candidate name is awaited before
        // clicking because it is filled in asynchronously.
        MessageDetailActivity chat = start(MessageDetailActivity.class, chat(main, job, seeker, 2));
        waitFor("the candidate", () -> text(chat, R.id.tv_name).equals("张小明"));
        click(chat, R.id.tv_toudi);
        ObteNexCompanyInvitationActivity inv = next(chat, ObteNexCompanyInvitationActivity.class);
        // The invitation form arrives prefilled with the candidate, the job title and the
        // recruiter's login phone.
        assertEquals("张小明", text(inv, R.id.tv_name_send_invitation));
        assertEquals("门店店长", text(inv, R.id.tv_position_invitation));
        assertEquals("13900100001", text(inv, R.id.tv_phone_invitation));

        // place from the address picker
        click(inv, R.id.ll_location_invitation);
        // The picker launch is read from the for-result queue so that the same Intent can be
        // handed back to receiveResult.
        Intent pick = shadowOf(inv).getNextStartedActivityForResult().intent;
        shadowOf(inv).getNextStartedActivity(); // the same start, off the app's queue
        assertEquals(ObteNexChangeAddressActivity.class.getName(), pick.getComponent().getClassName());
        // The lat and lng given here show up again in the route URI of the next test. Only the
        // title appears on this form, while the detail page shows the address followed by the
        // title.
        Intent place = new Intent().putExtra("address", "山东省青岛市市南区").putExtra("title", "香港中路10号")
                .putExtra("lat", "36.06").putExtra("lng", "120.38");
        shadowOf(inv).receiveResult(pick, 1, place);
        assertEquals("香港中路10号", text(inv, R.id.tv_xiangxidizhi));

        // no time yet: refused
        View send = inv.findViewById(R.id.btn_send_invitation);
        // The send button is disabled, but it is clicked anyway to show that nothing gets stored.
        assertFalse(send.isEnabled());
        // Each click is moved past the double-click window so that it is not dropped as a repeat
        // of the previous click.
        pastDoubleClickWindow();
        send.performClick();
        settle();

        click(inv, R.id.tv_time_invitation);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker is confirmed without changing it, so the form takes its default, which has a
        // 09:00 time.
        picker.findViewById(R.id.tv_sure).performClick();
        String time = text(inv, R.id.tv_time_invitation);
        // A value such as "2030-05-06 09:00" passes; the date itself is not pinned.
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} 09:00"));
        assertTrue(send.isEnabled());

        // no valid contact phone: refused
        type(inv, R.id.tv_phone_invitation, "1390010");
        assertFalse(send.isEnabled());
        pastDoubleClickWindow();
        send.performClick();
        settle();
        // Neither refused click created an interview for the seeker.
        assertTrue(store().where("interviews", "userId", id(seeker)).isEmpty());

        type(inv, R.id.tv_phone_invitation, "13900100009");
        type(inv, R.id.et_beizhu, "请携带身份证");
        pastDoubleClickWindow();
        send.performClick();
        // The form finishing is what marks the send as complete.
        waitFor("the invitation sent", () -> inv.isFinishing());
        JsonObject sent = store().first("interviews", "userId", id(seeker));
        // The edited phone is saved, not the recruiter's login phone.
        assertEquals("13900100009", Store.str(sent, "etpUserPhone"));
        assertEquals(id(job), Store.num(sent, "jobId", 0));

        // the seeker's schedule and detail
        Activity seekerMain = mine(login("13900100002", "1"));
        click(seekerMain, R.id.rl_mianshiyaoqing);
        InterviewRichengctivity schedule = next(seekerMain, InterviewRichengctivity.class);
        RecyclerView list = schedule.findViewById(R.id.recycler_comment);
        // Exactly one row is expected, so a duplicate send would fail here.
        waitFor("the invitation listed", () -> list.getAdapter().getItemCount() == 1);
        View row = rows(list).get(0);
        assertTrue(joined(row), joined(row).contains("青岛海科") && joined(row).contains("门店店长") && joined(row).contains("请携带身份证"));
        row.findViewById(R.id.rel_comment_item).performClick();
        InterviewDetailActivity detail = next(schedule, InterviewDetailActivity.class);
        waitFor("the detail", () -> text(detail, R.id.tv_name_com).equals("青岛海科"));
        // The detail page adds seconds, so "2030-05-06 09:00" becomes "2030-05-06 09:00:00".
        assertEquals(time + ":00", text(detail, R.id.tv_interview_time));
        assertEquals("山东省青岛市市南区香港中路10号", text(detail, R.id.tv_address));
        // This contact name is not entered anywhere in this test.
        assertEquals("王经理", text(detail, R.id.tv_username));
        // The bottom bar stays visible while the invitation is still unanswered.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_bottom).getVisibility());
    }

    // Accept, then cancel; call the contact; route through the map-app chooser.
    @Test
    public void seekerAcceptsCallsRoutesAndCancels() {
        JsonObject hr = recruiter("13900100011", "青岛海科");
        JsonObject seeker = seeker("13900100012", "李丽");
        // The interview is seeded straight into the store, skipping the invitation flow.
        JsonObject i = seedInterview(id(hr), id(seeker), id(job(hr, "收银员")), "2030-05-06 14:30:00");
        login("13900100012", "1");
        InterviewDetailActivity detail = detail(i);

        click(detail, R.id.btn_accept);
        waitFor("accepted", () -> text(detail, R.id.tv_check_status).equals("接受邀请（待面试）"));
        // The store records 2 after accepting; 0 is the fallback when the field is absent.
        assertEquals(2, Store.num(i, "interResult", 0));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_tip).getVisibility());

        // call: the contact's phone, dialled when the permission is refused, called once granted
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_READY);
        click(detail, R.id.iv_phone);
        // The permission result for request code 100 is delivered by hand as denied, which leads
        // to the plain tel: intent checked next.
        detail.onRequestPermissionsResult(100, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("tel:13900100011", nextIntent(detail).getDataString());
        // Once the permission is granted, the second tap places the call directly with
        // ACTION_CALL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(detail, R.id.iv_phone);
        Intent call = nextIntent(detail);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900100011", call.getDataString());

        // route: with both map apps the chooser asks which one
        for (String pkg : new String[]{"com.autonavi.minimap", "com.baidu.BaiduMap"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        click(detail, R.id.rl_address);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gaode_map).performClick();
        String route = nextIntent(detail).getDataString();
        // Only the prefix is checked, so any trailing parameters are left free.
        assertTrue(route, route.startsWith("amapuri://route/plan/?did=BGVIS2&dlat=36.06&dlon=120.38"));

        click(detail, R.id.tv_cancel);
        waitFor("cancelled", () -> text(detail, R.id.tv_check_status).equals("取消面试"));
        // Cancelling after accepting records 6.
        assertEquals(6, Store.num(i, "interResult", 0));
    }

    // Rule: a reject needs no reason (the code sends what was typed, also nothing).
    @Test
    public void seekerRejectsWithoutReason() {
        JsonObject hr = recruiter("13900100021", "青岛海科");
        JsonObject seeker = seeker("13900100022", "赵强");
        JsonObject i = seedInterview(id(hr), id(seeker), id(job(hr, "导购")), "2030-05-07 10:00:00");
        login("13900100022", "1");
        InterviewDetailActivity detail = detail(i);

        click(detail, R.id.btn_reject);
        Dialog reason = ShadowDialog.getLatestDialog();
        // The reason field starts empty and is sent as it is.
        assertEquals("", ((EditText) reason.findViewById(R.id.edit_input_wechat)).getText().toString());
        pastDoubleClickWindow();
        reason.findViewById(R.id.btn_send_wechat).performClick();
        waitFor("rejected", () -> text(detail, R.id.tv_check_status).equals("拒绝面试"));
        assertEquals(1, Store.num(i, "interResult", 0));
        // The empty reason is stored as an empty string.
        assertEquals("", Store.str(i, "resultRemark"));
        // After a reject the bottom bar is hidden, so no further answer can be given.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_bottom).getVisibility());
    }

    // 面试管理 lists open interviews (sent / accepted) under 待面试 and answered ones
    // under 已结束; the company's outcome moves one across.
    @Test
    public void companyManagesInterviews() {
        JsonObject hr = recruiter("13900100031", "青岛海科");
        int job = id(job(hr, "店员"));
        int sent = id(seedInterview(id(hr), id(seeker("13900100032", "钱一")), job, "2030-06-01 09:00:00"));
        int accepted = id(seedInterview(id(hr), id(seeker("13900100033", "孙二")), job, "2030-06-02 09:00:00"));
        int rejected = id(seedInterview(id(hr), id(seeker("13900100034", "周三")), job, "2030-06-03 09:00:00"));
        int cancelled = id(seedInterview(id(hr), id(seeker("13900100035", "吴四")), job, "2030-06-04 09:00:00"));
        // Outcomes are written directly onto the store records: 2 for accepted, 1 for rejected and
        // 6 for cancelled, matching the values checked above. "sent" keeps its seeded value.
        store().get("interviews", accepted).addProperty("interResult", 2);
        store().get("interviews", rejected).addProperty("interResult", 1);
        store().get("interviews", cancelled).addProperty("interResult", 6);
        Activity main = mine(login("13900100031", "2"));

        InterviewManageActivity manage = manage(main);
        // Both lists load asynchronously, so the test waits until each holds its two rows.
        waitFor("both lists", () -> names(manage, InterviewFragment.class).size() == 2 && names(manage, InterviewFragment2.class).size() == 2);
        // In each list the later-dated, later-seeded interview comes first, for example 孙二 on
        // 06-02 before 钱一 on 06-01.
        assertEquals(List.of("孙二", "钱一"), names(manage, InterviewFragment.class));
        assertEquals(List.of("吴四", "周三"), names(manage, InterviewFragment2.class));

        // the accepted one: 面试通过
        RecyclerView open = list(manage, InterviewFragment.class);
        // Row 0 is 孙二, the accepted interview.
        rows(open).get(0).findViewById(R.id.lin_item).performClick();
        InterviewDetailActivityCom detail = next(manage, InterviewDetailActivityCom.class);
        waitFor("the detail", () -> text(detail, R.id.tv_username).equals("孙二"));
        // On the company side an accepted interview still reads 待面试.
        assertEquals("待面试", text(detail, R.id.tv_check_status));
        click(detail, R.id.btn_pass);
        waitFor("passed", () -> text(detail, R.id.tv_check_status).equals("面试通过"));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_bottom).getVisibility());

        // The management screen is opened again so that its lists are loaded fresh after the
        // outcome.
        InterviewManageActivity again = manage(main);
        waitFor("moved to 已结束", () -> names(again, InterviewFragment.class).size() == 1
                && names(again, InterviewFragment2.class).size() == 3);
        assertEquals(List.of("钱一"), names(again, InterviewFragment.class));
        // 孙二 now sits last in 已结束, following the same order as before, since 06-02 comes before
        // 06-03 and 06-04.
        assertEquals(List.of("吴四", "周三", "孙二"), names(again, InterviewFragment2.class));
    }

    // ---- helpers ----

    /** Opens the interview's detail as the seeker's schedule does. */
    private InterviewDetailActivity detail(JsonObject interview) {
        // The "tag" extra carries the interview id.
        Intent intent = new Intent(context(), InterviewDetailActivity.class).putExtra("tag", id(interview));
        InterviewDetailActivity detail = start(InterviewDetailActivity.class, intent);
        // The wait expects the company name 青岛海科, which every caller of this helper seeds.
        waitFor("the detail", () -> text(detail, R.id.tv_name_com).equals("青岛海科"));
        return detail;
    }

    private static InterviewManageActivity manage(Activity main) {
        // The ll_msgl entry is tapped from the recruiter's page returned by mine.
        click(main, R.id.ll_msgl);
        return next(main, InterviewManageActivity.class);
    }

    /**
     * Returns the list of the first attached fragment of exactly the given class, or null while
     * none has a view yet.
     */
    private static RecyclerView list(InterviewManageActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Exact class equality keeps the two fragment types apart even if one extended the
            // other.
            if (f.getClass() == type && f.getView() != null) return f.getView().findViewById(R.id.recycler_comment);
        }
        return null;
    }

    private static List<String> names(InterviewManageActivity a, Class<? extends Fragment> type) {
        List<String> out = new ArrayList<>();
        RecyclerView list = list(a, type);
        // An empty list is returned before the fragment is attached, so waitFor conditions can
        // keep polling instead of failing on null.
        if (list == null) return out;
        // The names are read from the adapter's data in adapter order, not from the rows on
        // screen.
        for (InterviewListModel.DataBean.ListBean b : ((ShangshabanCompanyListAdapter2) list.getAdapter()).getData()) out.add(b.getUserName());
        return out;
    }
}
