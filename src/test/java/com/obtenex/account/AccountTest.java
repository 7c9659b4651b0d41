/*
 * Robolectric tests that work the settings screen and each screen it opens against the in-process
 * store from store(): identity switch, logout, account security, phone change, WeChat binding,
 * privacy, feedback, about-us and service notices. Each test seeds a user and logs in. It then
 * drives the UI through the shared AppTest helpers. Finally it checks both what the screens show
 * and what the server rows hold. settings() builds the screen with the resume status as its "tag"
 * extra. confirmDialog() presses the confirm button of the newest alert and drains the main looper
 * so the confirmed work has run before the next assertion.
 */
package com.obtenex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import com.google.gson.JsonObject;
import com.kyleduo.switchbutton.SwitchButton;
import com.obtenex.AppTest;
import com.obtenex.R;
import com.obtenex.activity.AboutUsActivity;
import com.obtenex.activity.LoginActivity;
import com.obtenex.activity.ObteNexChangePhoneActivity;
import com.obtenex.activity.PersonInfoActivity;
import com.obtenex.activity.PrivacySettingActivity;
import com.obtenex.activity.SettingActivity;
import com.obtenex.activity.SplashActivity;
import com.obtenex.activity.TextViewActivity;
import com.obtenex.activity.WebviewActivity;
import com.obtenex.activity.WelcomeActivity;
import com.obtenex.activity.YijianFankuiActivity;
import com.obtenex.activity.ZhanghaoanquanActivity;
import com.obtenex.base.MainActivity;
import com.obtenex.dbflow.UserData;
import com.obtenex.event.BindWeChatAccountEvent;
import com.obtenex.server.Store;
import com.obtenex.util.Constant;
import com.obtenex.util.PreferenceManager;
import com.obtenex.util.ShangshabanInterfaceUrl;
import com.obtenex.util.UtilTools;
import com.obtenex.wechat.WechatServiceNoticeActivity;
import com.obtenex.wechat.WechatServicePromptActivity;

import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Settings, identity switch, logout, account security and support. */
public class AccountTest extends AppTest {

    // ---- helpers ----

    /** SettingActivity as MineFragment's gear opens it (tag = resume status). */
    private ActivityController<SettingActivity> settings(String resumeStatus) {
        // The tag extra carries the resume status: "1" makes the screen show the hidden-resume
        // label, and the privacy row forwards the same value to PrivacySettingActivity.
        Intent intent = new Intent(context(), SettingActivity.class).putExtra("tag", resumeStatus);
        // setup() takes the activity through create, start and resume, so views are laid out and
        // any onResume work has run before the caller reads them.
        return Robolectric.buildActivity(SettingActivity.class, intent).setup();
    }

    /**
     * Shared by the identity-switch, logout and WeChat-unbind tests, whose confirmations all carry
     * their button under the same id.
     */
    private static void confirmDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("confirm dialog", dialog);
        // The button is looked up in the dialog's window rather than through standard button
        // slots, so the dialog uses a custom layout that holds rel_goto_shenhe.
        dialog.getWindow().findViewById(R.id.rel_goto_shenhe).performClick();
        // Idling runs the tasks the click posted; without it the checks after confirmDialog would
        // still see the state from before the confirmation.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the server-side user row by numeric id, so tests can compare what the server stored
     * with what the app keeps locally.
     */
    private static JsonObject user(int id) {
        return store().get("users", id);
    }

    // ---- switch identity ----

    /** Company → seeker answers 2000: role flag "1", server type 1, MainActivity restarted. */
    @Test
    public void switchIdentityFromCompanyRestartsMainAsSeeker() {
        JsonObject u = seedUser("13773000001", 2, "李经理", -1);
        // Logging in with role "2" sets the local company flag, which the next line checks before
        // the switch.
        login("13773000001", "2");
        assertTrue(UtilTools.checkIsCompany());
        SettingActivity set = settings("0").get();
        assertEquals(View.VISIBLE, set.findViewById(R.id.ll_com).getVisibility());
        // rel_change_id2 sits inside ll_com, the block just checked as visible for a company user;
        // seekers use rel_change_id instead.
        click(set, R.id.rel_change_id2);
        confirmDialog();
        // The "changerole" type on the restart intent is what marks this launch as a role change
        // rather than a normal start of MainActivity.
        Intent main = assertOpens(set, MainActivity.class);
        assertEquals("changerole", main.getType());
        assertFalse(UtilTools.checkIsCompany());
        // The default 0 cannot pass against the expected 1, so a missing userType field fails the
        // check just as a wrong value would.
        assertEquals(1, Store.num(user(u.get("id").getAsInt()), "userType", 0));
        assertTrue(set.isFinishing());
    }

    /** Seeker without recruiter info → 2004: PersonInfoActivity; back in settings the flag returns to seeker. */
    @Test
    public void switchToCompanyWithoutProfileOpensPersonInfoAndKeepsSeekerRole() {
        // Role 1 with an empty name seeds a seeker with no recruiter details, the case that sends
        // the switch to PersonInfoActivity instead of restarting MainActivity.
        JsonObject u = seedUser("13773000002", 1, "", 0);
        login("13773000002", "1");
        ActivityController<SettingActivity> controller = settings("0");
        SettingActivity set = controller.get();
        click(set, R.id.rel_change_id);
        confirmDialog();
        next(set, PersonInfoActivity.class);
        assertTrue("flag toggled while completing the profile", UtilTools.checkIsCompany());
        // Pausing and resuming settings stands in for coming back from PersonInfoActivity without
        // finishing the profile; on that resume the flag goes back to seeker.
        controller.pause().resume();
        assertFalse(UtilTools.checkIsCompany());
        controller.pause().resume(); // a later return leaves the role as the server has it
        assertFalse(UtilTools.checkIsCompany());
        // The server still holds userType 1, so only the local flag was ever changed during the
        // attempt.
        assertEquals(1, Store.num(user(u.get("id").getAsInt()), "userType", 0));
    }

    // ---- log out ----

    @Test
    public void logoutClearsTheSessionAndTheNextStartRoutesToLogin() {
        seedUser("13773000003", 1, "王五", 0);
        login("13773000003", "1");
        // The token is kept so the server side can be checked after logout, once the local copy is
        // already gone.
        String token = PreferenceManager.getInstance().getAuth();
        assertTrue(store().userIdOf(token) != 0);
        SettingActivity set = settings("0").get();
        click(set, R.id.btn_logout);
        confirmDialog();
        next(set, LoginActivity.class);
        assertEquals("", PreferenceManager.getInstance().getAuth());
        // The local row may either be deleted or kept with isLogin false and a null uid; either
        // form passes the two checks below.
        UserData row = UtilTools.selectSingleUserData();
        assertFalse(row != null && row.isLogin);
        assertNull(row == null ? null : row.uid);
        // userIdOf returns 0 for a token the store no longer knows, which is what a dropped
        // session looks like.
        assertEquals("token dropped on the server", 0, store().userIdOf(token));

        // commit() writes FIRSTRIVACY synchronously, so WelcomeActivity reads the new value as
        // soon as it is started on the next line.
        context().getSharedPreferences("isfirst", Context.MODE_PRIVATE).edit().putBoolean("FIRSTRIVACY", false).commit();
        WelcomeActivity welcome = start(WelcomeActivity.class);
        // With the session cleared, WelcomeActivity hands over to SplashActivity.
        assertOpens(welcome, SplashActivity.class);
    }

    // 我的 left before its profile request answers: the expired session's answer is dropped with
    // the tab instead of failing on it (an error in a callback would end the app on a device).
    @Test
    public void mineLeftBeforeItsProfileAnswers() {
        JsonObject u = seedUser("13773000020", 1, "孙九", 0);
        Activity main = login("13773000020", "1");
        // Lets the requests sent at login finish first, so the only call still open later is the
        // one sent by the 我的 tab.
        settle();
        // Drops every token of this user, so the tab's profile request comes back as an expired
        // session.
        store().dropTokens(u.get("id").getAsInt());
        List<Throwable> errors = new java.util.ArrayList<>();
        // Errors that RxJava cannot deliver go to this list instead of the default handler, which
        // would throw them.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            synchronized (store()) { // the server answers once the tab is left
                // Opening 我的 sends its profile request; switching straight to the message tab
                // leaves it before any answer can arrive.
                click(main, R.id.navigation_mine);
                click(main, R.id.navigation_message);
            }
            settle();
            // Comparing the list's text with "[]" makes a failure print the collected exceptions.
            assertEquals("[]", errors.toString());
        } finally {
            // The global handler is reset in finally so it cannot leak into later tests, even when
            // the assertion fails.
            RxJavaPlugins.reset();
        }
    }

    // ---- settings ----

    @Test
    public void settingsRowsOpenTheirScreensAndContactDials() {
        seedUser("13773000004", 1, "赵六", 0);
        login("13773000004", "1");
        // Tag "1" is the hidden-resume status, so the label reads 简历已隐藏 and the privacy row
        // forwards "1".
        SettingActivity set = settings("1").get();
        assertEquals("简历已隐藏", text(set, R.id.tv_resume_state2));
        // Each pair maps a row id to the activity its click must start; the loop checks them in
        // this order.
        Object[][] rows = {
                {R.id.rl_account, ZhanghaoanquanActivity.class},
                {R.id.rl_privacy_setting, PrivacySettingActivity.class},
                {R.id.rel_fankui, YijianFankuiActivity.class},
                {R.id.rel_about_shangshaban, AboutUsActivity.class},
                {R.id.rel_offline_setting, WechatServiceNoticeActivity.class},
        };
        for (Object[] row : rows) {
            click(set, (Integer) row[0]);
            // getNextStartedActivity takes intents off the queue in order, so each click's intent
            // is read before the next click adds another.
            Intent intent = shadowOf(set).getNextStartedActivity();
            assertNotNull(intent);
            assertEquals(((Class<?>) row[1]).getName(), intent.getComponent().getClassName());
            // Among these rows, the check expects only the privacy row to pass the resume status
            // on.
            if (row[1] == PrivacySettingActivity.class) {
                assertEquals("1", intent.getStringExtra("tag"));
            }
        }
        // The contact row is tested with a ready SIM and CALL_PHONE granted; in that state it
        // starts ACTION_CALL straight to Constant.PHONE.
        shadowOf((TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE))
                .setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(set.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        click(set, R.id.rel_contact_we);
        Intent call = shadowOf(set).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + Constant.PHONE, call.getDataString());
    }

    // ---- change the bound phone number ----

    @Test
    public void changePhoneNeedsTheCodeSentToTheNewNumber() {
        JsonObject u = seedUser("13773000005", 1, "钱七", 0);
        login("13773000005", "1");
        SettingActivity set = settings("0").get();
        click(set, R.id.rl_account);
        ZhanghaoanquanActivity security = next(set, ZhanghaoanquanActivity.class);
        // The masked form keeps the first three and last four digits of 13773000005 and shows ****
        // in between.
        waitFor("the masked phone", () -> "137****0005".equals(text(security, R.id.tv_phone)));
        click(security, R.id.rl_phone);
        ObteNexChangePhoneActivity change = next(security, ObteNexChangePhoneActivity.class);
        assertEquals("13773000005", text(change, R.id.txt_phone_number));

        // a malformed number gets no code
        type(change, R.id.edit_phonenumber, "1377300");
        // A seven-digit number is malformed, so no code is recorded for it.
        click(change, R.id.btn_post_code);
        settle();
        assertNull(store().lastVerifyCode("1377300"));
        // leaving the field with it turns 获取验证码 off, until the field is left with a good number
        View number = change.findViewById(R.id.edit_phonenumber), codeField = change.findViewById(R.id.edit_code);
        // Moving focus from the number field to the code field triggers the check that runs when
        // the number field loses focus.
        number.requestFocus();
        codeField.requestFocus();
        assertFalse(change.findViewById(R.id.btn_post_code).isEnabled());

        String newPhone = "13773000055";
        type(change, R.id.edit_phonenumber, newPhone);
        number.requestFocus();
        codeField.requestFocus();
        // The same focus change with an 11-digit number turns the button back on.
        assertTrue(change.findViewById(R.id.btn_post_code).isEnabled());
        click(change, R.id.btn_post_code);
        waitFor("a code for the new number", () -> store().lastVerifyCode(newPhone) != null);
        // The sent code is read back so the wrong-code step can type whichever of 000000 and
        // 111111 differs from it, which can never match by chance.
        String code = store().lastVerifyCode(newPhone);

        // a wrong code is refused and the screen stays
        type(change, R.id.edit_code, "000000".equals(code) ? "111111" : "000000");
        click(change, R.id.btn_next_step);
        settle();
        assertFalse(change.isFinishing());
        // After the refused code the server still holds the old number.
        assertEquals("13773000005", Store.str(user(u.get("id").getAsInt()), "phone"));

        type(change, R.id.edit_code, code);
        click(change, R.id.btn_next_step);
        waitFor("the change to be accepted", change::isFinishing);
        assertEquals(newPhone, Store.str(user(u.get("id").getAsInt()), "phone"));
    }

    // ---- account security: WeChat bind / unbind ----

    @Test
    public void wechatBindFailsWithoutWechatAndUnbindWorksAgainstTheServer() {
        // The user's numeric id is kept for looking up rows in the wechats table.
        JsonObject u = seedUser("13773000006", 1, "孙八", 0);
        int id = u.get("id").getAsInt();
        login("13773000006", "1");
        ActivityController<ZhanghaoanquanActivity> controller =
                Robolectric.buildActivity(ZhanghaoanquanActivity.class).setup();
        ZhanghaoanquanActivity security = controller.get();
        // 未绑定 is the label shown when the profile has no WeChat binding.
        waitFor("the profile", () -> "未绑定".equals(text(security, R.id.tv_wechat_name)));

        // freshToast runs before the click so the lastToast check below applies to this click's
        // toast.
        freshToast();
        click(security, R.id.rl_wechat_name);
        // With no WeChat client installed, binding stops at the 请安装微信 toast.
        assertEquals("请安装微信", lastToast());

        // with the WeChat client present, Umeng's sign-in still can't be reached: the code's failure path
        PackageInfo wechat = new PackageInfo();
        // Registering a package with this name in the shadow package manager makes the app treat
        // the WeChat client as installed.
        wechat.packageName = "com.tencent.mm";
        shadowOf(context().getPackageManager()).installPackage(wechat);
        freshToast();
        click(security, R.id.rl_wechat_name);
        settle();
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        // The failed sign-in leaves no binding row on the server.
        assertNull(store().first("wechats", "userId", id));

        // a binding made elsewhere (the service-notice sign-in) shows here and can be removed
        JsonObject w = new JsonObject();
        w.addProperty("userId", id);
        w.addProperty("unionId", "union-6");
        w.addProperty("openId", "open-6");
        w.addProperty("nickname", "孙八的微信");
        // The binding is written straight into the store, standing in for a sign-in made
        // elsewhere.
        store().insert("wechats", w);
        // Pause and resume make the screen load the profile again, and the new binding then
        // appears in it.
        controller.pause().resume();
        waitFor("the bound nickname", () -> "孙八的微信".equals(text(security, R.id.tv_wechat_name)));
        click(security, R.id.rl_wechat_name);
        // Tapping a bound row asks for confirmation first; confirming sends the unbind to the
        // server.
        confirmDialog();
        waitFor("the unbinding", () -> "未绑定".equals(text(security, R.id.tv_wechat_name)));
        assertNull(store().first("wechats", "userId", id));
    }

    // ---- privacy settings ----

    @Test
    public void hidingTheResumeIsStoredOnTheServerAndShownInSettings() {
        JsonObject u = seedUser("13773000007", 1, "周九", 0);
        login("13773000007", "1");
        SettingActivity set = settings("0").get();
        // Tag "0" is the public-resume state, so the label reads 简历已公开.
        assertEquals("简历已公开", text(set, R.id.tv_resume_state2));
        click(set, R.id.rl_privacy_setting);
        PrivacySettingActivity privacy = next(set, PrivacySettingActivity.class);
        SwitchButton hide = privacy.findViewById(R.id.switch_hide_resume);
        assertFalse(hide.isChecked());
        hide.performClick();
        // The label is read on the settings screen underneath, which updates while the privacy
        // screen is still open.
        waitFor("the settings label", () -> "简历已隐藏".equals(text(set, R.id.tv_resume_state2)));
        JsonObject resume = store().first("resumes", "userId", u.get("id").getAsInt());
        // The default -1 fails the check if the resume row has no resumeStatus at all.
        assertEquals(1, Store.num(resume, "resumeStatus", -1));
        // spare1 in the local user row keeps a copy of the same status.
        assertEquals("1", UtilTools.selectSingleUserData().spare1);
        assertTrue(hide.isChecked());

        // reopened from the same settings screen it starts from the new state
        click(set, R.id.rl_privacy_setting);
        // The privacy row now forwards "1", the status saved a moment ago.
        assertEquals("1", shadowOf(set).getNextStartedActivity().getStringExtra("tag"));
    }

    /**
     * The user is seeded with -1 as the last seedUser argument and the privacy screen is started
     * directly with tag "0"; the server refuses the change and the switch must flip back.
     */
    @Test
    public void privacySwitchWithoutAResumeIsRefusedAndTurnsBack() {
        seedUser("13773000008", 1, "吴十", -1);
        login("13773000008", "1");
        Intent intent = new Intent(context(), PrivacySettingActivity.class).putExtra("tag", "0");
        PrivacySettingActivity privacy = start(PrivacySettingActivity.class, intent);
        SwitchButton hide = privacy.findViewById(R.id.switch_hide_resume);
        hide.performClick();
        waitFor("the refusal", () -> !hide.isChecked());
        // Settling after the wait makes sure no later callback turns the switch back on before the
        // final check.
        settle();
        assertFalse(hide.isChecked());
    }

    // ---- feedback ----

    @Test
    public void feedbackWithAPictureIsSavedAndEmptyTextIsRefused() throws Exception {
        JsonObject u = seedUser("13773000009", 1, "郑一", 0);
        login("13773000009", "1");
        SettingActivity set = settings("0").get();
        click(set, R.id.rel_fankui);
        YijianFankuiActivity feedback = next(set, YijianFankuiActivity.class);
        assertEquals("意见反馈", text(feedback, R.id.text_top_title));

        freshToast();
        click(feedback, R.id.btn_feedback);
        // Pressing send with an empty text field gives only this toast.
        assertEquals("请输入您的意见或建议", lastToast());

        click(feedback, R.id.img_fankui_add1);
        Intent pick = shadowOf(feedback).getNextStartedActivity();
        // The add slot asks for content with ACTION_GET_CONTENT; the result handed back below is a
        // file URI from png().
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png("shot.png"))));
        // The delete icon img_fankui_delete2 becoming visible is the sign the picture was uploaded
        // and shown.
        waitFor("the uploaded picture", () -> feedback.findViewById(R.id.img_fankui_delete2).getVisibility() == View.VISIBLE);

        type(feedback, R.id.edit_feedback, "视频加载有点慢");
        // Moves the main looper clock 500 ms ahead so tasks delayed after typing have run before
        // send is pressed.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        click(feedback, R.id.btn_feedback);
        waitFor("the feedback to be sent", feedback::isFinishing);
        List<JsonObject> saved = store().where("feedbacks", "userId", u.get("id").getAsInt());
        // Exactly one saved row, so a single tap sends the feedback only once.
        assertEquals(1, saved.size());
        assertEquals("视频加载有点慢", Store.str(saved.get(0), "content"));
        // The stored image URL points at the test server, so the picture went through the real
        // upload.
        assertTrue(Store.str(saved.get(0), "imgUrl").startsWith(server.url()));
    }

    // ---- about us and the agreements ----

    @Test
    public void aboutUsShowsVersionAgreementFromServerAndPrivacyPage() {
        seedUser("13773000010", 2, "冯二", -1);
        login("13773000010", "2");
        SettingActivity set = settings("0").get();
        // The company user reaches about-us through rel_about_shangshaban2, while the seeker row
        // table uses rel_about_shangshaban.
        click(set, R.id.rel_about_shangshaban2);
        AboutUsActivity about = next(set, AboutUsActivity.class);
        assertEquals("版本 v4.1.3", text(about, R.id.tv_version));

        click(about, R.id.rel_user_agreement);
        TextViewActivity agreement = next(about, TextViewActivity.class);
        // The title is set once the agreement text arrives from the server, so the wait covers the
        // network round trip.
        waitFor("the agreement text", () -> "用户服务协议".equals(text(agreement, R.id.text_top_title)));
        assertTrue(text(agreement, R.id.web_protocol).startsWith("一、用户须使用本人手机号注册"));

        click(about, R.id.rel_privacy_policy);
        WebviewActivity web = next(about, WebviewActivity.class);
        assertEquals("个人信息保护政策", text(web, R.id.text_top_title));
        // The privacy policy is not fetched: the WebviewActivity gets the
        // ShangshabanInterfaceUrl.PRIVACYPOLICY address as its url extra.
        assertEquals(ShangshabanInterfaceUrl.PRIVACYPOLICY, web.getIntent().getStringExtra("url"));
    }

    // ---- WeChat service notices ----

    @Test
    public void wechatServiceNoticeBindsThroughTheEventAndSubscribesOrStops() {
        JsonObject u = seedUser("13773000011", 1, "陈三", 0);
        int id = u.get("id").getAsInt();
        login("13773000011", "1");
        // Both static flags start at 0 (unbound, unsubscribed) and are set back to 0 at the end,
        // because they outlive the test.
        Constant.isBind = 0;
        Constant.isSubscribe = 0;
        SettingActivity set = settings("0").get();
        click(set, R.id.rel_offline_setting);
        WechatServiceNoticeActivity notice = next(set, WechatServiceNoticeActivity.class);
        freshToast();
        click(notice, R.id.button_open);
        assertEquals("请安装微信", lastToast());

        // a WeChat sign-in result (what Umeng reports on success) is bound by the settings screen
        EventBus.getDefault().post(new BindWeChatAccountEvent("", "陈三微信", "union-11"));
        // Settings is still alive underneath and handles the event; isBind becomes 1 once the
        // server has stored the binding.
        waitFor("the binding", () -> Constant.isBind == 1);
        assertEquals("陈三微信", Store.str(store().first("wechats", "userId", id), "nickname"));

        // bound: the subscribe request goes to WeChat and the prompt time is stamped
        WechatServiceNoticeActivity again = start(WechatServiceNoticeActivity.class);
        click(again, R.id.button_open);
        assertTrue(again.isFinishing());
        // A positive timestamp shows that the time of the jump to WeChat was recorded.
        assertTrue(PreferenceManager.getInstance().getJumpWechatServiceTime() > 0);

        WechatServiceNoticeActivity third = start(WechatServiceNoticeActivity.class);
        click(third, R.id.button_not_open);
        // Choosing not to open turns off the stored preference for jumping to the service account.
        assertFalse(PreferenceManager.getInstance().getJumpWechatService());

        // bound and subscribed: the row opens the guide, which opens WeChat
        Constant.isSubscribe = 1;
        // With both flags at 1 the same settings row opens the prompt screen instead of the notice
        // screen.
        click(set, R.id.rel_offline_setting);
        WechatServicePromptActivity prompt = next(set, WechatServicePromptActivity.class);
        click(prompt, R.id.button_open_wechat);
        Intent open = shadowOf(prompt).getNextStartedActivity();
        // The guide's button opens WeChat's launcher activity by its class name.
        assertEquals("com.tencent.mm.ui.LauncherUI", open.getComponent().getClassName());
        // Restoring the static flags keeps later tests from starting bound and subscribed.
        Constant.isBind = 0;
        Constant.isSubscribe = 0;
    }
}
