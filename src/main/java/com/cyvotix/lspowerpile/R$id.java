/*
 * Holds integer identifiers for views and tags, one public static final int per name, in the
 * Android resource ID layout. Every value shown starts with 0x7f09, so the top byte 0x7f and the
 * next byte 0x09 are shared and only the low 16 bits vary. The low halves run from 0x0000 up to
 * 0x04cb, which is 1228 slots for the 1228 fields. They climb with the character-code order of the
 * names, which is not always their order in the source. There is no state and nothing to call:
 * other code only reads these constants, and javac copies each literal into every class that uses
 * it.
 */
package com.cyvotix.lspowerpile;

/**
 * A holder of constants only, with no instances. It is final, so nothing can extend it, and the
 * constructor at the bottom is private. Each field is static final int with a literal initializer,
 * so it is a compile-time constant. A class that reads one gets the number itself, not a field
 * lookup. If a value here changes, those classes keep the old number until they are recompiled.
 * The constants are also legal case labels in a switch statement.
 */
public final class R$id {
  /**
   * Splitting the value 0x7f090000: the top byte 0x7f is the application package byte of the
   * resource ID layout, and the second byte 0x09 is the type byte shared by every field in this
   * class. The low 16 bits give entry index 0. In decimal this is 127 * 16777216 + 9 * 65536 =
   * 2131296256. That is positive, so it can never equal View.NO_ID, which is -1.
   */
  public static final int ALT = 0x7f090000;

  /**
   * The index is 1, straight after ALT. All-uppercase names come first in the numbering because
   * the codes for A to Z (65 to 90) are lower than those for a to z (97 to 122). So CTRL through
   * SYM take indexes 1 to 9 before any lowercase name.
   */
  public static final int CTRL = 0x7f090001;

  public static final int FUNCTION = 0x7f090002;

  public static final int META = 0x7f090003;

  public static final int NO_DEBUG = 0x7f090004;

  /**
   * The index is 5, just below SHOW_ALL at 6, even though both start with "SH". The third
   * character decides the order: 'I' (73) is less than 'O' (79).
   */
  public static final int SHIFT = 0x7f090005;

  public static final int SHOW_ALL = 0x7f090006;

  /**
   * The index is 7, one below SHOW_PROGRESS at 8. After the shared "SHOW_P" prefix, 'A' (65) comes
   * before 'R' (82). SHOW_ALL sits at 6 because after "SHOW_" its 'A' beats the 'P' of both.
   */
  public static final int SHOW_PATH = 0x7f090007;

  public static final int SHOW_PROGRESS = 0x7f090008;

  public static final int SYM = 0x7f090009;

  /**
   * The first lowercase name gets index 0x0a = 10, right after SYM at 9. The numbering carries
   * straight across the case boundary, with no gap between the uppercase and lowercase runs.
   */
  public static final int about_tv_service = 0x7f09000a;

  public static final int about_tv_version_name = 0x7f09000b;

  public static final int accelerate = 0x7f09000c;

  public static final int accessibility_action_clickable_span = 0x7f09000d;

  /**
   * The numbered accessibility_custom_action_ entries are ordered as text, not as numbers. _0 is
   * at 0x0e = 14, _1 at 15, _10 through _19 at 16 through 25, and only then _2 at 26. Code that
   * adds n to accessibility_custom_action_0 gets the wrong field for any n of 2 or more. For
   * example, 0x7f09000e + 2 = 0x7f090010, which is accessibility_custom_action_10.
   */
  public static final int accessibility_custom_action_0 = 0x7f09000e;

  public static final int accessibility_custom_action_1 = 0x7f09000f;

  public static final int accessibility_custom_action_10 = 0x7f090010;

  public static final int accessibility_custom_action_11 = 0x7f090011;

  public static final int accessibility_custom_action_12 = 0x7f090012;

  public static final int accessibility_custom_action_13 = 0x7f090013;

  public static final int accessibility_custom_action_14 = 0x7f090014;

  public static final int accessibility_custom_action_15 = 0x7f090015;

  public static final int accessibility_custom_action_16 = 0x7f090016;

  public static final int accessibility_custom_action_17 = 0x7f090017;

  public static final int accessibility_custom_action_18 = 0x7f090018;

  public static final int accessibility_custom_action_19 = 0x7f090019;

  /**
   * This index is 0x1a = 26. It follows accessibility_custom_action_19 at 25 because "2" sorts
   * after every "1x" suffix. It is followed by _20 at 27, since "2" is a prefix of "20" and the
   * shorter string sorts first.
   */
  public static final int accessibility_custom_action_2 = 0x7f09001a;

  public static final int accessibility_custom_action_20 = 0x7f09001b;

  public static final int accessibility_custom_action_21 = 0x7f09001c;

  public static final int accessibility_custom_action_22 = 0x7f09001d;

  public static final int accessibility_custom_action_23 = 0x7f09001e;

  public static final int accessibility_custom_action_24 = 0x7f09001f;

  public static final int accessibility_custom_action_25 = 0x7f090020;

  public static final int accessibility_custom_action_26 = 0x7f090021;

  public static final int accessibility_custom_action_27 = 0x7f090022;

  public static final int accessibility_custom_action_28 = 0x7f090023;

  public static final int accessibility_custom_action_29 = 0x7f090024;

  /**
   * This index is 0x25 = 37, directly after accessibility_custom_action_29 at 36 and before _30 at
   * 38. The same text ordering repeats for each leading digit. It ends with _31 at 0x27, then _4
   * through _9 at 0x28 to 0x2d.
   */
  public static final int accessibility_custom_action_3 = 0x7f090025;

  public static final int accessibility_custom_action_30 = 0x7f090026;

  public static final int accessibility_custom_action_31 = 0x7f090027;

  public static final int accessibility_custom_action_4 = 0x7f090028;

  public static final int accessibility_custom_action_5 = 0x7f090029;

  public static final int accessibility_custom_action_6 = 0x7f09002a;

  public static final int accessibility_custom_action_7 = 0x7f09002b;

  public static final int accessibility_custom_action_8 = 0x7f09002c;

  public static final int accessibility_custom_action_9 = 0x7f09002d;

  /**
   * The index is 0x2e = 46, the first of the account_ group. The name is spelled as shown, and any
   * lookup by name has to use this exact spelling.
   */
  public static final int account_btn_destory = 0x7f09002e;

  public static final int account_btn_get_sms_code = 0x7f09002f;

  public static final int account_et_code = 0x7f090030;

  public static final int account_et_username = 0x7f090031;

  public static final int account_recharge_et_account = 0x7f090032;

  public static final int account_recharge_et_value = 0x7f090033;

  public static final int account_recharge_fl_alipay = 0x7f090034;

  public static final int account_recharge_fl_weixin = 0x7f090035;

  public static final int account_recharge_gv_money_value = 0x7f090036;

  public static final int account_recharge_iv_alipay = 0x7f090037;

  public static final int account_recharge_iv_weixin = 0x7f090038;

  public static final int account_recharge_rl_coupons = 0x7f090039;

  public static final int account_recharge_tv_commit = 0x7f09003a;

  public static final int account_tv_pay_status = 0x7f09003b;

  /**
   * The index is 0x3c = 60, one below action_bar at 0x3d. In the shared prefix "action", the digit
   * '0' (48) sorts ahead of '_' (95), so the bare numbered name comes first.
   */
  public static final int action0 = 0x7f09003c;

  public static final int action_bar = 0x7f09003d;

  public static final int action_bar_activity_content = 0x7f09003e;

  public static final int action_bar_container = 0x7f09003f;

  public static final int action_bar_root = 0x7f090040;

  public static final int action_bar_spinner = 0x7f090041;

  public static final int action_bar_subtitle = 0x7f090042;

  public static final int action_bar_title = 0x7f090043;

  public static final int action_container = 0x7f090044;

  public static final int action_context_bar = 0x7f090045;

  public static final int action_divider = 0x7f090046;

  public static final int action_image = 0x7f090047;

  public static final int action_menu_divider = 0x7f090048;

  public static final int action_menu_presenter = 0x7f090049;

  public static final int action_mode_bar = 0x7f09004a;

  public static final int action_mode_bar_stub = 0x7f09004b;

  public static final int action_mode_close_button = 0x7f09004c;

  public static final int action_text = 0x7f09004d;

  public static final int actions = 0x7f09004e;

  public static final int activity_chooser_view_content = 0x7f09004f;

  /**
   * The index is 0x50 = 80. The shorter name add comes before add_car_plug_btn_get_sms_code at
   * 0x51 = 81, because a string that is a prefix of another sorts first.
   */
  public static final int add = 0x7f090050;

  public static final int add_car_plug_btn_get_sms_code = 0x7f090051;

  public static final int add_car_plug_btn_register = 0x7f090052;

  public static final int add_car_plug_et_code = 0x7f090053;

  public static final int add_car_plug_et_username = 0x7f090054;

  public static final int add_car_plug_iv_cancel = 0x7f090055;

  public static final int add_car_plug_ll_sms = 0x7f090056;

  public static final int add_car_plug_rl_content = 0x7f090057;

  public static final int add_car_plug_tv_title = 0x7f090058;

  /**
   * The index is 0x59 = 89, ahead of aligned at 0x5a = 90. After "al", 'e' (101) comes before 'i'
   * (105). Mixed case inside a name does not change this, because the order is decided at the
   * first differing character.
   */
  public static final int alertTitle = 0x7f090059;

  public static final int aligned = 0x7f09005a;

  public static final int all = 0x7f09005b;

  public static final int always = 0x7f09005c;

  public static final int animateToEnd = 0x7f09005d;

  public static final int animateToStart = 0x7f09005e;

  public static final int apply_ed_email = 0x7f09005f;

  public static final int apply_ed_invoice_title = 0x7f090060;

  public static final int apply_ed_location = 0x7f090061;

  public static final int apply_ed_name = 0x7f090062;

  public static final int apply_ed_number = 0x7f090063;

  public static final int apply_ed_phone = 0x7f090064;

  public static final int apply_invoice_ll_postman = 0x7f090065;

  public static final int apply_iv_company = 0x7f090066;

  public static final int apply_iv_personal = 0x7f090067;

  public static final int apply_ll_number = 0x7f090068;

  public static final int apply_tv_commit = 0x7f090069;

  public static final int apply_tv_money = 0x7f09006a;

  public static final int apply_tv_pay = 0x7f09006b;

  public static final int apply_tv_postage = 0x7f09006c;

  /**
   * The index is 0x6d = 109, ahead of async at 0x6e = 110. The comparison is case-sensitive: 'C'
   * (67) is less than 'y' (121), so the capitalised name sorts first, even though a case-folded
   * sort would give "asc" before "asy" anyway.
   */
  public static final int asConfigured = 0x7f09006d;

  public static final int async = 0x7f09006e;

  public static final int auto = 0x7f09006f;

  /**
   * The index is 0x70 = 112, while auto_focus is at 0x73 = 115. Because 'C' (67) is less than '_'
   * (95), autoComplete, autoCompleteToEnd and autoCompleteToStart all take 112 to 114 before the
   * underscore name.
   */
  public static final int autoComplete = 0x7f090070;

  public static final int autoCompleteToEnd = 0x7f090071;

  public static final int autoCompleteToStart = 0x7f090072;

  public static final int auto_focus = 0x7f090073;

  public static final int balance_rv_subsidiary = 0x7f090074;

  public static final int balance_tv_balance = 0x7f090075;

  public static final int balance_tv_frozen = 0x7f090076;

  public static final int balance_tv_recharge = 0x7f090077;

  public static final int balance_tv_withdraw = 0x7f090078;

  /**
   * The index is 0x79 = 121, one below barrier at 0x7a = 122. After "bar", 'a' comes before 'r'.
   * The two names are separate constants with different values, so code must use the one its
   * layout declares.
   */
  public static final int bararrier = 0x7f090079;

  public static final int barrier = 0x7f09007a;

  public static final int base_webview = 0x7f09007b;

  public static final int baseline = 0x7f09007c;

  public static final int beginOnFirstDraw = 0x7f09007d;

  public static final int beginning = 0x7f09007e;

  public static final int blocking = 0x7f09007f;

  public static final int bmapView = 0x7f090080;

  /**
   * The index is 0x81 = 129. bottomLeft is 130 and bottomRight is 131, because the bare prefix
   * sorts first and then 'L' (76) comes before 'R' (82).
   */
  public static final int bottom = 0x7f090081;

  public static final int bottomLeft = 0x7f090082;

  public static final int bottomRight = 0x7f090083;

  public static final int bounce = 0x7f090084;

  public static final int btn_cancel = 0x7f090085;

  public static final int btn_done = 0x7f090086;

  public static final int buttonPanel = 0x7f090087;

  public static final int button_grant_permission = 0x7f090088;

  public static final int cancel_action = 0x7f090089;

  public static final int car_brands_et_search = 0x7f09008a;

  public static final int car_brands_rv = 0x7f09008b;

  public static final int car_btn_commit = 0x7f09008c;

  public static final int car_choose_iv_add = 0x7f09008d;

  public static final int car_choose_tv_add = 0x7f09008e;

  public static final int car_choose_tv_frame = 0x7f09008f;

  public static final int car_choose_tv_model = 0x7f090090;

  public static final int car_choose_tv_plate = 0x7f090091;

  public static final int car_choose_tv_plugtype = 0x7f090092;

  public static final int car_choose_tv_type = 0x7f090093;

  /**
   * The index is 0x94 = 148. The car_ names use a prefix, a view-kind fragment and a role, and
   * they sort character by character. So car_coupon_ entries at 0x94 to 0x97 come before
   * car_et_vin at 0x98.
   */
  public static final int car_coupon_cus_tab_text = 0x7f090094;

  public static final int car_coupon_iv_shadow = 0x7f090095;

  public static final int car_coupon_rv_data = 0x7f090096;

  public static final int car_coupon_tl_title = 0x7f090097;

  public static final int car_et_vin = 0x7f090098;

  public static final int car_iv_add = 0x7f090099;

  public static final int car_manager_cancel = 0x7f09009a;

  public static final int car_manager_rv = 0x7f09009b;

  public static final int car_model_rv = 0x7f09009c;

  public static final int car_plug_rv_data = 0x7f09009d;

  public static final int car_plug_tv_del = 0x7f09009e;

  public static final int car_plug_tv_frame = 0x7f09009f;

  public static final int car_plug_tv_model = 0x7f0900a0;

  public static final int car_plug_tv_plate = 0x7f0900a1;

  public static final int car_plug_tv_type = 0x7f0900a2;

  public static final int car_plug_tview = 0x7f0900a3;

  public static final int car_popup_cancel = 0x7f0900a4;

  public static final int car_popup_list = 0x7f0900a5;

  public static final int car_rb_car_private = 0x7f0900a6;

  public static final int car_rb_car_public = 0x7f0900a7;

  public static final int car_rg_car_type = 0x7f0900a8;

  public static final int car_tv_add = 0x7f0900a9;

  public static final int car_tv_choice_model = 0x7f0900aa;

  public static final int car_tv_del = 0x7f0900ab;

  public static final int car_tv_frame = 0x7f0900ac;

  public static final int car_tv_liences = 0x7f0900ad;

  public static final int car_tv_local = 0x7f0900ae;

  public static final int car_tv_model = 0x7f0900af;

  public static final int car_tv_order_manager = 0x7f0900b0;

  public static final int car_tv_plate = 0x7f0900b1;

  public static final int car_tv_plugtype = 0x7f0900b2;

  public static final int car_tv_type = 0x7f0900b3;

  /**
   * The index is 0xb4 = 180, directly after car_tv_type at 0xb3 and before cars_fl_top at 0xb5. At
   * the fourth character, '_' (95) is less than 'd' (100), which is less than 's' (115). So every
   * car_ name precedes cardview, and cardview precedes cars_.
   */
  public static final int cardview = 0x7f0900b4;

  public static final int cars_fl_top = 0x7f0900b5;

  public static final int center = 0x7f0900b6;

  public static final int center_horizontal = 0x7f0900b7;

  public static final int center_vertical = 0x7f0900b8;

  public static final int chain = 0x7f0900b9;

  public static final int chains = 0x7f0900ba;

  public static final int changing = 0x7f0900bb;

  /**
   * The index is 0xbc = 188. The name is spelled as shown. After "char", its 'a' (97) sorts before
   * the 'g' of every charge_ and charging_ name, so it sits at the head of that block rather than
   * among the charging_ entries.
   */
  public static final int charaging_space = 0x7f0900bc;

  public static final int charge_cl_percent_flag = 0x7f0900bd;

  public static final int charge_cl_tip = 0x7f0900be;

  public static final int charge_iv_all_page = 0x7f0900bf;

  public static final int charge_ll_record_next_step = 0x7f0900c0;

  public static final int charge_rl_bottom = 0x7f0900c1;

  public static final int charge_rv_record = 0x7f0900c2;

  public static final int charge_statistical_ll_view = 0x7f0900c3;

  public static final int charge_statistical_rv_hor = 0x7f0900c4;

  public static final int charge_statistical_tv_data = 0x7f0900c5;

  public static final int charge_statistical_tv_year = 0x7f0900c6;

  public static final int charge_statistical_view_bar = 0x7f0900c7;

  public static final int charge_tv_invoice_total = 0x7f0900c8;

  public static final int charge_tv_next_step = 0x7f0900c9;

  /**
   * The index is 0xca = 202. It follows charge_tv_next_step at 0xc9 because after "charg", 'e'
   * (101) is less than 'i' (105). All charge_ names therefore take 0xbd to 0xc9, and the charging_
   * names start here.
   */
  public static final int charging_account_balances_img = 0x7f0900ca;

  public static final int charging_after_payment = 0x7f0900cb;

  public static final int charging_line_one = 0x7f0900cc;

  public static final int charging_ll_stop_code = 0x7f0900cd;

  public static final int charging_model_btn_recharge = 0x7f0900ce;

  public static final int charging_model_choose_balance = 0x7f0900cf;

  public static final int charging_model_choose_wx = 0x7f0900d0;

  public static final int charging_model_cl_choose = 0x7f0900d1;

  public static final int charging_model_cl_choose_car = 0x7f0900d2;

  public static final int charging_model_et_car_num = 0x7f0900d3;

  public static final int charging_model_ll_discount = 0x7f0900d4;

  public static final int charging_model_tv_capacity = 0x7f0900d5;

  public static final int charging_model_tv_charge = 0x7f0900d6;

  public static final int charging_model_tv_current = 0x7f0900d7;

  public static final int charging_model_tv_plate = 0x7f0900d8;

  public static final int charging_model_tv_surplus = 0x7f0900d9;

  public static final int charging_model_tv_temp = 0x7f0900da;

  public static final int charging_model_tv_time = 0x7f0900db;

  public static final int charging_model_tv_vin = 0x7f0900dc;

  public static final int charging_rl_bottom = 0x7f0900dd;

  public static final int charging_rl_top = 0x7f0900de;

  public static final int charging_station_iv_left = 0x7f0900df;

  public static final int charging_station_iv_right = 0x7f0900e0;

  public static final int charging_station_iv_team = 0x7f0900e1;

  public static final int charging_station_rl_toolbar = 0x7f0900e2;

  public static final int charging_station_rv_detailed = 0x7f0900e3;

  public static final int charging_station_tv_title = 0x7f0900e4;

  public static final int charging_tool_bar_iv_left = 0x7f0900e5;

  public static final int charging_tool_bar_title = 0x7f0900e6;

  public static final int charging_top_layout = 0x7f0900e7;

  public static final int charging_tv_apbar = 0x7f0900e8;

  public static final int charging_tv_battery_temp = 0x7f0900e9;

  public static final int charging_tv_charge_degree = 0x7f0900ea;

  public static final int charging_tv_choose = 0x7f0900eb;

  public static final int charging_tv_current = 0x7f0900ec;

  public static final int charging_tv_last_time = 0x7f0900ed;

  public static final int charging_tv_money = 0x7f0900ee;

  public static final int charging_tv_percent = 0x7f0900ef;

  public static final int charging_tv_pilesn = 0x7f0900f0;

  public static final int charging_tv_stop_charge = 0x7f0900f1;

  public static final int charging_tv_stop_code = 0x7f0900f2;

  public static final int charging_tv_temp = 0x7f0900f3;

  public static final int charging_tv_time = 0x7f0900f4;

  public static final int charging_tv_type = 0x7f0900f5;

  public static final int charging_tv_value = 0x7f0900f6;

  public static final int charging_tv_voltage = 0x7f0900f7;

  public static final int charging_wechat_image = 0x7f0900f8;

  public static final int check_sms_btn_get_sms_code = 0x7f0900f9;

  public static final int check_sms_btn_register = 0x7f0900fa;

  public static final int check_sms_et_code = 0x7f0900fb;

  public static final int check_sms_et_username = 0x7f0900fc;

  public static final int check_sms_ll_step_one = 0x7f0900fd;

  public static final int check_sms_ll_step_two = 0x7f0900fe;

  public static final int check_sms_tv_privacy = 0x7f0900ff;

  public static final int check_sms_tv_privacy_check = 0x7f090100;

  public static final int check_sms_tv_tip_1 = 0x7f090101;

  public static final int check_sms_tv_tip_2 = 0x7f090102;

  public static final int check_sms_tv_tip_3 = 0x7f090103;

  public static final int check_sms_tv_user = 0x7f090104;

  public static final int check_sms_user_privacy = 0x7f090105;

  public static final int check_tv_send_phone = 0x7f090106;

  /**
   * The index is 0x107 = 263. This is the first index above 0xff in the class, and it changes only
   * the low 16 bits, not the 0x09 type byte. checked follows at 264, because after "check", 'b'
   * precedes 'e'.
   */
  public static final int checkbox = 0x7f090107;

  public static final int checked = 0x7f090108;

  public static final int choose_location_tv = 0x7f090109;

  public static final int chronometer = 0x7f09010a;

  public static final int circlelineview = 0x7f09010b;

  public static final int city_et_search = 0x7f09010c;

  public static final int city_fl_top = 0x7f09010d;

  public static final int city_rv_data = 0x7f09010e;

  public static final int city_tv_curr_location = 0x7f09010f;

  public static final int cl_member_bg = 0x7f090110;

  public static final int cl_top = 0x7f090111;

  public static final int cl_view = 0x7f090112;

  /**
   * The index is 0x113 = 275. clip_horizontal precedes clip_vertical at 276 because 'h' (104)
   * comes before 'v' (118). Names of this kind sit in the same numbering as the screen-specific
   * ones.
   */
  public static final int clip_horizontal = 0x7f090113;

  public static final int clip_vertical = 0x7f090114;

  public static final int collapseActionView = 0x7f090115;

  public static final int collection_rv_result = 0x7f090116;

  public static final int collection_tv_name = 0x7f090117;

  public static final int collection_tv_value = 0x7f090118;

  public static final int commit = 0x7f090119;

  public static final int container = 0x7f09011a;

  public static final int content = 0x7f09011b;

  public static final int contentPanel = 0x7f09011c;

  public static final int context = 0x7f09011d;

  public static final int coordinator = 0x7f09011e;

  public static final int cos = 0x7f09011f;

  public static final int coupon_et_redemption_code = 0x7f090120;

  public static final int coupon_iv_shadow = 0x7f090121;

  public static final int coupon_rl_top = 0x7f090122;

  public static final int coupon_rv_data = 0x7f090123;

  public static final int coupon_tbl_title = 0x7f090124;

  public static final int coupon_tv_redeem = 0x7f090125;

  /**
   * The index is 0x126 = 294. It sits after the coupon_ names, because "cr" follows "co", and
   * before custom at 0x127. After "c", 'r' (114) is less than 'u' (117).
   */
  public static final int crop_image = 0x7f090126;

  public static final int custom = 0x7f090127;

  public static final int customPanel = 0x7f090128;

  public static final int custom_tab_text = 0x7f090129;

  public static final int cycle_indic = 0x7f09012a;

  public static final int cycle_view_pager = 0x7f09012b;

  public static final int dark = 0x7f09012c;

  public static final int decelerate = 0x7f09012d;

  public static final int decelerateAndComplete = 0x7f09012e;

  /**
   * The index is 0x12f = 303. decode_failed is 304 and decode_succeeded is 305: the bare prefix
   * sorts first, then 'f' (102) before 's' (115).
   */
  public static final int decode = 0x7f09012f;

  public static final int decode_failed = 0x7f090130;

  public static final int decode_succeeded = 0x7f090131;

  public static final int decor_content_parent = 0x7f090132;

  public static final int default_activity_button = 0x7f090133;

  /**
   * The index is 0x134 = 308, away from the device_ block that starts with device_cl at 0x13f =
   * 319. The spelling differs at the third character: 'i' (105) is less than 'l' (108) and 'v'
   * (118). So it lands before deltaRelative at 309. Lookups must use the name exactly as written.
   */
  public static final int deivce_rl_navi = 0x7f090134;

  public static final int deltaRelative = 0x7f090135;

  public static final int desc_et_search = 0x7f090136;

  public static final int desc_iv_search = 0x7f090137;

  public static final int desc_rv_data = 0x7f090138;

  public static final int desc_tv_city = 0x7f090139;

  public static final int design_bottom_sheet = 0x7f09013a;

  public static final int design_menu_item_action_area = 0x7f09013b;

  public static final int design_menu_item_action_area_stub = 0x7f09013c;

  public static final int design_menu_item_text = 0x7f09013d;

  public static final int design_navigation_view = 0x7f09013e;

  /**
   * The index is 0x13f = 319. The device_ names take 0x13f through 0x149, and then dialog_button
   * follows at 0x14a. After "d", 'e' (101) comes before 'i' (105).
   */
  public static final int device_cl = 0x7f09013f;

  public static final int device_cv = 0x7f090140;

  public static final int device_et_search = 0x7f090141;

  public static final int device_fl_tablayout = 0x7f090142;

  public static final int device_fl_unorder = 0x7f090143;

  public static final int device_fl_vp = 0x7f090144;

  public static final int device_ll_title = 0x7f090145;

  public static final int device_rv_devices = 0x7f090146;

  public static final int device_sl_refresh = 0x7f090147;

  public static final int device_tablayout = 0x7f090148;

  public static final int device_tv_location = 0x7f090149;

  public static final int dialog_button = 0x7f09014a;

  public static final int dialog_cl_bottom = 0x7f09014b;

  /**
   * The index is 0x14c = 332. The dialog_common_edit_ names come before dialog_common_info_
   * because 'e' precedes 'i', and within each group cancel, determine and title follow
   * alphabetically.
   */
  public static final int dialog_common_edit_et_device_name = 0x7f09014c;

  public static final int dialog_common_edit_tv_cancel = 0x7f09014d;

  public static final int dialog_common_edit_tv_determine = 0x7f09014e;

  public static final int dialog_common_edit_tv_title = 0x7f09014f;

  public static final int dialog_common_info_tv_cancel = 0x7f090150;

  public static final int dialog_common_info_tv_content = 0x7f090151;

  public static final int dialog_common_info_tv_determine = 0x7f090152;

  public static final int dialog_common_info_tv_title = 0x7f090153;

  public static final int dialog_iv_cancel = 0x7f090154;

  public static final int dialog_iv_close = 0x7f090155;

  public static final int dialog_iv_loading = 0x7f090156;

  public static final int dialog_ll = 0x7f090157;

  public static final int dialog_pv_num = 0x7f090158;

  public static final int dialog_rl_root = 0x7f090159;

  public static final int dialog_rv_data = 0x7f09015a;

  public static final int dialog_tv_coupon_info = 0x7f09015b;

  public static final int dialog_tv_loading = 0x7f09015c;

  public static final int dialog_tv_real_amount = 0x7f09015d;

  public static final int dialog_tv_sure = 0x7f09015e;

  public static final int dialog_tv_title = 0x7f09015f;

  public static final int dialog_wait_tv_cancel = 0x7f090160;

  public static final int dialog_wait_tv_time = 0x7f090161;

  /**
   * The index is 0x162 = 354. It follows dialog_wait_tv_time at 0x161 because after "di", 'm'
   * (109) comes after 'a' (97). It precedes direct at 0x163, because 'm' is less than 'r'.
   */
  public static final int dimensions = 0x7f090162;

  public static final int direct = 0x7f090163;

  public static final int disableHome = 0x7f090164;

  public static final int disablePostScroll = 0x7f090165;

  public static final int disableScroll = 0x7f090166;

  public static final int discovery_iv_rank_top = 0x7f090167;

  public static final int discovery_rl_root = 0x7f090168;

  public static final int discovery_rv_content = 0x7f090169;

  public static final int discovery_rv_history = 0x7f09016a;

  public static final int discovery_tv_activity = 0x7f09016b;

  public static final int discovery_tv_history_activity = 0x7f09016c;

  public static final int discovery_tv_title = 0x7f09016d;

  public static final int done_cancel_bar = 0x7f09016e;

  public static final int dragDown = 0x7f09016f;

  public static final int dragEnd = 0x7f090170;

  public static final int dragLeft = 0x7f090171;

  public static final int dragRight = 0x7f090172;

  public static final int dragStart = 0x7f090173;

  public static final int dragUp = 0x7f090174;

  public static final int easeIn = 0x7f090175;

  public static final int easeInOut = 0x7f090176;

  public static final int easeOut = 0x7f090177;

  /**
   * The index is 0x178 = 376. The edit_pwd_ names occupy 376 to 380. Here _btn_ sorts before _et_,
   * which sorts before _iv_, matching the order of 'b', 'e' and 'i'.
   */
  public static final int edit_pwd_btn_commit = 0x7f090178;

  public static final int edit_pwd_et_password = 0x7f090179;

  public static final int edit_pwd_et_password_again = 0x7f09017a;

  public static final int edit_pwd_iv_password = 0x7f09017b;

  public static final int edit_pwd_iv_password_again = 0x7f09017c;

  public static final int edit_query = 0x7f09017d;

  /**
   * The index is 0x17e = 382. The bare name end sorts before end_padder at 0x17f, since a prefix
   * comes first, and both come before enterAlways at 0x180, because after "en", 'd' is less than
   * 't'.
   */
  public static final int end = 0x7f09017e;

  public static final int end_padder = 0x7f09017f;

  public static final int enterAlways = 0x7f090180;

  public static final int enterAlwaysCollapsed = 0x7f090181;

  public static final int exitUntilCollapsed = 0x7f090182;

  public static final int expand_activities_button = 0x7f090183;

  public static final int expand_collapse = 0x7f090184;

  public static final int expandable_text_view = 0x7f090185;

  public static final int expanded_menu = 0x7f090186;

  /**
   * The index is 0x187 = 391. fill_horizontal is 392 and fill_vertical is 393, and only then
   * filled at 0x18a = 394, because '_' (95) sorts ahead of 'e' (101).
   */
  public static final int fill = 0x7f090187;

  public static final int fill_horizontal = 0x7f090188;

  public static final int fill_vertical = 0x7f090189;

  public static final int filled = 0x7f09018a;

  public static final int fixed = 0x7f09018b;

  public static final int fl_add_view = 0x7f09018c;

  public static final int fl_bottom = 0x7f09018d;

  public static final int fl_park_note = 0x7f09018e;

  public static final int flash_ibtn = 0x7f09018f;

  public static final int flip = 0x7f090190;

  public static final int floating_iv_click = 0x7f090191;

  public static final int floating_tv_code = 0x7f090192;

  public static final int floating_tv_one = 0x7f090193;

  public static final int floating_tv_order_tip = 0x7f090194;

  public static final int floating_tv_unfinished_order = 0x7f090195;

  public static final int footerView = 0x7f090196;

  public static final int forever = 0x7f090197;

  /**
   * The index is 0x198 = 408. It falls among the f names by plain spelling, after footerView at
   * 406 and forever at 407, with no separate range for tag-style names.
   */
  public static final int fragment_container_view_tag = 0x7f090198;

  public static final int frame_layout_album_select = 0x7f090199;

  public static final int gallery_tv = 0x7f09019a;

  public static final int ghost_view = 0x7f09019b;

  public static final int glide_custom_view_target_tag = 0x7f09019c;

  public static final int gone = 0x7f09019d;

  public static final int graph = 0x7f09019e;

  public static final int graph_wrap = 0x7f09019f;

  public static final int grid_view_album_select = 0x7f0901a0;

  public static final int grid_view_image_select = 0x7f0901a1;

  public static final int group_divider = 0x7f0901a2;

  public static final int group_order_id = 0x7f0901a3;

  public static final int groups = 0x7f0901a4;

  public static final int guideline1 = 0x7f0901a5;

  /**
   * The index is 0x1a6 = 422. homeAsUp is 423 and home_iv_shadow is 424, because 'A' (65) sorts
   * before '_' (95). The capitalised suffix wins over the underscore one.
   */
  public static final int home = 0x7f0901a6;

  public static final int homeAsUp = 0x7f0901a7;

  public static final int home_iv_shadow = 0x7f0901a8;

  public static final int honorRequest = 0x7f0901a9;

  /**
   * The index is 0x1aa = 426, after honorRequest at 425 and before icon_group at 427. Both h names
   * sort ahead of i, and the bare icon precedes its underscored extension.
   */
  public static final int icon = 0x7f0901aa;

  public static final int icon_group = 0x7f0901ab;

  public static final int ifRoom = 0x7f0901ac;

  public static final int ignore = 0x7f0901ad;

  public static final int ignoreRequest = 0x7f0901ae;

  public static final int image = 0x7f0901af;

  public static final int image_view_album_image = 0x7f0901b0;

  public static final int image_view_image_select = 0x7f0901b1;

  public static final int info = 0x7f0901b2;

  public static final int input_et_gunsn = 0x7f0901b3;

  public static final int input_ibtn = 0x7f0901b4;

  public static final int input_tv = 0x7f0901b5;

  public static final int input_tv_sure = 0x7f0901b6;

  public static final int integral_detail_rv = 0x7f0901b7;

  public static final int integral_exchange_rv_data = 0x7f0901b8;

  public static final int integral_exchange_tv_integral = 0x7f0901b9;

  public static final int integral_tv_content = 0x7f0901ba;

  public static final int integral_tv_count = 0x7f0901bb;

  public static final int integral_tv_total = 0x7f0901bc;

  /**
   * The index is 0x1bd = 445. Its neighbours are visibility-style names spread far apart by
   * spelling: gone is at 0x19d = 413 and visible at 0x4a9 = 1193. A range check between them would
   * match unrelated views.
   */
  public static final int invisible = 0x7f0901bd;

  public static final int invite_share_cancel = 0x7f0901be;

  public static final int invite_share_ll_qq = 0x7f0901bf;

  public static final int invite_share_ll_url = 0x7f0901c0;

  public static final int invite_share_ll_wx = 0x7f0901c1;

  public static final int invite_share_ll_wx_circle = 0x7f0901c2;

  public static final int invite_share_tv_friend = 0x7f0901c3;

  public static final int invite_share_tv_rule = 0x7f0901c4;

  public static final int invoice_history_rv_data = 0x7f0901c5;

  public static final int invoice_rl_order = 0x7f0901c6;

  public static final int invoice_rv_order = 0x7f0901c7;

  public static final int invoice_tv_amount = 0x7f0901c8;

  public static final int invoice_tv_amount_value = 0x7f0901c9;

  public static final int invoice_tv_email = 0x7f0901ca;

  public static final int invoice_tv_email_value = 0x7f0901cb;

  public static final int invoice_tv_order = 0x7f0901cc;

  public static final int invoice_tv_price = 0x7f0901cd;

  public static final int invoice_tv_status = 0x7f0901ce;

  public static final int invoice_tv_tax = 0x7f0901cf;

  public static final int invoice_tv_tax_value = 0x7f0901d0;

  public static final int invoice_tv_tel = 0x7f0901d1;

  public static final int invoice_tv_tel_value = 0x7f0901d2;

  public static final int invoice_tv_time = 0x7f0901d3;

  public static final int invoice_tv_time_value = 0x7f0901d4;

  public static final int invoice_tv_title = 0x7f0901d5;

  public static final int invoice_tv_title_value = 0x7f0901d6;

  public static final int invoice_tv_type = 0x7f0901d7;

  /**
   * The index is 0x1d8 = 472. It precedes item1 at 473 because after "it", 'a' (97) comes before
   * 'e' (101).
   */
  public static final int italic = 0x7f0901d8;

  /**
   * item1 to item4 take 473 to 476, and item_bar follows at 0x1dd = 477. The digits (49 to 52)
   * sort ahead of '_' (95). There is no item0, so item1 is not at an index ending in zero.
   */
  public static final int item1 = 0x7f0901d9;

  public static final int item2 = 0x7f0901da;

  public static final int item3 = 0x7f0901db;

  public static final int item4 = 0x7f0901dc;

  public static final int item_bar = 0x7f0901dd;

  public static final int item_car_plug_fl = 0x7f0901de;

  public static final int item_car_rl = 0x7f0901df;

  public static final int item_choose_car_rl = 0x7f0901e0;

  public static final int item_choose_cl = 0x7f0901e1;

  public static final int item_choose_iv_checkbox = 0x7f0901e2;

  public static final int item_choose_tv_info = 0x7f0901e3;

  public static final int item_cl = 0x7f0901e4;

  public static final int item_cl_car_coupon_bg = 0x7f0901e5;

  public static final int item_cl_top = 0x7f0901e6;

  public static final int item_copy_orderid = 0x7f0901e7;

  public static final int item_coupon_iv_outdate = 0x7f0901e8;

  public static final int item_coupon_ll = 0x7f0901e9;

  public static final int item_coupon_rl = 0x7f0901ea;

  public static final int item_coupon_tv_coupon = 0x7f0901eb;

  public static final int item_coupon_tv_money_limit = 0x7f0901ec;

  public static final int item_coupon_tv_origin = 0x7f0901ed;

  public static final int item_coupon_tv_price = 0x7f0901ee;

  public static final int item_coupon_tv_use = 0x7f0901ef;

  public static final int item_coupon_tv_validity = 0x7f0901f0;

  public static final int item_coupons_go = 0x7f0901f1;

  public static final int item_coupons_image = 0x7f0901f2;

  public static final int item_coupons_line = 0x7f0901f3;

  public static final int item_coupons_ll_boon = 0x7f0901f4;

  public static final int item_coupons_ll_condition = 0x7f0901f5;

  public static final int item_coupons_ll_rule = 0x7f0901f6;

  public static final int item_coupons_ll_scope = 0x7f0901f7;

  public static final int item_coupons_ll_tip = 0x7f0901f8;

  public static final int item_coupons_rl = 0x7f0901f9;

  public static final int item_coupons_time = 0x7f0901fa;

  public static final int item_coupons_tip = 0x7f0901fb;

  public static final int item_coupons_title = 0x7f0901fc;

  public static final int item_coupons_tv_tip = 0x7f0901fd;

  public static final int item_coupons_up = 0x7f0901fe;

  public static final int item_detailed_ll_park_price = 0x7f0901ff;

  public static final int item_detailed_ll_price_detail = 0x7f090200;

  public static final int item_detailed_ll_top = 0x7f090201;

  public static final int item_detailed_tv_remark = 0x7f090202;

  public static final int item_discovery_iv = 0x7f090203;

  public static final int item_discovery_tv_ending = 0x7f090204;

  public static final int item_discovery_tv_title = 0x7f090205;

  public static final int item_fl_copy = 0x7f090206;

  public static final int item_group_stopcode = 0x7f090207;

  public static final int item_head_plug_car_line = 0x7f090208;

  public static final int item_head_plug_car_one = 0x7f090209;

  public static final int item_head_plug_car_tv_title = 0x7f09020a;

  public static final int item_integral_exchange_iv_money = 0x7f09020b;

  public static final int item_integral_exchange_ll_bg = 0x7f09020c;

  public static final int item_integral_exchange_tv_exchange = 0x7f09020d;

  public static final int item_integral_exchange_tv_exchange_integral = 0x7f09020e;

  public static final int item_integral_exchange_tv_num = 0x7f09020f;

  public static final int item_integral_exchange_tv_rebate = 0x7f090210;

  public static final int item_integral_exchange_tv_type = 0x7f090211;

  public static final int item_integral_exchange_tv_vaild = 0x7f090212;

  public static final int item_invoice_ordere_tv_pay_time = 0x7f090213;

  public static final int item_iv_car = 0x7f090214;

  public static final int item_iv_car_coupon = 0x7f090215;

  public static final int item_iv_device = 0x7f090216;

  public static final int item_iv_left_icon = 0x7f090217;

  public static final int item_iv_left_status = 0x7f090218;

  public static final int item_iv_location = 0x7f090219;

  public static final int item_iv_location_img = 0x7f09021a;

  public static final int item_iv_right = 0x7f09021b;

  public static final int item_iv_right_icon = 0x7f09021c;

  public static final int item_iv_station_img = 0x7f09021d;

  public static final int item_ll_invoice_name = 0x7f09021e;

  public static final int item_ll_not_more = 0x7f09021f;

  public static final int item_ll_receive = 0x7f090220;

  public static final int item_ll_rechange_type = 0x7f090221;

  public static final int item_ll_recharge_account = 0x7f090222;

  public static final int item_ll_start_time = 0x7f090223;

  public static final int item_member_center_fl_head = 0x7f090224;

  public static final int item_order_detail_iv_next = 0x7f090225;

  public static final int item_order_detail_tv_nextmonth = 0x7f090226;

  public static final int item_order_detail_tv_realamount = 0x7f090227;

  public static final int item_order_detail_tv_stopcode = 0x7f090228;

  public static final int item_order_detail_tv_stopcode_tip = 0x7f090229;

  /**
   * The index is 0x22a = 554. item_order_detail_ names (0x225 to 0x229) come first because 'd'
   * precedes 'i'. item_order_pay_ names follow from 0x22b because 'i' precedes 'p'.
   */
  public static final int item_order_id = 0x7f09022a;

  public static final int item_order_pay_line = 0x7f09022b;

  public static final int item_order_pay_line_2 = 0x7f09022c;

  public static final int item_order_pay_ll_amount = 0x7f09022d;

  public static final int item_order_pay_ll_handle = 0x7f09022e;

  public static final int item_order_pay_ll_process = 0x7f09022f;

  public static final int item_order_pay_ll_time = 0x7f090230;

  public static final int item_order_pay_tv_title = 0x7f090231;

  public static final int item_order_recode_iv_checkbox = 0x7f090232;

  public static final int item_order_recode_tv_station_name = 0x7f090233;

  public static final int item_order_record_rl = 0x7f090234;

  public static final int item_order_recorde_tv_pay_time = 0x7f090235;

  public static final int item_order_stopcode_view = 0x7f090236;

  public static final int item_order_view = 0x7f090237;

  public static final int item_rank_iv_top = 0x7f090238;

  public static final int item_rank_tv_charge_num = 0x7f090239;

  public static final int item_rank_tv_top = 0x7f09023a;

  public static final int item_rank_tv_user_phone = 0x7f09023b;

  public static final int item_rl_content = 0x7f09023c;

  public static final int item_team_foot_tv_empty = 0x7f09023d;

  public static final int item_tl_state = 0x7f09023e;

  /**
   * The index is 0x23f = 575. It sorts among the item_t names: after item_tl_state at 574, because
   * 'l' is less than 'o', and before item_tv_account_type at 576, because 'o' is less than 'v'.
   */
  public static final int item_touch_helper_previous_elevation = 0x7f09023f;

  public static final int item_tv_account_type = 0x7f090240;

  public static final int item_tv_amount = 0x7f090241;

  public static final int item_tv_area_flag = 0x7f090242;

  public static final int item_tv_area_group = 0x7f090243;

  public static final int item_tv_car_coupon_available = 0x7f090244;

  public static final int item_tv_car_coupon_exptime = 0x7f090245;

  public static final int item_tv_car_coupon_price = 0x7f090246;

  public static final int item_tv_car_coupon_title = 0x7f090247;

  public static final int item_tv_car_coupon_use = 0x7f090248;

  public static final int item_tv_car_name = 0x7f090249;

  public static final int item_tv_charge_price = 0x7f09024a;

  public static final int item_tv_city_name = 0x7f09024b;

  public static final int item_tv_create_time = 0x7f09024c;

  public static final int item_tv_desc = 0x7f09024d;

  public static final int item_tv_detail_addr = 0x7f09024e;

  public static final int item_tv_detail_addr_tip = 0x7f09024f;

  public static final int item_tv_distance = 0x7f090250;

  public static final int item_tv_flag = 0x7f090251;

  public static final int item_tv_idle = 0x7f090252;

  public static final int item_tv_invoic_name = 0x7f090253;

  public static final int item_tv_invoice_amount = 0x7f090254;

  public static final int item_tv_invoice_status = 0x7f090255;

  public static final int item_tv_left_bottom_text = 0x7f090256;

  public static final int item_tv_left_center_text = 0x7f090257;

  public static final int item_tv_left_top_text = 0x7f090258;

  public static final int item_tv_letter = 0x7f090259;

  public static final int item_tv_local_surplus = 0x7f09025a;

  public static final int item_tv_local_surplus_num = 0x7f09025b;

  public static final int item_tv_local_total_num = 0x7f09025c;

  public static final int item_tv_navi = 0x7f09025d;

  public static final int item_tv_pake_desc = 0x7f09025e;

  public static final int item_tv_pake_note = 0x7f09025f;

  public static final int item_tv_park_price = 0x7f090260;

  public static final int item_tv_pile_cur_price = 0x7f090261;

  public static final int item_tv_pile_cur_time = 0x7f090262;

  public static final int item_tv_pile_gun_name = 0x7f090263;

  public static final int item_tv_pile_name = 0x7f090264;

  public static final int item_tv_pile_sn = 0x7f090265;

  public static final int item_tv_piletype = 0x7f090266;

  public static final int item_tv_price = 0x7f090267;

  public static final int item_tv_receive = 0x7f090268;

  public static final int item_tv_right_text = 0x7f090269;

  public static final int item_tv_service_price = 0x7f09026a;

  public static final int item_tv_station_name = 0x7f09026b;

  public static final int item_tv_tag = 0x7f09026c;

  public static final int item_tv_value = 0x7f09026d;

  public static final int item_tv_withdraw_amount = 0x7f09026e;

  public static final int item_tv_withdraw_create_time = 0x7f09026f;

  public static final int item_tv_withdraw_status = 0x7f090270;

  /**
   * The index is 0x271 = 625. item_view_1 is 626 and item_view_dash_line is 627, because '1' (49)
   * sorts before 'd' (100). Suffixes made of digits and suffixes made of words share one sequence.
   */
  public static final int item_view = 0x7f090271;

  public static final int item_view_1 = 0x7f090272;

  public static final int item_view_dash_line = 0x7f090273;

  public static final int item_view_line = 0x7f090274;

  /**
   * The index is 0x275 = 629. It follows item_view_line at 628 because after "item_v", 'i' (105)
   * is less than 'w' (119). So the item_vw_ pair closes the item_ block at 629 and 630.
   */
  public static final int item_vw_bottom_line = 0x7f090275;

  public static final int item_vw_top_line = 0x7f090276;

  /**
   * The index is 0x277 = 631. The first iv_ name follows the item_ block because after "i", 't'
   * (116) is less than 'v' (118). The iv_ entries then take 631 to 638.
   */
  public static final int iv_ad_page = 0x7f090277;

  public static final int iv_avatar = 0x7f090278;

  public static final int iv_cancel = 0x7f090279;

  public static final int iv_car_bg = 0x7f09027a;

  public static final int iv_invite_bg = 0x7f09027b;

  public static final int iv_next = 0x7f09027c;

  public static final int iv_shadow = 0x7f09027d;

  public static final int iv_team_bg = 0x7f09027e;

  public static final int jumpToEnd = 0x7f09027f;

  public static final int jumpToStart = 0x7f090280;

  public static final int labeled = 0x7f090281;

  public static final int largeLabel = 0x7f090282;

  public static final int launch_product_query = 0x7f090283;

  public static final int layout = 0x7f090284;

  public static final int layout_mark_bg = 0x7f090285;

  public static final int left = 0x7f090286;

  public static final int light = 0x7f090287;

  /**
   * The index is 0x288 = 648. line3 is 649 and line_1 is 650. No line2 is declared, so line3
   * directly follows line1 in value. Code stepping from line1 by one reaches line3.
   */
  public static final int line1 = 0x7f090288;

  public static final int line3 = 0x7f090289;

  public static final int line_1 = 0x7f09028a;

  public static final int line_horizontal = 0x7f09028b;

  public static final int line_vertical = 0x7f09028c;

  public static final int linear = 0x7f09028d;

  public static final int listMode = 0x7f09028e;

  public static final int list_item = 0x7f09028f;

  public static final int ll_conups = 0x7f090290;

  public static final int ll_detail_info = 0x7f090291;

  public static final int ll_stationname = 0x7f090292;

  public static final int ll_top = 0x7f090293;

  public static final int loadMoreLayout = 0x7f090294;

  public static final int loadMoreProgressBar = 0x7f090295;

  public static final int loadMoreText = 0x7f090296;

  public static final int location_tv_choose = 0x7f090297;

  public static final int lock_detailed_charge_fee = 0x7f090298;

  public static final int lock_detailed_park_fee = 0x7f090299;

  public static final int lock_way_et_unit = 0x7f09029a;

  public static final int lock_way_group = 0x7f09029b;

  public static final int lock_way_tv_unit = 0x7f09029c;

  public static final int lock_way_tv_voltage = 0x7f09029d;

  /**
   * The index is 0x29e = 670. The login_ names take 670 to 688, ordered btn, et, fl, iv, ll, tv by
   * their fragment letters b < e < f < i < l < t.
   */
  public static final int login_btn_login = 0x7f09029e;

  public static final int login_et_password = 0x7f09029f;

  public static final int login_et_username = 0x7f0902a0;

  public static final int login_fl_remember_password = 0x7f0902a1;

  public static final int login_iv_alibaba = 0x7f0902a2;

  public static final int login_iv_logo_center = 0x7f0902a3;

  public static final int login_iv_password = 0x7f0902a4;

  public static final int login_iv_qq = 0x7f0902a5;

  public static final int login_iv_weixin = 0x7f0902a6;

  public static final int login_ll_privacy = 0x7f0902a7;

  public static final int login_ll_thrid = 0x7f0902a8;

  public static final int login_ll_top = 0x7f0902a9;

  public static final int login_tv_privacy = 0x7f0902aa;

  public static final int login_tv_register = 0x7f0902ab;

  public static final int login_tv_register_tip = 0x7f0902ac;

  public static final int login_tv_reset_password = 0x7f0902ad;

  public static final int login_tv_user = 0x7f0902ae;

  public static final int main_rb_device = 0x7f0902af;

  public static final int main_rb_found = 0x7f0902b0;

  public static final int main_rb_myproduct = 0x7f0902b1;

  public static final int main_rb_personal_center = 0x7f0902b2;

  public static final int main_rb_scan = 0x7f0902b3;

  public static final int main_sl = 0x7f0902b4;

  public static final int main_vp_main = 0x7f0902b5;

  public static final int map_bar_iv_left = 0x7f0902b6;

  public static final int map_bar_tv_left = 0x7f0902b7;

  public static final int map_fl_bmapView = 0x7f0902b8;

  public static final int map_fl_top = 0x7f0902b9;

  public static final int map_iv_navi = 0x7f0902ba;

  public static final int map_ll_chargestation_detail = 0x7f0902bb;

  public static final int map_tv_distance_km = 0x7f0902bc;

  public static final int map_tv_name = 0x7f0902bd;

  public static final int map_tv_station_name = 0x7f0902be;

  public static final int mark_iv_bg = 0x7f0902bf;

  public static final int mark_tv_stationname = 0x7f0902c0;

  /**
   * The index is 0x2c1 = 705, following mark_tv_stationname at 704. After "ma", 's' (115) comes
   * after 'r' (114).
   */
  public static final int masked = 0x7f0902c1;

  public static final int media_actions = 0x7f0902c2;

  public static final int member_center_iv_head = 0x7f0902c3;

  public static final int member_center_sb_user_progress = 0x7f0902c4;

  public static final int member_center_tv_level_name = 0x7f0902c5;

  public static final int member_center_tv_point_cur = 0x7f0902c6;

  public static final int member_center_tv_point_explain = 0x7f0902c7;

  public static final int member_center_tv_user_rebate = 0x7f0902c8;

  public static final int member_dis_iv_type = 0x7f0902c9;

  public static final int member_dis_tv_desc = 0x7f0902ca;

  public static final int member_dis_tv_num = 0x7f0902cb;

  public static final int member_dis_tv_type = 0x7f0902cc;

  public static final int member_grid = 0x7f0902cd;

  public static final int member_vp = 0x7f0902ce;

  public static final int menu_item_add_image = 0x7f0902cf;

  public static final int message = 0x7f0902d0;

  public static final int middle = 0x7f0902d1;

  public static final int mini = 0x7f0902d2;

  public static final int money_total = 0x7f0902d3;

  public static final int motion_base = 0x7f0902d4;

  /**
   * The index is 0x2d5 = 725. It comes after motion_base at 724 because after "m", 't' (116) is
   * greater than 'o' (111).
   */
  public static final int mtrl_child_content_container = 0x7f0902d5;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0902d6;

  public static final int multiply = 0x7f0902d7;

  public static final int navigation_header_container = 0x7f0902d8;

  public static final int nestedscrollview = 0x7f0902d9;

  public static final int never = 0x7f0902da;

  public static final int none = 0x7f0902db;

  public static final int normal = 0x7f0902dc;

  public static final int notice_tv_number = 0x7f0902dd;

  public static final int notification_background = 0x7f0902de;

  public static final int notification_main_column = 0x7f0902df;

  public static final int notification_main_column_container = 0x7f0902e0;

  /**
   * The index is 0x2e1 = 737, and on follows at 738. After "o", 'f' (102) is less than 'n' (110).
   * The two are independent constants, and code must not assume on equals off plus one.
   */
  public static final int off = 0x7f0902e1;

  public static final int on = 0x7f0902e2;

  public static final int order_detail_cl_mid = 0x7f0902e3;

  public static final int order_detail_cl_up = 0x7f0902e4;

  public static final int order_detail_iv_clip = 0x7f0902e5;

  public static final int order_detail_line_01 = 0x7f0902e6;

  public static final int order_detail_line_02 = 0x7f0902e7;

  public static final int order_detail_line_03 = 0x7f0902e8;

  public static final int order_detail_line_1 = 0x7f0902e9;

  /**
   * The index is 0x2ea = 746. The order_detail_ll_ names run 0x2ea to 0x2f5 in character order of
   * their next words. For example, car_money at 746 comes before charge_elec_tip at 747, because
   * 'a' is less than 'h'.
   */
  public static final int order_detail_ll_car_money = 0x7f0902ea;

  public static final int order_detail_ll_charge_elec_tip = 0x7f0902eb;

  public static final int order_detail_ll_charge_time_tip = 0x7f0902ec;

  public static final int order_detail_ll_detail = 0x7f0902ed;

  public static final int order_detail_ll_dis_amount = 0x7f0902ee;

  public static final int order_detail_ll_gun_sn_tip = 0x7f0902ef;

  public static final int order_detail_ll_pay_time_tip = 0x7f0902f0;

  public static final int order_detail_ll_pay_type = 0x7f0902f1;

  public static final int order_detail_ll_pile_sn_tip = 0x7f0902f2;

  public static final int order_detail_ll_stop_code_tip = 0x7f0902f3;

  public static final int order_detail_ll_total_money = 0x7f0902f4;

  public static final int order_detail_ll_vin_tip = 0x7f0902f5;

  public static final int order_detail_pay_time = 0x7f0902f6;

  public static final int order_detail_pay_tv_title = 0x7f0902f7;

  public static final int order_detail_rl_stationname_tip = 0x7f0902f8;

  public static final int order_detail_tv_apply_service = 0x7f0902f9;

  public static final int order_detail_tv_charge_ele = 0x7f0902fa;

  public static final int order_detail_tv_charge_money = 0x7f0902fb;

  public static final int order_detail_tv_charge_time = 0x7f0902fc;

  public static final int order_detail_tv_dis_money = 0x7f0902fd;

  public static final int order_detail_tv_discount_tip = 0x7f0902fe;

  public static final int order_detail_tv_discount_value = 0x7f0902ff;

  public static final int order_detail_tv_end_time = 0x7f090300;

  public static final int order_detail_tv_info_tip = 0x7f090301;

  public static final int order_detail_tv_ordernum = 0x7f090302;

  public static final int order_detail_tv_park_money = 0x7f090303;

  public static final int order_detail_tv_pay_method = 0x7f090304;

  public static final int order_detail_tv_pile_detail = 0x7f090305;

  public static final int order_detail_tv_pile_num = 0x7f090306;

  public static final int order_detail_tv_real_amount = 0x7f090307;

  public static final int order_detail_tv_service_money = 0x7f090308;

  public static final int order_detail_tv_staion_name = 0x7f090309;

  public static final int order_detail_tv_start_time = 0x7f09030a;

  public static final int order_detail_tv_stationname_tip = 0x7f09030b;

  public static final int order_detail_tv_stop_reason = 0x7f09030c;

  public static final int order_detail_tv_total_amount = 0x7f09030d;

  public static final int order_detail_tv_vin = 0x7f09030e;

  public static final int order_detail_tv_vin_tip = 0x7f09030f;

  public static final int order_detail_vs_service = 0x7f090310;

  public static final int order_service_tv_amount = 0x7f090311;

  public static final int order_service_tv_commit = 0x7f090312;

  public static final int order_service_tv_reason = 0x7f090313;

  /**
   * The index is 0x314 = 788. It follows order_service_tv_reason at 787, because after "o", 'u'
   * (117) exceeds 'r' (114), and it precedes overdue_ll at 789.
   */
  public static final int outline = 0x7f090314;

  public static final int overdue_ll = 0x7f090315;

  public static final int packed = 0x7f090316;

  public static final int parallax = 0x7f090317;

  /**
   * The index is 0x318 = 792. It precedes parentPanel at 793, then parentRelative at 794, then
   * parent_matrix at 795. A bare prefix sorts first, 'P' (80) before 'R' (82), and both uppercase
   * letters before '_' (95).
   */
  public static final int parent = 0x7f090318;

  public static final int parentPanel = 0x7f090319;

  public static final int parentRelative = 0x7f09031a;

  public static final int parent_matrix = 0x7f09031b;

  public static final int park_toast = 0x7f09031c;

  public static final int path = 0x7f09031d;

  public static final int pathRelative = 0x7f09031e;

  /**
   * The index is 0x31f = 799. pay_set_sb_switch at 800 and the pay_step_ block from 801 follow,
   * because after "pay_", 'b' precedes 's', and "set" precedes "ste" ('e' before 't').
   */
  public static final int pay_btn_recharge = 0x7f09031f;

  public static final int pay_set_sb_switch = 0x7f090320;

  public static final int pay_step_cv_bottom = 0x7f090321;

  public static final int pay_step_sl_data = 0x7f090322;

  public static final int pay_step_tv_bill_num = 0x7f090323;

  public static final int pay_step_tv_charge_quantity = 0x7f090324;

  public static final int pay_step_tv_charging_amount = 0x7f090325;

  public static final int pay_step_tv_coupon_num = 0x7f090326;

  public static final int pay_step_tv_coupon_value = 0x7f090327;

  public static final int pay_step_tv_park_price = 0x7f090328;

  public static final int pay_step_tv_pay_value = 0x7f090329;

  public static final int pay_step_tv_paybutton = 0x7f09032a;

  public static final int pay_step_tv_service_fee = 0x7f09032b;

  public static final int pay_step_tv_time = 0x7f09032c;

  public static final int pay_step_tv_time_section = 0x7f09032d;

  public static final int pay_step_tv_tip = 0x7f09032e;

  public static final int pay_step_tv_vin = 0x7f09032f;

  public static final int pay_suc_tv_apply_service = 0x7f090330;

  public static final int pay_suc_tv_back_home = 0x7f090331;

  public static final int pay_suc_tv_charge_time = 0x7f090332;

  public static final int pay_suc_tv_charging_ele = 0x7f090333;

  public static final int pay_suc_tv_charging_price = 0x7f090334;

  public static final int pay_suc_tv_charging_section = 0x7f090335;

  public static final int pay_suc_tv_dis_amount = 0x7f090336;

  public static final int pay_suc_tv_park_fee = 0x7f090337;

  public static final int pay_suc_tv_pay_amount = 0x7f090338;

  public static final int pay_suc_tv_pay_real_amount = 0x7f090339;

  public static final int pay_suc_tv_real_amount = 0x7f09033a;

  public static final int pay_suc_tv_service_price = 0x7f09033b;

  public static final int pay_success_iv_icon = 0x7f09033c;

  /**
   * The index is 0x33d = 829. It precedes every personal_ name, because after "per", 'c' (99) is
   * less than 's' (115). personal_center_fl_avatar starts at 830.
   */
  public static final int percent = 0x7f09033d;

  public static final int personal_center_fl_avatar = 0x7f09033e;

  public static final int personal_center_iv_avatar = 0x7f09033f;

  public static final int personal_center_iv_integral = 0x7f090340;

  public static final int personal_center_iv_setting = 0x7f090341;

  public static final int personal_center_iv_type = 0x7f090342;

  public static final int personal_center_ll_car_coupon = 0x7f090343;

  public static final int personal_center_ll_coupon = 0x7f090344;

  public static final int personal_center_ll_info = 0x7f090345;

  public static final int personal_center_ll_recharge = 0x7f090346;

  public static final int personal_center_rl_personal_info = 0x7f090347;

  public static final int personal_center_rv = 0x7f090348;

  public static final int personal_center_scl = 0x7f090349;

  public static final int personal_center_tip = 0x7f09034a;

  public static final int personal_center_tv_addcar = 0x7f09034b;

  public static final int personal_center_tv_car_coupon_value = 0x7f09034c;

  public static final int personal_center_tv_coupon_value = 0x7f09034d;

  public static final int personal_center_tv_hint = 0x7f09034e;

  public static final int personal_center_tv_integer = 0x7f09034f;

  public static final int personal_center_tv_integer_tip = 0x7f090350;

  public static final int personal_center_tv_member_detail = 0x7f090351;

  public static final int personal_center_tv_nickname = 0x7f090352;

  public static final int personal_center_tv_redeem = 0x7f090353;

  public static final int personal_center_tv_type = 0x7f090354;

  public static final int personal_center_view = 0x7f090355;

  public static final int personal_info_iv_avatar = 0x7f090356;

  public static final int personal_info_ll_avatar = 0x7f090357;

  public static final int personal_info_ll_update_nickname = 0x7f090358;

  public static final int personal_info_ll_update_phone = 0x7f090359;

  public static final int personal_info_tv_id = 0x7f09035a;

  public static final int personal_info_tv_nickname = 0x7f09035b;

  public static final int personal_info_tv_user_name = 0x7f09035c;

  /**
   * The index is 0x35d = 861. It comes after the personal_info_ names, which end at 860, because
   * after "personal", 'c' (99) exceeds '_' (95). So the run without an underscore lands after
   * every underscored personal_ name.
   */
  public static final int personalcenter_tv_money_value = 0x7f09035d;

  public static final int phone_login = 0x7f09035e;

  public static final int pile_charging_standard = 0x7f09035f;

  public static final int pile_ll_charge = 0x7f090360;

  public static final int pile_ll_park_price = 0x7f090361;

  public static final int pile_lv_park_fee = 0x7f090362;

  public static final int pile_tv_charge_price = 0x7f090363;

  public static final int pile_tv_charging = 0x7f090364;

  public static final int pile_tv_charging_pile_sn = 0x7f090365;

  public static final int pile_tv_gun_sn = 0x7f090366;

  public static final int pile_tv_gun_type = 0x7f090367;

  public static final int pile_tv_park_note = 0x7f090368;

  public static final int pile_tv_park_price = 0x7f090369;

  public static final int pile_tv_pile_name = 0x7f09036a;

  public static final int pile_tv_reserver = 0x7f09036b;

  public static final int pile_tv_service_price = 0x7f09036c;

  public static final int pile_tv_station_name = 0x7f09036d;

  public static final int pin = 0x7f09036e;

  public static final int popup_cancel = 0x7f09036f;

  public static final int popup_list = 0x7f090370;

  public static final int popup_list_map = 0x7f090371;

  public static final int popup_pay_alibaba = 0x7f090372;

  public static final int popup_pay_alibaba_title = 0x7f090373;

  public static final int popup_pay_wx = 0x7f090374;

  public static final int popup_pay_wx_title = 0x7f090375;

  public static final int popup_tv_cancel = 0x7f090376;

  /**
   * The index is 0x377 = 887. It follows popup_tv_cancel at 886, because after "po", 's' (115)
   * exceeds 'p' (112), and it precedes postLayout at 888, because 'i' (105) is less than 't'
   * (116).
   */
  public static final int position = 0x7f090377;

  public static final int postLayout = 0x7f090378;

  public static final int preview_view = 0x7f090379;

  public static final int progress_bar_album_select = 0x7f09037a;

  public static final int progress_bar_image_select = 0x7f09037b;

  public static final int progress_circular = 0x7f09037c;

  public static final int progress_horizontal = 0x7f09037d;

  public static final int pwd_tv_tip_1 = 0x7f09037e;

  public static final int pwd_tv_tip_2 = 0x7f09037f;

  public static final int pwd_tv_tip_3 = 0x7f090380;

  public static final int quit = 0x7f090381;

  public static final int radio = 0x7f090382;

  public static final int rank_iv_avatar = 0x7f090383;

  public static final int rank_iv_back = 0x7f090384;

  public static final int rank_rv_data = 0x7f090385;

  public static final int rank_tv_charge_value = 0x7f090386;

  public static final int rank_tv_date = 0x7f090387;

  public static final int rank_tv_last_week = 0x7f090388;

  public static final int rank_tv_last_week_charge_num = 0x7f090389;

  public static final int rank_tv_last_week_top = 0x7f09038a;

  /**
   * The index is 0x38b = 907, the last rank-area neighbour before recharge_coupons_rv_data at 908.
   * After "ra", 't' exceeds 'n'.
   */
  public static final int ratio = 0x7f09038b;

  public static final int recharge_coupons_rv_data = 0x7f09038c;

  public static final int recharge_history_rv_data = 0x7f09038d;

  public static final int recharge_statistical_ll_ali = 0x7f09038e;

  public static final int recharge_statistical_ll_left = 0x7f09038f;

  public static final int recharge_statistical_ll_right = 0x7f090390;

  public static final int recharge_statistical_ll_wx = 0x7f090391;

  public static final int recharge_statistical_tv_ali = 0x7f090392;

  public static final int recharge_statistical_tv_wx = 0x7f090393;

  public static final int recharge_statistical_tv_year = 0x7f090394;

  public static final int recharge_statistical_view_bar_ali = 0x7f090395;

  public static final int recharge_statistical_view_bar_wx = 0x7f090396;

  public static final int rectangles = 0x7f090397;

  public static final int recycler_view = 0x7f090398;

  public static final int redeem_tv_detail = 0x7f090399;

  public static final int redeem_tv_integral_tip = 0x7f09039a;

  public static final int redeem_tv_integral_top = 0x7f09039b;

  /**
   * The index is 0x39c = 924. The register_ names take 924 to 932, ordered btn, et, iv, tv by
   * their fragment letters.
   */
  public static final int register_btn_get_sms_code = 0x7f09039c;

  public static final int register_btn_register = 0x7f09039d;

  public static final int register_et_code = 0x7f09039e;

  public static final int register_et_password = 0x7f09039f;

  public static final int register_et_username = 0x7f0903a0;

  public static final int register_iv_password = 0x7f0903a1;

  public static final int register_tv_privacy = 0x7f0903a2;

  public static final int register_tv_privacy_check = 0x7f0903a3;

  public static final int register_tv_user = 0x7f0903a4;

  public static final int restart_preview = 0x7f0903a5;

  public static final int return_scan_result = 0x7f0903a6;

  /**
   * The index is 0x3a7 = 935, while sawtooth is at 0x3b8 = 952. Similar names land 17 apart
   * because the first letters 'r' and 's' decide placement before any shared part is compared.
   */
  public static final int reverseSawtooth = 0x7f0903a7;

  /**
   * The index is 0x3a8 = 936. right_icon is 937 and right_side is 938: after "right_", 'i'
   * precedes 's'.
   */
  public static final int right = 0x7f0903a8;

  public static final int right_icon = 0x7f0903a9;

  public static final int right_side = 0x7f0903aa;

  public static final int rl_top = 0x7f0903ab;

  public static final int safe_ll_alibaba_bind = 0x7f0903ac;

  public static final int safe_ll_qq_bind = 0x7f0903ad;

  public static final int safe_ll_wx_bind = 0x7f0903ae;

  public static final int safe_tv_account = 0x7f0903af;

  public static final int safe_tv_alibaba_bind = 0x7f0903b0;

  public static final int safe_tv_qq_bind = 0x7f0903b1;

  public static final int safe_tv_third_tip = 0x7f0903b2;

  public static final int safe_tv_update_pwd = 0x7f0903b3;

  public static final int safe_tv_wx_bind = 0x7f0903b4;

  public static final int save_image_matrix = 0x7f0903b5;

  public static final int save_non_transition_alpha = 0x7f0903b6;

  public static final int save_scale_type = 0x7f0903b7;

  public static final int sawtooth = 0x7f0903b8;

  public static final int screen = 0x7f0903b9;

  public static final int scroll = 0x7f0903ba;

  public static final int scrollIndicatorDown = 0x7f0903bb;

  public static final int scrollIndicatorUp = 0x7f0903bc;

  public static final int scrollView = 0x7f0903bd;

  public static final int scrollable = 0x7f0903be;

  public static final int search_badge = 0x7f0903bf;

  public static final int search_bar = 0x7f0903c0;

  public static final int search_button = 0x7f0903c1;

  public static final int search_cl_top = 0x7f0903c2;

  public static final int search_close_btn = 0x7f0903c3;

  public static final int search_edit_frame = 0x7f0903c4;

  public static final int search_edit_view = 0x7f0903c5;

  public static final int search_go_btn = 0x7f0903c6;

  public static final int search_ic_back = 0x7f0903c7;

  public static final int search_iv_password = 0x7f0903c8;

  public static final int search_mag_icon = 0x7f0903c9;

  public static final int search_plate = 0x7f0903ca;

  public static final int search_rv_result = 0x7f0903cb;

  public static final int search_src_text = 0x7f0903cc;

  public static final int search_toolbar_line = 0x7f0903cd;

  public static final int search_tv_condition = 0x7f0903ce;

  public static final int search_tv_distanc = 0x7f0903cf;

  public static final int search_tv_name = 0x7f0903d0;

  public static final int search_tv_value = 0x7f0903d1;

  public static final int search_voice_btn = 0x7f0903d2;

  public static final int select_dialog_listview = 0x7f0903d3;

  public static final int selected = 0x7f0903d4;

  public static final int set_appid_et_adr = 0x7f0903d5;

  public static final int set_appid_et_id = 0x7f0903d6;

  public static final int set_appid_et_token = 0x7f0903d7;

  public static final int set_appid_fl_adr = 0x7f0903d8;

  public static final int set_appid_fl_id = 0x7f0903d9;

  public static final int set_appid_fl_token = 0x7f0903da;

  public static final int set_appid_iv_down = 0x7f0903db;

  public static final int set_appid_tv_change_server = 0x7f0903dc;

  public static final int set_appid_tv_tiaoshi = 0x7f0903dd;

  public static final int set_ll_wiki = 0x7f0903de;

  public static final int setting_ll_about = 0x7f0903df;

  public static final int setting_ll_account = 0x7f0903e0;

  public static final int setting_ll_close_account = 0x7f0903e1;

  public static final int setting_ll_logout = 0x7f0903e2;

  public static final int setting_ll_pay_set = 0x7f0903e3;

  /**
   * The index is 0x3e4 = 996, directly after setting_ll_pay_set at 995. The name is spelled as
   * shown. After "sett", its 't' (116) follows the 'i' (105) of every setting_ name, so it closes
   * that block rather than joining it.
   */
  public static final int settting_ll_personalinfo = 0x7f0903e4;

  public static final int shape_id = 0x7f0903e5;

  public static final int shape_marker_id = 0x7f0903e6;

  public static final int shortcut = 0x7f0903e7;

  public static final int showCustom = 0x7f0903e8;

  public static final int showHome = 0x7f0903e9;

  public static final int showTitle = 0x7f0903ea;

  public static final int sin = 0x7f0903eb;

  public static final int skip = 0x7f0903ec;

  public static final int smallLabel = 0x7f0903ed;

  public static final int snackbar_action = 0x7f0903ee;

  public static final int snackbar_text = 0x7f0903ef;

  public static final int snap = 0x7f0903f0;

  public static final int snapMargins = 0x7f0903f1;

  public static final int spacer = 0x7f0903f2;

  public static final int special_effects_controller_view_tag = 0x7f0903f3;

  public static final int splash_default_image = 0x7f0903f4;

  public static final int splash_image = 0x7f0903f5;

  public static final int spline = 0x7f0903f6;

  public static final int split_action_bar = 0x7f0903f7;

  public static final int spread = 0x7f0903f8;

  public static final int spread_inside = 0x7f0903f9;

  public static final int square = 0x7f0903fa;

  public static final int src_atop = 0x7f0903fb;

  public static final int src_in = 0x7f0903fc;

  public static final int src_over = 0x7f0903fd;

  public static final int standard = 0x7f0903fe;

  /**
   * The index is 0x3ff = 1023. startHorizontal at 0x400 = 1024 carries only within the low 16
   * bits. The 0x09 type byte would change only if the index passed 0xffff, far above the 0x4cb
   * reached here.
   */
  public static final int start = 0x7f0903ff;

  public static final int startHorizontal = 0x7f090400;

  public static final int startVertical = 0x7f090401;

  public static final int staticLayout = 0x7f090402;

  public static final int staticPostLayout = 0x7f090403;

  public static final int status_bar_latest_event_content = 0x7f090404;

  public static final int stick_scv = 0x7f090405;

  public static final int stick_sw = 0x7f090406;

  public static final int stop = 0x7f090407;

  public static final int stretch = 0x7f090408;

  public static final int submenuarrow = 0x7f090409;

  public static final int submit_area = 0x7f09040a;

  public static final int sv_info = 0x7f09040b;

  public static final int swipeRefreshLayout = 0x7f09040c;

  public static final int tabMode = 0x7f09040d;

  public static final int tab_tv_text = 0x7f09040e;

  /**
   * The index is 0x40f = 1039. The tag_ names run to tag_window_insets_animation_callback at 0x41b
   * = 1051 and share the same numbering as the view IDs, so the values do not separate tags from
   * views.
   */
  public static final int tag_accessibility_actions = 0x7f09040f;

  public static final int tag_accessibility_clickable_spans = 0x7f090410;

  public static final int tag_accessibility_heading = 0x7f090411;

  public static final int tag_accessibility_pane_title = 0x7f090412;

  public static final int tag_on_apply_window_listener = 0x7f090413;

  public static final int tag_on_receive_content_listener = 0x7f090414;

  public static final int tag_on_receive_content_mime_types = 0x7f090415;

  public static final int tag_screen_reader_focusable = 0x7f090416;

  public static final int tag_state_description = 0x7f090417;

  public static final int tag_transition_group = 0x7f090418;

  public static final int tag_unhandled_key_event_manager = 0x7f090419;

  public static final int tag_unhandled_key_listeners = 0x7f09041a;

  public static final int tag_window_insets_animation_callback = 0x7f09041b;

  /**
   * The index is 0x41c = 1052, ahead of team_apply_in at 1053. The capital 'L' (76) sorts before
   * every lowercase letter, so this name leads the team_ block even though "List" would follow
   * "apply" when ignoring case.
   */
  public static final int team_List_rv_data = 0x7f09041c;

  public static final int team_apply_in = 0x7f09041d;

  public static final int team_cl_root = 0x7f09041e;

  public static final int team_cl_top = 0x7f09041f;

  public static final int team_commit = 0x7f090420;

  public static final int team_condition = 0x7f090421;

  public static final int team_condition_tip = 0x7f090422;

  public static final int team_coupon = 0x7f090423;

  public static final int team_coupon_tip = 0x7f090424;

  public static final int team_detail_flb_invite = 0x7f090425;

  public static final int team_detail_rv_data = 0x7f090426;

  public static final int team_et_search = 0x7f090427;

  public static final int team_fl_station = 0x7f090428;

  public static final int team_fl_top = 0x7f090429;

  public static final int team_group = 0x7f09042a;

  public static final int team_iv_icon = 0x7f09042b;

  public static final int team_launcher_rv_data = 0x7f09042c;

  public static final int team_line = 0x7f09042d;

  public static final int team_password = 0x7f09042e;

  public static final int team_rl_search = 0x7f09042f;

  public static final int team_rule_name = 0x7f090430;

  public static final int team_rule_tip = 0x7f090431;

  public static final int team_station_more = 0x7f090432;

  public static final int team_station_tip = 0x7f090433;

  public static final int team_tv_endtime = 0x7f090434;

  public static final int team_tv_member = 0x7f090435;

  public static final int team_tv_name = 0x7f090436;

  public static final int team_tv_starttime = 0x7f090437;

  /**
   * The index is 0x438 = 1080. text2 is 1081, then textSpacerNoButtons 1082, textSpacerNoTitle
   * 1083, textStart 1084, and text_input_password_toggle 1085. The character that follows "text"
   * orders them: '2' (50) < 'S' (83) < '_' (95).
   */
  public static final int text = 0x7f090438;

  public static final int text2 = 0x7f090439;

  public static final int textSpacerNoButtons = 0x7f09043a;

  public static final int textSpacerNoTitle = 0x7f09043b;

  public static final int textStart = 0x7f09043c;

  public static final int text_input_password_toggle = 0x7f09043d;

  public static final int text_view_album_name = 0x7f09043e;

  public static final int text_view_error = 0x7f09043f;

  public static final int text_view_request_permission = 0x7f090440;

  /**
   * The index is 0x441 = 1089. It comes after text_view_request_permission at 1088 because after
   * "text", 'i' (105) exceeds '_' (95). The textinput_ trio therefore takes 1089 to 1091, after
   * every text_ name.
   */
  public static final int textinput_counter = 0x7f090441;

  public static final int textinput_error = 0x7f090442;

  public static final int textinput_helper_text = 0x7f090443;

  public static final int time = 0x7f090444;

  public static final int title = 0x7f090445;

  /**
   * The index is 0x446 = 1094, one below title_template at 1095. 'D' (68) sorts before '_' (95).
   */
  public static final int titleDividerNoCustom = 0x7f090446;

  public static final int title_template = 0x7f090447;

  public static final int toggle = 0x7f090448;

  /**
   * The index is 0x449 = 1097, but toolbar is at 0x451 = 1105. After "tool", '_' (95) is less than
   * 'b' (98), so all seven tool_bar_ names at 1098 to 1104 come between the two.
   */
  public static final int tool_bar = 0x7f090449;

  public static final int tool_bar_iv_left = 0x7f09044a;

  public static final int tool_bar_iv_right = 0x7f09044b;

  public static final int tool_bar_root = 0x7f09044c;

  public static final int tool_bar_title = 0x7f09044d;

  public static final int tool_bar_tv_left = 0x7f09044e;

  public static final int tool_bar_tv_right = 0x7f09044f;

  public static final int tool_bar_view_divide = 0x7f090450;

  public static final int toolbar = 0x7f090451;

  public static final int top = 0x7f090452;

  public static final int topLeft = 0x7f090453;

  public static final int topPanel = 0x7f090454;

  public static final int topRight = 0x7f090455;

  public static final int touch_outside = 0x7f090456;

  public static final int transitionToEnd = 0x7f090457;

  public static final int transitionToStart = 0x7f090458;

  public static final int transition_current_scene = 0x7f090459;

  public static final int transition_layout_save = 0x7f09045a;

  public static final int transition_position = 0x7f09045b;

  public static final int transition_scene_layoutid_cache = 0x7f09045c;

  public static final int transition_transform = 0x7f09045d;

  public static final int triangle = 0x7f09045e;

  public static final int tv_account = 0x7f09045f;

  public static final int tv_activity_rule = 0x7f090460;

  public static final int tv_agreen = 0x7f090461;

  public static final int tv_amount = 0x7f090462;

  public static final int tv_amount_tip = 0x7f090463;

  public static final int tv_car_status = 0x7f090464;

  public static final int tv_coupon_amount = 0x7f090465;

  public static final int tv_desc = 0x7f090466;

  public static final int tv_ele_fee = 0x7f090467;

  public static final int tv_empty = 0x7f090468;

  public static final int tv_frozen_amount = 0x7f090469;

  public static final int tv_gun_num = 0x7f09046a;

  public static final int tv_handle_amount = 0x7f09046b;

  public static final int tv_handle_content = 0x7f09046c;

  public static final int tv_handle_progress = 0x7f09046d;

  public static final int tv_info_tip = 0x7f09046e;

  public static final int tv_integral_date = 0x7f09046f;

  public static final int tv_integral_desc = 0x7f090470;

  public static final int tv_integral_num = 0x7f090471;

  public static final int tv_integral_type = 0x7f090472;

  public static final int tv_invite_friend = 0x7f090473;

  public static final int tv_member_num = 0x7f090474;

  public static final int tv_non_withdraw_amount = 0x7f090475;

  public static final int tv_non_withdraw_detail = 0x7f090476;

  public static final int tv_non_withdraw_one = 0x7f090477;

  public static final int tv_non_withdraw_two = 0x7f090478;

  public static final int tv_not_agreen = 0x7f090479;

  /**
   * The index is 0x47a = 1146. The next number in sequence, 0x47b = 1147, belongs to
   * tv_over_withdraw_amount two declarations below, not to the declaration that directly follows.
   */
  public static final int tv_online = 0x7f09047a;

  /**
   * The index is 0x48a = 1162. This is the slot between tv_total_amount at 0x489 and
   * tv_user_discount at 0x48b, because "tv_to" < "tv_un" < "tv_us". Its place in the numbering
   * follows the same character order as its neighbours, but here the source order and the numeric
   * order part ways.
   */
  public static final int tv_unonline = 0x7f09048a;

  public static final int tv_over_withdraw_amount = 0x7f09047b;

  public static final int tv_park_note = 0x7f09047c;

  public static final int tv_refund_again = 0x7f09047d;

  public static final int tv_service_amount = 0x7f09047e;

  public static final int tv_service_fee = 0x7f09047f;

  public static final int tv_service_time = 0x7f090480;

  public static final int tv_target_amount = 0x7f090481;

  public static final int tv_team_endtime = 0x7f090482;

  public static final int tv_team_limit_condition = 0x7f090483;

  public static final int tv_team_limit_coupon = 0x7f090484;

  public static final int tv_team_limit_stations = 0x7f090485;

  public static final int tv_team_name = 0x7f090486;

  public static final int tv_team_pwd = 0x7f090487;

  public static final int tv_title = 0x7f090488;

  /**
   * The index is 0x489 = 1161. The next field in the source, tv_user_discount, is at 0x48b = 1163.
   * The skipped value 0x48a is the one held by tv_unonline, declared earlier.
   */
  public static final int tv_total_amount = 0x7f090489;

  public static final int tv_user_discount = 0x7f09048b;

  public static final int tv_web_amount = 0x7f09048c;

  /**
   * The index is 0x48d = 1165. It comes after every tv_ name because after "tv", 'i' (105) exceeds
   * '_' (95). tv_web_amount at 1164 is thus the last of the underscored run.
   */
  public static final int tview = 0x7f09048d;

  public static final int unchecked = 0x7f09048e;

  public static final int uniform = 0x7f09048f;

  public static final int unlabeled = 0x7f090490;

  public static final int up = 0x7f090491;

  /**
   * The index is 0x492 = 1170. The update_app_ names run 1170 to 1177, then update_password_ 1178
   * to 1183, then update_tv_context at 1184, because after "update_", 'a' < 'p' < 't'.
   */
  public static final int update_app_iv_bg = 0x7f090492;

  public static final int update_app_iv_cancel = 0x7f090493;

  public static final int update_app_ll_progress = 0x7f090494;

  public static final int update_app_pb_progress = 0x7f090495;

  public static final int update_app_tv_commit = 0x7f090496;

  public static final int update_app_tv_pro_tip = 0x7f090497;

  public static final int update_app_tv_progress = 0x7f090498;

  public static final int update_app_tv_version = 0x7f090499;

  public static final int update_password_btn_determine = 0x7f09049a;

  public static final int update_password_et_new_password = 0x7f09049b;

  public static final int update_password_et_new_password_check = 0x7f09049c;

  public static final int update_password_et_now_password = 0x7f09049d;

  public static final int update_password_iv_password = 0x7f09049e;

  public static final int update_password_iv_password_check = 0x7f09049f;

  public static final int update_tv_context = 0x7f0904a0;

  public static final int useLogo = 0x7f0904a1;

  public static final int view_alpha = 0x7f0904a2;

  public static final int view_offset_helper = 0x7f0904a3;

  public static final int view_recipient = 0x7f0904a4;

  public static final int view_tree_lifecycle_owner = 0x7f0904a5;

  public static final int view_tree_saved_state_registry_owner = 0x7f0904a6;

  public static final int view_tree_view_model_store_owner = 0x7f0904a7;

  public static final int viewfinder_view = 0x7f0904a8;

  /**
   * The index is 0x4a9 = 1193. It precedes visible_removing_fragment_view_tag at 1194 because a
   * bare prefix sorts first.
   */
  public static final int visible = 0x7f0904a9;

  public static final int visible_removing_fragment_view_tag = 0x7f0904aa;

  public static final int withText = 0x7f0904ab;

  public static final int withdraw_detail_barrier = 0x7f0904ac;

  public static final int withdraw_detail_barrier3 = 0x7f0904ad;

  public static final int withdraw_detail_cl_1 = 0x7f0904ae;

  public static final int withdraw_detail_cl_4 = 0x7f0904af;

  public static final int withdraw_detail_cl_fail = 0x7f0904b0;

  public static final int withdraw_detail_ll_wrapper = 0x7f0904b1;

  public static final int withdraw_detail_tv_amount = 0x7f0904b2;

  public static final int withdraw_detail_tv_amount_tip = 0x7f0904b3;

  public static final int withdraw_detail_tv_call_customer = 0x7f0904b4;

  public static final int withdraw_detail_tv_fail = 0x7f0904b5;

  public static final int withdraw_detail_tv_fail_tip2 = 0x7f0904b6;

  public static final int withdraw_detail_tv_handler = 0x7f0904b7;

  public static final int withdraw_detail_tv_real = 0x7f0904b8;

  public static final int withdraw_detail_tv_real_tip = 0x7f0904b9;

  public static final int withdraw_detail_tv_status = 0x7f0904ba;

  public static final int withdraw_detail_tv_totals = 0x7f0904bb;

  public static final int withdraw_detail_tv_totals_tip = 0x7f0904bc;

  public static final int withdraw_detail_tv_transferid = 0x7f0904bd;

  public static final int withdraw_detail_tv_type = 0x7f0904be;

  public static final int withdraw_detail_tv_type_tip = 0x7f0904bf;

  public static final int withdraw_detail_tv_warn = 0x7f0904c0;

  /**
   * The index is 0x4c1 = 1217. It follows the withdraw_detail_ names, which end at 0x4c0, because
   * after "withdraw_", 'e' (101) exceeds 'd' (100).
   */
  public static final int withdraw_et_money_value = 0x7f0904c1;

  public static final int withdraw_rv_data = 0x7f0904c2;

  public static final int withdraw_tv_amount = 0x7f0904c3;

  public static final int withdraw_tv_amount_tip = 0x7f0904c4;

  public static final int withdraw_tv_balance = 0x7f0904c5;

  public static final int withdraw_tv_balance_tip = 0x7f0904c6;

  public static final int withdraw_tv_commit = 0x7f0904c7;

  public static final int withdraw_tv_money = 0x7f0904c8;

  public static final int withdraw_tv_rule_content = 0x7f0904c9;

  /**
   * The index is 0x4ca = 1226. wrap_content follows at 0x4cb = 1227, the highest index here, which
   * in full is 2131296256 + 1227 = 2131297483. Indexes 0 to 1227 give the 1228 slots used by the
   * fields.
   */
  public static final int wrap = 0x7f0904ca;

  public static final int wrap_content = 0x7f0904cb;

  /**
   * Private, so no code outside this class can create an instance. Together with final on the
   * class, this leaves the static constants as the only thing the type provides.
   */
  private R$id() {}
}
