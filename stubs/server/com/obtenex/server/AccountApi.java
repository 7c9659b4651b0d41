// Part of the stand-in for the app's server (not shipped with the app): account area: verify
// codes, login/logout, user info, identity switch, phone change, WeChat bind, device, feedback.
//
// Tables: users {id, phone, name, headerImg, gender, birthday, createTime, lastLoginTime,
//   realNameAuth, iflag, wechatNo, userType (1 seeker / 2 company), etpId (enterprises.id, 0 none),
//   position, deviceToken, deviceType}; wechats {userId, unionId, openId, nickname};
//   feedbacks {userId, content, ..., createTime}. A user's resume is the resumes doc with its userId.
package com.obtenex.server;

import static com.obtenex.server.StubServer.fail;
import static com.obtenex.server.StubServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

public class AccountApi {
    private static final String[] LIMITS = {"fileSize", "timeDuration", "showShare", "rechargeMin", "showRefreshJob"};

    static void register(StubServer s) {
        synchronized (s.store()) {
            // values getInfo hands every user: upload size (MB), video length (s), share flag,
            // minimum recharge (yuan), refresh-job button flag
            int[] v = {5, 15, 0, 10, 1};
            for (int i = 0; i < LIMITS.length; i++) s.store().settings.addProperty(LIMITS[i], v[i]);
        }

        s.route("api/verifyCode/sendVerifyCode", r -> {
            String phone = r.phone("phone");
            if (!validPhone(phone)) return fail(2001, "请输入正确的手机号");
            r.store().newVerifyCode(phone);
            return ok(null, "发送成功");
        });

        s.route("api/account/login", r -> {
            Store st = r.store();
            String phone = r.phone("phone");
            if (!validPhone(phone)) return fail(2001, "请输入正确的手机号");
            if (!st.checkVerifyCode(phone, r.str("verifyCode"))) return fail(2001, "验证码错误");
            JsonObject u = st.first("users", "phone", phone);
            if (u == null) u = st.insert("users", newUser(phone, r.num("userType", 1) == 2 ? 2 : 1));
            u.addProperty("lastLoginTime", Store.now());
            int id = u.get("id").getAsInt();
            JsonObject resume = resumeOf(st, id);
            JsonObject d = new JsonObject();
            d.addProperty("token", st.newToken(id));
            d.addProperty("userId", id);
            d.addProperty("phone", phone);
            d.addProperty("userType", Store.num(u, "userType", 1));
            d.addProperty("resumeId", resume == null ? 0 : resume.get("id").getAsInt());
            d.addProperty("enterpriseId", Store.num(u, "etpId", 0));
            d.addProperty("name", Store.str(u, "name"));
            return ok(d, "登录成功");
        });

        s.route("api/user/getInfo", r -> {
            JsonObject u = r.user();
            if (u == null) return StubServer.notLoggedIn();
            Store st = r.store();
            int id = u.get("id").getAsInt();
            JsonObject d = new JsonObject();
            synchronized (st) {
                for (String k : LIMITS) d.add(k, st.settings.get(k));
            }
            d.add("user", u.deepCopy());
            JsonObject resume = resumeOf(st, id);
            d.add("resume", resume == null ? null : ResumeApi.detail(st, resume, 0)); // with workTime and userAge
            JsonObject etp = st.get("enterprises", Store.num(u, "etpId", 0));
            if (etp != null) {
                etp = etp.deepCopy();
                etp.addProperty("position", Store.str(u, "position")); // the user's own title there
            }
            d.add("enterprise", etp);
            JsonObject w = st.first("wechats", "userId", id);
            if (w == null) {
                w = new JsonObject();
                w.addProperty("nickname", "");
                w.addProperty("unionId", "");
                w.addProperty("openId", "");
            }
            d.add("wechat", w.deepCopy());
            return ok(d);
        });

        s.route("api/user/switchIdentities", r -> {
            JsonObject u = r.user();
            if (u == null) return StubServer.notLoggedIn();
            int type = r.num("userType", 0);
            if (type != 1 && type != 2) return fail(2001, "身份类型错误");
            if (type == 2 && Store.str(u, "name").isEmpty()) return fail(2004, "请先完善招聘者信息");
            u.addProperty("userType", type);
            return ok(null, "切换成功");
        });

        s.route("api/account/logout", r -> {
            String token = r.header("auth");
            if (r.userId() != 0) r.store().dropToken(token);
            else if (r.num("userId", 0) != 0) r.store().dropTokens(r.num("userId", 0));
            return ok(null, "退出成功");
        });

        s.route("api/user/setChangePhone", r -> {
            JsonObject u = r.user();
            if (u == null) return StubServer.notLoggedIn();
            Store st = r.store();
            String phone = r.phone("phone");
            if (!validPhone(phone)) return fail(2001, "请输入正确的手机号");
            if (phone.equals(Store.str(u, "phone"))) return fail(2001, "新手机号不能与原手机号相同");
            if (st.first("users", "phone", phone) != null) return fail(2001, "该手机号已注册");
            if (!st.checkVerifyCode(phone, r.str("verifyCode"))) return fail(2001, "验证码错误");
            u.addProperty("phone", phone);
            return ok(null, "修改成功");
        });

        s.route("api/authLogin/wxBindUser", r -> {
            JsonObject u = r.user();
            if (u == null) return StubServer.notLoggedIn();
            Store st = r.store();
            int id = u.get("id").getAsInt();
            if (r.num("bindType", 1) == 2) {
                st.deleteWhere("wechats", w -> Store.eq(w, "userId", id));
                return ok(null, "解绑成功");
            }
            String unionId = r.str("unionId");
            if (unionId.isEmpty()) return fail(2001, "微信授权信息不完整");
            JsonObject other = st.first("wechats", "unionId", unionId);
            if (other != null && !Store.eq(other, "userId", id)) return fail(2001, "该微信已绑定其他账号");
            st.deleteWhere("wechats", w -> Store.eq(w, "userId", id));
            JsonObject w = new JsonObject();
            w.addProperty("userId", id);
            w.addProperty("unionId", unionId);
            w.addProperty("openId", r.str("openId"));
            w.addProperty("nickname", r.str("nickname"));
            st.insert("wechats", w);
            return ok(null, "绑定成功");
        });

        s.route("api/account/setUserDevice", r -> {
            JsonObject u = r.user();
            if (u == null) return StubServer.notLoggedIn();
            u.addProperty("deviceToken", r.str("deviceToken"));
            u.addProperty("deviceType", r.num("deviceType", 0));
            return ok(null);
        });

        // resume visibility: req {id (resume id, optional: else the user's resume), resumeStatus 0 public / 1 hidden}
        s.route("api/resume/updateStatus", r -> {
            JsonObject u = r.user();
            if (u == null) return StubServer.notLoggedIn();
            int uid = u.get("id").getAsInt();
            JsonObject resume = r.str("id").isEmpty() ? resumeOf(r.store(), uid) : r.store().get("resumes", r.str("id"));
            if (resume == null || !Store.eq(resume, "userId", uid)) return fail(2001, "请先创建简历");
            int status = r.num("resumeStatus", -1);
            if (status != 0 && status != 1) return fail(2001, "参数错误");
            resume.addProperty("resumeStatus", status);
            return ok(null, "设置成功");
        });

        // req {content, any image urls...}
        s.route("api/feedback/save", r -> {
            JsonObject u = r.user();
            if (u == null) return StubServer.notLoggedIn();
            if (r.str("content").trim().isEmpty()) return fail(2001, "请输入反馈内容");
            JsonObject f = r.json().deepCopy();
            f.remove("id");
            f.addProperty("userId", u.get("id").getAsInt());
            f.addProperty("createTime", Store.now());
            r.store().insert("feedbacks", f);
            return ok(null, "提交成功，感谢您的反馈");
        });

        // req {id, userType, and any profile fields: headerImg, name, idCardImg, position, ...}
        s.route("api/user/updateUserInfo", r -> {
            JsonObject u = r.user();
            if (u == null) return StubServer.notLoggedIn();
            for (Map.Entry<String, JsonElement> e : r.json().entrySet()) {
                // the identity changes only through switchIdentities
                if (e.getKey().equals("id") || e.getKey().equals("phone") || e.getKey().equals("userType")) continue;
                u.add(e.getKey(), e.getValue());
            }
            if (u.has("userType")) u.addProperty("userType", Store.num(u, "userType", 1) == 2 ? 2 : 1);
            return ok(u.deepCopy(), "修改成功");
        });
    }

    static boolean validPhone(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }

    /** A user as the first login makes one. */
    public static JsonObject newUser(String phone, int userType) {
        JsonObject u = new JsonObject();
        u.addProperty("phone", phone);
        u.addProperty("name", "");
        u.addProperty("headerImg", "");
        u.addProperty("gender", 0);
        u.addProperty("birthday", "");
        u.addProperty("createTime", Store.now());
        u.addProperty("lastLoginTime", Store.now());
        u.addProperty("realNameAuth", 0);
        u.addProperty("iflag", 0);
        u.addProperty("wechatNo", "");
        u.addProperty("userType", userType);
        u.addProperty("etpId", 0);
        u.addProperty("position", "");
        return u;
    }

    /** The user's resume doc (live), or null. */
    public static JsonObject resumeOf(Store st, int userId) {
        return st.first("resumes", "userId", userId);
    }
}
