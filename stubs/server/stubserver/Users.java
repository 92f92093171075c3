/*
 * Part of the replacement server: a small working stand-in for the app's backend, which can't be had
 * here. Accounts: SMS codes, register, log in by password or SMS code, log out, passwords, profile,
 * avatar upload, close account, automatic pay. Passwords arrive already transformed by the client
 * (lowercase hex SHA-256 of "zalreria-pwd:" + password) and are stored and compared as received.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Api.Auth.NONE;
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
                .add(P + "thire_unbundling", USER, q -> q.user.bindings.remove(q.integer("type", 0)) != null);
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
        code(q, phone);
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

    /** SMS login: creates the account for a new phone; sets the password when one is given. */
    private static Object phoneLogin(Api.Req q) {
        String phone = phone(q);
        code(q, phone);
        String password = q.str("password");
        State.User u = q.st.userByPhone(phone);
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
        String password = q.need("password");
        code(q, phone);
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
}
