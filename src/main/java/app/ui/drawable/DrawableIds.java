/*
 * Defines a table of named int constants and nothing else, with no methods and no state that
 * changes after class initialization. Most fields get their value in their declaration. Twelve
 * gmts_ fields are blank finals that the static block at the end fills in, so the table is
 * complete only once the class has been initialized. Every value is distinct. Within each name
 * prefix the values mostly run in steps of one.
 */
package app.ui.drawable;

/**
 * Classe IDs Drawables
 */
public final class DrawableIds {
    /*
     * Icones IDs
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165345;
    /**
     * Together with abc_ab_share_pack_mtrl_alpha above, the abc_ entries down to abc_vector_test
     * take each value from 2131165345 to 2131165423 in declaration order, one apiece, 79 names in
     * all. Each is initialized with a constant expression, so it is a compile-time constant that
     * the compiler copies into any class using it. Changing a value here means recompiling those
     * classes too, or they keep the old number.
     */
    public static final int abc_action_bar_item_background_material = 2131165346;
    public static final int abc_btn_borderless_material = 2131165347;
    public static final int abc_btn_check_material = 2131165348;
    public static final int abc_btn_check_material_anim = 2131165349;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165350;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165351;
    public static final int abc_btn_colored_material = 2131165352;
    public static final int abc_btn_default_mtrl_shape = 2131165353;
    public static final int abc_btn_radio_material = 2131165354;
    public static final int abc_btn_radio_material_anim = 2131165355;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165356;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165357;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165358;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165359;
    public static final int abc_cab_background_internal_bg = 2131165360;
    public static final int abc_cab_background_top_material = 2131165361;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165362;
    public static final int abc_control_background_material = 2131165363;
    public static final int abc_dialog_material_background = 2131165364;
    public static final int abc_edit_text_material = 2131165365;
    public static final int abc_ic_ab_back_material = 2131165366;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165367;
    public static final int abc_ic_clear_material = 2131165368;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165369;
    public static final int abc_ic_go_search_api_material = 2131165370;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165371;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165372;
    public static final int abc_ic_menu_overflow_material = 2131165373;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165374;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165375;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165376;
    public static final int abc_ic_search_api_material = 2131165377;
    public static final int abc_ic_voice_search_api_material = 2131165378;
    public static final int abc_item_background_holo_dark = 2131165379;
    public static final int abc_item_background_holo_light = 2131165380;
    public static final int abc_list_divider_material = 2131165381;
    public static final int abc_list_divider_mtrl_alpha = 2131165382;
    public static final int abc_list_focused_holo = 2131165383;
    public static final int abc_list_longpressed_holo = 2131165384;
    public static final int abc_list_pressed_holo_dark = 2131165385;
    public static final int abc_list_pressed_holo_light = 2131165386;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165387;
    public static final int abc_list_selector_background_transition_holo_light = 2131165388;
    public static final int abc_list_selector_disabled_holo_dark = 2131165389;
    public static final int abc_list_selector_disabled_holo_light = 2131165390;
    public static final int abc_list_selector_holo_dark = 2131165391;
    public static final int abc_list_selector_holo_light = 2131165392;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165393;
    public static final int abc_popup_background_mtrl_mult = 2131165394;
    public static final int abc_ratingbar_indicator_material = 2131165395;
    public static final int abc_ratingbar_material = 2131165396;
    public static final int abc_ratingbar_small_material = 2131165397;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165398;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165399;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165400;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165401;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165402;
    public static final int abc_seekbar_thumb_material = 2131165403;
    public static final int abc_seekbar_tick_mark_material = 2131165404;
    public static final int abc_seekbar_track_material = 2131165405;
    public static final int abc_spinner_mtrl_am_alpha = 2131165406;
    public static final int abc_spinner_textfield_background_material = 2131165407;
    public static final int abc_star_black_48dp = 2131165408;
    public static final int abc_star_half_black_48dp = 2131165409;
    public static final int abc_switch_thumb_material = 2131165410;
    public static final int abc_switch_track_mtrl_alpha = 2131165411;
    public static final int abc_tab_indicator_material = 2131165412;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165413;
    public static final int abc_text_cursor_material = 2131165414;
    public static final int abc_text_select_handle_left_mtrl = 2131165415;
    public static final int abc_text_select_handle_middle_mtrl = 2131165416;
    public static final int abc_text_select_handle_right_mtrl = 2131165417;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165418;
    public static final int abc_textfield_default_mtrl_alpha = 2131165419;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165420;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165421;
    public static final int abc_textfield_search_material = 2131165422;
    /**
     * This closes the abc_ run at 2131165423. The next declared value jumps to 2131165451, so the
     * values in between belong to no name in this class.
     */
    public static final int abc_vector_test = 2131165423;
    /**
     * The btn_ entries take 2131165451 to 2131165454, then 2131165456 to 2131165459. No name in
     * this class holds 2131165455.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165451;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165452;
    public static final int btn_checkbox_unchecked_mtrl = 2131165453;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165454;
    public static final int btn_radio_off_mtrl = 2131165456;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165457;
    public static final int btn_radio_on_mtrl = 2131165458;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165459;
    /**
     * From here to tooltip_frame_light the values run from 2131165960 to 2131165972, then
     * 2131165975 and 2131165976. Declaration order follows value order here, unlike the gmts_
     * group below.
     */
    public static final int navigation_empty_icon = 2131165960;
    public static final int notification_action_background = 2131165961;
    public static final int notification_bg = 2131165962;
    public static final int notification_bg_low = 2131165963;
    public static final int notification_bg_low_normal = 2131165964;
    public static final int notification_bg_low_pressed = 2131165965;
    public static final int notification_bg_normal = 2131165966;
    public static final int notification_bg_normal_pressed = 2131165967;
    public static final int notification_icon_background = 2131165968;
    public static final int notification_template_icon_bg = 2131165969;
    public static final int notification_template_icon_low_bg = 2131165970;
    public static final int notification_tile_bg = 2131165971;
    public static final int notify_panel_notification_icon_bg = 2131165972;
    public static final int tooltip_frame_dark = 2131165975;
    public static final int tooltip_frame_light = 2131165976;
    /**
     * This field is declared without an initializer, which makes it a blank static final. The
     * compiler requires exactly one assignment in a static initializer, which the end of the class
     * makes as 2131165777. Unlike the initialized fields, it is not a compile-time constant.
     * Callers read it at run time, reading it triggers class initialization, and it cannot appear
     * as a switch case label.
     */
    public static final int gmts_ad_sources_icon;
    /**
     * Inline values and static-block values interleave to cover 2131165777 through 2131165809 with
     * no gap or repeat. For example, gmts_ad_sources_icon gets 2131165777 in the static block, and
     * this field gets 2131165778 here. Adding or renumbering a gmts_ entry therefore means
     * checking both places to keep that run intact.
     */
    public static final int gmts_ad_sources_icon_v2 = 2131165778;
    public static final int gmts_blank_bg_radius = 2131165779;
    public static final int gmts_blank_bg_selector_sml = 2131165780;
    public static final int gmts_button_bg = 2131165781;
    public static final int gmts_button_bg_blue = 2131165782;
    public static final int gmts_button_bg_inset = 2131165783;
    public static final int gmts_button_bg_inset_disabled = 2131165784;
    public static final int gmts_button_bg_radius = 2131165785;
    public static final int gmts_button_bg_radius_disabled = 2131165786;
    public static final int gmts_button_bg_selector_sml = 2131165787;
    public static final int gmts_button_text_selector = 2131165788;
    /**
     * This is another blank final. Its value 2131165789 sits between gmts_button_text_selector at
     * 2131165788 and gmts_cb_selector at 2131165790.
     */
    public static final int gmts_caption_background;
    public static final int gmts_cb_selector = 2131165790;
    public static final int gmts_circle = 2131165791;
    public static final int gmts_dialog_background = 2131165792;
    public static final int gmts_native_ad_frame = 2131165793;
    /**
     * This blank final gets 2131165794 in the static block, right after gmts_native_ad_frame at
     * 2131165793.
     */
    public static final int gmts_quantum_ic_check_circle_white_24;
    public static final int gmts_quantum_ic_chevron_left_white_24 = 2131165795;
    public static final int gmts_quantum_ic_chevron_right_white_24 = 2131165796;
    /**
     * These six blank finals take 2131165797 through 2131165802 in the static block. They continue
     * from gmts_quantum_ic_chevron_right_white_24 at 2131165796, and
     * gmts_quantum_ic_search_white_24 then follows inline at 2131165803.
     */
    public static final int gmts_quantum_ic_close_white_24;
    public static final int gmts_quantum_ic_error_white_24;
    public static final int gmts_quantum_ic_info_grey_24;
    public static final int gmts_quantum_ic_info_white_24;
    public static final int gmts_quantum_ic_progress_activity_white_24;
    public static final int gmts_quantum_ic_sdk_white_24;
    public static final int gmts_quantum_ic_search_white_24 = 2131165803;
    /**
     * These two blank finals get 2131165804 and 2131165805, between the inline 2131165803 above
     * and 2131165806 below.
     */
    public static final int gmts_quantum_ic_settings_input_component_white_24;
    public static final int gmts_quantum_ic_signal_wifi_off_white_24;
    public static final int gmts_quantum_ic_visibility_white_24 = 2131165806;
    public static final int gmts_quantum_ic_warning_vd_black_24 = 2131165807;
    /**
     * This is the last blank final. The static block gives it 2131165808, just before
     * gmts_side_nav_bar at 2131165809, which ends the gmts_ run.
     */
    public static final int gmts_quantum_ic_warning_white_24;
    public static final int gmts_side_nav_bar = 2131165809;
    /**
     * These two stand outside the gmts_ run. 2131165884 lies past its end, and 2131165959 lies
     * just below navigation_empty_icon at 2131165960.
     */
    public static final int ic_mtrl_checked_circle = 2131165884;
    public static final int mtrl_tabs_default_indicator = 2131165959;

    static {
        // The assignments follow the declaration order of the blank finals. Each must occur
        // exactly once here or compilation fails. The block runs once, when the class is
        // initialized, before any of these fields can be read from another class.
        gmts_ad_sources_icon = 2131165777;
        gmts_caption_background = 2131165789;
        gmts_quantum_ic_check_circle_white_24 = 2131165794;
        gmts_quantum_ic_close_white_24 = 2131165797;
        gmts_quantum_ic_error_white_24 = 2131165798;
        gmts_quantum_ic_info_grey_24 = 2131165799;
        gmts_quantum_ic_info_white_24 = 2131165800;
        gmts_quantum_ic_progress_activity_white_24 = 2131165801;
        gmts_quantum_ic_sdk_white_24 = 2131165802;
        gmts_quantum_ic_settings_input_component_white_24 = 2131165804;
        gmts_quantum_ic_signal_wifi_off_white_24 = 2131165805;
        // The value 2131165808 fills the one slot left in the gmts_ run, between
        // gmts_quantum_ic_warning_vd_black_24 and gmts_side_nav_bar.
        gmts_quantum_ic_warning_white_24 = 2131165808;
    }
}
