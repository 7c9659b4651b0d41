package com.obtenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obtenex.activity.LoginActivity;
import com.obtenex.server.AccountApi;
import com.obtenex.server.JobApi;
import com.obtenex.server.ResumeApi;
import com.obtenex.server.Store;
import com.obtenex.server.StubServer;
import com.obtenex.util.ShangshabanInterfaceUrl;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: one stand-in server per test JVM, the app pointed at it, and helpers
 * that drive the real screens and wait for the network answers to reach the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StubServer server;

    @Before
    public void pointAppAtServer() {
        if (server == null) {
            server = StubServer.start(0);
        }
        ShangshabanInterfaceUrl.ROOTURL = server.url();
    }

    /**
     * Each test is a new user on a new device, but static state outlives a test's application:
     * the preference singletons, the app's static values and FileProvider's cached folders.
     */
    @Before
    public void freshDevice() throws Exception {
        com.obtenex.util.PreferenceManager.getInstance().clear();
        com.obtenex.util.ShangshabanPreferenceCityManager.getInstance().clear();
        com.obtenex.util.Constant.resumeId = 0;
        com.obtenex.util.Constant.imgUrl = "";
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Lets pending requests finish and their answers run. */
    protected static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for `from` to open the next screen, checks its class and brings it up. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] intent = new Intent[1];
        waitFor(type.getSimpleName() + " to open", () -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(intent[0].getComponent());
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        return start(type, intent[0]);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast, also for the app's toasts that carry their own TextView. */
    protected static String lastToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() instanceof TextView) {
            return ((TextView) toast.getView()).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Logs in through the real login screen with the code the server sent, in the given role
     * ("1" job seeker, "2" company), and returns the screen the app opened after it.
     */
    protected Activity login(String phone, String role) {
        com.obtenex.util.UtilTools.setIsCompany(role);
        LoginActivity login = start(LoginActivity.class);
        waitFor("the server key", () -> !android.text.TextUtils.isEmpty(com.obtenex.util.Constant.RSA));
        type(login, R.id.edit_phone, phone);
        String before = server.lastVerifyCode(phone);
        click(login, R.id.tv_get_code);
        waitFor("a new verify code", () -> server.lastVerifyCode(phone) != null
                && !server.lastVerifyCode(phone).equals(before));
        type(login, R.id.edit_code, server.lastVerifyCode(phone));
        click(login, R.id.tv_login);
        Intent[] intent = new Intent[1];
        waitFor("the screen after login", () -> (intent[0] = shadowOf(login).getNextStartedActivity()) != null);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent[0].getComponent().getClassName());
            return start(type, intent[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    // ---- server state, as the app's own calls would leave it ----

    protected static Store store() {
        return server.store();
    }

    protected static int id(JsonObject doc) {
        return doc.get("id").getAsInt();
    }

    /** A user as login makes one, never logged in yet; with a resume of that status when resumeStatus >= 0. */
    protected static JsonObject seedUser(String phone, int userType, String name, int resumeStatus) {
        JsonObject user = AccountApi.newUser(phone, userType);
        user.addProperty("name", name);
        store().insert("users", user);
        if (resumeStatus >= 0) {
            JsonObject resume = ResumeApi.newResume(user);
            resume.addProperty("resumeStatus", resumeStatus);
            store().insert("resumes", resume);
        }
        return user;
    }

    /** A company user with its enterprise, as the company flow leaves them. */
    protected static JsonObject seedRecruiter(String phone, String name, String companyName, String contactPhone, double lat, double lng) {
        JsonObject u = seedUser(phone, 2, name, -1);
        u.addProperty("position", "HR");
        JsonObject e = new JsonObject();
        e.addProperty("userId", id(u));
        e.addProperty("companyName", companyName);
        e.addProperty("logo", "");
        e.addProperty("contactsName", name);
        e.addProperty("contactsPhone", contactPhone);
        e.addProperty("cityName", "青岛市");
        e.addProperty("districtName", "市南区");
        e.addProperty("companyAddress", "香港中路10号");
        e.addProperty("financingName", "A轮");
        e.addProperty("scaleName", "100-499人");
        e.addProperty("industryName", "互联网");
        e.addProperty("lat", lat);
        e.addProperty("lng", lng);
        u.addProperty("etpId", id(store().insert("enterprises", e)));
        return u;
    }

    /** A published job of the user's enterprise with saveJob's fields. */
    protected static JsonObject seedJob(int userId, String jobName, int wageMin, int wageMax) {
        JsonObject owner = store().get("users", userId);
        JsonObject etp = store().get("enterprises", Store.str(owner, "etpId"));
        JsonObject j = new JsonObject();
        j.addProperty("etpId", Store.num(owner, "etpId", 0));
        j.addProperty("userId", userId);
        j.addProperty("jobName", jobName);
        j.addProperty("wageMin", wageMin);
        j.addProperty("wageMax", wageMax);
        j.addProperty("workExp", 2);
        j.addProperty("education", 4);
        j.addProperty("inviteGender", 0);
        j.addProperty("inviteAgeMin", 18);
        j.addProperty("inviteAgeMax", 45);
        j.addProperty("jobReq", jobName + "：负责日常工作，有相关经验优先。");
        j.addProperty("positionFirst", 1);
        j.addProperty("positionSecond", 10);
        j.addProperty("positionThird", 100);
        j.addProperty("interDistrict", "");
        j.addProperty("interAddress", Store.str(etp, "companyAddress"));
        j.addProperty("lat", etp == null ? 0 : etp.get("lat").getAsDouble());
        j.addProperty("lng", etp == null ? 0 : etp.get("lng").getAsDouble());
        j.addProperty("customLabel", "五险一金,双休");
        JsonObject tag = new JsonObject();
        tag.addProperty("tagId", 1);
        tag.addProperty("name", "包吃住");
        JsonArray tags = new JsonArray();
        tags.add(tag);
        j.add("jobTags", tags);
        return JobApi.addJob(store(), j);
    }

    /** A job seeker with a public resume expecting 销售代表; returns the resume. */
    protected static JsonObject seedResume(String phone, String name) {
        JsonObject u = seedUser(phone, 1, name, -1);
        u.addProperty("gender", 1);
        u.addProperty("birthday", "1995-05-01");
        JsonObject r = ResumeApi.newResume(u);
        r.addProperty("education", 4);
        r.addProperty("workTime", 3);
        JsonObject p = new JsonObject(); // as saveResume stores it: 销售 / 销售人员 / 销售代表
        p.addProperty("positionFirst", 2);
        p.addProperty("positionSecond", 20);
        p.addProperty("positionThird", 200);
        r.getAsJsonArray("expectedPositions").add(p);
        return store().insert("resumes", r);
    }
}
