// Part of the stand-in for the app's server (not shipped with the app): payment area: enterprise account, orders, billing and transaction records.
//
// Tables: etpAccounts {etpId, badouAmount}; payOrders {orderNo, etpId, userId, paymentType (1 Alipay / 2 WeChat),
//   totalAmount (yuan), badouAmount (1 yuan = 10 霸豆), status (0 unpaid / 1 paid), createTime, payTime};
//   transactions {etpId, userId, type (1 credit / 2 withdrawal), payType (1 WeChat / 2 Alipay / 3 share /
//   4 gift / 5 platform, the labels of PaylistAdapter), payAmount (霸豆), orderNo, createTime};
//   jobBillingDays {etpId, userId, jobId, jobName, billingAmount, createTime} (a job's charge for a day;
//   no billing run happens here).
// Tables read: users (etpId), jobs (status 2 = online), settings.rechargeMin.
// No payment provider is reachable: an order stays unpaid.
package com.obtenex.server;

import static com.obtenex.server.StubServer.fail;
import static com.obtenex.server.StubServer.ok;

import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class PayApi {
    /** Rate of a job shown online: 霸豆 per day. */
    static final int JOB_DAY_PRICE = 1;
    /** 霸豆 credited for a share, once a day per company. */
    static final int SHARE_REWARD = 10;

    static void register(StubServer s) {
        // req {etpId} -> data {etpId, badouAmount}
        s.route("api/enterprise/account/getEnterpriseAccount", r -> {
            JsonObject u = r.user();
            if (u == null) return StubServer.notLoggedIn();
            int etpId = ownEtp(r, u);
            if (etpId == 0) return fail(2001, "您还没有加入企业");
            JsonObject a = account(r.store(), etpId);
            JsonObject d = new JsonObject();
            d.addProperty("etpId", etpId);
            d.add("badouAmount", a.get("badouAmount"));
            return ok(d);
        });

        // req {etpId, userId, paymentType, totalAmount, paySign} -> an unpaid order and what the payment SDK
        // needs: Alipay data.orderInfo, WeChat data.appid/partnerid/prepayid/package/noncestr/timestamp/sign
        s.route("api/pay/unifiedOrder", r -> {
            JsonObject u = r.user();
            if (u == null) return StubServer.notLoggedIn();
            Store st = r.store();
            String userId = r.str("userId"), total = r.str("totalAmount");
            if (!paySign(userId, total).equals(r.str("paySign"))) return fail(2001, "签名错误");
            if (!userId.equals(String.valueOf(r.userId()))) return fail(2001, "用户信息不一致");
            int etpId = ownEtp(r, u);
            if (etpId == 0) return fail(2001, "您还没有加入企业");
            int type = r.num("paymentType", 0);
            if (type != 1 && type != 2) return fail(2001, "请选择支付方式");
            int amount;
            try {
                amount = Integer.parseInt(total.trim());
            } catch (NumberFormatException e) {
                return fail(2001, "请输入正确的充值金额");
            }
            int min = Store.num(st.settings, "rechargeMin", 0);
            if (amount <= 0 || amount < min) return fail(2001, "最低起充金额不能低于 " + min + " 元");

            JsonObject o = new JsonObject();
            o.addProperty("orderNo", "P" + System.currentTimeMillis() + (st.all("payOrders").size() + 1));
            o.addProperty("etpId", etpId);
            o.addProperty("userId", r.userId());
            o.addProperty("paymentType", type);
            o.addProperty("totalAmount", amount);
            o.addProperty("badouAmount", amount * 10);
            o.addProperty("status", 0);
            o.addProperty("createTime", Store.now());
            st.insert("payOrders", o);
            return ok(type == 1 ? alipayOrder(o) : wechatOrder(o));
        });

        // req {etpId, userId, pageNum, pageSize} -> PayListModel: the company's credits, newest first
        s.route("api/financial/getTransactionRecord", r -> {
            JsonObject u = r.user();
            if (u == null) return StubServer.notLoggedIn();
            int etpId = ownEtp(r, u);
            return ok(StubServer.page(newestFirst(r.store().where("transactions", "etpId", etpId)), r));
        });

        // req {etpId, userId, pageNum, pageSize} -> XiaohaoListModel: the company's daily job charges, newest first
        s.route("api/financial/getJobBillingDayRecord", r -> {
            JsonObject u = r.user();
            if (u == null) return StubServer.notLoggedIn();
            int etpId = ownEtp(r, u);
            return ok(StubServer.page(newestFirst(r.store().where("jobBillingDays", "etpId", etpId)), r));
        });

        // req {etpId, userId, pageNum, pageSize} -> JobBillingModel: the online jobs this user posted and their rate
        s.route("api/financial/getJobBillingList", r -> {
            JsonObject u = r.user();
            if (u == null) return StubServer.notLoggedIn();
            int etpId = ownEtp(r, u), uid = r.userId();
            return ok(StubServer.page(billedJobs(r.store(), etpId, uid), r));
        });

        // req {etpId, pageNum, pageSize} -> JobBillingModel: every online job of the company and its rate
        s.route("api/financial/getJobBillingForEtp", r -> {
            JsonObject u = r.user();
            if (u == null) return StubServer.notLoggedIn();
            return ok(StubServer.page(billedJobs(r.store(), ownEtp(r, u), 0), r));
        });

        // req {etpId, userId} after a share -> credits SHARE_REWARD 霸豆, once a day per company
        s.route("api/enterprise/account/setEtpAccountByShare", r -> {
            JsonObject u = r.user();
            if (u == null) return StubServer.notLoggedIn();
            Store st = r.store();
            int etpId = ownEtp(r, u);
            if (etpId == 0) return fail(2001, "您还没有加入企业");
            String today = Store.now().substring(0, 10);
            synchronized (st) {
                if (!st.find("transactions", t -> Store.eq(t, "etpId", etpId) && Store.eq(t, "payType", 3)
                        && Store.str(t, "createTime").startsWith(today)).isEmpty()) {
                    return fail(2001, "今日分享奖励已领取");
                }
                credit(st, etpId, r.userId(), 3, SHARE_REWARD, "");
            }
            return ok(null, "分享成功，获得" + SHARE_REWARD + "霸豆");
        });
    }

    // ---- rules ----

    /** paySign as the app builds it: MD5 hex of the sorted characters of "userId=<id>totalAmount=<amt>". */
    static String paySign(String userId, String totalAmount) {
        char[] c = ("userId=" + userId + "totalAmount=" + totalAmount).toCharArray();
        Arrays.sort(c);
        return md5(new String(c));
    }

    /** The company the request is about: the user's own (a company the user doesn't belong to is refused as 0). */
    private static int ownEtp(Request r, JsonObject u) {
        int own = Store.num(u, "etpId", 0);
        int asked = r.num("etpId", own);
        return asked == own ? own : 0;
    }

    /** The company's account, opened with 0 霸豆 on first use. */
    public static JsonObject account(Store st, int etpId) {
        synchronized (st) {
            JsonObject a = st.first("etpAccounts", "etpId", etpId);
            if (a == null) {
                a = new JsonObject();
                a.addProperty("etpId", etpId);
                a.addProperty("badouAmount", 0);
                st.insert("etpAccounts", a);
            }
            return a;
        }
    }

    /** Credits 霸豆 to the company's account and records it (payType as PaylistAdapter labels it). */
    public static void credit(Store st, int etpId, int userId, int payType, int badou, String orderNo) {
        JsonObject a = account(st, etpId);
        a.addProperty("badouAmount", Store.num(a, "badouAmount", 0) + badou);
        JsonObject t = new JsonObject();
        t.addProperty("etpId", etpId);
        t.addProperty("userId", userId);
        t.addProperty("type", 1);
        t.addProperty("payType", payType);
        t.addProperty("payAmount", badou);
        t.addProperty("orderNo", orderNo);
        t.addProperty("createTime", Store.now());
        st.insert("transactions", t);
    }

    /** Online jobs of the company (of one poster when userId > 0) as JobBillingModel rows, newest first. */
    private static List<JsonObject> billedJobs(Store st, int etpId, int userId) {
        List<JsonObject> rows = new ArrayList<>();
        if (etpId == 0) return rows;
        for (JsonObject j : st.find("jobs", j -> Store.eq(j, "status", 2) && etpOf(st, j) == etpId
                && (userId == 0 || Store.eq(j, "userId", userId)))) {
            JsonObject row = new JsonObject();
            row.add("jobId", j.get("id"));
            row.addProperty("jobName", Store.str(j, "jobName"));
            row.addProperty("billingAmount", JOB_DAY_PRICE);
            row.addProperty("createTime", Store.str(j, "createTime"));
            rows.add(row);
        }
        return newestFirst(rows);
    }

    /** The company a job belongs to: its own etpId, else its poster's. */
    private static int etpOf(Store st, JsonObject job) {
        int id = Store.num(job, "etpId", 0);
        return id > 0 ? id : Store.num(st.get("users", Store.str(job, "userId")), "etpId", 0);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = l.size() - 1; i >= 0; i--) out.add(l.get(i));
        return out;
    }

    /** Alipay app-pay order string (biz_content carries out_trade_no); signed with the stand-in's own digest. */
    private static JsonObject alipayOrder(JsonObject o) {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", Store.str(o, "orderNo"));
        biz.addProperty("total_amount", Store.str(o, "totalAmount"));
        biz.addProperty("subject", "霸豆充值");
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        String params = "app_id=YOUR_ALIPAY_APP_ID&biz_content=" + enc(biz.toString()) + "&charset=utf-8"
                + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + enc(Store.now()) + "&version=1.0";
        JsonObject d = new JsonObject();
        d.addProperty("orderNo", Store.str(o, "orderNo"));
        // Unlike Alipay, which verifies sign as the RSA2 signature that sign_type names, this stub
        // puts the MD5 hex of the params there.
        d.addProperty("orderInfo", params + "&sign=" + enc(md5(params)));
        return d;
    }

    /** WeChat app-pay request fields (PayReq); signed with the stand-in's own digest. */
    private static JsonObject wechatOrder(JsonObject o) {
        JsonObject d = new JsonObject();
        d.addProperty("orderNo", Store.str(o, "orderNo"));
        d.addProperty("appid", "YOUR_WECHAT_APP_ID");
        d.addProperty("partnerid", "1900000000");
        // A real prepayid is issued by WeChat Pay's unified order call, while this stub makes one
        // up from the order number.
        d.addProperty("prepayid", "wx" + Store.str(o, "orderNo"));
        d.addProperty("package", "Sign=WXPay");
        d.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        d.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // WeChat Pay's MD5 sign adds "&key=" and the merchant API key after these sorted fields
        // before hashing, while this stub hashes them with no key.
        d.addProperty("sign", md5("appid=" + Store.str(d, "appid") + "&noncestr=" + Store.str(d, "noncestr")
                + "&package=Sign=WXPay&partnerid=" + Store.str(d, "partnerid") + "&prepayid=" + Store.str(d, "prepayid")
                + "&timestamp=" + Store.str(d, "timestamp")).toUpperCase());
        return d;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
