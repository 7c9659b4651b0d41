/*
 * Robolectric tests for the company side. They cover a recruiter's personal info and ID card, the
 * three ways of settling the enterprise (joining one that already has a member, claiming one on
 * file, creating a new one), and the company home page with its editor. The wizard screens pass
 * their answers along in static Constant fields, so freshWizard clears them before each test and
 * grants the storage and camera permissions the photo steps use. profile() walks login, personal
 * info and both ID-card sides to EnterpriseInfoActivity, and byName() takes its no-licence branch.
 * pick() plays the photo sheet, picker, crop and upload; screen() follows started intents past
 * for-result screens to the expected activity.
 */
package com.obtenex.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obtenex.AppTest;
import com.obtenex.R;
import com.obtenex.activity.CompanyIntroActivity;
import com.obtenex.activity.EditComHomeActivity;
import com.obtenex.activity.EnterpriseAuthActivity1;
import com.obtenex.activity.EnterpriseAuthActivity2;
import com.obtenex.activity.EnterpriseAuthActivity3;
import com.obtenex.activity.EnterpriseInfoActivity;
import com.obtenex.activity.EnterpriseInfoActivity5;
import com.obtenex.activity.EnterpriseInfoActivity6;
import com.obtenex.activity.HangyeSelectActivity;
import com.obtenex.activity.ObteNexCompanyDetailNewActivity;
import com.obtenex.activity.PersonInfoActivity;
import com.obtenex.base.MainActivity;
import com.obtenex.fragments.ShangshabanComDetailInfoFragment;
import com.obtenex.fragments.ShangshabanComDetailPositionFragment;
import com.obtenex.server.Store;
import com.obtenex.util.ACache;
import com.obtenex.util.Constant;
import com.obtenex.util.ShangshabanInterfaceUrl;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The company home page, the company user's profile and ID card, identifying the enterprise, editing the home page. */
public class CompanyTest extends AppTest {

    /**
     * Runs before every test: static answers left over from an earlier wizard would otherwise
     * carry into the next user's flow.
     */
    @Before
    public void freshWizard() throws Exception {
        // the wizard keeps its answers in static fields; each test is a new user
        Constant.companyName = Constant.name = Constant.head = Constant.zhiwu = Constant.idCardImg = "";
        Constant.licenseImg = Constant.logo = Constant.renlingId = Constant.companyProfiles = "";
        Constant.isRenLing = false;
        // Permissions are granted up front so the photo sheet goes straight to the picker instead
        // of stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    // ---- the company user's info and ID card ----

    @Test
    public void newCompanyUserFillsProfileHeadAndIdCard() throws Exception {
        EnterpriseInfoActivity info = profile("13700000001", "赵敏", "人事经理", true);
        assertNotNull(info);
        JsonObject u = user("13700000001");
        assertEquals("赵敏", Store.str(u, "name"));
        assertEquals("人事经理", Store.str(u, "position"));
        // The head image URL is under the test server's files/ path, so the picture went through
        // the upload.
        assertTrue(Store.str(u, "headerImg").startsWith(server.url() + "files/"));
        // Both sides are stored as one string with the two URLs separated by a comma.
        assertEquals(2, Store.str(u, "idCardImg").split(",").length);
        assertEquals(2, Store.num(u, "userType", 0)); // the ID card step leaves the identity alone
    }

    @Test
    public void theIdCardStepNeedsBothSidesAndStaysWhenTheNetworkFails() throws Exception {
        // For a new company user the first screen after login is the personal-info screen, where
        // name and position are typed.
        Activity first = login("13700000002", "2");
        type(first, R.id.edit_name, "钱多");
        type(first, R.id.edit_zhiwu, "人事专员");
        click(first, R.id.tv_next);
        EnterpriseAuthActivity3 card = screen(first, EnterpriseAuthActivity3.class);
        // The pattern http.+, matches once the front URL is stored and the part after the comma is
        // still empty.
        pick(card, R.id.rl_id_zheng, R.id.txt_choose_gallary1, "front.png", () -> Constant.idCardImg.matches("http.+,"));
        click(card, R.id.tv_next);
        // Next with only the front side gives this toast, and the wizard stays on the ID-card
        // screen.
        assertEquals("请上传本人身份证信息", lastToast());
        // Port 1 on loopback refuses connections at once, so the back-side upload fails fast
        // instead of waiting for a timeout.
        ShangshabanInterfaceUrl.ROOTURL = "http://127.0.0.1:1/"; // the network is gone: the upload's spinner closes
        // The check waits only for the spinner to close; idCardImg keeps just the front URL, so
        // the upload is repeated next.
        pick(card, R.id.rl_id_fan, R.id.txt_choose_gallary12, "back.png", () -> !ShadowDialog.getLatestDialog().isShowing());
        ShangshabanInterfaceUrl.ROOTURL = server.url();
        // Pointing back at the test server makes the repeated upload succeed and fill the back
        // half of idCardImg.
        pick(card, R.id.rl_id_fan, R.id.txt_choose_gallary12, "back.png", () -> Constant.idCardImg.matches("http.+,http.+"));
        ShangshabanInterfaceUrl.ROOTURL = "http://127.0.0.1:1/"; // the profile isn't saved: the wizard waits
        freshToast();
        // Clearing the queue means peekNextStartedActivity below can only see intents started by
        // this click.
        shadowOf(card).clearNextStartedActivities();
        click(card, R.id.tv_next);
        waitFor("the network error", () -> "请检查网络".equals(lastToast()));
        // No activity was started: with the save failed, the wizard stays on the ID-card screen.
        assertEquals(null, shadowOf(card).peekNextStartedActivity());
    }

    // ---- identifying the enterprise: the three existEtpByName answers ----

    @Test
    public void joiningATakenCompanyNeedsTheCodeSentToItsMember() throws Exception {
        // The seeded recruiter already owns 青岛海纳科技有限公司, so checking this name reports it as taken.
        JsonObject admin = seedRecruiter("13700000010", "王经理", "青岛海纳科技有限公司", "0532-8000000", 36.06, 120.38);
        EnterpriseAuthActivity1 auth1 = byName(profile("13700000011", "钱多", "招聘专员", false), "青岛海纳科技有限公司");
        EnterpriseAuthActivity2 auth2 = screen(auth1, EnterpriseAuthActivity2.class); // 2002
        assertEquals("招聘专员", text(auth2, R.id.edit_position_name));
        // The code is sent to the existing member's phone, not to the user who is joining.
        type(auth2, R.id.edit_phone, "13700000010");
        click(auth2, R.id.tv_post_code);
        waitFor("the member's code", () -> store().lastVerifyCode("13700000010") != null);
        String code = store().lastVerifyCode("13700000010");
        // Whichever of 000000 and 111111 differs from the real code is typed, so it can never
        // match by chance.
        type(auth2, R.id.edit_code, code.equals("000000") ? "111111" : "000000");
        click(auth2, R.id.tv_next);
        waitFor("the refusal", () -> "验证码错误".equals(lastToast()));
        // After the refused code the user's etpId is still 0, so the user has not joined any
        // company.
        assertEquals(0, Store.num(user("13700000011"), "etpId", 0));

        type(auth2, R.id.edit_code, code);
        click(auth2, R.id.tv_next);
        screen(auth2, MainActivity.class);
        JsonObject u = user("13700000011");
        // On the right code the new user gets the member's etpId, with the role still 2 and the
        // position typed earlier.
        assertEquals(Store.num(admin, "etpId", -1), Store.num(u, "etpId", 0));
        assertEquals("招聘专员", Store.str(u, "position"));
        assertEquals(2, Store.num(u, "userType", 0));
    }

    @Test
    public void claimingACompanyOnFileSavesItsDetailsAndMakesTheUserItsAdmin() throws Exception {
        // The company is on file with userId 0, which is what makes checking its name reply with
        // the claim branch.
        JsonObject etp = seedUnclaimedEnterprise("青岛蓝海餐饮有限公司", "孙立");
        EnterpriseAuthActivity1 auth1 = byName(profile("13700000020", "李响", "店长", false), "青岛蓝海餐饮有限公司");
        EnterpriseInfoActivity5 info5 = screen(auth1, EnterpriseInfoActivity5.class); // 2001
        // The claim branch marks the wizard with isRenLing and keeps the claimed enterprise's id
        // in renlingId for EnterpriseInfoActivity5.
        assertTrue(Constant.isRenLing);
        assertEquals(etp.get("id").getAsString(), Constant.renlingId);
        fillCompanyDetails(info5);
        click(info5, R.id.tv_next);
        screen(info5, MainActivity.class);
        JsonObject u = user("13700000020");
        assertEquals(etp.get("id").getAsInt(), Store.num(u, "etpId", 0));
        // Claiming writes the user's id into the enterprise row and the enterprise's id into the
        // user row.
        assertEquals(u.get("id").getAsInt(), Store.num(etp, "userId", 0));
        assertEquals("餐饮", Store.str(etp, "industryName"));
        assertEquals("0-50人", Store.str(etp, "scaleName"));
        assertEquals("市南区", Store.str(etp, "districtName"));
        assertEquals("孙立", Store.str(etp, "legalName")); // registry data stays
    }

    @Test
    public void aNewCompanyWithAnUnreadableLicenceIsTypedInAndCreated() throws Exception {
        EnterpriseInfoActivity info = profile("13700000030", "周航", "总经理", false);
        // rel_goto_update takes the has-licence branch of the dialog that EnterpriseInfoActivity
        // opens with.
        ShadowDialog.getLatestDialog().findViewById(R.id.rel_goto_update).performClick();
        pick(info, R.id.layout_company_edit_head, R.id.txt_choose_gallary1, "logo.png", () -> !Constant.logo.isEmpty());
        pick(info, R.id.iv_photo, R.id.txt_choose_gallary12, "licence.png", () -> !Constant.licenseImg.isEmpty());
        // The licence check stores its answer in ACache under comLicense, so the wait ends once
        // that key is set.
        waitFor("the licence check", () -> ACache.get(info).getAsString("comLicense") != null);
        assertEquals("", text(info, R.id.edit_name)); // the licence could not be read: the name is typed
        type(info, R.id.edit_name, "青岛新航物流有限公司");
        click(info, R.id.tv_next);
        // rl_tip is shown when the typed name is not on file, and tv_goto then carries on to the
        // detail screens.
        waitFor("the not-on-file tip", () -> info.findViewById(R.id.rl_tip).getVisibility() == View.VISIBLE);
        click(info, R.id.tv_goto);
        EnterpriseInfoActivity5 info5 = screen(info, EnterpriseInfoActivity5.class);
        fillCompanyDetails(info5);
        click(info5, R.id.tv_next);
        EnterpriseInfoActivity6 info6 = screen(info5, EnterpriseInfoActivity6.class);
        type(info6, R.id.edit_short_name, "新航物流");
        type(info6, R.id.edit_legal_name, "周航");
        click(info6, R.id.tv_next);
        screen(info6, MainActivity.class);
        JsonObject u = user("13700000030");
        // The new enterprise is found through the etpId the server gave the user.
        JsonObject etp = store().get("enterprises", Store.num(u, "etpId", 0));
        assertEquals("青岛新航物流有限公司", Store.str(etp, "companyName"));
        assertEquals("新航物流", Store.str(etp, "shortName"));
        // The stored licenseImg equals the URL the upload left in Constant.licenseImg.
        assertEquals(Constant.licenseImg, Store.str(etp, "licenseImg"));
        assertEquals(u.get("id").getAsInt(), Store.num(etp, "userId", 0));
        assertEquals("总经理", Store.str(u, "position"));
    }

    // ---- company home page, and editing it ----

    @Test
    public void theCompanyHomePageShowsInfoAndOpenJobs() {
        // The last argument is the number of seeded jobs, which the open-jobs tab must list.
        ObteNexCompanyDetailNewActivity page = openOwnCompanyPage("13700000040", "青岛优品电子有限公司", 2);
        waitFor("the header", () -> "青岛优品电子有限公司".equals(text(page, R.id.text_enterprise_name)));
        assertEquals("100-499人", text(page, R.id.text_scale));
        assertEquals(View.VISIBLE, page.findViewById(R.id.text_top_regist).getVisibility()); // own company: 编辑
        // The info and jobs tabs are read through their fragments' views, not the activity's.
        ShangshabanComDetailInfoFragment info = fragment(page, ShangshabanComDetailInfoFragment.class);
        waitFor("the info tab", () -> "青岛优品电子有限公司".equals(text(info.requireView(), R.id.tv_company_name)));
        assertEquals("青岛市市南区香港中路10号", text(info.requireView(), R.id.tv_position_detail_address_title));
        ShangshabanComDetailPositionFragment jobs = fragment(page, ShangshabanComDetailPositionFragment.class);
        RecyclerView list = jobs.requireView().findViewById(R.id.recycler_comment);
        // Two seeded jobs give exactly two items once the adapter is filled.
        waitFor("the open jobs", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // With no videos seeded, the tab label text shows a count of 0.
        waitFor("the video count in its tab", () -> texts(page.getWindow().getDecorView()).contains("视频(0)"));
    }

    @Test
    public void editingTheHomePageChangesAlbumsIntroAndInfo() throws Exception {
        ObteNexCompanyDetailNewActivity page = openOwnCompanyPage("13700000050", "青岛启明教育有限公司", 0);
        click(page, R.id.text_top_regist);
        EditComHomeActivity edit = screen(page, EditComHomeActivity.class);
        waitFor("the company", () -> "青岛启明教育有限公司".equals(text(edit, R.id.tv_company_name)));
        // The enterprise id is read from the server user row so album and profile rows can be
        // looked up by it.
        int etpId = Store.num(user("13700000050"), "etpId", 0);

        click(edit, R.id.tv_add_album);
        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png("album.png"))));
        LinearLayout albums = edit.findViewById(R.id.ll_albums);
        // One upload leaves two children and one removal leaves one, so one child of ll_albums is
        // not a photo.
        waitFor("the new photo", () -> albums.getChildCount() == 2);
        assertEquals(1, store().where("etpAlbums", "etpId", etpId).size());

        click(edit, R.id.rl_intro);
        forResult(edit, CompanyIntroActivity.class, intro -> {
            type(intro, R.id.ed_change_com_home_introduce, "专注少儿编程教育十年。");
            click(intro, R.id.text_top_regist);
        });
        // The intro is checked on the server, as saved after the editor returns its result.
        waitFor("the saved intro", () -> "专注少儿编程教育十年。".equals(Store.str(etp(etpId), "companyProfiles")));

        // the scale and website chosen before a photo is removed outlast the page's reload
        click(edit, R.id.rl_scale);
        // tv_sure confirms whichever value the dialog already shows, which here gives 0-50人.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        type(edit, R.id.edit_website, "www.qiming.example");
        // Removing the first photo makes the page reload; the checks below show the scale and
        // website typed earlier survive it.
        albums.getChildAt(0).findViewById(R.id.img_close).performClick();
        waitFor("the photo removed", () -> albums.getChildCount() == 1);
        assertEquals(0, store().where("etpAlbums", "etpId", etpId).size());
        settle();
        assertEquals("0-50人", text(edit, R.id.tv_scale));
        click(edit, R.id.text_top_regist);
        waitFor("the page to close", edit::isFinishing);
        // Saving with text_top_regist sends the chosen scale and website to the server.
        assertEquals("0-50人", Store.str(etp(etpId), "scaleName"));
        assertEquals("www.qiming.example", Store.str(etp(etpId), "websiteUrl"));
    }

    // ---- helpers ----

    /**
     * A new company user from login through PersonInfoActivity and the ID card (EnterpriseAuthActivity3)
     * to EnterpriseInfoActivity, which opens with its "do you have a licence" dialog.
     */
    private EnterpriseInfoActivity profile(String phone, String name, String position, boolean withHead) throws Exception {
        // Role "2" is the company role; a user with no profile starts at PersonInfoActivity.
        Activity first = login(phone, "2");
        assertTrue(first instanceof PersonInfoActivity);
        if (withHead) {
            // The head photo is optional; without it the profile is saved with no head image.
            pick(first, R.id.layout_company_edit_head, R.id.txt_choose_gallary1, "head.png", () -> !Constant.head.isEmpty());
        }
        type(first, R.id.edit_name, name);
        type(first, R.id.edit_zhiwu, position);
        click(first, R.id.tv_next);
        EnterpriseAuthActivity3 card = screen(first, EnterpriseAuthActivity3.class);
        pick(card, R.id.rl_id_zheng, R.id.txt_choose_gallary1, "front.png", () -> Constant.idCardImg.matches("http.+,"));
        pick(card, R.id.rl_id_fan, R.id.txt_choose_gallary12, "back.png", () -> Constant.idCardImg.matches("http.+,http.+"));
        click(card, R.id.tv_next);
        EnterpriseInfoActivity info = screen(card, EnterpriseInfoActivity.class);
        // Returns only after the server row has the ID card, because the caller checks it next.
        waitFor("the ID card saved", () -> !Store.str(user(phone), "idCardImg").isEmpty());
        return info;
    }

    /** "No licence at hand" → EnterpriseAuthActivity1 with the full name typed and sent. */
    private EnterpriseAuthActivity1 byName(EnterpriseInfoActivity info, String companyName) {
        // rel_not_update takes the no-licence branch of the dialog that EnterpriseInfoActivity
        // opens with.
        ShadowDialog.getLatestDialog().findViewById(R.id.rel_not_update).performClick();
        EnterpriseAuthActivity1 auth1 = screen(info, EnterpriseAuthActivity1.class);
        type(auth1, R.id.edit_full_name, companyName);
        click(auth1, R.id.tv_next);
        return auth1;
    }

    /** Industry (the real picker), financing, scale, intro (the real editor) and the address that the map screen returns. */
    private void fillCompanyDetails(EnterpriseInfoActivity5 info5) {
        // rel_birthday opens HangyeSelectActivity for a result here; its choice is shown in
        // tv_birthday.
        click(info5, R.id.rel_birthday);
        forResult(info5, HangyeSelectActivity.class, picker -> {
            RecyclerView groups = picker.findViewById(R.id.recycler_position);
            // Children are counted only after laidOut forces a layout pass, since the list has no
            // child views before one.
            waitFor("the industries", () -> laidOut(groups).getChildCount() > 0);
            groups.getChildAt(2).findViewById(R.id.cb_more_choice).performClick(); // 生活服务
            RecyclerView industries = picker.findViewById(R.id.recycler_position1);
            waitFor("its industries", () -> laidOut(industries).getChildCount() > 0);
            industries.getChildAt(0).findViewById(R.id.rel_position).performClick(); // 餐饮
        });
        assertEquals("餐饮", text(info5, R.id.tv_birthday));
        click(info5, R.id.rl_rongzi);
        // Financing and scale are both confirmed with whatever their dialogs show first.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        click(info5, R.id.rl_guimo);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        click(info5, R.id.rl_jianjie);
        forResult(info5, CompanyIntroActivity.class, intro -> {
            type(intro, R.id.ed_change_com_home_introduce, "我们是一家用心做事的公司。");
            click(intro, R.id.text_top_regist);
        });
        click(info5, R.id.rl_address);
        // The map screen was started for a result; the place it would return is handed back by
        // hand.
        ShadowActivity.IntentForResult map = shadowOf(info5).getNextStartedActivityForResult();
        // lat and lng go in as strings, and title is the street part that the detailed-address
        // field shows.
        Intent place = new Intent().putExtra("address", "山东省青岛市市南区").putExtra("lat", "36.06").putExtra("lng", "120.38")
                .putExtra("cityCode", "370202").putExtra("title", "香港中路10号");
        shadowOf(info5).receiveResult(map.intent, Activity.RESULT_OK, place);
        assertEquals("香港中路10号", text(info5, R.id.edit_xiangxidizhi));
    }

    /** A seeded company user with jobs logs in, opens 我的 and taps 查看公司. */
    private ObteNexCompanyDetailNewActivity openOwnCompanyPage(String phone, String companyName, int jobs) {
        // The recruiter's id is passed to seedJob so each job belongs to this company.
        JsonObject owner = seedRecruiter(phone, "林峰", companyName, "0532-8000001", 36.06, 120.38);
        for (int i = 0; i < jobs; i++) {
            // Jobs get distinct titles through the index suffix, each with a 5000 to 8000 salary
            // range.
            seedJob(owner.get("id").getAsInt(), "销售代表" + i, 5000, 8000);
        }
        Activity main = login(phone, "2");
        assertTrue(main instanceof MainActivity);
        // The 我的 tab is where tv_company_name and the 查看公司 link appear.
        mine(main);
        waitFor("the company name in 我的", () -> companyName.equals(text(main, R.id.tv_company_name)));
        click(main, R.id.tv_chakan);
        return screen(main, ObteNexCompanyDetailNewActivity.class);
    }

    /** Row (or image) → the photo sheet's album item → the picked file → the crop → the upload. */
    private void pick(Activity a, int rowId, int albumId, String file, java.util.function.BooleanSupplier uploaded) throws Exception {
        // The row opens a photo sheet dialog, and its album item starts the system picker for a
        // result.
        click(a, rowId);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(albumId).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(file))));
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        // After a picked image the app asks for a crop, so a second for-result intent is expected
        // with the crop action.
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The crop result is read from the file named in EXTRA_OUTPUT, so a real PNG is written
        // there before returning RESULT_OK.
        writePng(new File(out.getPath()));
        // The crop returns no data intent, because the cropped image is already in the output
        // file.
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, null);
        // The caller's condition is the only sign the upload finished, such as a Constant field
        // being set or a URL pattern being matched.
        waitFor(file + " uploaded", uploaded);
    }

    /**
     * Like next(), but passes over the screens opened for a result (photo picker, crop, pickers),
     * which the steps answer through the for-result queue, and waits for `type`.
     */
    private static <T extends Activity> T screen(Activity from, Class<T> type) {
        // A one-element array lets the lambda hand the matching intent back out of waitFor.
        Intent[] intent = new Intent[1];
        waitFor(type.getSimpleName() + " to open", () -> {
            Intent i;
            // Draining the queue discards intents for other screens; picker and crop intents live
            // in the separate for-result queue, so pick() still finds them.
            while ((i = shadowOf(from).getNextStartedActivity()) != null) {
                // Implicit intents carry no component, so they are skipped without a class-name
                // check.
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    intent[0] = i;
                    return true;
                }
            }
            return false;
        });
        // Robolectric does not start a screen from an intent, so the matched activity is built and
        // set up here.
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    private static JsonObject user(String phone) {
        // Finds the server user row by phone, since these tests know users by their phone numbers.
        return store().first("users", "phone", phone);
    }

    /** A company on file that nobody has claimed yet (as public registry data would leave it). */
    private static JsonObject seedUnclaimedEnterprise(String companyName, String legalName) {
        JsonObject e = new JsonObject();
        // userId 0 is what leaves the company unclaimed.
        e.addProperty("userId", 0);
        e.addProperty("companyName", companyName);
        e.addProperty("shortName", companyName);
        e.addProperty("legalName", legalName);
        e.addProperty("registeredCapital", "500");
        e.addProperty("establishTime", "2015-08-01");
        e.addProperty("status", 0);
        e.addProperty("createTime", Store.now());
        // The claim test later checks that this row has gained the claimer's id.
        return store().insert("enterprises", e);
    }

    private static JsonObject etp(int id) {
        return store().get("enterprises", id);
    }
}
