// Part of the stand-in for the app's server (not shipped with the app): chat area: messages, chat info and contact exchange.
package com.obtenex.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import static com.obtenex.server.StubServer.fail;
import static com.obtenex.server.StubServer.ok;

/**
 * chats: one per job + candidate + the job's recruiter: {jobId, userId (candidate), jobUserId,
 * chatFrom (1 candidate / 2 company started it), exchangeFrom (1/2 who asked for WeChat),
 * exchangeWechat (0 none, 1 asked, 2 exchanged, 3 refused), seekerWechat, companyWechat,
 * delivered, unreadSeeker, unreadCompany, createTime, updateTime, seq}. A chat is made the first
 * time either side opens it; whatever one side does counts as unread for the other until they open
 * the chat.
 * messages (system notices): {userId, title, content, params, isRead, createTime}.
 */
public class ChatApi {

    private static final AtomicLong SEQ = new AtomicLong();

    static void register(StubServer s) {
        s.route("api/chat/getChatInfo", r -> {
            int me = r.userId();
            if (me == 0) return StubServer.notLoggedIn();
            Store st = r.store();
            JsonObject job = st.get("jobs", r.num("jobId", 0));
            if (job == null) return fail(2001, "职位不存在");
            int jobUserId = r.num("jobUserId", 0) > 0 ? r.num("jobUserId", 0) : Store.num(job, "userId", 0);
            int seekerId = r.num("userId", 0) > 0 ? r.num("userId", 0) : me;
            if (me != seekerId && me != jobUserId) return fail(2001, "无权查看该聊天");
            if (seekerId == jobUserId) return fail(2001, "不能和自己聊天");
            boolean meSeeker = me == seekerId;
            JsonObject chat;
            synchronized (st) {
                chat = find(st, job.get("id").getAsInt(), seekerId, jobUserId);
                if (chat == null) {
                    chat = new JsonObject();
                    chat.addProperty("jobId", job.get("id").getAsInt());
                    chat.addProperty("userId", seekerId);
                    chat.addProperty("jobUserId", jobUserId);
                    int from = r.num("chatFrom", 0);
                    chat.addProperty("chatFrom", from == 1 || from == 2 ? from : meSeeker ? 1 : 2);
                    chat.addProperty("exchangeFrom", 0);
                    chat.addProperty("exchangeWechat", 0);
                    chat.addProperty("seekerWechat", "");
                    chat.addProperty("companyWechat", "");
                    chat.addProperty("delivered", 0);
                    // the greeting is the first message, unread by the other side
                    chat.addProperty("unreadSeeker", meSeeker ? 0 : 1);
                    chat.addProperty("unreadCompany", meSeeker ? 1 : 0);
                    chat.addProperty("createTime", Store.now());
                    stamp(chat);
                    st.insert("chats", chat);
                }
                chat.addProperty(meSeeker ? "unreadSeeker" : "unreadCompany", 0);
            }

            JsonObject d = new JsonObject();
            JsonObject c = new JsonObject();
            for (String k : new String[]{"id", "chatFrom", "exchangeFrom", "exchangeWechat"}) c.add(k, chat.get(k));
            d.add("chat", c);
            JsonObject jobOut = DetailApi.jobDetail(st, job, me);
            jobOut.addProperty("companyName", Store.str(jobOut.getAsJsonObject("etp"), "companyName"));
            d.add("job", jobOut);
            d.add("resume", resume(st, seekerId, r, job));
            JsonObject i = InterviewApi.latest(st, job.get("id").getAsInt(), seekerId, jobUserId);
            d.add("interviewRecord", i == null ? null : InterviewApi.detail(st, i));
            // the other side's number, once both have agreed
            d.addProperty("wechat", Store.num(chat, "exchangeWechat", 0) == 2 ? Store.str(chat, meSeeker ? "companyWechat" : "seekerWechat") : "");
            return ok(d);
        });

        s.route("api/chat/setChatInfo", r -> {
            JsonObject u = r.user();
            if (u == null) return StubServer.notLoggedIn();
            int me = u.get("id").getAsInt();
            Store st = r.store();
            JsonObject chat = st.get("chats", r.num("id", 0));
            if (chat == null || !(Store.eq(chat, "userId", me) || Store.eq(chat, "jobUserId", me))) return fail(2001, "聊天不存在");
            boolean meSeeker = Store.eq(chat, "userId", me);
            int mySide = meSeeker ? 1 : 2;
            synchronized (st) {
                if (r.num("chatType", 0) == 2) {
                    if (!meSeeker) return fail(2001, "只有求职者可以投递简历");
                    chat.addProperty("delivered", 1);
                    chat.addProperty("deliverTime", Store.now());
                    unreadFor(chat, false);
                    return ok(null, "投递成功");
                }
                if (r.num("chatType", 0) != 1) return fail(2001, "操作类型错误");
                String wechatNo = r.str("wechatNo").trim();
                int state = Store.num(chat, "exchangeWechat", 0), asker = Store.num(chat, "exchangeFrom", 0);
                switch (r.num("exchangeWechat", 0)) {
                    case 1:
                        if (wechatNo.isEmpty()) return fail(2001, "请填写微信号");
                        keepWechat(u, chat, meSeeker, wechatNo);
                        if (state == 2) return fail(2001, "已交换微信");
                        // both sides asking is an agreement
                        if (state == 1 && asker != mySide) {
                            chat.addProperty("exchangeWechat", 2);
                        } else {
                            chat.addProperty("exchangeFrom", mySide);
                            chat.addProperty("exchangeWechat", 1);
                        }
                        break;
                    case 2:
                        if (state != 1 || asker == mySide) return fail(2001, "没有待处理的交换请求");
                        if (wechatNo.isEmpty()) return fail(2001, "请填写微信号");
                        keepWechat(u, chat, meSeeker, wechatNo);
                        chat.addProperty("exchangeWechat", 2);
                        break;
                    case 3:
                        if (state != 1 || asker == mySide) return fail(2001, "没有待处理的交换请求");
                        chat.addProperty("exchangeWechat", 3);
                        break;
                    default:
                        return fail(2001, "操作类型错误");
                }
                unreadFor(chat, !meSeeker);
            }
            return ok(null, "操作成功");
        });

        s.route("api/chat/getChatList", r -> {
            int me = r.userId();
            if (me == 0) return StubServer.notLoggedIn();
            Store st = r.store();
            boolean company = r.num("userType", 1) == 2;
            List<JsonObject> chats = st.find("chats", c -> Store.eq(c, company ? "jobUserId" : "userId", me));
            chats.sort(Comparator.comparingLong((JsonObject c) -> c.get("seq").getAsLong()).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : chats) rows.add(listRow(st, c, company));
            return ok(StubServer.page(rows, r));
        });

        s.route("api/message/getUnreadMess", r -> {
            int me = r.userId();
            if (me == 0) return StubServer.notLoggedIn();
            Store st = r.store();
            boolean company = r.num("userType", 1) == 2;
            int chatCount = 0;
            for (JsonObject c : st.find("chats", c -> Store.eq(c, company ? "jobUserId" : "userId", me))) {
                chatCount += Store.num(c, company ? "unreadCompany" : "unreadSeeker", 0);
            }
            List<JsonObject> notices = st.where("messages", "userId", me);
            int msgCount = 0;
            for (JsonObject m : notices) if (Store.num(m, "isRead", 0) == 0) msgCount++;
            JsonObject d = new JsonObject();
            d.addProperty("chatCount", chatCount);
            d.addProperty("msgCount", msgCount);
            d.addProperty("count", chatCount + msgCount);
            d.addProperty("lastTitle", notices.isEmpty() ? "" : Store.str(notices.get(notices.size() - 1), "title"));
            return ok(d);
        });

        s.route("api/message/getMessageList", r -> {
            int me = r.userId();
            if (me == 0) return StubServer.notLoggedIn();
            List<JsonObject> notices = new ArrayList<>();
            for (JsonObject m : r.store().where("messages", "userId", me)) notices.add(0, m.deepCopy());
            return ok(StubServer.page(notices, r));
        });

        s.route("api/message/getMsgContent", r -> {
            int me = r.userId();
            if (me == 0) return StubServer.notLoggedIn();
            JsonObject m = r.store().get("messages", r.num("id", 0));
            if (m == null || !Store.eq(m, "userId", me)) return fail(2001, "消息不存在");
            m.addProperty("isRead", 1);
            return ok(m.deepCopy());
        });
    }

    // ---- shared with the interview area ----

    /** Leaves a system notice (text only) for the user. */
    static void notice(Store st, int userId, String title, String content) {
        if (userId == 0) return;
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId);
        m.addProperty("title", title);
        m.addProperty("content", content);
        JsonObject params = new JsonObject();
        params.addProperty("type", 0);
        m.addProperty("params", params.toString());
        m.addProperty("isRead", 0);
        m.addProperty("createTime", Store.now());
        st.insert("messages", m);
    }

    /** Something happened in the chat of job + candidate + recruiter: unread for the candidate (toSeeker) or the recruiter. */
    static void touch(Store st, int jobId, int userId, int jobUserId, boolean toSeeker) {
        synchronized (st) {
            JsonObject chat = find(st, jobId, userId, jobUserId);
            if (chat != null) unreadFor(chat, toSeeker);
        }
    }

    // ---- helpers ----

    private static JsonObject find(Store st, int jobId, int userId, int jobUserId) {
        List<JsonObject> l = st.find("chats", c -> Store.eq(c, "jobId", jobId) && Store.eq(c, "userId", userId) && Store.eq(c, "jobUserId", jobUserId));
        return l.isEmpty() ? null : l.get(0);
    }

    private static void unreadFor(JsonObject chat, boolean seeker) {
        String k = seeker ? "unreadSeeker" : "unreadCompany";
        chat.addProperty(k, Store.num(chat, k, 0) + 1);
        stamp(chat);
    }

    private static void stamp(JsonObject chat) {
        chat.addProperty("updateTime", Store.now());
        chat.addProperty("seq", SEQ.incrementAndGet());
    }

    /** The number goes with the chat and becomes the user's own WeChat number (getInfo's wechatNo). */
    private static void keepWechat(JsonObject user, JsonObject chat, boolean seeker, String wechatNo) {
        chat.addProperty(seeker ? "seekerWechat" : "companyWechat", wechatNo);
        user.addProperty("wechatNo", wechatNo);
    }

    /** ChatInfoModel.resume: the candidate's resume (or account) as the chat card shows it. */
    private static JsonObject resume(Store st, int seekerId, Request r, JsonObject job) {
        JsonObject u = st.get("users", seekerId);
        JsonObject resume = AccountApi.resumeOf(st, seekerId);
        JsonObject d = new JsonObject();
        d.addProperty("id", resume == null ? 0 : resume.get("id").getAsInt());
        d.addProperty("userId", seekerId);
        d.addProperty("name", Store.str(resume, "name").isEmpty() ? Store.str(u, "name") : Store.str(resume, "name"));
        d.addProperty("headerImg", Store.str(resume, "headerImg").isEmpty() ? Store.str(u, "headerImg") : Store.str(resume, "headerImg"));
        d.addProperty("gender", Store.num(u, "gender", 0));
        d.addProperty("workTime", ResumeApi.yearsSince(Store.str(resume, "workStartTime")));
        String birthday = Store.str(resume, "birthday").isEmpty() ? Store.str(u, "birthday") : Store.str(resume, "birthday");
        d.addProperty("userAge", ResumeApi.yearsSince(birthday));
        d.addProperty("education", Store.num(resume, "education", 0));
        d.addProperty("distance", distance(st, r, job, resume));
        return d;
    }

    /** Metres from the request's lat/lng to the job's place (else the resume's), as the job list computes it; 0 when unknown. */
    private static long distance(Store st, Request r, JsonObject job, JsonObject resume) {
        if (!JobApi.hasPoint(r)) return 0;
        double[] p = JobApi.point(st, job);
        double m = p != null ? JobApi.distance(r, p) : JobApi.distance(r, resume);
        return m == Double.MAX_VALUE ? 0 : Math.round(m);
    }

    /** MessageListModel row, seen by the candidate (company == false) or the recruiter. */
    private static JsonObject listRow(Store st, JsonObject c, boolean company) {
        JsonObject job = st.get("jobs", Store.str(c, "jobId"));
        JsonObject seeker = st.get("users", Store.str(c, "userId"));
        JsonObject recruiter = st.get("users", Store.str(c, "jobUserId"));
        JsonObject resume = AccountApi.resumeOf(st, Store.num(c, "userId", 0));
        JsonObject d = new JsonObject();
        for (String k : new String[]{"id", "jobId", "userId", "jobUserId", "chatFrom"}) d.add(k, c.get(k));
        d.addProperty("jobName", Store.str(job, "jobName"));
        d.addProperty("createTime", Store.str(c, "updateTime"));
        d.addProperty("unread", Store.num(c, company ? "unreadCompany" : "unreadSeeker", 0));
        if (company) {
            d.addProperty("userName", Store.str(resume, "name").isEmpty() ? Store.str(seeker, "name") : Store.str(resume, "name"));
            d.addProperty("headerImg", Store.str(seeker, "headerImg"));
            d.addProperty("expectedPosition", expected(resume));
        } else {
            d.addProperty("userName", Store.str(recruiter, "name"));
            d.addProperty("headerImg", Store.str(recruiter, "headerImg"));
            JsonObject etp = st.get("enterprises", Store.num(job, "etpId", 0) > 0 ? Store.num(job, "etpId", 0) : Store.num(recruiter, "etpId", 0));
            String companyName = Store.str(etp, "companyName").isEmpty() ? Store.str(etp, "name") : Store.str(etp, "companyName");
            String position = Store.str(recruiter, "position");
            d.addProperty("position", companyName + (position.isEmpty() ? "" : " · " + position));
        }
        return d;
    }

    /** The candidate's expected positions, by name. */
    private static String expected(JsonObject resume) {
        List<String> names = new ArrayList<>();
        JsonElement list = resume == null ? null : resume.get("expectedPositions");
        if (list != null && list.isJsonPrimitive()) {
            try {
                list = JsonParser.parseString(list.getAsString());
            } catch (RuntimeException e) {
                list = null;
            }
        }
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                String n = Store.str(e.getAsJsonObject(), "positionThirdName");
                if (n.isEmpty()) n = Positions.name(Store.num(e.getAsJsonObject(), "positionThird", 0));
                if (!n.isEmpty() && !names.contains(n)) names.add(n);
            }
        }
        return String.join("、", names);
    }
}
