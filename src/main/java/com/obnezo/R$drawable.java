/*
 * Maps each drawable name to a fixed int identifier, as public static final fields in one final
 * class that cannot be instantiated. The fields hold no state and call nothing; other code reads a
 * field by name and passes its number to whatever lookup accepts it. Every value is a constant
 * expression. The names run in ascending character order and the values rise by exactly one from
 * the first field to the last, so no two fields share a number. Callers compile against the
 * literal numbers rather than reading this class at run time.
 */
package com.obnezo;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside. It serves purely as a namespace for the constants below, and reading
 * a field needs no object.
 */
public final class R$drawable {
  /**
   * Every field is public static final int with a literal initializer, which makes it a constant
   * variable in Java: the compiler copies its value into each class that reads it. Changing a
   * number here therefore has no effect on a caller until that caller is recompiled. In decimal
   * this first value is 2131230729 (0x7f080000 is 2131230720, plus 9), which is the form it takes
   * when printed with Integer.toString or string concatenation.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;

  /**
   * Each value is one more than the field above it, here 0x7f080009 then 0x7f08000a. The top byte
   * 0x7f is below 0x80, so every value in the class is a positive int and compares greater than
   * zero.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08000a;

  public static final int abc_btn_borderless_material = 0x7f08000b;

  /**
   * Each field is a constant variable with a distinct value, so any of them can serve as a case
   * label in a switch on an int without two labels clashing. Code that compares or stores these
   * numbers depends on the exact values listed here, not on the names.
   */
  public static final int abc_btn_check_material = 0x7f08000c;

  public static final int abc_btn_check_material_anim = 0x7f08000d;

  /**
   * A numeric suffix such as _000 or _015 is only part of the name, not an offset from a base
   * value. For example, 0x7f08000e + 15 is 0x7f08001d, which is abc_edit_text_material, not
   * abc_btn_check_to_on_mtrl_015 (0x7f08000f).
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;

  public static final int abc_btn_colored_material = 0x7f080010;

  public static final int abc_btn_default_mtrl_shape = 0x7f080011;

  public static final int abc_btn_radio_material = 0x7f080012;

  public static final int abc_btn_radio_material_anim = 0x7f080013;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;

  /**
   * The suffixes _00001 and _00012 likewise do not set the numbers: the two fields take the
   * adjacent values 0x7f080016 and 0x7f080017 purely from their name order.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;

  public static final int abc_cab_background_internal_bg = 0x7f080018;

  public static final int abc_cab_background_top_material = 0x7f080019;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;

  public static final int abc_control_background_material = 0x7f08001b;

  public static final int abc_dialog_material_background = 0x7f08001c;

  public static final int abc_edit_text_material = 0x7f08001d;

  public static final int abc_ic_ab_back_material = 0x7f08001e;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;

  public static final int abc_ic_clear_material = 0x7f080020;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;

  public static final int abc_ic_go_search_api_material = 0x7f080022;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;

  public static final int abc_ic_menu_overflow_material = 0x7f080025;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;

  public static final int abc_ic_search_api_material = 0x7f080029;

  public static final int abc_ic_voice_search_api_material = 0x7f08002a;

  public static final int abc_item_background_holo_dark = 0x7f08002b;

  public static final int abc_item_background_holo_light = 0x7f08002c;

  public static final int abc_list_divider_material = 0x7f08002d;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;

  public static final int abc_list_focused_holo = 0x7f08002f;

  public static final int abc_list_longpressed_holo = 0x7f080030;

  public static final int abc_list_pressed_holo_dark = 0x7f080031;

  public static final int abc_list_pressed_holo_light = 0x7f080032;

  /**
   * The dark and light variants sit next to each other (0x7f080033 and 0x7f080034) only because
   * their names differ in the last word. Nothing pairs them other than that name order.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080036;

  public static final int abc_list_selector_holo_dark = 0x7f080037;

  public static final int abc_list_selector_holo_light = 0x7f080038;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003a;

  public static final int abc_ratingbar_indicator_material = 0x7f08003b;

  public static final int abc_ratingbar_material = 0x7f08003c;

  public static final int abc_ratingbar_small_material = 0x7f08003d;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;

  public static final int abc_seekbar_thumb_material = 0x7f080043;

  public static final int abc_seekbar_tick_mark_material = 0x7f080044;

  public static final int abc_seekbar_track_material = 0x7f080045;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;

  public static final int abc_spinner_textfield_background_material = 0x7f080047;

  public static final int abc_star_black_48dp = 0x7f080048;

  public static final int abc_star_half_black_48dp = 0x7f080049;

  public static final int abc_switch_thumb_material = 0x7f08004a;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;

  public static final int abc_tab_indicator_material = 0x7f08004c;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;

  public static final int abc_text_cursor_material = 0x7f08004e;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004f;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080050;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080051;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080054;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080055;

  public static final int abc_textfield_search_material = 0x7f080056;

  public static final int abc_vector_test = 0x7f080057;

  public static final int avd_hide_password = 0x7f080058;

  public static final int avd_show_password = 0x7f080059;

  public static final int btn_checkbox_checked_mtrl = 0x7f08005a;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08005b;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08005c;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08005d;

  public static final int btn_radio_off_mtrl = 0x7f08005e;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08005f;

  public static final int btn_radio_on_mtrl = 0x7f080060;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080061;

  /**
   * The numbered items form contiguous runs: c1_item1 + 6 = 0x7f080062 + 6 = 0x7f080068, which is
   * c1_item7. The runs have unequal lengths: c1 seven, c2 four, c3 one, c4 two, c5 four, c6 nine,
   * c7 two and c8 one. Stepping through a run by adding to its first value must stop at that run's
   * count, since c1_item1 + 7 is 0x7f080069, which is c2_item1.
   */
  public static final int c1_item1 = 0x7f080062;

  public static final int c1_item2 = 0x7f080063;

  public static final int c1_item3 = 0x7f080064;

  public static final int c1_item4 = 0x7f080065;

  public static final int c1_item5 = 0x7f080066;

  public static final int c1_item6 = 0x7f080067;

  public static final int c1_item7 = 0x7f080068;

  public static final int c2_item1 = 0x7f080069;

  public static final int c2_item2 = 0x7f08006a;

  public static final int c2_item3 = 0x7f08006b;

  public static final int c2_item4 = 0x7f08006c;

  public static final int c3_item1 = 0x7f08006d;

  public static final int c4_item1 = 0x7f08006e;

  public static final int c4_item2 = 0x7f08006f;

  public static final int c5_item1 = 0x7f080070;

  public static final int c5_item2 = 0x7f080071;

  public static final int c5_item3 = 0x7f080072;

  public static final int c5_item4 = 0x7f080073;

  /**
   * The c6 run is the longest, from 0x7f080074 to c6_item9 at 0x7f08007c (0x74 + 8). The very next
   * number, 0x7f08007d, already belongs to c7_item1.
   */
  public static final int c6_item1 = 0x7f080074;

  public static final int c6_item2 = 0x7f080075;

  public static final int c6_item3 = 0x7f080076;

  public static final int c6_item4 = 0x7f080077;

  public static final int c6_item5 = 0x7f080078;

  public static final int c6_item6 = 0x7f080079;

  public static final int c6_item7 = 0x7f08007a;

  public static final int c6_item8 = 0x7f08007b;

  public static final int c6_item9 = 0x7f08007c;

  public static final int c7_item1 = 0x7f08007d;

  public static final int c7_item2 = 0x7f08007e;

  /**
   * c8_item1 is the only member of its run and takes a single number, 0x7f08007f. The next value,
   * 0x7f080080, starts the com_mixpanel_android names.
   */
  public static final int c8_item1 = 0x7f08007f;

  /**
   * The com_mixpanel_android names run from 0x7f080080 to 0x7f0800a8 and sort ahead of the common_
   * names because '_' sorts before 'm'. They stay together only because they share a prefix.
   */
  public static final int com_mixpanel_android_arrowleft = 0x7f080080;

  public static final int com_mixpanel_android_arrowleft_faded = 0x7f080081;

  public static final int com_mixpanel_android_arrowleft_insets = 0x7f080082;

  /**
   * The plain, _faded, _insets and _states forms of arrowleft are four separate numbers,
   * 0x7f080080 through 0x7f080083. Switching to another form means reading a different field, not
   * adjusting a value.
   */
  public static final int com_mixpanel_android_arrowleft_states = 0x7f080083;

  public static final int com_mixpanel_android_arrowright = 0x7f080084;

  public static final int com_mixpanel_android_arrowright_faded = 0x7f080085;

  public static final int com_mixpanel_android_arrowright_insets = 0x7f080086;

  public static final int com_mixpanel_android_arrowright_states = 0x7f080087;

  public static final int com_mixpanel_android_checkmark = 0x7f080088;

  public static final int com_mixpanel_android_checkmark_states = 0x7f080089;

  public static final int com_mixpanel_android_choice_first_states = 0x7f08008a;

  public static final int com_mixpanel_android_choice_last_states = 0x7f08008b;

  public static final int com_mixpanel_android_choice_middle_states = 0x7f08008c;

  public static final int com_mixpanel_android_close = 0x7f08008d;

  public static final int com_mixpanel_android_close_new = 0x7f08008e;

  public static final int com_mixpanel_android_ic_bell = 0x7f08008f;

  public static final int com_mixpanel_android_ic_clipboard_checkmark = 0x7f080090;

  public static final int com_mixpanel_android_ic_coin = 0x7f080091;

  public static final int com_mixpanel_android_ic_flag = 0x7f080092;

  public static final int com_mixpanel_android_ic_gear = 0x7f080093;

  public static final int com_mixpanel_android_ic_inbox = 0x7f080094;

  public static final int com_mixpanel_android_ic_megaphone = 0x7f080095;

  public static final int com_mixpanel_android_ic_phone = 0x7f080096;

  public static final int com_mixpanel_android_ic_rocket = 0x7f080097;

  public static final int com_mixpanel_android_ic_sale_tag = 0x7f080098;

  public static final int com_mixpanel_android_ic_sync = 0x7f080099;

  public static final int com_mixpanel_android_ic_trophy = 0x7f08009a;

  public static final int com_mixpanel_android_ic_vip = 0x7f08009b;

  public static final int com_mixpanel_android_ic_warning = 0x7f08009c;

  public static final int com_mixpanel_android_logo = 0x7f08009d;

  public static final int com_mixpanel_android_mini_inapp_rounded = 0x7f08009e;

  public static final int com_mixpanel_android_nocolor_list = 0x7f08009f;

  public static final int com_mixpanel_android_rounded_bottom = 0x7f0800a0;

  public static final int com_mixpanel_android_rounded_bottom_selected = 0x7f0800a1;

  public static final int com_mixpanel_android_rounded_top = 0x7f0800a2;

  public static final int com_mixpanel_android_rounded_top_selected = 0x7f0800a3;

  public static final int com_mixpanel_android_square = 0x7f0800a4;

  public static final int com_mixpanel_android_square_dropshadow = 0x7f0800a5;

  public static final int com_mixpanel_android_square_nodropshadow = 0x7f0800a6;

  public static final int com_mixpanel_android_square_selected = 0x7f0800a7;

  public static final int com_mixpanel_android_text_answer_border = 0x7f0800a8;

  public static final int common_full_open_on_phone = 0x7f0800a9;

  /**
   * The icon names split into dark and light forms, each with _focused, _normal and
   * _normal_background variants. common_google_signin_btn_icon_disabled (0x7f0800ae) has no such
   * split, so code that picks by theme reaches that one field in both cases.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f0800aa;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800ab;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800ac;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800ad;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0800ae;

  public static final int common_google_signin_btn_icon_light = 0x7f0800af;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0800b0;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0800b1;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800b2;

  public static final int common_google_signin_btn_text_dark = 0x7f0800b3;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0800b4;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0800b5;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800b6;

  public static final int common_google_signin_btn_text_disabled = 0x7f0800b7;

  public static final int common_google_signin_btn_text_light = 0x7f0800b8;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0800b9;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0800ba;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800bb;

  public static final int crop_image_menu_flip = 0x7f0800bc;

  public static final int crop_image_menu_rotate_left = 0x7f0800bd;

  public static final int crop_image_menu_rotate_right = 0x7f0800be;

  public static final int design_fab_background = 0x7f0800bf;

  public static final int design_ic_visibility = 0x7f0800c0;

  public static final int design_ic_visibility_off = 0x7f0800c1;

  public static final int design_password_eye = 0x7f0800c2;

  public static final int design_snackbar_background = 0x7f0800c3;

  /**
   * The draw_ names form one run from 0x7f0800c4 to draw_visibility_toggle at 0x7f0800dd.
   */
  public static final int draw_bg_expand_add = 0x7f0800c4;

  public static final int draw_bg_expand_sub = 0x7f0800c5;

  public static final int draw_bg_toggle_circle = 0x7f0800c6;

  public static final int draw_bg_toggle_firm_logo_rectangle = 0x7f0800c7;

  public static final int draw_bg_toggle_month_logo_rectangle = 0x7f0800c8;

  public static final int draw_bg_toggle_rectangle = 0x7f0800c9;

  public static final int draw_bg_white_fab_text = 0x7f0800ca;

  public static final int draw_cancel_rect = 0x7f0800cb;

  public static final int draw_expand_add_sub_bg = 0x7f0800cc;

  public static final int draw_expert_message = 0x7f0800cd;

  public static final int draw_home_white = 0x7f0800ce;

  public static final int draw_noti_background = 0x7f0800cf;

  public static final int draw_noti_counter_green = 0x7f0800d0;

  public static final int draw_noti_coupon_red = 0x7f0800d1;

  public static final int draw_remove_button = 0x7f0800d2;

  public static final int draw_send_me_sample_language_button = 0x7f0800d3;

  public static final int draw_sender_message = 0x7f0800d4;

  public static final int draw_setting_profile_bg = 0x7f0800d5;

  public static final int draw_signin_button = 0x7f0800d6;

  public static final int draw_signup_button = 0x7f0800d7;

  public static final int draw_tab_indicator_color = 0x7f0800d8;

  public static final int draw_toast_error_bg = 0x7f0800d9;

  public static final int draw_toast_success_bg = 0x7f0800da;

  public static final int draw_view_pager_indicator_grey = 0x7f0800db;

  public static final int draw_view_pager_indicator_white = 0x7f0800dc;

  public static final int draw_visibility_toggle = 0x7f0800dd;

  public static final int fingerprint_dialog_error = 0x7f0800de;

  public static final int fingerprint_dialog_fp_icon = 0x7f0800df;

  public static final int firm_logo = 0x7f0800e0;

  public static final int get_market = 0x7f0800e1;

  public static final int google_icon = 0x7f0800e2;

  /**
   * google_icon (0x7f0800e2) sorts before googleg_ because '_' comes before 'g', and googlepay_
   * follows at 0x7f0800e5. Neighbouring values therefore reflect spelling, not any grouping by
   * use.
   */
  public static final int googleg_disabled_color_18 = 0x7f0800e3;

  public static final int googleg_standard_color_18 = 0x7f0800e4;

  public static final int googlepay_button_background = 0x7f0800e5;

  public static final int googlepay_button_background_image = 0x7f0800e6;

  public static final int googlepay_button_content = 0x7f0800e7;

  public static final int home_logo = 0x7f0800e8;

  /**
   * The ic_ names are one run of 69 fields, from 0x7f0800e9 to ic_work at 0x7f08012d (0x12d − 0xe9
   * = 68, plus one).
   */
  public static final int ic_arrow_drop_down = 0x7f0800e9;

  public static final int ic_arrow_drop_down_white_24dp = 0x7f0800ea;

  public static final int ic_arrow_month_drop_down = 0x7f0800eb;

  public static final int ic_baseline_play_circle_filled_24 = 0x7f0800ec;

  public static final int ic_check_white_18dp = 0x7f0800ed;

  public static final int ic_chevron_down = 0x7f0800ee;

  public static final int ic_clock_black_24dp = 0x7f0800ef;

  public static final int ic_close_primary = 0x7f0800f0;

  public static final int ic_close_white_24 = 0x7f0800f1;

  public static final int ic_close_white_28 = 0x7f0800f2;

  public static final int ic_content_copy = 0x7f0800f3;

  public static final int ic_coupon = 0x7f0800f4;

  public static final int ic_delete = 0x7f0800f5;

  public static final int ic_delete_small = 0x7f0800f6;

  public static final int ic_edit = 0x7f0800f7;

  public static final int ic_edit_tool = 0x7f0800f8;

  public static final int ic_empty_dracula = 0x7f0800f9;

  public static final int ic_empty_zhihu = 0x7f0800fa;

  public static final int ic_fab_document = 0x7f0800fb;

  public static final int ic_fab_upload = 0x7f0800fc;

  public static final int ic_file_download_white = 0x7f0800fd;

  public static final int ic_gif = 0x7f0800fe;

  public static final int ic_keyboard_arrow_down = 0x7f0800ff;

  public static final int ic_keyboard_arrow_right_white = 0x7f080100;

  public static final int ic_keyboard_arrow_up = 0x7f080101;

  public static final int ic_keyboard_black_24dp = 0x7f080102;

  public static final int ic_launcher_background = 0x7f080103;

  public static final int ic_launcher_foreground = 0x7f080104;

  public static final int ic_link_add = 0x7f080105;

  public static final int ic_link_add_green = 0x7f080106;

  public static final int ic_link_back = 0x7f080107;

  public static final int ic_link_bank = 0x7f080108;

  public static final int ic_link_card = 0x7f080109;

  public static final int ic_link_chevron = 0x7f08010a;

  public static final int ic_link_close = 0x7f08010b;

  public static final int ic_link_complete = 0x7f08010c;

  public static final int ic_link_error = 0x7f08010d;

  public static final int ic_link_logo = 0x7f08010e;

  /**
   * ic_m3_chip_check sorts before ic_mail because the digit '3' comes before the letter 'a'.
   * Digits therefore place these names ahead of lowercase words that share the same start.
   */
  public static final int ic_m3_chip_check = 0x7f08010f;

  public static final int ic_m3_chip_checked_circle = 0x7f080110;

  public static final int ic_m3_chip_close = 0x7f080111;

  public static final int ic_mail = 0x7f080112;

  public static final int ic_message = 0x7f080113;

  public static final int ic_mtrl_checked_circle = 0x7f080114;

  public static final int ic_mtrl_chip_checked_black = 0x7f080115;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080116;

  public static final int ic_mtrl_chip_close_circle = 0x7f080117;

  public static final int ic_notification_logo = 0x7f080118;

  public static final int ic_person = 0x7f080119;

  public static final int ic_phone = 0x7f08011a;

  public static final int ic_photo_camera = 0x7f08011b;

  public static final int ic_photo_camera_white_24dp = 0x7f08011c;

  public static final int ic_play_circle_outline_white_48dp = 0x7f08011d;

  public static final int ic_plus = 0x7f08011e;

  public static final int ic_policy = 0x7f08011f;

  public static final int ic_preview_radio_off = 0x7f080120;

  public static final int ic_preview_radio_on = 0x7f080121;

  public static final int ic_refresh = 0x7f080122;

  public static final int ic_robot = 0x7f080123;

  public static final int ic_search_white = 0x7f080124;

  public static final int ic_send = 0x7f080125;

  public static final int ic_share_white = 0x7f080126;

  public static final int ic_tenant = 0x7f080127;

  public static final int ic_terms = 0x7f080128;

  public static final int ic_type_pdf = 0x7f080129;

  public static final int ic_upload = 0x7f08012a;

  /**
   * A name that is a prefix of another sorts first and gets the lower number: ic_visibility is
   * 0x7f08012b and ic_visibility_off is 0x7f08012c.
   */
  public static final int ic_visibility = 0x7f08012b;

  public static final int ic_visibility_off = 0x7f08012c;

  public static final int ic_work = 0x7f08012d;

  public static final int imp_dates = 0x7f08012e;

  public static final int info_icon = 0x7f08012f;

  /**
   * The m3_ names come before material_ for the same reason, '3' before 'a', and run from
   * 0x7f080130 to 0x7f080137.
   */
  public static final int m3_appbar_background = 0x7f080130;

  public static final int m3_popupmenu_background_overlay = 0x7f080131;

  public static final int m3_radiobutton_ripple = 0x7f080132;

  public static final int m3_selection_control_ripple = 0x7f080133;

  public static final int m3_tabs_background = 0x7f080134;

  public static final int m3_tabs_line_indicator = 0x7f080135;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080136;

  public static final int m3_tabs_transparent_background = 0x7f080137;

  public static final int material_cursor_drawable = 0x7f080138;

  public static final int material_ic_calendar_black_24dp = 0x7f080139;

  public static final int material_ic_clear_black_24dp = 0x7f08013a;

  public static final int material_ic_edit_black_24dp = 0x7f08013b;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08013c;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08013d;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08013e;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08013f;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080140;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080141;

  public static final int mmlb = 0x7f080142;

  public static final int mtrl_dialog_background = 0x7f080143;

  public static final int mtrl_dropdown_arrow = 0x7f080144;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080145;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080146;

  public static final int mtrl_ic_cancel = 0x7f080147;

  public static final int mtrl_ic_error = 0x7f080148;

  public static final int mtrl_navigation_bar_item_background = 0x7f080149;

  public static final int mtrl_popupmenu_background = 0x7f08014a;

  public static final int mtrl_popupmenu_background_overlay = 0x7f08014b;

  public static final int mtrl_tabs_default_indicator = 0x7f08014c;

  public static final int my_document = 0x7f08014d;

  public static final int navigation_empty_icon = 0x7f08014e;

  /**
   * notification (0x7f08014f) precedes all the notification_ names by the prefix rule, and
   * notify_panel_notification_icon_bg comes after them because 'i' sorts before 'y'.
   */
  public static final int notification = 0x7f08014f;

  public static final int notification_action_background = 0x7f080150;

  public static final int notification_bg = 0x7f080151;

  public static final int notification_bg_low = 0x7f080152;

  public static final int notification_bg_low_normal = 0x7f080153;

  public static final int notification_bg_low_pressed = 0x7f080154;

  public static final int notification_bg_normal = 0x7f080155;

  public static final int notification_bg_normal_pressed = 0x7f080156;

  public static final int notification_icon_background = 0x7f080157;

  public static final int notification_template_icon_bg = 0x7f080158;

  public static final int notification_template_icon_low_bg = 0x7f080159;

  public static final int notification_tile_bg = 0x7f08015a;

  public static final int notify_panel_notification_icon_bg = 0x7f08015b;

  public static final int pay_with_googlepay_button_content = 0x7f08015c;

  public static final int sample_market = 0x7f08015d;

  public static final int settings = 0x7f08015e;

  public static final int space_planner = 0x7f08015f;

  public static final int splash_background_dark = 0x7f080160;

  public static final int splash_logo = 0x7f080161;

  /**
   * The stripe_ names are the largest run, 121 fields from 0x7f080162 to
   * stripe_simple_button_background at 0x7f0801da (0x1da − 0x162 = 120, plus one).
   */
  public static final int stripe_3ds2_ic_amex = 0x7f080162;

  public static final int stripe_3ds2_ic_arrow = 0x7f080163;

  public static final int stripe_3ds2_ic_cartesbancaires = 0x7f080164;

  public static final int stripe_3ds2_ic_discover = 0x7f080165;

  public static final int stripe_3ds2_ic_indicator = 0x7f080166;

  public static final int stripe_3ds2_ic_mastercard = 0x7f080167;

  public static final int stripe_3ds2_ic_unionpay = 0x7f080168;

  public static final int stripe_3ds2_ic_unknown = 0x7f080169;

  public static final int stripe_3ds2_ic_visa = 0x7f08016a;

  public static final int stripe_card_form_view_text_input_layout_background = 0x7f08016b;

  public static final int stripe_card_progress_background = 0x7f08016c;

  public static final int stripe_google_pay_mark = 0x7f08016d;

  public static final int stripe_googlepay_button_no_shadow_background_image_dark = 0x7f08016e;

  public static final int stripe_googlepay_button_no_shadow_background_image_focused_dark = 0x7f08016f;

  public static final int stripe_googlepay_button_no_shadow_background_image_focused_light = 0x7f080170;

  public static final int stripe_googlepay_button_no_shadow_background_image_light = 0x7f080171;

  public static final int stripe_googlepay_button_no_shadow_background_image_pressed_dark = 0x7f080172;

  public static final int stripe_googlepay_button_no_shadow_background_image_pressed_light = 0x7f080173;

  public static final int stripe_googlepay_button_overlay = 0x7f080174;

  public static final int stripe_ic_add_black_32dp = 0x7f080175;

  public static final int stripe_ic_affirm_logo = 0x7f080176;

  public static final int stripe_ic_afterpay_logo = 0x7f080177;

  public static final int stripe_ic_amex = 0x7f080178;

  public static final int stripe_ic_amex_template_32 = 0x7f080179;

  public static final int stripe_ic_bank = 0x7f08017a;

  /**
   * The stripe_ic_bank_ names are 34 fields from 0x7f08017b to 0x7f08019c, directly after
   * stripe_ic_bank at 0x7f08017a. stripe_ic_bank_error and stripe_ic_bank_generic fall inside the
   * same run by spelling, so walking the run by number also passes over them.
   */
  public static final int stripe_ic_bank_affin = 0x7f08017b;

  public static final int stripe_ic_bank_alliance = 0x7f08017c;

  public static final int stripe_ic_bank_ambank = 0x7f08017d;

  public static final int stripe_ic_bank_becs = 0x7f08017e;

  public static final int stripe_ic_bank_boa = 0x7f08017f;

  public static final int stripe_ic_bank_bsn = 0x7f080180;

  public static final int stripe_ic_bank_capitalone = 0x7f080181;

  public static final int stripe_ic_bank_cimb = 0x7f080182;

  public static final int stripe_ic_bank_citi = 0x7f080183;

  public static final int stripe_ic_bank_compass = 0x7f080184;

  public static final int stripe_ic_bank_error = 0x7f080185;

  public static final int stripe_ic_bank_generic = 0x7f080186;

  public static final int stripe_ic_bank_hong_leong = 0x7f080187;

  public static final int stripe_ic_bank_hsbc = 0x7f080188;

  public static final int stripe_ic_bank_islam = 0x7f080189;

  public static final int stripe_ic_bank_kfh = 0x7f08018a;

  public static final int stripe_ic_bank_maybank = 0x7f08018b;

  public static final int stripe_ic_bank_morganchase = 0x7f08018c;

  public static final int stripe_ic_bank_muamalat = 0x7f08018d;

  public static final int stripe_ic_bank_nfcu = 0x7f08018e;

  public static final int stripe_ic_bank_ocbc = 0x7f08018f;

  public static final int stripe_ic_bank_pnc = 0x7f080190;

  public static final int stripe_ic_bank_public = 0x7f080191;

  public static final int stripe_ic_bank_raykat = 0x7f080192;

  public static final int stripe_ic_bank_rhb = 0x7f080193;

  public static final int stripe_ic_bank_standard_chartered = 0x7f080194;

  public static final int stripe_ic_bank_stripe = 0x7f080195;

  public static final int stripe_ic_bank_suntrust = 0x7f080196;

  public static final int stripe_ic_bank_svb = 0x7f080197;

  public static final int stripe_ic_bank_td = 0x7f080198;

  public static final int stripe_ic_bank_uob = 0x7f080199;

  public static final int stripe_ic_bank_usaa = 0x7f08019a;

  public static final int stripe_ic_bank_usbank = 0x7f08019b;

  public static final int stripe_ic_bank_wellsfargo = 0x7f08019c;

  public static final int stripe_ic_checkmark = 0x7f08019d;

  public static final int stripe_ic_checkmark_tinted = 0x7f08019e;

  public static final int stripe_ic_clear = 0x7f08019f;

  public static final int stripe_ic_clearpay_logo = 0x7f0801a0;

  public static final int stripe_ic_cvc = 0x7f0801a1;

  public static final int stripe_ic_cvc_amex = 0x7f0801a2;

  public static final int stripe_ic_delete_symbol = 0x7f0801a3;

  public static final int stripe_ic_diners = 0x7f0801a4;

  public static final int stripe_ic_diners_template_32 = 0x7f0801a5;

  public static final int stripe_ic_discover = 0x7f0801a6;

  public static final int stripe_ic_discover_template_32 = 0x7f0801a7;

  public static final int stripe_ic_error = 0x7f0801a8;

  public static final int stripe_ic_error_amex = 0x7f0801a9;

  public static final int stripe_ic_jcb = 0x7f0801aa;

  public static final int stripe_ic_jcb_template_32 = 0x7f0801ab;

  public static final int stripe_ic_lock = 0x7f0801ac;

  public static final int stripe_ic_mastercard = 0x7f0801ad;

  public static final int stripe_ic_mastercard_template_32 = 0x7f0801ae;

  /**
   * Variants such as _add_dark and _add_light, or _back_disabled and _back_enabled, are separate
   * adjacent numbers (0x7f0801af and 0x7f0801b0, then 0x7f0801b1 and 0x7f0801b2). A state change
   * means choosing the other field.
   */
  public static final int stripe_ic_paymentsheet_add_dark = 0x7f0801af;

  public static final int stripe_ic_paymentsheet_add_light = 0x7f0801b0;

  public static final int stripe_ic_paymentsheet_back_disabled = 0x7f0801b1;

  public static final int stripe_ic_paymentsheet_back_enabled = 0x7f0801b2;

  /**
   * The stripe_ic_paymentsheet_card_ names run from amex at 0x7f0801b3 to visa at 0x7f0801ba.
   * stripe_ic_paymentsheet_card_unknown falls between unionpay and visa at 0x7f0801b9, so treating
   * the first or last of the run as a fallback would land on amex or visa instead.
   */
  public static final int stripe_ic_paymentsheet_card_amex = 0x7f0801b3;

  public static final int stripe_ic_paymentsheet_card_dinersclub = 0x7f0801b4;

  public static final int stripe_ic_paymentsheet_card_discover = 0x7f0801b5;

  public static final int stripe_ic_paymentsheet_card_jcb = 0x7f0801b6;

  public static final int stripe_ic_paymentsheet_card_mastercard = 0x7f0801b7;

  public static final int stripe_ic_paymentsheet_card_unionpay = 0x7f0801b8;

  public static final int stripe_ic_paymentsheet_card_unknown = 0x7f0801b9;

  public static final int stripe_ic_paymentsheet_card_visa = 0x7f0801ba;

  public static final int stripe_ic_paymentsheet_close_disabled = 0x7f0801bb;

  public static final int stripe_ic_paymentsheet_close_enabled = 0x7f0801bc;

  public static final int stripe_ic_paymentsheet_ctil_chevron = 0x7f0801bd;

  public static final int stripe_ic_paymentsheet_ctil_chevron_down = 0x7f0801be;

  public static final int stripe_ic_paymentsheet_ctil_chevron_up = 0x7f0801bf;

  public static final int stripe_ic_paymentsheet_link = 0x7f0801c0;

  /**
   * The stripe_ic_paymentsheet_pm_ names are 13 fields from 0x7f0801c1 to
   * stripe_ic_paymentsheet_pm_upi at 0x7f0801cd.
   */
  public static final int stripe_ic_paymentsheet_pm_affirm = 0x7f0801c1;

  public static final int stripe_ic_paymentsheet_pm_afterpay_clearpay = 0x7f0801c2;

  public static final int stripe_ic_paymentsheet_pm_bancontact = 0x7f0801c3;

  public static final int stripe_ic_paymentsheet_pm_bank = 0x7f0801c4;

  public static final int stripe_ic_paymentsheet_pm_card = 0x7f0801c5;

  public static final int stripe_ic_paymentsheet_pm_eps = 0x7f0801c6;

  public static final int stripe_ic_paymentsheet_pm_giropay = 0x7f0801c7;

  public static final int stripe_ic_paymentsheet_pm_ideal = 0x7f0801c8;

  public static final int stripe_ic_paymentsheet_pm_klarna = 0x7f0801c9;

  public static final int stripe_ic_paymentsheet_pm_p24 = 0x7f0801ca;

  public static final int stripe_ic_paymentsheet_pm_paypal = 0x7f0801cb;

  public static final int stripe_ic_paymentsheet_pm_sepa_debit = 0x7f0801cc;

  public static final int stripe_ic_paymentsheet_pm_upi = 0x7f0801cd;

  public static final int stripe_ic_paymentsheet_polling_failure = 0x7f0801ce;

  public static final int stripe_ic_paymentsheet_primary_button_checkmark = 0x7f0801cf;

  public static final int stripe_ic_trash = 0x7f0801d0;

  public static final int stripe_ic_unionpay = 0x7f0801d1;

  public static final int stripe_ic_unionpay_template_32 = 0x7f0801d2;

  public static final int stripe_ic_unknown = 0x7f0801d3;

  public static final int stripe_ic_visa = 0x7f0801d4;

  public static final int stripe_ic_visa_template_32 = 0x7f0801d5;

  public static final int stripe_link_mark = 0x7f0801d6;

  public static final int stripe_paymentsheet_testmode_background = 0x7f0801d7;

  public static final int stripe_paymentsheet_toolbar_back = 0x7f0801d8;

  public static final int stripe_paymentsheet_toolbar_close = 0x7f0801d9;

  public static final int stripe_simple_button_background = 0x7f0801da;

  /**
   * Names containing test, like abc_vector_test earlier, are ordinary constants with the same type
   * and rules as every other field.
   */
  public static final int test_custom_background = 0x7f0801db;

  public static final int test_level_drawable = 0x7f0801dc;

  public static final int tooltip_frame_dark = 0x7f0801dd;

  public static final int tooltip_frame_light = 0x7f0801de;

  public static final int upload_document = 0x7f0801df;

  /**
   * The welcome_ names close the class. welcome_search at 0x7f0801e3 is 2131231203 in decimal, the
   * largest value here, so any range check on these values needs an upper bound of at least that
   * number.
   */
  public static final int welcome_business = 0x7f0801e0;

  public static final int welcome_logo = 0x7f0801e1;

  public static final int welcome_mail = 0x7f0801e2;

  public static final int welcome_search = 0x7f0801e3;

  /**
   * Declaring this constructor private stops Java from supplying a public no-argument default one,
   * so new R$drawable() compiles only inside this class, and nothing here calls it.
   */
  private R$drawable() {
  }
}
