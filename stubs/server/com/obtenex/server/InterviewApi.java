// Part of the stand-in for the app's server (not shipped with the app): interview area: invitations, lists, details and results.
package com.obtenex.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import static com.obtenex.server.StubServer.fail;
import static com.obtenex.server.StubServer.ok;

/**
 * interviews: {etpUserId (the inviting recruiter), etpId, userId (the candidate), jobId, jobName,
 * interTime "yyyy-MM-dd HH:mm:ss", interProvince/City/District/Address, lat, lng, etpUserName,
 * etpUserPhone (contact), interRemark, interResult, resultRemark, createTime, updateTime}.
 * interResult: 0 sent, 1 rejected, 2 accepted, 3 passed, 4 pending, 5 mismatch, 6 cancelled. The
 * candidate answers 0 → 1/2 and may cancel (0/2 → 6); the recruiter records 2 → 3/4/5 or cancels.
 * Each step leaves a system notice for the other side and counts as unread in their chat.
 */
public class InterviewApi {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern TIME = Pattern.compile("^\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}(:\\d{2})?$");
    private static final String[] RESULT_NAMES = {"待接受", "拒绝面试", "接受邀请", "面试通过", "待定", "不匹配", "取消面试"};

    static void register(StubServer s) {
        s.route("api/interview/setSendInterview", r -> {
            JsonObject me = r.user();
            if (me == null) return StubServer.notLoggedIn();
            Store st = r.store();
            JsonObject seeker = st.get("users", r.num("userId", 0));
            if (seeker == null) return fail(2001, "求职者不存在");
            String jobName = r.str("jobName").trim();
            String time = r.str("interTime").trim();
            String contact = r.str("etpUserName").trim();
            String phone = r.str("etpUserPhone").trim();
            String place = (r.str("interProvince") + r.str("interCity") + r.str("interDistrict") + r.str("interAddress")).trim();
            if (jobName.isEmpty()) return fail(2001, "请输入面试职位");
            if (!TIME.matcher(time).matches()) return fail(2001, "请选择面试时间");
            if (place.isEmpty()) return fail(2001, "请选择面试地点");
            if (contact.isEmpty()) return fail(2001, "请输入联系人");
            if (!PHONE.matcher(phone).matches()) return fail(2001, "请输入正确的联系电话");
            if (time.length() == 16) time += ":00";

            JsonObject i = new JsonObject();
            for (String k : new String[]{"jobName", "interTime", "interProvince", "interCity", "interDistrict", "interAddress", "etpUserName", "etpUserPhone", "interRemark"}) {
                i.addProperty(k, r.str(k).trim());
            }
            i.addProperty("interTime", time);
            JsonObject job = st.get("jobs", r.num("jobId", 0));
            double[] point = point(r, job, st.get("enterprises", Store.num(me, "etpId", 0)));
            i.addProperty("lat", point[0]);
            i.addProperty("lng", point[1]);
            send(st, me, seeker, job, i);
            JsonObject d = new JsonObject();
            d.addProperty("id", i.get("id").getAsInt());
            return ok(d, "邀请已发送");
        });

        s.route("api/interview/getInterviewList", r -> {
            int me = r.userId();
            if (me == 0) return StubServer.notLoggedIn();
            Store st = r.store();
            boolean company = r.num("userType", 1) == 2;
            String status = r.str("status");
            List<JsonObject> mine = st.find("interviews", i -> Store.eq(i, company ? "etpUserId" : "userId", me));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject i : mine) {
                boolean open = Store.num(i, "interResult", 0) == 0 || Store.num(i, "interResult", 0) == 2;
                if (status.equals("0") && !open) continue;
                if (status.equals("1") && open) continue;
                rows.add(row(st, i));
            }
            Collections.reverse(rows);
            return ok(StubServer.page(rows, r));
        });

        s.route("api/interview/getInterviewDetail", r -> {
            int me = r.userId();
            if (me == 0) return StubServer.notLoggedIn();
            Store st = r.store();
            JsonObject i = st.get("interviews", r.num("id", 0));
            if (i == null || !(Store.eq(i, "userId", me) || Store.eq(i, "etpUserId", me))) return fail(2001, "面试不存在");
            return ok(detail(st, i));
        });

        s.route("api/interview/setInterviewResult", r -> {
            int me = r.userId();
            if (me == 0) return StubServer.notLoggedIn();
            Store st = r.store();
            JsonObject i = st.get("interviews", r.num("id", 0));
            if (i == null || !(Store.eq(i, "userId", me) || Store.eq(i, "etpUserId", me))) return fail(2001, "面试不存在");
            boolean seeker = Store.eq(i, "userId", me);
            int from = Store.num(i, "interResult", 0), to = r.num("interResult", -1);
            boolean allowed;
            if (seeker) {
                allowed = ((to == 1 || to == 2) && from == 0) || (to == 6 && (from == 0 || from == 2));
            } else {
                allowed = ((to == 3 || to == 4 || to == 5) && from == 2) || (to == 6 && (from == 0 || from == 2));
            }
            if (!allowed) return fail(2001, "面试状态已变更，请刷新后重试");
            i.addProperty("interResult", to);
            i.addProperty("resultRemark", r.str("resultRemark").trim());
            i.addProperty("updateTime", Store.now());

            int other = seeker ? Store.num(i, "etpUserId", 0) : Store.num(i, "userId", 0);
            String who = seeker ? Store.str(st.get("users", me), "name") : companyName(st, i);
            String remark = r.str("resultRemark").trim();
            ChatApi.notice(st, other, "面试" + (seeker ? "反馈" : "结果"),
                    who + "：" + Store.str(i, "jobName") + "的面试 " + RESULT_NAMES[to] + (remark.isEmpty() ? "" : "（" + remark + "）"));
            ChatApi.touch(st, Store.num(i, "jobId", 0), Store.num(i, "userId", 0), Store.num(i, "etpUserId", 0), !seeker);
            return ok(null, "操作成功");
        });
    }

    /** Stores an invitation (fields as setSendInterview takes them), tells the candidate and marks their chat unread. */
    public static JsonObject send(Store st, JsonObject me, JsonObject seeker, JsonObject job, JsonObject i) {
        int meId = me.get("id").getAsInt();
        i.addProperty("etpUserId", meId);
        i.addProperty("etpId", Store.num(me, "etpId", 0));
        i.addProperty("userId", seeker.get("id").getAsInt());
        i.addProperty("jobId", job == null ? 0 : job.get("id").getAsInt());
        i.addProperty("interResult", 0);
        i.addProperty("resultRemark", "");
        i.addProperty("createTime", Store.now());
        i.addProperty("updateTime", Store.now());
        st.insert("interviews", i);
        ChatApi.notice(st, Store.num(i, "userId", 0), "面试邀请",
                companyName(st, i) + "邀请您参加" + Store.str(i, "jobName") + "的面试，时间：" + Store.str(i, "interTime").substring(0, 16) + "，请及时处理。");
        ChatApi.touch(st, Store.num(i, "jobId", 0), Store.num(i, "userId", 0), meId, false);
        return i;
    }

    /** The latest interview of a chat (job + candidate + recruiter), or null. */
    static JsonObject latest(Store st, int jobId, int userId, int etpUserId) {
        List<JsonObject> l = st.find("interviews", i -> Store.eq(i, "jobId", jobId) && Store.eq(i, "userId", userId) && Store.eq(i, "etpUserId", etpUserId));
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    /** InterviewListModel row: the interview with the company, job pay and the candidate's name, photo, gender, age and years of work. */
    static JsonObject row(Store st, JsonObject i) {
        JsonObject d = detail(st, i);
        JsonObject seeker = st.get("users", Store.str(i, "userId"));
        JsonObject resume = AccountApi.resumeOf(st, Store.num(i, "userId", 0));
        d.addProperty("userName", name(seeker, resume));
        d.addProperty("headerImg", Store.str(resume, "headerImg").isEmpty() ? Store.str(seeker, "headerImg") : Store.str(resume, "headerImg"));
        d.addProperty("gender", Store.num(seeker, "gender", 0));
        String birthday = Store.str(resume, "birthday").isEmpty() ? Store.str(seeker, "birthday") : Store.str(resume, "birthday");
        d.addProperty("userAge", ResumeApi.yearsSince(birthday));
        d.addProperty("workTime", ResumeApi.yearsSince(Store.str(resume, "workStartTime")));
        return d;
    }

    /** InterviewDetailModel.data: the interview with company, recruiter and job pay; the candidate as userName / userHeaderImg. */
    static JsonObject detail(Store st, JsonObject i) {
        JsonObject d = i.deepCopy();
        JsonObject recruiter = st.get("users", Store.str(i, "etpUserId"));
        JsonObject etp = st.get("enterprises", Store.num(i, "etpId", 0));
        JsonObject job = st.get("jobs", Store.num(i, "jobId", 0));
        JsonObject seeker = st.get("users", Store.str(i, "userId"));
        JsonObject resume = AccountApi.resumeOf(st, Store.num(i, "userId", 0));
        d.addProperty("companyName", companyName(st, i));
        d.addProperty("logo", Store.str(etp, "logo"));
        d.addProperty("scaleName", Store.str(etp, "scaleName"));
        d.addProperty("headerImg", Store.str(recruiter, "headerImg"));
        d.addProperty("etpUserPosition", Store.str(recruiter, "position"));
        d.addProperty("wageMin", Store.num(job, "wageMin", 0));
        d.addProperty("wageMax", Store.num(job, "wageMax", 0));
        d.addProperty("userName", name(seeker, resume));
        d.addProperty("userHeaderImg", Store.str(seeker, "headerImg"));
        return d;
    }

    static String companyName(Store st, JsonObject i) {
        JsonObject etp = st.get("enterprises", Store.num(i, "etpId", 0));
        if (etp == null) etp = st.get("enterprises", Store.num(st.get("users", Store.str(i, "etpUserId")), "etpId", 0));
        String n = Store.str(etp, "companyName");
        return n.isEmpty() ? Store.str(etp, "name") : n;
    }

    private static String name(JsonObject user, JsonObject resume) {
        String n = Store.str(resume, "name");
        return n.isEmpty() ? Store.str(user, "name") : n;
    }

    /** The place picked on the invitation, else the job's, else the company's. */
    private static double[] point(Request r, JsonObject job, JsonObject etp) {
        for (String[] p : new String[][]{{r.str("lat"), r.str("lng")}, {Store.str(job, "lat"), Store.str(job, "lng")}, {Store.str(etp, "lat"), Store.str(etp, "lng")}}) {
            try {
                double lat = Double.parseDouble(p[0]), lng = Double.parseDouble(p[1]);
                if (lat != 0 || lng != 0) return new double[]{lat, lng};
            } catch (NumberFormatException ignored) {
                // not given here
            }
        }
        return new double[]{0, 0};
    }
}
