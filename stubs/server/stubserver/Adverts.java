/*
 * Part of the replacement server: a small working stand-in for the app's backend, which can't be had
 * here. Marketing activities (adverts) with their dates: one is listed once it has started, with
 * status 1 while it runs and 2 once it has ended; the popup advert is a running one marked for the
 * home page; the device tab's banner shows the running ones. Each activity's page is served as
 * /activity/ID.html.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static stubserver.Api.Auth.USER;
import static stubserver.Api.fail;
import static stubserver.Api.obj;

final class Adverts {
    private Adverts() {
    }

    static final int RUNNING = 1;
    static final int ENDED = 2;
    private static final long DAY = 24L * 3600 * 1000;
    private static final String P = "/charging/v1/activity/";

    /** The server's activities, newest first. */
    static final class Data {
        public List<Advert> list = new ArrayList<>();
    }

    static final class Advert {
        public int id;
        public String title;
        public String text;                    // the body of its page
        public long startTime;
        public long endTime;
        public long createTime;
        public int publish = 1;                // 1 published, 0 draft
        public int showHomepage;               // 1: offered as the popup advert
    }

    static void seed(State st, long now) {
        add(st, "充值满100送20", "活动期间单笔充值满100元赠送20元余额。", now - 7 * DAY, now + 23 * DAY, 1);
        add(st, "周末充电服务费半价", "每周六、周日充电服务费五折。", now - 2 * DAY, now + 5 * DAY, 0);
        add(st, "春节充电季", "春节期间充电可获双倍积分。", now - 60 * DAY, now - 30 * DAY, 0);
        add(st, "新站开业特惠", "新电站开业首周充电服务费全免。", now + 3 * DAY, now + 10 * DAY, 0);
    }

    private static void add(State st, String title, String text, long start, long end, int popup) {
        Advert a = new Advert();
        a.id = (int) st.newId();
        a.title = title;
        a.text = text;
        a.startTime = start;
        a.endTime = end;
        a.createTime = start;
        a.showHomepage = popup;
        st.adverts.list.add(0, a);
    }

    static void routes(Api.Router r, java.util.Map<String, StubServer.Getter> getters) {
        r.add(P + "query_advert_info", USER, Adverts::listed);
        r.add(P + "query_rotation_advert", USER, Adverts::rotation);
        if (!r.routes.containsKey(P + "query_popup_advert")) {
            r.add(P + "query_popup_advert", USER, Adverts::popup);
        }
        getters.put("/activity/", (server, rest, base) -> page(server.state(), rest));
    }

    static int status(Advert a, long now) {
        return now > a.endTime ? ENDED : now >= a.startTime ? RUNNING : 0;
    }

    /** Published activities that have started, latest start first; running and ended alike (the app splits them by status). */
    private static Object listed(Api.Req q) {
        List<Advert> started = new ArrayList<>();
        for (Advert a : q.st.adverts.list) {
            if (a.publish == 1 && status(a, q.now()) != 0) {
                started.add(a);
            }
        }
        started.sort((x, y) -> Long.compare(y.startTime, x.startTime));
        List<Object> out = new ArrayList<>();
        started.forEach(a -> out.add(bean(q, a)));
        return out;
    }

    /** The banner: the running published activities, latest start first, numbered from 1 (as RotationAdvertInfo). */
    private static Object rotation(Api.Req q) {
        List<Advert> running = new ArrayList<>();
        for (Advert a : q.st.adverts.list) {
            if (a.publish == 1 && status(a, q.now()) == RUNNING) {
                running.add(a);
            }
        }
        running.sort((x, y) -> Long.compare(y.startTime, x.startTime));
        List<Object> out = new ArrayList<>();
        for (Advert a : running) {
            out.add(obj("sequence", out.size() + 1, "imgUrl", q.abs("/img/activity-" + a.id + ".png"),
                    "hasActivity", 1, "activity", bean(q, a)));
        }
        return out;
    }

    private static Object popup(Api.Req q) {
        for (Advert a : q.st.adverts.list) {
            if (a.publish == 1 && a.showHomepage == 1 && status(a, q.now()) == RUNNING) {
                return bean(q, a);
            }
        }
        throw fail(Api.REFUSED, "暂无活动");
    }

    /** As AdvertInfo. */
    private static Object bean(Api.Req q, Advert a) {
        String img = q.abs("/img/activity-" + a.id + ".png");
        return obj("id", a.id, "title", a.title, "imgUrl", img, "url", q.abs("/activity/" + a.id + ".html"),
                "startTime", a.startTime, "endTime", a.endTime, "createTime", a.createTime, "updateTime", a.createTime,
                "status", status(a, q.now()), "publish", a.publish, "showHomepage", a.showHomepage,
                "showHomepageImgUrl", a.showHomepage == 1 ? img : "", "groupId", 0);
    }

    /** The page of activity N, served as /activity/N.html. */
    private static StubServer.Served page(State st, String rest) {
        synchronized (st) {
            for (Advert a : st.adverts.list) {
                if (rest.equals(a.id + ".html")) {
                    String html = "<html><head><meta charset=\"utf-8\"><title>" + a.title + "</title></head><body><h3>"
                            + a.title + "</h3><p>" + a.text + "</p></body></html>";
                    return new StubServer.Served("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                }
            }
            return null;
        }
    }
}
