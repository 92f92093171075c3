/*
 * Part of the replacement server: a small working stand-in for the app's backend, which can't be had
 * here. What the app fetches at its start: the documents it caches (URLs of pages served here, or
 * texts), the launch ads (with PNG images generated here), the release on offer (with a file served
 * here), and the error reports it uploads.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stubserver.Api.Auth.NONE;
import static stubserver.Api.Auth.OPTIONAL;
import static stubserver.Api.obj;

final class AppInfo {
    private AppInfo() {
    }

    static final String SERVICE_TEL = "400-000-0000";

    /** The pages served under /doc/NAME.html: name -> title, text. */
    static final Map<String, String[]> DOCS = new LinkedHashMap<>();

    static {
        DOCS.put("privacy", new String[]{"隐私政策", "我们只收集提供充电服务所需的信息：手机号、车辆与订单信息、位置（用于查找附近电站）。信息不会出售给第三方。"});
        DOCS.put("agreement", new String[]{"用户服务协议", "使用本应用即表示您同意遵守充电站的使用规则，按订单金额支付充电费用，并妥善保管账号。"});
        DOCS.put("problems", new String[]{"常见问题", "扫码或输入枪号即可开始充电；充电结束后在订单中支付；余额可在钱包中充值与提现。"});
        DOCS.put("guide", new String[]{"使用指南", "1. 找到附近电站；2. 插枪后扫码或输入枪号；3. 选择充电方式开始充电；4. 结束后支付订单。"});
        DOCS.put("grade", new String[]{"等级说明", "累计充电电量越多，会员等级越高，可享受更多优惠与特权。"});
        DOCS.put("integral-rule", new String[]{"积分规则", "每日签到可获得积分；积分可兑换优惠券；兑换后积分不予退还。"});
        DOCS.put("group-charge", new String[]{"团队充电", "加入电站活动团队，一起充电达到目标即可获得优惠券。"});
        DOCS.put("invite", new String[]{"邀请好友", "邀请好友注册并完成首次充电，双方均可获得积分奖励。"});
        DOCS.put("download", new String[]{"下载新版本", "请在应用内更新，或从本页下载最新安装包。"});
        DOCS.put("ad-1", new String[]{"新用户充电优惠", "新用户首单充电服务费八折。"});
        DOCS.put("ad-2", new String[]{"夜间充电更划算", "23:00 至次日 7:00 电价更低。"});
        DOCS.put("ad-3", new String[]{"邀请好友得积分", "每邀请一位好友即可获得积分。"});
    }

    static final String INVITE_RULE = "邀请好友注册并完成首次充电，您可获得100积分，好友可获得新人优惠券。";

    static void routes(Api.Router r, Map<String, StubServer.Getter> getters) {
        r.add("/charging/v1/integral/documentation", NONE, AppInfo::documentation)
                .add("/charging/v1/activity/query_home_page", NONE, AppInfo::homePages)
                .add("/charging/v1/user/apk_update", NONE, AppInfo::apkUpdate)
                .add("/error/app/upload", OPTIONAL, AppInfo::errorReport);
        getters.put("/doc/", (server, rest, base) -> doc(rest));
        getters.put("/img/", (server, rest, base) -> rest.matches("[\\w.-]+\\.png")
                ? new StubServer.Served("image/png", png(rest, 360, 640)) : null);
        getters.put("/apk/", (server, rest, base) -> rest.equals("app-" + server.state().release.version + ".apk")
                ? new StubServer.Served(StubServer.typeOf(rest), apk(rest)) : null);
    }

    private static Object documentation(Api.Req q) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("commonProblemUrl", q.abs("/doc/problems.html"));
        d.put("gradeLevelDoc", DOCS.get("grade")[1]);   // the two *Doc fields are the texts themselves
        d.put("groupChargeUrl", q.abs("/doc/group-charge.html"));
        d.put("integralRuleDoc", DOCS.get("integral-rule")[1]);
        d.put("inviteUserDoc", INVITE_RULE);
        d.put("inviteUserUrl", q.abs("/doc/invite.html?userId="));   // the app appends the user id
        d.put("privacyAgreementUrl", q.abs("/doc/privacy.html"));
        d.put("useGuideUrl", q.abs("/doc/guide.html"));
        d.put("serviceTel", SERVICE_TEL);
        d.put("hasInviteUserActivity", true);
        d.put("authorizationStatus", false);
        d.put("integralGradeModule", true);
        d.put("vehicleManagementModule", true);
        d.put("activityGroupModule", true);
        d.put("userUseUrl", q.abs("/doc/agreement.html"));
        d.put("appStopCodeIsShow", 1);
        return d;
    }

    private static Object homePages(Api.Req q) {
        List<Object> out = new ArrayList<>();
        for (State.HomePage p : q.st.homePages) {
            out.add(obj("rank", p.rank, "title", p.title, "imgUrl", q.abs(p.imgUrl), "url", q.abs(p.url)));
        }
        return out;
    }

    /** The held release when it is newer than the caller's version; else empty url and version. */
    private static Object apkUpdate(Api.Req q) {
        State.Release r = q.st.release;
        if (compareVersions(r.version, q.need("version")) <= 0) {
            return obj("url", "", "version", "", "forceUpdate", 0);
        }
        return obj("id", r.id, "authId", q.appId, "type", 1, "version", r.version, "content", r.content,
                "forceUpdate", r.forceUpdate, "url", q.abs("/apk/app-" + r.version + ".apk"),
                "webUrl", q.abs("/doc/download.html"), "updateTime", String.valueOf(r.time));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+");
        String[] y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long s = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != s) {
                return Long.compare(p, s);
            }
        }
        return 0;
    }

    private static Object errorReport(Api.Req q) {
        State.Report r = new State.Report();
        r.time = q.now();
        r.appId = q.appId;
        r.userId = q.user == null ? null : q.user.id;
        r.body = q.data.toString();
        q.st.errorReports.add(r);
        if (q.st.errorReports.size() > 200) {
            q.st.errorReports.remove(0);
        }
        q.server.log("[error report] " + (r.body.length() > 300 ? r.body.substring(0, 300) + "…" : r.body));
        return true;
    }

    private static StubServer.Served doc(String rest) {
        String[] d = rest.endsWith(".html") ? DOCS.get(rest.substring(0, rest.length() - 5)) : null;
        if (d == null) {
            return null;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + d[0]
                + "</title></head><body><h2>" + d[0] + "</h2><p>" + d[1] + "</p><p>客服电话：" + SERVICE_TEL
                + "</p></body></html>";
        return new StubServer.Served("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A w x h PNG: a vertical gradient between two colours taken from the name, with a light band. */
    static byte[] png(String name, int w, int h) {
        int hash = name.hashCode();
        int[] c1 = {(hash >> 16) & 0xff, (hash >> 8) & 0xff, hash & 0xff};
        int[] c2 = {0x20, 0x9a, 0x6e};
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);   // filter: none
            boolean band = y > h * 2 / 5 && y < h * 3 / 5;
            for (int x = 0; x < w; x++) {
                for (int k = 0; k < 3; k++) {
                    int v = c1[k] + (c2[k] - c1[k]) * y / Math.max(1, h - 1);
                    raw.write(band && x > w / 8 && x < w * 7 / 8 ? (v + 255 * 2) / 3 : v);
                }
            }
        }
        try {
            ByteArrayOutputStream idat = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
                z.write(raw.toByteArray());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            byte[] ihdr = {0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0};
            chunk(out, "IHDR", ihdr);
            chunk(out, "IDAT", idat.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(int4(data.length));
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int4((int) crc.getValue()));
    }

    private static byte[] int4(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    /** The release file: a small zip naming its version (an installable APK can't be built here). */
    private static byte[] apk(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write(("Release file served by the stub server: " + name + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
