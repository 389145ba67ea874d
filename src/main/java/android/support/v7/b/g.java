/*
 * Holds a fixed table of int constants, one public static final field per name, with no methods
 * and no state that changes. Other code reads these by name, such as g.title. Each is a
 * compile-time constant, so Java copies its value into the reading class when that class is
 * compiled, and changing a number here has no effect on classes that are not recompiled.
 */
package android.support.v7.b;

/**
 * Declared final, so it cannot be subclassed. No constructor is declared, so Java supplies a
 * public no-argument one, but every member is static and an instance holds nothing.
 */
public final class g {
    /**
     * Fields run in alphabetical order of name, not of value. For example, action0 is 2131558557,
     * while action_bar_activity_content, two lines down, is 2131558400, the smallest value in the
     * table. Look a value up by name rather than by its position.
     */
    public static final int action0 = 2131558557;
    public static final int action_bar = 2131558473;
    public static final int action_bar_activity_content = 2131558400;
    public static final int action_bar_container = 2131558472;
    public static final int action_bar_root = 2131558468;
    public static final int action_bar_spinner = 2131558401;
    /**
     * action_bar_title is 2131558441 and action_bar_subtitle is 2131558442, so they are neighbours
     * in value, but name order puts subtitle first.
     */
    public static final int action_bar_subtitle = 2131558442;
    public static final int action_bar_title = 2131558441;
    public static final int action_context_bar = 2131558474;
    public static final int action_divider = 2131558561;
    public static final int action_menu_divider = 2131558402;
    public static final int action_menu_presenter = 2131558403;
    public static final int action_mode_bar = 2131558470;
    public static final int action_mode_bar_stub = 2131558469;
    public static final int action_mode_close_button = 2131558443;
    public static final int activity_chooser_view_content = 2131558444;
    public static final int alertTitle = 2131558456;
    public static final int always = 2131558430;
    public static final int beginning = 2131558425;
    public static final int buttonPanel = 2131558451;
    public static final int cancel_action = 2131558558;
    public static final int checkbox = 2131558465;
    public static final int chronometer = 2131558564;
    public static final int collapseActionView = 2131558431;
    public static final int contentPanel = 2131558457;
    public static final int custom = 2131558463;
    public static final int customPanel = 2131558462;
    public static final int decor_content_parent = 2131558471;
    public static final int default_activity_button = 2131558447;
    public static final int disableHome = 2131558412;
    public static final int edit_query = 2131558475;
    public static final int end = 2131558426;
    public static final int end_padder = 2131558569;
    public static final int expand_activities_button = 2131558445;
    public static final int expanded_menu = 2131558464;
    public static final int home = 2131558404;
    public static final int homeAsUp = 2131558413;
    public static final int icon = 2131558449;
    public static final int ifRoom = 2131558432;
    public static final int image = 2131558446;
    public static final int info = 2131558568;
    public static final int line1 = 2131558562;
    public static final int line3 = 2131558566;
    public static final int listMode = 2131558409;
    public static final int list_item = 2131558448;
    public static final int media_actions = 2131558560;
    public static final int middle = 2131558427;
    public static final int multiply = 2131558420;
    public static final int never = 2131558433;
    public static final int none = 2131558414;
    public static final int normal = 2131558410;
    public static final int parentPanel = 2131558453;
    public static final int progress_circular = 2131558405;
    public static final int progress_horizontal = 2131558406;
    public static final int radio = 2131558467;
    /**
     * Values are plain ints, so the compiler checks only the type and would accept one of these
     * where an int from another table is expected.
     */
    public static final int screen = 2131558421;
    public static final int scrollIndicatorDown = 2131558461;
    public static final int scrollIndicatorUp = 2131558458;
    public static final int scrollView = 2131558459;
    public static final int search_badge = 2131558477;
    public static final int search_bar = 2131558476;
    public static final int search_button = 2131558478;
    public static final int search_close_btn = 2131558483;
    public static final int search_edit_frame = 2131558479;
    public static final int search_go_btn = 2131558485;
    public static final int search_mag_icon = 2131558480;
    public static final int search_plate = 2131558481;
    public static final int search_src_text = 2131558482;
    public static final int search_voice_btn = 2131558486;
    public static final int select_dialog_listview = 2131558487;
    public static final int shortcut = 2131558466;
    public static final int showCustom = 2131558415;
    public static final int showHome = 2131558416;
    public static final int showTitle = 2131558417;
    public static final int spacer = 2131558452;
    public static final int split_action_bar = 2131558407;
    public static final int src_atop = 2131558422;
    public static final int src_in = 2131558423;
    public static final int src_over = 2131558424;
    public static final int status_bar_latest_event_content = 2131558559;
    public static final int submit_area = 2131558484;
    public static final int tabMode = 2131558411;
    public static final int text = 2131558567;
    /**
     * text2, at 2131558565, is smaller than text, at 2131558567, which is another case where value
     * order and name order differ.
     */
    public static final int text2 = 2131558565;
    public static final int textSpacerNoButtons = 2131558460;
    public static final int time = 2131558563;
    public static final int title = 2131558450;
    public static final int title_template = 2131558455;
    public static final int topPanel = 2131558454;
    public static final int up = 2131558408;
    public static final int useLogo = 2131558418;
    public static final int withText = 2131558434;
    /**
     * Any new constant must get a value of its own if code uses these as switch labels, because
     * two equal case constants in one switch make it fail to compile.
     */
    public static final int wrap_content = 2131558419;

}
