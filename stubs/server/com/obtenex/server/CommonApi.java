// Part of the stand-in for the app's server (not shipped with the app): common area: app version, agreements and other shared data.
package com.obtenex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class CommonApi {
    static void register(StubServer s) {
        Store st = s.store();
        agreement(st, 0, "服务协议", "欢迎使用 ObteNex。注册和使用本应用即表示您同意遵守本协议及相关法律法规，"
                + "如实提供个人与企业信息，不发布虚假职位或简历，不利用本平台从事违法活动。");
        agreement(st, 1, "用户服务协议", "一、用户须使用本人手机号注册并妥善保管账号。\n"
                + "二、求职者应保证简历信息真实；招聘方应保证企业与职位信息真实有效。\n"
                + "三、平台依据《个人信息保护政策》处理您的个人信息，未经同意不向第三方提供。\n"
                + "四、违反本协议的账号，平台有权限制或终止服务。");

        // req {deviceType}; the version answered is in store settings "version" (StubServer.setLatestVersion)
        s.route("api/common/checkVersion", r -> {
            synchronized (st) {
                if (!st.settings.has("version")) s.setLatestVersion("4.1.3"); // the app's own version
                return StubServer.ok(st.settings.getAsJsonObject("version").deepCopy());
            }
        });

        // no body -> GetJobModel {data: position tree, version}
        s.route("api/common/getJobPositions", r -> {
            JsonObject o = StubServer.ok(Positions.tree());
            o.addProperty("version", Positions.VERSION);
            return o;
        });

        // no body (or an empty envelope) -> the area tree as is (not in {code,msg,data}): {detail: {citylist}, version}
        s.route("api/common/getSysAreas", r -> Areas.tree());

        // legacy form {uid} -> DefaultCity {status, results: [{cityStr}]}: the cities of the user's expected
        // positions ({cityStr: ""} when there are none, the app then uses its default city)
        s.route("api/user/getExpectRegions.do", r -> {
            JsonArray results = new JsonArray();
            JsonObject resume = r.store().first("resumes", "userId", r.num("uid", r.userId()));
            if (resume != null && resume.has("expectedPositions") && resume.get("expectedPositions").isJsonArray()) {
                for (com.google.gson.JsonElement e : resume.getAsJsonArray("expectedPositions")) {
                    String city = e.isJsonObject() ? Areas.name(Store.num(e.getAsJsonObject(), "city", 0)) : "";
                    JsonObject o = new JsonObject();
                    o.addProperty("cityStr", city);
                    if (!city.isEmpty() && !results.contains(o)) results.add(o);
                }
            }
            if (results.size() == 0) {
                JsonObject o = new JsonObject();
                o.addProperty("cityStr", "");
                results.add(o);
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("results", results);
            return out;
        });

        // no body -> JobTagsBean.data [{id, name}]: the highlight tags a job can carry (jobs store [{tagId}])
        synchronized (st) {
            if (st.all("jobTags").isEmpty()) {
                for (String name : new String[]{"包吃住", "五险一金", "双休", "带薪年假", "节日福利", "交通补助", "餐补",
                        "年终奖", "免费培训", "晋升空间大", "按时发薪", "不出差", "不加班", "接孩子可以早下班"}) {
                    JsonObject t = new JsonObject();
                    t.addProperty("name", name);
                    st.insert("jobTags", t);
                }
            }
        }
        s.route("api/common/getJobTags", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject t : r.store().all("jobTags")) list.add(t.deepCopy());
            return StubServer.ok(list);
        });

        // req {type} -> data [{title, content}]
        s.route("api/common/getServiceAgreement", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : r.store().where("agreements", "type", r.num("type", 0))) {
                JsonObject o = new JsonObject();
                o.addProperty("title", Store.str(a, "title"));
                o.addProperty("content", Store.str(a, "content"));
                list.add(o);
            }
            return StubServer.ok(list);
        });
    }

    private static void agreement(Store st, int type, String title, String content) {
        JsonObject a = new JsonObject();
        a.addProperty("type", type);
        a.addProperty("title", title);
        a.addProperty("content", content);
        st.insert("agreements", a);
    }
}
