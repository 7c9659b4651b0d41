/*
 * Robolectric tests that drive the job seeker's resume screens the way a user would: they log in,
 * tap views, confirm wheel dialogs, and then check both what the screens show and what ended up in
 * the in-memory store behind the server API. Each test seeds its own seeker under a distinct phone
 * number, so no two tests share a resume. A child screen is reached either by capturing the intent
 * its parent started and building it with Robolectric, or through the inherited forResult helper,
 * which hands the child to a lambda. After a child closes, back() replays the parent's lifecycle
 * so it can reload. waitFor polls until the asynchronous loads and saves settle.
 */
package com.obtenex.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obtenex.AppTest;
import com.obtenex.R;
import com.obtenex.activity.EditPersonInfoActivity;
import com.obtenex.activity.EduExpActivity;
import com.obtenex.activity.JobSelectActivity;
import com.obtenex.activity.MyResumeActivity;
import com.obtenex.activity.ObteNexChangeIntroduceActivity;
import com.obtenex.activity.ObteNexCitySelectActivity;
import com.obtenex.activity.ObteNexPhotoShowActivity;
import com.obtenex.activity.QiuzhiyixiangActivity;
import com.obtenex.activity.WorkExpActivity;
import com.obtenex.activity.YixiangzhiweiActivity;
import com.obtenex.activity.YulanResumeActivity;
import com.obtenex.base.MainActivity;
import com.obtenex.server.ResumeApi;
import com.obtenex.server.Store;
import com.obtenex.util.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.LocalDate;
import java.time.Period;

/** The job seeker's resume, driven through the real screens. */
public class ResumeTest extends AppTest {

    /** A fresh app process starts with these statics unset. */
    // ---- first run ----

    @Test
    public void newSeekerSetsFirstIntentionAndReachesMain() {
        // A phone number with no resume yet lands on the intention screen instead of the main
        // screen, which is what makes this the first-run path.
        Activity first = login("13570000001", "1");
        assertTrue(first instanceof QiuzhiyixiangActivity);
        QiuzhiyixiangActivity q = (QiuzhiyixiangActivity) first;

        // Tapping next with nothing chosen is refused, and the city is the first field checked.
        click(q, R.id.tv_next);
        assertEquals("请填写期望工作地点", lastToast());

        // pickCity takes the current city from the city list, and the screen then shows it as 青岛市.
        pickCity(q);
        assertEquals("青岛市", text(q, R.id.edit_city));
        // The chosen third-level position shows up in the view with id tv_birthday on this screen.
        choosePosition(q, "餐饮", "厨师");
        assertEquals("厨师", text(q, R.id.tv_birthday));
        click(q, R.id.rl_salary);
        // Confirming the salary wheel without scrolling it leaves the default, which the screen
        // shows as 面议.
        click(dialog(), R.id.tv_sure);
        assertEquals("面议", text(q, R.id.tv_salary));

        click(q, R.id.tv_next);
        next(q, MainActivity.class);
        JsonObject resume = resumeOf("13570000001");
        assertEquals(1, resume.getAsJsonArray("expectedPositions").size());
        JsonObject p = resume.getAsJsonArray("expectedPositions").get(0).getAsJsonObject();
        // 370200 and 100 are the same city and third-level position values that seedSeeker writes
        // for 青岛市 厨师, so the first-run intention is stored in the same form as a seeded one.
        assertEquals(370200, Store.num(p, "city", 0));
        assertEquals(100, Store.num(p, "positionThird", 0));
    }

    // ---- my online resume ----

    @Test
    public void myResumeFromMineShowsTheResume() {
        seedSeeker("13570000002");
        MyResumeActivity r = openMyResume("13570000002").get();
        // The resume arrives asynchronously, so the test waits for the name before it asserts on
        // the other fields.
        waitFor("the resume", () -> text(r, R.id.txt_username).equals("张三"));
        assertEquals("大学本科", text(r, R.id.tv_degree));
        // The number of years changes with today's date, so only the suffix is checked.
        assertTrue(text(r, R.id.tv_exp).endsWith("年工作经验"));
        assertEquals("踏实肯干，能吃苦", text(r, R.id.tv_liangdian));
        // rowText waits until the list has that row, so the assertion does not run against an
        // empty adapter.
        assertEquals("海滨大酒店", rowText(r, R.id.lv_experience, 0, R.id.tv_enterprise_name));
        assertEquals("青岛烹饪学校", rowText(r, R.id.lv_edu, 0, R.id.tv_school));
    }

    // ---- basic info ----

    @Test
    public void editBasicInfoRefusesEmptyNameAndShowsTheEditInTheResume() {
        seedSeeker("13570000003");
        ActivityController<MyResumeActivity> ctrl = openMyResume("13570000003");
        MyResumeActivity r = ctrl.get();
        waitFor("the resume", () -> text(r, R.id.txt_username).equals("张三"));
        click(r, R.id.iv_edit_info);
        // The code in the lambda runs against the edit screen that the pencil opened, and the
        // resume screen gets control back once that screen finishes.
        forResult(r, EditPersonInfoActivity.class, e -> {
            waitFor("the user's info", () -> text(e, R.id.edit_name).equals("张三"));
            // An empty name is refused with a toast, and the screen stays open so the user can
            // correct it.
            type(e, R.id.edit_name, "");
            click(e, R.id.tv_next);
            assertEquals("姓名请输入5个及以内的汉字", lastToast());
            assertFalse(e.isFinishing());

            type(e, R.id.edit_name, "李四");
            click(e, R.id.rel_birthday);
            click(dialog(), R.id.tv_sure);
            // The birthday wheel opens on June 1, and the year is not pinned, so the regex fixes
            // only the month and day.
            assertTrue(text(e, R.id.tv_birthday).matches("\\d{4}\\.06\\.01"));
            click(e, R.id.rl_edu);
            // This label differs from the one the resume screen shows for the same level: the edit
            // screen says 高中/中专 and the resume screen says 高中/职中/中专.
            click(dialog(), R.id.tv_sure);  // the wheel opens at 高中/中专
            assertEquals("高中/中专", text(e, R.id.tv_edu));
            pickPhoto(e, R.id.layout_company_edit_head);
            // A non-empty Constant.imgUrl marks the finished upload, and saving waits for it so
            // that headerImg holds the uploaded path checked below.
            waitFor("the photo upload", () -> !Constant.imgUrl.isEmpty());
            click(e, R.id.tv_next);
        });
        waitFor("the new name", () -> text(r, R.id.txt_username).equals("李四"));
        // The resume screen labels the same education level 高中/职中/中专, so the two screens use
        // different text for one value.
        assertEquals("高中/职中/中专", text(r, R.id.tv_degree));
        JsonObject resume = resumeOf("13570000003");
        assertEquals("李四", Store.str(resume, "name"));
        assertTrue(Store.str(resume, "headerImg").contains("/files/"));
    }

    // ---- work experience ----

    @Test
    public void workExperienceAddEditDelete() {
        seedSeeker("13570000004");
        ActivityController<MyResumeActivity> ctrl = openMyResume("13570000004");
        MyResumeActivity r = ctrl.get();
        waitFor("the resume", () -> listCount(r, R.id.lv_experience) == 1);

        click(r, R.id.iv_edit_gongzuojingli);
        WorkExpActivity w = next(r, WorkExpActivity.class);
        // With every field empty the save is refused, and settle() drains pending work before the
        // test checks that the screen is still open.
        click(w, R.id.tv_next);  // nothing filled in: refused, the screen stays
        settle();
        assertFalse(w.isFinishing());
        type(w, R.id.edit_company_name, "青岛啤酒厂");
        type(w, R.id.edit_name, "质检员");
        click(w, R.id.tv_birthday);
        click(dialog(), R.id.tv_sure);
        click(w, R.id.tv_birthday2);
        click(dialog(), R.id.tv_sure);
        click(w, R.id.rl_edu);
        // On this screen rl_edu opens the shared text editor, titled 工作内容, and the text returned
        // from it fills the view with id tv_edu.
        forResult(w, ObteNexChangeIntroduceActivity.class, c -> {
            assertEquals("工作内容", text(c, R.id.text_top_title));
            type(c, R.id.ed_change_com_home_introduce, "负责啤酒质量检验");
            click(c, R.id.text_top_regist);
        });
        assertEquals("负责啤酒质量检验", text(w, R.id.tv_edu));
        click(w, R.id.tv_next);
        // Saving finishes the screen only after the save succeeds, so the test waits on
        // isFinishing.
        waitFor("the save", w::isFinishing);
        // The child finished, so the resume screen is cycled back to the front in order to reload
        // its lists.
        back(ctrl);
        waitFor("two entries", () -> listCount(r, R.id.lv_experience) == 2);
        // The new entry is appended after the seeded one, at row 1.
        assertEquals("青岛啤酒厂", rowText(r, R.id.lv_experience, 1, R.id.tv_enterprise_name));
        // Both dates are shown as yyyy.MM.dd joined by a dash.
        assertTrue(rowText(r, R.id.lv_experience, 1, R.id.tv_time).matches("\\d{4}\\.\\d{2}\\.\\d{2}-\\d{4}\\.\\d{2}\\.\\d{2}"));

        // edit the new entry
        tapRow(r, R.id.lv_experience, 1);
        // Tapping an existing row opens the same screen filled with that entry, which the check of
        // 质检员 confirms.
        WorkExpActivity edit = next(r, WorkExpActivity.class);
        assertEquals("质检员", text(edit, R.id.edit_name));
        type(edit, R.id.edit_name, "质检主管");
        click(edit, R.id.tv_next);
        waitFor("the save", edit::isFinishing);
        back(ctrl);
        waitFor("the edit", () -> rowText(r, R.id.lv_experience, 1, R.id.tv_position).equals("质检主管"));

        // delete it
        tapRow(r, R.id.lv_experience, 1);
        WorkExpActivity del = next(r, WorkExpActivity.class);
        // Deleting also finishes the screen, and the toast is read after it closes.
        click(del, R.id.tv_delete);
        waitFor("the delete", del::isFinishing);
        assertEquals("删除成功", lastToast());
        back(ctrl);
        waitFor("one entry", () -> listCount(r, R.id.lv_experience) == 1);
        // Only the seeded entry remains, still at row 0.
        assertEquals("海滨大酒店", rowText(r, R.id.lv_experience, 0, R.id.tv_enterprise_name));
    }

    // ---- education ----

    @Test
    public void educationAddEditDelete() {
        seedSeeker("13570000005");
        ActivityController<MyResumeActivity> ctrl = openMyResume("13570000005");
        MyResumeActivity r = ctrl.get();
        waitFor("the resume", () -> listCount(r, R.id.lv_edu) == 1);

        click(r, R.id.iv_edit_jiaoyu);
        // The education pencil opens an empty EduExpActivity for a new entry.
        EduExpActivity e = next(r, EduExpActivity.class);
        type(e, R.id.edit_name, "青岛大学");
        // A school name alone is not enough: without a major and both dates the save is refused.
        click(e, R.id.tv_next);  // no major, no dates: refused
        settle();
        assertFalse(e.isFinishing());
        type(e, R.id.edit_company_name, "食品工程");
        click(e, R.id.tv_birthday);
        click(dialog(), R.id.tv_sure);
        click(e, R.id.tv_birthday2);
        click(dialog(), R.id.tv_sure);
        click(e, R.id.rl_edu);
        // The education wheel on this screen opens at 大专, so confirming it without scrolling picks
        // 大专.
        click(dialog(), R.id.tv_sure);  // the wheel opens at 大专
        assertEquals("大专", text(e, R.id.tv_edu));
        click(e, R.id.tv_next);
        waitFor("the save", e::isFinishing);
        back(ctrl);
        waitFor("two entries", () -> listCount(r, R.id.lv_edu) == 2);
        assertEquals("青岛大学", rowText(r, R.id.lv_edu, 1, R.id.tv_school));
        // The level saved here comes back in the list's tv_xueli view with the same label.
        assertEquals("大专", rowText(r, R.id.lv_edu, 1, R.id.tv_xueli));
        assertTrue(rowText(r, R.id.lv_edu, 1, R.id.tv_school_time).matches("\\d{4}\\.\\d{2}\\.\\d{2}-\\d{4}\\.\\d{2}\\.\\d{2}"));

        tapRow(r, R.id.lv_edu, 1);
        EduExpActivity edit = next(r, EduExpActivity.class);
        // The major typed into edit_company_name comes back when the entry is reopened.
        assertEquals("食品工程", text(edit, R.id.edit_company_name));
        type(edit, R.id.edit_company_name, "生物工程");
        click(edit, R.id.tv_next);
        waitFor("the save", edit::isFinishing);
        back(ctrl);
        // The edited major is displayed in the row's tv_zhuanye view.
        waitFor("the edit", () -> rowText(r, R.id.lv_edu, 1, R.id.tv_zhuanye).equals("生物工程"));

        tapRow(r, R.id.lv_edu, 1);
        EduExpActivity del = next(r, EduExpActivity.class);
        // Deleting an education entry finishes the screen the same way the work entry does.
        click(del, R.id.tv_delete);
        waitFor("the delete", del::isFinishing);
        back(ctrl);
        waitFor("one entry", () -> listCount(r, R.id.lv_edu) == 1);
    }

    // ---- 我的亮点 ----

    @Test
    public void highlightsRefuseEmptyTextAndShowTheSavedText() {
        seedSeeker("13570000006");
        ActivityController<MyResumeActivity> ctrl = openMyResume("13570000006");
        MyResumeActivity r = ctrl.get();
        waitFor("the resume", () -> text(r, R.id.tv_liangdian).equals("踏实肯干，能吃苦"));
        click(r, R.id.iv_edit_liangdian);
        // The pencil for 我的亮点 opens the same text editor as the work description, titled 我的亮点.
        forResult(r, ObteNexChangeIntroduceActivity.class, c -> {
            assertEquals("我的亮点", text(c, R.id.text_top_title));
            type(c, R.id.ed_change_com_home_introduce, "");
            click(c, R.id.text_top_regist);
            // Empty text is refused with a toast that states the 2000-character limit, and the
            // editor stays open.
            assertEquals("请输入2000字以内的我的亮点", lastToast());
            assertFalse(c.isFinishing());
            type(c, R.id.ed_change_com_home_introduce, "十年厨龄，擅长鲁菜");
            click(c, R.id.text_top_regist);
        });
        // The resume screen is brought back only after the store holds the new text, so it reloads
        // the saved value.
        waitFor("the save", () -> Store.str(resumeOf("13570000006"), "selfIntroduction").equals("十年厨龄，擅长鲁菜"));
        back(ctrl);
        waitFor("the new text", () -> text(r, R.id.tv_liangdian).equals("十年厨龄，擅长鲁菜"));
    }

    // ---- photo album ----

    @Test
    public void albumPhotoUploadsAndOpensFullScreen() throws Exception {
        seedSeeker("13570000007");
        MyResumeActivity r = openMyResume("13570000007").get();
        waitFor("the resume", () -> text(r, R.id.txt_username).equals("张三"));
        // For the album, choosing a gallery photo does not upload straight away; it first starts a
        // crop intent.
        pickPhoto(r, R.id.iv_add_photo_resume);
        Intent crop = nextIntent(r);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // the crop app writes its result where it was told to
        File out = new File(((Uri) crop.getParcelableExtra("output")).getPath());
        writePng(out);
        // Delivering RESULT_OK for the crop intent is what starts the upload.
        shadowOf(r).receiveResult(crop, Activity.RESULT_OK, null);
        // The upload counts as done once exactly one album row is linked by rsmId to this seeker's
        // resume id.
        waitFor("the album", () -> store().where("albums", "rsmId", Store.num(resumeOf("13570000007"), "id", 0)).size() == 1);
        ViewGroup gallery = r.findViewById(R.id.resume_gallery);
        // The gallery fills in asynchronously, so the test waits for the child view and its image
        // before tapping it.
        waitFor("the photo", () -> gallery.getChildCount() == 1 && gallery.getChildAt(0).findViewById(R.id.img_photo) != null);
        gallery.getChildAt(0).findViewById(R.id.img_photo).performClick();
        ObteNexPhotoShowActivity show = next(r, ObteNexPhotoShowActivity.class);
        // With one photo in the album, the full-screen viewer shows it as 1/1.
        assertEquals("1/1", text(show, R.id.tv_photo_index));
    }

    // ---- preview ----

    @Test
    public void previewShowsTheResume() {
        seedSeeker("13570000008");
        MyResumeActivity r = openMyResume("13570000008").get();
        click(r, R.id.tv_yulan);
        YulanResumeActivity y = next(r, YulanResumeActivity.class);
        assertEquals("简历详情", text(y, R.id.tv_title));
        waitFor("the resume", () -> text(y, R.id.txt_username).equals("张三"));
        assertEquals("海滨大酒店", rowText(y, R.id.lv_experience, 0, R.id.tv_enterprise_name));
        // The preview reuses the resume layout, but the edit icon is hidden.
        assertEquals(View.GONE, y.findViewById(R.id.iv_edit_info).getVisibility());
    }

    // ---- job intentions and status ----

    @Test
    public void intentionsUpToThreeStatusAndDelete() {
        seedSeeker("13570000009");
        Activity main = mine(login("13570000009", "1"));
        click(main, R.id.rl_yixiangzhiwei);
        Intent intent = nextIntent(main);
        // The intentions screen is built from the captured intent, and the test keeps its
        // controller so that back() can cycle it.
        ActivityController<YixiangzhiweiActivity> ctrl = Robolectric.buildActivity(YixiangzhiweiActivity.class, intent).setup();
        YixiangzhiweiActivity y = ctrl.get();
        waitFor("the intention", () -> listCount(y, R.id.lv_experience) == 1);
        assertEquals("厨师", rowText(y, R.id.lv_experience, 0, R.id.tv_name_tip));
        assertEquals("青岛市", rowText(y, R.id.lv_experience, 0, R.id.tv_city1));

        // Starting from the one seeded intention, this loop adds a second and a third, checking
        // before each that the add button is still visible.
        for (int n = 2; n <= 3; n++) {
            assertEquals(View.VISIBLE, y.findViewById(R.id.ll_add_qiuzhiyixiang).getVisibility());
            click(y, R.id.ll_add_qiuzhiyixiang);
            QiuzhiyixiangActivity q = next(y, QiuzhiyixiangActivity.class);
            pickCity(q);
            choosePosition(q, n == 2 ? "销售" : "互联网", n == 2 ? "电话销售" : "Android开发");
            click(q, R.id.rl_salary);
            click(dialog(), R.id.tv_sure);
            click(q, R.id.tv_next);
            waitFor("the save", q::isFinishing);
            back(ctrl);
            // The loop variable is copied into an effectively final local so the lambda can
            // capture it.
            int count = n;
            waitFor(n + " intentions", () -> listCount(y, R.id.lv_experience) == count);
        }
        // Newer intentions are listed first, so after the loop the rows are Android开发, 电话销售, 厨师.
        assertEquals("Android开发", rowText(y, R.id.lv_experience, 0, R.id.tv_name_tip));
        // At three intentions the add button is hidden.
        assertEquals(View.GONE, y.findViewById(R.id.ll_add_qiuzhiyixiang).getVisibility());

        // job-hunting status
        click(y, R.id.rl_qiuzhizhuangtai);
        ListView states = dialog().findViewById(R.id.list_dialog);
        // Row 3 of the status dialog is passed as both position and id, and the screen shows
        // 在职-考虑机会 while the store records jobHuntingStatus 3.
        states.performItemClick(states.getAdapter().getView(3, null, states), 3, 3);
        settle();
        assertEquals("在职-考虑机会", text(y, R.id.tv_qiuzhizhuangtai));
        waitFor("the status", () -> Store.num(resumeOf("13570000009"), "jobHuntingStatus", 0) == 3);

        // delete one
        tapRow(y, R.id.lv_experience, 1, R.id.ll_view);
        QiuzhiyixiangActivity q = next(y, QiuzhiyixiangActivity.class);
        assertEquals("电话销售", text(q, R.id.tv_birthday));
        click(q, R.id.tv_delete);
        waitFor("the delete", q::isFinishing);
        back(ctrl);
        waitFor("two intentions", () -> listCount(y, R.id.lv_experience) == 2);
        // With one intention deleted the count drops below three again, and the add button comes
        // back.
        assertEquals(View.VISIBLE, y.findViewById(R.id.ll_add_qiuzhiyixiang).getVisibility());
    }

    // ---- helpers ----

    /** Logs in a seeker with a resume, opens 我的 and taps 编辑简历. */
    private ActivityController<MyResumeActivity> openMyResume(String phone) {
        Activity main = login(phone, "1");
        assertTrue(main instanceof MainActivity);
        mine(main);
        // The expected header uses the same dates that seedSeeker writes for workStartTime and
        // birthday, and Period counts whole years only, so a part year adds nothing.
        String header = Period.between(LocalDate.of(2016, 7, 1), LocalDate.now()).getYears() + "年工作经验 "
                + Period.between(LocalDate.of(1995, 5, 1), LocalDate.now()).getYears() + "岁";
        // The 我的 tab loads these values asynchronously, so the test polls until both texts match.
        waitFor("years and age on 我的", () -> header.equals(text(main, R.id.tv_exp) + " " + text(main, R.id.tv_age)));
        click(main, R.id.tv_edit_resume);
        Intent intent = nextIntent(main);
        // The test checks that 编辑简历 targets MyResumeActivity, then builds that activity from the
        // same intent so it gets the intent's extras.
        assertEquals(MyResumeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MyResumeActivity.class, intent).setup();
    }

    /** A screen came back to the front (its child closed). */
    private static void back(ActivityController<?> ctrl) {
        // Replays what a parent goes through when its child closes, so code in onRestart, onStart
        // or onResume runs again; settle() then lets any loads it posts finish.
        ctrl.pause().stop().restart().start().resume();
        settle();
    }

    private static int listCount(Activity a, int listId) {
        ListView list = a.findViewById(listId);
        // A list with no adapter yet counts as empty, so waitFor predicates can poll it before the
        // first load.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** Taps a row of a ListView (its item click). */
    private static void tapRow(Activity a, int listId, int row) {
        ListView list = a.findViewById(listId);
        // getView with a null convertView builds a fresh row view, which performItemClick passes
        // to the list's item click listener together with the adapter's item id.
        View v = list.getAdapter().getView(row, null, list);
        list.performItemClick(v, row, list.getAdapter().getItemId(row));
        // Idling the main looper runs anything the click posted, such as starting the next
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view inside a ListView row (rows that handle their own clicks). */
    private static void tapRow(Activity a, int listId, int row, int viewId) {
        ListView list = a.findViewById(listId);
        // Clicks the view inside a freshly built row, for rows whose own views carry the click
        // listeners instead of the list's item click.
        list.getAdapter().getView(row, null, list).findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the photo sheet with `id`, chooses 从相册选择 and picks a PNG in the system picker. */
    private static void pickPhoto(Activity a, int id) {
        // Permissions are granted first so tapping the photo option is not stopped by a permission
        // request.
        grantStorage();
        click(a, id);
        click(dialog(), R.id.txt_choose_gallary1);
        Intent pick = nextIntent(a);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The system picker is faked by returning a file Uri to a PNG made by png(), which the
        // screen then handles as the chosen image.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png("photo.png"))));
        settle();
    }

    /** 期望工作地点 → the city list → the current city (青岛市). */
    private static void pickCity(Activity q) {
        click(q, R.id.layout_company_edit_name);
        forResult(q, ObteNexCitySelectActivity.class, city -> {
            ListView list = city.findViewById(R.id.lv_city);
            // The city list fills in asynchronously, and tv_current_city is tapped only once it
            // has entries.
            waitFor("the cities", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
            click(city, R.id.tv_current_city);
        });
    }

    /** 期望职位 → the position picker → first level, then a third level of its grid. */
    private static void choosePosition(Activity q, String first, String third) {
        click(q, R.id.rel_birthday);
        // pickPosition, inherited from AppTest, works through the picker's levels on the
        // JobSelectActivity that forResult hands over.
        forResult(q, JobSelectActivity.class, pick -> pickPosition(pick, first, third));
    }

    private static String rowText(Activity a, int listId, int row, int textId) {
        ListView list = a.findViewById(listId);
        waitFor("row " + row, () -> list.getAdapter() != null && list.getAdapter().getCount() > row);
        View v = list.getAdapter().getView(row, null, list);
        // The text is read from a row built by the adapter, not from a row attached to the list,
        // so it works even when that row is off screen.
        return ((TextView) v.findViewById(textId)).getText().toString();
    }

    private static Dialog dialog() {
        // ShadowDialog keeps the most recent dialog shown, and the assertion fails the test right
        // away when no dialog has appeared.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog", d);
        return d;
    }

    /**
     * A job seeker 张三 whose resume has basic info, one intention (青岛市 厨师 5000-8000), one work and
     * one education entry.
     */
    private static void seedSeeker(String phone) {
        JsonObject u = seedUser(phone, 1, "张三", -1);
        // The birthday is added before ResumeApi.newResume builds the resume from this user, and
        // the 我的 header computes the age from it.
        u.addProperty("birthday", "1995.05.01");
        JsonObject resume = store().insert("resumes", ResumeApi.newResume(u));
        resume.addProperty("workStartTime", "2016-07-01");
        // An education value of 4 is displayed as 大学本科 on the resume screen.
        resume.addProperty("education", 4);
        resume.addProperty("selfIntroduction", "踏实肯干，能吃苦");
        JsonObject p = new JsonObject();
        p.addProperty("id", 1);
        p.addProperty("city", 370200);
        p.addProperty("wageMin", 5000);
        p.addProperty("wageMax", 8000);
        p.addProperty("positionFirst", 1);
        p.addProperty("positionSecond", 10);
        p.addProperty("positionThird", 100);
        // Intentions are stored inside the resume's expectedPositions array, whereas work and
        // education entries live in separate tables linked by rsmId.
        resume.getAsJsonArray("expectedPositions").add(p);
        JsonObject w = new JsonObject();
        // id(resume) is read after the insert, and the work and education rows are tied to the
        // resume through it.
        w.addProperty("rsmId", id(resume));
        w.addProperty("companyName", "海滨大酒店");
        w.addProperty("workTitle", "厨师");
        w.addProperty("startTime", "2016.07.01");
        w.addProperty("endTime", "2020-12-31");
        w.addProperty("jobDescription", "负责鲁菜热菜");
        store().insert("workExps", w);
        JsonObject e = new JsonObject();
        e.addProperty("rsmId", id(resume));
        e.addProperty("schoolName", "青岛烹饪学校");
        e.addProperty("major", "烹饪");
        e.addProperty("education", 2);
        e.addProperty("startTime", "2013.09.01");
        e.addProperty("endTime", "2016-06-30");
        store().insert("eduExps", e);
    }

    private static JsonObject resumeOf(String phone) {
        JsonObject u = store().first("users", "phone", phone);
        // The resume is found in two steps: first the user by phone, then that user's resume by
        // userId.
        return store().first("resumes", "userId", u.get("id").getAsInt());
    }

    /**
     * Package-private so other tests in this package can reuse it; it grants storage and camera
     * permissions to the application through its Robolectric shadow.
     */
    static void grantStorage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }
}
