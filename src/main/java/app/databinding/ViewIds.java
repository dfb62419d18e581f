/*
 * Holds a fixed table of named int identifiers, one value per field, all in the 0x7f08xxxx range.
 * The declarations are sorted by name in character-code order, and the values rise in that same
 * order with no two fields sharing a number. Most fields are compile-time constants set where they
 * are declared. Twenty-two are blank finals that the static block at the end fills in, which
 * limits how callers may use them. There are no methods and no mutable state, so after class
 * initialisation every value stays fixed.
 */
package app.databinding;

/**
 * The class is final and has only static members, so it cannot be subclassed. Callers read values
 * as ViewIds.NAME and never need an instance.
 */
public final class ViewIds {

    /**
     * The only constructor is private and nothing in the class calls it, so no instance is ever
     * created and the class serves purely as a holder for the fields below.
     */
    private ViewIds() {
    }

    /**
     * Upper-case names come first because every capital letter has a lower character code than
     * every lower-case letter. ADD here (0x7f080000) and add further down (0x7f08004b) are two
     * separate fields, because Java names are case-sensitive. A caller has to use the same
     * spelling as whatever produced the value it compares against.
     */
    public static final int ADD=0x7f080000;
    public static final int BOTTOM_END=0x7f080002;
    public static final int BOTTOM_START=0x7f080003;
    public static final int MULTIPLY=0x7f080007;
    public static final int NO_DEBUG=0x7f080008;
    public static final int SCREEN=0x7f080009;
    public static final int SHOW_ALL=0x7f08000b;
    public static final int SHOW_PATH=0x7f08000c;
    public static final int SHOW_PROGRESS=0x7f08000d;
    /**
     * SRC_ATOP, SRC_IN and SRC_OVER have lower-case twins further down, at 0x7f080241 to
     * 0x7f080243. Swapping one spelling for the other still compiles but passes a different
     * number, so the mistake does not surface at build time.
     */
    public static final int SRC_ATOP=0x7f08000e;
    public static final int SRC_IN=0x7f08000f;
    public static final int SRC_OVER=0x7f080010;
    public static final int TOP_END=0x7f080012;
    public static final int TOP_START=0x7f080013;
    /**
     * The lower-case names start here, and the values carry on rising without restarting.
     * TOP_START ends at 0x7f080013 and accelerate takes the next value, 0x7f080014. To keep the
     * table ascending, a new field slotted between two names needs a value between theirs.
     */
    public static final int accelerate=0x7f080014;
    public static final int accessibility_action_clickable_span=0x7f080015;
    /**
     * The numbered entries sort as text, not as numbers. So accessibility_custom_action_1
     * (0x7f080017) is followed by _10 (0x7f080018), _19 is followed by _2 (0x7f080022), and _9
     * comes last at 0x7f080035. A loop that builds these names from 0 to 31 therefore does not
     * visit the values in ascending order.
     */
    public static final int accessibility_custom_action_0=0x7f080016;
    public static final int accessibility_custom_action_1=0x7f080017;
    public static final int accessibility_custom_action_10=0x7f080018;
    public static final int accessibility_custom_action_11=0x7f080019;
    public static final int accessibility_custom_action_12=0x7f08001a;
    public static final int accessibility_custom_action_13=0x7f08001b;
    public static final int accessibility_custom_action_14=0x7f08001c;
    public static final int accessibility_custom_action_15=0x7f08001d;
    public static final int accessibility_custom_action_16=0x7f08001e;
    public static final int accessibility_custom_action_17=0x7f08001f;
    public static final int accessibility_custom_action_18=0x7f080020;
    public static final int accessibility_custom_action_19=0x7f080021;
    public static final int accessibility_custom_action_2=0x7f080022;
    public static final int accessibility_custom_action_20=0x7f080023;
    public static final int accessibility_custom_action_21=0x7f080024;
    public static final int accessibility_custom_action_22=0x7f080025;
    public static final int accessibility_custom_action_23=0x7f080026;
    public static final int accessibility_custom_action_24=0x7f080027;
    public static final int accessibility_custom_action_25=0x7f080028;
    public static final int accessibility_custom_action_26=0x7f080029;
    public static final int accessibility_custom_action_27=0x7f08002a;
    public static final int accessibility_custom_action_28=0x7f08002b;
    public static final int accessibility_custom_action_29=0x7f08002c;
    public static final int accessibility_custom_action_3=0x7f08002d;
    public static final int accessibility_custom_action_30=0x7f08002e;
    public static final int accessibility_custom_action_31=0x7f08002f;
    public static final int accessibility_custom_action_4=0x7f080030;
    public static final int accessibility_custom_action_5=0x7f080031;
    public static final int accessibility_custom_action_6=0x7f080032;
    public static final int accessibility_custom_action_7=0x7f080033;
    public static final int accessibility_custom_action_8=0x7f080034;
    public static final int accessibility_custom_action_9=0x7f080035;
    /**
     * The values are not contiguous. After accessibility_custom_action_9 at 0x7f080035 the next
     * value is 0x7f080037, and no field holds 0x7f080036. Code scanning the whole range must
     * expect numbers that have no name here.
     */
    public static final int action0=0x7f080037;
    public static final int action_bar=0x7f080038;
    public static final int action_bar_activity_content=0x7f080039;
    public static final int action_bar_container=0x7f08003a;
    public static final int action_bar_root=0x7f08003b;
    public static final int action_bar_spinner=0x7f08003c;
    public static final int action_bar_subtitle=0x7f08003d;
    public static final int action_bar_title=0x7f08003e;
    public static final int action_container=0x7f08003f;
    public static final int action_context_bar=0x7f080040;
    public static final int action_divider=0x7f080041;
    public static final int action_image=0x7f080042;
    public static final int action_menu_divider=0x7f080043;
    public static final int action_menu_presenter=0x7f080044;
    public static final int action_mode_bar=0x7f080045;
    public static final int action_mode_bar_stub=0x7f080046;
    public static final int action_mode_close_button=0x7f080047;
    public static final int action_text=0x7f080048;
    public static final int actions=0x7f080049;
    public static final int activity_chooser_view_content=0x7f08004a;
    /**
     * Lower-case add (0x7f08004b) differs from ADD (0x7f080000) at the top of the table. An
     * equality test between values produced under the two spellings never matches.
     */
    public static final int add=0x7f08004b;
    public static final int adjust_height=0x7f08004c;
    public static final int adjust_width=0x7f08004d;
    public static final int alertTitle=0x7f08004e;
    public static final int aligned=0x7f08004f;
    public static final int always=0x7f080052;
    public static final int animateToEnd=0x7f080053;
    public static final int animateToStart=0x7f080054;
    public static final int appBar=0x7f080055;
    public static final int app_bar_layout=0x7f080057;
    public static final int asConfigured=0x7f080059;
    public static final int async=0x7f08005a;
    public static final int attachmentLinkLayout=0x7f08005b;
    public static final int auto=0x7f08005c;
    public static final int autoComplete=0x7f08005d;
    public static final int autoCompleteToEnd=0x7f08005e;
    public static final int autoCompleteToStart=0x7f08005f;
    public static final int automatic=0x7f080060;
    public static final int baseline=0x7f080064;
    public static final int beginning=0x7f080066;
    public static final int bg=0x7f080067;
    /**
     * The spaces around the equals sign differ from the other lines but have no effect. The value
     * 0x7f080068 still sits between bg at 0x7f080067 and blocking at 0x7f080069.
     */
    public static final int bga_rl = 0x7f080068;
    public static final int blocking=0x7f080069;
    public static final int body=0x7f08006a;
    public static final int bold=0x7f08006b;
    public static final int bottom=0x7f08006c;
    public static final int bottom_navigation=0x7f08006d;
    /**
     * This is a blank final, so its value, 0x7f08006e, comes from the static block. That value
     * fills the gap between bottom_navigation (0x7f08006d) and bounce (0x7f08006f). Because it is
     * not a compile-time constant, another class cannot write case ViewIds.bottom_view in a switch
     * or use it as an annotation element value. An if/else comparison works instead.
     */
    public static final int bottom_view;
    public static final int bounce=0x7f08006f;
    public static final int box_count=0x7f080070;
    public static final int browser_actions_header_text=0x7f080071;
    public static final int browser_actions_menu_item_icon=0x7f080072;
    public static final int browser_actions_menu_item_text=0x7f080073;
    public static final int browser_actions_menu_items=0x7f080074;
    public static final int browser_actions_menu_view=0x7f080075;
    public static final int btn_next=0x7f080077;
    public static final int btn_reload=0x7f080079;
    public static final int button=0x7f08007c;
    public static final int buttonPanel=0x7f08007d;
    public static final int cancel_action=0x7f080080;
    public static final int cancel_button=0x7f080081;
    public static final int cancel_icon=0x7f080082;
    public static final int captchaAnswer=0x7f080083;
    public static final int captcha_container=0x7f080084;
    public static final int center=0x7f080087;
    public static final int chain=0x7f08008a;
    public static final int checkbox=0x7f08008c;
    public static final int checked=0x7f08008d;
    public static final int chip=0x7f08008e;
    public static final int chip1=0x7f08008f;
    public static final int chip2=0x7f080090;
    public static final int chip3=0x7f080091;
    public static final int chip_group=0x7f080092;
    public static final int chronometer=0x7f080093;
    public static final int clear_text=0x7f080095;
    public static final int close_btn=0x7f080098;
    public static final int collapseActionView=0x7f080099;
    public static final int column=0x7f08009a;
    public static final int column_reverse=0x7f08009b;
    public static final int com_facebook_body_frame=0x7f08009c;
    public static final int com_facebook_button_xout=0x7f08009d;
    public static final int com_facebook_device_auth_instructions=0x7f08009e;
    public static final int com_facebook_fragment_container=0x7f08009f;
    public static final int com_facebook_login_fragment_progress_bar=0x7f0800a0;
    public static final int com_facebook_smart_instructions_0=0x7f0800a1;
    public static final int com_facebook_smart_instructions_or=0x7f0800a2;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f0800a3;
    public static final int com_facebook_tooltip_bubble_view_text_body=0x7f0800a4;
    public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f0800a5;
    public static final int confirm_button=0x7f0800a7;
    public static final int confirm_password=0x7f0800a8;
    public static final int confirmation_code=0x7f0800a9;
    public static final int container=0x7f0800ab;
    public static final int content=0x7f0800ac;
    public static final int contentPanel=0x7f0800ad;
    public static final int coordinator=0x7f0800af;
    public static final int copyUrl=0x7f0800b0;
    public static final int cos=0x7f0800b1;
    public static final int create_time=0x7f0800b2;
    public static final int custom=0x7f0800b4;
    public static final int customPanel=0x7f0800b5;
    public static final int cut=0x7f0800b6;
    public static final int dark=0x7f0800b7;
    public static final int dataBinding=0x7f0800b8;
    public static final int date_picker_actions=0x7f0800ba;
    public static final int decelerate=0x7f0800bb;
    public static final int decelerateAndComplete=0x7f0800bc;
    public static final int decor_content_parent=0x7f0800bd;
    public static final int default_activity_button=0x7f0800bf;
    /**
     * This blank final gets 0x7f0800c0 from the static block, between default_activity_button
     * (0x7f0800bf) and delete_error_tips (0x7f0800c1). Those two neighbours are copied into each
     * class that uses them when that class is compiled, whereas this field is loaded from ViewIds
     * at run time.
     */
    public static final int delete_error_iv;
    public static final int delete_error_tips=0x7f0800c1;
    public static final int delete_error_view=0x7f0800c2;
    public static final int deltaRelative=0x7f0800c3;
    public static final int design_bottom_sheet=0x7f0800c9;
    public static final int design_menu_item_action_area=0x7f0800ca;
    public static final int design_menu_item_action_area_stub=0x7f0800cb;
    public static final int design_menu_item_text=0x7f0800cc;
    public static final int design_navigation_view=0x7f0800cd;
    public static final int dialog_button=0x7f0800ce;
    public static final int disableHome=0x7f0800d1;
    public static final int display_always=0x7f0800d4;
    public static final int dragDown=0x7f0800d6;
    public static final int dragEnd=0x7f0800d7;
    public static final int dragLeft=0x7f0800d8;
    public static final int dragRight=0x7f0800d9;
    public static final int dragStart=0x7f0800da;
    public static final int dragUp=0x7f0800db;
    public static final int dropdown_menu=0x7f0800dc;
    public static final int easeIn=0x7f0800dd;
    public static final int easeInOut=0x7f0800de;
    public static final int easeOut=0x7f0800df;
    public static final int edit_query=0x7f0800e1;
    public static final int edit_text=0x7f0800e2;
    public static final int email=0x7f0800e4;
    public static final int end=0x7f0800e7;
    public static final int end_padder=0x7f0800e8;
    /**
     * error_iv gets 0x7f0800eb from the static block, one below error_view's 0x7f0800ec. Of this
     * pair, only error_view can serve as a switch case label in another class.
     */
    public static final int error_iv;
    public static final int error_view=0x7f0800ec;
    public static final int expand_activities_button=0x7f0800f1;
    public static final int expanded_menu=0x7f0800f2;
    public static final int fade=0x7f0800f4;
    public static final int fill=0x7f0800f5;
    public static final int filled=0x7f0800f8;
    public static final int fixed=0x7f0800fa;
    /**
     * flContent (0x7f0800fb, set in the static block) sorts before fl_more (0x7f0800fd) because
     * capital C has a lower character code than underscore. The values follow the same order, and
     * 0x7f0800fc belongs to no field.
     */
    public static final int flContent;
    public static final int fl_more=0x7f0800fd;
    public static final int flex_end=0x7f0800fe;
    public static final int flex_start=0x7f0800ff;
    public static final int flip=0x7f080100;
    public static final int floating=0x7f080101;
    public static final int focus_vertical_spacer=0x7f080103;
    public static final int forever=0x7f080104;
    public static final int ghost_view=0x7f080105;
    public static final int ghost_view_holder=0x7f080106;
    public static final int glide_custom_view_target_tag=0x7f080107;
    public static final int gone=0x7f080108;
    public static final int group_divider=0x7f08010b;
    /**
     * head_spartor gets 0x7f08010e from the static block. The fields around it leave gaps:
     * group_divider is 0x7f08010b and home is 0x7f080110, and 0x7f08010c, 0x7f08010d and
     * 0x7f08010f have no name.
     */
    public static final int head_spartor;
    public static final int home=0x7f080110;
    public static final int homeAsUp=0x7f080111;
    public static final int honorRequest=0x7f080112;
    public static final int horizontal_spacer=0x7f080113;
    public static final int icon=0x7f080115;
    public static final int icon_group=0x7f080117;
    public static final int icon_only=0x7f080118;
    public static final int icon_text=0x7f080119;
    public static final int ifRoom=0x7f08011b;
    public static final int ignore=0x7f08011c;
    public static final int ignoreRequest=0x7f08011d;
    public static final int image=0x7f08011e;
    public static final int imageView=0x7f08011f;
    public static final int imagesContainer=0x7f080120;
    public static final int imagesScrollView=0x7f080121;
    public static final int info=0x7f080124;
    public static final int inline=0x7f080125;
    public static final int invisible=0x7f08012c;
    public static final int italic=0x7f08012d;
    public static final int item_progress_bar=0x7f08012f;
    public static final int item_touch_helper_previous_elevation=0x7f080130;
    /**
     * iv_empty and iv_login are consecutive blank finals with 0x7f080135 and 0x7f080136, both set
     * in the static block. The constant fields just before them end at 0x7f080130, leaving four
     * unnamed values in between.
     */
    public static final int iv_empty;
    public static final int iv_login;
    public static final int iv_meituan_pull_down=0x7f080138;
    public static final int iv_meituan_release_refreshing=0x7f080139;
    public static final int iv_member=0x7f08013a;
    public static final int iv_normal_refresh_footer_chrysanthemum=0x7f08013c;
    public static final int iv_normal_refresh_header_arrow=0x7f08013d;
    public static final int iv_normal_refresh_header_chrysanthemum=0x7f08013e;
    /**
     * iv_verification (0x7f080148, from the static block) comes well after
     * iv_normal_refresh_header_chrysanthemum at 0x7f08013e. The nine values 0x7f08013f to
     * 0x7f080147 in between have no field.
     */
    public static final int iv_verification;
    public static final int jumpToEnd=0x7f080149;
    public static final int jumpToStart=0x7f08014a;
    public static final int labeled=0x7f08014b;
    public static final int large=0x7f08014c;
    public static final int largeLabel=0x7f08014d;
    public static final int layout=0x7f080153;
    public static final int layout_input=0x7f080154;
    public static final int left=0x7f080155;
    public static final int light=0x7f080156;
    public static final int line1=0x7f080157;
    public static final int line3=0x7f080158;
    public static final int linear=0x7f080159;
    public static final int linkHost=0x7f08015a;
    public static final int linkTitle=0x7f08015b;
    public static final int listMode=0x7f08015c;
    public static final int list_item=0x7f08015d;
    /**
     * list_view, ll_line and ll_price are all blank finals. list_view takes 0x7f08015e, right
     * after the constant list_item at 0x7f08015d. ll_line (0x7f080162) and ll_price (0x7f080164)
     * leave 0x7f080163 unnamed before the constant ll_pwd at 0x7f080165.
     */
    public static final int list_view;
    public static final int ll_line;
    public static final int ll_price;
    public static final int ll_pwd=0x7f080165;
    public static final int ll_rights=0x7f080166;
    public static final int masked=0x7f08016d;
    public static final int material_target_prompt_view=0x7f08016f;
    public static final int media_actions=0x7f080170;
    public static final int meiTuanView=0x7f080171;
    public static final int menu_active=0x7f080174;
    public static final int menu_archived=0x7f080175;
    public static final int menu_copy_details=0x7f080176;
    public static final int menu_copy_numbers=0x7f080177;
    /**
     * menu_delete (0x7f080178) and, further down, menu_mark_as_read (0x7f08017e) are blank finals
     * mixed in among constant menu entries. A switch over menu identifiers can label menu_donate
     * or menu_share directly, but it must test these two outside the switch, for example in an if
     * placed before it.
     */
    public static final int menu_delete;
    public static final int menu_donate=0x7f080179;
    public static final int menu_edit_alias=0x7f08017a;
    public static final int menu_edit_number=0x7f08017b;
    public static final int menu_item_more=0x7f08017c;
    public static final int menu_item_word=0x7f08017d;
    public static final int menu_mark_as_read;
    public static final int menu_message=0x7f08017f;
    public static final int menu_one=0x7f080180;
    public static final int menu_search=0x7f080181;
    public static final int menu_share=0x7f080182;
    public static final int menu_three=0x7f080183;
    public static final int menu_two=0x7f080184;
    public static final int message=0x7f080185;
    public static final int message_title=0x7f080186;
    public static final int messenger_send_button=0x7f080187;
    public static final int middle=0x7f080188;
    public static final int mini=0x7f080189;
    public static final int monospace=0x7f08018a;
    public static final int month_grid=0x7f08018b;
    public static final int month_navigation_bar=0x7f08018c;
    public static final int month_navigation_fragment_toggle=0x7f08018d;
    public static final int month_navigation_next=0x7f08018e;
    public static final int month_navigation_previous=0x7f08018f;
    public static final int month_title=0x7f080190;
    public static final int moocView=0x7f080191;
    public static final int motion_base=0x7f080192;
    public static final int mtrl_calendar_day_selector_frame=0x7f080193;
    public static final int mtrl_calendar_days_of_week=0x7f080194;
    public static final int mtrl_calendar_frame=0x7f080195;
    public static final int mtrl_calendar_main_pane=0x7f080196;
    public static final int mtrl_calendar_months=0x7f080197;
    public static final int mtrl_calendar_selection_frame=0x7f080198;
    public static final int mtrl_calendar_text_input_frame=0x7f080199;
    public static final int mtrl_calendar_year_selector_frame=0x7f08019a;
    public static final int mtrl_card_checked_layer_id=0x7f08019b;
    public static final int mtrl_child_content_container=0x7f08019c;
    public static final int mtrl_internal_children_alpha_tag=0x7f08019d;
    public static final int mtrl_motion_snapshot_view=0x7f08019e;
    public static final int mtrl_picker_fullscreen=0x7f08019f;
    public static final int mtrl_picker_header=0x7f0801a0;
    public static final int mtrl_picker_header_selection_text=0x7f0801a1;
    public static final int mtrl_picker_header_title_and_selection=0x7f0801a2;
    public static final int mtrl_picker_header_toggle=0x7f0801a3;
    public static final int mtrl_picker_text_input_date=0x7f0801a4;
    public static final int mtrl_picker_text_input_range_end=0x7f0801a5;
    public static final int mtrl_picker_text_input_range_start=0x7f0801a6;
    public static final int mtrl_picker_title_text=0x7f0801a7;
    public static final int multiply=0x7f0801ab;
    public static final int navigation_header_container=0x7f0801ac;
    public static final int never=0x7f0801ad;
    public static final int never_display=0x7f0801ae;
    public static final int new_password=0x7f0801af;
    public static final int none=0x7f0801b2;
    public static final int normal=0x7f0801b3;
    public static final int notification_background=0x7f0801b6;
    public static final int notification_main_column=0x7f0801b7;
    public static final int notification_main_column_container=0x7f0801b8;
    public static final int nowrap=0x7f0801b9;
    /**
     * number1 and number2 are consecutive blank finals, 0x7f0801ba and 0x7f0801bb, set in the
     * static block. Because the names sort as text, a number10 added later would go between them
     * and upset the ascending values unless the numbers were reassigned.
     */
    public static final int number1;
    public static final int number2;
    public static final int off=0x7f0801bc;
    public static final int old_password=0x7f0801bd;
    public static final int on=0x7f0801c0;
    public static final int onAttachStateChangeListener=0x7f0801c1;
    public static final int onDateChanged=0x7f0801c2;
    public static final int open_graph=0x7f0801c3;
    public static final int outline=0x7f0801cb;
    public static final int packed=0x7f0801cd;
    public static final int page=0x7f0801ce;
    public static final int parallax=0x7f0801cf;
    public static final int parent=0x7f0801d0;
    public static final int parentPanel=0x7f0801d1;
    public static final int parentRelative=0x7f0801d2;
    public static final int parent_matrix=0x7f0801d3;
    public static final int password=0x7f0801d4;
    public static final int password_toggle=0x7f0801d5;
    public static final int path=0x7f0801d6;
    public static final int pathRelative=0x7f0801d7;
    public static final int percent=0x7f0801d9;
    /**
     * permissions_group gets 0x7f0801da from the static block, one above percent (0x7f0801d9) and
     * one below pin (0x7f0801db).
     */
    public static final int permissions_group;
    public static final int pin=0x7f0801db;
    public static final int position=0x7f0801dd;
    public static final int postContent=0x7f0801de;
    public static final int postContentLayout=0x7f0801df;
    public static final int postLayout=0x7f0801e0;
    public static final int postSettingsLayout=0x7f0801e1;
    public static final int progress=0x7f0801e3;
    public static final int progressBar=0x7f0801e4;
    public static final int progressBar1=0x7f0801e5;
    public static final int progress_bar=0x7f0801e6;
    public static final int progress_circular=0x7f0801e7;
    public static final int progress_horizontal=0x7f0801e8;
    public static final int radio=0x7f0801ea;
    public static final int rectangles=0x7f0801ef;
    /**
     * recycler_view gets 0x7f0801f0 from the static block. The next field, resent, is 0x7f0801f2,
     * so 0x7f0801f1 has no name.
     */
    public static final int recycler_view;
    public static final int resent=0x7f0801f2;
    public static final int result_header=0x7f0801f3;
    public static final int reverseSawtooth=0x7f0801f4;
    public static final int right=0x7f0801f6;
    public static final int right_icon=0x7f0801f7;
    public static final int right_side=0x7f0801f8;
    public static final int rights_line=0x7f0801f9;
    public static final int rl_empty=0x7f0801fa;
    public static final int root=0x7f080202;
    public static final int rootLayout=0x7f080203;
    public static final int rounded=0x7f080206;
    public static final int row=0x7f080207;
    public static final int row_index_key=0x7f080208;
    public static final int row_reverse=0x7f080209;
    public static final int sans=0x7f08020b;
    public static final int save_non_transition_alpha=0x7f08020c;
    public static final int save_overlay_view=0x7f08020d;
    public static final int sawtooth=0x7f08020e;
    public static final int scale=0x7f08020f;
    /**
     * Lower-case screen is 0x7f080210, unrelated to SCREEN's 0x7f080009 at the top. As with the
     * other case twins, the compiler will not catch a mix-up between them.
     */
    public static final int screen=0x7f080210;
    public static final int scrollIndicatorDown=0x7f080212;
    public static final int scrollIndicatorUp=0x7f080213;
    public static final int scrollView=0x7f080214;
    public static final int scrollable=0x7f080215;
    public static final int search_badge=0x7f080216;
    public static final int search_bar=0x7f080217;
    public static final int search_button=0x7f080218;
    public static final int search_close_btn=0x7f080219;
    public static final int search_edit_frame=0x7f08021a;
    public static final int search_go_btn=0x7f08021b;
    public static final int search_mag_icon=0x7f08021c;
    public static final int search_plate=0x7f08021d;
    public static final int search_src_text=0x7f08021e;
    public static final int search_voice_btn=0x7f08021f;
    public static final int select_dialog_listview=0x7f080220;
    public static final int selected=0x7f080222;
    public static final int sendButton=0x7f080223;
    public static final int sendButtonLayout=0x7f080224;
    public static final int sendProgress=0x7f080225;
    public static final int serif=0x7f080226;
    public static final int shareText=0x7f080227;
    public static final int shortcut=0x7f080228;
    public static final int showCustom=0x7f080229;
    public static final int showHome=0x7f08022a;
    public static final int showTitle=0x7f08022b;
    public static final int sin=0x7f08022c;
    public static final int slide=0x7f080230;
    public static final int small=0x7f080231;
    public static final int smallLabel=0x7f080232;
    public static final int snackbar_action=0x7f080233;
    public static final int snackbar_text=0x7f080234;
    /**
     * space is a blank final at 0x7f080237, while space_around, space_between and space_evenly
     * right after it are constants at 0x7f080238 to 0x7f08023a. Only those three are usable in
     * switch labels.
     */
    public static final int space;
    public static final int space_around=0x7f080238;
    public static final int space_between=0x7f080239;
    public static final int space_evenly=0x7f08023a;
    public static final int spacer=0x7f08023b;
    public static final int spline=0x7f08023c;
    public static final int split_action_bar=0x7f08023d;
    public static final int spread=0x7f08023e;
    public static final int spread_inside=0x7f08023f;
    public static final int square=0x7f080240;
    public static final int src_atop=0x7f080241;
    public static final int src_in=0x7f080242;
    public static final int src_over=0x7f080243;
    public static final int standard=0x7f080245;
    public static final int start=0x7f080246;
    public static final int startHorizontal=0x7f080247;
    public static final int startVertical=0x7f080248;
    public static final int staticLayout=0x7f080249;
    public static final int staticPostLayout=0x7f08024a;
    public static final int status_bar_latest_event_content=0x7f08024b;
    public static final int stickinessRefreshView=0x7f08024c;
    public static final int sticky_list_view=0x7f08024d;
    public static final int stop=0x7f08024e;
    public static final int stretch=0x7f08024f;
    public static final int sub_title=0x7f080250;
    public static final int submenuarrow=0x7f080251;
    public static final int submit_area=0x7f080252;
    public static final int swipe_refresh_layout=0x7f080253;
    public static final int switch_compat=0x7f080254;
    public static final int tabMode=0x7f080255;
    public static final int tabs=0x7f080256;
    public static final int tag_accessibility_actions=0x7f080257;
    public static final int tag_accessibility_clickable_spans=0x7f080258;
    public static final int tag_accessibility_heading=0x7f080259;
    public static final int tag_accessibility_pane_title=0x7f08025a;
    public static final int tag_screen_reader_focusable=0x7f08025b;
    public static final int tag_transition_group=0x7f08025c;
    public static final int tag_unhandled_key_event_manager=0x7f08025d;
    public static final int tag_unhandled_key_listeners=0x7f08025e;
    public static final int test_checkbox_android_button_tint=0x7f08025f;
    public static final int test_checkbox_app_button_tint=0x7f080260;
    public static final int test_radiobutton_android_button_tint=0x7f080261;
    public static final int test_radiobutton_app_button_tint=0x7f080262;
    public static final int text=0x7f080263;
    public static final int text2=0x7f080265;
    public static final int textSpacerNoButtons=0x7f080267;
    public static final int textSpacerNoTitle=0x7f080268;
    public static final int textWatcher=0x7f08026b;
    public static final int text_input_end_icon=0x7f08026c;
    /**
     * text_input_layout (0x7f08026d, from the static block) sits between text_input_end_icon and
     * text_input_start_icon. Underscore has a lower character code than the letter i, so these
     * text_input names come before the textinput_ names, which run from 0x7f08026f.
     */
    public static final int text_input_layout;
    public static final int text_input_start_icon=0x7f08026e;
    public static final int textinput_counter=0x7f08026f;
    public static final int textinput_error=0x7f080270;
    public static final int textinput_helper_text=0x7f080271;
    public static final int textinput_placeholder=0x7f080272;
    public static final int textinput_prefix_text=0x7f080273;
    public static final int textinput_suffix_text=0x7f080274;
    public static final int time=0x7f080276;
    public static final int title=0x7f080278;
    public static final int titleDividerNoCustom=0x7f080279;
    public static final int title_template=0x7f08027a;
    /**
     * toolbar is a blank final at 0x7f08027c, whereas toolbar_include below is an ordinary
     * constant at 0x7f08027e. Similar names here do not imply the same kind of field.
     */
    public static final int toolbar;
    public static final int toolbar_include=0x7f08027e;
    public static final int top=0x7f08027f;
    public static final int topBarLayout=0x7f080280;
    public static final int topPanel=0x7f080281;
    public static final int touch_outside=0x7f080283;
    public static final int transition_current_scene=0x7f080288;
    public static final int transition_layout_save=0x7f080289;
    public static final int transition_position=0x7f08028a;
    public static final int transition_scene_layoutid_cache=0x7f08028b;
    public static final int transition_transform=0x7f08028c;
    public static final int triangle=0x7f08028d;
    public static final int tv_binding_tips=0x7f08028e;
    public static final int tv_cancel=0x7f08028f;
    public static final int tv_carrier_list=0x7f080290;
    public static final int tv_content=0x7f080292;
    public static final int tv_delete_price=0x7f080293;
    public static final int tv_email=0x7f080295;
    public static final int tv_empty=0x7f080296;
    public static final int tv_eye=0x7f080299;
    public static final int tv_forget=0x7f08029a;
    public static final int tv_icon=0x7f08029b;
    public static final int tv_icon_text=0x7f08029c;
    public static final int tv_icon_text_front=0x7f08029d;
    public static final int tv_instruction=0x7f08029e;
    public static final int tv_loaded_error_tips=0x7f08029f;
    public static final int tv_more=0x7f0802a0;
    public static final int tv_new=0x7f0802a1;
    /**
     * tv_noReceiveTips1 to 3 (0x7f0802a2 to 0x7f0802a4) sort before
     * tv_normal_refresh_footer_status (0x7f0802a5) because capital R has a lower code than
     * lower-case r. They in turn follow tv_new (0x7f0802a1), since e comes before o.
     */
    public static final int tv_noReceiveTips1=0x7f0802a2;
    public static final int tv_noReceiveTips2=0x7f0802a3;
    public static final int tv_noReceiveTips3=0x7f0802a4;
    public static final int tv_normal_refresh_footer_status=0x7f0802a5;
    public static final int tv_normal_refresh_header_status=0x7f0802a6;
    public static final int tv_privacy=0x7f0802a8;
    /**
     * tv_refresh gets 0x7f0802aa from the static block, between tv_privacy (0x7f0802a8) and
     * tv_send (0x7f0802ab).
     */
    public static final int tv_refresh;
    public static final int tv_send=0x7f0802ab;
    public static final int tv_sendTips=0x7f0802ac;
    public static final int tv_sign_up_tips=0x7f0802ad;
    public static final int tv_time=0x7f0802af;
    public static final int tv_tips=0x7f0802b0;
    public static final int tv_title=0x7f0802b2;
    public static final int tv_true_price=0x7f0802b3;
    public static final int unchecked=0x7f0802b5;
    public static final int uniform=0x7f0802b7;
    public static final int unknown=0x7f0802b8;
    public static final int unlabeled=0x7f0802b9;
    public static final int up=0x7f0802bb;
    public static final int useLogo=0x7f0802bd;
    public static final int verification_view=0x7f0802be;
    public static final int vertical_spacer=0x7f0802bf;
    public static final int view1=0x7f0802c0;
    public static final int view2=0x7f0802c1;
    public static final int view3=0x7f0802c2;
    public static final int view4=0x7f0802c3;
    public static final int view_circle=0x7f0802c4;
    public static final int view_had_initial=0x7f0802c5;
    public static final int view_offset_helper=0x7f0802c6;
    public static final int view_pager=0x7f0802c7;
    public static final int view_stub=0x7f0802c8;
    public static final int visible=0x7f0802cb;
    /**
     * webView is a blank final at 0x7f0802cc. webView_group, a constant at 0x7f0802cd, follows it
     * because any longer name that starts with the same text sorts after it.
     */
    public static final int webView;
    public static final int webView_group=0x7f0802cd;
    public static final int wide=0x7f0802ce;
    public static final int withText=0x7f0802cf;
    public static final int withinBounds=0x7f0802d0;
    public static final int wrap=0x7f0802d1;
    public static final int wrap_content=0x7f0802d2;
    public static final int wrap_reverse=0x7f0802d3;
    public static final int yq_count_down_time_tv=0x7f0802d4;
    public static final int yq_edit_text=0x7f0802d5;
    public static final int yq_edit_text_code=0x7f0802d6;
    public static final int yq_edit_text_email=0x7f0802d7;
    public static final int yq_edit_text_password=0x7f0802d8;
    /**
     * This is the last and largest value in the table. A field added after it needs a value above
     * 0x7f0802d9 to keep the declarations ascending.
     */
    public static final int zero_corner_chip=0x7f0802d9;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Each blank final declared above must be assigned exactly once in this block, or
        // compilation fails. These assignments run a single time, when ViewIds is initialised, for
        // example on another class's first read of one of these fields. Reading only a constant
        // field does not trigger that, because the compiler copies constants into the caller.
        bottom_view=0x7f08006e;
        delete_error_iv=0x7f0800c0;
        error_iv=0x7f0800eb;
        flContent=0x7f0800fb;
        head_spartor=0x7f08010e;
        iv_empty=0x7f080135;
        iv_login=0x7f080136;
        iv_verification=0x7f080148;
        // list_view's value, 0x7f08015e, is one above list_item's 0x7f08015d, keeping the table
        // ascending across the split between constants and blank finals.
        list_view=0x7f08015e;
        ll_line=0x7f080162;
        ll_price=0x7f080164;
        menu_delete=0x7f080178;
        menu_mark_as_read=0x7f08017e;
        number1=0x7f0801ba;
        number2=0x7f0801bb;
        permissions_group=0x7f0801da;
        recycler_view=0x7f0801f0;
        space=0x7f080237;
        text_input_layout=0x7f08026d;
        // Changing a value in this block, such as toolbar's 0x7f08027c, reaches already compiled
        // callers once this class alone is recompiled, because they read the field at run time.
        // Changing a constant initializer above needs every class that uses it recompiled, since
        // the old number was copied into each.
        toolbar=0x7f08027c;
        tv_refresh=0x7f0802aa;
        // The order of assignments in this block does not matter, because none of them reads
        // another field. Each one writes a literal value.
        webView=0x7f0802cc;
    }
}
