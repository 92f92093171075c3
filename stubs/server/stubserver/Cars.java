/*
 * Part of the replacement server: a small working stand-in for the app's backend, which can't be had
 * here. Each user's cars and their plug-and-charge state; the brand and model catalogue and the
 * vehicle discount activities come from the small data set below.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.Api.Auth.USER;
import static stubserver.Api.fail;
import static stubserver.Api.obj;

final class Cars {
    private Cars() {
    }

    private static final String P = "/charging/v1/vehicle/";
    private static final long DAY = 86_400_000L;

    /** Brands: id, name, initials; each followed by its models (id, name). */
    private static final Object[][] CATALOGUE = {
            {1, "比亚迪", "B", new Object[][]{{101, "汉EV"}, {102, "秦PLUS EV"}, {103, "海豚"}}},
            {2, "特斯拉", "T", new Object[][]{{201, "Model 3"}, {202, "Model Y"}}},
            {3, "蔚来", "W", new Object[][]{{301, "ES6"}, {302, "ET5"}}},
            {4, "小鹏", "X", new Object[][]{{401, "P7"}, {402, "G6"}}},
            {5, "Audi", "A", new Object[][]{{501, "e-tron"}}},
    };

    /**
     * Discount activities: id, title, brand id (0 = every brand), elec discount, service discount (rates to pay,
     * 0.8 = 8折; null = none), start and end day from the server's start. All apply at every station.
     */
    private static final Object[][] DISCOUNTS = {
            {1, "新能源车主电费8折", 0, 0.8, null, -30, 60},
            {2, "比亚迪车主服务费5折", 1, null, 0.5, -10, 20},
            {3, "特斯拉车主夜间优惠", 2, 0.9, 0.9, 30, 90},
            {4, "春季试驾充电优惠", 0, 0.95, null, -90, -1},
    };

    /** One user's car. */
    public static final class Car {
        public int id;
        public int companyId;
        public int modelId;
        public String carName;
        public String carFrame;
        public String licensePlate;
        public int carType;                 // 1 public, 2 private
        public int status = 2;              // 1 charging, 2 idle, 3 disabled
        public int plugStatus = 1;          // 1 normal, 2 fault, 3 power cut while driving
        public boolean plugCharge;          // plug-and-charge opened
        public String plugTel;
    }

    /** State.cars: the cars of each user, by user id. */
    public static final class Garage {
        public Map<Integer, List<Car>> byUser = new TreeMap<>();
        public long epoch;                  // the day discounts count from

        public List<Car> of(int userId) {
            return byUser.computeIfAbsent(userId, k -> new ArrayList<>());
        }
    }

    static void routes(Api.Router r) {
        r.add(P + "query_car_list", USER, q -> carList(q))
                .add(P + "query_car_companies", USER, q -> brands(0))
                .add(P + "query_car_model", USER, q -> brands(q.integer("carCompanyId", -1)))
                .add(P + "add_user_car", USER, Cars::add)
                .add(P + "del_car", USER, q -> q.st.cars.of(q.user.id).removeIf(c -> c.id == q.integer("id", -1)))
                .add(P + "query_plug_charge_car_list", USER, q -> plugList(q, true))
                .add(P + "query_no_plug_charge_car_list", USER, q -> plugList(q, false))
                .add(P + "add_plug_charge_car", USER, Cars::openPlug)
                .add(P + "del_plug_charge_car", USER, q -> {
                    Car c = car(q, q.integer("id", -1));
                    boolean was = c.plugCharge;
                    c.plugCharge = false;
                    return was;
                })
                .add("/charging/v1/vehicle_discount/query_list", USER, Cars::discounts);
    }

    private static Object carList(Api.Req q) {
        List<Object> out = new ArrayList<>();
        for (Car c : q.st.cars.of(q.user.id)) {
            out.add(obj("id", c.id, "carName", c.carName, "carFrame", c.carFrame, "carType", c.carType,
                    "licensePlate", c.licensePlate, "status", c.status, "plugStatus", c.plugStatus));
        }
        return out;
    }

    /** companyId 0: the brands; else that brand's models (a brand that doesn't exist: none). */
    private static Object brands(int companyId) {
        List<Object> out = new ArrayList<>();
        for (Object[] b : CATALOGUE) {
            if (companyId == 0) {
                out.add(obj("id", b[0], "name", b[1], "initials", b[2], "logoUrl", ""));
            } else if ((int) b[0] == companyId) {
                for (Object[] m : (Object[][]) b[3]) {
                    out.add(obj("id", m[0], "name", m[1], "initials", b[2], "logoUrl", ""));
                }
            }
        }
        return out;
    }

    private static String modelName(int companyId, int modelId) {
        for (Object[] b : CATALOGUE) {
            if ((int) b[0] == companyId) {
                for (Object[] m : (Object[][]) b[3]) {
                    if ((int) m[0] == modelId) {
                        return b[1] + " " + m[1];
                    }
                }
            }
        }
        return null;
    }

    /** The plate as the app sends it: "<province> <letter><5 or 6 letters/digits>". */
    static boolean plateOk(String plate) {
        return plate.matches("[\\u4e00-\\u9fa5] ?[A-Z][A-HJ-NP-Z0-9]{5,6}");
    }

    private static Object add(Api.Req q) {
        int companyId = q.integer("carCompanyId", -1);
        String name = modelName(companyId, q.integer("carModelId", -1));
        if (name == null) {
            throw fail(Api.PARAM, "请选择车型");
        }
        String plate = q.need("licensePlate").toUpperCase();
        if (!plateOk(plate)) {
            throw fail(Api.REFUSED, "车牌号格式不正确");
        }
        String vin = q.need("carFrame").toUpperCase();
        if (!vin.matches("[A-HJ-NPR-Z0-9]{17}")) {
            throw fail(Api.REFUSED, "VIN码应为17位字母或数字");
        }
        for (List<Car> cars : q.st.cars.byUser.values()) {
            for (Car c : cars) {
                if (c.licensePlate.replace(" ", "").equals(plate.replace(" ", "")) || c.carFrame.equals(vin)) {
                    throw fail(Api.REFUSED, "该车辆已被添加");
                }
            }
        }
        Car c = new Car();
        c.id = (int) q.st.newId();
        c.companyId = companyId;
        c.modelId = q.integer("carModelId", -1);
        c.carName = name;
        c.carFrame = vin;
        c.licensePlate = plate;
        c.carType = q.integer("carType", 2);
        q.st.cars.of(q.user.id).add(c);
        return true;
    }

    private static Car car(Api.Req q, int id) {
        for (Car c : q.st.cars.of(q.user.id)) {
            if (c.id == id) {
                return c;
            }
        }
        throw fail(Api.REFUSED, "车辆不存在");
    }

    private static Object plugList(Api.Req q, boolean open) {
        List<Object> out = new ArrayList<>();
        for (Car c : q.st.cars.of(q.user.id)) {
            if (c.plugCharge == open) {
                out.add(obj("id", c.id, "carName", c.carName, "licensePlate", c.licensePlate, "carType", c.carType,
                        "tel", c.plugTel));
            }
        }
        return out;
    }

    /** The SMS code (sent to that phone) confirms the owner; the car must be the user's and not yet open. */
    private static Object openPlug(Api.Req q) {
        Car c = car(q, q.integer("carId", -1));
        String phone = q.need("phone");
        if (c.plugCharge) {
            throw fail(Api.REFUSED, "该车辆已开通即插即充");
        }
        if (!q.server.useSms(phone, q.str("smsCode"))) {
            throw fail(Api.SMS_CODE, "验证码错误或已过期");
        }
        c.plugCharge = true;
        c.plugTel = phone;
        return true;
    }

    /**
     * status 1: the discounts in effect now for the user's cars; 2: those not yet or no longer in
     * effect. One row per car and activity of its brand.
     */
    private static Object discounts(Api.Req q) {
        boolean wantAvailable = q.integer("status", 1) == 1;
        if (q.st.cars.epoch == 0) {
            q.st.cars.epoch = q.now();
        }
        long now = q.now();
        List<Object> rows = new ArrayList<>();
        for (Car c : q.st.cars.of(q.user.id)) {
            for (Object[] d : DISCOUNTS) {
                int brand = (int) d[2];
                if (brand != 0 && brand != c.companyId) {
                    continue;
                }
                long start = q.st.cars.epoch + (int) d[5] * DAY;
                long end = q.st.cars.epoch + (int) d[6] * DAY;
                int status = now < start ? 1 : now > end ? 3 : 2;   // 1 not yet, 2 in effect, 3 expired
                if ((status == 2) == wantAvailable) {
                    rows.add(obj("id", d[0], "title", d[1], "status", status, "availableStation", "-1",
                            "carFrame", c.carFrame, "licensePlate", c.licensePlate, "elecDiscount", d[3],
                            "serviceDiscount", d[4], "startTime", start, "endTime", end, "limitStationType", 1));
                }
            }
        }
        return obj("activities", Api.page(rows, q.integer("page", 1), q.integer("size", 20)), "total", rows.size());
    }
}
