// Part of the stand-in for the app's server (not shipped with the app): company area: enterprise profiles, authentication, claim/join, staff.
//
// Tables: enterprises {id, userId (admin; 0 = not claimed yet), companyName, shortName, logo, licenseImg,
//   legalCardImg, contactsName, contactsPhone, industry (child id of the industry tree), industryName,
//   industryModel {id, name}, scale (1-based) / scaleName, financing (0-based) / financingName,
//   companyProfiles, companyDistrict (district code), cityName, districtName, companyAddress, detailAddress,
//   lat, lng, establishTime, registeredCapital (10k yuan), legalName, websiteUrl, status (1 licence given),
//   createTime}; etpAlbums {etpId, photoUrl, createTime}.
// A user belongs to the enterprise users.etpId names; creating, claiming or joining one sets users.etpId,
// users.position and users.userType 2.
package com.obtenex.server;

import static com.obtenex.server.StubServer.fail;
import static com.obtenex.server.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CompanyApi {
    /** Labels of the app's pickers (Constant.scaleArr / rongziArr): scale code = index + 1, financing = index. */
    static final String[] SCALES = {"0-50人", "50-100人", "100-500人", "500-1000人", "1000人以上"};
    static final String[] FINANCING = {"未融资", "天使轮", "A轮", "B轮", "C轮", "D轮及以上", "已上市", "不需要融资"};

    /** Industry tree: {parent name, parent id, child name, child id, ...}. */
    private static final Object[][] INDUSTRIES = {
            {"互联网/IT", 1, "互联网", 101, "计算机软件", 102, "电子商务", 103, "通信", 104},
            {"生产制造", 2, "机械制造", 201, "食品加工", 202, "服装纺织", 203, "电子电器", 204},
            {"生活服务", 3, "餐饮", 301, "酒店", 302, "美容美发", 303, "家政服务", 304},
            {"商贸零售", 4, "超市零售", 401, "批发贸易", 402, "汽车销售", 403},
            {"交通物流", 5, "物流快递", 501, "交通运输", 502, "仓储", 503},
            {"房产建筑", 6, "房地产", 601, "建筑工程", 602, "物业管理", 603},
            {"教育培训", 7, "教育", 701, "职业培训", 702},
            {"金融", 8, "银行", 801, "保险", 802, "投资理财", 803},
            {"医疗健康", 9, "医院", 901, "医药", 902},
    };

    static void register(StubServer s) {
        // no body -> HangyeBean {data: [{id, name, children: [{id, parentId, name}]}]}
        s.route("api/common/getIndustryList", r -> ok(industryTree()));

        // req {search: full company name} -> 2002 taken (join its admin) / 2001 on file, not claimed (claim, data.id)
        // / 2000 unknown (a new company)
        s.route("api/enterprise/existEtpByName", r -> {
            if (r.user() == null) return StubServer.notLoggedIn();
            String name = r.str("search").trim();
            if (name.isEmpty()) return fail(5000, "请输入企业全称");
            JsonObject e = byName(r.store(), name);
            if (e == null) return ok(null, "该企业尚未入驻，请完善企业信息");
            JsonObject d = new JsonObject();
            d.add("id", e.get("id"));
            d.addProperty("companyName", Store.str(e, "companyName"));
            JsonObject out = ok(d, "");
            if (admin(r.store(), e) != null) {
                out.addProperty("code", 2002);
                out.addProperty("msg", "该企业已认证，请通过企业管理员加入");
            } else {
                out.addProperty("code", 2001);
                out.addProperty("msg", "该企业尚未被认领，可以认领");
            }
            return out;
        });

        // req {licenseImg}: reading a licence needs an OCR service that isn't had here; an uploaded image is
        // taken, but its name is left for the user to type.
        s.route("api/enterprise/getLicenseInfo", r -> {
            if (r.user() == null) return StubServer.notLoggedIn();
            String url = r.str("licenseImg");
            String path = url.startsWith(r.server.url()) ? url.substring(r.server.url().length()) : url;
            if (path.isEmpty() || r.store().file(path) == null) return fail(2001, "请上传营业执照照片");
            JsonObject d = new JsonObject();
            d.addProperty("licenseImg", url);
            d.addProperty("name", "");
            return ok(d, "未能识别营业执照上的企业名称，请手动填写企业全称");
        });

        // join a company through a code sent to one of its members' phone:
        // req {userId, position, companyName, etpUserPhone, verifyCode, userName, headerImg, idCardImg}
        s.route("api/enterprise/setJoinEnterprise", r -> {
            JsonObject u = r.user();
            if (u == null) return StubServer.notLoggedIn();
            Store st = r.store();
            JsonObject e = byName(st, r.str("companyName").trim());
            if (e == null || admin(st, e) == null) return fail(2003, "该企业尚未认证，请完善企业信息");
            String phone = r.phone("etpUserPhone");
            int etpId = e.get("id").getAsInt();
            if (st.find("users", m -> Store.eq(m, "etpId", etpId) && Store.eq(m, "phone", phone)).isEmpty()) {
                return fail(2001, "该手机号不是该企业的认证成员");
            }
            if (!st.checkVerifyCode(phone, r.str("verifyCode"))) return fail(2001, "验证码错误");
            synchronized (st) {
                setIfGiven(u, "name", r.str("userName"));
                setIfGiven(u, "headerImg", r.str("headerImg"));
                setIfGiven(u, "idCardImg", r.str("idCardImg"));
                setIfGiven(u, "position", r.str("position"));
                u.addProperty("etpId", etpId);
                u.addProperty("userType", 2);
            }
            return ok(null, "加入成功");
        });

        // create (no id), claim (id of a company nobody administers) or edit (id of the user's own company);
        // req keys are the enterprises fields, plus name (the contact's name) and userId.
        s.route("api/enterprise/saveEtp", r -> {
            JsonObject u = r.user();
            if (u == null) return StubServer.notLoggedIn();
            Store st = r.store();
            JsonObject req = r.json().size() > 0 ? r.json() : formJson(r);
            int id = r.num("id", 0);
            JsonObject e;
            synchronized (st) {
                if (id > 0) {
                    e = st.get("enterprises", id);
                    if (e == null) return fail(2001, "企业不存在");
                    JsonObject owner = admin(st, e);
                    if (owner == null) {
                        e.addProperty("userId", u.get("id").getAsInt()); // claimed
                    } else if (!Store.eq(u, "etpId", id)) {
                        return fail(2001, "该企业已被认领");
                    }
                } else {
                    String name = Store.str(req, "companyName").trim();
                    if (name.isEmpty()) return fail(2001, "请输入企业全称");
                    if (byName(st, name) != null) return fail(2001, "该企业已存在");
                    if (st.get("enterprises", Store.num(u, "etpId", 0)) != null) return fail(2001, "您已加入其他企业");
                    e = new JsonObject();
                    e.addProperty("userId", u.get("id").getAsInt());
                    e.addProperty("createTime", Store.now());
                    st.insert("enterprises", e);
                }
                apply(e, req, u);
                if (Store.num(u, "etpId", 0) != e.get("id").getAsInt()) {
                    u.addProperty("etpId", e.get("id").getAsInt());
                    if (Store.str(u, "position").isEmpty()) u.addProperty("position", "负责人");
                }
                u.addProperty("userType", 2);
            }
            JsonObject d = new JsonObject();
            d.add("id", e.get("id"));
            return ok(d, "保存成功");
        });

        // req {id} -> EnterpriseModel.data
        s.route("api/enterprise/getEtpDetail", r -> {
            if (r.user() == null) return StubServer.notLoggedIn();
            JsonObject e = r.store().get("enterprises", r.num("id", 0));
            if (e == null) return fail(2001, "企业不存在");
            return ok(detail(r.store(), e));
        });

        // req {etpId, status (optional), pageNum, pageSize} -> JobZaizhaoModel (page of job rows), newest first
        s.route("api/job/getJobListByEtp", r -> {
            if (r.user() == null) return StubServer.notLoggedIn();
            Store st = r.store();
            int etpId = r.num("etpId", 0);
            String status = r.str("status");
            List<JsonObject> jobs = st.find("jobs", j -> etpOf(st, j) == etpId && (status.isEmpty() || Store.eq(j, "status", status)));
            List<JsonObject> rows = new ArrayList<>();
            for (int i = jobs.size() - 1; i >= 0; i--) {
                JsonObject row = DetailApi.jobListItem(st, jobs.get(i), r.userId());
                row.addProperty("contactName", Store.str(st.get("users", Store.str(jobs.get(i), "userId")), "name"));
                rows.add(row);
            }
            return ok(StubServer.page(rows, r));
        });

        // form {etpId (else the user's company), photoUrl} -> data {id}
        s.route("api/enterprise/saveAlbum", r -> {
            JsonObject u = r.user();
            if (u == null) return StubServer.notLoggedIn();
            int etpId = r.num("etpId", Store.num(u, "etpId", 0));
            if (etpId == 0 || !Store.eq(u, "etpId", etpId)) return fail(2001, "只能编辑本企业的相册");
            String url = r.str("photoUrl");
            if (url.isEmpty()) return fail(2001, "请选择照片");
            JsonObject a = new JsonObject();
            a.addProperty("etpId", etpId);
            a.addProperty("photoUrl", url);
            a.addProperty("createTime", Store.now());
            r.store().insert("etpAlbums", a);
            JsonObject d = new JsonObject();
            d.add("id", a.get("id"));
            return ok(d, "上传成功");
        });

        // req {id} of an album photo of the user's company
        s.route("api/enterprise/delAlbumById", r -> {
            JsonObject u = r.user();
            if (u == null) return StubServer.notLoggedIn();
            JsonObject a = r.store().get("etpAlbums", r.num("id", 0));
            if (a == null) return fail(2001, "照片不存在");
            if (!Store.eq(u, "etpId", Store.str(a, "etpId"))) return fail(2001, "只能编辑本企业的相册");
            r.store().delete("etpAlbums", a.get("id").getAsInt());
            return ok(null, "删除成功");
        });
    }

    // ---- shapes and rules ----

    /** The enterprise with this full name (case and spaces ignored), or null. */
    static JsonObject byName(Store st, String name) {
        String key = name.replace(" ", "").toLowerCase();
        if (key.isEmpty()) return null;
        List<JsonObject> l = st.find("enterprises", e -> Store.str(e, "companyName").replace(" ", "").toLowerCase().equals(key));
        return l.isEmpty() ? null : l.get(0);
    }

    /** The user who administers the enterprise (it must still belong to it), or null when nobody has claimed it. */
    static JsonObject admin(Store st, JsonObject e) {
        JsonObject u = st.get("users", Store.num(e, "userId", 0));
        return u != null && Store.eq(u, "etpId", e.get("id")) ? u : null;
    }

    /** The company a job belongs to: its own etpId, else its poster's. */
    private static int etpOf(Store st, JsonObject job) {
        int id = Store.num(job, "etpId", 0);
        return id > 0 ? id : Store.num(st.get("users", Store.str(job, "userId")), "etpId", 0);
    }

    /** Copies the request's fields onto the enterprise and fills the display names the app reads. */
    private static void apply(JsonObject e, JsonObject req, JsonObject u) {
        for (Map.Entry<String, JsonElement> f : req.entrySet()) {
            String k = f.getKey();
            if (k.equals("id") || k.equals("userId") || k.equals("name") || k.equals("headerImg") || k.equals("idCardImg")) continue;
            if (f.getValue().isJsonNull()) continue;
            e.add(k, f.getValue());
        }
        if (!Store.str(req, "name").isEmpty() && Store.str(e, "contactsName").isEmpty()) e.addProperty("contactsName", Store.str(req, "name"));
        if (Store.str(e, "contactsName").isEmpty()) e.addProperty("contactsName", Store.str(u, "name"));
        if (Store.str(e, "contactsPhone").isEmpty()) e.addProperty("contactsPhone", Store.str(u, "phone"));
        if (req.has("industry")) {
            int child = Store.num(req, "industry", 0);
            JsonObject m = new JsonObject();
            m.addProperty("id", child);
            m.addProperty("name", industryName(child));
            e.add("industryModel", m);
            e.addProperty("industryName", industryName(child));
        }
        if (req.has("scale")) {
            int i = Store.num(req, "scale", 0) - 1;
            e.addProperty("scaleName", i >= 0 && i < SCALES.length ? SCALES[i] : "");
        }
        if (req.has("financing")) {
            int i = Store.num(req, "financing", -1);
            e.addProperty("financingName", i >= 0 && i < FINANCING.length ? FINANCING[i] : "");
        }
        if (req.has("companyDistrict")) {
            int district = Store.num(req, "companyDistrict", 0);
            int city = Areas.cityOf(district);
            e.addProperty("cityName", Areas.name(city));
            e.addProperty("districtName", city != district ? Areas.name(district) : "");
        }
        if (Store.str(e, "shortName").isEmpty()) e.addProperty("shortName", Store.str(e, "companyName"));
        e.addProperty("status", Store.str(e, "licenseImg").isEmpty() ? 0 : 1);
    }

    /** EnterpriseModel.data: the enterprise with its industry model and album photos. */
    static JsonObject detail(Store st, JsonObject e) {
        JsonObject d = e.deepCopy();
        if (!d.has("industryModel")) {
            JsonObject m = new JsonObject();
            m.addProperty("name", Store.str(e, "industryName"));
            d.add("industryModel", m);
        }
        JsonArray albums = new JsonArray();
        for (JsonObject a : st.where("etpAlbums", "etpId", e.get("id").getAsInt())) {
            JsonObject o = new JsonObject();
            o.add("id", a.get("id"));
            o.addProperty("photoUrl", Store.str(a, "photoUrl"));
            albums.add(o);
        }
        d.add("albums", albums);
        return d;
    }

    private static JsonObject formJson(Request r) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> f : r.form().entrySet()) o.addProperty(f.getKey(), f.getValue());
        return o;
    }

    private static void setIfGiven(JsonObject o, String key, String value) {
        if (!value.isEmpty()) o.addProperty(key, value);
    }

    static JsonArray industryTree() {
        JsonArray out = new JsonArray();
        for (Object[] p : INDUSTRIES) {
            JsonObject parent = new JsonObject();
            parent.addProperty("id", (Integer) p[1]);
            parent.addProperty("name", (String) p[0]);
            JsonArray children = new JsonArray();
            for (int i = 2; i + 1 < p.length; i += 2) {
                JsonObject c = new JsonObject();
                c.addProperty("id", (Integer) p[i + 1]);
                c.addProperty("parentId", (Integer) p[1]);
                c.addProperty("name", (String) p[i]);
                children.add(c);
            }
            parent.add("children", children);
            out.add(parent);
        }
        return out;
    }

    static String industryName(int id) {
        for (Object[] p : INDUSTRIES) {
            if ((Integer) p[1] == id) return (String) p[0];
            for (int i = 3; i < p.length; i += 2) if ((Integer) p[i] == id) return (String) p[i - 1];
        }
        return "";
    }
}
