/*
 * Drives the app's start-up screens under Robolectric against the test server that AppTest
 * provides. The tests cover the first-run consent dialog, the guide pages, login with a code, the
 * main screen's user refresh at start-up, rebuilding the main screen on rotation, and the version
 * check with its download. Each test seeds its own user and logs in through AppTest's login
 * helper. It then polls app state with waitFor, because the server replies arrive asynchronously.
 * The update test raises the server's latest version and restores it in a finally block.
 */
package com.obtenex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obtenex.AppTest;
import com.obtenex.R;
import com.obtenex.activity.LoginActivity;
import com.obtenex.activity.SplashActivity;
import com.obtenex.activity.WebviewActivity;
import com.obtenex.activity.WelcomeActivity;
import com.obtenex.base.MainActivity;
import com.obtenex.base.UpdateService;
import com.obtenex.dbflow.UserData;
import com.obtenex.ui.MainViewModel;
import com.obtenex.util.PreferenceManager;
import com.obtenex.util.UtilTools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** First run, log in, the start-up refresh and the update check. */
public class StartTest extends AppTest {

    @Test
    public void firstRunShowsConsentThenGuidePagesAndRoleChoiceOpensLogin() {
        // On a first start the consent appears as a dialog, and ShadowDialog.getLatestDialog
        // returns the last dialog Robolectric recorded as shown.
        WelcomeActivity welcome = start(WelcomeActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull("privacy dialog", consent);
        TextView agreement = consent.findViewById(R.id.text_un_login);
        Spanned links = (Spanned) agreement.getText();
        // The clickable span is located by the offset of the policy link text within the agreement
        // text. getSpans with start and end both at that offset returns the spans covering it, and
        // the first one is clicked as a tap would.
        int policy = links.toString().indexOf("个人信息保护政策");
        links.getSpans(policy, policy, ClickableSpan.class)[0].onClick(agreement);
        // The policy link must open the web view screen, which is checked by the class name of the
        // next started activity.
        assertEquals(WebviewActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        consent.findViewById(R.id.rel_goto_login).performClick();
        SplashActivity splash = next(welcome, SplashActivity.class);
        ViewPager pager = splash.findViewById(R.id.viewpager);
        // The guide has three pages, and the role choice sits on the last one, at index 2.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        RadioGroup roles = pager.getChildAt(2).findViewById(R.id.radiogroup_role);
        // Picking this radio must switch the stored role, which UtilTools.checkIsCompany then
        // reports as true.
        roles.check(R.id.radio_search_person);
        assertTrue(UtilTools.checkIsCompany());
        // next asserts that the role choice started LoginActivity and returns that activity.
        next(splash, LoginActivity.class);
        // The consent is asked once: the next start goes on without the dialog.
        ShadowDialog.reset();
        start(WelcomeActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void loginWithTheIssuedCodeOpensMainAndAWrongCodeIsRefused() {
        seedUser("13800000001", 1, "张三", 0); // with a resume, so login goes straight to MainActivity
        UtilTools.setIsCompany("1");
        LoginActivity login = start(LoginActivity.class);
        // Waits until Constant.RSA is no longer empty, that is, until the login screen has
        // received the server key.
        waitFor("the server key", () -> !com.obtenex.util.Constant.RSA.isEmpty());
        type(login, R.id.edit_phone, "13800000001");
        click(login, R.id.tv_get_code);
        // The test server's store records the code it issued for the phone, so a non-null value
        // shows the request reached the server.
        waitFor("a verify code", () -> store().lastVerifyCode("13800000001") != null);
        // The wrong code is chosen against the issued one: if the issued code is 000000 the test
        // types 111111, otherwise it types 000000, so the entry can never match.
        type(login, R.id.edit_code, "000000".equals(store().lastVerifyCode("13800000001")) ? "111111" : "000000");
        click(login, R.id.tv_login);
        waitFor("the refusal", () -> "验证码错误".equals(lastToast()));
        assertFalse(UtilTools.isLogin());

        Activity main = login("13800000001", "1");
        assertTrue(main instanceof MainActivity);
        assertTrue(UtilTools.isLogin());
        // A successful login leaves a non-empty auth value in PreferenceManager.
        assertFalse(PreferenceManager.getInstance().getAuth().isEmpty());
    }

    @Test
    public void mainActivityStartupFillsTheLocalUserFromTheServer() {
        seedUser("13800000002", 1, "李四", 0);
        login("13800000002", "1");
        // The name is polled because the main screen writes the server's user into the local
        // UserData row only after an asynchronous reply.
        waitFor("the user row", () -> "李四".equals(UtilTools.selectSingleUserData().name));
        UserData user = UtilTools.selectSingleUserData();
        assertEquals("13800000002", user.phone);
        // The same start-up refresh stores a resume id, which exists because the user was seeded
        // with a resume.
        assertFalse(UtilTools.getResumeId().isEmpty());
    }

    // A rotated main screen keeps nothing of the old one: the message list and the video page are
    // built again for the new screen.
    @Test
    public void rotatedMainScreenBuildsItsTabsAgain() {
        seedUser("13800000009", 1, "周八", 0);
        // The main screen is rebuilt under a controller with the login's intent, so the test can
        // drive recreate directly.
        ActivityController<MainActivity> ctrl = Robolectric.buildActivity(MainActivity.class,
                login("13800000009", "1").getIntent()).setup();
        MainActivity old = ctrl.get();
        // Opening the message tab builds its list and adapter before the rotation.
        tab(old, R.id.navigation_message, R.id.recycler_message);
        RecyclerView.Adapter<?> before = ((RecyclerView) old.findViewById(R.id.recycler_message)).getAdapter();
        // recreate destroys the activity and builds it again as a configuration change would, and
        // settle runs the work this leaves pending.
        ctrl.recreate();
        settle();
        assertNotSame(before, ((RecyclerView) ctrl.get().findViewById(R.id.recycler_message)).getAdapter());
        // MainViewModel outlives the recreation, so a cached video page must be either absent or
        // tied to a context other than the destroyed activity.
        View video = new ViewModelProvider(ctrl.get()).get(MainViewModel.class).getHomeView().getValue();
        assertTrue(video == null || video.getContext() != old);
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateDialog() throws Exception {
        seedUser("13800000003", 1, "王五", 0);
        login("13800000003", "1");
        // With the server on its normal version, start-up shows no update dialog, so any dialog
        // present must lack the update button.
        settle();
        Dialog current = ShadowDialog.getLatestDialog();
        assertTrue(current == null || current.findViewById(R.id.rel_goto_update) == null);

        // A version above the app's own makes the next start of the main screen offer an update.
        server.setLatestVersion("9.9.9");
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            start(MainActivity.class);
            waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.rel_goto_update) != null);
            // 更新 starts UpdateService on the offered address, which downloads the package the server holds
            ShadowDialog.getLatestDialog().findViewById(R.id.rel_goto_update).performClick();
            // The service the click requested is built from the next started service intent and
            // run by hand through create and startCommand, because Robolectric records service
            // starts but does not run them.
            UpdateService update = Robolectric.buildService(UpdateService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1).get();
            // UpdateService stops itself once the download has finished.
            waitFor("the download", () -> shadowOf(update).isStoppedBySelf());
            // The file saved in the app's external files dir must hold exactly the bytes the test
            // server serves for that version.
            assertEquals("ObteNex 9.9.9", new String(Files.readAllBytes(new File(update.getExternalFilesDir(null), "obtenex-update.apk").toPath()), StandardCharsets.UTF_8));
        } finally {
            // Restored in finally so that a failure does not leave the server offering 9.9.9 to
            // later tests.
            server.setLatestVersion("4.1.3");
        }
    }
}
