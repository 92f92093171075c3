/*
 * Part of the replacement server: a small working stand-in for the app's backend, which can't be had
 * here. All that the server knows lives in one State object (saved whole as JSON when a state file is
 * set). Each module keeps its data here: accounts and tokens below; later modules add their maps
 * (per user: keyed by user id) next to these.
 */
package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class State {
    public static final int NORMAL = 1;   // account status: in use
    public static final int CLOSED = 2;   // account status: closed by its owner

    public int nextUserId = 10001;
    public long nextId = 1;                                        // ids of records of every module
    public Map<Integer, User> users = new TreeMap<>();
    public Map<String, Integer> tokens = new LinkedHashMap<>();   // user token -> user id
    public Map<String, Sms> sms = new LinkedHashMap<>();          // phone -> last code sent
    public Map<String, String[]> thirdCodes = new LinkedHashMap<>();   // QQ/WeChat/Alipay auth code -> {type, openId, nickName, headImgUrl}: the platform's part, set by a test
    public Release release = new Release();
    public List<HomePage> homePages = new ArrayList<>();
    public List<Report> errorReports = new ArrayList<>();
    // device: stations with piles and guns; charging orders (reservations and sessions) by outTradeId
    public List<Station> stations = new ArrayList<>();
    public Map<String, Order> orders = new LinkedHashMap<>();
    public Map<Integer, List<String>> favourites = new TreeMap<>();   // user id -> station ids
    // balance: per user
    public Map<Integer, Wallet> wallets = new TreeMap<>();
    public Map<String, Trade> trades = new LinkedHashMap<>();         // recharge trades by outTradeId
    public Orders.Book orderBook = new Orders.Book();                // orders: coupons, after-sale, invoices
    public Points.Book points = new Points.Book();                    // points: per user
    public Cars.Garage cars = new Cars.Garage();                      // cars: per user, with plug-and-charge
    public Adverts.Data adverts = new Adverts.Data();                 // discovery: activities with their dates
    public Teams.Data teams = new Teams.Data();                       // group charging: activities and teams

    public static final class User {
        public int id;
        public String phone;
        public String zone;
        public String password = "";   // the client's transform of the password, as received; "" = none set
        public String nickName;
        public String headimag = "";
        public String areaCode = "";
        public String authId = "";
        public long regTime;
        public int userType = 1;
        public boolean automaticPay;
        public int status = NORMAL;
        public Map<Integer, String[]> bindings = new TreeMap<>();   // third-party type -> {openId, name}
    }

    public static final class Sms {
        public String code;
        public String type;
        public long expires;
    }

    public static final class Release {
        public int id = 1;
        public String version = "1.0";
        public String content = "修复已知问题，提升稳定性。";
        public int forceUpdate;
        public long time;
    }

    public static final class HomePage {
        public int rank;
        public String title;
        public String imgUrl;   // served path, made absolute in replies
        public String url;
    }

    public static final class Report {
        public long time;
        public String appId;
        public Integer userId;
        public String body;
    }

    public static final class Station {
        public String stationId;
        public String stationName;
        public String address;
        public String areaCode;
        public double lat;                     // GCJ-02, as the app sends the user's position
        public double lng;
        public int stationStatus = 50;         // 50 in operation; 0 unknown, 1 building, 5 closed, 6 maintenance
        public int businessStatus = 1;         // 1 open, 0 not open
        public String busineHours = "00:00-24:00";
        public String parkNote;
        public String parkingDiscountDesc = "";
        public int isFreePark;                 // 0 paid parking, 1 free, other reduced
        public int isCommunity;
        public int isLimitCharge;
        public String appTag;                  // JSON array text, e.g. ["快充","停车"]
        public String operatorId = "MA01H3BQ2";
        public List<Fee> fees = new ArrayList<>();
        public List<Pile> piles = new ArrayList<>();
    }

    public static final class Fee {
        public String startTime;               // "HH:mm"
        public String endTime;
        public String elecPrice;               // yuan per kWh, e.g. "0.8000"
        public String sevicePrice;
    }

    public static final class Pile {
        public int id;
        public String pileSn;
        public String pileName;
        public int pileType;                   // 1 DC, 2 AC
        public double powerKw;
        public List<Gun> guns = new ArrayList<>();
    }

    public static final class Gun {
        public int id;
        public int gunSn;
        public String gunName;
        public int gunStatus = 1;              // 0 offline, 1 idle, 2 plugged in, 3 charging, 4 reserved, 255 fault
        public String orderId;                 // the reservation or session holding it
    }

    /** A reservation or charging session and, once stopped, its order. */
    public static final class Order {
        public String outTradeId;
        public int userId;
        public String stationId;
        public String stationName;
        public String pileSn;
        public int gunSn;
        public String operatorId;
        public int orderType = 2;              // 1 QR, 2 app, 3 parking, 4 plug-and-charge
        public int status;                     // 0 reserved, 1 starting, 2 charging, 3 stopping, 4 ended unpaid,
                                               // 5 reservation expired, 6 ended and paid
        public long createTime;
        public long reservedUntil;
        public long chargeStartTime;
        public long chargeFinishTime;
        public String chargeType = "0";        // 0 full, 1 amount (1/10000 yuan), 2 minutes, 3 kWh
        public double chargeTypeValue;
        public int payType = 1;                // 1 balance, 2 WeChat
        public String vehicleNumber;
        public String veriCode;
        public String stopCode = "";
        public double powerKw;
        public int startSoc;
        public String elecPrice;
        public String sevicePrice;
        public double chargeQuantity;          // kWh
        public long elecAmount;                // 1/10000 yuan
        public long serviceAmount;
        public long totalAmount;
        public long realAmount;
        public long discountMoney;
        public int paymentStatus = 10;         // 10 pending, 11 paid, 12 failed, 13 refunded
        public long paymentTime;
        public int payWay = 1;
        public int serviceStatus;
        public int invoiceStatus;
        public Integer userBonusId;
    }

    public static final class Wallet {
        public long balance;                   // 1/10000 yuan
        public long frozenAmount;
        public long nonWithdrawable;           // credited by hand, not to be withdrawn
        public List<Ledger> ledger = new ArrayList<>();
        public List<Withdrawal> withdrawals = new ArrayList<>();
    }

    public static final class Ledger {
        public int id;
        public int userId;
        public int changeType;                 // 1 WeChat, 2 Alipay, 3 charging, 4 refund, 5 by hand, 7 withdrawal, 8 withdrawal returned
        public long changeValue;               // signed
        public long createTime;
        public int fromUserId;
    }

    public static final class Withdrawal {
        public int id;
        public String transferId;
        public long createTime;
        public long refundAmount;
        public long realRefundAmount;
        public int withdrawalType = 3;         // 1 WeChat, 2 Alipay, 3 system
        public int status;                     // 0 applied, 1 in progress, 2 done, 3 failed
    }

    /** A recharge: created pending; only settle (a test, or a person through a setting) makes it paid. */
    public static final class Trade {
        public String outTradeId;
        public int userId;
        public int platform;                   // 1 WeChat, 2 Alipay
        public long amount;
        public Integer bonusId;
        public long createTime;
        public boolean paid;
        public long paidTime;
    }

    public Wallet wallet(int userId) {
        return wallets.computeIfAbsent(userId, k -> new Wallet());
    }

    /** Changes a user's balance and writes the ledger entry. */
    public Ledger book(int userId, int changeType, long value, long now) {
        Wallet w = wallet(userId);
        w.balance += value;
        if (value < 0 && changeType != 7) {
            w.nonWithdrawable = Math.max(0, w.nonWithdrawable + value);   // spending uses credited money first
        }
        Ledger l = new Ledger();
        l.id = (int) newId();
        l.userId = userId;
        l.changeType = changeType;
        l.changeValue = value;
        l.createTime = now;
        l.fromUserId = userId;
        w.ledger.add(0, l);
        return l;
    }

    /** Data a fresh server starts with. */
    void seed(long now) {
        release.time = now;
        String[] titles = {"新用户充电优惠", "夜间充电更划算", "邀请好友得积分"};
        for (int i = 0; i < titles.length; i++) {
            HomePage p = new HomePage();
            p.rank = i + 1;
            p.title = titles[i];
            p.imgUrl = "/img/home-" + (i + 1) + ".png";
            p.url = "/doc/ad-" + (i + 1) + ".html";
            homePages.add(p);
        }
        Devices.seed(this);
        Adverts.seed(this, now);
        Teams.seed(this, now);
    }

    long newId() {
        return nextId++;
    }

    /** The account in use with this phone, or null. */
    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.status == NORMAL && u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    User newUser(String phone, String zone, String password, long now) {
        User u = new User();
        u.id = nextUserId++;
        u.phone = phone;
        u.zone = zone == null || zone.isEmpty() ? "+86" : zone;
        u.password = password == null ? "" : password;
        u.nickName = phone.length() >= 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
        u.regTime = now;
        users.put(u.id, u);
        return u;
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    String issueToken(User u) {
        String token = randomHex(16);
        tokens.put(token, u.id);
        return token;
    }

    void revokeTokens(int userId) {
        tokens.values().removeIf(id -> id == userId);
    }

    /** The user this id and token belong to, or null when they don't match an account in use. */
    User checkToken(long userId, String token) {
        Integer owner = token == null ? null : tokens.get(token);
        User u = owner == null || owner != userId ? null : users.get(owner);
        return u != null && u.status == NORMAL ? u : null;
    }
}
