// Part of the stand-in for the app's server (not shipped with the app): job area (jobs table: saveJob's
// fields {id, etpId, userId, jobName, wageMin, wageMax, workExp (1 不限, 2..6), education (7 不限, 1..6),
// positionFirst/Second/Third, interDistrict (district id of Areas), interAddress, lat, lng, status (2 online),
// jobTags, createTime, updateTime, ...}), the job and talent lists, search and hot positions.
// Tables read: jobs, enterprises (scale code), resumes, users; written: searches {keyword, userId, createTime}.
package com.obtenex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class JobApi {
    static void register(StubServer s) {
        // a user's own jobs, newest first, each with its cityName and named jobTags: req {userId (else the token's user), status (optional), pageNum, pageSize}
        s.route("api/job/getJobListByUserId", r -> {
            int uid = r.num("userId", r.userId());
            String status = r.str("status");
            List<JsonObject> jobs = new ArrayList<>();
            for (JsonObject job : r.store().find("jobs", j -> Store.eq(j, "userId", uid) && (status.isEmpty() || Store.eq(j, "status", status)))) {
                JsonObject row = job.deepCopy();
                String city = Areas.name(cityOf(r.store(), job));
                row.addProperty("cityName", city.isEmpty() ? Store.str(enterprise(r.store(), job), "cityName") : city);
                row.add("jobTags", DetailApi.tagNames(r.store(), job.get("jobTags")));
                jobs.add(row);
            }
            Collections.reverse(jobs);
            return StubServer.ok(StubServer.page(jobs, r));
        });

        // The seeker's job list and the keyword search -> JoblistModel.data {list, isLastPage, ...}.
        // req {status, pageNum, pageSize, search, sortField recommend|push_time|newest|distance (lng, lat),
        //  matchType recommend|match|noMatch, matchPositionThird, matchCity, matchPositionSecond, expectedPlace (city ids),
        //  cityName, interDistrict (district ids), wageMin, wageMax, workExpStr, educationStr, etpScale (codes, CSV)}.
        // "match" lists the jobs of the expected position (in its city); "noMatch" pages through the same
        // list as if the other jobs followed the matched ones, and answers the other jobs of that page, so
        // the app's switch at the last matched page (same pageNum) continues the list without a gap.
        s.route("api/job/getJobList", r -> {
            if (r.userId() == 0) return StubServer.notLoggedIn();
            Store st = r.store();
            String search = r.str("search").trim();
            if (!search.isEmpty()) {
                JsonObject q = new JsonObject();
                q.addProperty("keyword", search);
                q.addProperty("userId", r.userId());
                q.addProperty("createTime", Store.now());
                st.insert("searches", q);
            }
            List<JsonObject> jobs = st.find("jobs", filter(st, r));
            String matchType = r.str("matchType");
            int third = r.num("matchPositionThird", 0);
            int matchCity = r.num("matchCity", 0);
            Predicate<JsonObject> matched = j -> third > 0 && Store.num(j, "positionThird", 0) == third
                    && (matchCity <= 0 || cityOf(st, j) == matchCity);
            sort(st, jobs, r);
            if (matchType.equals("match")) {
                jobs.removeIf(matched.negate());
            } else if (matchType.equals("noMatch")) {
                int second = r.num("matchPositionSecond", 0);
                List<JsonObject> first = new ArrayList<>(), related = new ArrayList<>(), rest = new ArrayList<>();
                for (JsonObject j : jobs) {
                    if (matched.test(j)) first.add(j);
                    else if (second > 0 && Store.num(j, "positionSecond", 0) == second) related.add(j);
                    else rest.add(j);
                }
                first.addAll(related);
                first.addAll(rest);
                JsonObject page = StubServer.page(rows(st, first, r), r);
                JsonArray others = new JsonArray();
                for (JsonElement e : page.getAsJsonArray("list")) {
                    if (!matched.test(st.get("jobs", e.getAsJsonObject().get("id").getAsInt()))) others.add(e);
                }
                page.add("list", others);
                return StubServer.ok(page);
            }
            return StubServer.ok(StubServer.page(rows(st, jobs, r), r));
        });

        // The company's talent list -> ResumelistModel.data. req {lng, lat, sortField ""|newest|distance, pageNum,
        // pageSize, matchPositionThird, matchPositionSecond (CSV of the company's online jobs' positions),
        // interDistrict (district ids)}. Public resumes only; with positions given, those expecting one of them
        // (third level before second); with districts given, those expecting one of them or the city holding it.
        s.route("api/resume/getResumeList", r -> {
            int uid = r.userId();
            if (uid == 0) return StubServer.notLoggedIn();
            Store st = r.store();
            Set<String> thirds = csv(r.str("matchPositionThird")), seconds = csv(r.str("matchPositionSecond"));
            Set<String> districts = csv(r.str("interDistrict"));
            List<JsonObject> resumes = st.find("resumes", v -> Store.num(v, "resumeStatus", 0) != 1
                    && !Store.eq(v, "userId", uid) && (thirds.isEmpty() && seconds.isEmpty() || rank(v, thirds, seconds) < 2)
                    && (districts.isEmpty() || expectsIn(v, districts)));
            String sort = r.str("sortField");
            Comparator<JsonObject> newest = Comparator.comparing((JsonObject v) -> time(v)).thenComparing(v -> Store.num(v, "id", 0)).reversed();
            if (sort.equals("distance") && hasPoint(r)) {
                resumes.sort(Comparator.comparingDouble((JsonObject v) -> distance(r, v)).thenComparing(newest));
            } else if (sort.equals("newest")) {
                resumes.sort(newest);
            } else {
                resumes.sort(Comparator.comparingInt((JsonObject v) -> rank(v, thirds, seconds)).thenComparing(newest));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : resumes) rows.add(resumeRow(st, v));
            return StubServer.ok(StubServer.page(rows, r));
        });

        // no body -> ShangshabanHotPositionModel.data [{id, targetName}]: the most searched keywords, then the
        // most common names of online jobs, at most 10.
        s.route("api/common/getPositionHots", r -> {
            if (r.userId() == 0) return StubServer.notLoggedIn();
            Map<String, Integer> count = new LinkedHashMap<>();
            for (JsonObject q : r.store().all("searches")) count.merge(Store.str(q, "keyword"), 1, Integer::sum);
            List<String> names = new ArrayList<>(count.keySet());
            names.sort(Comparator.comparing((String k) -> -count.get(k)));
            Map<String, Integer> jobNames = new LinkedHashMap<>();
            for (JsonObject j : r.store().where("jobs", "status", 2)) jobNames.merge(Store.str(j, "jobName"), 1, Integer::sum);
            List<String> byJobs = new ArrayList<>(jobNames.keySet());
            byJobs.sort(Comparator.comparing((String k) -> -jobNames.get(k)));
            for (String n : byJobs) if (!names.contains(n)) names.add(n);
            JsonArray data = new JsonArray();
            for (String n : names) {
                if (n.isEmpty()) continue;
                if (data.size() == 10) break;
                JsonObject o = new JsonObject();
                o.addProperty("id", data.size() + 1);
                o.addProperty("targetName", n);
                data.add(o);
            }
            return StubServer.ok(data);
        });
    }

    /** Stores a job as saveJob does (online unless the fields say otherwise), filling the fields left out. */
    public static JsonObject addJob(Store st, JsonObject fields) {
        JsonObject job = new JsonObject();
        job.addProperty("status", 2);
        job.addProperty("jobType", 1);
        job.addProperty("wageMin", 0);
        job.addProperty("wageMax", 0);
        job.addProperty("workExp", 1);
        job.addProperty("education", 7);
        job.add("jobTags", new JsonArray());
        job.addProperty("createTime", Store.now());
        job.addProperty("updateTime", Store.now());
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) job.add(e.getKey(), e.getValue());
        return st.insert("jobs", job);
    }

    /** The request's filters that hold whatever the list mode. */
    private static Predicate<JsonObject> filter(Store st, Request r) {
        String status = r.str("status"), search = r.str("search").trim().toLowerCase();
        String cityName = r.str("cityName");
        Set<String> districts = csv(r.str("interDistrict"));
        int wageMin = r.num("wageMin", 0), wageMax = r.num("wageMax", 0);
        Set<String> exp = csv(r.str("workExpStr")), edu = csv(r.str("educationStr")), scale = csv(r.str("etpScale"));
        return j -> {
            if (!status.isEmpty() && !Store.eq(j, "status", status)) return false;
            if (!search.isEmpty() && !(Store.str(j, "jobName") + " " + companyName(st, j)).toLowerCase().contains(search)) return false;
            if (!cityName.isEmpty() && !Areas.name(cityOf(st, j)).equals(cityName)) return false;
            if (!districts.isEmpty() && !districts.contains(String.valueOf(districtOf(st, j)))) return false;
            if (wageMin > 0 || wageMax > 0) {
                int min = Store.num(j, "wageMin", 0), max = Math.max(min, Store.num(j, "wageMax", 0));
                if (max == 0 || max < wageMin || wageMax > 0 && min >= wageMax) return false;
            }
            if (!anyOf(exp, "1", Store.str(j, "workExp"))) return false;
            if (!anyOf(edu, "7", Store.str(j, "education"))) return false;
            if (!scale.isEmpty() && !scale.contains(Store.str(enterprise(st, j), "scale"))) return false;
            return true;
        };
    }

    /** Whether a code filter (where `any` means no limit) lets the job's code through; a job asking `any` suits all. */
    private static boolean anyOf(Set<String> codes, String any, String code) {
        return codes.isEmpty() || codes.contains(any) || code.equals(any) || codes.contains(code);
    }

    private static void sort(Store st, List<JsonObject> jobs, Request r) {
        String sort = r.str("sortField");
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject j) -> time(j)).thenComparing(j -> Store.num(j, "id", 0)).reversed();
        if (sort.equals("distance") && hasPoint(r)) {
            jobs.sort(Comparator.comparingDouble((JsonObject j) -> distance(r, point(st, j))).thenComparing(newest));
        } else if (sort.equals("recommend")) {
            // the seeker's expected cities first
            Set<String> places = csv(r.str("expectedPlace"));
            jobs.sort(Comparator.comparingInt((JsonObject j) -> places.contains(String.valueOf(cityOf(st, j))) ? 0 : 1).thenComparing(newest));
        } else {
            jobs.sort(newest);
        }
    }

    /** JoblistModel rows: the job with its company, city and district names and the distance (m) when a point is sent. */
    private static List<JsonObject> rows(Store st, List<JsonObject> jobs, Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : jobs) {
            JsonObject job = j.deepCopy();
            int district = districtOf(st, j);
            if (district > 0) {
                job.addProperty("companyCityName", Areas.name(Areas.cityOf(district)));
                if (district != Areas.cityOf(district)) job.addProperty("companyDistrictName", Areas.name(district));
            }
            if (hasPoint(r) && point(st, j) != null) job.addProperty("distance", Math.round(distance(r, point(st, j))));
            out.add(DetailApi.jobListItem(st, job, r.userId()));
        }
        return out;
    }

    private static JsonObject resumeRow(Store st, JsonObject resume) {
        JsonObject d = DetailApi.resumeListItem(st, resume);
        if (!d.has("workTime")) d.addProperty("workTime", ResumeApi.yearsSince(Store.str(resume, "workStartTime")));
        return d;
    }

    /** 0 expects one of the third-level positions, 1 one of the second-level ones, 2 neither. */
    private static int rank(JsonObject resume, Set<String> thirds, Set<String> seconds) {
        int best = 2;
        JsonElement list = resume.get("expectedPositions");
        if (list == null || !list.isJsonArray()) return best;
        for (JsonElement e : list.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            if (thirds.contains(Store.str(e.getAsJsonObject(), "positionThird"))) return 0;
            if (seconds.contains(Store.str(e.getAsJsonObject(), "positionSecond"))) best = 1;
        }
        return best;
    }

    /** Whether one of the resume's expected places is one of the districts or the city holding one. */
    private static boolean expectsIn(JsonObject resume, Set<String> districts) {
        JsonElement list = resume.get("expectedPositions");
        if (list == null || !list.isJsonArray()) return false;
        for (JsonElement e : list.getAsJsonArray()) {
            int place = e.isJsonObject() ? Store.num(e.getAsJsonObject(), "city", 0) : 0;
            for (String d : districts) {
                if (place > 0 && (d.equals(String.valueOf(place)) || d.matches("\\d+") && Areas.cityOf(Integer.parseInt(d)) == place)) return true;
            }
        }
        return false;
    }

    private static JsonObject enterprise(Store st, JsonObject job) {
        JsonObject e = st.get("enterprises", Store.str(job, "etpId"));
        return e != null ? e : st.get("enterprises", Store.str(st.get("users", Store.str(job, "userId")), "etpId"));
    }

    private static String companyName(Store st, JsonObject job) {
        JsonObject e = enterprise(st, job);
        return Store.str(e, "companyName").isEmpty() ? Store.str(e, "name") : Store.str(e, "companyName");
    }

    /** The job's district id (its own, else its company's); 0 when unknown. */
    private static int districtOf(Store st, JsonObject job) {
        int d = Store.num(job, "interDistrict", 0);
        return d > 0 ? d : Store.num(enterprise(st, job), "companyDistrict", 0);
    }

    private static int cityOf(Store st, JsonObject job) {
        return Areas.cityOf(districtOf(st, job));
    }

    /** {lat, lng} of the job (else of its company), or null. */
    static double[] point(Store st, JsonObject job) {
        for (JsonObject o : new JsonObject[]{job, enterprise(st, job)}) {
            double lat = dbl(Store.str(o, "lat")), lng = dbl(Store.str(o, "lng"));
            if (lat != 0 || lng != 0) return new double[]{lat, lng};
        }
        return null;
    }

    static boolean hasPoint(Request r) {
        return dbl(r.str("lat")) != 0 || dbl(r.str("lng")) != 0;
    }

    static double distance(Request r, JsonObject doc) {
        double lat = dbl(Store.str(doc, "lat")), lng = dbl(Store.str(doc, "lng"));
        return lat == 0 && lng == 0 ? Double.MAX_VALUE : distance(r, new double[]{lat, lng});
    }

    /** Great-circle distance in metres from the request's lat/lng; MAX_VALUE when the point is unknown. */
    static double distance(Request r, double[] p) {
        if (p == null) return Double.MAX_VALUE;
        double lat1 = Math.toRadians(dbl(r.str("lat"))), lat2 = Math.toRadians(p[0]);
        double dLat = lat2 - lat1, dLng = Math.toRadians(p[1] - dbl(r.str("lng")));
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double dbl(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String time(JsonObject o) {
        return Store.str(o, "updateTime").isEmpty() ? Store.str(o, "createTime") : Store.str(o, "updateTime");
    }

    private static Set<String> csv(String s) {
        Set<String> out = new HashSet<>();
        for (String p : Arrays.asList(s.split(","))) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }
}
