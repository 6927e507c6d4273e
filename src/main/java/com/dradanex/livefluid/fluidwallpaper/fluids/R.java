package com.dradanex.livefluid.fluidwallpaper.fluids;

public final class R {

  private R() {
  }

  public final static class color {
    public static int black = 2131099711;

    public static int colorBackground = 2131099732;

    public static int colorDisable = 2131099733;

    public static int colorTitle = 2131099740;

    public static int color_051522 = 2131099742;

    public static int color_06041F = 2131099743;

    public static int color_150025 = 2131099744;

    public static int color_17002B = 2131099745;

    public static int color_260A3E = 2131099746;

    public static int color_272544 = 2131099747;

    public static int color_3346F1 = 2131099748;

    public static int color_343434 = 2131099749;

    public static int color_36343B = 2131099750;

    public static int color_40C7C7C7 = 2131099751;

    public static int color_424242 = 2131099752;

    public static int color_4B0964 = 2131099753;

    public static int color_4D596572 = 2131099754;

    public static int color_596572 = 2131099755;

    public static int color_596CEC = 2131099756;

    public static int color_60000000 = 2131099757;

    public static int color_6168EE = 2131099758;

    public static int color_6E06BF = 2131099759;

    public static int color_80000000 = 2131099760;

    public static int color_80555555 = 2131099761;

    public static int color_828282 = 2131099762;

    public static int color_8E0F53 = 2131099763;

    public static int color_9E9E9E = 2131099764;

    public static int color_A6FFFFFF = 2131099765;

    public static int color_A737FB = 2131099766;

    public static int color_AAAAB8 = 2131099767;

    public static int color_BB6BF9 = 2131099768;

    public static int color_C5C5C5 = 2131099769;

    public static int color_CAC4D0 = 2131099770;

    public static int color_CCFFFFFF = 2131099771;

    public static int color_D0BCFF = 2131099772;

    public static int color_DFDFDF = 2131099773;

    public static int color_EE0979 = 2131099774;

    public static int color_EEF4FE = 2131099775;

    public static int color_F0F0F0 = 2131099776;

    public static int color_F8F8F8 = 2131099777;

    public static int color_FE6D3B = 2131099778;

    public static int color_FEB448 = 2131099779;

    public static int color_FFA510 = 2131099780;

    public static int color_bg_ads = 2131099781;

    public static int color_bg_button_blue = 2131099782;

    public static int color_bg_main = 2131099783;

    public static int color_main = 2131099784;

    public static int color_progress_bar = 2131099785;

    public static int color_settings_item = 2131099786;

    public static int color_stroke_ads = 2131099787;

    public static int color_text_string = 2131099788;

    public static int main_color = 2131100321;

    public static int purple_200 = 2131100610;

    public static int purple_500 = 2131100611;

    public static int purple_700 = 2131100612;

    public static int teal_200 = 2131100627;

    public static int teal_700 = 2131100628;

    public static int textColor_onboarding = 2131100630;

    public static int trans = 2131100634;

    public static int transparent = 2131100635;

    public static int white = 2131100690;

    public static int white_15 = 2131100692;

    private color() {
    }
  }

  public final static class dimen {
    public static int ambilwarna_hsvHeight = 2131166060;

    public static int ambilwarna_hsvWidth = 2131166061;

    public static int ambilwarna_hueWidth = 2131166062;

    public static int ambilwarna_spacer = 2131166063;

    private dimen() {
    }
  }

  public final static class drawable {
    public static int a_arrow_down = 2131230842;

    public static int a_cursor = 2131230843;

    public static int a_hue = 2131230844;

    public static int a_right = 2131230845;

    public static int a_target = 2131230846;

    public static int background_apply = 2131231068;

    public static int bg = 2131231069;

    public static int bg_bottom = 2131231072;

    public static int bg_bottom_sheet = 2131231073;

    public static int bg_btn_background_preview = 2131231074;

    public static int bg_button_ads = 2131231075;

    public static int bg_button_disable = 2131231076;

    public static int bg_button_disable_stroke = 2131231077;

    public static int bg_button_enable = 2131231078;

    public static int bg_button_install_native = 2131231079;

    public static int bg_button_intro = 2131231080;

    public static int bg_button_set_wallpaper = 2131231081;

    public static int bg_categories = 2131231083;

    public static int bg_cf = 2131231084;

    public static int bg_checkbox = 2131231085;

    public static int bg_circle = 2131231086;

    public static int bg_conner_home = 2131231087;

    public static int bg_dialog_set_wallpaper = 2131231090;

    public static int bg_duration = 2131231091;

    public static int bg_history = 2131231092;

    public static int bg_home = 2131231093;

    public static int bg_item_onboarding_new = 2131231094;

    public static int bg_menu = 2131231095;

    public static int bg_native = 2131231096;

    public static int bg_native_no_stroke = 2131231098;

    public static int bg_setting_live = 2131231099;

    public static int bg_setting_live_wallpaper = 2131231100;

    public static int bg_share = 2131231101;

    public static int bg_tab_layout = 2131231102;

    public static int bg_tablayout_2 = 2131231103;

    public static int bg_toolbar_language = 2131231104;

    public static int bg_transparent = 2131231105;

    public static int bg_wallpaper = 2131231106;

    public static int bg_ziplock = 2131231107;

    public static int bgr_apply = 2131231108;

    public static int bgr_button_toolbar = 2131231109;

    public static int bgr_choose_tab = 2131231110;

    public static int bgr_dialog_success = 2131231111;

    public static int bgr_get_started = 2131231112;

    public static int bgr_language = 2131231113;

    public static int bgr_tab = 2131231114;

    public static int bgr_tab_input = 2131231115;

    public static int bgr_tablayout_choose = 2131231116;

    public static int bgr_unselect_tab = 2131231117;

    public static int boder_dialog = 2131231118;

    public static int border_item_language_child_un_select = 2131231120;

    public static int border_item_language_select = 2131231121;

    public static int border_item_language_un_select = 2131231122;

    public static int border_item_language_un_select_new = 2131231123;

    public static int btn_stroke = 2131231134;

    public static int but_hand_swipe = 2131231135;

    public static int but_hand_tap = 2131231136;

    public static int custom_icon_ads = 2131231179;

    public static int custom_icon_ads_2 = 2131231180;

    public static int dash = 2131231181;

    public static int drop_shadow_rate_0 = 2131231188;

    public static int ic_arrow_down = 2131231290;

    public static int ic_arrow_left = 2131231292;

    public static int ic_arrow_right = 2131231293;

    public static int ic_back = 2131231294;

    public static int ic_back_2 = 2131231295;

    public static int ic_bg_btn_per_disable = 2131231296;

    public static int ic_bg_btn_per_enable = 2131231297;

    public static int ic_bg_close = 2131231298;

    public static int ic_bg_top_lang = 2131231299;

    public static int ic_cancel_share = 2131231306;

    public static int ic_categories_down = 2131231307;

    public static int ic_categories_up = 2131231308;

    public static int ic_check_box = 2131231310;

    public static int ic_check_box_done = 2131231311;

    public static int ic_checked_new = 2131231313;

    public static int ic_choose = 2131231314;

    public static int ic_close = 2131231317;

    public static int ic_close_nativefull = 2131231319;

    public static int ic_config_setting = 2131231320;

    public static int ic_cur_item = 2131231321;

    public static int ic_del_favorite = 2131231322;

    public static int ic_done_2 = 2131231323;

    public static int ic_done_language = 2131231324;

    public static int ic_dot_onboarding_1 = 2131231325;

    public static int ic_dot_onboarding_2 = 2131231326;

    public static int ic_dot_onboarding_3 = 2131231327;

    public static int ic_dot_onboarding_4 = 2131231328;

    public static int ic_exit = 2131231330;

    public static int ic_exit_toast = 2131231331;

    public static int ic_frag_favorite = 2131231332;

    public static int ic_frag_favorite_selected = 2131231333;

    public static int ic_frag_home = 2131231334;

    public static int ic_frag_home_selected = 2131231335;

    public static int ic_frag_setting = 2131231336;

    public static int ic_frag_setting_selected = 2131231337;

    public static int ic_gg_play = 2131231338;

    public static int ic_home = 2131231339;

    public static int ic_language = 2131231341;

    public static int ic_launcher_background = 2131231342;

    public static int ic_launcher_foreground = 2131231343;

    public static int ic_live_favorite = 2131231344;

    public static int ic_live_favorite_selected = 2131231345;

    public static int ic_lock_screen_notification = 2131231346;

    public static int ic_logo = 2131231347;

    public static int ic_permission = 2131231359;

    public static int ic_privacy = 2131231360;

    public static int ic_rate_app = 2131231361;

    public static int ic_rate_star_off = 2131231362;

    public static int ic_rate_star_off_5 = 2131231363;

    public static int ic_rate_star_on = 2131231364;

    public static int ic_setting = 2131231366;

    public static int ic_setting_live = 2131231367;

    public static int ic_share = 2131231368;

    public static int ic_share_scr = 2131231369;

    public static int ic_share_with_friend = 2131231370;

    public static int ic_sw_off = 2131231377;

    public static int ic_sw_on = 2131231378;

    public static int ic_switch = 2131231379;

    public static int ic_un_choose = 2131231380;

    public static int ic_uncheck_new = 2131231381;

    public static int ic_uninstall = 2131231382;

    public static int ic_view_select = 2131231383;

    public static int ic_view_un_select = 2131231384;

    public static int ic_wallpaper_all_screen = 2131231385;

    public static int ic_wallpaper_home_screen = 2131231386;

    public static int ic_wallpaper_lock_screen = 2131231387;

    public static int icon_cancel = 2131231388;

    public static int icon_done = 2131231389;

    public static int img_bg_dialog_update = 2131231390;

    public static int img_bg_home = 2131231391;

    public static int img_bg_splash = 2131231392;

    public static int img_bg_success = 2131231393;

    public static int img_bg_text_intro = 2131231394;

    public static int img_bg_toast = 2131231395;

    public static int img_favorite_sample = 2131231396;

    public static int img_frame_wallpaper = 2131231397;

    public static int img_intro_1 = 2131231398;

    public static int img_intro_2 = 2131231399;

    public static int img_intro_3 = 2131231400;

    public static int img_intro_4 = 2131231401;

    public static int img_intro_new_1 = 2131231402;

    public static int img_intro_new_2 = 2131231403;

    public static int img_intro_new_3 = 2131231404;

    public static int img_intro_new_4 = 2131231405;

    public static int img_rate_0 = 2131231406;

    public static int img_rate_1 = 2131231407;

    public static int img_rate_2 = 2131231408;

    public static int img_rate_3 = 2131231409;

    public static int img_rate_4 = 2131231410;

    public static int img_rate_5 = 2131231411;

    public static int img_survey = 2131231412;

    public static int img_zipper_1 = 2131231413;

    public static int logo = 2131231415;

    public static int noborder_ads = 2131231632;

    public static int ob1 = 2131231647;

    public static int ob2 = 2131231648;

    public static int ob3 = 2131231649;

    public static int preset_1 = 2131231653;

    public static int preset_10 = 2131231654;

    public static int preset_11 = 2131231655;

    public static int preset_12 = 2131231656;

    public static int preset_13 = 2131231657;

    public static int preset_14 = 2131231658;

    public static int preset_15 = 2131231659;

    public static int preset_16 = 2131231660;

    public static int preset_17 = 2131231661;

    public static int preset_18 = 2131231662;

    public static int preset_19 = 2131231663;

    public static int preset_2 = 2131231664;

    public static int preset_20 = 2131231665;

    public static int preset_21 = 2131231666;

    public static int preset_22 = 2131231667;

    public static int preset_23 = 2131231668;

    public static int preset_24 = 2131231669;

    public static int preset_25 = 2131231670;

    public static int preset_26 = 2131231671;

    public static int preset_27 = 2131231672;

    public static int preset_28 = 2131231673;

    public static int preset_29 = 2131231674;

    public static int preset_3 = 2131231675;

    public static int preset_30 = 2131231676;

    public static int preset_31 = 2131231677;

    public static int preset_32 = 2131231678;

    public static int preset_33 = 2131231679;

    public static int preset_34 = 2131231680;

    public static int preset_35 = 2131231681;

    public static int preset_36 = 2131231682;

    public static int preset_37 = 2131231683;

    public static int preset_38 = 2131231684;

    public static int preset_39 = 2131231685;

    public static int preset_4 = 2131231686;

    public static int preset_5 = 2131231687;

    public static int preset_6 = 2131231688;

    public static int preset_7 = 2131231689;

    public static int preset_8 = 2131231690;

    public static int preset_9 = 2131231691;

    public static int rippleeffect = 2131231693;

    public static int tab_bgr_setting = 2131231695;

    public static int tab_color_selector = 2131231696;

    public static int tab_divider = 2131231697;

    public static int tab_select = 2131231698;

    public static int tab_un_select = 2131231699;

    public static int toggle_on_off = 2131231701;

    public static int view_select = 2131231895;

    public static int view_un_select = 2131231896;

    public static int zipper_background_1 = 2131231897;

    public static int zipper_bg_mask = 2131231898;

    public static int zipper_theme_1 = 2131231899;

    private drawable() {
    }
  }

  public final static class font {
    public static int aclonica_regular = 2131296256;

    public static int bevietnampro_bold = 2131296257;

    public static int nunito_black = 2131296258;

    public static int nunito_black_italic = 2131296259;

    public static int nunito_bold = 2131296260;

    public static int nunito_bold_italic = 2131296261;

    public static int nunito_extra_bold = 2131296262;

    public static int nunito_extra_bold_italic = 2131296263;

    public static int nunito_extra_light = 2131296264;

    public static int nunito_extra_light_italic = 2131296265;

    public static int nunito_italic = 2131296266;

    public static int nunito_light = 2131296267;

    public static int nunito_light_italic = 2131296268;

    public static int nunito_medium = 2131296269;

    public static int nunito_medium_italic = 2131296270;

    public static int nunito_regular = 2131296271;

    public static int nunito_semi_bold = 2131296272;

    public static int nunito_semi_bold_italic = 2131296273;

    public static int roboto_condensed_black = 2131296274;

    public static int roboto_condensed_black_italic = 2131296275;

    public static int roboto_condensed_bold = 2131296276;

    public static int roboto_condensed_bold_italic = 2131296277;

    public static int roboto_condensed_extra_bold = 2131296278;

    public static int roboto_condensed_extra_bold_italic = 2131296279;

    public static int roboto_condensed_extra_light = 2131296280;

    public static int roboto_condensed_extra_light_italic = 2131296281;

    public static int roboto_condensed_italic = 2131296282;

    public static int roboto_condensed_light = 2131296283;

    public static int roboto_condensed_light_italic = 2131296284;

    public static int roboto_condensed_medium = 2131296285;

    public static int roboto_condensed_medium_italic = 2131296286;

    public static int roboto_condensed_regular = 2131296287;

    public static int roboto_condensed_semi_bold = 2131296288;

    public static int roboto_condensed_semi_bold_italic = 2131296289;

    public static int roboto_condensed_thin = 2131296290;

    public static int roboto_condensed_thin_italic = 2131296291;

    private font() {
    }
  }

  public final static class anim {
    public static int anim_scale_out = 2130771980;

    public static int fade_in = 2130771997;

    public static int fade_out = 2130771998;

    public static int heart_beat = 2130772000;

    public static int slide_down = 2130772018;

    public static int slide_down_in = 2130772019;

    public static int slide_down_out = 2130772020;

    public static int slide_down_out_small = 2130772021;

    public static int slide_in = 2130772022;

    public static int slide_in_left_small = 2130772023;

    public static int slide_in_right = 2130772024;

    public static int slide_out = 2130772025;

    public static int slide_out_left = 2130772026;

    public static int slide_out_right = 2130772027;

    public static int slide_up = 2130772028;

    public static int slide_up_in = 2130772029;

    public static int slide_up_in_small = 2130772030;

    private anim() {
    }
  }

  public final static class xml {
    public static int data_extraction_rules = 2132148226;

    public static int file_paths = 2132148227;

    public static int filepaths = 2132148228;

    public static int my_wallpaper = 2132148231;

    public static int remote_config_defaults = 2132148232;

    public static int shortcuts = 2132148233;

    public static int wallpaper = 2132148234;

    private xml() {
    }
  }

  public final static class mipmap {
    public static int ic_launcher = 2131755008;

    public static int ic_launcher_foreground = 2131755009;

    public static int ic_launcher_round = 2131755010;

    private mipmap() {
    }
  }

  public final static class raw {
    public static int animation_hand = 2131886080;

    public static int done = 2131886086;

    public static int guide = 2131886089;

    public static int loading_ads_resume = 2131886091;

    public static int loading_dog = 2131886092;

    public static int loading_pate = 2131886093;

    public static int loading_splash = 2131886094;

    public static int loading_voi = 2131886095;

    public static int set_wallpaper_loading = 2131886098;

    public static int success = 2131886099;

    public static int tap = 2131886100;

    private raw() {
    }
  }

  public final static class layout {
    public static int activity_apply_succcess = 2131558428;

    public static int activity_detail_wallpaper = 2131558429;

    public static int activity_favorite = 2131558430;

    public static int activity_home = 2131558431;

    public static int activity_intro_four = 2131558432;

    public static int activity_intro_one = 2131558433;

    public static int activity_intro_three = 2131558434;

    public static int activity_intro_two = 2131558435;

    public static int activity_keep_user = 2131558436;

    public static int activity_language = 2131558437;

    public static int activity_onboarding = 2131558438;

    public static int activity_onboarding_new = 2131558439;

    public static int activity_permission = 2131558440;

    public static int activity_setting = 2131558441;

    public static int activity_splash = 2131558442;

    public static int activity_success = 2131558443;

    public static int activity_survey_user = 2131558444;

    public static int activity_wallpaper = 2131558445;

    public static int activity_wallpaper3d_activity = 2131558446;

    public static int activity_wallpaper_live_view = 2131558447;

    public static int activity_wallpaper_screen = 2131558448;

    public static int activity_zip_lock = 2131558449;

    public static int ads_native_bot = 2131558452;

    public static int ads_native_bot_full_ads = 2131558453;

    public static int ads_native_bot_horizontal_media_left = 2131558454;

    public static int ads_native_bot_horizontal_media_left_dark_theme = 2131558455;

    public static int ads_native_bot_horizontal_media_left_full = 2131558456;

    public static int ads_native_bot_horizontal_media_right = 2131558457;

    public static int ads_native_bot_media_top = 2131558458;

    public static int ads_native_bot_no_media = 2131558459;

    public static int ads_native_full = 2131558460;

    public static int ads_native_full_src = 2131558462;

    public static int ads_native_top = 2131558465;

    public static int ads_native_top_full_ads = 2131558466;

    public static int ads_native_top_new = 2131558467;

    public static int ads_native_top_no_media = 2131558468;

    public static int ads_shimmer_native_small = 2131558469;

    public static int bottom_sheet_dialog_permission = 2131558485;

    public static int bottom_sheet_theme = 2131558486;

    public static int config_base_color_button = 2131558495;

    public static int config_checkbox = 2131558496;

    public static int config_checked_color_button = 2131558497;

    public static int config_color_button = 2131558498;

    public static int config_section_checkbox = 2131558499;

    public static int config_section_switch = 2131558500;

    public static int config_seekbar = 2131558501;

    public static int config_spinner = 2131558502;

    public static int config_switch = 2131558503;

    public static int custom_native_buttom_bot_shimer = 2131558507;

    public static int custom_native_language_shimer = 2131558508;

    public static int dialog_exit_app = 2131558524;

    public static int dialog_loading = 2131558525;

    public static int dialog_loading_ads = 2131558526;

    public static int dialog_loading_ads_resume = 2131558527;

    public static int dialog_loading_live_wallpaper = 2131558528;

    public static int dialog_native_full_src = 2131558529;

    public static int dialog_rate = 2131558532;

    public static int dialog_resume_loading = 2131558533;

    public static int dialog_share_image = 2131558534;

    public static int dialog_show_loading = 2131558535;

    public static int dialog_show_success = 2131558536;

    public static int dialog_update_app = 2131558537;

    public static int fragment_all = 2131558554;

    public static int fragment_favorite = 2131558555;

    public static int fragment_home = 2131558556;

    public static int fragment_magic_fluid = 2131558557;

    public static int fragment_preset_fragment_main = 2131558558;

    public static int fragment_setting = 2131558559;

    public static int fragment_video = 2131558560;

    public static int fragment_wallpaper = 2131558561;

    public static int item_ads = 2131558565;

    public static int item_favorite = 2131558566;

    public static int item_guide = 2131558567;

    public static int item_language = 2131558568;

    public static int item_language_child = 2131558569;

    public static int item_onboarding_new = 2131558570;

    public static int item_preset = 2131558571;

    public static int item_theme = 2131558572;

    public static int item_video = 2131558573;

    public static int item_viewpager = 2131558574;

    public static int item_wallpaper = 2131558575;

    public static int item_zipper_theme = 2131558576;

    public static int layout_banner_custom = 2131558579;

    public static int layout_color_scale = 2131558580;

    public static int layout_lock_screen = 2131558582;

    public static int layout_modal_bottom_sheet = 2131558583;

    public static int layout_native_button_bot = 2131558586;

    public static int layout_native_button_bot_overlay = 2131558587;

    public static int layout_native_language = 2131558590;

    public static int layout_native_small_buttom_bot = 2131558591;

    public static int native_bot_horizontal_media_left_loading = 2131558711;

    public static int native_bot_horizontal_media_right_loading = 2131558712;

    public static int native_bot_media_top_loading = 2131558713;

    public static int native_button_bot_loading = 2131558714;

    public static int native_button_bot_shimer = 2131558715;

    public static int native_full_screen_loading = 2131558716;

    public static int native_top_full_asd_loading = 2131558718;

    public static int native_top_loading = 2131558719;

    public static int spinner_dropdown_item = 2131558757;

    public static int spinner_item = 2131558758;

    public static int tab_input_tabhost = 2131558761;

    public static int tab_settings = 2131558762;

    public static int toast_custom = 2131558763;

    private layout() {
    }
  }

  public final static class id {
    public static int Loading = 2131361803;

    public static int ad_advertiser = 2131361881;

    public static int ad_app_icon = 2131361882;

    public static int ad_body = 2131361884;

    public static int ad_call_to_action = 2131361885;

    public static int ad_headline = 2131361889;

    public static int ad_media = 2131361890;

    public static int ad_unit_content = 2131361892;

    public static int animationTap = 2131361961;

    public static int animation_view = 2131361962;

    public static int banner = 2131361995;

    public static int banner_container = 2131361997;

    public static int btn = 2131362022;

    public static int btnBack = 2131362024;

    public static int btnCancel = 2131362025;

    public static int btnTryAgain = 2131362029;

    public static int btnUninstall = 2131362030;

    public static int checkColorButton = 2131362049;

    public static int check_item_selected = 2131362050;

    public static int clShowCategories = 2131362055;

    public static int clView = 2131362056;

    public static int colorButton = 2131362064;

    public static int colorScaleButton00 = 2131362065;

    public static int colorScaleButton01 = 2131362066;

    public static int colorScaleButton02 = 2131362067;

    public static int colorScaleButton03 = 2131362068;

    public static int colorScaleButton10 = 2131362069;

    public static int colorScaleButton11 = 2131362070;

    public static int colorScaleButton12 = 2131362071;

    public static int colorScaleButton13 = 2131362072;

    public static int colorScaleButtonBackgr = 2131362073;

    public static int colorScaleSecondPalette = 2131362074;

    public static int constraintLayout = 2131362089;

    public static int ctl = 2131362100;

    public static int cv = 2131362105;

    public static int cvVideo = 2131362106;

    public static int cvWallpaper = 2131362107;

    public static int favorite_zipper = 2131362214;

    public static int firstButton = 2131362219;

    public static int flProcess = 2131362229;

    public static int flZipper = 2131362230;

    public static int fl_shimemr = 2131362232;

    public static int frAds = 2131362236;

    public static int frAdsFull = 2131362237;

    public static int frAdsNative = 2131362238;

    public static int frNativeAds = 2131362239;

    public static int fr_ads = 2131362240;

    public static int fr_native_ads = 2131362241;

    public static int gl_horizontal_50 = 2131362251;

    public static int icDonot = 2131362268;

    public static int icFeature = 2131362269;

    public static int icOther = 2131362270;

    public static int icTooMany = 2131362271;

    public static int image_back = 2131362282;

    public static int image_close = 2131362283;

    public static int image_preset = 2131362284;

    public static int image_setting = 2131362285;

    public static int image_share = 2131362286;

    public static int imgSurvey = 2131362289;

    public static int img_guide = 2131362290;

    public static int imv_apply_selected = 2131362292;

    public static int imv_back = 2131362293;

    public static int imv_close = 2131362294;

    public static int imv_qr = 2131362295;

    public static int iv = 2131362308;

    public static int ivArrow = 2131362309;

    public static int ivBack = 2131362310;

    public static int ivBackgroundPreview = 2131362311;

    public static int ivBg = 2131362313;

    public static int ivBgPer = 2131362314;

    public static int ivDel = 2131362315;

    public static int ivDot = 2131362316;

    public static int ivEdit = 2131362317;

    public static int ivExit = 2131362318;

    public static int ivExitCd = 2131362319;

    public static int ivExitCdAct = 2131362320;

    public static int ivFavorite = 2131362321;

    public static int ivFlag = 2131362322;

    public static int ivFrame = 2131362323;

    public static int ivHome = 2131362324;

    public static int ivIconRate = 2131362325;

    public static int ivLang = 2131362326;

    public static int ivPP = 2131362327;

    public static int ivPreview = 2131362328;

    public static int ivRate = 2131362329;

    public static int ivSample = 2131362330;

    public static int ivSelect = 2131362331;

    public static int ivShare = 2131362332;

    public static int ivWallpaper = 2131362333;

    public static int ivZipper = 2131362334;

    public static int ivZipperBackground = 2131362335;

    public static int ivZipperTheme = 2131362336;

    public static int iv_back = 2131362337;

    public static int iv_done = 2131362338;

    public static int lBgr = 2131362341;

    public static int layoutToolbar = 2131362346;

    public static int layout_bottom_sheet = 2131362348;

    public static int layout_native = 2131362349;

    public static int layout_toolbar = 2131362350;

    public static int linearLayout = 2131362359;

    public static int ll = 2131362363;

    public static int ll1 = 2131362364;

    public static int llDonotNeed = 2131362365;

    public static int llFavorite = 2131362366;

    public static int llFeature = 2131362367;

    public static int llOther = 2131362368;

    public static int llRate = 2131362369;

    public static int llTooMany = 2131362370;

    public static int llWallpaper = 2131362371;

    public static int llZipLock = 2131362372;

    public static int ll_ads = 2131362373;

    public static int lottie = 2131362375;

    public static int lottieLoading = 2131362376;

    public static int main = 2131362380;

    public static int native_ads = 2131362629;

    public static int navtive_language = 2131362641;

    public static int progress = 2131362702;

    public static int rate1 = 2131362708;

    public static int rate2 = 2131362709;

    public static int rate3 = 2131362710;

    public static int rate4 = 2131362711;

    public static int rate5 = 2131362712;

    public static int rcl_language = 2131362714;

    public static int rcvChild = 2131362715;

    public static int rcvFavorite = 2131362716;

    public static int rcvZipperTheme = 2131362717;

    public static int rcv_main_preset = 2131362718;

    public static int re_banner = 2131362719;

    public static int recycle_preset = 2131362721;

    public static int recycler_view = 2131362722;

    public static int recycler_view_all = 2131362723;

    public static int rl = 2131362739;

    public static int rlCategories = 2131362740;

    public static int rlLang = 2131362741;

    public static int rlOverlay = 2131362742;

    public static int rlPP = 2131362743;

    public static int rlRate = 2131362744;

    public static int rlShare = 2131362745;

    public static int rlStorage = 2131362746;

    public static int rlTitle = 2131362747;

    public static int rl_native = 2131362748;

    public static int rvMagicFluid = 2131362753;

    public static int rvVideo = 2131362754;

    public static int rvWallpaper = 2131362755;

    public static int sbLoad = 2131362759;

    public static int sc = 2131362760;

    public static int scOverlay = 2131362761;

    public static int scStorage = 2131362762;

    public static int scroll = 2131362765;

    public static int secondButton = 2131362780;

    public static int seekBar = 2131362782;

    public static int settings_view = 2131362788;

    public static int shimmer = 2131362791;

    public static int shimmerContainerNative = 2131362792;

    public static int shimmer_container_native = 2131362794;

    public static int spinner_indicator = 2131362817;

    public static int surface_view = 2131362841;

    public static int switchButton = 2131362842;

    public static int tabHost = 2131362844;

    public static int tabHostInput2 = 2131362845;

    public static int tabHostScroll = 2131362846;

    public static int tabInputParent2 = 2131362847;

    public static int textView = 2131362869;

    public static int text_item = 2131362874;

    public static int text_name_preset = 2131362875;

    public static int text_set_success = 2131362876;

    public static int text_set_wallpaper = 2131362877;

    public static int text_set_wallpaper_bottom = 2131362878;

    public static int thirdButton = 2131362886;

    public static int tr_backGround = 2131362897;

    public static int tv = 2131362922;

    public static int tv3d = 2131362923;

    public static int tvAction = 2131362924;

    public static int tvCancel = 2131362925;

    public static int tvCategories = 2131362926;

    public static int tvCd = 2131362927;

    public static int tvCongratulations = 2131362928;

    public static int tvContent = 2131362929;

    public static int tvDes = 2131362930;

    public static int tvDesRate = 2131362931;

    public static int tvDraw = 2131362932;

    public static int tvExit = 2131362933;

    public static int tvGo = 2131362934;

    public static int tvMagicFluid = 2131362935;

    public static int tvName = 2131362936;

    public static int tvNoti = 2131362937;

    public static int tvOce = 2131362938;

    public static int tvPer = 2131362939;

    public static int tvProcess = 2131362940;

    public static int tvRate = 2131362941;

    public static int tvSetWallpaper = 2131362942;

    public static int tvSetting = 2131362943;

    public static int tvShare = 2131362944;

    public static int tvStay = 2131362945;

    public static int tvStill = 2131362946;

    public static int tvStorage = 2131362947;

    public static int tvTitle = 2131362948;

    public static int tvTitleRate = 2131362949;

    public static int tvUpdate = 2131362950;

    public static int tvVideo = 2131362951;

    public static int tvZipperLock = 2131362952;

    public static int tv_3d = 2131362953;

    public static int tv_all = 2131362954;

    public static int tv_feature = 2131362956;

    public static int tv_get_start = 2131362958;

    public static int tv_live_goto_settings = 2131362959;

    public static int tv_magic = 2131362960;

    public static int tv_new = 2131362961;

    public static int tv_parallax = 2131362962;

    public static int tv_trending = 2131362964;

    public static int tv_video = 2131362965;

    public static int txtAds = 2131362966;

    public static int txt_title = 2131362967;

    public static int vAnim = 2131362974;

    public static int vBody = 2131362975;

    public static int vLoading = 2131362976;

    public static int vMedia = 2131362977;

    public static int vSubLang = 2131362978;

    public static int vTrans = 2131362979;

    public static int video = 2131362982;

    public static int view = 2131362984;

    public static int viewPager = 2131362985;

    public static int view_1 = 2131362986;

    public static int view_2 = 2131362987;

    public static int view_3 = 2131362988;

    public static int view_4 = 2131362989;

    public static int view_ad_media = 2131362990;

    public static int view_advertiser = 2131362991;

    public static int view_app_icon = 2131362992;

    public static int view_body = 2131362993;

    public static int view_call_to_action = 2131362994;

    public static int view_head_line = 2131362995;

    public static int view_pager2 = 2131362997;

    public static int zipperView = 2131363016;

    private id() {
    }
  }

  public final static class string {
    public static int Oh_no = 2131951617;

    public static int Please_feedback = 2131951618;

    public static int Please_leave_us_some_feedback = 2131951619;

    public static int Send = 2131951620;

    public static int Send_Email = 2131951621;

    public static int Thank_for_your_feedback = 2131951622;

    public static int Thank_you = 2131951623;

    public static int The_best_we_can_get = 2131951624;

    public static int There_is_no = 2131951625;

    public static int We_are_working = 2131951626;

    public static int We_greatly_appreciate = 2131951627;

    public static int We_like_you_too = 2131951628;

    public static int Writing_something = 2131951629;

    public static int ad_is_loading = 2131951657;

    public static int adjust_token = 2131951658;

    public static int all = 2131951718;

    public static int app_flyer = 2131951720;

    public static int app_id = 2131951721;

    public static int app_name = 2131951722;

    public static int appopen_resume = 2131951735;

    public static int arabic = 2131951736;

    public static int ba_de = 2131951737;

    public static int banner = 2131951738;

    public static int banner_all = 2131951739;

    public static int banner_splash_uninstall = 2131951740;

    public static int bengal = 2131951741;

    public static int channel_description = 2131951760;

    public static int channel_name = 2131951761;

    public static int chinese_simplified = 2131951765;

    public static int chinese_traditional = 2131951766;

    public static int click_to_step_by_step_for_require_permission = 2131951768;

    public static int color = 2131951769;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951770;

    public static int congratulations = 2131951812;

    public static int des_keep_user = 2131951817;

    public static int des_rate_0 = 2131951818;

    public static int des_rate_1_2_3 = 2131951819;

    public static int des_rate_4_5 = 2131951820;

    public static int des_update = 2131951821;

    public static int do_you_want_exit = 2131951822;

    public static int download_success = 2131951823;

    public static int effects = 2131951841;

    public static int english = 2131951842;

    public static int error_dont_support_live_wallpaper = 2131951844;

    public static int exit = 2131951846;

    public static int facebook_app_id = 2131951905;

    public static int facebook_client_token = 2131951906;

    public static int favorite = 2131951910;

    public static int feature = 2131951912;

    public static int feature_does_not_working = 2131951913;

    public static int fluid = 2131951914;

    public static int french = 2131951915;

    public static int gcm_defaultSenderId = 2131951916;

    public static int german = 2131951917;

    public static int get_started = 2131951918;

    public static int google_api_key = 2131951919;

    public static int google_app_id = 2131951920;

    public static int google_crash_reporting_api_key = 2131951921;

    public static int google_storage_bucket = 2131951922;

    public static int hindi = 2131951924;

    public static int history = 2131951925;

    public static int home = 2131951926;

    public static int home_screen = 2131951927;

    public static int home_screen_and_lock_screen = 2131951928;

    public static int i_do_not_need_it = 2131951929;

    public static int indonesian = 2131951931;

    public static int input = 2131951932;

    public static int inter_back = 2131951933;

    public static int inter_favorite = 2131951934;

    public static int inter_home = 2131951935;

    public static int inter_intro = 2131951936;

    public static int inter_setwall = 2131951937;

    public static int inter_splash = 2131951938;

    public static int inter_splash_uninstall = 2131951939;

    public static int inter_wallpaper = 2131951940;

    public static int inter_ziplock = 2131951941;

    public static int inverse_stream = 2131951942;

    public static int issues_encountered_during_usage = 2131951943;

    public static int italian = 2131951944;

    public static int japanese = 2131951946;

    public static int korean = 2131951947;

    public static int label_uninstall = 2131951948;

    public static int language = 2131951949;

    public static int loading = 2131951959;

    public static int lock_screen = 2131951961;

    public static int magic_fuild = 2131951984;

    public static int may_be_later = 2131952007;

    public static int native_all = 2131952096;

    public static int native_exit = 2131952098;

    public static int native_full = 2131952099;

    public static int native_full_splash = 2131952100;

    public static int native_home = 2131952102;

    public static int native_intro1 = 2131952103;

    public static int native_intro2 = 2131952104;

    public static int native_intro3 = 2131952105;

    public static int native_intro4 = 2131952106;

    public static int native_introfull_2 = 2131952107;

    public static int native_introfull_3 = 2131952108;

    public static int native_keep_user = 2131952109;

    public static int native_language = 2131952110;

    public static int native_language1 = 2131952111;

    public static int native_language_group = 2131952112;

    public static int native_permission = 2131952114;

    public static int native_permission_inapp = 2131952115;

    public static int native_permission_overlay = 2131952116;

    public static int native_permission_storage = 2131952117;

    public static int native_survey_user = 2131952118;

    public static int native_wallpaper_1 = 2131952119;

    public static int native_wallpaper_2 = 2131952120;

    public static int native_wallpaper_3 = 2131952121;

    public static int native_ziplock_1 = 2131952122;

    public static int native_ziplock_2 = 2131952123;

    public static int next = 2131952124;

    public static int no = 2131952125;

    public static int no_browser = 2131952126;

    public static int none = 2131952127;

    public static int not_supported = 2131952129;

    public static int ok = 2131952142;

    public static int other = 2131952143;

    public static int parallax = 2131952144;

    public static int per_error = 2131952150;

    public static int permission = 2131952151;

    public static int please_choose_issues = 2131952152;

    public static int please_feedback = 2131952153;

    public static int please_give_us_some_feedback = 2131952154;

    public static int please_select_language = 2131952155;

    public static int portuguese = 2131952156;

    public static int portuguese_brazil = 2131952157;

    public static int portuguese_portugal = 2131952158;

    public static int privacy_policy = 2131952160;

    public static int project_id = 2131952161;

    public static int quit = 2131952162;

    public static int rate = 2131952163;

    public static int rate_thanks = 2131952164;

    public static int requires_permission_to_use_the_apps_functions = 2131952165;

    public static int rotating_blower = 2131952166;

    public static int russia = 2131952167;

    public static int russian = 2131952168;

    public static int see_all = 2131952180;

    public static int set_wallpaper = 2131952181;

    public static int set_wallpaper_success = 2131952182;

    public static int settings = 2131952183;

    public static int share = 2131952184;

    public static int share_to = 2131952185;

    public static int share_wallpaper = 2131952186;

    public static int sim = 2131952189;

    public static int sink = 2131952190;

    public static int skip = 2131952191;

    public static int source = 2131952192;

    public static int spanish = 2131952193;

    public static int step1 = 2131952195;

    public static int step2 = 2131952196;

    public static int still_want_to_uninstall = 2131952197;

    public static int str_continue = 2131952198;

    public static int str_loading = 2131952199;

    public static int str_next = 2131952200;

    public static int str_overlay = 2131952201;

    public static int str_start = 2131952202;

    public static int str_storage = 2131952203;

    public static int text_1_full = 2131952205;

    public static int text_1_high = 2131952206;

    public static int text_1_low = 2131952207;

    public static int text_1_med = 2131952208;

    public static int text_2_full = 2131952209;

    public static int text_2_high = 2131952210;

    public static int text_2_low = 2131952211;

    public static int text_2_med = 2131952212;

    public static int text_3d_effect = 2131952213;

    public static int text_action = 2131952214;

    public static int text_add_on_touch = 2131952215;

    public static int text_add_up = 2131952216;

    public static int text_along_motion = 2131952217;

    public static int text_amount = 2131952218;

    public static int text_autoplay_burst = 2131952219;

    public static int text_autoplay_sources = 2131952220;

    public static int text_autoplay_speed = 2131952221;

    public static int text_background_color = 2131952222;

    public static int text_best = 2131952223;

    public static int text_black_background = 2131952224;

    public static int text_blur_focus = 2131952225;

    public static int text_border_mode = 2131952226;

    public static int text_brightness = 2131952227;

    public static int text_bubble = 2131952228;

    public static int text_burst_frequency = 2131952229;

    public static int text_burst_on_app_resume = 2131952230;

    public static int text_cancel = 2131952231;

    public static int text_cartoon_colors = 2131952232;

    public static int text_cloud_1 = 2131952233;

    public static int text_cloud_2 = 2131952234;

    public static int text_color_brightness = 2131952235;

    public static int text_color_change = 2131952236;

    public static int text_color_mixing = 2131952237;

    public static int text_color_mode = 2131952238;

    public static int text_color_palette = 2131952239;

    public static int text_color_saturation = 2131952240;

    public static int text_color_scale = 2131952241;

    public static int text_color_shift = 2131952242;

    public static int text_colors = 2131952243;

    public static int text_constant_speed = 2131952244;

    public static int text_content_guide_1 = 2131952245;

    public static int text_content_guide_2 = 2131952246;

    public static int text_content_guide_3 = 2131952247;

    public static int text_content_guide_4 = 2131952248;

    public static int text_continuously = 2131952249;

    public static int text_cover = 2131952250;

    public static int text_cover_edge = 2131952251;

    public static int text_custom_light_position = 2131952252;

    public static int text_diagonal = 2131952253;

    public static int text_direction = 2131952254;

    public static int text_dot = 2131952255;

    public static int text_double_palette = 2131952256;

    public static int text_draw_with_paint = 2131952257;

    public static int text_draw_with_particles = 2131952258;

    public static int text_energy = 2131952259;

    public static int text_far = 2131952260;

    public static int text_fill_screen = 2131952261;

    public static int text_fire = 2131952262;

    public static int text_fluid = 2131952263;

    public static int text_fluid_texture = 2131952264;

    public static int text_fluid_type = 2131952265;

    public static int text_glow_shadow = 2131952266;

    public static int text_glow_shadow_quality = 2131952267;

    public static int text_gravity = 2131952268;

    public static int text_high = 2131952269;

    public static int text_highlight_edges_details = 2131952270;

    public static int text_horizontal = 2131952271;

    public static int text_how_colors_mix_when_particles_appear_on_top_of_paint_or_each_other = 2131952272;

    public static int text_ice = 2131952273;

    public static int text_image_quality = 2131952274;

    public static int text_intensity = 2131952275;

    public static int text_inverse_shadows_rays = 2131952276;

    public static int text_invert_colors = 2131952277;

    public static int text_jello = 2131952278;

    public static int text_kaleidoscope = 2131952279;

    public static int text_length = 2131952280;

    public static int text_lifetime = 2131952281;

    public static int text_light = 2131952282;

    public static int text_light_color = 2131952283;

    public static int text_line = 2131952284;

    public static int text_low = 2131952285;

    public static int text_lowest = 2131952286;

    public static int text_magic_1 = 2131952287;

    public static int text_magic_2 = 2131952288;

    public static int text_magic_palette = 2131952289;

    public static int text_medium = 2131952290;

    public static int text_mid = 2131952291;

    public static int text_mirror = 2131952292;

    public static int text_mix_colors = 2131952293;

    public static int text_mode = 2131952294;

    public static int text_multi_image = 2131952295;

    public static int text_near = 2131952296;

    public static int text_on_click = 2131952297;

    public static int text_only_reflections_glow = 2131952298;

    public static int text_palette_with_background = 2131952299;

    public static int text_pattern = 2131952300;

    public static int text_position_x = 2131952301;

    public static int text_position_y = 2131952302;

    public static int text_random = 2131952303;

    public static int text_random_colors = 2131952304;

    public static int text_random_motion = 2131952305;

    public static int text_rate_us = 2131952306;

    public static int text_scale = 2131952307;

    public static int text_scattering = 2131952308;

    public static int text_self_shadow = 2131952309;

    public static int text_shadow = 2131952310;

    public static int text_shape = 2131952311;

    public static int text_shift_speed = 2131952312;

    public static int text_sim = 2131952313;

    public static int text_simulation_resolution = 2131952314;

    public static int text_simulation_speed = 2131952315;

    public static int text_size = 2131952316;

    public static int text_skip = 2131952317;

    public static int text_smoke = 2131952318;

    public static int text_smoothness = 2131952319;

    public static int text_something_1 = 2131952320;

    public static int text_something_2 = 2131952321;

    public static int text_something_3 = 2131952322;

    public static int text_something_4 = 2131952323;

    public static int text_speed = 2131952324;

    public static int text_stream = 2131952325;

    public static int text_swirliness = 2131952326;

    public static int text_texture = 2131952327;

    public static int text_threshold = 2131952328;

    public static int text_title_guide_1 = 2131952329;

    public static int text_title_guide_2 = 2131952330;

    public static int text_title_guide_3 = 2131952331;

    public static int text_title_guide_4 = 2131952332;

    public static int text_trail = 2131952333;

    public static int text_trail_length = 2131952334;

    public static int text_triply_colors = 2131952335;

    public static int text_used_by_shadow = 2131952336;

    public static int text_veins = 2131952337;

    public static int text_vertical = 2131952338;

    public static int text_very_high = 2131952339;

    public static int text_wall = 2131952340;

    public static int text_water = 2131952341;

    public static int text_wrap = 2131952342;

    public static int text_wrap_and_mirror = 2131952343;

    public static int thanks_for_your_feedback = 2131952344;

    public static int this_action_can_contain_ads = 2131952345;

    public static int this_is_a_sample_file_it_cannot_be_manipulated_please_create_your_video = 2131952346;

    public static int title_keep_user = 2131952347;

    public static int title_main = 2131952348;

    public static int title_rate = 2131952349;

    public static int title_update = 2131952350;

    public static int too_many_ads = 2131952351;

    public static int trending = 2131952352;

    public static int try_again = 2131952353;

    public static int turkish = 2131952505;

    public static int two_way_blower = 2131952506;

    public static int txt_all = 2131952507;

    public static int txt_apply = 2131952508;

    public static int txt_cancel = 2131952509;

    public static int txt_continue = 2131952510;

    public static int txt_customize = 2131952511;

    public static int txt_feature = 2131952512;

    public static int txt_liquid_animated_wallpapers = 2131952513;

    public static int txt_more_app = 2131952514;

    public static int txt_new = 2131952515;

    public static int txt_request_record_permission = 2131952516;

    public static int txt_settings = 2131952517;

    public static int txt_share_with_friends = 2131952518;

    public static int txt_trending = 2131952519;

    public static int txt_version = 2131952520;

    public static int txt_vip = 2131952521;

    public static int txt_your_rate = 2131952522;

    public static int uninstall = 2131952523;

    public static int update_now = 2131952524;

    public static int video = 2131952527;

    public static int vortex_type_one = 2131952528;

    public static int vortex_type_two = 2131952529;

    public static int wait_a_moment = 2131952530;

    public static int wallpaper = 2131952531;

    public static int want_to_close_the_app = 2131952532;

    public static int we_are_working_hard_for_a_better_user_experience = 2131952534;

    public static int we_d_greatly_appreciate_if_you_can_rate_us = 2131952535;

    public static int welcome_back = 2131952536;

    public static int yes = 2131952538;

    public static int you_can_select = 2131952539;

    public static int you_have_successfully = 2131952540;

    public static int you_have_successfully_installed_the_wallpaper = 2131952541;

    public static int zipper_lock = 2131952542;

    private string() {
    }
  }

  public final static class style {
    public static int AlertDialogCustom = 2132017155;

    public static int AppTheme_Ads_Custom = 2132017201;

    public static int AppTheme_Ads_Custom2 = 2132017202;

    public static int DialogTheme_transparentt = 2132017484;

    public static int MyCustomTextAppearance = 2132017554;

    public static int SheetDialog = 2132017681;

    public static int StyleBottomSheetDialog = 2132017731;

    public static int TabText = 2132017732;

    public static int Theme_Main = 2132017887;

    public static int ThemeBottomSheetDialog = 2132017966;

    public static int ThemeDialog = 2132017967;

    public static int ThemeDialogFullscreen = 2132017968;

    public static int ThemeShare = 2132018083;

    public static int nativeFullAds = 2132018508;

    public static int spinnerTheme = 2132018509;

    private style() {
    }
  }
}
