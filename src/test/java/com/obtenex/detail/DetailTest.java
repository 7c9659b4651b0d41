/*
 * Exercises the job-detail features by launching the real activities under Robolectric, after
 * seeding users, jobs, favourites and resumes straight into the shared store. Assertions read both
 * the screens and the rows the app writes back to the store, such as favorites, dialingRecords and
 * jobReports. Every test signs in first, because me() and the seeded rows depend on the signed-in
 * id. The pager screen is opened the way the job list opens it: a sticky JobDetailsEvent is posted
 * before the activity starts and removed right after. Anything that waits on a server reply is
 * polled through waitFor, and decodeQr reads QR codes back out of bitmaps.
 */
package com.obtenex.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obtenex.AppTest;
import com.obtenex.R;
import com.obtenex.activity.CollectionActivity;
import com.obtenex.activity.JobDetailActivity;
import com.obtenex.activity.JobDetailActivityScroll;
import com.obtenex.activity.MessageDetailActivity;
import com.obtenex.activity.MyResumeActivity;
import com.obtenex.activity.ObteNexJobDetailSharePictureActivity2;
import com.obtenex.activity.ObteNexMapActivity;
import com.obtenex.activity.ReportActivity;
import com.obtenex.event.JobDetailsEvent;
import com.obtenex.fragments.JobDetailFragment;
import com.obtenex.model.JoblistModel;
import com.obtenex.photoselect.PhotoSelectActivity;
import com.obtenex.server.DetailApi;
import com.obtenex.server.Store;
import com.obtenex.util.PreferenceManager;
import com.obtenex.util.UtilTools;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Job detail area, driven through the real screens against the stand-in server. */
public class DetailTest extends AppTest {

    // ---- view a job; paging in the pager version ----

    @Test
    public void viewJobAndPageToTheNextOne() throws Exception {
        // Role "1" is the seeker login used throughout these tests, while "2" signs in as a
        // company. The recruiter and both jobs are then seeded directly into the store.
        login("13600000101", "1");
        JsonObject hr = recruiter("13600000102", "海天科技", "0532-8888001", 36.07, 120.38);
        JsonObject first = seedJob(id(hr), "前端开发", 8000, 12000);
        JsonObject second = seedJob(id(hr), "测试工程师", 6000, 9000);

        // The single-job screen receives the job id as a String "tag" extra, which tag() builds.
        JobDetailActivity detail = start(JobDetailActivity.class, tag(first));
        waitFor("the job", () -> text(detail, R.id.tv_work_details_name).equals("前端开发"));
        // The salary is shown in thousands: wageMin 8000 and wageMax 12000 are expected as 8K-12K.
        assertEquals("8K-12K", text(detail, R.id.tv_work_details_salary_title2));
        assertEquals("海天科技", text(detail, R.id.tv_com_name));
        assertEquals("青岛市市南区香港中路10号", text(detail, R.id.tv_address));
        assertEquals("大学本科", text(detail, R.id.tv_work_details_degree));
        // The loading overlay must be hidden once the job has arrived.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_load).getVisibility());

        // the job list hands the pager its rows and query, then opens it on the tapped row
        JobDetailActivityScroll pager = openPager(first, first, second);
        // page() finds the fragment by its "id" argument, so the page is located by job rather
        // than by pager index.
        View page1 = page(pager, id(first));
        waitFor("the first page", () -> text(page1, R.id.tv_work_details_name).equals("前端开发"));
        ((ViewPager) pager.findViewById(R.id.vp_job_details)).setCurrentItem(1);
        // settle() lets the pager create and attach the fragment for index 1 before page() looks
        // for it.
        settle();
        View page2 = page(pager, id(second));
        waitFor("the next job", () -> text(page2, R.id.tv_work_details_name).equals("测试工程师"));
        assertEquals("6K-9K", text(page2, R.id.tv_work_details_salary_title2));

        // the last page was the list's end: dragging past it says so
        dragLeft(pager.findViewById(R.id.vp_job_details));
        // Index 1 is the last of the two rows handed over, so the test expects the end-of-list
        // toast here rather than a third page.
        assertEquals("已经没有更多数据了", lastToast());
    }

    // ---- favourite / unfavourite (both directions, state kept on the server) ----

    @Test
    public void favouriteTogglesBothWaysAndSurvivesReopen() {
        login("13600000201", "1");
        // Favourites are stored against this id, so it is read right after login.
        int me = me();
        JsonObject job = seedJob(id(recruiter("13600000202", "蓝海物流", "0532-8888002", 36.1, 120.4)), "仓库管理员", 5000, 7000);

        JobDetailActivity detail = openDetail(job);
        click(detail, R.id.iv_shoucang);
        waitFor("favourited", () -> "收藏成功".equals(lastToast()));
        // The star's tag records the state, 1 when favourited and 0 when not. The store check
        // confirms the server side, with type 0 used for a job.
        assertEquals(1, detail.findViewById(R.id.iv_shoucang).getTag());
        assertTrue(DetailApi.isFav(store(), me, 0, id(job)));

        click(detail, R.id.iv_shoucang);
        waitFor("unfavourited", () -> "取消收藏".equals(lastToast()));
        assertEquals(0, detail.findViewById(R.id.iv_shoucang).getTag());
        assertTrue(!DetailApi.isFav(store(), me, 0, id(job)));

        click(detail, R.id.iv_shoucang);
        // This time the store is polled instead of the toast. The screen opened next must then
        // read the state back from the server.
        waitFor("favourited again", () -> DetailApi.isFav(store(), me, 0, id(job)));
        JobDetailActivity reopened = openDetail(job);
        // A freshly created screen has seen none of the clicks above, so a tag of 1 shows the
        // state was loaded from the server.
        assertEquals(1, reopened.findViewById(R.id.iv_shoucang).getTag());

        // the same in a pager page
        JobDetailActivityScroll pager = openPager(job, job);
        View page = page(pager, id(job));
        // Calling Integer.valueOf(1).equals means a page whose tag is still null keeps the wait
        // going instead of failing.
        waitFor("the page", () -> Integer.valueOf(1).equals(page.findViewById(R.id.iv_shoucang).getTag()));
        page.findViewById(R.id.iv_shoucang).performClick();
        waitFor("unfavourited in the pager", () -> !DetailApi.isFav(store(), me, 0, id(job)));
    }

    // ---- call the recruiter ----

    @Test
    public void callRecordsTheDialAndDialsTheCompany() {
        login("13600000301", "1");
        int me = me();
        JsonObject job = seedJob(id(recruiter("13600000302", "金桥餐饮", "0532-8888003", 36.0, 120.3)), "厨师", 6000, 8000);
        // A ready SIM and the CALL_PHONE permission are both set before any click, so the call
        // button takes its dialing path.
        shadowOf(context().getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        JobDetailActivity detail = openDetail(job);
        click(detail, R.id.btn_call);
        // On the single screen the dial intent is started at once, while the dial record reaches
        // the store later, hence the wait below.
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0532-8888003", call.getData().toString());
        waitFor("the dial record", () -> dials(me, job) == 1);

        // a pager page records first and dials when the server accepted it
        JobDetailActivityScroll pager = openPager(job, job);
        View page = page(pager, id(job));
        waitFor("the page", () -> text(page, R.id.tv_com_name).equals("金桥餐饮"));
        page.findViewById(R.id.btn_call).performClick();
        // The expected count is 2: the record from the single screen plus this one.
        waitFor("the second dial record", () -> dials(me, job) == 2);
        // A one-element array lets the lambda pass the started intent back out, because a captured
        // local must be effectively final.
        Intent[] dial = new Intent[1];
        waitFor("the dialer", () -> (dial[0] = shadowOf(pager).getNextStartedActivity()) != null);
        assertEquals("tel:0532-8888003", dial[0].getData().toString());
    }

    // ---- start a chat; chatting with yourself is refused ----

    @Test
    public void chatOpensTheConversationButNotWithYourself() {
        login("13600000401", "1");
        int me = me();
        JsonObject job = seedJob(id(recruiter("13600000402", "远航教育", "0532-8888004", 36.2, 120.5)), "英语老师", 7000, 10000);
        JobDetailActivity detail = openDetail(job);
        click(detail, R.id.btn_chat);
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is keyed to the job's poster (the userId stored on the seeded job), the job and
        // the signed-in user. chatFrom 1 is the value the detail screen sends.
        assertEquals(Store.num(job, "userId", 0), chat.getIntExtra("jobUserId", 0));
        assertEquals(id(job), chat.getIntExtra("jobId", 0));
        assertEquals(1, chat.getIntExtra("chatFrom", 0));
        assertEquals(me, chat.getIntExtra("userId", 0));

        // a job posted by the signed-in user
        JsonObject own = seedJob(me, "自己的职位", 3000, 4000);
        // seedJob's first argument is the poster, so passing me makes the signed-in user both
        // poster and viewer.
        JobDetailActivity mine = openDetail(own);
        click(mine, R.id.btn_chat);
        assertEquals("不能和自己聊天", lastToast());
        // No activity is queued, so the refusal happens before any navigation.
        assertNull(shadowOf(mine).getNextStartedActivity());
    }

    // ---- share: the share sheet, then the poster with its mini-program code ----

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareSheetAndPosterWithQrCode() throws Exception {
        login("13600000501", "1");
        JsonObject job = seedJob(id(recruiter("13600000502", "星辰传媒", "0532-8888005", 36.3, 120.6)), "视频剪辑", 9000, 15000);
        JobDetailActivity detail = openDetail(job);

        click(detail, R.id.iv_share);
        // getLatestDialog returns the share sheet that the click just showed.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.lin_weixin_friend).performClick();
        // Idling the main looper runs the posted toast and the dismissal before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前手机没有安装微信客户端", lastToast());
        assertTrue(!sheet.isShowing());

        click(detail, R.id.iv_share);
        // The sheet is opened again because the previous choice closed it.
        ShadowDialog.getLatestDialog().findViewById(R.id.lin_create_picture).performClick();
        ObteNexJobDetailSharePictureActivity2 poster = next(detail, ObteNexJobDetailSharePictureActivity2.class);
        waitFor("the poster's job", () -> text(poster, R.id.tv_work_details_name).equals("视频剪辑"));
        ImageView qr = poster.findViewById(R.id.iv_erweima);
        // Native graphics mode makes bitmaps hold really drawn pixels, which decodeQr needs in
        // order to read the code.
        waitFor("the mini-program code", () -> qr.getDrawable() instanceof BitmapDrawable);
        // The code must carry the page path with the job id as its scene; a job id of 42, for
        // example, gives ...index?scene=42.
        String scene = "pages/common/job-detail/index?scene=" + id(job);
        assertEquals(scene, decodeQr(((BitmapDrawable) qr.getDrawable()).getBitmap()));

        // the shared picture is the poster's scrolled content, code included
        View scroll = poster.findViewById(R.id.scrollview_position_details);
        // The poster is not drawn by a real window, so the scroll view is measured at exactly 720
        // by 1280 and laid out by hand to give the capture a size.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 720, 1280);
        Bitmap picture = UtilTools.getScrollViewBitmap((android.widget.ScrollView) scroll);
        // Decoding the same scene from the whole capture shows the code image is part of the
        // shared picture, not only of its ImageView.
        assertEquals(scene, decodeQr(picture));
    }

    // ---- report, with and without images ----

    @Test
    public void reportWithoutImages() throws Exception {
        login("13600000601", "1");
        int me = me();
        JsonObject job = seedJob(id(recruiter("13600000602", "快捷家政", "0532-8888006", 36.0, 120.2)), "保洁员", 4000, 5000);
        JobDetailActivity detail = openDetail(job);
        click(detail, R.id.iv_report);
        ReportActivity report = next(detail, ReportActivity.class);
        type(report, R.id.edit_report, "要求先交培训费");
        // The counter shows typed characters against the limit: the remark has 7 characters, so it
        // reads 7/200.
        assertEquals("7/200", text(report, R.id.text_input_count));
        // The clicks above were recent, so the test moves past the double-click window before it
        // submits.
        pastDoubleClickWindow();
        click(report, R.id.btn_feedback);
        waitFor("the report", () -> !reports(me).isEmpty());
        JsonObject stored = reports(me).get(0);
        // The stored report links the job and the remark, holds reportType 5 and has an empty
        // imgUrl because no image was added.
        assertEquals(id(job), Store.num(stored, "jobId", 0));
        assertEquals("要求先交培训费", Store.str(stored, "remark"));
        assertEquals(5, Store.num(stored, "reportType", 0));
        assertEquals("", Store.str(stored, "imgUrl"));
    }

    /**
     * Adds two images by two routes, the system picker and PhotoSelectActivity, and checks that
     * both uploads end up in the report's comma-separated imgUrl, in the order they were added.
     */
    @Test
    public void reportWithImagesFromAlbumAndPhotoSelect() throws Exception {
        login("13600000701", "1");
        int me = me();
        JsonObject job = seedJob(id(recruiter("13600000702", "顺达快递", "0532-8888007", 36.0, 120.2)), "快递员", 6000, 9000);
        // The report screen is opened directly with the job id as an int "tag" extra, unlike the
        // String "tag" the detail screens get.
        Intent open = new Intent(context(), ReportActivity.class).putExtra("tag", id(job));
        ReportActivity report = start(ReportActivity.class, open);

        // first image: album (storage granted) through Matisse
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(report, R.id.img_fankui_add1);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_choose_gallary1).performClick();
        // Robolectric records the picker request instead of running it, and the test answers it
        // with a file Uri for proof1.png.
        Intent picker = shadowOf(report).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(report).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png("proof1.png"))));
        // After the first image the second slot's delete button shows, and the test takes that as
        // the sign the upload finished.
        waitFor("the first upload", () -> report.findViewById(R.id.img_fankui_delete2).getVisibility() == View.VISIBLE);

        // second image: after the storage permission is granted, the photo selector for the rest
        report.onRequestPermissionsResult(200, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0});
        // The grant result 0 (PackageManager.PERMISSION_GRANTED) makes the report screen start
        // PhotoSelectActivity, with photoSize 1 in its extras.
        Intent select = shadowOf(report).getNextStartedActivityForResult().intent;
        assertEquals(PhotoSelectActivity.class.getName(), select.getComponent().getClassName());
        assertEquals(1, select.getIntExtra("photoSize", -1));
        // Robolectric does not pass results between activities, so the selector is started by hand
        // and answered with proof2.png, and its result is then relayed onward.
        PhotoSelectActivity selector = start(PhotoSelectActivity.class, select);
        Intent album = shadowOf(selector).getNextStartedActivityForResult().intent;
        shadowOf(selector).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png("proof2.png"))));
        assertTrue(selector.isFinishing());
        // The selector's own result code and intent are handed to the report screen, as its
        // onActivityResult would receive them.
        shadowOf(report).receiveResult(select, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        waitFor("the second upload", () -> report.findViewById(R.id.img_fankui_delete3).getVisibility() == View.VISIBLE);

        type(report, R.id.edit_report, "虚假招聘");
        pastDoubleClickWindow();
        click(report, R.id.btn_feedback);
        waitFor("the report", () -> !reports(me).isEmpty());
        // Splitting on commas gives one URL per uploaded image.
        String[] urls = Store.str(reports(me).get(0), "imgUrl").split(",");
        assertEquals(2, urls.length);
        // Uploaded files are served under the server's files/ path, and the first entry belongs to
        // the first image.
        assertTrue(urls[0].startsWith(server.url() + "files/") && urls[0].endsWith("proof1.png"));
        assertTrue(urls[1].endsWith("proof2.png"));

        click(report, R.id.img_fankui_add1); // a third is still allowed, a fourth is not
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void reportImageFromTheCamera() {
        login("13600000711", "1");
        JsonObject job = seedJob(id(recruiter("13600000712", "顺达快递", "0532-8888017", 36.0, 120.2)), "快递员", 6000, 9000);
        ReportActivity report = start(ReportActivity.class, new Intent(context(), ReportActivity.class).putExtra("tag", id(job)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(report, R.id.img_fankui_add1);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog_camera1).performClick();
        Intent capture = shadowOf(report).getNextStartedActivityForResult().intent;
        // The capture result carries no data, and the screen goes on to a crop request.
        shadowOf(report).receiveResult(capture, Activity.RESULT_OK, null);
        Intent crop = shadowOf(report).getNextStartedActivityForResult().intent;
        // The crop's "output" extra names the file the screen will read, so a PNG is written there
        // before the crop result is sent, leaving an image to upload.
        writePng(new File(((Uri) crop.getParcelableExtra("output")).getPath()));
        shadowOf(report).receiveResult(crop, Activity.RESULT_OK, null);
        waitFor("the upload", () -> report.findViewById(R.id.img_fankui_delete2).getVisibility() == View.VISIBLE);
    }

    // ---- route to the company ----

    @Test
    public void routeToTheCompanyFromAPagerPage() {
        login("13600000801", "1");
        // The device location set here is both the start of the distance and the route's origin.
        PreferenceManager.getInstance().setMyLat("36.0671");
        PreferenceManager.getInstance().setMyLng("120.3826");
        JsonObject job = seedJob(id(recruiter("13600000802", "港湾酒店", "0532-8888008", 36.0986, 120.4692)), "前台", 4500, 6000);
        JobDetailActivityScroll pager = openPager(job, job);
        View page = page(pager, id(job));
        waitFor("the page", () -> text(page, R.id.tv_com_name).equals("港湾酒店"));
        page.findViewById(R.id.rl_address).performClick();
        ObteNexMapActivity map = next(pager, ObteNexMapActivity.class);
        assertEquals("港湾酒店", text(map, R.id.text_top_title));
        assertEquals("青岛市市南区香港中路10号", text(map, R.id.tv_location));
        assertEquals("距离：8km", text(map, R.id.tv_distance)); // 8.5 km great-circle, shown in whole km

        click(map, R.id.btn_review_resume); // no map app installed: the web route
        Intent web = shadowOf(map).getNextStartedActivity();
        // The web route puts longitude before latitude: from=120.3826,36.0671 is the device, and
        // to=120.4692,36.0986 is the company.
        assertEquals("http://uri.amap.com/navigation?from=120.3826,36.0671&to=120.4692,36.0986&mode=bus&src=nyx_super", web.getData().toString());

        // Registering both map packages with the shadow package manager makes the button offer a
        // chooser dialog instead of the web route.
        install("com.autonavi.minimap");
        install("com.baidu.BaiduMap");
        click(map, R.id.btn_review_resume); // both apps: the chooser
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gaode_map).performClick();
        Intent gaode = shadowOf(map).getNextStartedActivity();
        // The chosen app's route-plan URI carries the company's coordinates as dlat and dlon.
        assertTrue(gaode.getData().toString().startsWith("amapuri://route/plan/?did=BGVIS2&dlat=36.0986&dlon=120.4692"));
    }

    // ---- my favourites ----

    @Test
    public void seekerFavouritesOpenAndLongPressRemoves() {
        login("13600000901", "1");
        int me = me();
        JsonObject hr = recruiter("13600000902", "绿野农业", "0532-8888009", 36.0, 120.1);
        JsonObject a = seedJob(id(hr), "农技员", 5000, 6000);
        JsonObject b = seedJob(id(hr), "司机", 6000, 8000);
        // Two job favourites (type 0) are seeded; b goes in last, so the newest-first list shows
        // it at row 0.
        seedFavorite(me, 0, id(a));
        seedFavorite(me, 0, id(b));

        CollectionActivity list = start(CollectionActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_comment);
        waitFor("two favourites", () -> rows.getAdapter().getItemCount() == 2);
        row(rows, 0).performClick(); // newest first
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(JobDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail screen gets the job id as a String tag.
        assertEquals(String.valueOf(id(b)), open.getStringExtra("tag"));

        row(rows, 0).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("取消收藏", ((TextView) confirm.findViewById(R.id.text_state_title)).getText().toString());
        // Confirming the dialog removes only that favourite on the server, as the two store checks
        // below show.
        confirm.findViewById(R.id.rel_goto_shenhe).performClick();
        waitFor("one favourite left", () -> rows.getAdapter().getItemCount() == 1);
        assertTrue(!DetailApi.isFav(store(), me, 0, id(b)));
        assertTrue(DetailApi.isFav(store(), me, 0, id(a)));

        // Removing the last one empties the list under the empty view.
        row(rows, 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rel_goto_shenhe).performClick();
        waitFor("no favourites left", () -> rows.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.rel_empty).getVisibility());
    }

    @Test
    public void companyFavouriteResumesOpenAndLongPressRemoves() {
        // Role "2" signs in as a company, whose favourites are resumes (type 1).
        login("13600001001", "2");
        int me = me();
        JsonObject r1 = seedResume("13600001002", "张伟");
        JsonObject r2 = seedResume("13600001003", "李娜");
        seedFavorite(me, 1, id(r1));
        seedFavorite(me, 1, id(r2));

        CollectionActivity list = start(CollectionActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_comment);
        waitFor("two resumes", () -> rows.getAdapter().getItemCount() == 2);
        // r2 was seeded last, so it is row 0, and its expected position comes from seedResume.
        assertEquals("销售代表", text(row(rows, 0), R.id.tv_expect_position1));
        row(rows, 1).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(MyResumeActivity.class.getName(), open.getComponent().getClassName());
        // Row 1 is r1, the older favourite, and it opens that resume by a String tag.
        assertEquals(String.valueOf(id(r1)), open.getStringExtra("tag"));

        // The long press on row 0 removes r2.
        row(rows, 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rel_goto_shenhe).performClick();
        waitFor("one resume left", () -> rows.getAdapter().getItemCount() == 1);
        assertTrue(!DetailApi.isFav(store(), me, 1, id(r2)));
    }

    // ---- helpers ----

    private JsonObject recruiter(String phone, String company, String contactPhone, double lat, double lng) {
        // Every seeded recruiter has the same contact name; only the phone, company, contact
        // number and coordinates vary.
        return seedRecruiter(phone, "王经理", company, contactPhone, lat, lng);
    }

    /** A favourite as setFav stores it (type 0 job / 1 resume). */
    private static void seedFavorite(int userId, int type, int targetId) {
        JsonObject f = new JsonObject();
        f.addProperty("userId", userId);
        f.addProperty("type", type);
        f.addProperty("targetId", targetId);
        // createTime gives the favourites list its order, so a favourite seeded later sorts ahead
        // of an earlier one.
        f.addProperty("createTime", Store.now());
        store().insert("favorites", f);
    }

    private Intent tag(JsonObject job) {
        // The job id goes in as a String, matching what the list screens send.
        return new Intent(context(), JobDetailActivity.class).putExtra("tag", String.valueOf(id(job)));
    }

    /** The signed-in user's id. */
    private static int me() {
        // Reads the id from UtilTools, so call it only after login().
        return Integer.parseInt(UtilTools.getUserId());
    }

    private JobDetailActivity openDetail(JsonObject job) {
        JobDetailActivity detail = start(JobDetailActivity.class, tag(job));
        // Waiting for the job name means later clicks act on a loaded job rather than on an empty
        // screen.
        waitFor("the job", () -> text(detail, R.id.tv_work_details_name).equals(Store.str(job, "jobName")));
        return detail;
    }

    /** What the job list does on a row tap: the rows and query as a sticky event, then the pager. */
    private JobDetailActivityScroll openPager(JsonObject tapped, JsonObject... rows) {
        List<JoblistModel.DataBean.ListBean> list = new ArrayList<>();
        int position = 0;
        // Only the id and the job name of each row are filled in.
        for (int i = 0; i < rows.length; i++) {
            JoblistModel.DataBean.ListBean row = new JoblistModel.DataBean.ListBean();
            row.setId(id(rows[i]));
            row.setJobName(Store.str(rows[i], "jobName"));
            list.add(row);
            // position is the index of the tapped object, compared by identity, so if the same
            // object appears twice its last index wins; openPager(first, first, second) gives 0.
            if (rows[i] == tapped) position = i;
        }
        JobDetailsEvent event = new JobDetailsEvent();
        event.setPosition(position);
        event.setResults(list);
        // The params mirror a list query: status "2", page 1 with a size of 10, sorted by
        // push_time.
        event.setParams(new JSONObject(java.util.Map.of("status", "2", "pageNum", 1, "pageSize", 10, "sortField", "push_time")));
        event.setFrom("homePage");
        event.setMatchType("recommend");
        event.setSortField("push_time");
        // The event is posted sticky before the start so the pager can collect it while it is
        // being created. It is removed right after so that a later pager start does not receive
        // this list.
        EventBus.getDefault().postSticky(event);
        Intent intent = new Intent(context(), JobDetailActivityScroll.class).putExtra("tag", String.valueOf(id(tapped)));
        JobDetailActivityScroll pager = start(JobDetailActivityScroll.class, intent);
        EventBus.getDefault().removeStickyEvent(event);
        // Lets the pager build its pages before the caller looks them up.
        settle();
        return pager;
    }

    /** A finger's drag from right to left across the pager. */
    private static void dragLeft(View pager) {
        long t = android.os.SystemClock.uptimeMillis();
        // All the touches run along the vertical middle of the pager.
        int y = pager.getHeight() / 2;
        // The drag starts 10 px from the right edge, then makes five moves 40 px and 10 ms apart,
        // and ends at width - 210. That is a 200 px leftward drag over 60 ms.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pager.getWidth() - 10, y, 0));
        for (int i = 1; i <= 5; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, pager.getWidth() - 10 - 40 * i, y, 0));
        }
        // The lift point equals the last move point, so the gesture ends where it stopped.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, pager.getWidth() - 210, y, 0));
        settle();
    }

    /** The pager page (JobDetailFragment) showing this job. */
    private static View page(JobDetailActivityScroll pager, int jobId) {
        for (Fragment f : pager.getSupportFragmentManager().getFragments()) {
            // A match needs the fragment's "id" argument to equal the job and its view to exist,
            // so pages that were never built are skipped.
            if (f instanceof JobDetailFragment && f.getArguments().getInt("id") == jobId && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no page for job " + jobId);
    }

    private static View row(RecyclerView rows, int position) {
        // After laidOut, a position with no bound holder fails the assertion, which names the row.
        RecyclerView.ViewHolder holder = laidOut(rows).findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        // The row's lin_item is the view these tests click and long-press.
        return holder.itemView.findViewById(R.id.lin_item);
    }

    private int dials(int userId, JsonObject job) {
        // Counts only the dial records that match both the user and the job.
        return store().find("dialingRecords", d -> Store.eq(d, "userId", userId) && Store.eq(d, "jobId", id(job))).size();
    }

    private List<JsonObject> reports(int userId) {
        return store().where("jobReports", "userId", userId);
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // After this call, package-manager lookups by this name find the package as installed.
        shadowOf(context().getPackageManager()).installPackage(info);
    }

    private static String decodeQr(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // Copies the ARGB pixels row by row, with a stride of w, into the array the luminance
        // source reads.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // HybridBinarizer turns luminance into black and white before QRCodeReader decodes it; a
        // picture with no readable code makes decode throw, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }
}
