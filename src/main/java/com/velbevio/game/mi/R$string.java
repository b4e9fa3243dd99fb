/*
 * Integer identifiers for the app's string resources, one public static final int per entry, which
 * Android code passes to calls such as Context.getString(int) or TextView.setText(int) to fetch
 * the text. The class has no state and no logic; it is a final holder that cannot be instantiated.
 * The one rule it keeps is that each number equals the id of the same entry in the packaged
 * resource table. If a number drifts from that table, a lookup returns another entry's text or
 * throws Resources.NotFoundException.
 */
package com.velbevio.game.mi;

/**
 * Resource strings.
 */
final public class R$string {
    /**
     * The values rise by exactly one from each name to the next, and the names are in alphabetical
     * order. This first entry is 2131427328 and the last, verify_pay_fail, is 2131427583; since
     * 2131427583 - 2131427328 = 255, there are 256 entries with no gaps and no repeats. Each field
     * is a static final int set from a literal, so it is a compile-time constant. Java copies the
     * number into every class that reads it, so editing a value here changes nothing in callers
     * compiled earlier until they are rebuilt. The same property lets these fields serve as switch
     * case labels.
     */
    public static final int abc_action_bar_home_description = 2131427328;
    public static final int abc_action_bar_up_description = 2131427329;
    public static final int abc_action_menu_overflow_description = 2131427330;
    public static final int abc_action_mode_done = 2131427331;
    public static final int abc_activity_chooser_view_see_all = 2131427332;
    public static final int abc_activitychooserview_choose_application = 2131427333;
    public static final int abc_capital_off = 2131427334;
    public static final int abc_capital_on = 2131427335;
    /**
     * The twelve abc_font_family_ entries, 2131427336 to 2131427347, are string ids like every
     * other field here despite the font wording. Passing one to a font-loading call rather than a
     * string lookup would fetch the wrong kind of resource.
     */
    public static final int abc_font_family_body_1_material = 2131427336;
    public static final int abc_font_family_body_2_material = 2131427337;
    public static final int abc_font_family_button_material = 2131427338;
    public static final int abc_font_family_caption_material = 2131427339;
    public static final int abc_font_family_display_1_material = 2131427340;
    public static final int abc_font_family_display_2_material = 2131427341;
    public static final int abc_font_family_display_3_material = 2131427342;
    public static final int abc_font_family_display_4_material = 2131427343;
    public static final int abc_font_family_headline_material = 2131427344;
    public static final int abc_font_family_menu_material = 2131427345;
    public static final int abc_font_family_subhead_material = 2131427346;
    public static final int abc_font_family_title_material = 2131427347;
    /**
     * The abc_ shortcut-label ids run from 2131427348 to 2131427357 in name order. Code that steps
     * from one to another by adding an offset relies on this consecutive layout and breaks if the
     * table is renumbered. Referencing each constant by name avoids that.
     */
    public static final int abc_menu_alt_shortcut_label = 2131427348;
    public static final int abc_menu_ctrl_shortcut_label = 2131427349;
    public static final int abc_menu_delete_shortcut_label = 2131427350;
    public static final int abc_menu_enter_shortcut_label = 2131427351;
    public static final int abc_menu_function_shortcut_label = 2131427352;
    public static final int abc_menu_meta_shortcut_label = 2131427353;
    public static final int abc_menu_shift_shortcut_label = 2131427354;
    public static final int abc_menu_space_shortcut_label = 2131427355;
    public static final int abc_menu_sym_shortcut_label = 2131427356;
    public static final int abc_prepend_shortcut_label = 2131427357;
    public static final int abc_search_hint = 2131427358;
    public static final int abc_searchview_description_clear = 2131427359;
    public static final int abc_searchview_description_query = 2131427360;
    public static final int abc_searchview_description_search = 2131427361;
    public static final int abc_searchview_description_submit = 2131427362;
    public static final int abc_searchview_description_voice = 2131427363;
    public static final int abc_shareactionprovider_share_with = 2131427364;
    public static final int abc_shareactionprovider_share_with_application = 2131427365;
    public static final int abc_toolbar_collapse_description = 2131427366;
    /**
     * Thirteen anti_addiction_ entries, 2131427367 through 2131427379. Their text is reachable
     * only through these ids, so callers must pass these constants rather than ids taken from
     * another group, even where names look alike, such as anti_addiction_ok versus btn_ok.
     */
    public static final int anti_addiction_cannot_play = 2131427367;
    public static final int anti_addiction_daily_time_left = 2131427368;
    public static final int anti_addiction_grown_healthy = 2131427369;
    public static final int anti_addiction_night_late = 2131427370;
    public static final int anti_addiction_no_time_left = 2131427371;
    public static final int anti_addiction_ok = 2131427372;
    public static final int anti_addiction_please_rest = 2131427373;
    public static final int anti_addiction_quit = 2131427374;
    public static final int anti_addiction_realname_detail = 2131427375;
    public static final int anti_addiction_rest = 2131427376;
    public static final int anti_addiction_time_left = 2131427377;
    public static final int anti_addiction_tired = 2131427378;
    public static final int anti_addiction_today_time_left = 2131427379;
    /**
     * Similar names in different groups are separate entries with separate ids, and one must not
     * be swapped for another. For example, btn_cancel is 2131427384, payeco_tip_cancle is
     * 2131427430, tt_cancel is 2131427531 and tt_label_cancel is 2131427550.
     */
    public static final int app_name = 2131427380;
    public static final int ask_download_gamecenter = 2131427381;
    public static final int ask_download_gamecenter_title = 2131427382;
    public static final int ask_download_service = 2131427383;
    public static final int btn_cancel = 2131427384;
    public static final int btn_hide = 2131427385;
    public static final int btn_ok = 2131427386;
    public static final int done = 2131427387;
    public static final int download_fail = 2131427388;
    public static final int fault_notice_button_text = 2131427389;
    public static final int float_hide_tip_text = 2131427390;
    public static final int go = 2131427391;
    public static final int install_gameservice = 2131427392;
    /**
     * The mifloat_ ids, 2131427393 to 2131427395, sit between install_gameservice and
     * mimo_reward_video_press_back_msg purely because of alphabetical order. Position in this
     * class says nothing about which feature uses an entry.
     */
    public static final int mifloat_account_error = 2131427393;
    public static final int mifloat_default_nick_name = 2131427394;
    public static final int mifloat_menu_window_viptext = 2131427395;
    public static final int mimo_reward_video_press_back_msg = 2131427396;
    public static final int network_error = 2131427397;
    public static final int next = 2131427398;
    public static final int no_longer_remind = 2131427399;
    public static final int no_url = 2131427400;
    /**
     * The payeco_ group holds 62 entries, 2131427401 through 2131427462. Names keep their spelling
     * as it stands, for example payeco_error_jsbrige next to payeco_tip_jsbridge_faile, and
     * payeco_tip_cancle. Callers must write them exactly so, because Java field names are checked
     * at compile time and a respelled name does not resolve.
     */
    public static final int payeco_error_init1 = 2131427401;
    public static final int payeco_error_init2 = 2131427402;
    public static final int payeco_error_init3 = 2131427403;
    public static final int payeco_error_init4 = 2131427404;
    public static final int payeco_error_init5 = 2131427405;
    public static final int payeco_error_init6 = 2131427406;
    public static final int payeco_error_init7 = 2131427407;
    public static final int payeco_error_init8 = 2131427408;
    public static final int payeco_error_init9 = 2131427409;
    public static final int payeco_error_jsbrige = 2131427410;
    public static final int payeco_error_orderquery1 = 2131427411;
    public static final int payeco_error_orderquery2 = 2131427412;
    public static final int payeco_error_params1 = 2131427413;
    public static final int payeco_error_params2 = 2131427414;
    public static final int payeco_error_params3 = 2131427415;
    public static final int payeco_error_params4 = 2131427416;
    public static final int payeco_error_params5 = 2131427417;
    public static final int payeco_error_params6 = 2131427418;
    public static final int payeco_error_secure1 = 2131427419;
    public static final int payeco_error_secure2 = 2131427420;
    public static final int payeco_error_secure3 = 2131427421;
    public static final int payeco_error_secure4 = 2131427422;
    public static final int payeco_error_upfile1 = 2131427423;
    public static final int payeco_error_upfile2 = 2131427424;
    public static final int payeco_error_upfile3 = 2131427425;
    public static final int payeco_error_upfile4 = 2131427426;
    public static final int payeco_error_upfile5 = 2131427427;
    public static final int payeco_error_view = 2131427428;
    public static final int payeco_tip_cameraerror = 2131427429;
    public static final int payeco_tip_cancle = 2131427430;
    public static final int payeco_tip_cvn2 = 2131427431;
    public static final int payeco_tip_cvn2hint = 2131427432;
    public static final int payeco_tip_cvn2tip = 2131427433;
    public static final int payeco_tip_encodepwderror = 2131427434;
    public static final int payeco_tip_encodepwdsuccess = 2131427435;
    public static final int payeco_tip_ensure = 2131427436;
    public static final int payeco_tip_errcode = 2131427437;
    public static final int payeco_tip_errmsg = 2131427438;
    public static final int payeco_tip_initializing = 2131427439;
    public static final int payeco_tip_inputpwdhint = 2131427440;
    public static final int payeco_tip_inputtooshort = 2131427441;
    public static final int payeco_tip_jsbridge_faile = 2131427442;
    public static final int payeco_tip_jsbridge_success = 2131427443;
    public static final int payeco_tip_loadpage = 2131427444;
    public static final int payeco_tip_locationtip = 2131427445;
    public static final int payeco_tip_needpermissiontip = 2131427446;
    public static final int payeco_tip_needvalidperiod = 2131427447;
    public static final int payeco_tip_notify = 2131427448;
    public static final int payeco_tip_pwdtooshort = 2131427449;
    public static final int payeco_tip_repayerror = 2131427450;
    public static final int payeco_tip_sdcardtip = 2131427451;
    public static final int payeco_tip_searchordering = 2131427452;
    public static final int payeco_tip_setvalidperiod = 2131427453;
    public static final int payeco_tip_sure = 2131427454;
    public static final int payeco_tip_taskphotocancle = 2131427455;
    public static final int payeco_tip_taskphotoerr = 2131427456;
    public static final int payeco_tip_tip = 2131427457;
    public static final int payeco_tip_unionpayca = 2131427458;
    public static final int payeco_tip_unionpaykb = 2131427459;
    public static final int payeco_tip_validperiod = 2131427460;
    public static final int payeco_tip_validperiodhint = 2131427461;
    public static final int payeco_tip_validperiodvalue = 2131427462;
    /**
     * The five permission_request_ ids are plain string ids. Passing one where an Android
     * permission name string is expected would pass a number instead, so the text must be fetched
     * first with getString.
     */
    public static final int permission_request = 2131427463;
    public static final int permission_request_content = 2131427464;
    public static final int permission_request_phone = 2131427465;
    public static final int permission_request_storage = 2131427466;
    public static final int permission_request_to_grant = 2131427467;
    public static final int search = 2131427468;
    public static final int search_menu_title = 2131427469;
    public static final int send = 2131427470;
    public static final int service_downloading = 2131427471;
    public static final int shake = 2131427472;
    public static final int show_box = 2131427473;
    public static final int start_download_service = 2131427474;
    public static final int status_bar_notification_info_overflow = 2131427475;
    /**
     * The tt_ group is the largest, 106 entries from tt_00_00 (2131427476) to tt_will_play
     * (2131427581). Java names are case-sensitive, so tt_video_bytesize, tt_video_bytesize_M and
     * tt_video_bytesize_MB, shown further down, are three distinct constants with ids 2131427570,
     * 2131427571 and 2131427572.
     */
    public static final int tt_00_00 = 2131427476;
    public static final int tt_ad = 2131427477;
    public static final int tt_ad_logo_txt = 2131427478;
    public static final int tt_app_name = 2131427479;
    public static final int tt_app_privacy_dialog_title = 2131427480;
    /**
     * The 49 tt_appdownloader_ entries run from 2131427481 to 2131427529 without a break. Their
     * order is purely alphabetical, so it implies nothing about the order of download states the
     * messages may describe.
     */
    public static final int tt_appdownloader_button_cancel_download = 2131427481;
    public static final int tt_appdownloader_button_queue_for_wifi = 2131427482;
    public static final int tt_appdownloader_button_start_now = 2131427483;
    public static final int tt_appdownloader_download_percent = 2131427484;
    public static final int tt_appdownloader_download_remaining = 2131427485;
    public static final int tt_appdownloader_download_unknown_title = 2131427486;
    public static final int tt_appdownloader_duration_hours = 2131427487;
    public static final int tt_appdownloader_duration_minutes = 2131427488;
    public static final int tt_appdownloader_duration_seconds = 2131427489;
    public static final int tt_appdownloader_jump_unknown_source = 2131427490;
    public static final int tt_appdownloader_label_cancel = 2131427491;
    public static final int tt_appdownloader_label_cancel_directly = 2131427492;
    public static final int tt_appdownloader_label_ok = 2131427493;
    public static final int tt_appdownloader_label_reserve_wifi = 2131427494;
    public static final int tt_appdownloader_notification_download = 2131427495;
    public static final int tt_appdownloader_notification_download_complete_open = 2131427496;
    public static final int tt_appdownloader_notification_download_complete_with_install = 2131427497;
    public static final int tt_appdownloader_notification_download_complete_without_install = 2131427498;
    public static final int tt_appdownloader_notification_download_continue = 2131427499;
    public static final int tt_appdownloader_notification_download_delete = 2131427500;
    public static final int tt_appdownloader_notification_download_failed = 2131427501;
    public static final int tt_appdownloader_notification_download_install = 2131427502;
    public static final int tt_appdownloader_notification_download_open = 2131427503;
    public static final int tt_appdownloader_notification_download_pause = 2131427504;
    public static final int tt_appdownloader_notification_download_restart = 2131427505;
    public static final int tt_appdownloader_notification_download_resume = 2131427506;
    public static final int tt_appdownloader_notification_download_space_failed = 2131427507;
    public static final int tt_appdownloader_notification_download_waiting_net = 2131427508;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 2131427509;
    public static final int tt_appdownloader_notification_downloading = 2131427510;
    public static final int tt_appdownloader_notification_install_finished_open = 2131427511;
    public static final int tt_appdownloader_notification_insufficient_space_error = 2131427512;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 2131427513;
    public static final int tt_appdownloader_notification_no_internet_error = 2131427514;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131427515;
    public static final int tt_appdownloader_notification_paused_in_background = 2131427516;
    public static final int tt_appdownloader_notification_pausing = 2131427517;
    public static final int tt_appdownloader_notification_prepare = 2131427518;
    public static final int tt_appdownloader_notification_request_btn_no = 2131427519;
    public static final int tt_appdownloader_notification_request_btn_yes = 2131427520;
    public static final int tt_appdownloader_notification_request_message = 2131427521;
    public static final int tt_appdownloader_notification_request_title = 2131427522;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131427523;
    public static final int tt_appdownloader_resume_in_wifi = 2131427524;
    public static final int tt_appdownloader_tip = 2131427525;
    public static final int tt_appdownloader_wifi_recommended_body = 2131427526;
    public static final int tt_appdownloader_wifi_recommended_title = 2131427527;
    public static final int tt_appdownloader_wifi_required_body = 2131427528;
    public static final int tt_appdownloader_wifi_required_title = 2131427529;
    public static final int tt_auto_play_cancel_text = 2131427530;
    public static final int tt_cancel = 2131427531;
    public static final int tt_comment_num = 2131427532;
    public static final int tt_comment_num_backup = 2131427533;
    public static final int tt_comment_score = 2131427534;
    public static final int tt_common_download_app_detail = 2131427535;
    public static final int tt_common_download_app_privacy = 2131427536;
    public static final int tt_common_download_cancel = 2131427537;
    public static final int tt_confirm_download = 2131427538;
    public static final int tt_confirm_download_have_app_name = 2131427539;
    public static final int tt_dislike_comment_hint = 2131427540;
    public static final int tt_dislike_feedback_repeat = 2131427541;
    public static final int tt_dislike_feedback_success = 2131427542;
    public static final int tt_dislike_header_tv_back = 2131427543;
    public static final int tt_dislike_header_tv_title = 2131427544;
    public static final int tt_dislike_other_suggest = 2131427545;
    public static final int tt_dislike_other_suggest_out = 2131427546;
    public static final int tt_dislike_submit = 2131427547;
    public static final int tt_full_screen_skip_tx = 2131427548;
    public static final int tt_image_download_apk = 2131427549;
    public static final int tt_label_cancel = 2131427550;
    public static final int tt_label_ok = 2131427551;
    public static final int tt_no_network = 2131427552;
    public static final int tt_open_app_detail_developer = 2131427553;
    public static final int tt_open_app_detail_privacy = 2131427554;
    public static final int tt_open_app_detail_privacy_list = 2131427555;
    public static final int tt_open_app_name = 2131427556;
    public static final int tt_open_app_version = 2131427557;
    public static final int tt_open_landing_page_app_name = 2131427558;
    public static final int tt_permission_denied = 2131427559;
    public static final int tt_playable_btn_play = 2131427560;
    public static final int tt_request_permission_descript_external_storage = 2131427561;
    public static final int tt_request_permission_descript_location = 2131427562;
    public static final int tt_request_permission_descript_read_phone_state = 2131427563;
    public static final int tt_reward_feedback = 2131427564;
    public static final int tt_reward_screen_skip_tx = 2131427565;
    public static final int tt_splash_click_bar_text = 2131427566;
    public static final int tt_splash_skip_tv_text = 2131427567;
    public static final int tt_tip = 2131427568;
    public static final int tt_unlike = 2131427569;
    public static final int tt_video_bytesize = 2131427570;
    public static final int tt_video_bytesize_M = 2131427571;
    public static final int tt_video_bytesize_MB = 2131427572;
    public static final int tt_video_continue_play = 2131427573;
    public static final int tt_video_dial_phone = 2131427574;
    public static final int tt_video_dial_replay = 2131427575;
    public static final int tt_video_download_apk = 2131427576;
    public static final int tt_video_mobile_go_detail = 2131427577;
    public static final int tt_video_retry_des_txt = 2131427578;
    public static final int tt_video_without_wifi_tips = 2131427579;
    public static final int tt_web_title_default = 2131427580;
    public static final int tt_will_play = 2131427581;
    /**
     * verify_pay_fail, at 2131427583, is the highest id in this class. The xml ids in R$xml start
     * at 2131623936, so the two ranges do not overlap. Both are plain int, however, so passing an
     * xml id to a string lookup still compiles and only fails when the app runs.
     */
    public static final int verify_now = 2131427582;
    public static final int verify_pay_fail = 2131427583;

    /**
     * Together with the final modifier on the class, this private constructor means no instance or
     * subclass can exist. All use goes through the static fields, for example R$string.app_name.
     */
    private R$string() {
    }
}
