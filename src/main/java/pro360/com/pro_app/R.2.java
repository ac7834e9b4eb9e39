package pro360.com.pro_app;

public final class R {
  public static final class drawable {
    public static int round_stroke_e9eced = 2131231640;

    public static int round_stroke_e9eced_solid_ffffff = 2131231641;

    public static int round_stroke_f10000_solid_ffffff = 2131231642;

    public static int round_stroke_ff3b30_solid_ffffff = 2131231643;

    public static int round_stroke_ffffff = 2131231644;

    public static int round_stroke_primary = 2131231645;

    public static int round_stroke_primary_solid_white = 2131231646;

    public static int safe_pay_logo = 2131231647;

    public static int selectable_btn_unselected = 2131231648;

    public static int selectable_button = 2131231649;

    public static int selector_auto_message_status = 2131231650;

    public static int selector_auto_message_text = 2131231651;

    public static int selector_btn_checkbox_drawable = 2131231652;

    public static int selector_btn_checkbox_drawable_round = 2131231653;

    public static int selector_btn_checkbox_header_drawable = 2131231654;

    public static int selector_btn_fill_grey = 2131231655;

    public static int selector_btn_fill_primary = 2131231656;

    public static int selector_btn_fill_primary_disable_transparent = 2131231657;

    public static int selector_btn_oval_fill_primary = 2131231658;

    public static int selector_call_button = 2131231659;

    public static int selector_chat_button = 2131231660;

    public static int selector_chat_can_message = 2131231661;

    public static int selector_checkbox_common = 2131231662;

    public static int selector_checkbox_common_inverse = 2131231663;

    public static int selector_focus_pen = 2131231664;

    public static int selector_hire_control = 2131231665;

    public static int selector_icon_auto_quote_status = 2131231666;

    public static int selector_marked = 2131231667;

    public static int selector_phone_edit = 2131231668;

    public static int selector_pin_otp_new = 2131231669;

    public static int selector_shape_auto_quote_status = 2131231670;

    public static int selector_shop_remain_add = 2131231671;

    public static int selector_shop_remain_minus = 2131231672;

    public static int selector_tablayout_underline_color = 2131231673;

    public static int selector_text_enabled = 2131231674;

    public static int shape_border_corner100_fill_444444 = 2131231675;

    public static int shape_border_corner100_fill_c4f5de = 2131231676;

    public static int shape_border_corner100_fill_ffebeb = 2131231677;

    public static int shape_border_corner100_fill_grey_100 = 2131231678;

    public static int shape_border_corner10_fill_dddddd = 2131231679;

    public static int shape_border_corner10_top_fill_white = 2131231680;

    public static int shape_dotted_border_corner4_cccccc_fill_white = 2131231681;

    public static int shape_dotted_border_dddddd_fill_white = 2131231682;

    public static int shape_incoming_message = 2131231683;

    public static int step_default = 2131231686;

    public static int step_done = 2131231687;

    public static int step_start = 2131231688;

    public static int switch_thumb_selector = 2131231689;

    public static int switch_thumb_selector_76b82a = 2131231690;

    public static int switch_track_selector = 2131231691;

    public static int switch_track_selector_76b82a = 2131231692;

    public static int tab_dot = 2131231693;

    public static int tab_dot_selected = 2131231694;

    public static int tab_dot_selector = 2131231695;

    public static int tab_icon_beamer_n = 2131231696;

    public static int tab_icon_beamer_s = 2131231697;

    public static int tab_icon_category_n = 2131231698;

    public static int tab_icon_category_s = 2131231699;

    public static int tab_icon_quote_n = 2131231700;

    public static int tab_icon_quote_s = 2131231701;

    public static int tab_icon_request_n = 2131231702;

    public static int tab_icon_request_s = 2131231703;

    public static int tab_icon_service_n = 2131231704;

    public static int tab_icon_service_s = 2131231705;

    public static int tab_icon_shop_n = 2131231706;

    public static int tab_icon_shop_s = 2131231707;

    public static int toppro_badge = 2131231712;

    public static int tutorial1 = 2131231717;

    public static int tutorial2 = 2131231718;

    public static int tutorial3 = 2131231719;

    public static int tutorial4 = 2131231720;

    public static int tutorial5 = 2131231721;

    public static int tutorial_category_service_description = 2131231722;

    private drawable() {
    }
  }

  public static final class font {
    public static int lato_bold = 2131296256;

    public static int noto_sans = 2131296257;

    private font() {
    }
  }

  public static final class ViewId {
    public static int action_beamer = 2131361881;

    public static int action_call = 2131361882;

    public static int action_delete = 2131361885;

    public static int action_profiles = 2131361893;

    public static int action_request = 2131361894;

    public static int action_save = 2131361895;

    public static int action_service = 2131361896;

    public static int action_shop = 2131361897;

    public static int action_works = 2131361899;

    public static int address = 2131361920;

    public static int answer = 2131361934;

    public static int app_bar_layout = 2131361939;

    public static int appbar = 2131361940;

    public static int area_container = 2131361946;

    public static int arrow = 2131361947;

    public static int attachmentButton = 2131361957;

    public static int attachmentButtonSpace = 2131361958;

    public static int audio = 2131361962;

    public static int auto_icon = 2131361967;

    public static int auto_quote_ad_description = 2131361968;

    public static int auto_quote_panel = 2131361969;

    public static int auto_quote_text = 2131361970;

    public static int auto_quote_title = 2131361971;

    public static int back_page = 2131361974;

    public static int bad = 2131361975;

    public static int bar_rating = 2131361976;

    public static int bar_stage = 2131361977;

    public static int barrier = 2131361978;

    public static int barrier2 = 2131361979;

    public static int barrier3 = 2131361980;

    public static int barrier4 = 2131361981;

    public static int barrier_bottom = 2131361982;

    public static int begin_calendar = 2131361985;

    public static int begin_calendar_week = 2131361986;

    public static int begin_monthTitle = 2131361987;

    public static int bottom_menu = 2131361994;

    public static int btn_accept = 2131362006;

    public static int btn_add = 2131362007;

    public static int btn_add_category = 2131362008;

    public static int btn_add_client = 2131362009;

    public static int btn_add_image = 2131362010;

    public static int btn_add_item = 2131362011;

    public static int btn_add_item_new = 2131362012;

    public static int btn_add_pause_event = 2131362013;

    public static int btn_add_service = 2131362014;

    public static int btn_add_video = 2131362015;

    public static int btn_agree = 2131362016;

    public static int btn_apply = 2131362017;

    public static int btn_appointment_chose_negative = 2131362018;

    public static int btn_appointment_chose_positive = 2131362019;

    public static int btn_appointment_negative = 2131362020;

    public static int btn_appointment_positive = 2131362021;

    public static int btn_archive = 2131362022;

    public static int btn_auto_quote_setting = 2131362023;

    public static int btn_back = 2131362024;

    public static int btn_bad = 2131362025;

    public static int btn_block_and_delete = 2131362026;

    public static int btn_block_confirm = 2131362027;

    public static int btn_business_expand = 2131362028;

    public static int btn_business_progress_info = 2131362029;

    public static int btn_camera = 2131362030;

    public static int btn_can_message = 2131362031;

    public static int btn_cancel = 2131362032;

    public static int btn_change_credit_card = 2131362033;

    public static int btn_chat = 2131362034;

    public static int btn_check_auto = 2131362035;

    public static int btn_checkbox = 2131362036;

    public static int btn_clear = 2131362037;

    public static int btn_clear_title = 2131362038;

    public static int btn_close = 2131362039;

    public static int btn_close_filter = 2131362040;

    public static int btn_close_list = 2131362041;

    public static int btn_confirm = 2131362042;

    public static int btn_contact_charge_question = 2131362043;

    public static int btn_credit_card_setting = 2131362044;

    public static int btn_delete = 2131362045;

    public static int btn_delete_card = 2131362046;

    public static int btn_delete_photo = 2131362047;

    public static int btn_deposit = 2131362048;

    public static int btn_desc = 2131362049;

    public static int btn_detail = 2131362050;

    public static int btn_earn_credit = 2131362051;

    public static int btn_edit = 2131362052;

    public static int btn_edit_category = 2131362053;

    public static int btn_edit_certification_pen = 2131362054;

    public static int btn_edit_contact_pen = 2131362055;

    public static int btn_edit_description_pen = 2131362056;

    public static int btn_edit_name_pen = 2131362057;

    public static int btn_edit_panel_category_pen = 2131362058;

    public static int btn_edit_panel_faq_pen = 2131362059;

    public static int btn_edit_panel_pictures_pen = 2131362060;

    public static int btn_edit_photo = 2131362061;

    public static int btn_edit_service_hours_pen = 2131362062;

    public static int btn_edit_verify_pen = 2131362063;

    public static int btn_fee_info = 2131362064;

    public static int btn_file = 2131362065;

    public static int btn_filter_all = 2131362066;

    public static int btn_filter_archived = 2131362067;

    public static int btn_filter_area = 2131362068;

    public static int btn_filter_auto_quote = 2131362069;

    public static int btn_filter_cancel = 2131362070;

    public static int btn_filter_category = 2131362071;

    public static int btn_filter_contact_charge = 2131362072;

    public static int btn_filter_discount = 2131362073;

    public static int btn_filter_hired = 2131362074;

    public static int btn_filter_mark = 2131362075;

    public static int btn_filter_marked = 2131362076;

    public static int btn_filter_negotiating = 2131362077;

    public static int btn_filter_new_customer = 2131362078;

    public static int btn_filter_not_auto_quote = 2131362079;

    public static int btn_filter_phone = 2131362080;

    public static int btn_filter_reset = 2131362081;

    public static int btn_filter_type = 2131362082;

    public static int btn_filter_unread = 2131362083;

    public static int btn_finish = 2131362084;

    public static int btn_finish_input = 2131362085;

    public static int btn_finish_tip = 2131362086;

    public static int btn_forgot_password = 2131362087;

    public static int btn_general_negative = 2131362088;

    public static int btn_general_positive = 2131362089;

    public static int btn_good = 2131362090;

    public static int btn_hint = 2131362091;

    public static int btn_hint_estimate_quote_number = 2131362092;

    public static int btn_hint_negotiation = 2131362093;

    public static int btn_hint_quote_price = 2131362094;

    public static int btn_hint_weekly_max_budget = 2131362095;

    public static int btn_hire_control = 2131362096;

    public static int btn_info = 2131362097;

    public static int btn_info_action = 2131362098;

    public static int btn_invite = 2131362099;

    public static int btn_language = 2131362100;

    public static int btn_left = 2131362101;

    public static int btn_license_image = 2131362102;

    public static int btn_location = 2131362103;

    public static int btn_login = 2131362104;

    public static int btn_logo = 2131362105;

    public static int btn_logout = 2131362106;

    public static int btn_mark = 2131362107;

    public static int btn_minus = 2131362108;

    public static int btn_modify = 2131362109;

    public static int btn_negative = 2131362110;

    public static int btn_new = 2131362111;

    public static int btn_new_card = 2131362112;

    public static int btn_new_international_card = 2131362113;

    public static int btn_new_message = 2131362114;

    public static int btn_new_service = 2131362115;

    public static int btn_next = 2131362116;

    public static int btn_next_input = 2131362117;

    public static int btn_next_page = 2131362118;

    public static int btn_next_step = 2131362119;

    public static int btn_next_tip = 2131362120;

    public static int btn_no_result = 2131362121;

    public static int btn_not_interested = 2131362122;

    public static int btn_notification = 2131362123;

    public static int btn_notification_close = 2131362124;

    public static int btn_novice = 2131362125;

    public static int btn_ok = 2131362126;

    public static int btn_others_case = 2131362127;

    public static int btn_package = 2131362128;

    public static int btn_payment_action = 2131362129;

    public static int btn_phone_delete = 2131362130;

    public static int btn_photo = 2131362131;

    public static int btn_positive = 2131362132;

    public static int btn_preview = 2131362133;

    public static int btn_previous = 2131362134;

    public static int btn_price = 2131362135;

    public static int btn_price_info = 2131362136;

    public static int btn_price_negotiation = 2131362137;

    public static int btn_quote = 2131362138;

    public static int btn_register = 2131362139;

    public static int btn_remain_reserve = 2131362140;

    public static int btn_remove = 2131362141;

    public static int btn_remove_category = 2131362142;

    public static int btn_reply_later = 2131362143;

    public static int btn_reply_to = 2131362144;

    public static int btn_req_payment_action = 2131362145;

    public static int btn_request_hire = 2131362146;

    public static int btn_request_quote = 2131362147;

    public static int btn_request_review = 2131362148;

    public static int btn_reset = 2131362149;

    public static int btn_right = 2131362150;

    public static int btn_right_guide = 2131362151;

    public static int btn_safe_pay = 2131362152;

    public static int btn_sales_clause = 2131362153;

    public static int btn_save = 2131362154;

    public static int btn_save_preview = 2131362155;

    public static int btn_search = 2131362156;

    public static int btn_select = 2131362157;

    public static int btn_select_area = 2131362158;

    public static int btn_select_category = 2131362159;

    public static int btn_select_city = 2131362160;

    public static int btn_select_dist = 2131362161;

    public static int btn_select_job_type = 2131362162;

    public static int btn_select_travel = 2131362163;

    public static int btn_selected_business = 2131362164;

    public static int btn_send = 2131362165;

    public static int btn_set_default = 2131362166;

    public static int btn_setting = 2131362167;

    public static int btn_setting_safe_pay = 2131362168;

    public static int btn_share = 2131362169;

    public static int btn_shop_bag = 2131362170;

    public static int btn_shop_order = 2131362171;

    public static int btn_show_more = 2131362172;

    public static int btn_show_request = 2131362173;

    public static int btn_show_reserve_detail = 2131362174;

    public static int btn_show_service = 2131362175;

    public static int btn_showcase_next = 2131362176;

    public static int btn_sign_in_email = 2131362177;

    public static int btn_sign_in_fb = 2131362178;

    public static int btn_sign_in_google = 2131362179;

    public static int btn_sign_up_email = 2131362180;

    public static int btn_sign_up_fb = 2131362181;

    public static int btn_sign_up_google = 2131362182;

    public static int btn_skip = 2131362183;

    public static int btn_start_add = 2131362184;

    public static int btn_template_next = 2131362185;

    public static int btn_template_previous = 2131362186;

    public static int btn_template_title = 2131362187;

    public static int btn_to_chatRoom = 2131362188;

    public static int btn_top_save = 2131362189;

    public static int btn_type = 2131362190;

    public static int btn_unblock_confirm = 2131362191;

    public static int btn_up_action = 2131362192;

    public static int btn_update_image = 2131362193;

    public static int btn_upload_image = 2131362194;

    public static int btn_upload_video = 2131362195;

    public static int btn_view_other_business = 2131362196;

    public static int btn_window = 2131362197;

    public static int btn_ws_close_request_positive = 2131362198;

    public static int btn_ws_no_times_positive = 2131362199;

    public static int bubble = 2131362200;

    public static int cancel = 2131362205;

    public static int card_img = 2131362224;

    public static int card_input_widget = 2131362225;

    public static int card_mask = 2131362226;

    public static int card_payment = 2131362228;

    public static int card_req_payment = 2131362229;

    public static int card_view = 2131362230;

    public static int category_container = 2131362232;

    public static int category_list = 2131362233;

    public static int cb_all_category = 2131362235;

    public static int cb_block_user = 2131362236;

    public static int cb_budget_unlimited = 2131362237;

    public static int cb_current_area = 2131362238;

    public static int cb_hide_forever = 2131362239;

    public static int cb_never_show_tutorial = 2131362240;

    public static int cb_option = 2131362241;

    public static int cb_terms = 2131362242;

    public static int cb_weekday = 2131362243;

    public static int cell = 2131362244;

    public static int cell_request = 2131362245;

    public static int change_phone = 2131362256;

    public static int chat_btn_send = 2131362257;

    public static int chat_edit_text = 2131362258;

    public static int checkbox = 2131362259;

    public static int checkbox_county = 2131362260;

    public static int checkbox_header = 2131362261;

    public static int checkbox_item = 2131362262;

    public static int chip = 2131362264;

    public static int cl_action = 2131362270;

    public static int cl_active_reply = 2131362271;

    public static int cl_add = 2131362272;

    public static int cl_add_content = 2131362273;

    public static int cl_appointment_btn = 2131362274;

    public static int cl_appointment_content = 2131362275;

    public static int cl_appointment_no_time = 2131362276;

    public static int cl_appointment_time = 2131362277;

    public static int cl_avatar = 2131362278;

    public static int cl_banner_credit = 2131362279;

    public static int cl_banner_failed = 2131362280;

    public static int cl_banner_reviewing = 2131362281;

    public static int cl_btn = 2131362282;

    public static int cl_call_status_title = 2131362283;

    public static int cl_callstatus = 2131362284;

    public static int cl_cert_title = 2131362285;

    public static int cl_certification = 2131362286;

    public static int cl_collection = 2131362287;

    public static int cl_consumer = 2131362288;

    public static int cl_consumer_fee = 2131362289;

    public static int cl_consumer_info = 2131362290;

    public static int cl_contact_charge = 2131362291;

    public static int cl_contact_charge_content = 2131362292;

    public static int cl_contact_charge_error = 2131362293;

    public static int cl_contact_charge_extend = 2131362294;

    public static int cl_contact_charge_title = 2131362295;

    public static int cl_content = 2131362296;

    public static int cl_context = 2131362297;

    public static int cl_customer_service = 2131362298;

    public static int cl_customer_service_context = 2131362299;

    public static int cl_deal_fee_amount = 2131362300;

    public static int cl_desc_title = 2131362301;

    public static int cl_done = 2131362302;

    public static int cl_empty = 2131362303;

    public static int cl_expired = 2131362304;

    public static int cl_finish = 2131362305;

    public static int cl_go_to_service_time = 2131362306;

    public static int cl_info = 2131362307;

    public static int cl_item = 2131362308;

    public static int cl_item_content = 2131362309;

    public static int cl_item_date = 2131362310;

    public static int cl_item_empty = 2131362311;

    public static int cl_item_info = 2131362312;

    public static int cl_item_price = 2131362313;

    public static int cl_item_view = 2131362314;

    public static int cl_max_appoint = 2131362315;

    public static int cl_min_appoint = 2131362316;

    public static int cl_normal = 2131362317;

    public static int cl_normal_content = 2131362318;

    public static int cl_normal_extend = 2131362319;

    public static int cl_not_specify = 2131362320;

    public static int cl_not_specify_content = 2131362321;

    public static int cl_noti_bar = 2131362322;

    public static int cl_notification_credit = 2131362323;

    public static int cl_panel_credit_card = 2131362324;

    public static int cl_pay_bank_fee_amount = 2131362325;

    public static int cl_price_info = 2131362326;

    public static int cl_prohibition_service = 2131362327;

    public static int cl_remain = 2131362328;

    public static int cl_reserve = 2131362329;

    public static int cl_reserves = 2131362330;

    public static int cl_review_filter = 2131362331;

    public static int cl_review_header = 2131362332;

    public static int cl_search_bar = 2131362333;

    public static int cl_service_hours = 2131362334;

    public static int cl_service_hours_content = 2131362335;

    public static int cl_service_hours_extend = 2131362336;

    public static int cl_service_instructions = 2131362337;

    public static int cl_set_calendar = 2131362338;

    public static int cl_set_time = 2131362339;

    public static int cl_stage = 2131362340;

    public static int cl_terms_title = 2131362341;

    public static int cl_title = 2131362342;

    public static int cl_toolbar = 2131362343;

    public static int cl_update = 2131362344;

    public static int cl_upload = 2131362345;

    public static int cl_view = 2131362346;

    public static int cl_weekday_begin = 2131362347;

    public static int cl_weekday_end = 2131362348;

    public static int cl_weekly_bill = 2131362349;

    public static int cl_ws_status_content = 2131362350;

    public static int connect_facebook_title = 2131362374;

    public static int connect_google_title = 2131362375;

    public static int constraintLayout = 2131362377;

    public static int constraintLayout2 = 2131362378;

    public static int container_custom_view = 2131362381;

    public static int content = 2131362382;

    public static int control_panel = 2131362387;

    public static int created = 2131362393;

    public static int credits = 2131362394;

    public static int ct_appbar = 2131362395;

    public static int ctl_block_information = 2131362396;

    public static int ctl_block_user_container = 2131362397;

    public static int ctl_block_user_title = 2131362398;

    public static int ctl_confirm_bar = 2131362399;

    public static int ctl_input_area = 2131362400;

    public static int ctl_note = 2131362401;

    public static int ctl_profile_title = 2131362402;

    public static int ctl_reason_block = 2131362403;

    public static int ctl_report_content = 2131362404;

    public static int ctl_report_description = 2131362405;

    public static int ctl_report_greeting = 2131362406;

    public static int ctl_report_type = 2131362407;

    public static int ctl_report_type_item = 2131362408;

    public static int ctl_root = 2131362409;

    public static int ctl_service_block = 2131362410;

    public static int ctl_service_item_title = 2131362411;

    public static int ctl_stored_value = 2131362412;

    public static int current_search_view = 2131362414;

    public static int delete_btn_delete = 2131362426;

    public static int delete_txt_hint = 2131362427;

    public static int delete_txt_title = 2131362428;

    public static int description_panel = 2131362432;

    public static int description_title = 2131362433;

    public static int discount = 2131362458;

    public static int diver = 2131362462;

    public static int divider = 2131362463;

    public static int divider1 = 2131362464;

    public static int divider2 = 2131362465;

    public static int divider3 = 2131362466;

    public static int divider4 = 2131362467;

    public static int divider_bottom = 2131362468;

    public static int divider_selection = 2131362469;

    public static int dropdown_icon = 2131362481;

    public static int edit_address = 2131362489;

    public static int edit_amount = 2131362490;

    public static int edit_area = 2131362491;

    public static int edit_business_name = 2131362492;

    public static int edit_company_name = 2131362493;

    public static int edit_content = 2131362494;

    public static int edit_county = 2131362495;

    public static int edit_description = 2131362496;

    public static int edit_email = 2131362497;

    public static int edit_email_otp = 2131362498;

    public static int edit_empty_message = 2131362499;

    public static int edit_first_pwd = 2131362500;

    public static int edit_member = 2131362501;

    public static int edit_message = 2131362502;

    public static int edit_name = 2131362503;

    public static int edit_note = 2131362504;

    public static int edit_old_pwd = 2131362505;

    public static int edit_optional_phone = 2131362506;

    public static int edit_other_phone = 2131362507;

    public static int edit_password = 2131362508;

    public static int edit_phone = 2131362509;

    public static int edit_phone_otp = 2131362510;

    public static int edit_price = 2131362511;

    public static int edit_price_note = 2131362512;

    public static int edit_reason = 2131362514;

    public static int edit_recommend = 2131362515;

    public static int edit_second_pwd = 2131362516;

    public static int edit_start_year = 2131362517;

    public static int edit_template = 2131362518;
  }
}
