/*
 * Part of the replacement server: a small working stand-in for the app's backend, which can't be had
 * here. Orders after a charge (the sessions of Devices): detail, payment from the balance with a
 * coupon or the member grade's discount, after-sale refund requests, monthly records, invoices over
 * paid orders, and the users' coupons with redeem codes that the server issues.
 */
package stubserver;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Api.Auth.USER;
import static stubserver.Api.fail;
import static stubserver.Api.obj;

public final class Orders {
    private Orders() {
    }

    static final int PAID_ALREADY = -701;     // the app's payment screen reads it as 账单已支付
    static final int NO_BALANCE = -760;       // ... and this one as 账户余额不足
    static final String SERVICE_TEL = "400-800-1234";

    /** What this module keeps; one field of State. */
    public static final class Book {
        public Coupons coupons = new Coupons();
        public Map<String, Service> services = new LinkedHashMap<>();   // outTradeId -> after-sale request
        public List<Invoice> invoices = new ArrayList<>();
        public Map<String, Double> gradeRates = new LinkedHashMap<>();   // outTradeId -> grade rate it was paid with
    }

    public static final class Service {
        public int id;
        public String outTradeId;
        public long serviceAmount;
        public String serviceContent;
        public long serviceTime;
        public int serviceStatus = 1;          // 1 applied, 2 handled
        public int handleStatus;               // 0 waiting, 1 refunded, 2 refused
        public long handleAmount;
        public String handleContent = "";
        public long handleTime;
    }

    public static final class Invoice {
        public int id;
        public int userId;
        public long applyTime;
        public int invoiceType;                // 1 company (tax number), 2 personal
        public String invoiceTitle;
        public String taxNumber;
        public String receiveEmail;
        public String receiveName;
        public String receiveTel;
        public int status = 1;                 // 1 being issued, 2 issued
        public long amount;
        public List<String> tradeIds = new ArrayList<>();
    }

    /** A user's coupon. couponType 1 cash (bonusMoney), 2 service-fee discount, 3 kWh (bonusMoney kWh). */
    public static final class Coupon {
        public int id;
        public int userId;
        public int couponType;
        public long bonusMoney;
        public double discount;
        public long minGoodAmount;             // the order total (or kWh, type 3) it needs
        public long createTime;
        public long expTime;
        public int status;                     // 0 unused, 1 used, 2 expired
        public long updateTime;
        public int origin = 5;                 // the list's bonusType: 2 recharge offer, 4 redeem code, 5 platform, 8 points
    }

    /** A redeem code; each user may redeem it once. */
    public static final class Code {
        public int couponType;
        public long bonusMoney;
        public double discount;
        public long minGoodAmount;
        public int days;
        public List<Integer> usedBy = new ArrayList<>();
    }

    /** The users' coupons; other modules issue coupons through {@link #issue}. */
    public static final class Coupons {
        public int nextId = 1;
        public List<Coupon> list = new ArrayList<>();
        public Map<String, Code> codes = new LinkedHashMap<>();

        public Coupon issue(int userId, int couponType, long bonusMoney, double discount, long minGoodAmount,
                            int days, long now) {
            Coupon c = new Coupon();
            c.id = nextId++;
            c.userId = userId;
            c.couponType = couponType;
            c.bonusMoney = bonusMoney;
            c.discount = discount;
            c.minGoodAmount = minGoodAmount;
            c.createTime = now;
            c.updateTime = now;
            c.expTime = now + days * 86_400_000L;
            list.add(c);
            return c;
        }

        /** A new redeem code for such a coupon, valid for days after redeeming (hold the state's lock). */
        public String issueCode(int couponType, long bonusMoney, double discount, long minGoodAmount, int days) {
            Code k = new Code();
            k.couponType = couponType;
            k.bonusMoney = bonusMoney;
            k.discount = discount;
            k.minGoodAmount = minGoodAmount;
            k.days = days;
            String code = "EX" + State.randomDigits(8);
            codes.put(code, k);
            return code;
        }

        /** Unused coupons past their time become expired. */
        void expire(long now) {
            for (Coupon c : list) {
                if (c.status == 0 && now > c.expTime) {
                    c.status = 2;
                    c.updateTime = now;
                }
            }
        }
    }

    private static final String U = "/charging/v1/user/";
    private static final String O = "/charging/v1/order/";

    static void routes(Api.Router r) {
        r.add(O + "query_order_detail", USER, q -> detail(q, order(q)))
                .add(O + "query_month_order", USER, Orders::month)
                .add(O + "user_payment", USER, Orders::pay)
                .add(O + "query_order_service_detail", USER, Orders::serviceDetail)
                .add(U + "set_order_service", USER, Orders::applyService)
                .add(U + "query_order_bonus", USER, q -> bonusOptions(q, order(q)))
                .add(U + "query_bonus", USER, Orders::coupons)
                .add(U + "exchange_business_bonus", USER, Orders::redeem)
                .add(U + "set_order_invoice", USER, Orders::applyInvoice)
                .add(U + "lately_invoice_info", USER, Orders::latelyInvoice)
                .add(U + "query_invoice_history", USER, Orders::invoices)
                .add(U + "query_invoice_detail", USER, Orders::invoice);
        r.before(q -> q.st.orderBook.coupons.expire(q.now()));
    }

    static State.Order order(Api.Req q) {
        State.Order o = q.st.orders.get(q.need("outTradeId"));
        if (o == null || o.userId != q.user.id) {
            throw fail(Api.NO_ORDER, "订单不存在");
        }
        return o;
    }

    static Map<String, Object> detail(Api.Req q, State.Order o) {
        Map<String, Object> m = obj("id", Math.abs(o.outTradeId.hashCode()), "orderType", o.orderType,
                "paymentStatus", o.paymentStatus, "serviceStatus", o.serviceStatus, "orderStatus", o.status,
                "invoiceStatus", o.invoiceStatus, "realAmount", o.realAmount, "totalAmount", o.totalAmount,
                "outTradeId", o.outTradeId, "pileSn", o.pileSn, "gunSn", o.gunSn, "stationId", o.stationId,
                "stopCode", o.stopCode, "payWay", o.payWay, "chargeAmount", o.elecAmount,
                "chargeStartTime", o.chargeStartTime, "chargeFinishTime", o.chargeFinishTime, "parkAmount", 0L,
                "serviceAmount", o.serviceAmount, "stationName", o.stationName, "discountMoney", o.discountMoney,
                "finishTime", o.chargeFinishTime, "vin", o.vehicleNumber, "userId", String.valueOf(o.userId),
                "chargeQuantity", o.chargeQuantity, "stationIsDelete", false, "createTime", o.createTime,
                "updateTime", Math.max(o.paymentTime, o.chargeFinishTime));
        if (o.paymentTime > 0) {
            m.put("paymentTime", o.paymentTime);
        }
        Coupon c = o.userBonusId == null ? null : coupon(q, o.userBonusId);
        Double rate = q.st.orderBook.gradeRates.get(o.outTradeId);
        if (c != null) {
            m.put("userBonusId", c.id);
            m.put("couponType", c.couponType);
            m.put("bonusMoney", o.discountMoney);
            m.put("discountInfo", option(c));
        } else if (rate != null) {
            m.put("discountInfo", obj("type", 4, "serviceDiscount", rate, "discountAmount", o.discountMoney));
        }
        return m;
    }

    private static Object month(Api.Req q) {
        int year = q.integer("year", 0);
        int month = q.integer("month", 0);
        List<Object> out = new ArrayList<>();
        for (State.Order o : q.st.orders.values()) {
            ZonedDateTime t = Instant.ofEpochMilli(o.createTime).atZone(ZoneId.systemDefault());
            if (o.userId == q.user.id && o.status == 6 && t.getYear() == year && t.getMonthValue() == month) {
                out.add(0, obj("createTime", o.createTime, "gunSn", o.gunSn, "invoiceStatus", o.invoiceStatus,
                        "serviceStatus", listServiceStatus(q, o), "outTradeId", o.outTradeId, "paymentStatus",
                        o.paymentStatus, "paymentTime", o.paymentTime, "pileSn", o.pileSn, "realAmount", o.realAmount,
                        "stationId", o.stationId, "stationName", o.stationName, "userId", o.userId));
            }
        }
        return Api.page(out, q.integer("page", 1), q.integer("size", 20));
    }

    /**
     * The records list's serviceStatus (客服处理状态), which its invoice mode reads as "may be invoiced" for
     * 1-3 (OrderMonthInfoBean.matchInvoiceConditionCopy): 1 paid with no after-sale request, 2 refunded,
     * 3 refund refused; 0 while a request waits. The detail keeps Order.serviceStatus (0 = none).
     */
    static int listServiceStatus(Api.Req q, State.Order o) {
        Service s = q.st.orderBook.services.get(o.outTradeId);
        return s == null ? 1 : s.handleStatus == 0 ? 0 : s.handleStatus == 1 ? 2 : 3;
    }

    // ---- discounts and payment ----

    /** The deduction (1/10000 yuan) a coupon gives on an order, or -1 when it can't be used on it. */
    static long deduction(Coupon c, State.Order o) {
        if (c.status != 0) {
            return -1;
        }
        if (c.couponType == 3) {
            return o.chargeQuantity < c.minGoodAmount ? -1 : o.chargeQuantity <= 0 ? 0
                    : Math.round(o.elecAmount * Math.min(1.0, c.bonusMoney / o.chargeQuantity));
        }
        if (o.totalAmount < c.minGoodAmount) {
            return -1;
        }
        return c.couponType == 2 ? serviceOff(o, c.discount) : Math.min(c.bonusMoney, o.totalAmount);
    }

    /** What a discount rate (0.85 = pay 85 %) takes off the service fee. */
    static long serviceOff(State.Order o, double rate) {
        return rate <= 0 || rate >= 1 ? 0 : o.serviceAmount - Math.round(o.serviceAmount * rate);
    }

    static Coupon coupon(Api.Req q, int id) {
        for (Coupon c : q.st.orderBook.coupons.list) {
            if (c.id == id && c.userId == q.user.id) {
                return c;
            }
        }
        return null;
    }

    static Map<String, Object> option(Coupon c) {
        return obj("type", 3, "bonusId", c.id, "bonusType", c.couponType, "discountAmount", c.bonusMoney,
                "elecCoupon", (int) c.bonusMoney, "serviceDiscount", c.discount);
    }

    /** The ways to lower this order: usable coupons (type 3), then the grade's discount (type 4); best first. */
    private static Object bonusOptions(Api.Req q, State.Order o) {
        List<Object[]> options = new ArrayList<>();
        for (Coupon c : q.st.orderBook.coupons.list) {
            long off = c.userId == q.user.id ? deduction(c, o) : -1;
            if (off >= 0) {
                options.add(new Object[]{off, option(c)});
            }
        }
        double rate = Points.gradeDiscount(q.st, q.user.id);
        if (rate > 0 && rate < 1) {
            options.add(new Object[]{serviceOff(o, rate), obj("type", 4, "serviceDiscount", rate)});
        }
        options.sort(Comparator.comparingLong(x -> -(long) x[0]));
        List<Object> out = new ArrayList<>();
        options.forEach(x -> out.add(x[1]));
        return out;
    }

    /** Pays an ended order from the balance; type 2/3 with bonusId uses that coupon, 1/4 the grade's discount. */
    private static Object pay(Api.Req q) {
        State.Order o = order(q);
        if (o.status == 6 || o.paymentStatus == 11) {
            throw fail(PAID_ALREADY, "账单已支付");
        }
        if (o.status != 4) {
            throw fail(Api.REFUSED, "订单尚未结束");
        }
        if (o.payWay != 1) {
            throw fail(Api.REFUSED, "该订单请在微信中支付");
        }
        int type = q.integer("type", 0);
        long off = 0;
        Coupon c = null;
        if ((type == 2 || type == 3) && q.num("bonusId", -1) >= 0) {
            c = coupon(q, q.integer("bonusId", -1));
            off = c == null ? -1 : deduction(c, o);
            if (off < 0) {
                throw fail(Api.REFUSED, "该优惠券不可用于此订单");
            }
        } else if (type == 1 || type == 4) {
            double rate = Points.gradeDiscount(q.st, q.user.id);
            off = serviceOff(o, rate);
            q.st.orderBook.gradeRates.put(o.outTradeId, rate);
        }
        long due = o.totalAmount - off;
        if (q.st.wallet(q.user.id).balance < due) {
            throw fail(NO_BALANCE, "账户余额不足，请先充值");
        }
        q.st.book(q.user.id, 3, -due, q.now());
        if (c != null) {
            c.status = 1;
            c.updateTime = q.now();
            o.userBonusId = c.id;
        }
        o.discountMoney = off;
        o.realAmount = due;
        o.paymentStatus = 11;
        o.paymentTime = q.now();
        o.status = 6;
        Points.charged(q.st, q.user.id, o.chargeQuantity, q.now());
        return null;
    }

    // ---- after-sale ----

    private static Object applyService(Api.Req q) {
        State.Order o = order(q);
        long amount = q.num("amount", 0);
        String content = q.str("content") == null ? "" : q.str("content").trim();
        if (o.paymentStatus != 11) {
            throw fail(Api.REFUSED, "订单未支付，不能申请售后");
        } else if (o.serviceStatus != 0) {
            throw fail(Api.REFUSED, "该订单已申请售后");
        } else if (amount <= 0 || amount > o.realAmount) {
            throw fail(Api.REFUSED, "退款金额不能大于实付金额");
        } else if (content.length() < 15 || content.length() > 200) {
            throw fail(Api.REFUSED, "描述需在15到200字之间");
        }
        Service s = new Service();
        s.id = (int) q.st.newId();
        s.outTradeId = o.outTradeId;
        s.serviceAmount = amount;
        s.serviceContent = content;
        s.serviceTime = q.now();
        q.st.orderBook.services.put(o.outTradeId, s);
        o.serviceStatus = 1;
        return obj("days", 3, "phone", SERVICE_TEL, "userId", q.user.id);
    }

    private static Object serviceDetail(Api.Req q) {
        Service s = q.st.orderBook.services.get(order(q).outTradeId);
        if (s == null) {
            throw fail(Api.REFUSED, "该订单没有售后记录");
        }
        return obj("id", s.id, "outTradeId", s.outTradeId, "serviceAmount", s.serviceAmount, "serviceContent",
                s.serviceContent, "serviceStatus", s.serviceStatus, "serviceTime", s.serviceTime, "handleStatus",
                s.handleStatus, "handleAmount", s.handleAmount, "handleContent", s.handleContent, "handleTime",
                s.handleTime, "updateTime", Math.max(s.serviceTime, s.handleTime), "refundStatus",
                s.handleStatus == 1 ? 1 : 0, "refundType", 1, "refundFailReason", "");
    }

    // ---- coupons ----

    /** type 1: usable coupons; 2: used or expired ones. Newest first. */
    private static Object coupons(Api.Req q) {
        int type = q.integer("type", 1);
        List<Object> out = new ArrayList<>();
        int valid = 0;
        for (Coupon c : q.st.orderBook.coupons.list) {
            if (c.userId != q.user.id) {
                continue;
            }
            valid += c.status == 0 ? 1 : 0;
            if (c.status == 0 == (type == 1)) {
                out.add(0, obj("id", c.id, "userId", c.userId, "userTel", q.user.phone, "bonusTypeId", c.couponType,
                        "bonusType", c.origin, "couponType", c.couponType, "bonusMoney", c.bonusMoney,
                        "discount", c.discount, "minGoodAmount", c.minGoodAmount, "minAmount", 0, "limitStations", "",
                        "limitStationsType", 1, "available", c.status == 0 ? 1 : 0, "unAvailableStatus", c.status,
                        "exp", (int) ((c.expTime - c.createTime) / 86_400_000L), "expTime", c.expTime, "status",
                        c.status, "createTime", c.createTime, "updateTime", c.updateTime));
            }
        }
        return obj("total", out.size(), "validTotal", valid, "info", Api.page(out, q.integer("page", 1),
                q.integer("size", 20)));
    }

    private static Object redeem(Api.Req q) {
        Code k = q.st.orderBook.coupons.codes.get(q.need("exchangeCode"));
        if (k == null) {
            throw fail(Api.REFUSED, "兑换码无效");
        } else if (k.usedBy.contains(q.user.id)) {
            throw fail(Api.REFUSED, "该兑换码已使用");
        }
        k.usedBy.add(q.user.id);
        q.st.orderBook.coupons.issue(q.user.id, k.couponType, k.bonusMoney, k.discount, k.minGoodAmount, k.days,
                q.now()).origin = 4;
        return true;
    }

    // ---- invoices ----

    private static Object applyInvoice(Api.Req q) {
        int type = q.integer("invoiceType", 0);
        if (type != 1 && type != 2) {
            throw fail(Api.PARAM, "发票类型不正确");
        }
        Invoice v = new Invoice();
        v.invoiceType = type;
        v.invoiceTitle = q.need("invoiceTitle");
        v.taxNumber = type == 1 ? q.need("taxNumber") : "";
        v.receiveEmail = q.need("receiveEmail");
        v.receiveTel = q.need("receiveTel");
        v.receiveName = q.str("receiveName");
        List<State.Order> chosen = new ArrayList<>();
        for (String id : q.strList("tradeIds")) {
            State.Order o = q.st.orders.get(id);
            if (o == null || o.userId != q.user.id || o.paymentStatus != 11 || o.invoiceStatus != 0
                    || chosen.contains(o)) {
                throw fail(Api.REFUSED, "订单" + id + "不可开票");
            }
            chosen.add(o);
            v.amount += o.realAmount;
            v.tradeIds.add(id);
        }
        if (chosen.isEmpty()) {
            throw fail(Api.REFUSED, "请至少选择一个订单");
        }
        chosen.forEach(o -> o.invoiceStatus = 1);
        v.id = (int) q.st.newId();
        v.userId = q.user.id;
        v.applyTime = q.now();
        q.st.orderBook.invoices.add(v);
        return null;
    }

    private static Object latelyInvoice(Api.Req q) {
        List<Invoice> all = q.st.orderBook.invoices;
        for (int i = all.size() - 1; i >= 0; i--) {
            Invoice v = all.get(i);
            if (v.userId == q.user.id) {
                return obj("invoiceTitle", v.invoiceTitle, "receiveEmail", v.receiveEmail, "receiveTel", v.receiveTel,
                        "taxNumber", v.taxNumber, "titleType", v.invoiceType);
            }
        }
        throw fail(Api.REFUSED, "暂无开票记录");
    }

    private static Object invoices(Api.Req q) {
        List<Object> out = new ArrayList<>();
        for (Invoice v : q.st.orderBook.invoices) {
            if (v.userId == q.user.id) {
                out.add(0, obj("id", v.id, "applyTime", v.applyTime, "status", v.status, "invoiceType",
                        v.invoiceType, "amount", v.amount));
            }
        }
        return Api.page(out, q.integer("page", 1), q.integer("size", 20));
    }

    private static Object invoice(Api.Req q) {
        int id = q.integer("id", 0);
        for (Invoice v : q.st.orderBook.invoices) {
            if (v.id == id && v.userId == q.user.id) {
                List<Object> orders = new ArrayList<>();
                for (String t : v.tradeIds) {
                    State.Order o = q.st.orders.get(t);
                    orders.add(obj("amount", o.realAmount, "payTime", o.paymentTime, "stationName", o.stationName));
                }
                return obj("id", v.id, "applyTime", v.applyTime, "invoiceTitle", v.invoiceTitle, "invoiceType",
                        v.invoiceType, "receiveEmail", v.receiveEmail, "receiveTel", v.receiveTel, "status", v.status,
                        "taxNumber", v.taxNumber, "titleType", v.invoiceType, "amount", v.amount, "orderInfo", orders);
            }
        }
        throw fail(Api.REFUSED, "发票不存在");
    }
}
