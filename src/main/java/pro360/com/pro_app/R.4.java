package pro360.com.pro_app;

public final class R {
    public static final class ViewId {
        public static int ll_order_mode = 2131363229;
        public static int ll_order_number = 2131363230;
        public static int ll_order_time = 2131363231;
        public static int ll_oreder = 2131363232;
        public static int ll_pay_amount = 2131363233;
        public static int ll_payment = 2131363234;
        public static int ll_phone = 2131363235;
        public static int ll_phone_add = 2131363236;
        public static int ll_phone_chat = 2131363237;
        public static int ll_phone_item = 2131363238;
        public static int ll_plan = 2131363239;
        public static int ll_plan_list = 2131363240;
        public static int ll_plan_name = 2131363241;
        public static int ll_plan_price = 2131363242;
        public static int ll_prohibition_service = 2131363243;
        public static int ll_published_count = 2131363244;
        public static int ll_refunded = 2131363245;
        public static int ll_rejected_count = 2131363246;
        public static int ll_remain_count = 2131363247;
        public static int ll_request_hire_inner = 2131363248;
        public static int ll_request_review_inner = 2131363249;
        public static int ll_reserve = 2131363250;
        public static int ll_search_result = 2131363251;
        public static int ll_service_name = 2131363252;
        public static int ll_set_service = 2131363253;
        public static int ll_setting_hours = 2131363254;
        public static int ll_shop = 2131363255;
        public static int ll_shop_fee_info = 2131363256;
        public static int ll_shop_order = 2131363257;
        public static int ll_show_more = 2131363258;
        public static int ll_single_area = 2131363259;
        public static int ll_stage_list = 2131363260;
        public static int ll_star_sold = 2131363261;
        public static int ll_start_time = 2131363262;
        public static int ll_status = 2131363263;
        public static int ll_steps = 2131363264;
        public static int ll_template = 2131363265;
        public static int ll_terms = 2131363266;
        public static int ll_terms_content = 2131363267;
        public static int ll_terms_description = 2131363268;
        public static int ll_title = 2131363269;
        public static int ll_transaction = 2131363270;
        public static int ll_travel = 2131363271;
        public static int ll_warning = 2131363272;
        public static int ll_ws_no_times_description = 2131363273;
        public static int logo = 2131363276;
        public static int manual_quote_title = 2131363279;
        public static int menu_archive = 2131363333;
        public static int menu_block = 2131363334;
        public static int menu_case_report = 2131363335;
        public static int menu_delete_chatroom = 2131363336;
        public static int menu_mark_hired = 2131363340;
        public static int menu_payment_record_list = 2131363341;
        public static int menu_report = 2131363342;
        public static int menu_request_detail = 2131363343;
        public static int menu_request_review = 2131363344;
        public static int menu_reserve_time = 2131363345;
        public static int menu_review_consumers = 2131363346;
        public static int menu_save = 2131363347;
        public static int messageInput = 2131363349;
        public static int messageSendButton = 2131363350;
        public static int messageTime = 2131363352;
        public static int message_image = 2131363357;
        public static int messagesList = 2131363358;
        public static int monthTitle = 2131363364;
        public static int monthToday = 2131363365;
        public static int name = 2131363398;
        public static int name_panel_pager_id_info = 2131363399;
        public static int nested_contact = 2131363409;
        public static int nestedview = 2131363410;
        public static int new_activity_count = 2131363415;
        public static int next_page = 2131363416;
        public static int no_list_button = 2131363419;
        public static int no_list_content = 2131363420;
        public static int no_list_image = 2131363421;
        public static int no_list_panel = 2131363422;
        public static int no_list_title = 2131363423;
        public static int nsv_order_detail = 2131363433;
        public static int nsv_price_plan = 2131363434;
        public static int nsv_profile = 2131363435;
        public static int numberpicker = 2131363436;

        public static int old_pwd_container = 2131363438;
        public static int onlineIndicator = 2131363441;

        public static int package_list = 2131363460;

        public static int pager = 2131363464;
        public static int pager_photo = 2131363465;

        public static int panel_ID_verify = 2131363466;
        public static int panel_accept_narrow_quote = 2131363467;

        public static int panel_action = 2131363468;
        public static int panel_activity = 2131363469;
        public static int panel_address = 2131363470;
        public static int panel_area_header = 2131363471;
        public static int panel_auto_quote = 2131363472;
        public static int panel_auto_quote_setting = 2131363473;
        public static int panel_auto_quote_status = 2131363474;
        public static int panel_bill = 2131363475;
        public static int panel_button = 2131363476;
        public static int panel_can_card = 2131363477;
        public static int panel_can_card_new = 2131363478;

        public static int panel_category = 2131363479;
        public static int panel_cell = 2131363480;
        public static int panel_certification = 2131363481;
        public static int panel_chat_action = 2131363482;
        public static int panel_chat_tips = 2131363483;
        public static int panel_company_confirmed = 2131363484;
        public static int panel_company_confirmed_sm = 2131363485;
        public static int panel_condition = 2131363486;
        public static int panel_contact = 2131363487;
        public static int panel_contact_charge = 2131363488;
        public static int panel_contact_email = 2131363489;
        public static int panel_contact_info = 2131363490;
        public static int panel_content = 2131363491;
        public static int panel_control = 2131363492;
        public static int panel_control_option = 2131363493;

        public static int panel_create_auto_message_training = 2131363494;
        public static int panel_create_price_training = 2131363495;
        public static int panel_credit_card = 2131363496;
        public static int panel_credited_amount = 2131363497;
        public static int panel_delete_business = 2131363498;
        public static int panel_description = 2131363499;
        public static int panel_detail = 2131363500;
        public static int panel_edit_quote_message = 2131363501;
        public static int panel_edit_title = 2131363502;
        public static int panel_editor = 2131363503;
        public static int panel_empty = 2131363504;
        public static int panel_event = 2131363505;
        public static int panel_event_description = 2131363506;
        public static int panel_faq = 2131363507;
        public static int panel_fee = 2131363508;
        public static int panel_filters = 2131363509;
        public static int panel_finish_input = 2131363510;
        public static int panel_google_reserve = 2131363511;
        public static int panel_guarantee_reply_hint = 2131363512;
        public static int panel_header = 2131363513;
        public static int panel_hint = 2131363514;
        public static int panel_hire_control = 2131363515;
        public static int panel_hired = 2131363516;
        public static int panel_image_preview = 2131363517;
        public static int panel_info = 2131363518;
        public static int panel_items = 2131363519;
        public static int panel_labels = 2131363520;
        public static int panel_loading = 2131363521;
        public static int panel_long_press = 2131363522;
        public static int panel_mail = 2131363523;
        public static int panel_match = 2131363524;
        public static int panel_message = 2131363525;
        public static int panel_message_preview = 2131363526;
        public static int panel_name = 2131363527;
        public static int panel_name_business = 2131363528;
        public static int panel_navigation = 2131363529;
        public static int panel_new_service = 2131363530;
        public static int panel_new_service_detail = 2131363531;
        public static int panel_no_result = 2131363532;
        public static int panel_non_content = 2131363533;
        public static int panel_one_time_fee = 2131363534;
        public static int panel_other = 2131363535;
        public static int panel_other_phones = 2131363536;
        public static int panel_package = 2131363537;
        public static int panel_payment_detail = 2131363538;
        public static int panel_payment_message = 2131363539;
        public static int panel_payment_record = 2131363540;
        public static int panel_phone = 2131363541;
        public static int panel_phone_text = 2131363542;
        public static int panel_photo_and_quotes = 2131363543;
        public static int panel_photos = 2131363544;
        public static int panel_price = 2131363545;
        public static int panel_price_negotiation = 2131363546;
        public static int panel_profile = 2131363547;
        public static int panel_progress = 2131363548;
        public static int panel_progress_bar = 2131363549;
        public static int panel_publish_business = 2131363550;
        public static int panel_question = 2131363551;
        public static int panel_quote_message = 2131363552;
        public static int panel_rating = 2131363553;
        public static int panel_rating_bar = 2131363554;
        public static int panel_recommend = 2131363555;
        public static int panel_recommend_empty_panel = 2131363556;
        public static int panel_remaining_quotes = 2131363557;
        public static int panel_req_payment_record = 2131363558;
        public static int panel_request = 2131363559;
        public static int panel_reserve_setting = 2131363560;
        public static int panel_result = 2131363561;
        public static int panel_search = 2131363562;
        public static int panel_selection = 2131363563;
        public static int panel_service_description_training = 2131363564;
        public static int panel_service_hours = 2131363565;
        public static int panel_services = 2131363566;
        public static int panel_status = 2131363567;
        public static int panel_stripe_terms = 2131363568;
        public static int panel_switch_off_hint = 2131363569;
        public static int panel_switch_on_hint = 2131363570;
        public static int panel_tappay_terms = 2131363571;
        public static int panel_temp_terms = 2131363572;
        public static int panel_template_card = 2131363573;
        public static int panel_template_list = 2131363574;
        public static int panel_text = 2131363575;
        public static int panel_time = 2131363576;

        public static int panel_title = 2131363577;
        public static int panel_title_name = 2131363578;
        public static int panel_tool = 2131363579;
        public static int panel_total_count = 2131363580;
        public static int panel_upload_photo = 2131363581;
        public static int panel_variable_fee = 2131363582;
        public static int panel_variable_input = 2131363583;
        public static int parent_view = 2131363589;
        public static int password_container = 2131363590;

        public static int payment_card = 2131363594;

        public static int pb_recommendation = 2131363599;

        public static int phone = 2131363602;
        public static int phone_container = 2131363603;
        public static int phone_panel = 2131363604;
        public static int phone_txt = 2131363605;
        public static int picker = 2131363606;

        public static int portrait = 2131363610;

        public static int pricing_info = 2131363617;
        public static int pro_avatar = 2131363618;
        public static int progressBar = 2131363619;
        public static int progress_bar = 2131363620;

        public static int progress_bar_bill = 2131363622;
        public static int progress_bar_business = 2131363623;
        public static int progress_bar_next = 2131363624;
        public static int progressbar = 2131363627;
        public static int publish_btn_question = 2131363633;
        public static int publish_switch = 2131363634;
        public static int publish_txt_hint = 2131363635;
        public static int publish_txt_status = 2131363636;
        public static int publish_txt_title = 2131363637;
        public static int question = 2131363639;
        public static int quote_price = 2131363640;
        public static int radio_button = 2131363642;
        public static int rating = 2131363643;
        public static int rating_bar_rating = 2131363644;
        public static int rating_divider = 2131363645;
        public static int rating_item_progress_bar = 2131363646;
        public static int rating_item_txt_percent = 2131363647;
        public static int rating_item_txt_rating_star = 2131363648;
        public static int rating_list_feedback = 2131363649;
        public static int rating_list_stars_bar = 2131363650;
        public static int rating_panel_feedback_hint = 2131363651;
        public static int rating_txt_count_number = 2131363652;
        public static int rating_txt_rating_number = 2131363653;
        public static int rating_txt_rating_title = 2131363654;
        public static int rb_item = 2131363656;
        public static int rb_not_specify = 2131363657;
        public static int rb_service_hours = 2131363658;
        public static int read_count = 2131363659;
        public static int recommend_btn_invite = 2131363660;
        public static int recommend_btn_share = 2131363661;
        public static int recommend_btn_view_more = 2131363662;
        public static int recommend_footer = 2131363663;
        public static int recommend_header = 2131363664;
        public static int recommend_list_feedback = 2131363665;
        public static int recommend_option = 2131363666;
        public static int recommend_txt_date = 2131363667;
        public static int recommend_txt_feedback = 2131363668;
        public static int recommend_txt_user = 2131363669;
        public static int recycler_tips = 2131363672;
        public static int ref_left = 2131363675;
        public static int ref_right = 2131363676;
        public static int ref_toolbar = 2131363677;
        public static int reference_panel = 2131363678;
        public static int report_navigation = 2131363681;
        public static int req_name = 2131363682;
        public static int req_payment_card = 2131363683;
        public static int req_sys_name = 2131363684;

        public static int request_location = 2131363738;

        public static int request_quotes = 2131363743;

        public static int request_title = 2131363745;
        public static int rl_comment = 2131363767;
        public static int rl_customer_price = 2131363768;
        public static int rl_date = 2131363769;
        public static int rl_dislike = 2131363770;
        public static int rl_like = 2131363771;
        public static int rl_profile = 2131363772;
        public static int rl_rating_list = 2131363773;
        public static int root_view = 2131363774;
        public static int rv_allow = 2131363780;
        public static int rv_categories = 2131363781;
        public static int rv_credit_card = 2131363782;
        public static int rv_day_event = 2131363783;
        public static int rv_events = 2131363784;
        public static int rv_hours = 2131363785;
        public static int rv_hours_setting = 2131363786;
        public static int rv_label = 2131363787;
        public static int rv_next_reserve = 2131363788;
        public static int rv_option = 2131363789;
        public static int rv_order_items = 2131363790;
        public static int rv_orders = 2131363791;
        public static int rv_pause_events = 2131363792;
        public static int rv_periods = 2131363793;
        public static int rv_rating_lists = 2131363794;
        public static int rv_recent_items = 2131363795;
        public static int rv_report_type_option = 2131363796;
        public static int rv_reserve = 2131363797;
        public static int rv_reserves = 2131363798;
        public static int rv_service_hours = 2131363799;
        public static int rv_services = 2131363800;

        public static int rv_social_app = 2131363802;
        public static int rv_social_network = 2131363803;

        public static int sb_remain = 2131363807;
        public static int sb_reserve = 2131363808;

        public static int score_basic_score_panel = 2131363810;

        public static int score_certificate_score_panel = 2131363811;
        public static int score_description_score_panel = 2131363812;
        public static int score_faq_score_panel = 2131363813;
        public static int score_id_score_panel = 2131363814;
        public static int score_logo_score_panel = 2131363815;
        public static int score_picture_score_panel = 2131363816;

        public static int score_review_score_panel = 2131363817;

        public static int score_skill_score_panel = 2131363818;
        public static int score_txt_hint = 2131363819;

        public static int score_txt_score = 2131363820;
        public static int score_txt_title = 2131363821;
        public static int score_txt_total = 2131363822;
        public static int scroll_view = 2131363828;

        public static int search = 2131363830;

        public static int search_bar = 2131363832;

        public static int search_clear = 2131363834;
        public static int search_panel = 2131363839;

        public static int search_view = 2131363842;
        public static int search_view_mask = 2131363843;
        public static int second_pwd_container = 2131363845;
        public static int secondary_card_view = 2131363847;

        public static int seek_bar_budget = 2131363850;

        public static int sendButtonSpace = 2131363861;

        public static int service_panel_btn_new_service = 2131363864;
        public static int service_panel_btn_new_service_btn = 2131363865;
        public static int service_panel_no_service = 2131363866;
        public static int service_panel_no_service_hint = 2131363867;

        public static int showcase_profile_1 = 2131363878;
        public static int showcase_profile_2 = 2131363879;

        public static int sign_up = 2131363881;

        public static int slideshow = 2131363887;

        public static int social_network_divider = 2131363896;

        public static int space = 2131363898;

        public static int spinner_company = 2131363905;
        public static int spinner_condition = 2131363906;
        public static int spinner_event = 2131363907;
        public static int step1 = 2131363925;
        public static int step2 = 2131363926;
        public static int step3 = 2131363927;
        public static int step4 = 2131363928;
        public static int step_budget = 2131363929;
        public static int step_certification = 2131363930;
        public static int step_description = 2131363931;
        public static int step_job_form = 2131363932;
        public static int step_price = 2131363933;
        public static int step_service_area = 2131363934;
        public static int step_service_description = 2131363935;
        public static int step_service_hours = 2131363936;
        public static int step_travel_pref = 2131363937;

        public static int sv_content = 2131363948;
        public static int sv_report_content = 2131363949;
        public static int swipe_refresh_layout = 2131363950;
        public static int switch_button = 2131363952;
        public static int switch_message = 2131363953;
        public static int switch_price_negotiation = 2131363954;
        public static int sys_created = 2131363955;
        public static int sys_name = 2131363956;
        public static int tab_layout = 2131363958;
        public static int tab_name = 2131363959;
        public static int tab_number = 2131363960;
        public static int tab_plans = 2131363961;
        public static int tab_title = 2131363962;
        public static int tab_title_name = 2131363963;

        public static int tb_profile = 2131363979;

        public static int template_image = 2131363980;
        public static int template_text = 2131363981;

        public static int text = 2131363982;
        public static int textView = 2131363993;
        public static int textView2 = 2131363994;
        public static int textView3 = 2131363995;
        public static int textView4 = 2131363996;
        public static int textView5 = 2131363997;
        public static int textView6 = 2131363998;
        public static int text_activity = 2131363999;
        public static int text_amount = 2131364000;
        public static int text_amount_title = 2131364001;
        public static int text_area_count = 2131364002;

        public static int text_available_time = 2131364003;
        public static int text_budget_hint = 2131364004;
        public static int text_business = 2131364005;
        public static int text_business_intro = 2131364006;
        public static int text_business_name = 2131364007;
        public static int text_cancel = 2131364008;
        public static int text_card_last_four = 2131364009;

        public static int text_categories_count = 2131364010;
        public static int text_category = 2131364011;
        public static int text_change_category = 2131364012;
        public static int text_change_email = 2131364013;
        public static int text_charge = 2131364014;
        public static int text_charge_title = 2131364015;
        public static int text_clear = 2131364016;
        public static int text_company = 2131364017;
        public static int text_condition = 2131364018;
        public static int text_condition_title = 2131364019;
        public static int text_contact = 2131364020;
        public static int text_content = 2131364021;
        public static int text_county_name = 2131364022;
        public static int text_credited_amount = 2131364023;
        public static int text_date = 2131364024;
        public static int text_date_time = 2131364025;
        public static int text_date_time_title = 2131364026;
        public static int text_default_message = 2131364027;
        public static int text_desc = 2131364028;
        public static int text_desc_length = 2131364029;
        public static int text_description = 2131364030;
        public static int text_detail = 2131364031;
        public static int text_earn_credit = 2131364032;
        public static int text_edit = 2131364033;
        public static int text_email = 2131364034;
        public static int text_email_error = 2131364035;
        public static int text_email_hint = 2131364036;
        public static int text_email_otp_error = 2131364037;
        public static int text_email_otp_resend = 2131364038;
        public static int text_event = 2131364039;
        public static int text_event_description = 2131364040;
        public static int text_event_title = 2131364041;
        public static int text_example = 2131364042;
        public static int text_expand_fee = 2131364043;
        public static int text_fans_page = 2131364044;
        public static int text_fee = 2131364045;
        public static int text_filter_items = 2131364046;
        public static int text_first_pwd_error = 2131364047;
        public static int text_genre = 2131364048;
        public static int text_hint = 2131364049;
        public static int text_id = 2131364050;

        public static int text_id_title = 2131364051;
        public static int text_image = 2131364052;
        public static int text_item = 2131364056;
        public static int text_label = 2131364057;
        public static int text_last_activity = 2131364058;
        public static int text_message = 2131364059;
        public static int text_message_preview = 2131364060;
        public static int text_message_title = 2131364061;
        public static int text_more = 2131364062;
        public static int text_name = 2131364063;
        public static int text_no_item = 2131364064;
        public static int text_otp_sms_resend = 2131364065;
        public static int text_otp_voice_resend = 2131364066;
        public static int text_password_error = 2131364067;
        public static int text_payer = 2131364068;
        public static int text_payment_amount = 2131364069;
        public static int text_payment_message = 2131364070;
        public static int text_payment_message_title = 2131364071;
        public static int text_payment_status = 2131364072;
        public static int text_payment_status_supplement = 2131364073;
        public static int text_payment_time = 2131364074;
        public static int text_payment_title = 2131364075;
        public static int text_payment_type = 2131364076;
        public static int text_phone_chat = 2131364077;
        public static int text_phone_delete = 2131364078;
        public static int text_phone_error = 2131364079;

        public static int text_phone_no = 2131364080;
        public static int text_points = 2131364081;
        public static int text_preview = 2131364082;

        public static int text_price_note = 2131364083;
        public static int text_pricing_label = 2131364084;
        public static int text_processing_fee = 2131364085;
        public static int text_processing_fee_title = 2131364086;
        public static int text_query_hint = 2131364087;
        public static int text_rate_it = 2131364088;
        public static int text_reference = 2131364089;

        public static int text_remote_service_hint = 2131364090;
        public static int text_req_payment_amount = 2131364091;
        public static int text_req_payment_message = 2131364092;
        public static int text_req_payment_message_title = 2131364093;
        public static int text_req_payment_time = 2131364094;
        public static int text_req_payment_title = 2131364095;
        public static int text_request_label = 2131364096;
        public static int text_restricted_quote = 2131364097;
        public static int text_second_pwd_error = 2131364098;
        public static int text_select = 2131364099;
        public static int text_service_description_training = 2131364100;

        public static int text_status = 2131364101;
        public static int text_stripe_terms = 2131364102;
        public static int text_sub_genre = 2131364103;
        public static int text_subgenres = 2131364104;
        public static int text_submit = 2131364105;
        public static int text_tappay_terms = 2131364106;
        public static int text_tappay_terms_info = 2131364107;
        public static int text_tappay_title = 2131364108;

        public static int text_tips_title = 2131364109;
        public static int text_title = 2131364110;
        public static int text_toolbar_title = 2131364111;
        public static int text_total_amount = 2131364112;
        public static int text_total_amount_title = 2131364113;
        public static int text_transaction_count = 2131364114;
        public static int text_type = 2131364115;
        public static int text_unused_message_label = 2131364116;
        public static int text_upload = 2131364117;

        public static int text_use_term = 2131364118;
        public static int text_view = 2131364119;
        public static int text_view_detail = 2131364120;
        public static int text_week = 2131364121;
        public static int text_week_directions = 2131364122;
        public static int text_year_error = 2131364123;

        public static int tips_item = 2131364131;
        public static int tips_number = 2131364132;
        public static int tips_panel = 2131364133;
        public static int tips_panel2 = 2131364134;
        public static int title = 2131364135;

        public static int toolbar = 2131364152;

        public static int toolbar_panel = 2131364154;
        public static int toolbar_title = 2131364155;

        public static int tpd_card_input = 2131364163;

        public static int tv_accept = 2131364175;
        public static int tv_action = 2131364176;
        public static int tv_action_name = 2131364177;
        public static int tv_active_reply_description = 2131364178;
        public static int tv_active_reply_title = 2131364179;
        public static int tv_add_category = 2131364180;
        public static int tv_add_item = 2131364181;
        public static int tv_add_pause_event = 2131364182;

        public static int tv_add_social_error = 2131364183;

        public static int tv_add_title = 2131364185;
        public static int tv_address = 2131364186;
        public static int tv_allday = 2131364187;
        public static int tv_allow_time = 2131364188;

        public static int tv_appoint_title = 2131364190;
    }
}
