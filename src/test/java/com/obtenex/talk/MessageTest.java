/*
 * Robolectric tests of chat and notice screens: each test seeds a recruiter, job and seeker
 * through TalkBase, logs in as one side, opens MessageDetailActivity with a chat intent, then logs
 * in as the other side to see what the shared store now holds. Checks wait on view text or store
 * rows, because screens load their data asynchronously. The open, sendWechat and badge helpers
 * cover loading a chat, answering the WeChat number dialog and reading the 消息 tab count.
 */
package com.obtenex.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obtenex.R;
import com.obtenex.activity.InterviewRichengctivity;
import com.obtenex.activity.LittileSecretaryActivity;
import com.obtenex.activity.MessageDetailActivity;
import com.obtenex.event.MessageCountMainEvent;
import com.obtenex.server.Store;
import com.obtenex.util.PreferenceManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.Period;

/** Messages: the 消息 tab and its badge, the job chat card, the system notices. */
public class MessageTest extends TalkBase {

    // A chat started from a job shows in both users' lists; the recruiter's
    // badge counts the greeting and the delivered resume and falls once the chat is read.
    @Test
    public void chatFromJobShowsForBothAndUnreadFalls() {
        JsonObject hr = recruiter("13900110001", "青岛咖啡");
        JsonObject job = job(hr, "咖啡师");
        JsonObject seeker = seeker("13900110002", "陈晨");
        Activity main = login("13900110002", "1");

        // chatFrom 1 opens the chat as the seeker does from job detail; chatFrom 2, used further
        // down, is the recruiter's side and also passes jobName.
        MessageDetailActivity chat = start(MessageDetailActivity.class, chat(main, job, seeker, 1));
        waitFor("the job card", () -> text(chat, R.id.tv_position_name).equals("咖啡师"));
        assertEquals("青岛咖啡", text(chat, R.id.tv_company_name));
        assertEquals("1年以内", text(chat, R.id.tv_year)); // posted as the 2nd choice (workExp 2)
        assertTrue(text(chat, R.id.tv_chat_content).contains("咖啡师"));
        click(chat, R.id.ll_jump_job);
        Intent jobScreen = nextIntent(chat);
        // The target is checked by class name string, so JobDetailActivity need not be imported.
        assertEquals("com.obtenex.activity.JobDetailActivity", jobScreen.getComponent().getClassName());
        // The job id travels as a string in the "tag" extra.
        assertEquals(String.valueOf(id(job)), jobScreen.getStringExtra("tag"));
        click(chat, R.id.tv_chakan);
        assertOpens(chat, InterviewRichengctivity.class);
        // Lets the double-click window pass after the previous click, so the next click is
        // accepted.
        pastDoubleClickWindow();
        click(chat, R.id.tv_toudi);
        // Delivery is confirmed on the server side, through the seeker's first chats row, not on
        // screen.
        waitFor("the resume delivered", () -> Store.num(store().first("chats", "userId", id(seeker)), "delivered", 0) == 1);

        messages(main);
        RecyclerView mine = main.findViewById(R.id.recycler_message);
        waitFor("the chat in the seeker's list", () -> mine.getAdapter().getItemCount() == 1);
        // The row's texts joined with "|" also serve as the assertion message when the check
        // fails.
        String row = joined(rows(mine).get(0));
        assertTrue(row, row.contains("王经理") && row.contains("青岛咖啡") && row.contains("咖啡师"));

        Activity hrMain = login("13900110001", "2");
        // The recruiter was seeded at 36.06, 120.38; this position is used for the distance
        // checked below.
        PreferenceManager.getInstance().setMyLat("36.07"); // 0.01° north of the job
        PreferenceManager.getInstance().setMyLng("120.38");
        waitFor("the badge", () -> "2".equals(badge(hrMain)));
        messages(hrMain);
        RecyclerView theirs = hrMain.findViewById(R.id.recycler_message);
        waitFor("the chat in the recruiter's list", () -> theirs.getAdapter().getItemCount() == 1);
        View item = rows(theirs).get(0);
        assertTrue(joined(item), joined(item).contains("陈晨") && joined(item).contains("店长"));
        item.findViewById(R.id.rel_comment_item).performClick();
        MessageDetailActivity hrChat = next(hrMain, MessageDetailActivity.class);
        waitFor("the candidate card", () -> text(hrChat, R.id.tv_name).equals("陈晨"));
        // The expected years are derived from today, so the assertion stays right as time passes.
        assertEquals(Period.between(LocalDate.of(2018, 7, 1), LocalDate.now()).getYears() + "年经验", text(hrChat, R.id.tv_company_experience));
        assertTrue(text(hrChat, R.id.tv_company_name2).contains("咖啡师"));
        // 0.01° of latitude is about 111.2 km × 0.01 = 1.112 km, matching the text.
        assertEquals("1.112KM", text(hrChat, R.id.tv_position_distance));

        // Posting the event makes the main screen recount; the chat was read when it was opened
        // above, so the badge should hide.
        EventBus.getDefault().post(new MessageCountMainEvent(null));
        waitFor("the badge gone", () -> badge(hrMain) == null);
    }

    // The seeker asks to exchange WeChat, the recruiter agrees: the number shows.
    @Test
    public void wechatExchangeAgreedShowsNumber() {
        JsonObject hr = recruiter("13900110011", "青岛咖啡");
        JsonObject job = job(hr, "烘焙师");
        JsonObject seeker = seeker("13900110012", "林一");
        Activity main = login("13900110012", "1");
        MessageDetailActivity chat = open(chat(main, job, seeker, 1));

        click(chat, R.id.tv_exchange_wechat);
        sendWechat("wx_linyi01");
        waitFor("asked", () -> text(chat, R.id.tv_wechat).equals("已发起交换微信，等待对方回应"));
        // While a request is pending, asking again is disabled.
        assertFalse(chat.findViewById(R.id.tv_exchange_wechat).isEnabled());

        Activity hrMain = login("13900110011", "2");
        MessageDetailActivity hrChat = open(chat(hrMain, job, seeker, 2));
        waitFor("the request", () -> text(hrChat, R.id.tv_chatcontent).equals("向您发起交换微信，是否同意"));
        // isShown needs the view and all its ancestors visible, so this checks that the
        // agree/refuse bar really appears.
        assertTrue(hrChat.findViewById(R.id.rl_is_agree).isShown());
        pastDoubleClickWindow();
        click(hrChat, R.id.tv_agree_exchange_phone);
        sendWechat("wx_hr_0011");
        waitFor("exchanged", () -> text(hrChat, R.id.tv_chatcontent).equals("微信号：wx_linyi01"));
        assertFalse(hrChat.findViewById(R.id.rl_is_agree).isShown());

        // Logging back in as the seeker and opening a fresh chat shows the state after the
        // recruiter's answer.
        Activity again = login("13900110012", "1");
        MessageDetailActivity seekerAgain = open(chat(again, job, seeker, 1));
        waitFor("the recruiter's number", () -> text(seekerAgain, R.id.tv_wechat).equals("微信号：wx_hr_0011"));
    }

    // Rule: the recruiter asks, the seeker refuses: no number shows, and asking is open again.
    @Test
    public void wechatExchangeRefusedShowsNoNumber() {
        JsonObject hr = recruiter("13900110021", "青岛咖啡");
        JsonObject job = job(hr, "店员");
        JsonObject seeker = seeker("13900110022", "何二");
        Activity hrMain = login("13900110021", "2");
        MessageDetailActivity hrChat = open(chat(hrMain, job, seeker, 2));
        click(hrChat, R.id.tv_exchange_wechat);
        sendWechat("wx_hr_0021");
        waitFor("asked", () -> text(hrChat, R.id.tv_wechat).equals("已发起交换微信，等待对方回应"));

        Activity main = login("13900110022", "1");
        MessageDetailActivity chat = open(chat(main, job, seeker, 1));
        waitFor("the request", () -> text(chat, R.id.tv_chatcontent).equals("向您发起交换微信，是否同意"));
        click(chat, R.id.tv_refuse_exchange_phone);
        waitFor("refused", () -> text(chat, R.id.tv_chatcontent).equals("暂不同意交换微信"));
        // Scans every text in the window, so a number shown in any view would fail the test.
        assertFalse(String.join("|", texts(chat.getWindow().getDecorView())).contains("微信号"));
        assertTrue(chat.findViewById(R.id.tv_exchange_wechat).isEnabled());
        // The refusal is also checked in the stored chat row, where exchangeWechat must read 3.
        assertEquals(3, Store.num(store().first("chats", "userId", id(seeker)), "exchangeWechat", 0));
    }

    // An invitation leaves a notice; the 系统通知 entry counts it until it is read.
    @Test
    public void systemNoticeIsCountedUntilRead() {
        JsonObject hr = recruiter("13900110031", "青岛咖啡");
        JsonObject seeker = seeker("13900110032", "郑三");
        // The interview time is a fixed date in the future.
        seedInterview(id(hr), id(seeker), id(job(hr, "咖啡师")), "2030-07-01 10:00:00");
        Activity main = messages(login("13900110032", "1"));
        // Both the secretary entry and the tab badge must read 1 before the test goes on.
        waitFor("one unread notice", () -> text(main, R.id.tv_secretary_count).equals("1") && "1".equals(badge(main)));
        assertEquals("面试邀请", text(main, R.id.tv_secretary_content));

        click(main, R.id.rl_secretary);
        LittileSecretaryActivity notices = next(main, LittileSecretaryActivity.class);
        RecyclerView list = notices.findViewById(R.id.recycler_comment);
        waitFor("the notice", () -> list.getAdapter().getItemCount() == 1);
        View row = rows(list).get(0);
        assertTrue(joined(row), joined(row).contains("面试邀请") && joined(row).contains("青岛咖啡邀请您参加咖啡师的面试"));
        row.findViewById(R.id.rel_comment_item).performClick();
        // getLatestAlertDialog is null until a dialog is built, so it is checked before isShowing.
        waitFor("the notice shown", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("面试邀请", shadowOf(shown).getTitle().toString());

        EventBus.getDefault().post(new MessageCountMainEvent(null));
        // After the recount the secretary count must be GONE, not just empty, and the tab badge
        // must be hidden too.
        waitFor("nothing unread", () -> main.findViewById(R.id.tv_secretary_count).getVisibility() == View.GONE && badge(main) == null);
    }

    // ---- helpers ----

    private MessageDetailActivity open(Intent intent) {
        // Loading is only known to be done once the job card has a position name; callers rely on
        // that.
        MessageDetailActivity chat = start(MessageDetailActivity.class, intent);
        waitFor("the chat", () -> !text(chat, R.id.tv_position_name).isEmpty());
        return chat;
    }

    /** Types the number into the WeChat dialog and sends it. */
    private static void sendWechat(String number) {
        // The latest dialog is the one opened by the click just before this call, so call order
        // matters.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edit_input_wechat)).setText(number);
        // The send button must be enabled once a number is typed.
        assertTrue(dialog.findViewById(R.id.btn_send_wechat).isEnabled());
        pastDoubleClickWindow();
        dialog.findViewById(R.id.btn_send_wechat).performClick();
    }

    /** The count shown on the 消息 tab, or null when none shows. */
    private static String badge(Activity main) {
        TextView badge = main.findViewById(R.id.tv_unread_badge);
        // INVISIBLE and GONE both count as no badge, and so does a layout without the view.
        return badge == null || badge.getVisibility() != View.VISIBLE ? null : badge.getText().toString();
    }
}
