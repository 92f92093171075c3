/*
 * Part of the replacement server: a small working stand-in for the app's backend, which can't be had
 * here. Group charging ("组队"): station activities with their rules and dates; teams started under a
 * running activity, with a name, an optional password and their members. A user belongs to at most
 * one team that has not expired (his own team; -12003 when he has none). A team runs for the
 * activity's days (at most to the activity's end); its members' spend is what their charging orders
 * ended in that time came to.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Api.Auth.USER;
import static stubserver.Api.fail;
import static stubserver.Api.obj;

final class Teams {
    private Teams() {
    }

    private static final long DAY = 24L * 3600 * 1000;
    private static final String P = "/charging/v1/group/";
    static final int MAX_NAME = 10;

    static final class Data {
        public List<Activity> activities = new ArrayList<>();
        public List<Team> teams = new ArrayList<>();   // newest first
    }

    /** As ActivityGroupStationInfo; money in 1/10000 yuan. */
    static final class Activity {
        public int id;
        public String title;
        public String stationId;               // null: every station
        public String stationName;
        public int maxPeopleNumber;            // members a team needs (and may have)
        public int days;                       // how long a team runs
        public long totalAmount;               // the team's charging target
        public int bonusNumber;                // coupons each member gets
        public double discount;                // the coupons' discount, e.g. 0.8
        public long minGoodAmount;             // the coupons' threshold
        public int bonusExpire;                // the coupons' days of validity
        public String rule;
        public long startTime;
        public long endTime;
    }

    static final class Team {
        public int id;
        public int activityId;
        public String name;
        public String password = "";           // "" = none
        public long createTime;
        public long expireTime;
        public List<Member> members = new ArrayList<>();
    }

    static final class Member {
        public int userId;
        public long joinTime;
    }

    static void seed(State st, long now) {
        add(st, "三人成团享8折", null, "所有充电站", 3, 7, 3000000, 2, 0.8, 500000, 30, now - 3 * DAY, now + 27 * DAY);
        State.Station s = st.stations.isEmpty() ? null : st.stations.get(0);
        add(st, "五人战队充电赢券", s == null ? null : s.stationId, s == null ? "所有充电站" : s.stationName, 5, 10,
                5000000, 3, 0.7, 1000000, 15, now - DAY, now + 29 * DAY);
        add(st, "春季组队充电", null, "所有充电站", 3, 7, 2000000, 1, 0.9, 300000, 30, now - 90 * DAY, now - 60 * DAY);
    }

    private static void add(State st, String title, String stationId, String stationName, int people, int days,
                            long target, int bonus, double discount, long minGood, int expire, long start, long end) {
        Activity a = new Activity();
        a.id = (int) st.newId();
        a.title = title;
        a.stationId = stationId;
        a.stationName = stationName;
        a.maxPeopleNumber = people;
        a.days = days;
        a.totalAmount = target;
        a.bonusNumber = bonus;
        a.discount = discount;
        a.minGoodAmount = minGood;
        a.bonusExpire = expire;
        a.rule = people + "人组成战队，" + days + "天内全队累计充电满" + target / 10000 + "元，每位队员获得" + bonus + "张"
                + Math.round(discount * 100) / 10.0 + "折券。每人同时只能加入一个战队。";
        a.startTime = start;
        a.endTime = end;
        st.teams.activities.add(a);
    }

    static void routes(Api.Router r) {
        r.add(P + "station/group/activities", USER, Teams::activities)
                .add(P + "station/group/info", USER, q -> activityBean(activity(q.st, q.need("activityGroupId"), q.now())))
                .add(P + "launch/group", USER, Teams::launch)
                .add(P + "group/list", USER, q -> Api.page(open(q, null), q.integer("page", 1), q.integer("size", 20)))
                .add(P + "search/group", USER, q -> open(q, q.need("content")))
                .add(P + "join/group", USER, Teams::join)
                .add(P + "group/detail", USER, Teams::detail);
    }

    private static boolean running(Activity a, long now) {
        return a.startTime <= now && now <= a.endTime;
    }

    private static boolean covers(Activity a, String stationId) {
        return a.stationId == null || a.stationId.equals(stationId);
    }

    /** Whether a running activity covers the station. */
    static boolean hasActivity(State st, String stationId, long now) {
        return st.teams.activities.stream().anyMatch(a -> running(a, now) && covers(a, stationId));
    }

    /** Whether a team that has not expired runs under an activity that covers the station. */
    static boolean hasTeam(State st, String stationId, long now) {
        return st.teams.teams.stream().anyMatch(t -> t.expireTime > now && covers(activityOf(st, t), stationId));
    }

    /** Running activities, those of the station (or of every station) when a station id is given. */
    private static Object activities(Api.Req q) {
        String station = q.str("stationId");
        List<Object> out = new ArrayList<>();
        for (Activity a : q.st.teams.activities) {
            if (running(a, q.now()) && (station == null || station.isEmpty() || covers(a, station))) {
                out.add(activityBean(a));
            }
        }
        return Api.page(out, q.integer("page", 1), q.integer("size", 20));
    }

    private static Activity activity(State st, String id, long now) {
        for (Activity a : st.teams.activities) {
            if (String.valueOf(a.id).equals(id) && running(a, now)) {
                return a;
            }
        }
        throw fail(Api.REFUSED, "活动不存在或已结束");
    }

    private static Activity activityOf(State st, Team t) {
        for (Activity a : st.teams.activities) {
            if (a.id == t.activityId) {
                return a;
            }
        }
        throw new IllegalStateException("team " + t.id + " without activity");
    }

    /** The user's team that has not expired, or null. */
    static Team teamOf(State st, int userId, long now) {
        for (Team t : st.teams.teams) {
            if (t.expireTime > now && t.members.stream().anyMatch(m -> m.userId == userId)) {
                return t;
            }
        }
        return null;
    }

    private static Object launch(Api.Req q) {
        String name = q.need("name");
        if (name.length() > MAX_NAME) {
            throw fail(Api.PARAM, "战队名称最多" + MAX_NAME + "个字");
        }
        Activity a = activity(q.st, q.need("activityGroupId"), q.now());
        if (teamOf(q.st, q.user.id, q.now()) != null) {
            throw fail(Api.REFUSED, "您已有战队，不能再创建");
        }
        Team t = new Team();
        t.id = (int) q.st.newId();
        t.activityId = a.id;
        t.name = name;
        t.password = q.str("password") == null ? "" : q.str("password");
        t.createTime = q.now();
        t.expireTime = Math.min(q.now() + a.days * DAY, a.endTime);
        t.members.add(member(q));
        q.st.teams.teams.add(0, t);
        q.server.log("[teams] user " + q.user.id + " started team " + t.id + " '" + name + "'");
        return true;
    }

    private static Member member(Api.Req q) {
        Member m = new Member();
        m.userId = q.user.id;
        m.joinTime = q.now();
        return m;
    }

    /** Teams open to join (running and not full), newest first; those matching the name or id when searched. */
    private static List<Object> open(Api.Req q, String content) {
        List<Object> out = new ArrayList<>();
        for (Team t : q.st.teams.teams) {
            Activity a = activityOf(q.st, t);
            if (t.expireTime > q.now() && t.members.size() < a.maxPeopleNumber && (content == null
                    || t.name.toLowerCase().contains(content.toLowerCase()) || String.valueOf(t.id).equals(content))) {
                out.add(obj("name", t.name, "groupChargingId", t.id, "expireTime", t.expireTime,
                        "hasPassword", !t.password.isEmpty(), "peopleNumber", t.members.size(), "detailVO", activityBean(a)));
            }
        }
        return out;
    }

    /** true when the user joined; false when the password is wrong. */
    private static Object join(Api.Req q) {
        String id = q.need("groupChargingId");
        Team t = null;
        for (Team x : q.st.teams.teams) {
            if (String.valueOf(x.id).equals(id) && x.expireTime > q.now()) {
                t = x;
            }
        }
        if (t == null) {
            throw fail(Api.REFUSED, "战队不存在或已结束");
        }
        Team own = teamOf(q.st, q.user.id, q.now());
        if (own != null) {
            throw fail(Api.REFUSED, own == t ? "您已在该战队中" : "您已加入其他战队");
        }
        if (t.members.size() >= activityOf(q.st, t).maxPeopleNumber) {
            throw fail(Api.REFUSED, "战队人数已满");
        }
        String pwd = q.str("password");
        if (!t.password.isEmpty() && !t.password.equals(pwd)) {
            return false;
        }
        t.members.add(member(q));
        q.server.log("[teams] user " + q.user.id + " joined team " + t.id);
        return true;
    }

    private static Object detail(Api.Req q) {
        Team t = teamOf(q.st, q.user.id, q.now());
        if (t == null) {
            throw fail(Api.NO_GROUP, "您还没有加入战队");
        }
        List<Object> members = new ArrayList<>();
        long total = 0;
        for (Member m : t.members) {
            long spent = spent(q.st, m, t.expireTime);
            total += spent;
            State.User u = q.st.users.get(m.userId);
            members.add(obj("headImgUrl", u == null ? "" : q.abs(u.headimag), "tel", u == null ? "" : u.phone,
                    "spendMoney", spent));
        }
        return obj("name", t.name, "password", t.password, "expireTime", t.expireTime, "peopleNumber", t.members.size(),
                "totalAmount", total, "detailVO", activityBean(activityOf(q.st, t)), "members", members);
    }

    /** What a member's charging orders ended between his joining and the team's expiry came to. */
    private static long spent(State st, Member m, long until) {
        long sum = 0;
        for (State.Order o : st.orders.values()) {
            if (o.userId == m.userId && (o.status == 4 || o.status == 6) && o.chargeFinishTime >= m.joinTime
                    && o.chargeFinishTime <= until) {
                sum += o.totalAmount;
            }
        }
        return sum;
    }

    private static Object activityBean(Activity a) {
        return obj("id", a.id, "title", a.title, "bonusNumber", a.bonusNumber, "bonusExpire", a.bonusExpire,
                "days", a.days, "discount", a.discount, "maxPeopleNumber", a.maxPeopleNumber,
                "minGoodAmount", a.minGoodAmount, "rule", a.rule, "stationName", a.stationName,
                "stationStatus", a.stationId == null ? 1 : 0, "endTime", a.endTime, "startTime", a.startTime,
                "totalAmount", a.totalAmount);
    }
}
