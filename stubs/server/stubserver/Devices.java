/*
 * Part of the replacement server: a small working stand-in for the app's backend, which can't be had
 * here. Stations, piles and guns with their state and fees; reservations; charging sessions that
 * progress with the clock and stop (by the user, or at the chosen limit, a full battery or the end
 * of the balance) into an order awaiting payment; favourites.
 */
package stubserver;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Api.Auth.OPTIONAL;
import static stubserver.Api.Auth.USER;
import static stubserver.Api.fail;
import static stubserver.Api.obj;

final class Devices {
    private Devices() {
    }

    static final long STARTUP_MS = 3_000;            // 'starting' before energy flows
    static final long RESERVE_MS = 15 * 60_000;      // how long a reservation holds a gun
    static final long REALTIME_AFTER_END_MS = 10 * 60_000;
    static final double BATTERY_KWH = 60;
    static final int NO_BALANCE = -760;             // the code the app's payment screen reads as 账户余额不足

    private static final String D = "/charging/v1/device/";

    static void routes(Api.Router r) {
        r.add(D + "query_nearest_distance_station", USER, Devices::nearest)
                .add(D + "fuzzy_query_station", USER, Devices::search)
                .add(D + "query_station_info", USER, q -> station(q, find(q, q.need("stationId"))))
                .add(D + "query_station_Pile_info", USER, Devices::piles)
                .add(D + "query_station_Fee_info", USER, Devices::fees)
                .add(D + "query_gun_info", USER, q -> gunByUnique(q, q.need("gunUnique")))
                .add(D + "query_qr_code", OPTIONAL, Devices::qrCode)
                .add(D + "set_start_charge", USER, Devices::start)
                .add(D + "set_stop_charge", USER, Devices::stop)
                .add(D + "query_realtime_data", USER, Devices::realtime)
                .add("/charging/v1/user/reserve_charging_pile", USER, Devices::reserve)
                .add("/charging/v1/user/query_distance_station", USER, Devices::distanceStations)
                .add("/charging/v1/user/set_store_station", USER, Devices::setFavourite)
                .add("/charging/v1/user/query_store_station", USER, Devices::favourites)
                .add("/charging/v1/order/query_charging_order", USER, Devices::chargingOrder)
                .add("/charging/v1/order/query_charging_order_v2", USER, Devices::chargingOrders)
                .add("/charging/v1/order/query_charging_status", USER, Devices::chargingStatus);
        // Each routed request first brings reservations and sessions up to date with the clock. A
        // session that reached its limit between requests is settled at the moment it reached the
        // limit, computed back from that limit, not at the time of the later request.
        r.before(q -> tick(q.st, q.server, q.now()));
    }

    // ---- data a fresh server holds ----

    static void seed(State st) {
        station(st, "1001", "国贸CBD充电站", "北京市朝阳区建国门外大街1号地下二层", 39.9089, 116.4609,
                "[\"快充\",\"停车优惠\"]", 2, "充电可减免2小时停车费", 0, new int[][]{{1, 2}, {1, 2}, {2, 1}});
        station(st, "1002", "中关村科技园充电站", "北京市海淀区中关村大街27号", 39.9834, 116.3160,
                "[\"快充\",\"24小时\"]", 0, "", 0, new int[][]{{1, 2}, {1, 2}});
        station(st, "1003", "望京花园小区充电桩", "北京市朝阳区望京花园东区地面停车场", 39.9965, 116.4706,
                "[\"慢充\",\"小区\"]", 1, "", 1, new int[][]{{2, 1}, {2, 1}});
        station(st, "1004", "西单商场地下停车场充电站", "北京市西城区西单北大街120号", 39.9110, 116.3747,
                "[\"快充\",\"免费停车\"]", 1, "充电期间免费停车", 0, new int[][]{{1, 2}, {2, 1}});
        station(st, "1005", "亦庄开发区充电站", "北京市大兴区荣华中路10号", 39.7950, 116.5060,
                "[\"快充\"]", 0, "", 0, new int[][]{{1, 2}});
        State.Station busy = st.stations.get(1);
        busy.piles.get(0).guns.get(1).gunStatus = 3;       // in use by someone else
        busy.piles.get(1).guns.get(0).gunStatus = 255;     // fault
        busy.piles.get(1).guns.get(1).gunStatus = 0;       // offline
        st.stations.get(4).stationStatus = 6;              // under maintenance
    }

    private static void station(State st, String num, String name, String address, double lat, double lng,
                                String tags, int freePark, String parkDiscount, int community, int[][] piles) {
        State.Station s = new State.Station();
        s.stationId = "ST" + num;
        s.stationName = name;
        s.address = address;
        s.areaCode = "110000";
        s.lat = lat;
        s.lng = lng;
        s.appTag = tags;
        s.isFreePark = freePark;
        s.parkingDiscountDesc = parkDiscount;
        s.parkNote = freePark == 1 ? "充电期间免费停车" : freePark == 2 ? parkDiscount : "停车费按停车场标准收取";
        s.isCommunity = community;
        String[][] fees = {{"00:00", "08:00", "0.3000", "0.4000"}, {"08:00", "12:00", "1.0000", "0.8000"},
                {"12:00", "18:00", "0.7000", "0.6000"}, {"18:00", "22:00", "1.0000", "0.8000"},
                {"22:00", "24:00", "0.3000", "0.4000"}};
        for (String[] f : fees) {
            State.Fee fee = new State.Fee();
            fee.startTime = f[0];
            fee.endTime = f[1];
            fee.elecPrice = f[2];
            fee.sevicePrice = community == 1 ? "0.3000" : f[3];
            s.fees.add(fee);
        }
        for (int i = 0; i < piles.length; i++) {
            State.Pile p = new State.Pile();
            p.id = (int) st.newId();
            p.pileSn = num + String.format("%03d", i + 1);
            p.pileType = piles[i][0];
            p.powerKw = p.pileType == 1 ? 60 : 7;
            p.pileName = (p.pileType == 1 ? "直流快充桩" : "交流慢充桩") + (i + 1) + "号";
            for (int g = 1; g <= piles[i][1]; g++) {
                State.Gun gun = new State.Gun();
                gun.id = (int) st.newId();
                gun.gunSn = g;
                gun.gunName = (i + 1) + "号桩" + (char) ('A' + g - 1) + "枪";
                p.guns.add(gun);
            }
            s.piles.add(p);
        }
        st.stations.add(s);
    }

    // ---- lookups ----

    static State.Station find(Api.Req q, String stationId) {
        for (State.Station s : q.st.stations) {
            if (s.stationId.equals(stationId)) {
                return s;
            }
        }
        throw fail(Api.REFUSED, "充电站不存在");
    }

    /** [station, pile, gun] for a pile number and gun number, or null. */
    static Object[] gun(State st, String pileSn, long gunSn) {
        for (State.Station s : st.stations) {
            for (State.Pile p : s.piles) {
                if (p.pileSn.equals(pileSn)) {
                    for (State.Gun g : p.guns) {
                        if (g.gunSn == gunSn) {
                            return new Object[]{s, p, g};
                        }
                    }
                }
            }
        }
        return null;
    }

    /** The gun whose number (pile number followed by gun number) is given, as typed or scanned. */
    static Object[] gunByNumber(State st, String number) {
        for (State.Station s : st.stations) {
            for (State.Pile p : s.piles) {
                for (State.Gun g : p.guns) {
                    if ((p.pileSn + g.gunSn).equals(number)) {
                        return new Object[]{s, p, g};
                    }
                }
            }
        }
        return null;
    }

    private static Object[] needGun(Api.Req q) {
        Object[] spg = gun(q.st, q.need("pileSn"), q.num("gunSn", -1));
        if (spg == null) {
            throw fail(Api.REFUSED, "充电枪不存在，请核对枪编号");
        }
        return spg;
    }

    /** Index of the fee period that holds the time now. */
    static int feeIndex(State.Station s, long now) {
        String hm = LocalTime.ofInstant(Instant.ofEpochMilli(now), ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("HH:mm"));
        for (int i = 0; i < s.fees.size(); i++) {
            State.Fee f = s.fees.get(i);
            if (hm.compareTo(f.startTime) >= 0 && hm.compareTo(f.endTime) < 0) {
                return i;
            }
        }
        return 0;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- replies ----

    static Map<String, Object> station(Api.Req q, State.Station s) {
        return station(q, s, null);
    }

    static Map<String, Object> station(Api.Req q, State.Station s, Double distanceKm) {
        State.Fee fee = s.fees.get(feeIndex(s, q.now()));
        int total = 0;
        int idle = 0;
        for (State.Pile p : s.piles) {
            for (State.Gun g : p.guns) {
                total++;
                idle += g.gunStatus == 1 || g.gunStatus == 2 ? 1 : 0;
            }
        }
        List<String> favs = q.user == null ? null : q.st.favourites.get(q.user.id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("stationId", s.stationId);
        m.put("stationName", s.stationName);
        m.put("address", s.address);
        m.put("areaCode", s.areaCode);
        m.put("countryCode", "CN");
        m.put("stationLat", String.valueOf(s.lat));
        m.put("stationLng", String.valueOf(s.lng));
        m.put("chinaDistance", distanceKm == null ? "" : String.format("%.2f", distanceKm));
        m.put("stationStatus", s.stationStatus);
        m.put("businessStatus", s.businessStatus);
        m.put("stationType", 1);
        m.put("construction", 1);
        m.put("operatorId", s.operatorId);
        m.put("equipmentOwnerId", s.operatorId);
        m.put("gunTotal", total);
        m.put("idleGunTotal", idle);
        m.put("electricityFee", fee.elecPrice);
        m.put("serviceFee", fee.sevicePrice);
        m.put("currentFeeTime", fee.startTime + "-" + fee.endTime);
        m.put("paymentType", "余额支付,微信支付");
        m.put("busineHours", s.busineHours);
        m.put("parkNote", s.parkNote);
        m.put("chargingNote", "请将车辆停入充电车位后扫码充电");
        m.put("parkingDiscountDesc", s.parkingDiscountDesc);
        m.put("appTag", s.appTag);
        m.put("serviceTel", AppInfo.SERVICE_TEL);
        m.put("stationTel", AppInfo.SERVICE_TEL);
        m.put("imgUrl", q.abs("/img/station-" + s.stationId + ".png"));
        m.put("navUrl", q.abs("/img/nav-" + s.stationId + ".png"));
        m.put("isApp", 1);
        m.put("isOpen", 1);
        m.put("isStore", favs != null && favs.contains(s.stationId) ? 1 : 0);
        m.put("source", 2);
        m.put("supportOrder", 1);
        m.put("supportOrderTime", (int) (RESERVE_MS / 60_000));
        m.put("hasActivity", Teams.hasActivity(q.st, s.stationId, q.now()));
        m.put("hasGroup", Teams.hasTeam(q.st, s.stationId, q.now()));
        m.put("isFreePark", s.isFreePark);
        m.put("isLimitCharge", s.isLimitCharge);
        m.put("isCommunity", s.isCommunity);
        m.put("createTime", q.st.release.time);
        m.put("updateTime", q.now());
        return m;
    }

    static Map<String, Object> gunInfo(Api.Req q, State.Station s, State.Pile p, State.Gun g) {
        State.Fee fee = s.fees.get(feeIndex(s, q.now()));
        State.Order o = g.orderId == null ? null : q.st.orders.get(g.orderId);
        boolean live = o != null && o.status >= 1 && o.status <= 3;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.id);
        m.put("gunSn", g.gunSn);
        m.put("gunName", g.gunName);
        m.put("gunStatus", g.gunStatus);
        m.put("gunUnique", p.pileSn + g.gunSn);
        m.put("gunType", p.pileType == 1 ? 3 : 1);
        m.put("nationalStandard", p.pileType == 1 ? 3 : 1);
        m.put("pileSn", p.pileSn);
        m.put("pileName", p.pileName);
        m.put("stationId", s.stationId);
        m.put("stationName", s.stationName);
        m.put("operatorId", s.operatorId);
        m.put("electricityFee", fee.elecPrice);
        m.put("serviceFee", fee.sevicePrice);
        m.put("currentFeeTime", fee.startTime + "-" + fee.endTime);
        m.put("power", String.valueOf(live ? p.powerKw : 0));
        m.put("current", String.format("%.1f", live ? p.powerKw * 1000 / voltage(p) : 0));
        m.put("voltageLowerLimits", p.pileType == 1 ? "200" : "220");
        m.put("voltageUpperLimits", p.pileType == 1 ? "750" : "240");
        m.put("isFreePark", s.isFreePark);
        m.put("plugStatus", g.gunStatus == 0 ? 3 : g.gunStatus == 255 ? 2 : 1);
        m.put("source", p.pileType == 1 ? 2 : 1);
        m.put("soc", live ? progress(o, q.now()).soc : -1);
        m.put("createTime", q.st.release.time);
        m.put("updateTime", q.now());
        return m;
    }

    private static double voltage(State.Pile p) {
        return p.pileType == 1 ? 380 : 220;
    }

    static Map<String, Object> orderCharging(State.Order o) {
        return obj("outTradeId", o.outTradeId, "userId", o.userId, "stationId", o.stationId, "stationName",
                o.stationName, "pileSn", o.pileSn, "gunSn", o.gunSn, "operatorId", o.operatorId, "status", o.status,
                "veriCode", o.veriCode, "createTime", o.createTime);
    }

    // ---- handlers ----

    /** Stations by distance from the user; sortType 1 keeps parking offers, 2 residential ones. */
    private static Object nearest(Api.Req q) {
        double lat = Double.parseDouble(q.need("userLatitude"));
        double lng = Double.parseDouble(q.need("userLongitude"));
        int sort = q.integer("sortType", 0);
        List<State.Station> list = new ArrayList<>();
        for (State.Station s : q.st.stations) {
            if (sort == 0 || sort == 1 && s.isFreePark != 0 || sort == 2 && s.isCommunity == 1) {
                list.add(s);
            }
        }
        list.sort(Comparator.comparingDouble(s -> km(lat, lng, s.lat, s.lng)));
        List<Object> out = new ArrayList<>();
        for (State.Station s : Api.page(list, q.integer("page", 1), q.integer("size", 20))) {
            out.add(station(q, s, km(lat, lng, s.lat, s.lng)));
        }
        return out;
    }

    private static Object search(Api.Req q) {
        String key = q.need("condition");
        List<State.Station> list = new ArrayList<>();
        for (State.Station s : q.st.stations) {
            if (s.stationName.contains(key) || s.address.contains(key)) {
                list.add(s);
            }
        }
        List<Object> out = new ArrayList<>();
        for (State.Station s : Api.page(list, q.integer("page", 1), q.integer("size", 20))) {
            out.add(station(q, s));
        }
        return out;
    }

    private static Object piles(Api.Req q) {
        State.Station s = find(q, q.need("stationId"));
        List<Object> out = new ArrayList<>();
        for (State.Pile p : s.piles) {
            List<Object> guns = new ArrayList<>();
            for (State.Gun g : p.guns) {
                guns.add(gunInfo(q, s, p, g));
            }
            out.add(obj("id", p.id, "pileSn", p.pileSn, "pileName", p.pileName, "pileType", p.pileType,
                    "power", String.valueOf(p.powerKw), "stationId", s.stationId, "operatorId", s.operatorId,
                    "manufactureId", "M01", "manufactureName", "充电设备制造商", "ownerId", 1, "plugStatus", 1,
                    "createTime", q.st.release.time, "updateTime", q.now(), "chargingGunList", guns));
        }
        return out;
    }

    private static Object fees(Api.Req q) {
        State.Station s = find(q, q.need("stationId"));
        return obj("stationId", s.stationId, "currentTime", feeIndex(s, q.now()), "feeConfigList", s.fees);
    }

    private static Object gunByUnique(Api.Req q, String number) {
        Object[] spg = gunByNumber(q.st, number.trim());
        if (spg == null) {
            throw fail(Api.REFUSED, "充电枪不存在，请核对枪编号");
        }
        return gunInfo(q, (State.Station) spg[0], (State.Pile) spg[1], (State.Gun) spg[2]);
    }

    /** A QR code holds the gun number, alone or at the end of a URL (…/10010011 or …?gun=10010011). */
    private static Object qrCode(Api.Req q) {
        String text = q.need("qrCode");
        String number = text.replaceAll(".*[/=]", "").trim();
        if (gunByNumber(q.st, number) == null) {
            throw fail(Api.REFUSED, "无法识别的二维码");
        }
        return obj("gunUnique", number);
    }

    private static Object reserve(Api.Req q) {
        Object[] spg = needGun(q);
        State.Gun g = (State.Gun) spg[2];
        if (g.gunStatus != 1 && g.gunStatus != 2) {
            throw fail(Api.REFUSED, "该充电枪当前不可预约");
        }
        State.Order o = newOrder(q, spg);
        o.status = 0;
        o.reservedUntil = q.now() + RESERVE_MS;
        g.gunStatus = 4;
        g.orderId = o.outTradeId;
        return null;
    }

    private static State.Order newOrder(Api.Req q, Object[] spg) {
        State.Station s = (State.Station) spg[0];
        State.Pile p = (State.Pile) spg[1];
        State.Gun g = (State.Gun) spg[2];
        State.Order o = new State.Order();
        o.outTradeId = "CD" + DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
                .format(Instant.ofEpochMilli(q.now()).atZone(ZoneId.systemDefault())) + String.format("%04d", q.st.newId());
        o.userId = q.user.id;
        o.stationId = s.stationId;
        o.stationName = s.stationName;
        o.pileSn = p.pileSn;
        o.gunSn = g.gunSn;
        o.operatorId = s.operatorId;
        o.createTime = q.now();
        o.powerKw = p.powerKw;
        q.st.orders.put(o.outTradeId, o);
        return o;
    }

    /** Starts a session on a free gun (or one this user reserved); answers the order number. */
    private static Object start(Api.Req q) {
        Object[] spg = needGun(q);
        State.Station s = (State.Station) spg[0];
        State.Gun g = (State.Gun) spg[2];
        State.Order reserved = g.gunStatus == 4 ? q.st.orders.get(g.orderId) : null;
        boolean mine = reserved != null && reserved.userId == q.user.id;
        if (g.gunStatus == 0) {
            throw fail(Api.REFUSED, "充电枪离线");
        } else if (g.gunStatus == 255) {
            throw fail(Api.REFUSED, "充电枪故障");
        } else if (g.gunStatus == 3) {
            throw fail(Api.REFUSED, "充电枪正在使用中");
        } else if (g.gunStatus == 4 && !mine) {
            throw fail(Api.REFUSED, "充电枪已被预约");
        }
        String type = q.need("chargeType");
        double value = Double.parseDouble(q.need("chargeTypeValue"));
        if (!type.matches("[0-3]") || !type.equals("0") && value <= 0) {
            throw fail(Api.PARAM, "充电方式或数值不正确");
        }
        int payType = q.integer("payType", 1);
        long balance = q.st.wallet(q.user.id).balance;
        if (payType == 1 && (balance <= 0 || type.equals("1") && balance < value)) {
            throw fail(NO_BALANCE, "账户余额不足，请先充值");
        }
        State.Order o = mine ? reserved : newOrder(q, spg);
        State.Fee fee = s.fees.get(feeIndex(s, q.now()));
        o.status = 1;
        o.chargeStartTime = q.now();
        o.chargeType = type;
        o.chargeTypeValue = value;
        o.payType = payType;
        o.payWay = payType;
        o.vehicleNumber = q.str("vehicleNumber");
        o.veriCode = State.randomDigits(4);
        // No car reports its charge level here. It comes from the order number's hash: the
        // absolute value of the hash modulo 30, from 0 to 29, plus 20, so 20 to 49 percent. The
        // battery is always taken as 60 kWh.
        o.startSoc = 20 + Math.abs(o.outTradeId.hashCode() % 30);
        o.elecPrice = fee.elecPrice;
        o.sevicePrice = fee.sevicePrice;
        g.gunStatus = 3;
        g.orderId = o.outTradeId;
        q.server.log("[charge] start " + o.outTradeId + " user " + o.userId + " gun " + o.pileSn + o.gunSn);
        return o.outTradeId;
    }

    private static Object stop(Api.Req q) {
        State.Gun g = (State.Gun) needGun(q)[2];
        State.Order o = g.orderId == null ? null : q.st.orders.get(g.orderId);
        if (o == null || o.userId != q.user.id || o.status < 1 || o.status > 3) {
            throw fail(Api.NO_ORDER, "没有正在充电的订单");
        }
        Progress p = progress(o, q.now());
        settle(q.st, q.server, o, p.energy, q.now(), "用户手动停止");
        return null;
    }

    private static Object realtime(Api.Req q) {
        Object[] spg = needGun(q);
        State.Order o = null;
        for (State.Order x : q.st.orders.values()) {
            if (x.userId == q.user.id && x.pileSn.equals(((State.Pile) spg[1]).pileSn)
                    && x.gunSn == ((State.Gun) spg[2]).gunSn && x.status != 0 && x.status != 5) {
                o = x;   // the latest session of this user on this gun
            }
        }
        if (o == null || (o.status == 4 || o.status == 6) && q.now() - o.chargeFinishTime > REALTIME_AFTER_END_MS) {
            throw fail(Api.RT_ENDED, "充电已结束");
        }
        Progress p = o.status <= 3 ? progress(o, q.now()) : null;
        double energy = p != null ? p.energy : o.chargeQuantity;
        long elec = p != null ? money(energy, o.elecPrice) : o.elecAmount;
        long service = p != null ? money(energy, o.sevicePrice) : o.serviceAmount;
        long end = o.status <= 3 ? q.now() : o.chargeFinishTime;
        State.Pile pile = (State.Pile) spg[1];
        boolean flowing = p != null && p.status == 2;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("outTradeId", o.outTradeId);
        m.put("pileSn", o.pileSn);
        m.put("gunSn", o.gunSn);
        m.put("chargeStatus", o.status <= 3 ? p.status : o.status == 4 ? 4 : 5);
        m.put("gunStatus", ((State.Gun) spg[2]).gunStatus);
        m.put("soc", p != null ? p.soc : soc(o, o.chargeQuantity));
        m.put("totalDegree", round4(energy));
        m.put("elecAmount", elec);
        m.put("serviceAmount", service);
        m.put("chargeAmount", elec + service);
        m.put("chargeTime", Math.max(0, end - o.chargeStartTime) / 60_000);
        m.put("chargeLeftTime", p != null ? p.leftMinutes : 0L);
        m.put("voltage", flowing ? voltage(pile) : 0.0);
        m.put("electricity", flowing ? round4(o.powerKw * 1000 / voltage(pile)) : 0.0);
        // Temperatures are fixed values that only switch between the idle and the flowing case.
        // Nothing is measured.
        m.put("gunTemperature", flowing ? 38.5 : 25.0);
        m.put("batteryHighTem", flowing ? 35.0 : 25.0);
        m.put("batteryLowTem", flowing ? 29.0 : 25.0);
        m.put("veriCode", o.veriCode);
        m.put("stopCode", o.stopCode);
        return m;
    }

    private static Object distanceStations(Api.Req q) {
        List<Object> out = new ArrayList<>();
        for (State.Station s : q.st.stations) {
            out.add(obj("id", s.stationId, "stationName", s.stationName, "areaCode", s.areaCode, "stationAddress",
                    s.address, "stationLatitude", String.valueOf(s.lat), "stationLongitude", String.valueOf(s.lng)));
        }
        return out;
    }

    /** type "1" adds the station to the user's favourites, "0" removes it. */
    private static Object setFavourite(Api.Req q) {
        State.Station s = find(q, q.need("stationId"));
        List<String> favs = q.st.favourites.computeIfAbsent(q.user.id, k -> new ArrayList<>());
        favs.remove(s.stationId);
        if ("1".equals(q.str("type"))) {
            favs.add(0, s.stationId);
        }
        return null;
    }

    private static Object favourites(Api.Req q) {
        List<Object> out = new ArrayList<>();
        for (String id : q.st.favourites.getOrDefault(q.user.id, new ArrayList<>())) {
            State.Station s = find(q, id);
            out.add(obj("stationId", s.stationId, "stationName", s.stationName, "stationAddress", s.address));
        }
        return out;
    }

    private static Object chargingOrder(Api.Req q) {
        for (State.Order o : q.st.orders.values()) {
            if (o.userId == q.user.id && o.status >= 1 && o.status <= 3) {
                return orderCharging(o);
            }
        }
        throw fail(Api.NO_ORDER, "没有正在充电的订单");
    }

    /** The user's unfinished orders: reserved, charging, or ended and awaiting payment. */
    private static Object chargingOrders(Api.Req q) {
        List<Object> out = new ArrayList<>();
        for (State.Order o : q.st.orders.values()) {
            if (o.userId == q.user.id && o.status <= 4) {
                out.add(0, orderCharging(o));
            }
        }
        if (out.isEmpty()) {
            throw fail(Api.NO_ORDER, "没有未完成的订单");
        }
        return out;
    }

    private static Object chargingStatus(Api.Req q) {
        State.Order o = q.st.orders.get(q.need("outTradeId"));
        if (o == null || o.userId != q.user.id) {
            throw fail(Api.NO_ORDER, "订单不存在");
        }
        return orderCharging(o);
    }

    // ---- the simulation ----

    static final class Progress {
        int status;          // 1 starting, 2 charging
        double energy;       // kWh so far
        int soc;
        long leftMinutes;
        double limit;        // kWh at which the session ends
        String reason;
    }

    /** Where a session stands at time now (not yet capped; see tick). */
    static Progress progress(State.Order o, long now) {
        Progress p = new Progress();
        long flowing = Math.max(0, now - o.chargeStartTime - STARTUP_MS);
        p.status = now - o.chargeStartTime < STARTUP_MS ? 1 : 2;
        double price = Double.parseDouble(o.elecPrice) + Double.parseDouble(o.sevicePrice);
        p.limit = (100 - o.startSoc) / 100.0 * BATTERY_KWH;
        p.reason = "电池已充满";
        double byMode = o.chargeType.equals("1") ? o.chargeTypeValue / 10000.0 / price
                : o.chargeType.equals("2") ? o.powerKw * o.chargeTypeValue / 60.0
                : o.chargeType.equals("3") ? o.chargeTypeValue : Double.MAX_VALUE;
        if (byMode < p.limit) {
            p.limit = byMode;
            p.reason = o.chargeType.equals("1") ? "已达到设定金额" : o.chargeType.equals("2") ? "已达到设定时长" : "已达到设定电量";
        }
        // Energy rises in a straight line at the pile's full rated power from the end of the fixed
        // startup delay. There is no taper as the battery nears full, which real charging shows.
        // For example, 60 kW for 30 minutes of flow gives 30 kWh, capped at the limit.
        p.energy = Math.min(p.limit, o.powerKw * flowing / 3_600_000.0);
        p.soc = soc(o, p.energy);
        p.leftMinutes = (long) Math.ceil((p.limit - p.energy) / o.powerKw * 60);
        return p;
    }

    static int soc(State.Order o, double energy) {
        return Math.min(100, o.startSoc + (int) (energy / BATTERY_KWH * 100));
    }

    static long money(double kwh, String pricePerKwh) {
        return Math.round(kwh * Double.parseDouble(pricePerKwh) * 10000);
    }

    static double round4(double v) {
        return Math.round(v * 10000) / 10000.0;
    }

    /** Ends reservations past their time and sessions past their limit (or the balance they may use). */
    static void tick(State st, StubServer server, long now) {
        for (State.Order o : new ArrayList<>(st.orders.values())) {
            if (o.status == 0 && now > o.reservedUntil) {
                o.status = 5;
                free(st, o);
            } else if (o.status >= 1 && o.status <= 3) {
                Progress p = progress(o, now);
                double limit = p.limit;
                String reason = p.reason;
                if (o.payType == 1) {
                    double price = Double.parseDouble(o.elecPrice) + Double.parseDouble(o.sevicePrice);
                    double byBalance = st.wallet(o.userId).balance / 10000.0 / price;
                    if (byBalance < limit) {
                        limit = byBalance;
                        reason = "账户余额不足";
                    }
                }
                if (p.energy >= limit - 1e-9 && p.status == 2) {
                    long end = o.chargeStartTime + STARTUP_MS + (long) (limit / o.powerKw * 3_600_000);
                    settle(st, server, o, limit, Math.min(now, end), reason);
                }
            }
        }
    }

    private static void free(State st, State.Order o) {
        Object[] spg = gun(st, o.pileSn, o.gunSn);
        if (spg != null && o.outTradeId.equals(((State.Gun) spg[2]).orderId)) {
            ((State.Gun) spg[2]).gunStatus = 1;
            ((State.Gun) spg[2]).orderId = null;
        }
    }

    /** Closes a session into an order awaiting payment; with automatic pay, pays it from the balance. */
    static void settle(State st, StubServer server, State.Order o, double energy, long end, String reason) {
        o.chargeFinishTime = end;
        o.chargeQuantity = round4(energy);
        o.elecAmount = money(o.chargeQuantity, o.elecPrice);
        o.serviceAmount = money(o.chargeQuantity, o.sevicePrice);
        if (o.chargeType.equals("1") && o.elecAmount + o.serviceAmount > (long) o.chargeTypeValue) {
            o.serviceAmount = (long) o.chargeTypeValue - o.elecAmount;   // rounding never passes the amount set
        }
        o.totalAmount = o.elecAmount + o.serviceAmount;
        o.realAmount = o.totalAmount;
        o.stopCode = reason;
        o.status = 4;
        o.paymentStatus = 10;
        free(st, o);
        State.User u = st.users.get(o.userId);
        if (u != null && u.automaticPay && o.payType == 1 && st.wallet(o.userId).balance >= o.realAmount) {
            st.book(o.userId, 3, -o.realAmount, end);
            o.paymentStatus = 11;
            o.paymentTime = end;
            o.status = 6;
            Points.charged(st, o.userId, o.chargeQuantity, end);
        }
        server.log("[charge] end " + o.outTradeId + ": " + o.chargeQuantity + " kWh, " + o.totalAmount / 10000.0
                + " yuan, " + reason + (o.status == 6 ? ", paid from balance" : ", awaiting payment"));
    }
}
