package com.jalvitra.pixelart;

public final class R {
  private R() {}

  public static final class bool {
    public static final int FIREBASE_ANALYTICS_DEACTIVATED = 0x7f040000;

    private bool() {}
  }

  public static final class color {
    public static final int Black = 0x7f050000;
    public static final int White = 0x7f050001;
    public static final int ad_buttons = 0x7f05001d;
    public static final int background = 0x7f050020;
    public static final int backgroundCellBank1 = 0x7f050021;
    public static final int backgroundCellBank2 = 0x7f050022;
    public static final int backgroundCellBank3 = 0x7f050023;
    public static final int backgroundCellBank4 = 0x7f050024;
    public static final int backgroundCellBank5 = 0x7f050025;
    public static final int backgroundCellBank6 = 0x7f050026;
    public static final int backgroundCellBank7 = 0x7f050027;
    public static final int black = 0x7f05002c;
    public static final int blue1 = 0x7f05002d;
    public static final int blue_500 = 0x7f05002e;
    public static final int blue_600 = 0x7f05002f;
    public static final int button_blue_bg = 0x7f05003a;
    public static final int button_blue_bg_pressed = 0x7f05003b;
    public static final int button_blue_border = 0x7f05003c;
    public static final int button_blue_text = 0x7f05003d;
    public static final int button_green_bg = 0x7f05003e;
    public static final int button_green_bg_pressed = 0x7f05003f;
    public static final int button_green_border = 0x7f050040;
    public static final int button_green_text = 0x7f050041;
    public static final int button_red_bg = 0x7f050044;
    public static final int button_red_bg_pressed = 0x7f050045;
    public static final int button_red_border = 0x7f050046;
    public static final int button_red_text = 0x7f050047;
    public static final int button_white_bg = 0x7f050048;
    public static final int button_white_bg_pressed = 0x7f050049;
    public static final int button_white_border = 0x7f05004a;
    public static final int button_white_text = 0x7f05004b;
    public static final int category_background = 0x7f050050;
    public static final int colorBackground = 0x7f050052;
    public static final int colorCardBackground = 0x7f050053;
    public static final int colorCardBackgroundNoShadow = 0x7f050054;
    public static final int colorOnBackground = 0x7f050055;
    public static final int colorOnBackgroundVariant = 0x7f050056;
    public static final int colorOnCard = 0x7f050057;
    public static final int colorOnCardVariant = 0x7f050058;
    public static final int colorOnCardVariant2 = 0x7f050059;
    public static final int colorOnPrimary = 0x7f05005a;
    public static final int colorOnSurface = 0x7f05005b;
    public static final int colorPrimary = 0x7f05005c;
    public static final int colorSurface = 0x7f05005d;
    public static final int colorTextBankCell = 0x7f05005e;
    public static final int colorWorkout = 0x7f05005f;
    public static final int diff_green = 0x7f050091;
    public static final int diff_orange = 0x7f050092;
    public static final int diff_red = 0x7f050093;
    public static final int diff_yellow = 0x7f050094;
    public static final int faq_bg = 0x7f05009b;
    public static final int field_background = 0x7f05009c;
    public static final int field_line = 0x7f05009d;
    public static final int gray1 = 0x7f0500a0;
    public static final int gray10 = 0x7f0500a1;
    public static final int gray11 = 0x7f0500a2;
    public static final int gray12 = 0x7f0500a3;
    public static final int gray13 = 0x7f0500a4;
    public static final int gray14 = 0x7f0500a5;
    public static final int gray2 = 0x7f0500a6;
    public static final int gray3 = 0x7f0500a7;
    public static final int gray4 = 0x7f0500a8;
    public static final int gray5 = 0x7f0500a9;
    public static final int gray6 = 0x7f0500aa;
    public static final int gray7 = 0x7f0500ab;
    public static final int gray8 = 0x7f0500ac;
    public static final int gray9 = 0x7f0500ad;
    public static final int gray_300 = 0x7f0500ae;
    public static final int gray_400 = 0x7f0500af;
    public static final int gray_500 = 0x7f0500b0;
    public static final int gray_600 = 0x7f0500b1;
    public static final int gray_700 = 0x7f0500b2;
    public static final int gray_750 = 0x7f0500b3;
    public static final int gray_800 = 0x7f0500b4;
    public static final int green1 = 0x7f0500b5;
    public static final int progressBarBackground = 0x7f05029b;
    public static final int progressBarForeground = 0x7f05029c;
    public static final int purple_200 = 0x7f05029d;
    public static final int purple_500 = 0x7f05029e;
    public static final int purple_700 = 0x7f05029f;
    public static final int selector_edittext_stroke = 0x7f0502a7;
    public static final int selector_navigation_icon = 0x7f0502a8;
    public static final int splash_bg = 0x7f0502a9;
    public static final int teal_200 = 0x7f0502b0;
    public static final int teal_700 = 0x7f0502b1;
    public static final int top_banner_bg = 0x7f0502b7;
    public static final int top_banner_text = 0x7f0502b8;
    public static final int top_fut_bg_color = 0x7f0502b9;
    public static final int transparent = 0x7f0502ba;
    public static final int white = 0x7f0502bb;

    private color() {}
  }

  public static final class dimen {
    public static final int active_color_padding = 0x7f060052;
    public static final int default_size = 0x7f060064;
    public static final int double_default_size = 0x7f060098;
    public static final int fab_margin = 0x7f060099;
    public static final int inactive_color_padding = 0x7f0600a4;
    public static final int quaternary_default_size = 0x7f060240;
    public static final int setting_item_height = 0x7f060241;

    private dimen() {}
  }

  public static final class drawable {
    public static final int achievement_1 = 0x7f070056;
    public static final int appicon = 0x7f070059;
    public static final int bg_circle_gradient = 0x7f07005c;
    public static final int bg_confetti = 0x7f07005d;
    public static final int bg_dialog = 0x7f07005e;
    public static final int bg_floating_bonus_ad_label = 0x7f07005f;
    public static final int bg_rect_corners_10dp = 0x7f070060;
    public static final int bg_rect_corners_4dp = 0x7f070061;
    public static final int bg_rect_corners_5dp = 0x7f070062;
    public static final int bg_rect_corners_7dp = 0x7f070063;
    public static final int bg_rect_corners_max = 0x7f070064;
    public static final int border_shadow = 0x7f070065;
    public static final int button_blue2 = 0x7f07006e;
    public static final int button_grey = 0x7f07006f;
    public static final int button_stroke_gray = 0x7f070070;
    public static final int button_transparent_gray = 0x7f070071;
    public static final int category_1 = 0x7f070072;
    public static final int category_3 = 0x7f070073;
    public static final int category_overlay_gradient = 0x7f070074;
    public static final int corner_radius_100dp = 0x7f070088;
    public static final int corner_radius_10dp = 0x7f070089;
    public static final int corner_radius_15dp = 0x7f07008a;
    public static final int corner_radius_20dp = 0x7f07008b;
    public static final int corner_radius_30dp = 0x7f07008c;
    public static final int custom_progress_black = 0x7f07008d;
    public static final int custom_progress_green = 0x7f07008e;
    public static final int custom_progress_green_on_card_variant = 0x7f07008f;
    public static final int custom_progress_primary = 0x7f070090;
    public static final int custom_progress_white = 0x7f070091;
    public static final int custom_thumb = 0x7f070092;
    public static final int daily_reward = 0x7f070093;
    public static final int ic_achievements = 0x7f07009b;
    public static final int ic_action_arrow_back = 0x7f07009c;
    public static final int ic_action_check = 0x7f07009d;
    public static final int ic_action_layers_clear = 0x7f07009e;
    public static final int ic_action_menu = 0x7f07009f;
    public static final int ic_action_pen = 0x7f0700a0;
    public static final int ic_action_scale = 0x7f0700a1;
    public static final int ic_action_scale2 = 0x7f0700a2;
    public static final int ic_back = 0x7f0700a3;
    public static final int ic_baseline_circle_24 = 0x7f0700a4;
    public static final int ic_bomb = 0x7f0700a5;
    public static final int ic_cake = 0x7f0700a6;
    public static final int ic_check_circle = 0x7f0700a7;
    public static final int ic_close2 = 0x7f0700a9;
    public static final int ic_confetti = 0x7f0700aa;
    public static final int ic_doc = 0x7f0700ab;
    public static final int ic_empty_box = 0x7f0700ac;
    public static final int ic_eraser = 0x7f0700ad;
    public static final int ic_gesture_hold = 0x7f0700ae;
    public static final int ic_gesture_tap = 0x7f0700af;
    public static final int ic_gift_cyan = 0x7f0700b0;
    public static final int ic_gift_purple = 0x7f0700b1;
    public static final int ic_gift_red = 0x7f0700b2;
    public static final int ic_heart = 0x7f0700b3;
    public static final int ic_help = 0x7f0700b4;
    public static final int ic_home = 0x7f0700b5;
    public static final int ic_launcher_background = 0x7f0700b7;
    public static final int ic_launcher_foreground = 0x7f0700b8;
    public static final int ic_layers = 0x7f0700b9;
    public static final int ic_like = 0x7f0700ba;
    public static final int ic_magic_stick = 0x7f0700be;
    public static final int ic_play = 0x7f0700c3;
    public static final int ic_pouring = 0x7f0700c4;
    public static final int ic_premium = 0x7f0700c5;
    public static final int ic_prompt = 0x7f0700c6;
    public static final int ic_roller = 0x7f0700c7;
    public static final int ic_round = 0x7f0700c8;
    public static final int ic_round_arrow_forward_24 = 0x7f0700c9;
    public static final int ic_round_close_24 = 0x7f0700ca;
    public static final int ic_round_replay_24 = 0x7f0700cb;
    public static final int ic_scale_gesture = 0x7f0700cc;
    public static final int ic_settings = 0x7f0700cd;
    public static final int ic_share = 0x7f0700ce;
    public static final int ic_sq_heart = 0x7f0700cf;
    public static final int ic_sq_joystick = 0x7f0700d0;
    public static final int ic_sq_puzzle = 0x7f0700d1;
    public static final int ic_sq_star = 0x7f0700d2;
    public static final int ic_support = 0x7f0700d3;
    public static final int ic_test_image = 0x7f0700d4;
    public static final int ic_video_ad = 0x7f0700d5;
    public static final int ic_youtube_shape = 0x7f0700d6;
    public static final int icc_lock = 0x7f0700d7;
    public static final int inspiration = 0x7f0700d8;
    public static final int logo = 0x7f0700d9;
    public static final int logo_text = 0x7f0700da;
    public static final int nav_achievement = 0x7f0700f7;
    public static final int nav_home = 0x7f0700f8;
    public static final int nav_setting = 0x7f0700f9;
    public static final int play_market = 0x7f070107;
    public static final int pouring_art = 0x7f070108;
    public static final int pouring_label_background = 0x7f070109;
    public static final int premium_art = 0x7f07010a;
    public static final int progress_bar = 0x7f07010b;
    public static final int progress_bar_unactive = 0x7f07010c;
    public static final int progress_drawable_green = 0x7f07010d;
    public static final int rain = 0x7f07010e;
    public static final int rainbow_ring = 0x7f07010f;
    public static final int relax = 0x7f070110;
    public static final int ripple = 0x7f070111;
    public static final int seekbar_progress = 0x7f070112;
    public static final int seekbar_style = 0x7f070113;
    public static final int selector_favorite_icon = 0x7f070114;
    public static final int selector_home_icon = 0x7f070115;
    public static final int selector_settings_icon = 0x7f070116;
    public static final int switch_thumb_false = 0x7f070117;
    public static final int switch_thumb_true = 0x7f070118;
    public static final int thumb = 0x7f07011b;
    public static final int track = 0x7f07011e;

    private drawable() {}
  }

  public static final class font {
    public static final int sen_bold = 0x7f080000;
    public static final int sen_extrabold = 0x7f080001;
    public static final int sen_regular = 0x7f080002;

    private font() {}
  }

  public static final class id {
    public static final int achievementsFragment = 0x7f090030;
    public static final int action_global_achievementsFragment = 0x7f09003e;
    public static final int action_global_categoryFragment = 0x7f09003f;
    public static final int action_global_colorFragment = 0x7f090040;
    public static final int action_global_colorFragment3 = 0x7f090041;
    public static final int action_global_dailyQuestFragment = 0x7f090042;
    public static final int action_global_lockDialog = 0x7f090043;
    public static final int action_global_mainFragment2 = 0x7f090044;
    public static final int action_global_premiumFragment = 0x7f090045;
    public static final int action_global_rateDialog = 0x7f090046;
    public static final int action_global_rewardFragment = 0x7f090047;
    public static final int action_global_settingsFragment = 0x7f090048;
    public static final int action_global_shareFragment = 0x7f090049;
    public static final int action_settings = 0x7f090050;
    public static final int ad = 0x7f090054;
    public static final int adView = 0x7f090055;
    public static final int ad_layout = 0x7f090056;
    public static final int add = 0x7f090057;
    public static final int back = 0x7f09006b;
    public static final int bonus_panel = 0x7f090072;
    public static final int bottomNavigationView = 0x7f090074;
    public static final int btn1 = 0x7f09007f;
    public static final int btn2 = 0x7f090080;
    public static final int builder3d = 0x7f090081;
    public static final int buy = 0x7f090083;
    public static final int cancel = 0x7f090086;
    public static final int categoryFragment = 0x7f090089;
    public static final int check = 0x7f090092;
    public static final int circularProgressBar = 0x7f09009c;
    public static final int close = 0x7f0900a1;
    public static final int colorFragment = 0x7f0900a4;
    public static final int colorFragment3 = 0x7f0900a5;
    public static final int color_surface_view = 0x7f0900a6;
    public static final int color_tip = 0x7f0900a7;
    public static final int colors_layout = 0x7f0900a8;
    public static final int complete = 0x7f0900a9;
    public static final int complete_label = 0x7f0900aa;
    public static final int container = 0x7f0900ae;
    public static final int content_framelayout = 0x7f0900b1;
    public static final int count = 0x7f0900b6;
    public static final int counter = 0x7f0900b7;
    public static final int dailyQuestFragment = 0x7f0900bd;
    public static final int day_count = 0x7f0900c1;
    public static final int diff_view = 0x7f0900ce;
    public static final int empty = 0x7f0900e9;
    public static final int eula = 0x7f0900ee;
    public static final int favorite = 0x7f0900f3;
    public static final int floating_bonus_view = 0x7f090100;
    public static final int fragmentBuilderMenu3d = 0x7f090102;
    public static final int fragmentFavorite = 0x7f090103;
    public static final int fragmentHome = 0x7f090104;
    public static final int fragmentSettings = 0x7f090105;
    public static final int get_reward = 0x7f090109;
    public static final int get_x2 = 0x7f09010a;
    public static final int gift_progress = 0x7f09010d;
    public static final int guideline_add_button_center = 0x7f090116;
    public static final int guideline_power_button_center = 0x7f090117;
    public static final int hold_tip = 0x7f09011a;
    public static final int home = 0x7f09011b;
    public static final int homeHostContainer = 0x7f09011d;
    public static final int horizontalScrollView = 0x7f09011f;
    public static final int hostContainer = 0x7f090121;
    public static final int icon = 0x7f090122;
    public static final int icon1 = 0x7f090123;
    public static final int icon2 = 0x7f090124;
    public static final int icon3 = 0x7f090125;
    public static final int icon4 = 0x7f090126;
    public static final int image = 0x7f09012c;
    public static final int imageView3 = 0x7f09012d;
    public static final int imageView4 = 0x7f09012e;
    public static final int imageView5 = 0x7f09012f;
    public static final int imageView6 = 0x7f090130;
    public static final int imageView7 = 0x7f090131;
    public static final int image_size = 0x7f090132;
    public static final int instructionFragment = 0x7f090136;
    public static final int itemView = 0x7f09013a;
    public static final int item_text_1 = 0x7f09013b;
    public static final int just_get = 0x7f09013f;
    public static final int label = 0x7f090140;
    public static final int later = 0x7f090142;
    public static final int layout = 0x7f090143;
    public static final int layout_ad_title = 0x7f090144;
    public static final int layout_add_button = 0x7f090145;
    public static final int layout_power_button = 0x7f090146;
    public static final int layout_progress_title = 0x7f090147;
    public static final int linearLayout = 0x7f090150;
    public static final int linearLayout2 = 0x7f090151;
    public static final int linearLayout3 = 0x7f090152;
    public static final int linearLayout5 = 0x7f090153;
    public static final int linearLayout6 = 0x7f090154;
    public static final int linearLayout7 = 0x7f090155;
    public static final int linearLayout8 = 0x7f090156;
    public static final int linearLayout9 = 0x7f090157;
    public static final int ll_price = 0x7f09015a;
    public static final int lockDialog = 0x7f09015c;
    public static final int logo_icon = 0x7f09015d;
    public static final int mainFragment = 0x7f09015f;
    public static final int mainFragmentContainer = 0x7f090160;
    public static final int main_layout = 0x7f090161;
    public static final int nav_graph = 0x7f09019c;
    public static final int next = 0x7f0901a8;
    public static final int next_view_pager = 0x7f0901a9;
    public static final int notification_achievement_layout = 0x7f0901af;
    public static final int overlay = 0x7f0901ba;
    public static final int playMarket = 0x7f0901c8;
    public static final int pour_close = 0x7f0901cb;
    public static final int pour_count = 0x7f0901cc;
    public static final int pour_sub = 0x7f0901cd;
    public static final int pour_video = 0x7f0901ce;
    public static final int pouring = 0x7f0901cf;
    public static final int pouring_background = 0x7f0901d0;
    public static final int power = 0x7f0901d1;
    public static final int premium = 0x7f0901d2;
    public static final int premiumFragment = 0x7f0901d3;
    public static final int premium_open = 0x7f0901d4;
    public static final int prev_view_pager = 0x7f0901d5;
    public static final int privacy_policy = 0x7f0901d6;
    public static final int progress = 0x7f0901d7;
    public static final int progressLayout = 0x7f0901d8;
    public static final int progress_bar = 0x7f0901d9;
    public static final int progress_layout = 0x7f0901dc;
    public static final int progress_text = 0x7f0901dd;
    public static final int progressshape = 0x7f0901de;
    public static final int rate = 0x7f0901e0;
    public static final int rateDialog = 0x7f0901e1;
    public static final int recyclerView = 0x7f0901e4;
    public static final int restore = 0x7f0901e5;
    public static final int review = 0x7f0901e7;
    public static final int rewardFragment = 0x7f0901e8;
    public static final int reward_icon = 0x7f0901e9;
    public static final int reward_layout = 0x7f0901ea;
    public static final int ring = 0x7f0901f0;
    public static final int scale_tip = 0x7f0901f8;
    public static final int seekbar = 0x7f090209;
    public static final int settings = 0x7f09020d;
    public static final int settingsFragment = 0x7f09020e;
    public static final int share = 0x7f09020f;
    public static final int shareFragment = 0x7f090210;
    public static final int share_img = 0x7f090211;
    public static final int size = 0x7f090219;
    public static final int skip = 0x7f09021a;
    public static final int start = 0x7f090231;
    public static final int subtitle = 0x7f09023b;
    public static final int support = 0x7f09023c;
    public static final int surfaceLayout = 0x7f09023e;
    public static final int switch1 = 0x7f09023f;
    public static final int switch2 = 0x7f090240;
    public static final int switch3 = 0x7f090241;
    public static final int text = 0x7f090254;
    public static final int text1 = 0x7f090255;
    public static final int text2 = 0x7f090256;
    public static final int textView = 0x7f09025c;
    public static final int textView3 = 0x7f09025d;
    public static final int textview_first = 0x7f090268;
    public static final int title = 0x7f09026a;
    public static final int toolbar_right_icon = 0x7f090270;
    public static final int top_bar = 0x7f090273;
    public static final int top_bar_back = 0x7f090274;
    public static final int top_bar_check = 0x7f090275;
    public static final int top_bar_menu = 0x7f090276;
    public static final int top_bar_scale = 0x7f090277;
    public static final int top_bar_title = 0x7f090278;
    public static final int version_app = 0x7f090288;
    public static final int videoView = 0x7f09028a;
    public static final int videoViewLayout = 0x7f09028b;
    public static final int view_pager = 0x7f09028d;

    private id() {}
  }

  public static final class layout {
    public static final int activity_libgdx = 0x7f0c001c;
    public static final int activity_main = 0x7f0c001d;
    public static final int custom_tab = 0x7f0c0021;
    public static final int dialog_instruction = 0x7f0c0031;
    public static final int dialog_lock = 0x7f0c0032;
    public static final int dialog_open_gift = 0x7f0c0033;
    public static final int dialog_pouring = 0x7f0c0034;
    public static final int dialog_rate = 0x7f0c0035;
    public static final int example_texts = 0x7f0c0036;
    public static final int fragment_achievements = 0x7f0c0037;
    public static final int fragment_builder3d = 0x7f0c0038;
    public static final int fragment_builder_menu = 0x7f0c0039;
    public static final int fragment_category = 0x7f0c003a;
    public static final int fragment_color = 0x7f0c003b;
    public static final int fragment_color3 = 0x7f0c003c;
    public static final int fragment_daily_quest = 0x7f0c003d;
    public static final int fragment_daily_reward = 0x7f0c003e;
    public static final int fragment_favorite = 0x7f0c003f;
    public static final int fragment_home = 0x7f0c0040;
    public static final int fragment_instruction = 0x7f0c0041;
    public static final int fragment_main = 0x7f0c0042;
    public static final int fragment_premium = 0x7f0c0043;
    public static final int fragment_settings = 0x7f0c0044;
    public static final int fragment_share = 0x7f0c0045;
    public static final int holder_categories = 0x7f0c0046;
    public static final int holder_category = 0x7f0c0047;
    public static final int holder_liked = 0x7f0c0048;
    public static final int item_achievement = 0x7f0c0049;
    public static final int item_category = 0x7f0c004a;
    public static final int item_color = 0x7f0c004b;
    public static final int item_coloring = 0x7f0c004c;
    public static final int item_list_staggered = 0x7f0c004d;
    public static final int item_music_composition = 0x7f0c004e;
    public static final int layout_instruction_1 = 0x7f0c004f;
    public static final int layout_instruction_2 = 0x7f0c0050;
    public static final int layout_progress = 0x7f0c0051;
    public static final int notification_achievement = 0x7f0c0082;
    public static final int top_bar = 0x7f0c009d;
    public static final int view_bonus = 0x7f0c009e;
    public static final int view_eraser = 0x7f0c009f;
    public static final int view_floating_bonus = 0x7f0c00a0;
    public static final int view_gift = 0x7f0c00a1;
    public static final int view_gift_progress = 0x7f0c00a2;
    public static final int view_pouring = 0x7f0c00a3;

    private layout() {}
  }

  public static final class menu {
    public static final int bottom_nav_menu = 0x7f0d0000;
    public static final int menu_main = 0x7f0d0001;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0e0000;
    public static final int ic_launcher_round = 0x7f0e0001;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int builder3d = 0x7f0f0000;
    public static final int favorite = 0x7f0f0001;
    public static final int home = 0x7f0f0002;
    public static final int instruction = 0x7f0f0003;
    public static final int main = 0x7f0f0004;
    public static final int settings = 0x7f0f0005;

    private navigation() {}
  }

  public static final class raw {
    public static final int deep2 = 0x7f110000;
    public static final int inspiring = 0x7f110002;
    public static final int instruction_1 = 0x7f110003;
    public static final int instruction_2 = 0x7f110004;
    public static final int rain = 0x7f110005;

    private raw() {}
  }

  public static final class string {
    public static final int ADMOB_APP_ID1 = 0x7f120000;
    public static final int ADMOB_BANNER_ID1 = 0x7f120001;
    public static final int achievements = 0x7f12001d;
    public static final int action_favorite = 0x7f12001e;
    public static final int action_home = 0x7f12001f;
    public static final int action_settings = 0x7f120020;
    public static final int admob_app_id = 0x7f120021;
    public static final int all_categories = 0x7f120022;
    public static final int app_name = 0x7f120024;
    public static final int back = 0x7f120026;
    public static final int btn_cancel = 0x7f120029;
    public static final int builder = 0x7f12002a;
    public static final int buy_premium = 0x7f12002b;
    public static final int category = 0x7f12002c;
    public static final int coloring = 0x7f120032;
    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f120033;
    public static final int complete = 0x7f120046;
    public static final int congratulations_ = 0x7f120047;
    public static final int daily_quest = 0x7f120049;
    public static final int daily_reward = 0x7f12004a;
    public static final int day = 0x7f12004b;
    public static final int default_web_client_id = 0x7f12004c;
    public static final int dialog_lock_ad = 0x7f12004d;
    public static final int dialog_lock_purchase = 0x7f12004e;
    public static final int difficulty = 0x7f12004f;
    public static final int do_you_want_skip_instruction = 0x7f120050;
    public static final int documents = 0x7f120051;
    public static final int double_tap_on_cell_to_add = 0x7f120052;
    public static final int gcm_defaultSenderId = 0x7f12005a;
    public static final int get_x2 = 0x7f12005b;
    public static final int google_api_key = 0x7f12005c;
    public static final int google_app_id = 0x7f12005d;
    public static final int google_crash_reporting_api_key = 0x7f12005e;
    public static final int google_storage_bucket = 0x7f12005f;
    public static final int hello = 0x7f120060;
    public static final int help = 0x7f120061;
    public static final int infinity_pours = 0x7f120064;
    public static final int inspiration = 0x7f120065;
    public static final int instruction_bomb_bonus_subtitle = 0x7f120066;
    public static final int instruction_bomb_bonus_title = 0x7f120067;
    public static final int instruction_magic_stick_bonus_subtitle = 0x7f120068;
    public static final int instruction_magic_stick_bonus_title = 0x7f120069;
    public static final int just_get = 0x7f12006b;
    public static final int lets_get_training = 0x7f12006d;
    public static final int liked = 0x7f12006e;
    public static final int move_with_two_fingers = 0x7f120092;
    public static final int music = 0x7f1200b7;
    public static final int music_during_coloring = 0x7f1200b8;
    public static final int next = 0x7f1200bb;
    public static final int next_tomorrow = 0x7f1200bc;
    public static final int no_ads = 0x7f1200bd;
    public static final int ok = 0x7f1200c5;
    public static final int one_time_purchase_forever = 0x7f1200c6;
    public static final int open = 0x7f1200c7;
    public static final int pixels = 0x7f1200cd;
    public static final int pouring_tx1 = 0x7f1200ce;
    public static final int premium = 0x7f1200cf;
    public static final int premium_membership = 0x7f1200d0;
    public static final int progress = 0x7f1200d1;
    public static final int project_id = 0x7f1200d2;
    public static final int rain = 0x7f1200d3;
    public static final int rate = 0x7f1200d4;
    public static final int rate_application = 0x7f1200d5;
    public static final int rate_later = 0x7f1200d6;
    public static final int relax = 0x7f1200d7;
    public static final int restore = 0x7f1200d8;
    public static final int setting_fragment_title = 0x7f1200e1;
    public static final int setting_item_1 = 0x7f1200e2;
    public static final int setting_item_1_1 = 0x7f1200e3;
    public static final int setting_item_2 = 0x7f1200e4;
    public static final int setting_item_3 = 0x7f1200e5;
    public static final int setting_item_4 = 0x7f1200e6;
    public static final int setting_item_5 = 0x7f1200e7;
    public static final int share_intent_title = 0x7f1200e8;
    public static final int share_result = 0x7f1200e9;
    public static final int skip = 0x7f1200ea;
    public static final int skip_instruction = 0x7f1200eb;
    public static final int soc_msg = 0x7f1200ec;
    public static final int support = 0x7f1200ee;
    public static final int take_your_cake_and_show_result_to_friends = 0x7f1200ef;
    public static final int tap_to_open_achievements = 0x7f1200f0;
    public static final int title_dialog_lock = 0x7f1200f1;
    public static final int title_favorite = 0x7f1200f2;
    public static final int title_home = 0x7f1200f3;
    public static final int title_settings = 0x7f1200f4;
    public static final int toast_purchase_completed = 0x7f1200f5;
    public static final int try_premium_and_unlock_all_features_and_no_ads = 0x7f1200f6;
    public static final int unlock_all_images = 0x7f1200f7;
    public static final int vibrate_if_make_mistake = 0x7f1200f8;
    public static final int view_ad = 0x7f1200f9;
    public static final int you_have_colorize_x_percents = 0x7f1200fa;
    public static final int you_haven_t_added_yet = 0x7f1200fb;
    public static final int you_will_spend_one_minute_but_we_need_it_as_an_air = 0x7f1200fc;
    public static final int your_bonus = 0x7f1200fd;
    public static final int your_reward = 0x7f1200fe;

    private string() {}
  }

  public static final class style {
    public static final int BodyMiddle = 0x7f13010d;
    public static final int BodySmall = 0x7f13010e;
    public static final int DialogTheme = 0x7f130112;
    public static final int HeadlineMiddle = 0x7f130114;
    public static final int HeadlineSmall = 0x7f130115;
    public static final int ImageView_Corner = 0x7f130116;
    public static final int Theme_MinecraftSkins_AppBarOverlay = 0x7f130264;
    public static final int Theme_MinecraftSkins_PopupOverlay = 0x7f130265;
    public static final int Theme_PixelArt = 0x7f130266;
    public static final int Theme_PixelArt_NoActionBar = 0x7f130267;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f150000;
    public static final int data_extraction_rules = 0x7f150001;
    public static final int filepaths = 0x7f150002;

    private xml() {}
  }
}
