/*
 * Binds names to fixed positive int values through public static final fields of one holder class
 * that has no methods and no state that changes at run time. Each field is a compile-time
 * constant, so javac copies the number into every class that reads it, and a changed number
 * reaches those classes only after they are recompiled too. Declaration order rises strictly by
 * value, from 2131165345 to 2131165976, so no two constants share a value. The same order is also
 * ascending by name text, where underscore sorts below letters. The values fall into runs of
 * consecutive integers separated by a few jumps.
 */
package app.res;

/**
 * The class is final, so nothing can extend it. It holds only static fields, which callers read
 * through the class name: for example DrawableIds.flag_france compiles to the literal 2131165603.
 * No constructor is declared, so Java supplies a public no-argument one, and an instance carries
 * no fields of its own.
 */
public final class DrawableIds {
  /**
   * This is the smallest value in the class. Because every value here is a distinct constant
   * expression, any subset of these names can serve as case labels in one switch without a
   * duplicate-label error. The abc_ names from here through
   * abc_spinner_textfield_background_material step by exactly one: 2131165407 − 2131165345 + 1 =
   * 63 constants and 63 values.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131165345;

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

  /**
   * The value jumps from 2131165407 to 2131165410, so no constant in this class holds 2131165408
   * or 2131165409. Code that walks the abc_ values by adding one would reach integers with no name
   * here. This run has five values, 2131165410 through 2131165414.
   */
  public static final int abc_switch_thumb_material = 2131165410;

  public static final int abc_switch_track_mtrl_alpha = 2131165411;

  public static final int abc_tab_indicator_material = 2131165412;

  public static final int abc_tab_indicator_mtrl_alpha = 2131165413;

  public static final int abc_text_cursor_material = 2131165414;

  /**
   * Another jump, from 2131165414 to 2131165418, leaves 2131165415 to 2131165417 without a name in
   * this class. The last abc_ run has six values, 2131165418 through 2131165423.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131165418;

  public static final int abc_textfield_default_mtrl_alpha = 2131165419;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131165420;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131165421;

  public static final int abc_textfield_search_material = 2131165422;

  public static final int abc_vector_test = 2131165423;

  /**
   * The btn_ names begin 28 above abc_vector_test (2131165451 − 2131165423). The four checkbox
   * values run 2131165451 through 2131165454, and each state name is followed directly by its
   * animation name because of name order.
   */
  public static final int btn_checkbox_checked_mtrl = 2131165451;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165452;

  public static final int btn_checkbox_unchecked_mtrl = 2131165453;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165454;

  /**
   * 2131165455 is not held by any constant here, so the checkbox and radio values form two runs of
   * four rather than one run of eight. The radio run is 2131165456 through 2131165459.
   */
  public static final int btn_radio_off_mtrl = 2131165456;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131165457;

  public static final int btn_radio_on_mtrl = 2131165458;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131165459;

  /**
   * This value stands alone at 2131165470, eleven above btn_radio_on_to_off_mtrl_animation, with
   * no neighbour on either side in this class.
   */
  public static final int ccp_ic_arrow_drop_down = 2131165470;

  /**
   * This value and the next, 2131165528 and 2131165529, sit directly below flag_afghanistan. A
   * range test on the flag values that starts even one or two too low would take these two in.
   */
  public static final int fastscroll__default_bubble = 2131165528;

  public static final int fastscroll__default_handle = 2131165529;

  /**
   * The flag_ names form one gapless run of 247 constants in name order, since 2131165776 −
   * 2131165530 + 1 = 247. Within this run, a constant's zero-based position equals its value minus
   * 2131165530. For example, flag_albania is third, at position 2, so its value is 2131165532.
   */
  public static final int flag_afghanistan = 2131165530;

  public static final int flag_aland = 2131165531;

  public static final int flag_albania = 2131165532;

  public static final int flag_algeria = 2131165533;

  public static final int flag_american_samoa = 2131165534;

  public static final int flag_andorra = 2131165535;

  public static final int flag_angola = 2131165536;

  public static final int flag_anguilla = 2131165537;

  public static final int flag_antarctica = 2131165538;

  public static final int flag_antigua_and_barbuda = 2131165539;

  public static final int flag_argentina = 2131165540;

  public static final int flag_armenia = 2131165541;

  public static final int flag_aruba = 2131165542;

  public static final int flag_australia = 2131165543;

  public static final int flag_austria = 2131165544;

  public static final int flag_azerbaijan = 2131165545;

  public static final int flag_bahamas = 2131165546;

  public static final int flag_bahrain = 2131165547;

  public static final int flag_bangladesh = 2131165548;

  public static final int flag_barbados = 2131165549;

  public static final int flag_belarus = 2131165550;

  public static final int flag_belgium = 2131165551;

  public static final int flag_belize = 2131165552;

  public static final int flag_benin = 2131165553;

  public static final int flag_bermuda = 2131165554;

  public static final int flag_bhutan = 2131165555;

  public static final int flag_bolivia = 2131165556;

  public static final int flag_bosnia = 2131165557;

  public static final int flag_botswana = 2131165558;

  public static final int flag_brazil = 2131165559;

  public static final int flag_british_indian_ocean_territory = 2131165560;

  public static final int flag_british_virgin_islands = 2131165561;

  public static final int flag_brunei = 2131165562;

  public static final int flag_bulgaria = 2131165563;

  public static final int flag_burkina_faso = 2131165564;

  public static final int flag_burundi = 2131165565;

  public static final int flag_cambodia = 2131165566;

  public static final int flag_cameroon = 2131165567;

  /**
   * Traced with the same rule: flag_canada holds 2131165568 = 2131165530 + 38, so it is at
   * position 38 and is the 39th flag_ constant.
   */
  public static final int flag_canada = 2131165568;

  public static final int flag_cape_verde = 2131165569;

  public static final int flag_cayman_islands = 2131165570;

  public static final int flag_central_african_republic = 2131165571;

  public static final int flag_chad = 2131165572;

  public static final int flag_chile = 2131165573;

  public static final int flag_china = 2131165574;

  public static final int flag_christmas_island = 2131165575;

  public static final int flag_cocos = 2131165576;

  public static final int flag_colombia = 2131165577;

  public static final int flag_comoros = 2131165578;

  public static final int flag_cook_islands = 2131165579;

  public static final int flag_costa_rica = 2131165580;

  public static final int flag_cote_divoire = 2131165581;

  public static final int flag_croatia = 2131165582;

  public static final int flag_cuba = 2131165583;

  public static final int flag_curacao = 2131165584;

  public static final int flag_cyprus = 2131165585;

  public static final int flag_czech_republic = 2131165586;

  public static final int flag_democratic_republic_of_the_congo = 2131165587;

  public static final int flag_denmark = 2131165588;

  public static final int flag_djibouti = 2131165589;

  public static final int flag_dominica = 2131165590;

  public static final int flag_dominican_republic = 2131165591;

  public static final int flag_ecuador = 2131165592;

  public static final int flag_egypt = 2131165593;

  public static final int flag_el_salvador = 2131165594;

  public static final int flag_equatorial_guinea = 2131165595;

  public static final int flag_eritrea = 2131165596;

  public static final int flag_estonia = 2131165597;

  public static final int flag_ethiopia = 2131165598;

  public static final int flag_falkland_islands = 2131165599;

  public static final int flag_faroe_islands = 2131165600;

  public static final int flag_fiji = 2131165601;

  public static final int flag_finland = 2131165602;

  public static final int flag_france = 2131165603;

  public static final int flag_french_polynesia = 2131165604;

  public static final int flag_gabon = 2131165605;

  public static final int flag_gambia = 2131165606;

  public static final int flag_georgia = 2131165607;

  public static final int flag_germany = 2131165608;

  public static final int flag_ghana = 2131165609;

  public static final int flag_gibraltar = 2131165610;

  public static final int flag_greece = 2131165611;

  public static final int flag_greenland = 2131165612;

  public static final int flag_grenada = 2131165613;

  public static final int flag_guadeloupe = 2131165614;

  public static final int flag_guam = 2131165615;

  public static final int flag_guatemala = 2131165616;

  public static final int flag_guernsey = 2131165617;

  public static final int flag_guinea = 2131165618;

  public static final int flag_guinea_bissau = 2131165619;

  public static final int flag_guyana = 2131165620;

  public static final int flag_guyane = 2131165621;

  public static final int flag_haiti = 2131165622;

  public static final int flag_honduras = 2131165623;

  public static final int flag_hong_kong = 2131165624;

  public static final int flag_hungary = 2131165625;

  public static final int flag_iceland = 2131165626;

  public static final int flag_india = 2131165627;

  public static final int flag_indonesia = 2131165628;

  public static final int flag_iran = 2131165629;

  public static final int flag_iraq = 2131165630;

  /**
   * flag_iraq_new (2131165631) directly follows flag_iraq (2131165630). They are two separate
   * values, so a comparison against one never matches the other.
   */
  public static final int flag_iraq_new = 2131165631;

  public static final int flag_ireland = 2131165632;

  public static final int flag_isleof_man = 2131165633;

  public static final int flag_israel = 2131165634;

  public static final int flag_italy = 2131165635;

  public static final int flag_jamaica = 2131165636;

  public static final int flag_japan = 2131165637;

  public static final int flag_jersey = 2131165638;

  public static final int flag_jordan = 2131165639;

  public static final int flag_kazakhstan = 2131165640;

  public static final int flag_kenya = 2131165641;

  public static final int flag_kiribati = 2131165642;

  public static final int flag_kosovo = 2131165643;

  public static final int flag_kuwait = 2131165644;

  public static final int flag_kyrgyzstan = 2131165645;

  public static final int flag_laos = 2131165646;

  public static final int flag_latvia = 2131165647;

  public static final int flag_lebanon = 2131165648;

  public static final int flag_lesotho = 2131165649;

  public static final int flag_liberia = 2131165650;

  public static final int flag_libya = 2131165651;

  public static final int flag_liechtenstein = 2131165652;

  public static final int flag_lithuania = 2131165653;

  public static final int flag_luxembourg = 2131165654;

  public static final int flag_macao = 2131165655;

  public static final int flag_macedonia = 2131165656;

  public static final int flag_madagascar = 2131165657;

  public static final int flag_malawi = 2131165658;

  public static final int flag_malaysia = 2131165659;

  public static final int flag_maldives = 2131165660;

  public static final int flag_mali = 2131165661;

  public static final int flag_malta = 2131165662;

  public static final int flag_marshall_islands = 2131165663;

  public static final int flag_martinique = 2131165664;

  public static final int flag_mauritania = 2131165665;

  public static final int flag_mauritius = 2131165666;

  public static final int flag_mexico = 2131165667;

  public static final int flag_micronesia = 2131165668;

  public static final int flag_moldova = 2131165669;

  public static final int flag_monaco = 2131165670;

  public static final int flag_mongolia = 2131165671;

  public static final int flag_montserrat = 2131165672;

  public static final int flag_morocco = 2131165673;

  public static final int flag_mozambique = 2131165674;

  public static final int flag_myanmar = 2131165675;

  public static final int flag_namibia = 2131165676;

  public static final int flag_nauru = 2131165677;

  public static final int flag_nepal = 2131165678;

  public static final int flag_netherlands = 2131165679;

  public static final int flag_netherlands_antilles = 2131165680;

  public static final int flag_new_caledonia = 2131165681;

  public static final int flag_new_zealand = 2131165682;

  public static final int flag_nicaragua = 2131165683;

  public static final int flag_niger = 2131165684;

  public static final int flag_nigeria = 2131165685;

  public static final int flag_niue = 2131165686;

  public static final int flag_norfolk_island = 2131165687;

  public static final int flag_north_korea = 2131165688;

  public static final int flag_northern_mariana_islands = 2131165689;

  public static final int flag_norway = 2131165690;

  /**
   * This name sorts after flag_norway and before flag_oman because the ordering compares the whole
   * text after flag_, and "of_montenegro" begins with "o". Its value, 2131165691, follows from
   * that position like every other flag_.
   */
  public static final int flag_of_montenegro = 2131165691;

  public static final int flag_oman = 2131165692;

  public static final int flag_pakistan = 2131165693;

  public static final int flag_palau = 2131165694;

  public static final int flag_palestine = 2131165695;

  public static final int flag_panama = 2131165696;

  public static final int flag_papua_new_guinea = 2131165697;

  public static final int flag_paraguay = 2131165698;

  public static final int flag_peru = 2131165699;

  public static final int flag_philippines = 2131165700;

  public static final int flag_pitcairn_islands = 2131165701;

  public static final int flag_poland = 2131165702;

  public static final int flag_portugal = 2131165703;

  public static final int flag_puerto_rico = 2131165704;

  public static final int flag_qatar = 2131165705;

  public static final int flag_republic_of_the_congo = 2131165706;

  public static final int flag_romania = 2131165707;

  public static final int flag_russian_federation = 2131165708;

  public static final int flag_rwanda = 2131165709;

  public static final int flag_saint_barthelemy = 2131165710;

  public static final int flag_saint_helena = 2131165711;

  public static final int flag_saint_kitts_and_nevis = 2131165712;

  public static final int flag_saint_lucia = 2131165713;

  public static final int flag_saint_martin = 2131165714;

  public static final int flag_saint_pierre = 2131165715;

  public static final int flag_saint_vicent_and_the_grenadines = 2131165716;

  public static final int flag_samoa = 2131165717;

  public static final int flag_san_marino = 2131165718;

  public static final int flag_sao_tome_and_principe = 2131165719;

  public static final int flag_saudi_arabia = 2131165720;

  public static final int flag_senegal = 2131165721;

  public static final int flag_serbia = 2131165722;

  /**
   * flag_serbia (2131165722), this constant (2131165723) and flag_of_montenegro (2131165691) are
   * three distinct ints. Matching one of them does not match the others.
   */
  public static final int flag_serbia_and_montenegro = 2131165723;

  public static final int flag_seychelles = 2131165724;

  public static final int flag_sierra_leone = 2131165725;

  public static final int flag_singapore = 2131165726;

  public static final int flag_sint_maarten = 2131165727;

  public static final int flag_slovakia = 2131165728;

  public static final int flag_slovenia = 2131165729;

  public static final int flag_soloman_islands = 2131165730;

  public static final int flag_somalia = 2131165731;

  public static final int flag_south_africa = 2131165732;

  public static final int flag_south_georgia = 2131165733;

  public static final int flag_south_korea = 2131165734;

  public static final int flag_south_sudan = 2131165735;

  /**
   * This name holds its place between flag_south_sudan and flag_spain purely by text order ("sou"
   * < "sov" < "sp"). That gives it 2131165736 inside the unbroken flag_ run.
   */
  public static final int flag_soviet_union = 2131165736;

  public static final int flag_spain = 2131165737;

  public static final int flag_sri_lanka = 2131165738;

  public static final int flag_sudan = 2131165739;

  public static final int flag_suriname = 2131165740;

  public static final int flag_swaziland = 2131165741;

  public static final int flag_sweden = 2131165742;

  public static final int flag_switzerland = 2131165743;

  public static final int flag_syria = 2131165744;

  public static final int flag_taiwan = 2131165745;

  public static final int flag_tajikistan = 2131165746;

  public static final int flag_tanzania = 2131165747;

  public static final int flag_thailand = 2131165748;

  public static final int flag_tibet = 2131165749;

  public static final int flag_timor_leste = 2131165750;

  public static final int flag_togo = 2131165751;

  public static final int flag_tokelau = 2131165752;

  public static final int flag_tonga = 2131165753;

  /**
   * flag_transparent lies inside the gapless range at 2131165754, between flag_tonga and
   * flag_trinidad_and_tobago. Code that treats every value from 2131165530 to 2131165776 as a
   * country would therefore include it.
   */
  public static final int flag_transparent = 2131165754;

  public static final int flag_trinidad_and_tobago = 2131165755;

  public static final int flag_tunisia = 2131165756;

  public static final int flag_turkey = 2131165757;

  public static final int flag_turkmenistan = 2131165758;

  public static final int flag_turks_and_caicos_islands = 2131165759;

  public static final int flag_tuvalu = 2131165760;

  public static final int flag_uae = 2131165761;

  public static final int flag_uganda = 2131165762;

  public static final int flag_ukraine = 2131165763;

  public static final int flag_united_kingdom = 2131165764;

  /**
   * Worked check of the position rule near the end of the run: 2131165765 − 2131165530 = 235, so
   * this is the constant at zero-based position 235.
   */
  public static final int flag_united_states_of_america = 2131165765;

  public static final int flag_uruguay = 2131165766;

  public static final int flag_us_virgin_islands = 2131165767;

  public static final int flag_uzbekistan = 2131165768;

  public static final int flag_vanuatu = 2131165769;

  public static final int flag_vatican_city = 2131165770;

  public static final int flag_venezuela = 2131165771;

  public static final int flag_vietnam = 2131165772;

  public static final int flag_wallis_and_futuna = 2131165773;

  public static final int flag_yemen = 2131165774;

  public static final int flag_zambia = 2131165775;

  /**
   * This is the last and largest flag_ value. The next constant, ic_backspace_black_24dp, jumps 45
   * higher to 2131165821.
   */
  public static final int flag_zimbabwe = 2131165776;

  public static final int ic_backspace_black_24dp = 2131165821;

  /**
   * This value, 2131165830, is nine above ic_backspace_black_24dp, so the two ic_ constants are
   * not adjacent integers.
   */
  public static final int ic_clear_black_24dp = 2131165830;

  /**
   * The notification_ and notify_ names form a gapless run of twelve, 2131165961 through
   * 2131165972. notify_panel_notification_icon_bg comes last because "notifi" sorts below
   * "notify".
   */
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

  /**
   * 2131165973 and 2131165974 are not held by any constant here. The tooltip pair takes the two
   * consecutive values after them.
   */
  public static final int tooltip_frame_dark = 2131165975;

  /**
   * This is the largest value in the class, 16317671 below Integer.MAX_VALUE (2147483647 −
   * 2131165976). Every constant is therefore positive and none is zero, so a test such as id > 0
   * or id != 0 holds for each of them.
   */
  public static final int tooltip_frame_light = 2131165976;
}
