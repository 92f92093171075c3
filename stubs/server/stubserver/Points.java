/*
 * Part of the replacement server: a small working stand-in for the app's backend, which can't be had
 * here. Each user's points (a daily check-in and paid charges add to them, exchanging them for a
 * coupon takes away) and the member grades, reached by the kWh the user has charged.
 */
package stubserver;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.Api.Auth.USER;
import static stubserver.Api.fail;
import static stubserver.Api.obj;

public final class Points {
    private Points() {
    }

    static final long CHECKIN_POINTS = 10;

    /** What this module keeps; one field of State. */
    public static final class Book {
        public Map<Integer, Account> accounts = new TreeMap<>();   // user id -> points
    }

    public static final class Account {
        public long integral;                  // points to spend
        public long totalIntegral;             // points ever earned
        public double electric;                // kWh charged and paid
        public String lastCheckin = "";        // yyyy-MM-dd
        public List<Entry> detail = new ArrayList<>();   // newest first
    }

    public static final class Entry {
        public long id;
        public int userId;
        public int type;                       // 1 check-in, 2 charging, 3 exchange
        public long number;
        public String describe;
        public long createTime;
    }

    /** Grades: level, name, kWh needed, service-fee rate (1 = none); privileges {type, cash, discount, electric, number}. */
    static final Object[][] GRADES = {
            {1, "普通用户", 0L, 1.0},
            {2, "白银会员", 100L, 0.95},
            {3, "黄金会员", 500L, 0.9},
            {4, "铂金会员", 1000L, 0.85},
            {5, "钻石会员", 3000L, 0.8},
    };

    /** The exchange catalogue: id, type (1 cash, 2 discount, 3 kWh), cash, discount, kWh, points, days, coupons. */
    static final Object[][] CATALOGUE = {
            {1, 1, 50_000, 0.0, 0, 50L, 30, 1},
            {2, 2, 0, 0.8, 0, 80L, 30, 1},
            {3, 3, 0, 0.0, 5, 120L, 30, 2},
            {4, 1, 200_000, 0.0, 0, 500L, 60, 1},
    };

    private static final String I = "/charging/v1/integral/";

    static void routes(Api.Router r) {
        r.add(I + "query/info", USER, q -> info(q.st, q.user.id))
                .add(I + "grade", USER, q -> grades())
                .add(I + "exchange/list", USER, q -> catalogue())
                .add(I + "exchange/coupon", USER, Points::exchange)
                .add(I + "detail", USER, Points::detail)
                .add(I + "daily/checkin", USER, q -> checkin(q.st, q.user.id, q.now()));
    }

    static Account account(State st, int userId) {
        return st.points.accounts.computeIfAbsent(userId, k -> new Account());
    }

    static void add(State st, int userId, int type, long number, String describe, long now) {
        Account a = account(st, userId);
        a.integral += number;
        if (number > 0) {
            a.totalIntegral += number;
        }
        Entry e = new Entry();
        e.id = st.newId();
        e.userId = userId;
        e.type = type;
        e.number = Math.abs(number);
        e.describe = describe;
        e.createTime = now;
        a.detail.add(0, e);
    }

    /** The grade row (index into GRADES) a user has reached. */
    static int grade(State st, int userId) {
        double kwh = account(st, userId).electric;
        int g = 0;
        while (g + 1 < GRADES.length && kwh >= (long) GRADES[g + 1][2]) {
            g++;
        }
        return g;
    }

    /** The service-fee rate of the user's grade (1 = no discount). */
    static double gradeDiscount(State st, int userId) {
        return (double) GRADES[grade(st, userId)][3];
    }

    /** A paid charge: its kWh count towards the grade, one point per whole kWh. */
    static void charged(State st, int userId, double kwh, long now) {
        account(st, userId).electric += kwh;
        if ((long) kwh > 0) {
            add(st, userId, 2, (long) kwh, "充电赠送", now);
        }
    }

    /** Once a day (server clock, local date): adds CHECKIN_POINTS; false when already done today. */
    static boolean checkin(State st, int userId, long now) {
        String day = Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault()).toLocalDate().toString();
        Account a = account(st, userId);
        if (day.equals(a.lastCheckin)) {
            return false;
        }
        a.lastCheckin = day;
        add(st, userId, 1, CHECKIN_POINTS, "每日签到", now);
        return true;
    }

    private static Object info(State st, int userId) {
        Account a = account(st, userId);
        int g = grade(st, userId);
        Object[] next = GRADES[Math.min(g + 1, GRADES.length - 1)];
        return obj("concurrentLevelName", GRADES[g][1], "electric", a.electric, "level", GRADES[g][0],
                "levelName", GRADES[g][1], "integral", a.integral, "nextLevelName", next[1],
                "nextLevelElectric", (double) (long) next[2], "totalIntegral", a.totalIntegral);
    }

    private static Object grades() {
        List<Object> out = new ArrayList<>();
        for (Object[] g : GRADES) {
            int level = (int) g[0];
            double rate = (double) g[3];
            List<Object> privileges = new ArrayList<>();
            privileges.add(obj("type", 1, "number", level));   // points exchange
            if (rate < 1) {
                privileges.add(obj("type", 2, "discount", rate, "number", 0));
            }
            if (level >= 3) {
                privileges.add(obj("type", 3, "cash", (level - 2) * 50_000, "number", 1));
            }
            if (level >= 4) {
                privileges.add(obj("type", 4, "electric", (level - 3) * 10, "number", 1));
            }
            out.add(obj("level", level, "name", g[1], "amount", g[2], "discount", rate, "privileges", privileges));
        }
        return out;
    }

    private static Object catalogue() {
        List<Object> out = new ArrayList<>();
        for (Object[] c : CATALOGUE) {
            out.add(obj("id", c[0], "type", c[1], "cash", c[2], "discount", c[3], "electric", c[4],
                    "exchangeNumber", c[5], "expireDate", c[6], "number", c[7]));
        }
        return out;
    }

    private static Object exchange(Api.Req q) {
        int id = q.integer("id", 0);
        for (Object[] c : CATALOGUE) {
            if ((int) c[0] == id) {
                Account a = account(q.st, q.user.id);
                if (a.integral < (long) c[5]) {
                    throw fail(Api.REFUSED, "积分不足，无法兑换");
                }
                add(q.st, q.user.id, 3, -(long) c[5], "积分兑换", q.now());
                int type = (int) c[1];
                for (int i = 0; i < (int) c[7]; i++) {
                    q.st.orderBook.coupons.issue(q.user.id, type, type == 1 ? (int) c[2] : (int) c[4],
                            (double) c[3], 0, (int) c[6], q.now()).origin = 8;
                }
                return true;
            }
        }
        throw fail(Api.REFUSED, "兑换项目不存在");
    }

    private static Object detail(Api.Req q) {
        List<Entry> all = account(q.st, q.user.id).detail;
        return obj("total", all.size(), "list", Api.page(all, q.integer("page", 1), q.integer("size", 20)));
    }
}
