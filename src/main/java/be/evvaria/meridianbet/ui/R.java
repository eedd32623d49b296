package be.evvaria.meridianbet.ui;

public final class R {
  private R() {}

  public static final class layout {
    private layout() {}

    public static int activity_drawer_layout = 2131558433;

    public static int activity_main = 2131558437;
  }

  public static final class id {
    private id() {}

    public static int app_bar_layout = 2131361905;

    public static int bottom_bar = 2131361977;

    public static int button_chat = 2131362047;

    public static int button_ticket = 2131362133;

    public static int constraint_layout_activity = 2131362260;

    public static int content = 2131362278;

    public static int drawerLayout = 2131362369;

    public static int drawer_left = 2131362370;

    public static int drawer_right = 2131362371;

    public static int embedded_chat_window = 2131362417;

    public static int expanded_bottom_bar_group = 2131362486;

    public static int expanded_bottom_bar_widget = 2131362487;

    public static int forbidden_layout = 2131362538;

    public static int frame_layout = 2131362552;

    public static int group_home = 2131362623;

    public static int group_splash = 2131362686;

    public static int mask_above_expanded_bar = 2131363248;

    public static int mask_bellow_expanded_bar = 2131363249;

    public static int progress_bar = 2131363628;

    public static int progress_circular = 2131363632;

    public static int splash_fragment = 2131364090;

    public static int splash_label = 2131364091;

    public static int splash_label_1 = 2131364092;

    public static int splash_label_2 = 2131364093;

    public static int splash_label_3 = 2131364094;

    public static int splash_label_4 = 2131364095;

    public static int splash_label_version = 2131364096;

    public static int splash_logo = 2131364097;

    public static int splash_logo_2 = 2131364098;

    public static int widget_accept_cookie = 2131365289;
  }
}
