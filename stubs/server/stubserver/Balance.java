/*
 * Part of the replacement server: a small working stand-in for the app's backend, which can't be had
 * here. Each user's balance (1/10000 yuan) with its ledger, recharge trades and withdrawals. No payment
 * gateway exists here: a recharge trade stays unpaid until settled in-process
 * (StubServer.settleTrade) or credited by hand (StubServer.credit / the --welcome-balance setting).
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Api.Auth.OPTIONAL;
import static stubserver.Api.Auth.USER;
import static stubserver.Api.fail;
import static stubserver.Api.obj;

final class Balance {
    private Balance() {
    }

    private static final String P = "/charging/v1/user/";

    static void routes(Api.Router r) {
        r.add(P + "query_account_balance", USER, q -> {
            State.Wallet w = q.st.wallet(q.user.id);
            return obj("balance", w.balance, "frozenAmount", w.frozenAmount, "userId", q.user.id);
        })
                .add(P + "query_account_balance_detail", USER,
                        q -> Api.page(q.st.wallet(q.user.id).ledger, q.integer("page", 1), q.integer("size", 20)))
                .add(P + "query_account_recharge_detail", USER, Balance::recharges)
                .add(P + "query_account_withdrawal_info", USER, q -> withdrawInfo(q.st.wallet(q.user.id)))
                .add(P + "query_account_withdrawal", USER, q -> withdrawInfo(q.st.wallet(q.user.id)))
                .add(P + "set_withdraw_balance", USER, Balance::withdraw)
                .add(P + "query_bonus_type", USER, q -> bonusTypes(q.integer("type", 2)))
                .add(P + "query_withdrawal_record", USER, q -> Api.page(q.st.wallet(q.user.id).withdrawals,
                        q.integer("pageIndex", 1), q.integer("pageSize", 20)))
                .add(P + "query_withdrawal_record_detail", USER, Balance::withdrawal)
                .add("/charging/v1/zhpay/set_zhAli_trade_payment", USER, q -> newTrade(q, 2))
                .add("/charging/v1/alipay/set_ali_trade_payment", USER, q -> newTrade(q, 2))
                .add("/charging/v1/zhpay/query_zhPay_trade", OPTIONAL, q -> obj("state", paid(q) ? "S" : "P"))
                .add("/charging/v1/alipay/query_ali_trade", OPTIONAL,
                        q -> obj("state", paid(q) ? "TRADE_SUCCESS" : "WAIT_BUYER_PAY"))
                .add("/charging/v1/xyf/query_xyf_yunti_trade", OPTIONAL,
                        q -> obj("state", paid(q) ? "SUCCESS" : "NOTPAY"));
    }

    /** Recharge offers (type 2 amount off): id, type, coupon value, recharge amount that earns it, days valid; the coupon is cash (couponType 1). */
    private static final long[][] BONUS_TYPES = {{1, 2, 50000, 500000, 30}, {2, 2, 120000, 1000000, 60}, {3, 2, 300000, 2000000, 90}};

    static Object bonusTypes(int type) {
        List<Object> out = new ArrayList<>();
        for (long[] b : BONUS_TYPES) {
            if (b[1] == type || type == 0) {
                out.add(obj("id", b[0], "count", 1, "type", b[1], "money", b[2], "minGoodAmount", 0, "minAmount", b[3],
                        "exp", b[4], "status", 1, "stationStatus", 1, "couponType", 1, "discount", 0, "stations", List.of()));
            }
        }
        return out;
    }

    /** Paid recharges, newest first, as AccountRechargeRecord. */
    private static Object recharges(Api.Req q) {
        List<Object> out = new ArrayList<>();
        for (State.Trade t : q.st.trades.values()) {
            if (t.userId == q.user.id && t.paid) {
                out.add(0, obj("id", Math.abs(t.outTradeId.hashCode()), "rechargeId", t.outTradeId,
                        "thirdRechargePlatform", t.platform, "thirdRechargeId", t.outTradeId, "rechargeAmount", t.amount,
                        "rechargeStatus", 1, "toUserAccount", q.user.phone, "toUserId", t.userId, "fromUserId", t.userId,
                        "fromUserAccount", q.user.phone, "createTime", t.paidTime, "bonusId", t.bonusId));
            }
        }
        return Api.page(out, q.integer("page", 1), q.integer("size", 20));
    }

    static long withdrawable(State.Wallet w) {
        return Math.max(0, w.balance - w.frozenAmount - Math.min(Math.max(w.balance, 0), w.nonWithdrawable));
    }

    private static Object withdrawInfo(State.Wallet w) {
        long can = withdrawable(w);
        long non = Math.max(0, w.balance - can);
        return obj("balance", w.balance, "withdrawalAmount", can, "nonWithdrawalAmount", non, "webRechargeAmount", 0,
                "couponLockAmount", 0, "artificialWithdrawalAmount", non);
    }

    /** price in 1/10000 yuan; at most the withdrawable amount. Paid back at once through the system. */
    private static Object withdraw(Api.Req q) {
        long price = q.num("price", 0);
        State.Wallet w = q.st.wallet(q.user.id);
        if (price <= 0) {
            throw fail(Api.REFUSED, "提现金额不可以为0元");
        }
        if (price > withdrawable(w)) {
            throw fail(Api.REFUSED, "提现金额不可大于可申请提现金额");
        }
        q.st.book(q.user.id, 7, -price, q.now());
        State.Withdrawal x = new State.Withdrawal();
        x.id = (int) q.st.newId();
        x.transferId = "TX" + q.now() + x.id;
        x.createTime = q.now();
        x.refundAmount = price;
        x.realRefundAmount = price;
        x.status = 2;
        w.withdrawals.add(0, x);
        q.server.log("[balance] user " + q.user.id + " withdrew " + price / 10000.0 + " yuan");
        return obj("success", 1, "userId", q.user.id);
    }

    private static Object withdrawal(Api.Req q) {
        String id = q.need("transferId");
        for (State.Withdrawal x : q.st.wallet(q.user.id).withdrawals) {
            if (x.transferId.equals(id)) {
                return obj("id", x.transferId, "createTime", x.createTime, "refundAmount", x.refundAmount,
                        "realRefundAmount", x.realRefundAmount, "refundFailAmount", x.refundAmount - x.realRefundAmount,
                        "status", x.status, "children", List.of(obj("type", x.withdrawalType, "totals", 1,
                                "realRefundAmounts", x.realRefundAmount)));
            }
        }
        throw fail(Api.REFUSED, "提现记录不存在");
    }

    /** A pending recharge of price (1/10000 yuan); the payment string is opaque to the app. */
    private static Object newTrade(Api.Req q, int platform) {
        long price = q.num("price", 0);
        if (price <= 0) {
            throw fail(Api.REFUSED, "充值金额不正确");
        }
        State.Trade t = new State.Trade();
        t.outTradeId = "RC" + q.now() + q.st.newId();
        t.userId = q.user.id;
        t.platform = platform;
        t.amount = price;
        t.bonusId = q.has("bonusId") ? q.integer("bonusId", 0) : null;
        t.createTime = q.now();
        q.st.trades.put(t.outTradeId, t);
        return obj("outTradeId", t.outTradeId, "paymentInfo", "stubpay:" + t.outTradeId, "userId", q.user.id);
    }

    /**
     * Only "paid" or "waiting" is ever answered: no trade in this stub expires, closes or fails,
     * so the closed or failed states a payment gateway can report never appear.
     */
    private static boolean paid(Api.Req q) {
        State.Trade t = q.st.trades.get(q.need("outTradeId"));
        return t != null && t.paid;
    }

    /** Marks a trade paid and credits the balance (changeType 1 WeChat, 2 Alipay, 5 by hand), with its offer's coupon. */
    static boolean settle(State st, State.Trade t, long now) {
        if (t == null || t.paid) {
            return false;
        }
        t.paid = true;
        t.paidTime = now;
        st.book(t.userId, t.platform == 1 ? 1 : t.platform == 2 ? 2 : 5, t.amount, now);
        if (t.platform == 3) {
            st.wallet(t.userId).nonWithdrawable += t.amount;
        }
        for (long[] b : BONUS_TYPES) {   // the recharge offer chosen with the trade gives its coupon once paid
            if (t.bonusId != null && b[0] == t.bonusId && t.amount >= b[3]) {
                st.orderBook.coupons.issue(t.userId, 1, b[2], 0, 0, (int) b[4], now).origin = 2;
            }
        }
        return true;
    }

    /** Credits a user by hand: a paid platform recharge that can't be withdrawn. */
    static void credit(State st, int userId, long amount, long now) {
        State.Trade t = new State.Trade();
        t.outTradeId = "RC" + now + st.newId();
        t.userId = userId;
        t.platform = 3;
        t.amount = amount;
        t.createTime = now;
        st.trades.put(t.outTradeId, t);
        settle(st, t, now);
    }
}
