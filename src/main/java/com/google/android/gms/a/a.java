/*
 * Groups int constants into two nested classes with no methods or arrays. a_2 holds names for
 * sign-in button icon and text variants plus two googleg entries, and b holds names for Google
 * Play services prompt and sign-in label texts. The values are compile-time constants, so code
 * that uses them keeps its own copy and sees a change only after it is recompiled.
 */
package com.google.android.gms.a;

public final class a {

    /**
     * Twenty-one constants. Icon and text sign-in button variants come in dark, light and disabled
     * forms, and the dark and light ones each have focused, normal and normal_background entries.
     * Two more googleg entries come in disabled and standard forms.
     */
    public static final class a_2 {

        public static final int common_full_open_on_phone = 0x7f06005a;
        public static final int common_google_signin_btn_icon_dark = 0x7f06005b;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f06005c;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f06005d;
        public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f06005e;
        public static final int common_google_signin_btn_icon_disabled = 0x7f06005f;
        public static final int common_google_signin_btn_icon_light = 0x7f060060;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f060061;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f060062;
        public static final int common_google_signin_btn_icon_light_normal_background = 0x7f060063;
        public static final int common_google_signin_btn_text_dark = 0x7f060064;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f060065;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f060066;
        public static final int common_google_signin_btn_text_dark_normal_background = 0x7f060067;
        public static final int common_google_signin_btn_text_disabled = 0x7f060068;
        public static final int common_google_signin_btn_text_light = 0x7f060069;
        public static final int common_google_signin_btn_text_light_focused = 0x7f06006a;
        public static final int common_google_signin_btn_text_light_normal = 0x7f06006b;
        public static final int common_google_signin_btn_text_light_normal_background = 0x7f06006c;
        public static final int googleg_disabled_color_18 = 0x7f06006f;
        public static final int googleg_standard_color_18 = 0x7f060070;
    }
    /**
     * Seventeen constants named for install, update and enable prompts, each with title, text or
     * button, along with unsupported, updating and wear update texts. The rest are notification
     * channel name and ticker, the open-on-phone text, and short and long sign-in button labels.
     */
    public static final class b {

        public static final int common_google_play_services_enable_button = 0x7f0b002b;
        public static final int common_google_play_services_enable_text = 0x7f0b002c;
        public static final int common_google_play_services_enable_title = 0x7f0b002d;
        public static final int common_google_play_services_install_button = 0x7f0b002e;
        public static final int common_google_play_services_install_text = 0x7f0b002f;
        public static final int common_google_play_services_install_title = 0x7f0b0030;
        public static final int common_google_play_services_notification_channel_name = 0x7f0b0031;
        public static final int common_google_play_services_notification_ticker = 0x7f0b0032;
        public static final int common_google_play_services_unsupported_text = 0x7f0b0034;
        public static final int common_google_play_services_update_button = 0x7f0b0035;
        public static final int common_google_play_services_update_text = 0x7f0b0036;
        public static final int common_google_play_services_update_title = 0x7f0b0037;
        public static final int common_google_play_services_updating_text = 0x7f0b0038;
        public static final int common_google_play_services_wear_update_text = 0x7f0b0039;
        public static final int common_open_on_phone = 0x7f0b003a;
        public static final int common_signin_button_text = 0x7f0b003b;
        public static final int common_signin_button_text_long = 0x7f0b003c;
    }
}
