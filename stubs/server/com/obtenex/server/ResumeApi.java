// Part of the stand-in for the app's server (not shipped with the app): resume area.
//
// Tables: resumes {id, userId, resumeStatus (0 public / 1 hidden), name, headerImg, birthday,
//   workStartTime, education, selfIntroduction, jobHuntingStatus (1-4), expectedPositions
//   [{id, city, wageMin, wageMax, positionFirst, positionSecond, positionThird}], createTime, updateTime};
//   workExps {rsmId, companyName, workTitle, startTime, endTime, jobDescription};
//   eduExps {rsmId, schoolName, major, education, startTime, endTime}; albums {rsmId, photoUrl}.
// A user's resume is made by their first saveResume (the job intention after the first login).
package com.obtenex.server;

import static com.obtenex.server.StubServer.fail;
import static com.obtenex.server.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.Period;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResumeApi {
    /** At most this many job intentions per resume. */
    static final int MAX_INTENTIONS = 3;
    private static final String[] BASIC = {"name", "headerImg", "birthday", "workStartTime", "education", "selfIntroduction", "jobHuntingStatus"};

    static void register(StubServer s) {
        // req {id (else the token user's own resume)[, userId]} -> ResumeModel.data
        s.route("api/resume/getResumeDetail", r -> {
            Store st = r.store();
            JsonObject resume = r.num("id", 0) > 0 ? st.get("resumes", r.num("id", 0)) : AccountApi.resumeOf(st, r.userId());
            if (resume == null) return fail(2001, "简历不存在");
            synchronized (st) {
                return ok(detail(st, resume, r.userId()));
            }
        });

        // req {id, userId} + any of: headerImg, name, birthday, workStartTime, education /
        // selfIntroduction / albums [{photoUrl}] / jobHuntingStatus / expectedPositions [...]
        // -> data {resumeId}; makes the resume on the user's first save
        s.route("api/resume/saveResume", r -> {
            JsonObject u = r.user();
            if (u == null) return StubServer.notLoggedIn();
            Store st = r.store();
            JsonObject req = r.json();
            synchronized (st) {
                int uid = u.get("id").getAsInt();
                JsonObject resume = r.num("id", 0) > 0 ? st.get("resumes", r.num("id", 0)) : AccountApi.resumeOf(st, uid);
                if (resume != null && !Store.eq(resume, "userId", uid)) return fail(2001, "简历不存在");
                if (req.has("name") && Store.str(req, "name").trim().isEmpty()) return fail(2001, "请填写姓名");
                if (req.has("jobHuntingStatus") && (r.num("jobHuntingStatus", 0) < 1 || r.num("jobHuntingStatus", 0) > 4)) {
                    return fail(2001, "请选择求职状态");
                }
                JsonArray intentions = null;
                if (req.has("expectedPositions")) {
                    intentions = array(req, "expectedPositions");
                    if (intentions.size() > MAX_INTENTIONS) return fail(2001, "最多添加" + MAX_INTENTIONS + "个求职意向");
                    for (JsonElement e : intentions) {
                        JsonObject p = e.getAsJsonObject();
                        if (Store.num(p, "city", 0) <= 0) return fail(2001, "请填写期望工作地点");
                        if (Store.num(p, "positionThird", 0) <= 0 && Store.num(p, "positionSecond", 0) <= 0) return fail(2001, "请选择期望职位");
                    }
                }
                if (resume == null) resume = st.insert("resumes", newResume(u));
                int rsmId = resume.get("id").getAsInt();
                for (String k : BASIC) {
                    if (!req.has(k) || req.get(k).isJsonNull()) continue;
                    // an empty photo url means "no new photo"
                    if (k.equals("headerImg") && Store.str(req, k).isEmpty()) continue;
                    resume.add(k, req.get(k));
                    if (k.equals("name") || k.equals("headerImg") || k.equals("birthday")) u.add(k, req.get(k));
                }
                if (intentions != null) {
                    JsonArray list = new JsonArray();
                    for (JsonElement e : intentions) {
                        JsonObject p = new JsonObject();
                        p.addProperty("id", list.size() + 1);
                        for (String k : new String[]{"city", "wageMin", "wageMax", "positionFirst", "positionSecond", "positionThird"}) {
                            p.addProperty(k, Store.num(e.getAsJsonObject(), k, 0));
                        }
                        list.add(p);
                    }
                    resume.add("expectedPositions", list);
                }
                if (req.has("albums")) {
                    for (JsonElement e : array(req, "albums")) {
                        String url = Store.str(e.getAsJsonObject(), "photoUrl");
                        if (!url.isEmpty()) addAlbum(st, rsmId, url);
                    }
                }
                resume.addProperty("updateTime", Store.now());
                JsonObject d = new JsonObject();
                d.addProperty("resumeId", rsmId);
                return ok(d, "保存成功");
            }
        });

        // req {rsmId, companyName, workTitle, startTime, endTime, jobDescription, id (when editing)}
        s.route("api/resume/saveWorkExp", r -> saveExp(r, "workExps",
                new String[]{"companyName", "workTitle", "startTime", "endTime"},
                new String[]{"jobDescription"}, "请填写完整的工作经历"));

        // req {rsmId, major, schoolName, startTime, endTime, education, id (when editing)}
        s.route("api/resume/saveEduExp", r -> saveExp(r, "eduExps",
                new String[]{"schoolName", "major", "startTime", "endTime"},
                new String[]{"education"}, "请填写完整的教育经历"));

        // req {type (1 work / 2 album / 3 education), id}
        s.route("api/resume/deleteResumeInfoById", r -> {
            JsonObject u = r.user();
            if (u == null) return StubServer.notLoggedIn();
            int type = r.num("type", 0);
            String table = type == 1 ? "workExps" : type == 2 ? "albums" : type == 3 ? "eduExps" : null;
            if (table == null) return fail(2001, "参数错误");
            Store st = r.store();
            synchronized (st) {
                JsonObject item = st.get(table, r.num("id", 0));
                if (item == null || !owns(st, u, Store.num(item, "rsmId", 0))) return fail(2001, "记录不存在");
                st.delete(table, item.get("id").getAsInt());
                return ok(null, "删除成功");
            }
        });

        // req {photoUrl, rsmId}
        s.route("api/resume/saveAlbum", r -> {
            JsonObject u = r.user();
            if (u == null) return StubServer.notLoggedIn();
            Store st = r.store();
            synchronized (st) {
                JsonObject resume = resumeFor(st, u, r.num("rsmId", 0));
                if (resume == null) return fail(2001, "请先创建简历");
                if (r.str("photoUrl").isEmpty()) return fail(2001, "请选择照片");
                addAlbum(st, resume.get("id").getAsInt(), r.str("photoUrl"));
                return ok(null, "上传成功");
            }
        });
    }

    /** Saves (id given: updates) one work or education entry of the user's resume. */
    private static Object saveExp(Request r, String table, String[] required, String[] optional, String missing) {
        JsonObject u = r.user();
        if (u == null) return StubServer.notLoggedIn();
        Store st = r.store();
        synchronized (st) {
            JsonObject resume = resumeFor(st, u, r.num("rsmId", 0));
            if (resume == null) return fail(2001, "请先创建简历");
            for (String k : required) if (r.str(k).trim().isEmpty()) return fail(2001, missing);
            int rsmId = resume.get("id").getAsInt();
            JsonObject item;
            if (r.num("id", 0) > 0) {
                item = st.get(table, r.num("id", 0));
                if (item == null || !Store.eq(item, "rsmId", rsmId)) return fail(2001, "记录不存在");
            } else {
                item = new JsonObject();
                item.addProperty("rsmId", rsmId);
                st.insert(table, item);
            }
            for (String k : required) item.addProperty(k, r.str(k).trim());
            for (String k : optional) {
                if (k.equals("education")) item.addProperty(k, r.num(k, 0));
                else item.addProperty(k, r.str(k));
            }
            resume.addProperty("updateTime", Store.now());
            return ok(null, "保存成功");
        }
    }

    /**
     * ResumeModel.data of a resume: its fields, name/head from the user when empty, age and years
     * of work, albums, work and education entries, intentions with city and position names, and
     * whether the viewer has favourited it. Other areas can use it for a resume page.
     */
    public static JsonObject detail(Store st, JsonObject resume, int viewerId) {
        JsonObject d = resume.deepCopy();
        int rsmId = d.get("id").getAsInt();
        JsonObject u = st.get("users", Store.str(resume, "userId"));
        if (Store.str(d, "name").isEmpty()) d.addProperty("name", Store.str(u, "name"));
        if (Store.str(d, "headerImg").isEmpty()) d.addProperty("headerImg", Store.str(u, "headerImg"));
        String birthday = Store.str(d, "birthday").isEmpty() ? Store.str(u, "birthday") : Store.str(d, "birthday");
        d.addProperty("userAge", yearsSince(birthday));
        d.addProperty("workTime", yearsSince(Store.str(d, "workStartTime")));
        if (!d.has("education")) d.addProperty("education", 0);
        d.add("albums", items(st, "albums", rsmId));
        d.add("workExps", items(st, "workExps", rsmId));
        d.add("eduExps", items(st, "eduExps", rsmId));
        JsonArray intentions = d.has("expectedPositions") && d.get("expectedPositions").isJsonArray() ? d.getAsJsonArray("expectedPositions") : new JsonArray();
        for (JsonElement e : intentions) {
            JsonObject p = e.getAsJsonObject();
            p.addProperty("cityName", Areas.name(Store.num(p, "city", 0)));
            p.addProperty("positionFirstName", Positions.name(Store.num(p, "positionFirst", 0)));
            p.addProperty("positionSecondName", Positions.name(Store.num(p, "positionSecond", 0)));
            p.addProperty("positionThirdName", Positions.name(Store.num(p, "positionThird", 0)));
        }
        d.add("expectedPositions", intentions);
        d.addProperty("fav", viewerId != 0 && DetailApi.isFav(st, viewerId, 1, rsmId) ? 1 : 0);
        return d;
    }

    /** A resume as the user's first saveResume makes it. */
    public static JsonObject newResume(JsonObject u) {
        JsonObject resume = new JsonObject();
        resume.addProperty("userId", u.get("id").getAsInt());
        resume.addProperty("resumeStatus", 0);
        resume.addProperty("name", Store.str(u, "name"));
        resume.addProperty("headerImg", Store.str(u, "headerImg"));
        resume.addProperty("birthday", Store.str(u, "birthday"));
        resume.addProperty("gender", Store.num(u, "gender", 0));
        resume.addProperty("workStartTime", "");
        resume.addProperty("education", 0);
        resume.addProperty("selfIntroduction", "");
        resume.addProperty("jobHuntingStatus", 1);
        resume.add("expectedPositions", new JsonArray());
        resume.addProperty("createTime", Store.now());
        return resume;
    }

    /** The resume with that id when it is the user's, else the user's own resume; null when none. */
    private static JsonObject resumeFor(Store st, JsonObject u, int rsmId) {
        int uid = u.get("id").getAsInt();
        JsonObject resume = rsmId > 0 ? st.get("resumes", rsmId) : null;
        if (resume != null && Store.eq(resume, "userId", uid)) return resume;
        return rsmId > 0 ? null : AccountApi.resumeOf(st, uid);
    }

    private static boolean owns(Store st, JsonObject u, int rsmId) {
        JsonObject resume = st.get("resumes", rsmId);
        return resume != null && Store.eq(resume, "userId", u.get("id").getAsInt());
    }

    private static void addAlbum(Store st, int rsmId, String url) {
        JsonObject a = new JsonObject();
        a.addProperty("rsmId", rsmId);
        a.addProperty("photoUrl", url);
        st.insert("albums", a);
    }

    private static JsonArray items(Store st, String table, int rsmId) {
        JsonArray a = new JsonArray();
        List<JsonObject> list = st.where(table, "rsmId", rsmId);
        for (JsonObject o : list) a.add(o.deepCopy());
        return a;
    }

    private static JsonArray array(JsonObject req, String key) {
        JsonElement e = req.get(key);
        if (e != null && e.isJsonPrimitive()) e = StubServer.GSON.fromJson(e.getAsString(), JsonElement.class);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static final Pattern DATE = Pattern.compile("(\\d{4})\\D?(\\d{1,2})?\\D?(\\d{1,2})?");

    /** Whole years from a date like 1990.03.07 / 2015-06-01 / 1990 to today; 0 when empty or in the future. */
    static int yearsSince(String date) {
        Matcher m = DATE.matcher(date == null ? "" : date.trim());
        if (!m.lookingAt()) return 0;
        try {
            int y = Integer.parseInt(m.group(1));
            int mo = m.group(2) == null ? 1 : Integer.parseInt(m.group(2));
            int day = m.group(3) == null ? 1 : Integer.parseInt(m.group(3));
            return Math.max(0, Period.between(LocalDate.of(y, mo, day), LocalDate.now()).getYears());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
