package compose.icons.android.evaicons;

public final class R {
  private R() {}

  public static final class id {
    public static final int accessibility_custom_action_0 = 0x7f090001;

    public static final int accessibility_custom_action_1 = 0x7f090002;

    public static final int accessibility_custom_action_10 = 0x7f090003;

    public static final int accessibility_custom_action_11 = 0x7f090004;

    public static final int accessibility_custom_action_12 = 0x7f090005;

    public static final int accessibility_custom_action_13 = 0x7f090006;

    public static final int accessibility_custom_action_14 = 0x7f090007;

    public static final int accessibility_custom_action_15 = 0x7f090008;

    public static final int accessibility_custom_action_16 = 0x7f090009;

    public static final int accessibility_custom_action_17 = 0x7f09000a;

    public static final int accessibility_custom_action_18 = 0x7f09000b;

    public static final int accessibility_custom_action_19 = 0x7f09000c;

    public static final int accessibility_custom_action_2 = 0x7f09000d;

    public static final int accessibility_custom_action_20 = 0x7f09000e;

    public static final int accessibility_custom_action_21 = 0x7f09000f;

    public static final int accessibility_custom_action_22 = 0x7f090010;

    public static final int accessibility_custom_action_23 = 0x7f090011;

    public static final int accessibility_custom_action_24 = 0x7f090012;

    public static final int accessibility_custom_action_25 = 0x7f090013;

    public static final int accessibility_custom_action_26 = 0x7f090014;

    public static final int accessibility_custom_action_27 = 0x7f090015;

    public static final int accessibility_custom_action_28 = 0x7f090016;

    public static final int accessibility_custom_action_29 = 0x7f090017;

    public static final int accessibility_custom_action_3 = 0x7f090018;

    public static final int accessibility_custom_action_30 = 0x7f090019;

    public static final int accessibility_custom_action_31 = 0x7f09001a;

    public static final int accessibility_custom_action_4 = 0x7f09001b;

    public static final int accessibility_custom_action_5 = 0x7f09001c;

    public static final int accessibility_custom_action_6 = 0x7f09001d;

    public static final int accessibility_custom_action_7 = 0x7f09001e;

    public static final int accessibility_custom_action_8 = 0x7f09001f;

    public static final int accessibility_custom_action_9 = 0x7f090020;

    public static final int androidx_compose_ui_view_composition_context = 0x7f090028;

    public static final int compose_view_saveable_id_tag = 0x7f090032;

    public static final int hide_in_inspector_tag = 0x7f090038;

    public static final int inspection_slot_table_set = 0x7f09003d;

    public static final int wrapped_composition_tag = 0x7f090066;

    private id() {}
  }

  public static final class string {
    public static final int close_drawer = 0x7f0e0002;

    public static final int close_sheet = 0x7f0e0003;

    public static final int default_error_message = 0x7f0e0018;

    public static final int in_progress = 0x7f0e0027;

    public static final int indeterminate = 0x7f0e0028;

    public static final int navigation_menu = 0x7f0e002c;

    public static final int not_selected = 0x7f0e002d;

    public static final int off = 0x7f0e002e;

    public static final int on = 0x7f0e0036;

    public static final int selected = 0x7f0e0041;

    public static final int tab = 0x7f0e0043;

    public static final int template_percent = 0x7f0e0044;

    private string() {}
  }

  public static final class style {
    public static final int DialogWindowTheme = 0x7f0f0000;

    private style() {}
  }
}
