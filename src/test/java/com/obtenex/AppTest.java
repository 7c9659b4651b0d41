package com.obtenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obtenex.activity.JobSelectActivity;
import com.obtenex.activity.LoginActivity;
import com.obtenex.server.AccountApi;
import com.obtenex.server.JobApi;
import com.obtenex.server.ResumeApi;
import com.obtenex.server.Store;
import com.obtenex.server.StubServer;
import com.obtenex.util.ShangshabanInterfaceUrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Base of the app's tests: one stand-in server per test JVM, the app pointed at it, and helpers
 * that drive the real screens and wait for the network answers to reach the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Static, so every test in the JVM shares one server and its store.
     */
    protected static StubServer server;

    @Before
    public void pointAppAtServer() {
        if (server == null) {
            // Started on the first test; later tests reuse it.
            server = StubServer.start(0);
        }
        // Set before every test so the app's requests go to the shared server.
        ShangshabanInterfaceUrl.ROOTURL = server.url();
    }

    /**
     * Each test is a new user on a new device, but static state outlives a test's application:
     * the preference singletons, the app's static values (also the double-tap guard's last tap),
     * FileProvider's cached folders and the event bus, where screens of earlier tests stay registered.
     */
    @Before
    public void freshDevice() throws Exception {
        com.obtenex.util.PreferenceManager.getInstance().clear();
        com.obtenex.util.ShangshabanPreferenceCityManager.getInstance().clear();
        com.obtenex.util.Constant.resumeId = 0;
        com.obtenex.util.Constant.imgUrl = "";
        // The field is private, so reflection is used, and this depends on the library's field
        // name. Without clearing it, the cached folders would still point at an earlier test's
        // application.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // Zero so that a test's first tap is never dropped as coming within 400 ms of a tap from
        // an earlier test.
        java.lang.reflect.Field lastClick = com.obtenex.util.UtilTools.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
        // typesBySubscriber has an entry for every registered object. Its keys are copied first
        // because unregister changes that map.
        java.lang.reflect.Field subscribers = bus.getClass().getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        bus.removeAllStickyEvents();
        for (Object screen : new java.util.ArrayList<>(((java.util.Map<?, ?>) subscribers.get(bus)).keySet())) {
            bus.unregister(screen);
        }
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // Fails after 15 s. The main looper is idled each round so that answers posted from
        // network threads run here.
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

    /** Lets pending requests finish and their answers run: 300 ms, and on until the server has been quiet that long. */
    protected static void settle() {
        // Runs at least 30 rounds (about 300 ms). After that it goes on while the server has not
        // been quiet for 300 ms, up to 1500 rounds (about 15 s).
        for (int i = 0; i < 30 || !server.quietFor(300) && i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One more idle for work posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        // setup takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for `from` to open any screen and returns its intent. */
    protected static Intent nextIntent(Activity from) {
        Intent[] intent = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so each start is returned only
        // once.
        waitFor("a screen to open", () -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        return intent[0];
    }

    /** Waits for `from` to open the next screen, checks its class and returns its intent, without starting it. */
    protected static Intent assertOpens(Activity from, Class<?> type) {
        Intent intent = nextIntent(from);
        assertNotNull(intent.getComponent());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits for `from` to open the next screen, checks its class and brings it up. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        return start(type, assertOpens(from, type));
    }

    /** Waits for `from` to open `type` for a result, lets `drive` use it, and hands its result back. */
    protected static <T extends Activity> void forResult(Activity from, Class<T> type, Consumer<T> drive) {
        waitFor(type.getSimpleName() + " to open", () -> {
            ShadowActivity.IntentForResult i = shadowOf(from).peekNextStartedActivityForResult();
            return i != null && i.intent.getComponent() != null && type.getName().equals(i.intent.getComponent().getClassName());
        });
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).getNextStartedActivity(); // the same start, so later next() sees only later ones
        T child = start(type, intent);
        drive.accept(child);
        // The result is read only after the child has finished.
        waitFor(type.getSimpleName() + " to close", child::isFinishing);
        // Delivered by hand, since no real activity stack returns it here.
        shadowOf(from).receiveResult(intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    /** Opens a bottom tab of the main screen and waits for a view of its page. */
    protected static Activity tab(Activity main, int item, int viewOfPage) {
        View v = main.findViewById(item);
        assertNotNull("the tab of " + main.getClass().getSimpleName(), v);
        v.performClick();
        waitFor("the tab's page", () -> main.findViewById(viewOfPage) != null);
        settle();
        return main;
    }

    /** The 我的 tab, for a job seeker or a company user: opened, left for 消息 and opened again. */
    protected static Activity mine(Activity main) {
        tab(main, R.id.navigation_mine, R.id.ll_msgl);
        tab(main, R.id.navigation_message, R.id.recycler_message);
        return tab(main, R.id.navigation_mine, R.id.ll_msgl);
    }

    /** The load-more a pull-up at the list's end starts. */
    protected static void pullUpToLoadMore(Activity a, int refreshId) {
        ((SmartRefreshLayout) a.findViewById(refreshId)).autoLoadMore();
    }

    /** The fragment of this type that the screen shows. */
    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        // The first fragment of that type wins.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        // Idles so that work the click posted runs before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Dialog dialog, int id) {
        assertNotNull("a dialog", dialog);
        View view = dialog.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Every text shown under v, depth first. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // isShown also checks ancestors, so text under a hidden group is left out.
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Runs a layout pass so lists bind their rows. */
    protected static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        // A fixed 720x1280 screen, so measure and layout run without a real frame.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out (no frames run here), so it binds the rows a screen shows. */
    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The app drops a second tap within 400 ms of the last one. */
    protected static void pastDoubleClickWindow() {
        try {
            // 450 ms is just past the app's 400 ms window.
            Thread.sleep(450);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A small real PNG in the app's cache, as a picked photo. */
    protected static File png(String name) {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        writePng(f);
        return f;
    }

    protected static void writePng(File f) {
        f.getParentFile().mkdirs();
        // 8x8 pixels, written as a real PNG by the JVM's ImageIO.
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        try (FileOutputStream out = new FileOutputStream(f)) {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The position picker: a first level on the left, then a third level in the grid on the right. */
    protected static void pickPosition(JobSelectActivity pick, String first, String third) {
        RecyclerView left = pick.findViewById(R.id.recycler_position);
        // The list fills from the network. The layout pass then creates the rows whose checkboxes
        // are clicked.
        waitFor("the positions", () -> left.getAdapter().getItemCount() > 0);
        layout(pick);
        for (int i = 0; i < left.getChildCount(); i++) {
            View cb = left.getChildAt(i).findViewById(R.id.cb_more_choice);
            if (first.equals(((TextView) cb).getText().toString())) {
                cb.performClick();
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Laid out again because the click changes what the right-hand list shows.
        layout(pick);
        RecyclerView right = pick.findViewById(R.id.recycler_position1);
        for (int i = 0; i < right.getChildCount(); i++) {
            AdapterView<?> grid = right.getChildAt(i).findViewById(R.id.gridview_position);
            for (int j = 0; j < grid.getChildCount(); j++) {
                View cell = grid.getChildAt(j);
                if (third.equals(((TextView) cell.findViewById(R.id.cb_item_scree)).getText().toString())) {
                    // Goes through the grid's item click listener as a tap would, with j as both
                    // position and id.
                    grid.performItemClick(cell, j, j);
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        throw new AssertionError("no position " + third);
    }

    /** The text of the latest toast, also for the app's toasts that carry their own TextView. */
    protected static String lastToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // Toasts built with their own TextView are read from that view.
        if (toast.getView() instanceof TextView) {
            return ((TextView) toast.getView()).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lets ToastUtil drop its shared toast, so the next message gets a toast of its own. */
    protected static void freshToast() {
        // Moves the looper clock by 1.1 s; no real time passes.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
    }

    /**
     * Logs in through the real login screen with the code the server sent, in the given role
     * ("1" job seeker, "2" company), and returns the screen the app opened after it.
     */
    protected Activity login(String phone, String role) {
        // The role is set before the login screen starts.
        com.obtenex.util.UtilTools.setIsCompany(role);
        LoginActivity login = start(LoginActivity.class);
        // Waits until the app has fetched the key into Constant.RSA.
        waitFor("the server key", () -> !android.text.TextUtils.isEmpty(com.obtenex.util.Constant.RSA));
        type(login, R.id.edit_phone, phone);
        // The code from before the tap, so a code left over from an earlier login is not taken as
        // the new one.
        String before = store().lastVerifyCode(phone);
        click(login, R.id.tv_get_code);
        waitFor("a new verify code", () -> store().lastVerifyCode(phone) != null
                && !store().lastVerifyCode(phone).equals(before));
        type(login, R.id.edit_code, store().lastVerifyCode(phone));
        click(login, R.id.tv_login);
        // Starts whatever screen login opens, found by the class name in its intent.
        Intent intent = nextIntent(login);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return start(type, intent);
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
        // A negative resumeStatus means no resume is made.
        if (resumeStatus >= 0) {
            JsonObject resume = ResumeApi.newResume(user);
            resume.addProperty("resumeStatus", resumeStatus);
            store().insert("resumes", resume);
        }
        return user;
    }

    /** A job seeker with a public resume (working since 2018-07) expecting one position in one city. */
    protected static JsonObject seedSeeker(String phone, String name, int city, int second, int third, String thirdName) {
        // -1 so that seedUser makes no resume, because this method builds its own.
        JsonObject u = seedUser(phone, 1, name, -1);
        u.addProperty("birthday", "1995-05-01");
        JsonObject p = new JsonObject();
        p.addProperty("city", city);
        // The first level is derived from the second, e.g. second 23 gives first 2.
        p.addProperty("positionFirst", second / 10);
        p.addProperty("positionSecond", second);
        p.addProperty("positionThird", third);
        p.addProperty("positionThirdName", thirdName);
        p.addProperty("wageMin", 5000);
        p.addProperty("wageMax", 8000);
        JsonObject r = ResumeApi.newResume(u);
        r.addProperty("education", 4);
        r.addProperty("workStartTime", "2018-07");
        r.getAsJsonArray("expectedPositions").add(p);
        store().insert("resumes", r);
        return u;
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
        // insert returns the stored document with its id, which becomes the user's etpId.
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
        // Fixed position codes: first 1, second 10, third 100.
        j.addProperty("positionFirst", 1);
        j.addProperty("positionSecond", 10);
        j.addProperty("positionThird", 100);
        j.addProperty("interDistrict", "");
        j.addProperty("interAddress", Store.str(etp, "companyAddress"));
        // With no enterprise, lat and lng are 0.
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
        // Returns the resume, not the user.
        return store().insert("resumes", r);
    }
}
