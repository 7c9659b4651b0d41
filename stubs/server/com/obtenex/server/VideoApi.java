// Part of the stand-in for the app's server (not shipped with the app): video area: feeds, video posts, likes and video favourites.
//
// Tables: videos {id, etpId, userId (publisher), videoUrl, coverUrl, jobId, lookNum, likeNum, createTime};
//   videoLikes {videoId, userId}; videoFavorites {userId, publisherId (the followed publisher's user id), createTime}.
// Read: jobs (jobName, lat/lng), enterprises (companyName/name, lat/lng), users (name, headerImg, position, etpId).
package com.obtenex.server;

import static com.obtenex.server.StubServer.fail;
import static com.obtenex.server.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VideoApi {
    static void register(StubServer s) {
        // The home feeds and the video search -> VideoListPLayModel.data {list, isLastPage, ...}.
        // req {sortField recommend (most played first) | distance (nearest to lat/lng first), search, pageNum, pageSize}.
        s.route("api/enterprise/getIndexVideoList", r -> {
            int uid = r.userId();
            if (uid == 0) return StubServer.notLoggedIn();
            Store st = r.store();
            String search = r.str("search").trim().toLowerCase();
            List<JsonObject> videos = st.find("videos", v -> search.isEmpty()
                    || (jobName(st, v) + " " + companyName(st, v)).toLowerCase().contains(search));
            Comparator<JsonObject> newest = Comparator.comparingInt((JsonObject v) -> Store.num(v, "id", 0)).reversed();
            boolean byDistance = r.str("sortField").equals("distance") && hasPoint(r);
            if (byDistance) {
                videos.sort(Comparator.comparingDouble((JsonObject v) -> JobApi.distance(r, point(st, v))).thenComparing(newest));
            } else {
                videos.sort(Comparator.comparingInt((JsonObject v) -> -Store.num(v, "lookNum", 0)).thenComparing(newest));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : videos) {
                JsonObject row = row(st, v, uid);
                if (hasPoint(r) && point(st, v) != null) row.addProperty("distance", Math.round(JobApi.distance(r, point(st, v))));
                rows.add(row);
            }
            return ok(StubServer.page(rows, r));
        });

        // A company's or publisher's videos, newest first -> VideoModel.data {list, isLastPage}.
        // req {publisherId (user id; wins when > 0), etpId}; all of them unless pageNum is sent.
        s.route("api/enterprise/getVideoList", r -> {
            int uid = r.userId();
            if (uid == 0) return StubServer.notLoggedIn();
            Store st = r.store();
            int publisher = r.num("publisherId", 0), etp = r.num("etpId", 0);
            List<JsonObject> videos = st.find("videos", v -> publisher > 0 ? Store.eq(v, "userId", publisher)
                    : etp > 0 && Store.eq(v, "etpId", etp));
            videos.sort(Comparator.comparingInt((JsonObject v) -> Store.num(v, "id", 0)).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : videos) rows.add(row(st, v, uid));
            if (r.str("pageNum").isEmpty()) {
                JsonObject d = new JsonObject();
                JsonArray list = new JsonArray();
                for (JsonObject o : rows) list.add(o);
                d.add("list", list);
                d.addProperty("total", rows.size());
                d.addProperty("isLastPage", true);
                return ok(d);
            }
            return ok(StubServer.page(rows, r));
        });

        // A company user posts a video. req {etpId, userId, videoUrl, coverUrl, jobId (0 none)} -> data {id}.
        s.route("api/enterprise/saveVideo", r -> {
            JsonObject u = r.user();
            if (u == null) return StubServer.notLoggedIn();
            String url = r.str("videoUrl").trim();
            if (url.isEmpty()) return fail(2001, "请上传视频");
            int etp = Store.num(u, "etpId", 0) > 0 ? Store.num(u, "etpId", 0) : r.num("etpId", 0);
            if (etp <= 0) return fail(2001, "请先完善企业信息");
            int jobId = r.num("jobId", 0);
            JsonObject job = jobId > 0 ? r.store().get("jobs", jobId) : null;
            if (jobId > 0 && (job == null || !Store.eq(job, "userId", u.get("id")) && !Store.eq(job, "etpId", etp)))
                return fail(2001, "职位不存在");
            JsonObject v = new JsonObject();
            v.addProperty("etpId", etp);
            v.addProperty("userId", u.get("id").getAsInt());
            v.addProperty("videoUrl", url);
            v.addProperty("coverUrl", r.str("coverUrl"));
            v.addProperty("jobId", job == null ? 0 : jobId);
            v = addVideo(r.store(), v);
            JsonObject d = new JsonObject();
            d.addProperty("id", v.get("id").getAsInt());
            return ok(d, "发布成功");
        });

        // Deletes the caller's own videos (or its company's) among ids; others are left alone.
        s.route("api/enterprise/delVideoByIds", r -> {
            JsonObject u = r.user();
            if (u == null) return StubServer.notLoggedIn();
            Set<String> ids = new HashSet<>();
            JsonElement e = r.json().get("ids");
            if (e != null && e.isJsonArray()) {
                for (JsonElement id : e.getAsJsonArray()) ids.add(Store.str(wrap(id), "v"));
            } else {
                for (String id : r.str("ids").replaceAll("[\\[\\]\"\\s]", "").split(",")) if (!id.isEmpty()) ids.add(id);
            }
            if (ids.isEmpty()) return fail(2001, "请选择要删除的视频");
            int etp = Store.num(u, "etpId", 0);
            int n = r.store().deleteWhere("videos", v -> ids.contains(Store.str(v, "id"))
                    && (Store.eq(v, "userId", u.get("id")) || etp > 0 && Store.eq(v, "etpId", etp)));
            if (n == 0) return fail(2001, "视频不存在");
            r.store().deleteWhere("videoLikes", l -> r.store().get("videos", Store.str(l, "videoId")) == null);
            return ok(null, "删除成功");
        });

        // A view (type 1: lookNum + 1) or a like (type 2: once per user) of one video. req {id, userId, type}.
        s.route("api/enterprise/setLookLikesEtpVideo", r -> {
            int uid = r.userId();
            if (uid == 0) return StubServer.notLoggedIn();
            Store st = r.store();
            synchronized (st) {
                JsonObject v = st.get("videos", r.str("id"));
                if (v == null) return fail(2001, "视频不存在");
                if (r.num("type", 1) == 2) {
                    if (st.find("videoLikes", l -> Store.eq(l, "videoId", v.get("id")) && Store.eq(l, "userId", uid)).isEmpty()) {
                        JsonObject like = new JsonObject();
                        like.addProperty("videoId", v.get("id").getAsInt());
                        like.addProperty("userId", uid);
                        st.insert("videoLikes", like);
                        v.addProperty("likeNum", Store.num(v, "likeNum", 0) + 1);
                    }
                } else {
                    v.addProperty("lookNum", Store.num(v, "lookNum", 0) + 1);
                }
                JsonObject d = new JsonObject();
                d.addProperty("lookNum", Store.num(v, "lookNum", 0));
                d.addProperty("likeNum", Store.num(v, "likeNum", 0));
                return ok(d);
            }
        });

        // A publisher's home page -> VideoPersonModel.data {likeNum, favoriteCount, favoriteExist, userModel}.
        s.route("api/enterprise/getVideoPublisherIndex", r -> {
            int uid = r.userId();
            if (uid == 0) return StubServer.notLoggedIn();
            Store st = r.store();
            int publisher = r.num("publisherId", 0);
            JsonObject p = st.get("users", publisher);
            if (p == null) return fail(2001, "用户不存在");
            int likes = 0;
            for (JsonObject v : st.where("videos", "userId", publisher)) likes += Store.num(v, "likeNum", 0);
            JsonObject d = new JsonObject();
            d.addProperty("likeNum", likes);
            d.addProperty("favoriteCount", st.where("videoFavorites", "publisherId", publisher).size());
            d.addProperty("favoriteExist", follows(st, uid, publisher) ? 1 : 0);
            JsonObject m = new JsonObject();
            m.addProperty("id", publisher);
            m.addProperty("name", Store.str(p, "name"));
            m.addProperty("headerImg", Store.str(p, "headerImg"));
            m.addProperty("position", Store.str(p, "position"));
            m.addProperty("companyName", name(st.get("enterprises", Store.str(p, "etpId"))));
            m.addProperty("etpId", Store.num(p, "etpId", 0));
            d.add("userModel", m);
            return ok(d);
        });

        // Follows the publisher, or unfollows when already followed. req {userId, publisherId} -> data {favoriteExist}.
        s.route("api/enterprise/setFavoriteEtpVideo", r -> {
            int uid = r.userId();
            if (uid == 0) return StubServer.notLoggedIn();
            Store st = r.store();
            int publisher = r.num("publisherId", 0);
            if (st.get("users", publisher) == null) return fail(2001, "用户不存在");
            if (publisher == uid) return fail(2001, "不能关注自己");
            synchronized (st) {
                boolean was = follows(st, uid, publisher);
                if (was) {
                    st.deleteWhere("videoFavorites", f -> Store.eq(f, "userId", uid) && Store.eq(f, "publisherId", publisher));
                } else {
                    JsonObject f = new JsonObject();
                    f.addProperty("userId", uid);
                    f.addProperty("publisherId", publisher);
                    f.addProperty("createTime", Store.now());
                    st.insert("videoFavorites", f);
                }
                JsonObject d = new JsonObject();
                d.addProperty("favoriteExist", was ? 0 : 1);
                return ok(d, was ? "已取消关注" : "关注成功");
            }
        });
    }

    /** Stores a video as saveVideo does (etpId, userId, videoUrl, coverUrl, jobId...), the counters at 0 where not given. */
    public static JsonObject addVideo(Store st, JsonObject fields) {
        JsonObject v = new JsonObject();
        v.addProperty("coverUrl", "");
        v.addProperty("jobId", 0);
        v.addProperty("lookNum", 0);
        v.addProperty("likeNum", 0);
        v.addProperty("createTime", Store.now());
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) v.add(e.getKey(), e.getValue());
        return st.insert("videos", v);
    }

    /** A list row: the video with its job and company names and whether the viewer follows its publisher. */
    private static JsonObject row(Store st, JsonObject v, int viewer) {
        JsonObject row = v.deepCopy();
        row.addProperty("jobName", jobName(st, v));
        row.addProperty("companyName", companyName(st, v));
        JsonObject e = st.get("enterprises", Store.str(v, "etpId"));
        row.addProperty("logo", Store.str(e, "logo"));
        row.addProperty("isAttention", follows(st, viewer, Store.num(v, "userId", 0)) ? 1 : 0);
        return row;
    }

    private static boolean follows(Store st, int userId, int publisher) {
        return !st.find("videoFavorites", f -> Store.eq(f, "userId", userId) && Store.eq(f, "publisherId", publisher)).isEmpty();
    }

    private static String jobName(Store st, JsonObject v) {
        return Store.str(st.get("jobs", Store.str(v, "jobId")), "jobName");
    }

    private static String companyName(Store st, JsonObject v) {
        return name(st.get("enterprises", Store.str(v, "etpId")));
    }

    private static String name(JsonObject e) {
        return Store.str(e, "companyName").isEmpty() ? Store.str(e, "name") : Store.str(e, "companyName");
    }

    private static JsonObject wrap(JsonElement e) {
        JsonObject o = new JsonObject();
        o.add("v", e);
        return o;
    }

    /** {lat, lng} of the video's job, else of its company; null when neither has one. */
    private static double[] point(Store st, JsonObject v) {
        for (JsonObject o : new JsonObject[]{st.get("jobs", Store.str(v, "jobId")), st.get("enterprises", Store.str(v, "etpId"))}) {
            double lat = JobApi.dbl(Store.str(o, "lat")), lng = JobApi.dbl(Store.str(o, "lng"));
            if (lat != 0 || lng != 0) return new double[]{lat, lng};
        }
        return null;
    }

    private static boolean hasPoint(Request r) {
        return JobApi.dbl(r.str("lat")) != 0 || JobApi.dbl(r.str("lng")) != 0;
    }
}
