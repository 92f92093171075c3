/*
 * Part of the replacement server: a small working stand-in for the app's backend, which can't be had
 * here. Accounts: SMS codes, register, log in by password or SMS code, log out, passwords, profile,
 * avatar upload, close account, automatic pay, sign-in and binding by QQ, WeChat or Alipay. The two-step
 * flows (register, SMS login, reset, third-party sign-in) send the code first without a password and
 * then again with one: a code stays valid until the step that completes the flow. Passwords arrive already transformed by the client
 * (lowercase hex SHA-256 of "zalreria-pwd:" + password) and are stored and compared as received.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Api.Auth.NONE;
import static stubserver.Api.Auth.OPTIONAL;
import static stubserver.Api.Auth.USER;
import static stubserver.Api.fail;
import static stubserver.Api.obj;

final class Users {
    private Users() {
    }

    private static final String P = "/charging/v1/user/";

    static void routes(Api.Router r) {
        r.add(P + "query_sms", NONE, Users::sendSms)
                .add(P + "set_register", NONE, Users::register)
                .add(P + "set_login", NONE, Users::login)
                .add(P + "phone_login", NONE, Users::phoneLogin)
                .add(P + "set_login_out", USER, Users::logout)
                .add(P + "set_reset_account_pwd", NONE, Users::resetPassword)
                .add(P + "set_modify_account_pwd", USER, Users::changePassword)
                .add(P + "query_account_info", USER, q -> info(q.user))
                .add(P + "query_account_status", USER,
                        q -> obj("nickName", q.user.nickName, "status", q.user.status, "tel", q.user.phone,
                                "userId", q.user.id))
                .add(P + "set_modify_account_name", USER, Users::changeName)
                .add("/charging/v1/upload/img", NONE, Users::upload)
                .add(P + "set_modify_account_head", USER, Users::changeHead)
                .add(P + "set_close_account", USER, Users::close)
                .add(P + "set_automatic_pay", USER, q -> q.user.automaticPay = !q.user.automaticPay)
                .add(P + "query_thire_bundling_status", USER, Users::bindings)
                .add(P + "thire_bundling", USER, Users::bind)
                .add(P + "thire_unbundling", USER, q -> q.user.bindings.remove(q.integer("type", 0)) != null)
                .add(P + "wx_info", OPTIONAL, q -> thirdInfo(q, 2, "wxCode"))
                .add(P + "aliPay_info", OPTIONAL, q -> thirdInfo(q, 4, "aliPayCode"))
                .add(P + "qq_status", NONE, q -> {
                    State.User u = boundUser(q.st, 1, q.need("qqOpenId"));
                    return u == null ? obj() : obj("userId", u.id, "userToken", q.st.issueToken(u));
                })
                .add(P + "wx_login", NONE, q -> thirdLogin(q, 2, "wxUnionid"))
                .add(P + "qq_login", NONE, q -> thirdLogin(q, 1, "qqOpenId"))
                .add(P + "aliPay_login", NONE, q -> thirdLogin(q, 4, "aliPayUserId"))
                .add("/charging/v1/alipay/get_alipay_authInfo", NONE,
                        q -> "apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get&app_id=" + q.appId
                                + "&biz_type=openservice&product_id=APP_FAST_LOGIN&scope=kuaijie&auth_type=AUTHACCOUNT"
                                + "&target_id=" + State.randomHex(8));
    }

    private static String phone(Api.Req q) {
        String phone = q.need("phone");
        if (!phone.matches("\\d{5,15}")) {
            throw fail(Api.PARAM, "手机号码格式不正确");
        }
        return phone;
    }

    private static void code(Api.Req q, String phone) {
        if (!q.server.useSms(phone, q.str("smsCode"))) {
            throw fail(Api.SMS_CODE, "验证码错误或已过期");
        }
    }

    /** Checks the code; keeps it for the next step unless this step completes the flow. */
    private static void code(Api.Req q, String phone, boolean completes) {
        State.Sms s = q.st.sms.get(phone);
        String c = q.str("smsCode");
        if (!completes && s != null && c != null && s.code.equals(c.trim()) && q.now() <= s.expires) {
            return;
        }
        code(q, phone);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** The reply of the password logins: StringUser, whose userId is a string. */
    private static Map<String, Object> stringUser(Api.Req q, State.User u) {
        return obj("userId", String.valueOf(u.id), "userToken", q.st.issueToken(u));
    }

    private static Object sendSms(Api.Req q) {
        q.server.sendSms(phone(q), q.str("type"));
        return null;
    }

    private static Object register(Api.Req q) {
        String phone = phone(q);
        if (q.st.userByPhone(phone) != null) {
            throw fail(Api.EXISTS, "该手机号已注册，请直接登录");
        }
        code(q, phone, !empty(q.str("password")));
        if (empty(q.str("password"))) {
            return null;   // the code is right; the password comes next
        }
        State.User u = q.st.newUser(phone, q.str("zone"), q.str("password"), q.now());
        q.server.welcome(u);
        q.server.log("[user] registered " + u.id + " " + phone);
        return stringUser(q, u);
    }

    private static Object login(Api.Req q) {
        String phone = phone(q);
        String password = q.str("password");
        State.User u = q.st.userByPhone(phone);
        if (u == null) {
            throw fail(Api.NO_ACCOUNT, "该手机号未注册");
        }
        if (u.password.isEmpty() || !u.password.equals(password)) {
            throw fail(Api.BAD_PASSWORD, "账号或密码错误");
        }
        return stringUser(q, u);
    }

    /** SMS login: creates the account for a new phone once its password is given; sets the password when one is given. */
    private static Object phoneLogin(Api.Req q) {
        String phone = phone(q);
        String password = q.str("password");
        State.User u = q.st.userByPhone(phone);
        code(q, phone, u != null || !empty(password));
        if (u == null && empty(password)) {
            return obj("userId", 0);   // a new phone: the password comes next
        }
        if (u == null) {
            u = q.st.newUser(phone, q.str("zone"), password, q.now());
            q.server.welcome(u);
            q.server.log("[user] registered " + u.id + " " + phone + " (SMS login)");
        } else if (password != null && !password.isEmpty()) {
            u.password = password;
        }
        return obj("userId", u.id, "userToken", q.st.issueToken(u));
    }

    private static Object logout(Api.Req q) {
        q.st.tokens.remove(q.str("userToken"));
        return null;
    }

    private static Object resetPassword(Api.Req q) {
        String phone = phone(q);
        State.User u = q.st.userByPhone(phone);
        if (u == null) {
            throw fail(Api.NO_ACCOUNT, "该手机号未注册");
        }
        String password = q.str("password");
        code(q, phone, !empty(password));
        if (empty(password)) {
            return null;   // the code is right; the new password comes next
        }
        u.password = password;
        q.st.revokeTokens(u.id);
        return null;
    }

    /** Checks the old password, stores the new one, and replaces all tokens with a new one. */
    private static Object changePassword(Api.Req q) {
        String old = q.need("cpassword");
        String npassword = q.need("npassword");
        if (!q.user.password.equals(old)) {
            throw fail(Api.BAD_PASSWORD, "原密码错误");
        }
        q.user.password = npassword;
        q.st.revokeTokens(q.user.id);
        return stringUser(q, q.user);
    }

    static Map<String, Object> info(State.User u) {
        return obj("userId", u.id, "nickName", u.nickName, "headimag", u.headimag, "tel", u.phone,
                "areaCode", u.areaCode, "authId", u.authId, "regTime", u.regTime, "automaticPay", u.automaticPay,
                "userType", u.userType);
    }

    private static Object changeName(Api.Req q) {
        String name = q.need("name");
        if (name.length() > 20) {
            throw fail(Api.REFUSED, "昵称不能超过20个字");
        }
        q.user.nickName = name;
        return null;
    }

    /** Multipart upload: stores each file part and answers the URLs it serves them under. */
    private static Object upload(Api.Req q) throws Exception {
        if (q.files.isEmpty()) {
            throw fail(Api.PARAM, "没有上传文件");
        }
        List<String> urls = new ArrayList<>();
        for (Map.Entry<String, byte[]> f : q.files.entrySet()) {
            urls.add(q.abs(q.server.putFile(f.getKey(), f.getValue())));
        }
        return urls;
    }

    private static Object changeHead(Api.Req q) {
        q.user.headimag = q.need("headimgurl");
        return null;
    }

    private static final int[] THIRD_TYPES = {1, 2, 4};
    private static final String[] THIRD_NAMES = {"QQ", "微信", "支付宝"};

    private static Object bindings(Api.Req q) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < THIRD_TYPES.length; i++) {
            String[] b = q.user.bindings.get(THIRD_TYPES[i]);
            out.add(obj("type", THIRD_TYPES[i], "status", b != null, "name", b != null ? b[1] : THIRD_NAMES[i]));
        }
        return out;
    }

    /** Binds a third-party identity (type 1 QQ, 2 WeChat, 4 Alipay); -1005 when another account holds it. */
    private static Object bind(Api.Req q) {
        int type = q.integer("type", 0);
        String openId = q.need("openId");
        for (State.User u : q.st.users.values()) {
            String[] b = u.bindings.get(type);
            if (u.status == State.NORMAL && u.id != q.user.id && b != null && b[0].equals(openId)) {
                throw fail(Api.BOUND, "该账号已绑定其他用户");
            }
        }
        q.user.bindings.put(type, new String[]{openId, q.need("name")});
        return true;
    }

    /** An empty code asks for a code to the account's phone; a code closes the account. */
    private static Object close(Api.Req q) {
        String code = q.str("smsCode");
        if (code == null || code.trim().isEmpty()) {
            q.server.sendSms(q.user.phone, "4");
            return true;
        }
        code(q, q.user.phone);
        q.user.status = State.CLOSED;
        q.st.revokeTokens(q.user.id);
        q.server.log("[user] closed " + q.user.id + " " + q.user.phone);
        return true;
    }

    /** The account in use that holds this third-party identity, or null. */
    private static State.User boundUser(State st, int type, String openId) {
        for (State.User u : st.users.values()) {
            String[] b = u.bindings.get(type);
            if (u.status == State.NORMAL && b != null && b[0].equals(openId)) {
                return u;
            }
        }
        return null;
    }

    /**
     * WeChat (2) or Alipay (4) identity for the auth code their app gave; logs in the account that holds it.
     * Type 0 asks for the identity only, to bind it to the signed-in user.
     */
    private static Object thirdInfo(Api.Req q, int platform, String key) {
        String[] id = q.st.thirdCodes.remove(q.need(key));
        if (id == null || Integer.parseInt(id[0]) != platform) {
            throw fail(Api.PARAM, "授权已失效，请重新授权");
        }
        State.User u = q.integer("type", 1) == 0 ? null : boundUser(q.st, platform, id[1]);
        Map<String, Object> out = obj(platform == 2 ? "unionid" : "aliPayUserId", id[1], "nickName", id[2],
                "headImgUrl", id[3]);
        if (u != null) {
            out.putAll(obj("userId", u.id, "userToken", q.st.issueToken(u), "phone", u.phone));
        }
        return out;
    }

    /**
     * Sign-in by a third-party identity with a phone and its code: binds the identity to the phone's account
     * and logs it in; a new phone gets its account once the password is given.
     */
    private static Object thirdLogin(Api.Req q, int platform, String key) {
        String openId = q.need(key);
        String phone = phone(q);
        String password = q.str("password");
        State.User u = q.st.userByPhone(phone);
        State.User holder = boundUser(q.st, platform, openId);
        if (holder != null && holder != u) {
            throw fail(Api.BOUND, "该账号已绑定其他用户");
        }
        code(q, phone, u != null || !empty(password));
        if (u == null && empty(password)) {
            return obj(key.equals("wxUnionid") ? "unionid" : key, openId);   // a new phone: the password comes next
        }
        if (u == null) {
            u = q.st.newUser(phone, q.str("zone"), password, q.now());
            q.server.welcome(u);
        } else if (!empty(password)) {
            u.password = password;
        }
        String name = empty(q.str("nickName")) ? THIRD_NAMES[platform == 4 ? 2 : platform - 1] : q.str("nickName");
        u.bindings.put(platform, new String[]{openId, name});
        if (!empty(q.str("headImgUrl")) && u.headimag.isEmpty()) {
            u.headimag = q.str("headImgUrl");
        }
        return obj("userId", u.id, "userToken", q.st.issueToken(u), "nickName", u.nickName, "phone", u.phone);
    }
}
