package com.obtenex.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.obtenex.AppTest;
import com.obtenex.R;
import com.obtenex.activity.AccountActivity;
import com.obtenex.activity.JobBillingActivity;
import com.obtenex.activity.PayActivity;
import com.obtenex.activity.PaylistActivity;
import com.obtenex.activity.ShareBadouActivity;
import com.obtenex.server.PayApi;
import com.obtenex.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The company account, recharge orders, records, job billing and share for 霸豆. */
public class PayTest extends AppTest {

    // The balance from the server; no amount, an empty custom amount and one below the
    // minimum are refused; a preset and a valid custom amount open the pay screen with it.
    @Test
    public void accountBalanceAndAmount() {
        JsonObject hr = company("13900120001");
        // 5 yuan at 10 霸豆 per yuan gives the 50 shown.
        paid(order(hr, 5)); // 50 霸豆 on the account
        AccountActivity account = account(mine(login("13900120001", "2")));
        waitFor("the balance", () -> "50".equals(text(account, R.id.tv_badou)));

        // Clears the toast before each click, so lastToast reads the toast of that click.
        freshToast();
        click(account, R.id.btn_pay);
        assertEquals("请选择要充值的金额", lastToast());
        // Focusing the custom box without typing selects the custom amount, which is refused as
        // empty.
        account.findViewById(R.id.edit_custom).requestFocus();
        freshToast();
        click(account, R.id.btn_pay);
        assertEquals("请输入要充值的金额", lastToast());
        type(account, R.id.edit_custom, "5");
        freshToast();
        click(account, R.id.btn_pay);
        // 10 yuan is the minimum; 5 is refused and no screen opens.
        assertEquals("最低起充金额不能低于 10 元", lastToast());
        assertNull(shadowOf(account).getNextStartedActivity());

        type(account, R.id.edit_custom, "20");
        click(account, R.id.btn_pay);
        // The pay screen gets the yuan amount as a string in "tag".
        assertEquals("20", shadowOf(account).getNextStartedActivity().getStringExtra("tag"));
        click(account, R.id.tv_100);
        // 100 yuan is 1000 霸豆.
        assertEquals("确认支付（1000霸豆）", text(account, R.id.btn_pay));
        click(account, R.id.btn_pay);
        assertEquals("100", next(account, PayActivity.class).getIntent().getStringExtra("tag"));
        // Back in the custom box, which still holds 20: the typed amount is paid, not the preset.
        account.findViewById(R.id.edit_custom).requestFocus();
        // The button switches back to the custom 20 yuan, 200 霸豆.
        assertEquals("确认支付（200霸豆）", text(account, R.id.btn_pay));
        click(account, R.id.btn_pay);
        assertEquals("20", shadowOf(account).getNextStartedActivity().getStringExtra("tag"));
    }

    // The order rules: WeChat Pay places an unpaid order (the payment can't complete here),
    // which leaves the balance as it was; once the test marks it paid the balance and the
    // recharge records show it.
    @Test
    public void wechatPayOrderCountsOnlyWhenPaid() {
        JsonObject hr = company("13900120002");
        int etpId = hr.get("etpId").getAsInt();
        AccountActivity account = account(mine(login("13900120002", "2")));
        waitFor("the balance", () -> "0".equals(text(account, R.id.tv_badou)));
        click(account, R.id.tv_30);
        click(account, R.id.btn_pay);
        PayActivity pay = next(account, PayActivity.class);
        click(pay, R.id.rl_wechat);
        click(pay, R.id.tv_next);
        waitFor("the order", () -> lastOrder(etpId) != null);
        JsonObject order = lastOrder(etpId);
        // WeChat orders carry paymentType 2 and Alipay orders 1. An order stays at status 0 until
        // paid.
        assertEquals(2, Store.num(order, "paymentType", 0));
        assertEquals(30, Store.num(order, "totalAmount", 0));
        assertEquals(0, Store.num(order, "status", -1));

        // back on the account screen, which reloads the balance
        AccountActivity again = start(AccountActivity.class);
        waitFor("the balance", () -> "0".equals(text(again, R.id.tv_badou)));
        // Tab 1 holds the recharge records; the unpaid order adds none.
        assertEquals(0, records(again, 1, 0).size());

        paid(Store.str(order, "orderNo"));
        AccountActivity paid = start(AccountActivity.class);
        // 30 yuan makes 300 霸豆 once paid.
        waitFor("the new balance", () -> "300".equals(text(paid, R.id.tv_badou)));
        List<String> rows = records(paid, 1, 1);
        assertEquals(1, rows.size());
        assertEquals("微信：充值 300霸豆", rows.get(0));
    }

    // With Alipay: the order is placed for the Alipay SDK and stays unpaid.
    @Test
    public void alipayOrderStaysUnpaid() {
        JsonObject hr = company("13900120007");
        int etpId = hr.get("etpId").getAsInt();
        AccountActivity account = account(mine(login("13900120007", "2")));
        click(account, R.id.tv_50);
        click(account, R.id.btn_pay);
        PayActivity pay = next(account, PayActivity.class);
        click(pay, R.id.rl_zhifubao);
        click(pay, R.id.tv_next);
        waitFor("the order", () -> lastOrder(etpId) != null);
        JsonObject order = lastOrder(etpId);
        assertEquals(1, Store.num(order, "paymentType", 0));
        // Lets any pending callbacks run before checking that the order and the balance are
        // unchanged.
        settle();
        assertEquals(0, Store.num(order, "status", -1));
        assertEquals(0, Store.num(PayApi.account(store(), etpId), "badouAmount", -1));
    }

    // The consumption tab lists the day's job charge, the recharge tab the paid Alipay order.
    @Test
    public void consumptionAndRechargeRecords() {
        JsonObject hr = company("13900120004");
        JsonObject job = seedJob(hr.get("id").getAsInt(), "账单测试岗位", 4000, 6000);
        paid(order(hr, 50));
        billed(job, 1);
        AccountActivity account = account(mine(login("13900120004", "2")));
        // The 50-yuan order makes 500 霸豆; one day's charge of 1 leaves 499.
        waitFor("the balance", () -> "499".equals(text(account, R.id.tv_badou)));
        assertEquals("账单测试岗位 1霸豆", records(account, 0, 1).get(0));
        // recordList is the consumption tab read just above. The later records() call replaces it,
        // so this click must come first.
        recordList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rel_comment_item).performClick();
        // The charge row opens its job with the job id as an int in "tag".
        assertEquals(job.get("id").getAsInt(), shadowOf((Activity) recordList.getContext()).getNextStartedActivity().getIntExtra("tag", 0));
        assertEquals("支付宝：充值 500霸豆", records(account, 1, 1).get(0));
    }

    // The billed jobs of the whole company, then only the user's own.
    @Test
    public void jobBillingList() {
        JsonObject hr = company("13900120005");
        JsonObject colleague = seedRecruiter("13900120015", "李主管", "同事公司", "0532-1", 36.0, 120.3);
        // Sharing the enterprise puts the colleague's job in the company's billing list but not in
        // the user's own.
        colleague.addProperty("etpId", hr.get("etpId").getAsInt());
        seedJob(hr.get("id").getAsInt(), "前台接待", 3000, 4000);
        seedJob(colleague.get("id").getAsInt(), "仓库管理", 4000, 5000);
        Activity main = mine(login("13900120005", "2"));
        click(main, R.id.rl_zwjflb);
        JobBillingActivity billing = next(main, JobBillingActivity.class);
        RecyclerView list = billing.findViewById(R.id.recycler_comment);
        waitFor("the company's jobs", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("仓库管理 1", row(list, 0));
        assertEquals("前台接待 1", row(list, 1));
        // Switches to the user's own jobs.
        click(billing, R.id.text_top_regist);
        waitFor("the user's jobs", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("前台接待 1", row(list, 0));
    }

    // Sharing for 霸豆 goes to WeChat, which isn't installed here: the share dialog says so
    // and nothing is credited.
    @Test
    public void shareForBadouWithoutWechat() {
        JsonObject hr = company("13900120006");
        Activity main = mine(login("13900120006", "2"));
        click(main, R.id.rl_fxbd);
        ShareBadouActivity share = next(main, ShareBadouActivity.class);
        assertEquals("分享得霸豆", text(share, R.id.text_top_title));
        click(share, R.id.btn_share);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.lin_weixin_friend).performClick();
        settle();
        assertEquals("当前手机没有安装微信客户端", lastToast());
        // Without WeChat no transaction is written for the company.
        assertTrue(store().where("transactions", "etpId", hr.get("etpId").getAsInt()).isEmpty());
    }

    // ---- helpers ----

    /** A company user with an enterprise, never logged in yet. */
    private static JsonObject company(String phone) {
        return seedRecruiter(phone, "王经理", "支付公司" + phone, "0532-8", 36.07, 120.38);
    }

    /** An unpaid Alipay order of the user's company as unifiedOrder stores it; returns its number. */
    private static String order(JsonObject hr, int yuan) {
        JsonObject o = new JsonObject();
        // The number is "T" + user id + "-" + yuan, e.g. "T7-5". A user gets one such number per
        // amount, and paid() takes the first order with it.
        o.addProperty("orderNo", "T" + hr.get("id").getAsInt() + "-" + yuan);
        o.add("etpId", hr.get("etpId"));
        o.add("userId", hr.get("id"));
        o.addProperty("paymentType", 1);
        o.addProperty("totalAmount", yuan);
        // 10 霸豆 per yuan.
        o.addProperty("badouAmount", yuan * 10);
        o.addProperty("status", 0);
        o.addProperty("createTime", Store.now());
        store().insert("payOrders", o);
        return Store.str(o, "orderNo");
    }

    /** Marks an order paid, as the provider's notice would: its 霸豆 are credited and recorded. */
    private static void paid(String orderNo) {
        JsonObject o = store().first("payOrders", "orderNo", orderNo);
        o.addProperty("status", 1);
        // PaylistAdapter labels payType 1 WeChat, 2 Alipay; paymentType is the other way round
        int payType = Store.num(o, "paymentType", 0) == 2 ? 1 : 2;
        PayApi.credit(store(), Store.num(o, "etpId", 0), Store.num(o, "userId", 0), payType, Store.num(o, "badouAmount", 0), orderNo);
    }

    /** The newest order of a company, or null. */
    private static JsonObject lastOrder(int etpId) {
        List<JsonObject> l = store().where("payOrders", "etpId", etpId);
        // The last row where returns counts as the newest.
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    /** A day's charge of an online job, taken from its company's account as a billing run would. */
    private static void billed(JsonObject job, int badou) {
        JsonObject a = PayApi.account(store(), Store.num(job, "etpId", 0));
        // The charge comes straight off the balance, matched by a jobBillingDays row for the
        // consumption tab.
        a.addProperty("badouAmount", Store.num(a, "badouAmount", 0) - badou);
        JsonObject b = new JsonObject();
        b.add("etpId", job.get("etpId"));
        b.add("userId", job.get("userId"));
        b.add("jobId", job.get("id"));
        b.add("jobName", job.get("jobName"));
        b.addProperty("billingAmount", badou);
        b.addProperty("createTime", Store.now());
        store().insert("jobBillingDays", b);
    }

    private static AccountActivity account(Activity main) {
        click(main, R.id.rl_account);
        return next(main, AccountActivity.class);
    }

    /** The list of the records tab last read. */
    private static RecyclerView recordList;

    /** Rows ("name amount") of a tab of the records screen opened from the account screen, once it holds count rows. */
    private static List<String> records(AccountActivity account, int tab, int count) {
        // Each call opens a new records screen from the account screen.
        click(account, R.id.tv_mingxi);
        PaylistActivity records = next(account, PaylistActivity.class);
        ViewPager pager = records.findViewById(R.id.orderListContent);
        pager.setCurrentItem(tab);
        settle();
        RecyclerView list = recordList = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab)
                .getView().findViewById(R.id.recycler_comment);
        waitFor("the records", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        settle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only bound rows have holders, so each row is scrolled into view and settled before
            // it is read.
            list.scrollToPosition(i);
            settle();
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            rows.add(((TextView) item.findViewById(R.id.tv_name)).getText() + " "
                    + ((TextView) item.findViewById(R.id.tv_badou)).getText());
        }
        return rows;
    }

    /** "jobName amount" of a billing row. */
    private static String row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        settle();
        View item = list.findViewHolderForAdapterPosition(i).itemView;
        return ((TextView) item.findViewById(R.id.tv_name)).getText() + " "
                + ((TextView) item.findViewById(R.id.tv_score)).getText();
    }
}
