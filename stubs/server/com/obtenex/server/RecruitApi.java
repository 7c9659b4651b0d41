// Part of the stand-in for the app's server (not shipped with the app): recruiting area: company-side job posting and management, talent lists, resume favourites.
//
// Jobs are stored in "jobs" in JobApi.addJob's shape: {id, etpId, userId, jobName, jobType, wageMin, wageMax,
//   workExp, education, inviteGender, inviteAgeMin, inviteAgeMax, jobReq, positionFirst/Second/Third,
//   positionThirdName, interDistrict (district code), interAddress, lat, lng, customLabel (CSV), jobTags [{tagId}],
//   status, createTime, updateTime}.
// Status: 0 draft, 1 in review, 2 online (there is no reviewer here, so a published job is online at once),
//   3 refused, 4 recruiting ended, 6 deleted (kept for the favourites, chats and bills that point at it).
// Staff of an enterprise: the users whose etpId is the enterprise, except its owner (enterprises.userId).
package com.obtenex.server;

import static com.obtenex.server.StubServer.fail;
import static com.obtenex.server.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public class RecruitApi {
    static final int DRAFT = 0, ONLINE = 2, ENDED = 4, DELETED = 6;

    /** Fields of saveJob's request kept as whole numbers / as text. */
    private static final String[] INTS = {"wageMin", "wageMax", "workExp", "education", "inviteGender", "inviteAgeMin",
            "inviteAgeMax", "positionFirst", "positionSecond", "positionThird", "jobType"};
    private static final String[] TEXTS = {"jobReq", "interDistrict", "interAddress", "customLabel"};

    static void register(StubServer s) {
        // req {id (edit only), etpId, userId, jobName, ..., status 0 draft / 1 publish, jobTags [{tagId}]} -> data {id}
        s.route("api/job/saveJob", r -> {
            JsonObject u = r.user();
            if (u == null) return StubServer.notLoggedIn();
            Store st = r.store();
            int etpId = Store.num(u, "etpId", 0);
            if (etpId == 0) return fail(2001, "您还没有加入企业");
            String jobName = r.str("jobName").trim();
            if (jobName.isEmpty()) return fail(2001, "请填写职位名称");
            int status = r.num("status", 1);
            if (status != 0 && status != 1) return fail(2001, "参数错误");

            JsonObject job = new JsonObject();
            job.addProperty("jobName", jobName);
            for (String k : INTS) job.addProperty(k, r.num(k, 0));
            for (String k : TEXTS) job.addProperty(k, r.str(k).trim());
            if (job.get("jobType").getAsInt() == 0) job.addProperty("jobType", 1);
            job.addProperty("positionThirdName", Positions.name(r.num("positionThird", 0)));
            double lat = JobApi.dbl(r.str("lat")), lng = JobApi.dbl(r.str("lng"));
            job.addProperty("lat", lat == 0 ? (Number) 0 : lat); // 0: the company's point is used
            job.addProperty("lng", lng == 0 ? (Number) 0 : lng);
            job.add("jobTags", tagIds(r.json().get("jobTags")));
            job.addProperty("status", status == 0 ? DRAFT : ONLINE);
            job.addProperty("updateTime", Store.now());

            int id = r.num("id", 0);
            if (id > 0) {
                JsonObject old = st.get("jobs", id);
                if (old == null || Store.num(old, "status", 0) == DELETED) return fail(2001, "职位不存在");
                if (!Store.eq(old, "userId", r.userId())) return fail(2001, "只能修改自己发布的职位");
                st.update("jobs", id, job);
                return ok(idOf(id), status == 0 ? "保存成功" : "发布成功");
            }
            job.addProperty("etpId", etpId);
            job.addProperty("userId", r.userId());
            JsonObject saved = JobApi.addJob(st, job);
            return ok(idOf(saved.get("id").getAsInt()), status == 0 ? "保存成功" : "发布成功");
        });

        // req {jobIds: [..]}: the user's online jobs among them move to the top of the lists (new updateTime)
        s.route("api/job/refreshJob", r -> {
            int uid = r.userId();
            if (uid == 0) return StubServer.notLoggedIn();
            JsonElement ids = r.json().get("jobIds");
            int n = 0;
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement e : ids.getAsJsonArray()) {
                    JsonObject job = r.store().get("jobs", e.getAsString());
                    if (job == null || !Store.eq(job, "userId", uid) || Store.num(job, "status", 0) != ONLINE) continue;
                    JsonObject change = new JsonObject();
                    change.addProperty("updateTime", Store.now());
                    r.store().update("jobs", job.get("id").getAsInt(), change);
                    n++;
                }
            }
            if (n == 0) return fail(2001, "没有可刷新的在招职位");
            return ok(null, "已刷新" + n + "个职位");
        });

        // req {jobId, status 4, userId}: ends the recruiting of an online job
        s.route("api/job/updateJobStatus", r -> {
            int uid = r.userId();
            if (uid == 0) return StubServer.notLoggedIn();
            JsonObject job = ownJob(r);
            if (job == null) return fail(2001, "职位不存在");
            if (r.num("status", -1) != ENDED) return fail(2001, "参数错误");
            if (Store.num(job, "status", 0) != ONLINE) return fail(2001, "只有招聘中的职位可以结束招聘");
            JsonObject change = new JsonObject();
            change.addProperty("status", ENDED);
            change.addProperty("updateTime", Store.now());
            r.store().update("jobs", job.get("id").getAsInt(), change);
            return ok(null, "已结束招聘");
        });

        // req {jobId, userId}: the job leaves every list (status 6)
        s.route("api/job/deleteJob", r -> {
            int uid = r.userId();
            if (uid == 0) return StubServer.notLoggedIn();
            JsonObject job = ownJob(r);
            if (job == null) return fail(2001, "职位不存在");
            JsonObject change = new JsonObject();
            change.addProperty("status", DELETED);
            change.addProperty("updateTime", Store.now());
            r.store().update("jobs", job.get("id").getAsInt(), change);
            return ok(null, "删除成功");
        });

        // req {userId = candidate, etpId} -> data: the candidate's phone (plain string); 5000 + msg when refused
        s.route("api/user/getPhoneByUserId", r -> {
            JsonObject me = r.user();
            if (me == null) return StubServer.notLoggedIn();
            Store st = r.store();
            JsonObject candidate = st.get("users", r.num("userId", 0));
            if (candidate == null) return fail(5000, "该求职者不存在");
            int etpId = Store.num(me, "etpId", 0);
            if (etpId == 0) return fail(5000, "请先完成企业认证");
            if (st.find("jobs", j -> Store.eq(j, "etpId", etpId) && Store.num(j, "status", 0) == ONLINE).isEmpty()) {
                return fail(5000, "您的企业暂无在招职位，无法查看求职者电话");
            }
            JsonObject resume = st.first("resumes", "userId", candidate.get("id").getAsInt());
            if (resume != null && Store.num(resume, "resumeStatus", 0) == 1) return fail(5000, "该求职者已隐藏简历，暂时无法联系");
            JsonObject o = new JsonObject();
            o.addProperty("code", 2000);
            o.addProperty("msg", "success");
            o.addProperty("data", Store.str(candidate, "phone"));
            return o;
        });

        // req {id = enterpriseId, pageNum, pageSize} -> StaffListModel.data {list [{id, userName, createTime}]}
        s.route("api/staff/getStaffList", r -> {
            JsonObject me = r.user();
            if (me == null) return StubServer.notLoggedIn();
            int etpId = r.num("id", 0);
            if (etpId == 0 || !Store.eq(me, "etpId", etpId)) return fail(2001, "无权查看该企业的员工");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : staff(r.store(), etpId)) {
                JsonObject row = new JsonObject();
                row.add("id", u.get("id"));
                row.addProperty("userName", Store.str(u, "name").isEmpty() ? Store.str(u, "phone") : Store.str(u, "name"));
                row.addProperty("createTime", Store.str(u, "createTime"));
                row.addProperty("position", Store.str(u, "position"));
                rows.add(row);
            }
            return ok(StubServer.page(rows, r));
        });

        // req {id = staff user, userId = receiver}: the owner removes a staff member; the leaver's jobs go to the receiver
        s.route("api/staff/delStaffById", r -> {
            JsonObject me = r.user();
            if (me == null) return StubServer.notLoggedIn();
            Store st = r.store();
            int etpId = Store.num(me, "etpId", 0);
            JsonObject etp = st.get("enterprises", etpId);
            if (etp == null || !Store.eq(etp, "userId", r.userId())) return fail(2001, "只有企业管理员可以删除员工");
            JsonObject leaver = st.get("users", r.num("id", 0));
            if (leaver == null || !Store.eq(leaver, "etpId", etpId) || Store.eq(etp, "userId", leaver.get("id").getAsInt())) {
                return fail(2001, "该员工不存在");
            }
            JsonObject receiver = st.get("users", r.num("userId", 0));
            if (receiver == null || !Store.eq(receiver, "etpId", etpId) || receiver.get("id").equals(leaver.get("id"))) {
                return fail(2001, "请选择本企业的其他员工交接职位");
            }
            synchronized (st) {
                for (JsonObject job : st.where("jobs", "userId", leaver.get("id").getAsInt())) {
                    JsonObject change = new JsonObject();
                    change.add("userId", receiver.get("id"));
                    change.addProperty("etpId", etpId);
                    st.update("jobs", job.get("id").getAsInt(), change);
                }
                JsonObject gone = new JsonObject();
                gone.addProperty("etpId", 0);
                gone.addProperty("position", "");
                st.update("users", leaver.get("id").getAsInt(), gone);
            }
            return ok(null, "删除成功");
        });
    }

    /** The staff of an enterprise in joining order: its users except the owner. */
    static List<JsonObject> staff(Store st, int etpId) {
        JsonObject etp = st.get("enterprises", etpId);
        int owner = Store.num(etp, "userId", 0);
        return st.find("users", u -> Store.eq(u, "etpId", etpId) && Store.num(u, "id", 0) != owner);
    }

    /**
     * Region names of a job's interDistrict (a district or city code of Areas) for the job detail:
     * companyProvinceName, companyCityName, companyDistrictName; nothing when the code is unknown.
     */
    static void areaNames(JsonObject job) {
        int code = Store.num(job, "interDistrict", 0);
        int city = Areas.cityOf(code);
        if (city == 0) return;
        for (JsonElement p : Areas.tree().getAsJsonObject("detail").getAsJsonArray("citylist")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("c")) {
                if (c.getAsJsonObject().get("cid").getAsInt() == city) {
                    job.addProperty("companyProvinceName", p.getAsJsonObject().get("p").getAsString());
                }
            }
        }
        job.addProperty("companyCityName", Areas.name(city));
        job.addProperty("companyDistrictName", code != city ? Areas.name(code) : "");
    }

    /** The request's job (jobId) when it belongs to the caller and is not deleted, else null. */
    private static JsonObject ownJob(Request r) {
        JsonObject job = r.store().get("jobs", r.num("jobId", 0));
        if (job == null || Store.num(job, "status", 0) == DELETED || !Store.eq(job, "userId", r.userId())) return null;
        return job;
    }

    /** saveJob's jobTags as [{tagId}], dropping anything else. */
    private static JsonArray tagIds(JsonElement tags) {
        JsonArray out = new JsonArray();
        if (tags == null || !tags.isJsonArray()) return out;
        for (JsonElement t : tags.getAsJsonArray()) {
            if (!t.isJsonObject() || !t.getAsJsonObject().has("tagId")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("tagId", Store.num(t.getAsJsonObject(), "tagId", 0));
            out.add(o);
        }
        return out;
    }

    private static JsonObject idOf(int id) {
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        return d;
    }
}
