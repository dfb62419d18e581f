/*
 * Maps names to int values through public static final fields on a final class whose only
 * constructor is private, so the class is a pure lookup table with no methods and no mutable
 * state. Nearly every field has a literal initializer and is therefore a compile-time constant
 * that javac copies into each class that reads it. Three fields, campaign_floating_entrance,
 * container and flutterContainer, are blank finals set by the static initializer at the end
 * instead, so reading one of them triggers class initialization first. Across all declarations,
 * those three included, the values are distinct and rise strictly in declaration order.
 */
package app.deal.binding;

/**
 * Because the class is final and its constructor private, it can be neither subclassed nor
 * instantiated from outside, and callers only read its static fields. A literal-initialized field
 * such as ADD is a constant variable, so a caller's compiled class holds the number 2131230720
 * itself rather than a reference to this field. Changing a value in this file therefore reaches
 * callers only when they are recompiled too. The same property lets those fields act as case
 * labels in a switch, which the three fields set in the static block cannot do.
 */
public final class FlutterViewIds {
  /**
   * Java names are case-sensitive, so ADD and add are two separate fields with unrelated values:
   * ADD is 2131230720, while add further down is 2131230795. Picking the wrong case still compiles
   * and silently yields the other number. The same split applies to MULTIPLY and multiply, SCREEN
   * and screen, and the three SRC_ pairs.
   */
  public static final int ADD = 2131230720;
  public static final int BOTTOM_END = 2131230722;
  public static final int BOTTOM_START = 2131230723;
  /**
   * MULTIPLY holds 2131230727 and the lowercase multiply holds 2131231147, so the two never
   * compare equal.
   */
  public static final int MULTIPLY = 2131230727;
  public static final int NO_DEBUG = 2131230728;
  /**
   * SCREEN is 2131230729 and the lowercase screen is 2131231248, another pair that differs only in
   * case but has unrelated values.
   */
  public static final int SCREEN = 2131230729;
  public static final int SHOW_ALL = 2131230731;
  public static final int SHOW_PATH = 2131230732;
  public static final int SHOW_PROGRESS = 2131230733;
  /**
   * SRC_ATOP, SRC_IN and SRC_OVER hold the consecutive values 2131230734 to 2131230736, and their
   * lowercase twins src_atop, src_in and src_over hold 2131231297 to 2131231299. Because every
   * value in the class is distinct, comparing a member of one set with a member of the other is
   * always false.
   */
  public static final int SRC_ATOP = 2131230734;
  public static final int SRC_IN = 2131230735;
  public static final int SRC_OVER = 2131230736;
  /**
   * No field holds 2131230737, the number between SRC_OVER and TOP_END. The sequence has holes
   * like this throughout, for example 2131230721 and 2131230724 to 2131230726, so code that maps a
   * value back to a name must handle values that match no field.
   */
  public static final int TOP_END = 2131230738;
  public static final int TOP_START = 2131230739;
  /**
   * The lowercase run starts here at 2131230740, one above TOP_START's 2131230739. Uppercase
   * letters have lower character codes than lowercase letters, which puts the uppercase names
   * first in the sorted order that the rising values follow.
   */
  public static final int accelerate = 2131230740;
  public static final int accessibility_action_clickable_span = 2131230741;
  /**
   * These 32 fields, suffixes 0 through 31, hold the contiguous values 2131230742 to 2131230773.
   * They are ordered by name as text, not by the numeric suffix, so _1 is 2131230743, _10 is
   * 2131230744 and _2 is only 2131230754. The value for index n is therefore not the value of _0
   * plus n, and a loop over the series has to reference each field by name.
   */
  public static final int accessibility_custom_action_0 = 2131230742;
  public static final int accessibility_custom_action_1 = 2131230743;
  public static final int accessibility_custom_action_10 = 2131230744;
  public static final int accessibility_custom_action_11 = 2131230745;
  public static final int accessibility_custom_action_12 = 2131230746;
  public static final int accessibility_custom_action_13 = 2131230747;
  public static final int accessibility_custom_action_14 = 2131230748;
  public static final int accessibility_custom_action_15 = 2131230749;
  public static final int accessibility_custom_action_16 = 2131230750;
  public static final int accessibility_custom_action_17 = 2131230751;
  public static final int accessibility_custom_action_18 = 2131230752;
  public static final int accessibility_custom_action_19 = 2131230753;
  public static final int accessibility_custom_action_2 = 2131230754;
  public static final int accessibility_custom_action_20 = 2131230755;
  public static final int accessibility_custom_action_21 = 2131230756;
  public static final int accessibility_custom_action_22 = 2131230757;
  public static final int accessibility_custom_action_23 = 2131230758;
  public static final int accessibility_custom_action_24 = 2131230759;
  public static final int accessibility_custom_action_25 = 2131230760;
  public static final int accessibility_custom_action_26 = 2131230761;
  public static final int accessibility_custom_action_27 = 2131230762;
  public static final int accessibility_custom_action_28 = 2131230763;
  public static final int accessibility_custom_action_29 = 2131230764;
  public static final int accessibility_custom_action_3 = 2131230765;
  public static final int accessibility_custom_action_30 = 2131230766;
  public static final int accessibility_custom_action_31 = 2131230767;
  public static final int accessibility_custom_action_4 = 2131230768;
  public static final int accessibility_custom_action_5 = 2131230769;
  public static final int accessibility_custom_action_6 = 2131230770;
  public static final int accessibility_custom_action_7 = 2131230771;
  public static final int accessibility_custom_action_8 = 2131230772;
  public static final int accessibility_custom_action_9 = 2131230773;
  /**
   * action0 is 2131230775, while the series above ends at 2131230773, which leaves 2131230774
   * unnamed. The digit 0 has a lower character code than the underscore, which is why action0
   * comes before action_bar.
   */
  public static final int action0 = 2131230775;
  public static final int action_bar = 2131230776;
  public static final int action_bar_activity_content = 2131230777;
  public static final int action_bar_container = 2131230778;
  public static final int action_bar_root = 2131230779;
  public static final int action_bar_spinner = 2131230780;
  public static final int action_bar_subtitle = 2131230781;
  public static final int action_bar_title = 2131230782;
  public static final int action_container = 2131230783;
  public static final int action_context_bar = 2131230784;
  public static final int action_divider = 2131230785;
  public static final int action_image = 2131230786;
  public static final int action_menu_divider = 2131230787;
  public static final int action_menu_presenter = 2131230788;
  public static final int action_mode_bar = 2131230789;
  public static final int action_mode_bar_stub = 2131230790;
  public static final int action_mode_close_button = 2131230791;
  public static final int action_text = 2131230792;
  public static final int actions = 2131230793;
  public static final int activity_chooser_view_content = 2131230794;
  public static final int add = 2131230795;
  public static final int adjust_height = 2131230796;
  public static final int adjust_width = 2131230797;
  public static final int alertTitle = 2131230798;
  public static final int aligned = 2131230799;
  public static final int always = 2131230802;
  public static final int animateToEnd = 2131230803;
  public static final int animateToStart = 2131230804;
  public static final int appBar = 2131230805;
  public static final int app_bar_layout = 2131230807;
  public static final int asConfigured = 2131230809;
  public static final int async = 2131230810;
  public static final int attachmentLinkLayout = 2131230811;
  public static final int auto = 2131230812;
  public static final int autoComplete = 2131230813;
  public static final int autoCompleteToEnd = 2131230814;
  public static final int autoCompleteToStart = 2131230815;
  public static final int automatic = 2131230816;
  public static final int baseline = 2131230820;
  public static final int beginning = 2131230822;
  public static final int bg = 2131230823;
  public static final int bga_rl = 2131230824;
  public static final int blocking = 2131230825;
  public static final int body = 2131230826;
  public static final int bold = 2131230827;
  public static final int bottom = 2131230828;
  public static final int bottom_navigation = 2131230829;
  public static final int bottom_view = 2131230830;
  public static final int bounce = 2131230831;
  public static final int box_count = 2131230832;
  public static final int browser_actions_header_text = 2131230833;
  public static final int browser_actions_menu_item_icon = 2131230834;
  public static final int browser_actions_menu_item_text = 2131230835;
  public static final int browser_actions_menu_items = 2131230836;
  public static final int browser_actions_menu_view = 2131230837;
  public static final int btn_reload = 2131230841;
  public static final int button = 2131230844;
  public static final int buttonPanel = 2131230845;
  /**
   * A blank final is declared without an initializer, and Java requires it to be definitely
   * assigned exactly once in a static initializer. The static block gives it 2131230847, which
   * keeps the ascending order between buttonPanel at 2131230845 and cancel_action at 2131230848.
   * Deleting that assignment, or adding a second one, is a compile error.
   */
  public static final int campaign_floating_entrance;
  public static final int cancel_action = 2131230848;
  public static final int cancel_button = 2131230849;
  public static final int cancel_icon = 2131230850;
  public static final int captchaAnswer = 2131230851;
  public static final int captcha_container = 2131230852;
  public static final int center = 2131230855;
  public static final int chain = 2131230858;
  public static final int checkbox = 2131230860;
  public static final int checked = 2131230861;
  public static final int chip = 2131230862;
  /**
   * chip1, chip2 and chip3 hold 2131230863 to 2131230865, directly after chip at 2131230862, so
   * here the digit suffix matches the numeric order. The accessibility_custom_action series shows
   * that this stops holding once suffixes reach two digits.
   */
  public static final int chip1 = 2131230863;
  public static final int chip2 = 2131230864;
  public static final int chip3 = 2131230865;
  public static final int chip_group = 2131230866;
  public static final int chronometer = 2131230867;
  public static final int clear_text = 2131230869;
  public static final int close_btn = 2131230872;
  public static final int collapseActionView = 2131230873;
  public static final int column = 2131230874;
  public static final int column_reverse = 2131230875;
  public static final int com_facebook_body_frame = 2131230876;
  public static final int com_facebook_button_xout = 2131230877;
  public static final int com_facebook_device_auth_instructions = 2131230878;
  public static final int com_facebook_fragment_container = 2131230879;
  public static final int com_facebook_login_fragment_progress_bar = 2131230880;
  public static final int com_facebook_smart_instructions_0 = 2131230881;
  public static final int com_facebook_smart_instructions_or = 2131230882;
  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131230883;
  public static final int com_facebook_tooltip_bubble_view_text_body = 2131230884;
  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131230885;
  public static final int confirm_button = 2131230887;
  public static final int confirmation_code = 2131230889;
  /**
   * This field is left blank here and receives 2131230891 in the static block, between
   * confirmation_code at 2131230889 and content at 2131230892. A read of it from another class
   * compiles to a field access rather than an inlined number, so the read returns whatever the
   * static block assigned.
   */
  public static final int container;
  public static final int content = 2131230892;
  public static final int contentPanel = 2131230893;
  public static final int coordinator = 2131230895;
  public static final int copyUrl = 2131230896;
  public static final int cos = 2131230897;
  public static final int custom = 2131230900;
  public static final int customPanel = 2131230901;
  public static final int cut = 2131230902;
  public static final int dark = 2131230903;
  public static final int dataBinding = 2131230904;
  public static final int date_picker_actions = 2131230906;
  public static final int decelerate = 2131230907;
  public static final int decelerateAndComplete = 2131230908;
  public static final int decor_content_parent = 2131230909;
  public static final int default_activity_button = 2131230911;
  public static final int deltaRelative = 2131230915;
  public static final int design_bottom_sheet = 2131230921;
  public static final int design_menu_item_action_area = 2131230922;
  public static final int design_menu_item_action_area_stub = 2131230923;
  public static final int design_menu_item_text = 2131230924;
  public static final int design_navigation_view = 2131230925;
  public static final int dialog_button = 2131230926;
  public static final int disableHome = 2131230929;
  public static final int display_always = 2131230932;
  public static final int dragDown = 2131230934;
  public static final int dragEnd = 2131230935;
  public static final int dragLeft = 2131230936;
  public static final int dragRight = 2131230937;
  public static final int dragStart = 2131230938;
  public static final int dragUp = 2131230939;
  public static final int dropdown_menu = 2131230940;
  public static final int easeIn = 2131230941;
  public static final int easeInOut = 2131230942;
  public static final int easeOut = 2131230943;
  public static final int edit_query = 2131230945;
  public static final int edit_text = 2131230946;
  public static final int end = 2131230951;
  public static final int end_padder = 2131230952;
  public static final int error_iv = 2131230955;
  public static final int error_view = 2131230956;
  public static final int expand_activities_button = 2131230961;
  public static final int expanded_menu = 2131230962;
  public static final int fade = 2131230964;
  public static final int fill = 2131230965;
  public static final int filled = 2131230968;
  public static final int fixed = 2131230970;
  public static final int flContent = 2131230971;
  public static final int flex_end = 2131230974;
  public static final int flex_start = 2131230975;
  public static final int flip = 2131230976;
  public static final int floating = 2131230977;
  /**
   * This blank final is set to 2131230978 by the static block, which keeps the run ascending
   * between floating (2131230977) and focus_vertical_spacer (2131230979). Because it is not a
   * constant variable, it cannot be a case label, so a switch over these values can only test it
   * with an if outside the switch.
   */
  public static final int flutterContainer;
  public static final int focus_vertical_spacer = 2131230979;
  public static final int forever = 2131230980;
  public static final int ghost_view = 2131230981;
  public static final int ghost_view_holder = 2131230982;
  public static final int glide_custom_view_target_tag = 2131230983;
  public static final int gone = 2131230984;
  public static final int group_divider = 2131230987;
  public static final int home = 2131230992;
  public static final int homeAsUp = 2131230993;
  public static final int honorRequest = 2131230994;
  public static final int horizontal_spacer = 2131230995;
  public static final int icon = 2131230997;
  public static final int icon_group = 2131230999;
  public static final int icon_only = 2131231000;
  public static final int icon_text = 2131231001;
  public static final int ifRoom = 2131231003;
  public static final int ignore = 2131231004;
  public static final int ignoreRequest = 2131231005;
  public static final int image = 2131231006;
  public static final int imageView = 2131231007;
  public static final int imagesContainer = 2131231008;
  public static final int imagesScrollView = 2131231009;
  public static final int info = 2131231012;
  public static final int inline = 2131231013;
  public static final int invisible = 2131231020;
  public static final int italic = 2131231021;
  public static final int item_progress_bar = 2131231023;
  public static final int item_touch_helper_previous_elevation = 2131231024;
  public static final int iv_empty = 2131231029;
  public static final int iv_meituan_pull_down = 2131231032;
  public static final int iv_meituan_release_refreshing = 2131231033;
  public static final int iv_normal_refresh_footer_chrysanthemum = 2131231036;
  public static final int iv_normal_refresh_header_arrow = 2131231037;
  public static final int iv_normal_refresh_header_chrysanthemum = 2131231038;
  public static final int jumpToEnd = 2131231049;
  public static final int jumpToStart = 2131231050;
  public static final int labeled = 2131231051;
  public static final int large = 2131231052;
  public static final int largeLabel = 2131231053;
  public static final int layout = 2131231059;
  public static final int left = 2131231061;
  public static final int light = 2131231062;
  public static final int line1 = 2131231063;
  public static final int line3 = 2131231064;
  public static final int linear = 2131231065;
  public static final int linkHost = 2131231066;
  public static final int linkTitle = 2131231067;
  public static final int listMode = 2131231068;
  public static final int list_item = 2131231069;
  public static final int ll_pwd = 2131231077;
  public static final int masked = 2131231085;
  public static final int material_target_prompt_view = 2131231087;
  public static final int media_actions = 2131231088;
  public static final int meiTuanView = 2131231089;
  public static final int menu_active = 2131231092;
  public static final int menu_archived = 2131231093;
  public static final int menu_copy_details = 2131231094;
  public static final int menu_copy_numbers = 2131231095;
  public static final int menu_delete = 2131231096;
  public static final int menu_donate = 2131231097;
  public static final int menu_edit_alias = 2131231098;
  public static final int menu_edit_number = 2131231099;
  public static final int menu_item_more = 2131231100;
  public static final int menu_item_word = 2131231101;
  public static final int menu_mark_as_read = 2131231102;
  public static final int menu_message = 2131231103;
  /**
   * menu_one, menu_three and menu_two hold 2131231104, 2131231107 and 2131231108. The values
   * follow the alphabetical order of the words, so menu_three is lower than menu_two, and the
   * numbers carry no count.
   */
  public static final int menu_one = 2131231104;
  public static final int menu_search = 2131231105;
  public static final int menu_share = 2131231106;
  public static final int menu_three = 2131231107;
  public static final int menu_two = 2131231108;
  public static final int message = 2131231109;
  public static final int messenger_send_button = 2131231111;
  public static final int middle = 2131231112;
  public static final int mini = 2131231113;
  public static final int monospace = 2131231114;
  public static final int month_grid = 2131231115;
  public static final int month_navigation_bar = 2131231116;
  public static final int month_navigation_fragment_toggle = 2131231117;
  public static final int month_navigation_next = 2131231118;
  public static final int month_navigation_previous = 2131231119;
  public static final int month_title = 2131231120;
  public static final int moocView = 2131231121;
  public static final int motion_base = 2131231122;
  public static final int mtrl_calendar_day_selector_frame = 2131231123;
  public static final int mtrl_calendar_days_of_week = 2131231124;
  public static final int mtrl_calendar_frame = 2131231125;
  public static final int mtrl_calendar_main_pane = 2131231126;
  public static final int mtrl_calendar_months = 2131231127;
  public static final int mtrl_calendar_selection_frame = 2131231128;
  public static final int mtrl_calendar_text_input_frame = 2131231129;
  public static final int mtrl_calendar_year_selector_frame = 2131231130;
  public static final int mtrl_card_checked_layer_id = 2131231131;
  public static final int mtrl_child_content_container = 2131231132;
  public static final int mtrl_internal_children_alpha_tag = 2131231133;
  public static final int mtrl_motion_snapshot_view = 2131231134;
  public static final int mtrl_picker_fullscreen = 2131231135;
  public static final int mtrl_picker_header = 2131231136;
  public static final int mtrl_picker_header_selection_text = 2131231137;
  public static final int mtrl_picker_header_title_and_selection = 2131231138;
  public static final int mtrl_picker_header_toggle = 2131231139;
  public static final int mtrl_picker_text_input_date = 2131231140;
  public static final int mtrl_picker_text_input_range_end = 2131231141;
  public static final int mtrl_picker_text_input_range_start = 2131231142;
  public static final int mtrl_picker_title_text = 2131231143;
  public static final int multiply = 2131231147;
  public static final int navigation_header_container = 2131231148;
  public static final int never = 2131231149;
  public static final int never_display = 2131231150;
  public static final int none = 2131231154;
  public static final int normal = 2131231155;
  public static final int notification_background = 2131231158;
  public static final int notification_main_column = 2131231159;
  public static final int notification_main_column_container = 2131231160;
  public static final int nowrap = 2131231161;
  public static final int off = 2131231164;
  public static final int on = 2131231168;
  public static final int onAttachStateChangeListener = 2131231169;
  public static final int onDateChanged = 2131231170;
  public static final int open_graph = 2131231171;
  public static final int outline = 2131231179;
  public static final int packed = 2131231181;
  public static final int page = 2131231182;
  public static final int parallax = 2131231183;
  public static final int parent = 2131231184;
  public static final int parentPanel = 2131231185;
  public static final int parentRelative = 2131231186;
  public static final int parent_matrix = 2131231187;
  public static final int password_toggle = 2131231189;
  public static final int path = 2131231190;
  public static final int pathRelative = 2131231191;
  public static final int percent = 2131231193;
  public static final int pin = 2131231195;
  public static final int position = 2131231197;
  public static final int postContent = 2131231198;
  public static final int postContentLayout = 2131231199;
  public static final int postLayout = 2131231200;
  public static final int postSettingsLayout = 2131231201;
  public static final int progress = 2131231203;
  /**
   * progressBar, progressBar1 and progress_bar are three distinct fields with the consecutive
   * values 2131231204, 2131231205 and 2131231206, along with progress at 2131231203. A name that
   * differs by one character refers to a different number.
   */
  public static final int progressBar = 2131231204;
  public static final int progressBar1 = 2131231205;
  public static final int progress_bar = 2131231206;
  public static final int progress_circular = 2131231207;
  public static final int progress_horizontal = 2131231208;
  public static final int radio = 2131231210;
  public static final int rectangles = 2131231215;
  public static final int recycler_view = 2131231216;
  public static final int resent = 2131231218;
  public static final int result_header = 2131231219;
  public static final int reverseSawtooth = 2131231220;
  public static final int right = 2131231222;
  public static final int right_icon = 2131231223;
  public static final int right_side = 2131231224;
  public static final int rl_empty = 2131231226;
  public static final int root = 2131231234;
  public static final int rounded = 2131231238;
  public static final int row = 2131231239;
  public static final int row_index_key = 2131231240;
  public static final int row_reverse = 2131231241;
  public static final int sans = 2131231243;
  public static final int save_non_transition_alpha = 2131231244;
  public static final int save_overlay_view = 2131231245;
  public static final int sawtooth = 2131231246;
  public static final int scale = 2131231247;
  public static final int screen = 2131231248;
  public static final int scrollIndicatorDown = 2131231250;
  public static final int scrollIndicatorUp = 2131231251;
  public static final int scrollView = 2131231252;
  public static final int scrollable = 2131231253;
  public static final int search_badge = 2131231254;
  public static final int search_bar = 2131231255;
  public static final int search_button = 2131231256;
  public static final int search_close_btn = 2131231257;
  public static final int search_edit_frame = 2131231258;
  public static final int search_go_btn = 2131231259;
  public static final int search_mag_icon = 2131231260;
  public static final int search_plate = 2131231261;
  public static final int search_src_text = 2131231262;
  public static final int search_voice_btn = 2131231263;
  public static final int select_dialog_listview = 2131231264;
  public static final int selected = 2131231266;
  public static final int sendButton = 2131231267;
  public static final int sendButtonLayout = 2131231268;
  public static final int sendProgress = 2131231269;
  public static final int serif = 2131231270;
  public static final int shareText = 2131231271;
  public static final int shortcut = 2131231272;
  public static final int showCustom = 2131231273;
  public static final int showHome = 2131231274;
  public static final int showTitle = 2131231275;
  public static final int sin = 2131231276;
  public static final int slide = 2131231280;
  public static final int small = 2131231281;
  public static final int smallLabel = 2131231282;
  public static final int snackbar_action = 2131231283;
  public static final int snackbar_text = 2131231284;
  public static final int space = 2131231287;
  public static final int space_around = 2131231288;
  public static final int space_between = 2131231289;
  public static final int space_evenly = 2131231290;
  public static final int spacer = 2131231291;
  public static final int spline = 2131231292;
  public static final int split_action_bar = 2131231293;
  public static final int spread = 2131231294;
  public static final int spread_inside = 2131231295;
  public static final int square = 2131231296;
  public static final int src_atop = 2131231297;
  public static final int src_in = 2131231298;
  public static final int src_over = 2131231299;
  public static final int standard = 2131231301;
  public static final int start = 2131231302;
  public static final int startHorizontal = 2131231303;
  public static final int startVertical = 2131231304;
  public static final int staticLayout = 2131231305;
  public static final int staticPostLayout = 2131231306;
  public static final int status_bar_latest_event_content = 2131231307;
  public static final int stickinessRefreshView = 2131231308;
  public static final int sticky_list_view = 2131231309;
  public static final int stop = 2131231310;
  public static final int stretch = 2131231311;
  public static final int submenuarrow = 2131231313;
  public static final int submit_area = 2131231314;
  public static final int tabMode = 2131231317;
  public static final int tabs = 2131231318;
  public static final int tag_accessibility_actions = 2131231319;
  public static final int tag_accessibility_clickable_spans = 2131231320;
  public static final int tag_accessibility_heading = 2131231321;
  public static final int tag_accessibility_pane_title = 2131231322;
  public static final int tag_screen_reader_focusable = 2131231323;
  public static final int tag_transition_group = 2131231324;
  public static final int tag_unhandled_key_event_manager = 2131231325;
  public static final int tag_unhandled_key_listeners = 2131231326;
  public static final int test_checkbox_android_button_tint = 2131231327;
  public static final int test_checkbox_app_button_tint = 2131231328;
  public static final int test_radiobutton_android_button_tint = 2131231329;
  public static final int test_radiobutton_app_button_tint = 2131231330;
  /**
   * text holds 2131231331 and text2 holds 2131231333. No field holds 2131231332, so text2 is not
   * text plus one, unlike the chip fields.
   */
  public static final int text = 2131231331;
  public static final int text2 = 2131231333;
  public static final int textSpacerNoButtons = 2131231335;
  public static final int textSpacerNoTitle = 2131231336;
  public static final int textWatcher = 2131231339;
  public static final int text_input_end_icon = 2131231340;
  public static final int text_input_start_icon = 2131231342;
  public static final int textinput_counter = 2131231343;
  public static final int textinput_error = 2131231344;
  public static final int textinput_helper_text = 2131231345;
  public static final int textinput_placeholder = 2131231346;
  public static final int textinput_prefix_text = 2131231347;
  public static final int textinput_suffix_text = 2131231348;
  public static final int time = 2131231350;
  public static final int title = 2131231352;
  public static final int titleDividerNoCustom = 2131231353;
  public static final int title_template = 2131231354;
  public static final int toolbar = 2131231356;
  public static final int toolbar_include = 2131231358;
  public static final int top = 2131231359;
  public static final int topBarLayout = 2131231360;
  public static final int topPanel = 2131231361;
  public static final int touch_outside = 2131231363;
  public static final int transition_current_scene = 2131231368;
  public static final int transition_layout_save = 2131231369;
  public static final int transition_position = 2131231370;
  public static final int transition_scene_layoutid_cache = 2131231371;
  public static final int transition_transform = 2131231372;
  public static final int triangle = 2131231373;
  public static final int tv_cancel = 2131231375;
  public static final int tv_content = 2131231378;
  public static final int tv_empty = 2131231382;
  public static final int tv_eye = 2131231385;
  public static final int tv_icon_text = 2131231388;
  public static final int tv_icon_text_front = 2131231389;
  public static final int tv_loaded_error_tips = 2131231391;
  public static final int tv_normal_refresh_footer_status = 2131231397;
  public static final int tv_normal_refresh_header_status = 2131231398;
  public static final int unchecked = 2131231413;
  public static final int uniform = 2131231415;
  public static final int unknown = 2131231416;
  public static final int unlabeled = 2131231417;
  public static final int up = 2131231419;
  public static final int useLogo = 2131231421;
  public static final int vertical_spacer = 2131231423;
  /**
   * view1 to view4 hold the consecutive values 2131231424 to 2131231427. The single-digit suffixes
   * happen to match the numeric order.
   */
  public static final int view1 = 2131231424;
  public static final int view2 = 2131231425;
  public static final int view3 = 2131231426;
  public static final int view4 = 2131231427;
  public static final int view_circle = 2131231428;
  public static final int view_had_initial = 2131231429;
  public static final int view_offset_helper = 2131231430;
  public static final int view_pager = 2131231431;
  public static final int view_stub = 2131231432;
  public static final int visible = 2131231435;
  public static final int webView = 2131231436;
  public static final int wide = 2131231438;
  public static final int withText = 2131231439;
  public static final int withinBounds = 2131231440;
  public static final int wrap = 2131231441;
  public static final int wrap_content = 2131231442;
  public static final int wrap_reverse = 2131231443;
  public static final int yq_count_down_time_tv = 2131231444;
  /**
   * The last literal-initialized field and the highest value in the class, 2131231449. The
   * strictly ascending order that begins at ADD's 2131230720 holds through this line.
   */
  public static final int zero_corner_chip = 2131231449;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Runs once, when the JVM initializes the class on its first active use, such as the first
    // read of one of these three fields. Reading a literal-initialized field like ADD is not such
    // a use, because its number was already inlined at compile time. If an exception occurred
    // during initialization, later attempts to use the class would fail with NoClassDefFoundError.
    // Plain literal assignments like these cannot throw, however.
    campaign_floating_entrance = 2131230847;
    // The three assignments are independent literals, so their order within the block does not
    // change any result.
    container = 2131230891;
    flutterContainer = 2131230978;
  }

  /**
   * This private, empty constructor is the only one, so no instance can be created from outside
   * the class, and all access goes through the static fields.
   */
  private FlutterViewIds() {}
}
