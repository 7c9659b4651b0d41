/*
 * Exercises the video features end to end by seeding recruiters, jobs and videos straight into the
 * test server's store through JobApi and VideoApi, then logging users in through the UI. The tests
 * check feed paging, nearby sorting, keyword search, play counting, the publisher page with
 * follow, posting a video for a job, and deleting in the manage grid. The before hook empties the
 * video and favorite tables, because their rows are shared by all users and would otherwise add to
 * another test's counts. This class's waitFor hides AppTest's version, so every poll also advances
 * the main looper's clock. Feed checks read MainActivity's RecyclerView adapter directly.
 */
package com.obtenex.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtenex.AppTest;
import com.obtenex.R;
import com.obtenex.activity.PersonEnterpriseHomeActivity;
import com.obtenex.activity.PostVideoActivity;
import com.obtenex.activity.RelatedJobActivity;
import com.obtenex.activity.VideoManageActivity;
import com.obtenex.activity.VideoPlayActivity;
import com.obtenex.activity.VideoSearchActivity;
import com.obtenex.adapter.ShangshabanFullScreenVideoListAdapter;
import com.obtenex.base.MainActivity;
import com.obtenex.server.JobApi;
import com.obtenex.server.Store;
import com.obtenex.server.VideoApi;
import com.obtenex.ui.bean.VideoListPLayModel;
import com.obtenex.ui.videojob.CompanyJobListFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Video feeds, playing, publisher page, search, posting and managing videos. */
public class VideoTest extends AppTest {

    /** Videos are global: each test starts from an empty video table. */
    @Before
    public void clearVideos() {
        // A predicate that is true for every row removes every row, so each test starts with no
        // videos.
        store().deleteWhere("videos", v -> true);
        store().deleteWhere("videoFavorites", v -> true);
    }

    /**
     * Like AppTest.waitFor, but lets the app's clock run too (50 ms a round): the feed's first
     * request and the refresh layout's load-more are posted with a delay.
     */
    protected static void waitFor(String what, java.util.function.BooleanSupplier condition) {
        AppTest.waitFor(what, () -> {
            // idleFor runs every main-thread task that falls due within the 50 ms, so delayed
            // posts fire as polling goes on.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** A job seeker with a resume, so login opens MainActivity. */
    private void seeker(String phone) {
        seedUser(phone, 1, "求职者", 0);
    }

    /**
     * Stores a job under the recruiter's user and company ids and returns the stored row, whose id
     * the tests read as the job id.
     */
    private JsonObject job(JsonObject owner, String jobName) {
        JsonObject j = new JsonObject();
        j.addProperty("userId", owner.get("id").getAsInt());
        j.addProperty("etpId", owner.get("etpId").getAsInt());
        j.addProperty("jobName", jobName);
        return JobApi.addJob(store(), j);
    }

    /**
     * lookNum serves as both the play count and the file name, so each video can be told apart by
     * one number; for example, lookNum 7 gives the url files/v7.mp4 and a count of 7. The tests
     * pass jobId 0 for a video with no job.
     */
    private JsonObject video(JsonObject owner, int jobId, int lookNum) {
        JsonObject v = new JsonObject();
        v.addProperty("etpId", owner.get("etpId").getAsInt());
        v.addProperty("userId", owner.get("id").getAsInt());
        v.addProperty("videoUrl", server.url() + "files/v" + lookNum + ".mp4");
        v.addProperty("jobId", jobId);
        v.addProperty("lookNum", lookNum);
        return VideoApi.addVideo(store(), v);
    }

    private static RecyclerView.Adapter<?> adapter(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter();
    }

    /**
     * Returns null until the feed's adapter is set, which is why the waits check for null first.
     */
    private static ShangshabanFullScreenVideoListAdapter feed(Activity main) {
        return (ShangshabanFullScreenVideoListAdapter) adapter(main, R.id.recycler_video_list);
    }

    /**
     * Lists the publishers' company names in the order the feed shows them.
     */
    private static List<String> feedCompanies(Activity main) {
        List<String> names = new ArrayList<>();
        for (VideoListPLayModel.DataBean.ListBean b : feed(main).getData()) names.add(b.getCompanyName());
        return names;
    }

    @Test
    public void homeFeedPagesTenVideosAtATimeAndStopsAtTheLastPage() {
        JsonObject hr = seedRecruiter("13900400001", "王经理", "青岛海风科技", "13900400001", 36.06, 120.38);
        JsonObject job = job(hr, "视频剪辑师");
        // Play counts run from 99 down to 88 (100 - i for i from 1 to 12), so "most played first"
        // is also the order of insertion.
        for (int i = 1; i <= 12; i++) video(hr, job.get("id").getAsInt(), 100 - i);
        seeker("13900400002");
        Activity main = login("13900400002", "1");
        assertTrue(main instanceof MainActivity);
        // The first page holds ten of the twelve videos.
        waitFor("the first page", () -> feed(main) != null && feed(main).getItemCount() == 10);
        // recommended = most played first
        assertEquals(99, feed(main).getItem(0).getLookNum());
        assertEquals("视频剪辑师", feed(main).getItem(0).getJobName());
        pullUpToLoadMore(main, R.id.refresh_video_list);
        waitFor("the last page", () -> feed(main).getItemCount() == 12);
        // The twelfth card is the least played, 100 - 12 = 88.
        assertEquals(88, feed(main).getItem(11).getLookNum());
        // the last page was reached: nothing more is fetched on its own
        settle();
        // After settle the count stays at twelve, so no further page was requested.
        assertEquals(12, feed(main).getItemCount());
        assertNotEquals(RefreshState.Loading, ((SmartRefreshLayout) main.findViewById(R.id.refresh_video_list)).getState());
    }

    @Test
    public void nearbyTabSortsVideosByDistanceFromTheUser() {
        JsonObject far = seedRecruiter("13900400011", "远", "北京远方公司", "13900400011", 39.90, 116.40);
        JsonObject near = seedRecruiter("13900400012", "近", "青岛近邻公司", "13900400012", 36.07, 120.39);
        JsonObject mid = seedRecruiter("13900400013", "中", "济南中间公司", "13900400013", 36.65, 117.12);
        // Play counts put the far company first in the recommended feed (50, then 20, then 1),
        // while by distance from the user's point the near company comes first. The nearby tab
        // must therefore reorder the list.
        video(near, 0, 1);
        video(far, 0, 50);
        video(mid, 0, 20);
        seeker("13900400014");
        Application app = RuntimeEnvironment.getApplication();
        // Location permission is granted, and the same last known point is set on both the network
        // and GPS providers, so the app gets that point from whichever one it asks.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(36.066);
        here.setLongitude(120.383);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        Activity main = login("13900400014", "1");
        waitFor("the recommended feed", () -> feed(main) != null && feed(main).getItemCount() == 3);
        assertEquals("北京远方公司", feedCompanies(main).get(0));
        // The tab views are the children of the strip's first child, and the tab at index 1 must
        // be the nearby tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabStrip_video_position)).getChildAt(0);
        assertEquals("附近", ((TextView) tabs.getChildAt(1)).getText().toString().trim());
        tabs.getChildAt(1).performClick();
        waitFor("the nearby order", () -> feedCompanies(main).get(0).equals("青岛近邻公司"));
        assertEquals(List.of("青岛近邻公司", "济南中间公司", "北京远方公司"), feedCompanies(main));
    }

    @Test
    public void searchFindsVideosAndJobsByKeywordAndShowsTheEmptyState() {
        JsonObject hr = seedRecruiter("13900400021", "李经理", "蓝海物流", "13900400021", 36.0, 120.0);
        JsonObject job = job(hr, "叉车司机");
        video(hr, job.get("id").getAsInt(), 3);
        seeker("13900400022");
        Activity main = login("13900400022", "1");
        // The feed is waited for so that the search icon is tapped only once the main screen has
        // loaded.
        waitFor("the feed", () -> feed(main) != null && feed(main).getItemCount() == 1);
        click(main, R.id.iv_search_video);
        VideoSearchActivity search = next(main, VideoSearchActivity.class);
        type(search, R.id.edit_want_position, "叉车");
        ((TextView) search.findViewById(R.id.edit_want_position)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor("the videos found", () -> adapter(search, R.id.recycler_video_list).getItemCount() == 1);
        // The empty view stays hidden while the search has results.
        assertEquals(View.GONE, search.findViewById(R.id.rel_empty_view).getVisibility());
        click(search, R.id.tv_tab_job);
        // The job tab reuses the keyword and finds the one job whose name contains it.
        waitFor("the jobs found", () -> adapter(search, R.id.recycler_job_list).getItemCount() == 1);

        // A keyword that matches nothing must empty both tabs and show the empty view in each.
        type(search, R.id.edit_want_position, "不存在的职位");
        ((TextView) search.findViewById(R.id.edit_want_position)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor("no jobs", () -> adapter(search, R.id.recycler_job_list).getItemCount() == 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.rel_empty_view).getVisibility());
        click(search, R.id.tv_tab_video);
        waitFor("no videos", () -> adapter(search, R.id.recycler_video_list).getItemCount() == 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.rel_empty_view).getVisibility());
    }

    /** A company user's way to its videos: 我的 tab → 视频管理. */
    private VideoManageActivity openVideoManage(String phone) {
        // Logs in with role "2" and opens the Mine tab through AppTest's mine helper. From there,
        // ll_spgl leads to VideoManageActivity.
        Activity main = mine(login(phone, "2"));
        click(main, R.id.ll_spgl);
        return next(main, VideoManageActivity.class);
    }

    @Test
    public void playingAVideoCountsTheView() {
        JsonObject hr = seedRecruiter("13900400031", "赵经理", "山海餐饮", "13900400031", 36.0, 120.0);
        // With a starting count of 7, one counted play makes it 8.
        JsonObject v = video(hr, 0, 7);
        VideoManageActivity manage = openVideoManage("13900400031");
        RecyclerView grid = manage.findViewById(R.id.recycler_video_list);
        waitFor("my video", () -> grid.getAdapter().getItemCount() == 1);
        // laidOut forces a layout pass so that a view holder exists for position 0 before it is
        // tapped.
        laidOut(grid).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rel_item_click).performClick();
        VideoPlayActivity play = next(manage, VideoPlayActivity.class);
        assertEquals("视频展示", text(play, R.id.text_top_title));
        // Store.num reads lookNum with a default of 0, and the wait ends when it reaches 7 + 1.
        waitFor("the view counted", () -> Store.num(store().get("videos", v.get("id")), "lookNum", 0) == 8);
    }

    @Test
    public void publisherHomepageShowsVideosAndJobsAndFollowToggles() {
        JsonObject hr = seedRecruiter("13900400041", "孙经理", "星辰教育", "13900400041", 36.0, 120.0);
        JsonObject job = job(hr, "英语老师");
        job.add("jobTags", JsonParser.parseString("[{\"tagId\": 1}]")); // as saveJob stores them: 包吃住
        JsonObject clip = video(hr, job.get("id").getAsInt(), 5);
        // A count of 12345 makes its card show the short form, 12345 / 10000 ≈ 1.2, so the card
        // must read 1.2万观看.
        video(hr, 0, 12345);
        seeker("13900400042");
        login("13900400042", "1");
        // a job's detail page leads to its publisher
        com.obtenex.activity.JobDetailActivity detail = start(com.obtenex.activity.JobDetailActivity.class,
                new Intent(context(), com.obtenex.activity.JobDetailActivity.class).putExtra("tag", String.valueOf(job.get("id").getAsInt())));
        waitFor("the job", () -> text(detail, R.id.tv_work_details_name).equals("英语老师"));
        click(detail, R.id.iv_is_video); // the badge plays the job's video
        // The video badge must start the player with the url of the job's video.
        assertEquals(Store.str(clip, "videoUrl"), next(detail, VideoPlayActivity.class).getIntent().getStringExtra("url"));
        click(detail, R.id.rel_top_message);
        PersonEnterpriseHomeActivity home = next(detail, PersonEnterpriseHomeActivity.class);
        waitFor("the publisher", () -> text(home, R.id.tv_name).equals("孙经理"));
        assertEquals("星辰教育", text(home, R.id.tv_company_name));
        // Before any follow, the fan count is 0 and the button shows the not-followed label.
        assertEquals("0", text(home, R.id.tv_fensi));
        assertEquals("关注", text(home, R.id.tv_attention));
        waitFor("the videos", () -> {
            // The list is looked up again on each poll because it may not exist until the page
            // loads.
            RecyclerView list = home.findViewById(R.id.recycler_comment);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        assertTrue(texts(laidOut(home.findViewById(R.id.recycler_comment))).contains("1.2万观看"));
        // The jobs tab is a CompanyJobListFragment whose list has the same id, recycler_comment,
        // so it is searched within the fragment's own view.
        View jobsTab = fragment(home, CompanyJobListFragment.class).requireView();
        // The tag stored with id 1 must be shown by its name.
        waitFor("the job's tag name", () -> texts(laidOut(jobsTab.findViewById(R.id.recycler_comment))).contains("包吃住"));

        click(home, R.id.lin_attention);
        waitFor("following", () -> text(home, R.id.tv_attention).equals("已关注"));
        // A follow adds one row to videoFavorites keyed by publisherId, and the second tap removes
        // it.
        assertEquals(1, store().where("videoFavorites", "publisherId", hr.get("id")).size());
        click(home, R.id.lin_attention);
        waitFor("not following", () -> text(home, R.id.tv_attention).equals("关注"));
        assertEquals(0, store().where("videoFavorites", "publisherId", hr.get("id")).size());
    }

    @Test
    public void companyPostsAVideoForOneOfItsJobsAndItShowsInTheFeed() throws Exception {
        JsonObject hr = seedRecruiter("13900400051", "周经理", "东方制造", "13900400051", 36.0, 120.0);
        JsonObject job = job(hr, "数控车工");
        job.addProperty("interDistrict", 370212); // 崂山区, 青岛市
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = login("13900400051", "2");
        // The center button opens a sheet, and the lin_weixin_friend item in it must start a
        // content picker.
        click(main, R.id.navigation_center_image);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        sheet.findViewById(R.id.lin_weixin_friend).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picked clip is a small file in the cache dir, and its name is what PostVideoActivity
        // must show.
        File clip = new File(app.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        // The file's uri is handed back as the picker's result, which must open PostVideoActivity.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        PostVideoActivity post = next(main, PostVideoActivity.class);
        assertEquals("clip.mp4", text(post, R.id.tv_video_name));

        click(post, R.id.rel_related_job);
        Intent toJobs = shadowOf(post).getNextStartedActivity();
        // The job picker is started from the intent that PostVideoActivity sent, because
        // Robolectric records that start without running it.
        RelatedJobActivity related = start(RelatedJobActivity.class, toJobs);
        ListView jobs = related.findViewById(R.id.lv_no_jiaru);
        waitFor("the company's jobs", () -> jobs.getAdapter().getCount() == 1);
        shadowOf(jobs).performItemClick(0);
        // Tapping the only job must tick its check box once the list has redrawn.
        waitFor("the job ticked", () -> jobs.getChildCount() == 1
                && ((android.widget.CheckBox) jobs.getChildAt(0).findViewById(R.id.radio_check)).isChecked());
        // The job's location line must begin with the city derived from its interDistrict.
        assertTrue(((TextView) jobs.getChildAt(0).findViewById(R.id.tv_content)).getText().toString().startsWith("青岛市/"));
        click(related, R.id.text_top_regist);
        // Confirming returns result code 11, and the test passes that result back to the post
        // screen on the same intent.
        assertEquals(11, shadowOf(related).getResultCode());
        shadowOf(post).receiveResult(toJobs, shadowOf(related).getResultCode(), shadowOf(related).getResultIntent());
        assertEquals("已关联", text(post, R.id.tv_related_job));
        assertTrue(text(related, R.id.tv_content).contains("/不限/")); // the job asks no experience (workExp 1)

        click(post, R.id.btn_post_video);
        waitFor("the post", () -> "发布成功".equals(lastToast()));
        List<JsonObject> mine = store().where("videos", "userId", hr.get("id"));
        assertEquals(1, mine.size());
        // Store.num reads jobId with a default of 0, so a video saved without a job would fail
        // this check.
        assertEquals(job.get("id").getAsInt(), Store.num(mine.get(0), "jobId", 0));
        assertTrue(Store.str(mine.get(0), "videoUrl").contains("clip.mp4"));
        // The uploaded file is looked up by the url path that follows the server's base url.
        assertNotNull(store().file(Store.str(mine.get(0), "videoUrl").replace(server.url(), "")));
        // After posting, the poster's own feed holds the one new video.
        waitFor("the video in the poster's feed", () -> feed(main) != null && feed(main).getItemCount() == 1);
    }

    @Test
    public void manageVideosDeletesOnlyTheCheckedOnes() {
        JsonObject hr = seedRecruiter("13900400061", "吴经理", "南山建筑", "13900400061", 36.0, 120.0);
        JsonObject other = seedRecruiter("13900400062", "郑经理", "北山建筑", "13900400062", 36.0, 120.0);
        // The other recruiter's video must survive, since deletion covers only the signed-in
        // company's videos.
        JsonObject keep = video(hr, 0, 1);
        JsonObject drop = video(hr, 0, 2);
        JsonObject foreign = video(other, 0, 3);
        VideoManageActivity manage = openVideoManage("13900400061");
        RecyclerView grid = manage.findViewById(R.id.recycler_video_list);
        waitFor("my videos", () -> grid.getAdapter().getItemCount() == 2);
        // The top-right button reads edit and switches to delete once select mode is on.
        assertEquals("编辑", text(manage, R.id.text_top_regist));
        click(manage, R.id.text_top_regist);
        assertEquals("删除", text(manage, R.id.text_top_regist));
        // newest first: the first card is the second video
        laidOut(grid).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rel_item_click).performClick();
        // Tapping the button again, now reading delete, asks for confirmation in a dialog.
        click(manage, R.id.text_top_regist);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.rel_goto_shenhe).performClick();
        waitFor("the delete", () -> "删除成功".equals(lastToast()));
        waitFor("the reload", () -> grid.getAdapter().getItemCount() == 1);
        // Only the ticked video is removed from the store, while the kept video and the other
        // company's video remain.
        assertNull(store().get("videos", drop.get("id")));
        assertNotNull(store().get("videos", keep.get("id")));
        assertNotNull(store().get("videos", foreign.get("id")));

        // deleting the last one empties the grid
        click(manage, R.id.text_top_regist);
        laidOut(grid).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rel_item_click).performClick();
        click(manage, R.id.text_top_regist);
        ShadowDialog.getLatestDialog().findViewById(R.id.rel_goto_shenhe).performClick();
        // After the last delete the grid is empty and the empty view is shown.
        waitFor("no videos left", () -> grid.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, manage.findViewById(R.id.rel_empty_view).getVisibility());
    }

    // In select mode a card shows its own check, also after its row was recycled by scrolling.
    @Test
    public void manageVideosChecksTheTappedCardsAfterScrolling() {
        JsonObject hr = seedRecruiter("13900400071", "钱经理", "东山建筑", "13900400071", 36.0, 120.0);
        // Forty videos are more than the grid shows at once, so scrolling recycles rows.
        for (int i = 1; i <= 40; i++) video(hr, 0, i);
        VideoManageActivity manage = openVideoManage("13900400071");
        RecyclerView grid = manage.findViewById(R.id.recycler_video_list);
        waitFor("my videos", () -> grid.getAdapter().getItemCount() == 40);
        click(manage, R.id.text_top_regist);
        // The first card is ticked at the top, and the last card after scrolling to it.
        laidOut(grid).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rel_item_click).performClick();
        grid.scrollToPosition(39);
        laidOut(grid).findViewHolderForAdapterPosition(39).itemView.findViewById(R.id.rel_item_click).performClick();
        // The checks run at the bottom and again at the top, so that the cards at both ends have
        // been rebound after a scroll.
        for (int last : new int[]{39, 0}) {
            grid.scrollToPosition(last);
            laidOut(grid);
            // Waiting for the item animator to stop lets the rebound cards settle before they are
            // read.
            waitFor("the cards redrawn", () -> !grid.getItemAnimator().isRunning());
            for (int i = 0; i < 40; i++) {
                RecyclerView.ViewHolder h = grid.findViewHolderForAdapterPosition(i);
                // Positions that are off screen have no holder and are skipped.
                if (h == null) continue;
                CheckBox box = h.itemView.findViewById(R.id.iv_check);
                assertEquals("card " + i, View.VISIBLE, box.getVisibility());
                // In select mode every visible card shows its check box, and only cards 0 and 39
                // are ticked.
                assertEquals("card " + i, i == 0 || i == 39, box.isChecked());
            }
        }
    }
}
