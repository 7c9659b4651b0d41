// Part of the stand-in for the app's server (not shipped with the app): job detail area: job detail,
// favourites (jobs and resumes), dialing records, job reports and the poster's mini-program code.
//
// Tables: favorites {userId, type (0 job / 1 resume), targetId, createTime};
//   dialingRecords {userId, jobId, jobUserId, createTime};
//   jobReports {userId, jobId, reportType, remark, imgUrl (comma-joined), createTime}.
// Reads jobs (saveJob's fields), enterprises, users and resumes.
package com.obtenex.server;

import static com.obtenex.server.StubServer.fail;
import static com.obtenex.server.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public class DetailApi {
    public static final int TYPE_JOB = 0, TYPE_RESUME = 1;

    static void register(StubServer s) {
        // req {id, userId} -> JobDetailModel.data (fav for the token's user)
        s.route("api/job/getJobDetail", r -> {
            if (r.userId() == 0) return StubServer.notLoggedIn();
            JsonObject job = r.store().get("jobs", r.num("id", 0));
            if (job == null) return fail(2001, "职位不存在");
            return ok(jobDetail(r.store(), job, r.userId()));
        });

        // req {userId, type 0 job / 1 resume, targetId, status 0 add / 1 cancel}
        s.route("api/favorite/setFav", r -> {
            int uid = r.userId();
            if (uid == 0) return StubServer.notLoggedIn();
            Store st = r.store();
            int type = r.num("type", -1), status = r.num("status", -1), target = r.num("targetId", 0);
            if ((type != TYPE_JOB && type != TYPE_RESUME) || (status != 0 && status != 1)) return fail(2001, "参数错误");
            if (status == 1) {
                st.deleteWhere("favorites", f -> isFav(f, uid, type, target));
                return ok(null, "取消收藏");
            }
            if (st.get(type == TYPE_JOB ? "jobs" : "resumes", target) == null) return fail(2001, type == TYPE_JOB ? "职位不存在" : "简历不存在");
            synchronized (st) {
                if (!isFav(st, uid, type, target)) {
                    JsonObject f = new JsonObject();
                    f.addProperty("userId", uid);
                    f.addProperty("type", type);
                    f.addProperty("targetId", target);
                    f.addProperty("createTime", Store.now());
                    st.insert("favorites", f);
                }
            }
            return ok(null, "收藏成功");
        });

        // req {userId, pageNum, pageSize} -> JoblistModel.data: the user's favourite jobs, newest first
        s.route("api/favorite/getJobList", r -> {
            int uid = r.userId();
            if (uid == 0) return StubServer.notLoggedIn();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject f : favorites(r.store(), uid, TYPE_JOB)) {
                JsonObject job = r.store().get("jobs", Store.str(f, "targetId"));
                if (job != null) items.add(jobListItem(r.store(), job, uid));
            }
            return ok(StubServer.page(items, r));
        });

        // req {userId, pageNum, pageSize} -> ResumelistModel.data: the user's favourite resumes, newest first
        s.route("api/favorite/getResumeList", r -> {
            int uid = r.userId();
            if (uid == 0) return StubServer.notLoggedIn();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject f : favorites(r.store(), uid, TYPE_RESUME)) {
                JsonObject resume = r.store().get("resumes", Store.str(f, "targetId"));
                if (resume != null) items.add(resumeListItem(r.store(), resume));
            }
            return ok(StubServer.page(items, r));
        });

        // req {jobId, userId}: a seeker is about to call the job's recruiter
        s.route("api/user/saveDialingRecord", r -> {
            int uid = r.userId();
            if (uid == 0) return StubServer.notLoggedIn();
            JsonObject job = r.store().get("jobs", r.num("jobId", 0));
            if (job == null) return fail(2001, "职位不存在");
            JsonObject d = new JsonObject();
            d.addProperty("userId", uid);
            d.addProperty("jobId", job.get("id").getAsInt());
            d.addProperty("jobUserId", Store.num(job, "userId", 0));
            d.addProperty("createTime", Store.now());
            r.store().insert("dialingRecords", d);
            return ok(null);
        });

        // req {imgUrl (comma-joined, optional), jobId, reportType, remark, userId}
        s.route("api/job/setJobReport", r -> {
            int uid = r.userId();
            if (uid == 0) return StubServer.notLoggedIn();
            int jobId = r.num("jobId", 0);
            if (jobId != 0 && r.store().get("jobs", jobId) == null) return fail(2001, "职位不存在");
            JsonObject rep = new JsonObject();
            rep.addProperty("userId", uid);
            rep.addProperty("jobId", jobId);
            rep.addProperty("reportType", r.num("reportType", 0));
            rep.addProperty("remark", r.str("remark"));
            rep.addProperty("imgUrl", r.str("imgUrl"));
            rep.addProperty("createTime", Store.now());
            r.store().insert("jobReports", rep);
            return ok(null, "举报成功");
        });

        // req {scene, page, width} -> PNG bytes: a QR code of "page?scene=scene" (the mini-program code)
        s.route("api/authLogin/getWxQrCode", r -> {
            if (r.userId() == 0) return StubServer.notLoggedIn();
            String scene = r.str("scene");
            if (scene.isEmpty()) return fail(2001, "scene 不能为空");
            String page = r.str("page");
            int width = Math.max(64, Math.min(1280, r.num("width", 430)));
            return new StubServer.Raw(qrPng(page.isEmpty() ? scene : page + "?scene=" + scene, width), "image/png");
        });
    }

    // ---- shapes ----

    /** A job as JobDetailModel.data: the job's fields plus etp, creator, tag names, the viewer's fav and its video. */
    static JsonObject jobDetail(Store st, JsonObject job, int viewerId) {
        JsonObject d = job.deepCopy();
        RecruitApi.areaNames(d); // the job's own province/city/district, when its interDistrict is known
        JsonObject owner = st.get("users", Store.str(job, "userId"));
        JsonObject etpDoc = st.get("enterprises", Store.num(job, "etpId", 0) > 0 ? Store.str(job, "etpId") : Store.str(owner, "etpId"));
        JsonObject etp = etp(etpDoc, owner);
        d.add("etp", etp);
        JsonObject creator = new JsonObject();
        creator.addProperty("name", Store.str(owner, "name"));
        creator.addProperty("headerImg", Store.str(owner, "headerImg"));
        creator.addProperty("phone", Store.str(owner, "phone"));
        d.add("creator", creator);
        if (etpDoc != null && Store.num(job, "etpId", 0) == 0) d.addProperty("etpId", etpDoc.get("id").getAsInt());
        fill(d, "companyCityName", Store.str(etp, "cityName"));
        fill(d, "companyDistrictName", Store.str(etp, "districtName"));
        fill(d, "companyAddress", Store.str(job, "interAddress").isEmpty() ? Store.str(etp, "companyAddress") : Store.str(job, "interAddress"));
        if (Store.str(job, "lat").isEmpty() || Store.str(job, "lat").equals("0")) {
            d.add("lat", etp.get("lat"));
            d.add("lng", etp.get("lng"));
        }
        d.add("jobTags", tagNames(st, job.get("jobTags")));
        if (!d.has("jobFiles") || !d.get("jobFiles").isJsonArray()) d.add("jobFiles", new JsonArray());
        d.addProperty("fav", isFav(st, viewerId, TYPE_JOB, job.get("id").getAsInt()) ? 1 : 0);
        List<JsonObject> videos = st.where("videos", "jobId", job.get("id").getAsInt());
        if (!videos.isEmpty()) { // the newest video posted for the job (saveVideo's jobId)
            d.addProperty("videoUrl", Store.str(videos.get(videos.size() - 1), "videoUrl"));
            d.addProperty("coverUrl", Store.str(videos.get(videos.size() - 1), "coverUrl"));
        }
        return d;
    }

    /** A job as a JoblistModel list row (the detail plus the company fields flattened). */
    static JsonObject jobListItem(Store st, JsonObject job, int viewerId) {
        JsonObject d = jobDetail(st, job, viewerId);
        JsonObject etp = d.getAsJsonObject("etp");
        for (String k : new String[]{"companyName", "logo", "financingName", "scaleName", "industryName"}) d.addProperty(k, Store.str(etp, k));
        fill(d, "businessArea", Store.str(d, "companyDistrictName"));
        if (!d.has("distance")) d.addProperty("distance", 0);
        return d;
    }

    /** A resume as a ResumelistModel list row: the resume with the owner's name, photo, gender, age and position names. */
    static JsonObject resumeListItem(Store st, JsonObject resume) {
        JsonObject d = resume.deepCopy();
        JsonObject u = st.get("users", Store.str(resume, "userId"));
        fill(d, "name", Store.str(u, "name"));
        fill(d, "headerImg", Store.str(u, "headerImg"));
        if (!d.has("gender")) d.addProperty("gender", Store.num(u, "gender", 0));
        String birthday = Store.str(d, "birthday").isEmpty() ? Store.str(u, "birthday") : Store.str(d, "birthday");
        if (!d.has("userAge") && birthday.matches("\\d{4}.*")) d.addProperty("userAge", LocalDate.now().getYear() - Integer.parseInt(birthday.substring(0, 4)));
        fill(d, "updateTime", Store.str(d, "createTime"));
        if (!d.has("expectedPositions")) d.add("expectedPositions", new JsonArray());
        for (JsonElement e : d.getAsJsonArray("expectedPositions")) {
            if (e.isJsonObject()) fill(e.getAsJsonObject(), "positionThirdName", Positions.name(Store.num(e.getAsJsonObject(), "positionThird", 0)));
        }
        return d;
    }

    /** EtpBean of JobDetailModel from an enterprises doc (saveEtp's fields or display names). */
    private static JsonObject etp(JsonObject e, JsonObject owner) {
        JsonObject o = e == null ? new JsonObject() : e.deepCopy();
        fill(o, "companyName", Store.str(o, "name"));
        String phone = Store.str(o, "contactPhone");
        if (phone.isEmpty()) phone = Store.str(o, "contactsPhone");
        if (phone.isEmpty()) phone = Store.str(owner, "phone");
        o.addProperty("contactPhone", phone);
        fill(o, "position", Store.str(owner, "position"));
        JsonObject industry = o.has("industryModel") && o.get("industryModel").isJsonObject() ? o.getAsJsonObject("industryModel") : new JsonObject();
        fill(industry, "name", Store.str(o, "industryName"));
        fill(o, "industryName", Store.str(industry, "name"));
        o.add("industryModel", industry);
        if (!o.has("lat")) o.addProperty("lat", 0);
        if (!o.has("lng")) o.addProperty("lng", 0);
        return o;
    }

    /** saveJob's jobTags [{tagId}] with names, looked up in the jobTags table when the item has none. */
    static JsonArray tagNames(Store st, JsonElement tags) {
        JsonArray out = new JsonArray();
        if (tags == null || !tags.isJsonArray()) return out;
        for (JsonElement t : tags.getAsJsonArray()) {
            if (!t.isJsonObject()) continue;
            JsonObject o = t.getAsJsonObject().deepCopy();
            if (Store.str(o, "name").isEmpty()) fill(o, "name", Store.str(st.get("jobTags", Store.str(o, "tagId")), "name"));
            out.add(o);
        }
        return out;
    }

    private static void fill(JsonObject o, String key, String value) {
        if (Store.str(o, key).isEmpty() && !value.isEmpty()) o.addProperty(key, value);
    }

    // ---- favourites ----

    private static boolean isFav(JsonObject f, int userId, int type, int targetId) {
        return Store.eq(f, "userId", userId) && Store.eq(f, "type", type) && Store.eq(f, "targetId", targetId);
    }

    /** Whether the user has favourited the target (type 0 job / 1 resume); other areas read this for "fav". */
    public static boolean isFav(Store st, int userId, int type, int targetId) {
        return !st.find("favorites", f -> isFav(f, userId, type, targetId)).isEmpty();
    }

    private static List<JsonObject> favorites(Store st, int userId, int type) {
        List<JsonObject> l = st.find("favorites", f -> Store.eq(f, "userId", userId) && Store.eq(f, "type", type));
        Collections.reverse(l);
        return l;
    }

    // ---- mini-program code ----

    private static byte[] qrPng(String content, int width) throws Exception {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, width, hints);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++)
            for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
