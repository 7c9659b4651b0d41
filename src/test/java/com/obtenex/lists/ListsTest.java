/*
 * Drives the main screen's job or talent tab, the search screen and the city picker under
 * Robolectric, seeding seekers, companies, enterprises and jobs into the store before signing in.
 * The loaded rows are read back in order from the list adapters, so the assertions check both
 * which jobs or resumes appear and their order. Popups are taken as the application's latest popup
 * window, and clickText finds a view by its visible text and clicks its nearest clickable
 * ancestor. The district and filter helpers open the matching popup, pick an option and confirm,
 * and list changes are then polled through waitFor.
 */
package com.obtenex.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obtenex.AppTest;
import com.obtenex.R;
import com.obtenex.activity.JobDetailActivityScroll;
import com.obtenex.activity.MessageDetailActivity;
import com.obtenex.activity.ObteNexCitySelectActivity;
import com.obtenex.activity.ObteNexSearchActivity;
import com.obtenex.adapter.ShangshabanCompanyListAdapter;
import com.obtenex.adapter.ShangshabanUserListAdapter;
import com.obtenex.base.MainActivity;
import com.obtenex.model.JoblistModel;
import com.obtenex.model.ResumelistModel;
import com.obtenex.server.JobApi;
import com.obtenex.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job and talent lists (职位/简历 tab), keyword search, city and district choice and the more
 * filters, driven from the login through the real screens against the stand-in server. Each test
 * keeps to its own city (or keyword) so the jobs of other tests stay out of its lists.
 */
public class ListsTest extends AppTest {

    /**
     * These area codes serve as a seeker's expected city and as a job's interDistrict; each test
     * keeps to its own city.
     */
    private static final int YANTAI = 370600, LAISHAN = 370613, SHANGHAI = 310100, PUDONG = 310115,
            JINAN = 370100, LIXIA = 370102, SHENZHEN = 440300, NANSHAN = 440305, FUTIAN = 440304,
            GUANGZHOU = 440100, TIANHE = 440106, YUEXIU = 440104, BEIJING = 110100, CHAOYANG = 110105, LAOSHAN = 370212,
            QINGDAO = 370200;

    // The seeker's list (expected cities first), the 最新 sort, the expected-position tab
    // (its jobs first, the others after them) and a job opening its detail.
    @Test
    public void seekerJobList() {
        // The seeker expects position 600 (second level 60) in Yantai, named Java开发.
        seeker("13900050001", YANTAI, 60, 600, "Java开发");
        // The three Laishan jobs are dated Jan 1, 3 and 2, and only the first one has the seeker's
        // position 600.
        job("烟台Java开发", LAISHAN, 600, 60, 9000, 12000, "2026-01-01 09:00:00");
        job("烟台测试工程师", LAISHAN, 602, 60, 7000, 9000, "2026-01-03 09:00:00");
        job("烟台安卓开发", LAISHAN, 601, 60, 8000, 11000, "2026-01-02 09:00:00");
        Activity main = jobTab(login("13900050001", "1"));

        waitFor("the Yantai jobs", () -> jobs(main).containsAll(Arrays.asList("烟台Java开发", "烟台测试工程师", "烟台安卓开发")));
        click(main, R.id.rb_new);
        // The newest sort orders them by date, descending: Jan 3, Jan 2, Jan 1.
        waitFor("the newest first", () -> jobs(main).equals(Arrays.asList("烟台测试工程师", "烟台安卓开发", "烟台Java开发")));

        // tab 1 is the expected position (Java开发): its job first, then the others of the city
        ViewGroup box = main.findViewById(R.id.ssb_screen_box);
        waitFor("the expected-position tab", () -> tabs(box).contains("Java开发"));
        settle(); // the newest-first reload may still be paging on to the unmatched jobs
        clickText(box, "Java开发");
        // The match tab puts the position-600 job first, then the unmatched ones newest first.
        waitFor("the matched job first", () -> jobs(main).equals(Arrays.asList("烟台Java开发", "烟台测试工程师", "烟台安卓开发")));

        settle();
        pastDoubleClickWindow();
        RecyclerView list = main.findViewById(R.id.recycler_home_list);
        // Row 0 opens the pager with that row's id as a String tag; the id is read from the
        // adapter.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_item).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(JobDetailActivityScroll.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(userList(main).getItem(0).getId()), detail.getStringExtra("tag"));
    }

    // Rule: a "match" list that reaches its last page goes on with "noMatch" from the same page:
    // every job appears once, the matched ones first.
    @Test
    public void matchListSwitchesToNoMatchAtLastPage() {
        seeker("13900050002", SHANGHAI, 51, 510, "人事专员");
        List<String> expected = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            // The matched jobs are dated Feb 27 down to Feb 16 (28 - i), so newest first puts them
            // in the order 1 to 12.
            job("上海人事专员" + i, PUDONG, 510, 51, 6000, 8000, String.format("2026-02-%02d 09:00:00", 28 - i));
            expected.add("上海人事专员" + i);
        }
        // The three unmatched jobs (position 511) are newer, so they can come last only through
        // the switch to noMatch, not by date.
        for (int i = 1; i <= 3; i++) {
            job("上海招聘专员" + i, PUDONG, 511, 51, 6000, 8000, String.format("2026-03-%02d 09:00:00", 28 - i)); // newest: recommend lists them first
            expected.add("上海招聘专员" + i);
        }
        Activity main = jobTab(login("13900050002", "1"));
        ViewGroup box = main.findViewById(R.id.ssb_screen_box);
        waitFor("the expected-position tab", () -> tabs(box).contains("人事专员"));
        settle();
        clickText(box, "人事专员");
        // The first page holds matches 1 to 10.
        waitFor("the first page of matches", () -> jobs(main).equals(expected.subList(0, 10))); // before paging on
        RecyclerView list = main.findViewById(R.id.recycler_home_list);
        // Each poll scrolls to the end so the next page loads. Page two holds matches 11 and 12
        // and is the last, so noMatch follows with the three others, 15 in all.
        waitFor("both pages of matches and the rest", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return jobs(main).size() >= 15;
        });
        settle();
        // An exact match means order is checked and no job is listed twice.
        assertEquals(expected, jobs(main));
    }

    // The company's talent list holds the resumes matching its online jobs; "去沟通" picks a job
    // and opens the chat about it; a chosen district keeps those expecting to work there.
    @Test
    public void companyTalentListOpensChat() {
        JsonObject company = company("13900050003", 3);
        // The job is in Laoshan with position 411, and the lines below tie it to the company
        // through userId and etpId.
        JsonObject job = job("青岛网约车司机", LAOSHAN, 411, 41, 7000, 9000, "2026-03-01 09:00:00");
        job.addProperty("userId", company.get("id").getAsInt());
        job.addProperty("etpId", Store.num(company, "etpId", 0));
        // Two seekers expect 411, one in Shenzhen and one in Qingdao, while a third expects 500
        // and must stay out of the list.
        JsonObject matching = seedSeeker("13900050004", "赵师傅", SHENZHEN, 41, 411, "网约车司机");
        seedSeeker("13900050005", "钱会计", SHENZHEN, 50, 500, "前台");
        seedSeeker("13900050009", "孙师傅", QINGDAO, 41, 411, "网约车司机");

        Activity main = jobTab(login("13900050003", "2"));
        RecyclerView list = main.findViewById(R.id.recycler_home_list);
        // Waits until the company's online jobs are cached in PreferenceManager.
        waitFor("the online jobs", () -> com.obtenex.util.PreferenceManager.getInstance().getOnlineJob() != null);
        click(main, R.id.rb_new); // reload with the cached online jobs
        waitFor("the matching resume only", () -> names(main).contains("赵师傅") && !names(main).contains("钱会计"));

        int row = names(main).indexOf("赵师傅");
        list.scrollToPosition(row);
        settle();
        pastDoubleClickWindow();
        // Scrolling to the row and settling binds it; 去沟通 opens a dialog listing the company's
        // jobs.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_company_talk).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView jobs = dialog.getWindow().findViewById(R.id.lv_position);
        // Settle before reading the ListView's children.
        settle();
        assertEquals("青岛网约车司机", ((TextView) jobs.getChildAt(0)).getText().toString());
        jobs.performItemClick(jobs.getChildAt(0), 0, 0);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(job.get("id").getAsInt(), chat.getIntExtra("jobId", 0));
        assertEquals(id(matching), chat.getIntExtra("userId", 0));
        // chatFrom 2 is the value the talent list sends, against 1 from the job detail screen.
        assertEquals(2, chat.getIntExtra("chatFrom", 0));

        // The district test expects those who look for Qingdao work to stay and the Shenzhen
        // seeker to drop out.
        district(main, "崂山区");
        waitFor("the resumes expecting Qingdao", () -> names(main).contains("孙师傅") && !names(main).contains("赵师傅"));
    }

    // From the position bar's 编辑 to the search: an empty keyword is refused, hot positions
    // come from the server, a keyword narrows the jobs, the history keeps the last 5.
    @Test
    public void keywordSearch() {
        seeker("13900050006", BEIJING, 10, 100, "厨师");
        job("烧烤师傅甲", CHAOYANG, 100, 10, 5000, 6000, "2026-01-05 09:00:00");
        job("烧烤师傅乙", CHAOYANG, 100, 10, 5000, 6000, "2026-01-06 09:00:00");
        Activity main = jobTab(login("13900050006", "1"));
        ViewGroup box = main.findViewById(R.id.ssb_screen_box);
        clickText(box, "编辑");
        ObteNexSearchActivity search = next(main, ObteNexSearchActivity.class);

        TextView edit = search.findViewById(R.id.edit_want_position);
        // Searching with an empty box must show neither results nor history.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(View.GONE, search.findViewById(R.id.ll_result).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.rel_new_seek).getVisibility());

        ViewGroup hot = search.findViewById(R.id.grid_hot_seek);
        waitFor("the hot positions", () -> hot.getChildCount() > 0);

        type(search, R.id.edit_want_position, "烧烤师傅");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // 乙 (Jan 6) comes before 甲 (Jan 5).
        waitFor("the keyword's jobs", () -> jobs(search).equals(Arrays.asList("烧烤师傅乙", "烧烤师傅甲")));
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_result).getVisibility());

        // Five more searches make six in all. The history keeps the last five, newest first, so
        // 烧烤师傅 drops out and 电工 leads.
        for (String k : new String[]{"厨师", "司机", "前台", "保安", "电工"}) {
            type(search, R.id.edit_want_position, k);
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        settle();
        ViewGroup history = search.findViewById(R.id.grid_new_seek);
        assertEquals(5, history.getChildCount());
        assertEquals("电工", ((TextView) history.getChildAt(0)).getText().toString());
        // A new search screen loads the hot positions again, and the keyword searched above is
        // expected among them.
        ObteNexSearchActivity again = start(ObteNexSearchActivity.class);
        waitFor("the searched keyword among the hot positions", () -> texts(again.findViewById(R.id.grid_hot_seek)).contains("烧烤师傅"));
    }

    // A company's search lists resumes (its talent list hides the bar that opens the search).
    @Test
    public void companyKeywordSearchListsResumes() {
        company("13900050010", 3);
        seedSeeker("13900050011", "周师傅", QINGDAO, 41, 411, "网约车司机");
        login("13900050010", "2");
        ObteNexSearchActivity search = start(ObteNexSearchActivity.class);
        type(search, R.id.edit_want_position, "网约车司机");
        ((TextView) search.findViewById(R.id.edit_want_position)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.recycler_video_list);
        // On the search screen the results sit in recycler_video_list, the id that userList picks
        // for ObteNexSearchActivity.
        waitFor("the resume listed", () -> texts(laidOut(list)).contains("周师傅"));
    }

    // The city picker's choice reloads the list with that city's jobs, and the
    // chosen districts narrow it.
    @Test
    public void cityChoiceChangesTheList() {
        seeker("13900050007", JINAN, 50, 501, "行政专员");
        job("济南行政专员", LIXIA, 501, 50, 5000, 7000, "2026-01-01 09:00:00");
        job("深圳前台南山", NANSHAN, 500, 50, 5000, 7000, "2026-01-02 09:00:00");
        job("深圳前台福田", FUTIAN, 500, 50, 5000, 7000, "2026-01-03 09:00:00");
        Activity main = jobTab(login("13900050007", "1"));
        // The city label shows the seeker's expected city once loaded.
        waitFor("the expected city", () -> "济南市".equals(text(main, R.id.tv_city_condition)));

        click(main, R.id.rel_city_condition);
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Settle so the popup's content is ready before its views are used.
        settle();
        popup.getContentView().findViewById(R.id.rel_cut_city).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(ObteNexCitySelectActivity.class.getName(), pick.getComponent().getClassName());
        ObteNexCitySelectActivity cities = start(ObteNexCitySelectActivity.class, pick);
        ListView lv = cities.findViewById(R.id.lv_city);
        waitFor("the cities", () -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        type(cities, R.id.edit_search_city, "深");
        // Typing 深 leaves exactly one city.
        assertEquals(1, lv.getAdapter().getCount());
        lv.performItemClick(null, 0, lv.getAdapter().getItemId(0));
        // The picker returns code 0 with the city name and its id as a String. The same code and
        // intent are relayed to the main screen below.
        assertEquals(0, shadowOf(cities).getResultCode());
        Intent chosen = shadowOf(cities).getResultIntent();
        assertEquals("深圳市", chosen.getStringExtra("city"));
        assertEquals(String.valueOf(SHENZHEN), chosen.getStringExtra("mHomeCityId"));

        shadowOf(main).receiveResult(pick, 0, chosen);
        assertEquals("深圳市", text(main, R.id.tv_city_condition));
        // 福田 (Jan 3) comes before 南山 (Jan 2), and the Jinan job is gone.
        waitFor("the Shenzhen jobs", () -> jobs(main).equals(Arrays.asList("深圳前台福田", "深圳前台南山")));

        // districts of the new city in the popup
        RecyclerView districts = popup.getContentView().findViewById(R.id.recycler_city_choice);
        // The popup taken before the city change is read again, now holding the new city's
        // districts.
        waitFor("the Shenzhen districts", () -> texts(districts).contains("南山区"));
        clickText(districts, "南山区");
        popup.getContentView().findViewById(R.id.btn_sure).performClick();
        waitFor("the Nanshan job", () -> jobs(main).equals(Arrays.asList("深圳前台南山")));
        // ·1 counts the single chosen district.
        assertEquals("·1", text(main, R.id.tv_city_condition_num));
    }

    // On the expected-position tab, the district, salary, experience, education and
    // company size each narrow the matched list.
    @Test
    public void moreFiltersNarrowTheList() {
        // The seeker expects position 100 (second level 10) in Guangzhou.
        seeker("13900050008", GUANGZHOU, 10, 100, "厨师");
        // Enterprises of scale 3 and scale 1 are seeded, so the company-size filter can split
        // them.
        int big = enterprise("广州大厂", 3), small = enterprise("广州小店", 1);
        // Each jobAt job sits in Tianhe at position 100 and differs from 广州A in one field: B has
        // the smaller company, C education 2, D workExp 5 and E a 2000-2800 wage.
        jobAt("广州A", big, 6000, 8000, 3, 4);
        jobAt("广州B", small, 6000, 9000, 3, 4);
        jobAt("广州C", big, 6000, 9000, 3, 2);
        jobAt("广州D", big, 6000, 9000, 5, 4);
        jobAt("广州E", big, 2000, 2800, 3, 4);
        // F has the same position but is in Yuexiu, so only the district filter removes it.
        job("广州F", YUEXIU, 100, 10, 6000, 8000, "2026-01-01 09:00:00");
        Activity main = jobTab(login("13900050008", "1"));
        waitFor("the expected city", () -> "广州市".equals(text(main, R.id.tv_city_condition)));
        ViewGroup box = main.findViewById(R.id.ssb_screen_box);
        waitFor("the expected-position tab", () -> tabs(box).contains("厨师"));
        settle();
        clickText(box, "厨师");
        // All six jobs match the position.
        waitFor("the matched jobs", () -> jobs(main).size() == 6);

        district(main, "天河区");
        // sorted compares the names regardless of their order.
        waitFor("the district", () -> sorted(jobs(main)).equals(Arrays.asList("广州A", "广州B", "广州C", "广州D", "广州E")));

        filter(main, "期望薪资", "5千-1万");
        // The salary filter drops E (2000-2800).
        waitFor("the salary filter", () -> sorted(jobs(main)).equals(Arrays.asList("广州A", "广州B", "广州C", "广州D")));
        // The label counts the chosen filters.
        assertEquals("筛选·1", text(main, R.id.tv_sift_condition));
        filter(main, "工作经验", "1-3年");
        // The experience filter drops D (workExp 5).
        waitFor("the experience filter", () -> sorted(jobs(main)).equals(Arrays.asList("广州A", "广州B", "广州C")));
        filter(main, "学历要求", "本科");
        // The education filter drops C (education 2).
        waitFor("the education filter", () -> sorted(jobs(main)).equals(Arrays.asList("广州A", "广州B")));
        filter(main, "企业规模", "100-500人");
        // The size filter drops B, whose company has scale 1.
        waitFor("the size filter", () -> jobs(main).equals(Arrays.asList("广州A")));
        assertEquals("筛选·4", text(main, R.id.tv_sift_condition));
    }

    // Back on the 职位 tab after another tab, the district, the filters and 编辑 still work.
    @Test
    public void jobTabFiltersAfterAnotherTab() {
        seeker("13900050012", YANTAI, 60, 600, "Java开发");
        job("烟台Java开发", LAISHAN, 600, 60, 9000, 12000, "2026-01-01 09:00:00");
        // Opens the job tab, then the mine tab (waiting for ll_msgl), then the job tab again, so
        // the steps below run on the reopened tab.
        Activity main = jobTab(tab(jobTab(login("13900050012", "1")), R.id.navigation_mine, R.id.ll_msgl));
        district(main, "莱山区");
        waitFor("the district", () -> "·1".equals(text(main, R.id.tv_city_condition_num)));
        filter(main, "期望薪资", "5千-1万");
        waitFor("the salary filter", () -> "筛选·1".equals(text(main, R.id.tv_sift_condition)));
        clickText(main.findViewById(R.id.ssb_screen_box), "编辑");
        assertEquals(ObteNexSearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // The 职位 tab's receiver stays while the main screen lives (the tab's view is reused when it
    // opens again) and goes with the main screen.
    @Test
    public void jobTabReceiverGoesWithTheMainScreen() {
        seeker("13900050013", YANTAI, 60, 600, "Java开发");
        Intent intent = login("13900050013", "1").getIntent();
        // A separate MainActivity built from the login's intent lets the test drive the lifecycle
        // itself, through to destroy.
        ActivityController<MainActivity> ctrl = Robolectric.buildActivity(MainActivity.class, intent).setup();
        tab(jobTab(ctrl.get()), R.id.navigation_mine, R.id.ll_msgl);
        // Leaving the tab and coming back leaves one receiver, not two.
        assertEquals(1, jobReceivers());
        ctrl.get().finish();
        // finish, then pause, stop and destroy, so the screen's teardown runs.
        ctrl.pause().stop().destroy();
        assertEquals(0, jobReceivers());
    }

    // ---- driving the screens ----

    private static int jobReceivers() {
        int n = 0;
        // Counts the receivers registered across the whole application whose filter has this
        // action.
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (w.intentFilter.hasAction("action_expected_job_position_updated")) n++;
        }
        return n;
    }

    /** Opens the 职位/简历 tab of the main screen. */
    private static Activity jobTab(Activity main) {
        // The tab counts as open once recycler_home_list is found.
        return tab(main, R.id.navigation_job, R.id.recycler_home_list);
    }

    /** Opens the city popup, ticks the district and confirms. */
    private static void district(Activity main, String name) {
        click(main, R.id.rel_city_condition);
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView districts = popup.getContentView().findViewById(R.id.recycler_city_choice);
        // Waits until the districts have loaded into the popup.
        waitFor("the district " + name, () -> texts(districts).contains(name));
        clickText(districts, name);
        popup.getContentView().findViewById(R.id.btn_sure).performClick();
    }

    /** Opens the 筛选 popup, picks the option of the group and confirms. */
    private static void filter(Activity main, String group, String option) {
        click(main, R.id.rel_sift_condition);
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Settle so the popup's group list is populated.
        settle();
        RecyclerView groups = popup.getContentView().findViewById(R.id.recycler_choice);
        for (int i = 0; i < groups.getAdapter().getItemCount(); i++) {
            // RecyclerView binds only rows in view, so each group is scrolled in first, and a
            // holder that is still not bound stays null and is skipped.
            groups.scrollToPosition(i);
            settle();
            RecyclerView.ViewHolder holder = groups.findViewHolderForAdapterPosition(i);
            if (holder != null && group.equals(((TextView) holder.itemView.findViewById(R.id.tv_title)).getText().toString())) {
                // The group row's option list shares the id recycler_choice with the outer list;
                // searching from the row's view finds the inner one.
                clickText(holder.itemView.findViewById(R.id.recycler_choice), option);
                popup.getContentView().findViewById(R.id.btn_sure).performClick();
                // Idling runs the work the confirm button posts.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails when no group has that title.
        throw new AssertionError("no filter group " + group);
    }

    /** Clicks the descendant showing exactly this text (the row holding it in a list). */
    private static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("a view showing " + text, v);
        View target = v;
        // Climbs from the matching text to the nearest clickable ancestor, stopping at root; in a
        // list the label is not clickable but its row is.
        while (!target.isClickable() && target.getParent() instanceof View && target != root) {
            target = (View) target.getParent();
        }
        target.performClick();
        // Idling runs what the click posted before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        // Depth-first, so the first matching TextView wins; isShown leaves out views hidden
        // themselves or through an ancestor.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> tabs(ViewGroup box) {
        return texts(box);
    }

    private static ShangshabanUserListAdapter userList(Activity a) {
        // On the search screen the list lives in recycler_video_list, on the main screen in
        // recycler_home_list.
        return (ShangshabanUserListAdapter) ((RecyclerView) a.findViewById(a instanceof ObteNexSearchActivity
                ? R.id.recycler_video_list : R.id.recycler_home_list)).getAdapter();
    }

    /** Names of the jobs the list holds, in order. */
    private static List<String> jobs(Activity a) {
        List<String> out = new ArrayList<>();
        for (JoblistModel.DataBean.ListBean j : userList(a).getData()) out.add(j.getJobName());
        return out;
    }

    /** Names of the people the talent list holds, in order. */
    private static List<String> names(Activity a) {
        List<String> out = new ArrayList<>();
        RecyclerView list = a.findViewById(R.id.recycler_home_list);
        // The cast to the company adapter holds only in a company session, when the tab shows
        // resumes.
        for (ResumelistModel.DataBean.ListBean r : ((ShangshabanCompanyListAdapter) list.getAdapter()).getData()) out.add(r.getName());
        return out;
    }

    private static List<String> sorted(List<String> l) {
        // Sorts a copy in natural order, so the caller's list stays untouched.
        List<String> c = new ArrayList<>(l);
        c.sort(null);
        return c;
    }

    // ---- server state (as login, saveResume, saveEtp and saveJob leave it) ----

    /** A job seeker with a resume expecting one position in one city. */
    private static void seeker(String phone, int city, int second, int third, String thirdName) {
        // The name takes the phone's last four digits: 13900050001 gives 求职者0001.
        seedSeeker(phone, "求职者" + phone.substring(7), city, second, third, thirdName);
    }

    private static int enterprise(String name, int scale) {
        JsonObject e = new JsonObject();
        e.addProperty("companyName", name);
        e.addProperty("scale", scale);
        // Returns the id the store assigned to the new enterprise.
        return store().insert("enterprises", e).get("id").getAsInt();
    }

    /** A recruiter with a company of the given size. */
    private static JsonObject company(String phone, int scale) {
        // Seeds a user of type 2, the role that login "2" signs in as.
        JsonObject u = seedUser(phone, 2, "李经理", -1);
        // A new enterprise of the given scale is attached as this user's etpId.
        u.addProperty("etpId", enterprise("深圳出行", scale));
        u.addProperty("position", "招聘经理");
        return u;
    }

    private static JsonObject job(String name, int district, int third, int second, int wageMin, int wageMax, String time) {
        JsonObject j = new JsonObject();
        j.addProperty("jobName", name);
        j.addProperty("interDistrict", district);
        // positionFirst is second / 10 with integer division, so 41 gives 4 and 60 gives 6.
        j.addProperty("positionFirst", second / 10);
        j.addProperty("positionSecond", second);
        j.addProperty("positionThird", third);
        j.addProperty("wageMin", wageMin);
        j.addProperty("wageMax", wageMax);
        // createTime and updateTime are both set to the given time.
        j.addProperty("createTime", time);
        j.addProperty("updateTime", time);
        return JobApi.addJob(store(), j);
    }

    private static void jobAt(String name, int etpId, int wageMin, int wageMax, int workExp, int education) {
        // Every jobAt job is in Tianhe, at position 100 under second level 10, with the same date.
        JsonObject j = job(name, TIANHE, 100, 10, wageMin, wageMax, "2026-01-01 09:00:00");
        // etpId, workExp and education are set on the object that addJob returned.
        j.addProperty("etpId", etpId);
        j.addProperty("workExp", workExp);
        j.addProperty("education", education);
    }
}
