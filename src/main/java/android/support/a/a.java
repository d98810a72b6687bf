/*
 * Holds int constants in four nested groups. In d, it also builds int arrays from platform
 * attribute IDs in android.R.attr and from a_2's constants, with index constants that give each
 * entry's position in those arrays. No methods are declared, so other code only reads these
 * fields. The int fields are compile-time constants, so the classes that use them keep their own
 * copies and see a changed value only after they are recompiled. The d arrays are read by
 * position, so each index constant has to stay in step with the order of the array it names.
 */
package android.support.a;

public final class a {

    /**
     * Every one of these twelve constants appears in at least one of d's arrays. Renaming or
     * removing one breaks d, and changing a value changes what those arrays hold.
     */
    public static final class a_2 {

        public static final int alpha = 0x7f02002a;
        public static final int font = 0x7f020080;
        public static final int fontProviderAuthority = 0x7f020082;
        public static final int fontProviderCerts = 0x7f020083;
        public static final int fontProviderFetchStrategy = 0x7f020084;
        public static final int fontProviderFetchTimeout = 0x7f020085;
        public static final int fontProviderPackage = 0x7f020086;
        public static final int fontProviderQuery = 0x7f020087;
        public static final int fontStyle = 0x7f020088;
        public static final int fontVariationSettings = 0x7f020089;
        public static final int fontWeight = 0x7f02008a;
        public static final int ttcIndex = 0x7f020145;
    }
    /**
     * Twenty-two int constants named after compat button insets and paddings and notification
     * icon, margin and text sizes. No array in d refers to them.
     */
    public static final class b {

        public static final int compat_button_inset_horizontal_material = 0x7f05004d;
        public static final int compat_button_inset_vertical_material = 0x7f05004e;
        public static final int compat_button_padding_horizontal_material = 0x7f05004f;
        public static final int compat_button_padding_vertical_material = 0x7f050050;
        public static final int compat_control_corner_material = 0x7f050051;
        public static final int compat_notification_large_icon_max_height = 0x7f050052;
        public static final int compat_notification_large_icon_max_width = 0x7f050053;
        public static final int notification_action_icon_size = 0x7f05005d;
        public static final int notification_action_text_size = 0x7f05005e;
        public static final int notification_big_circle_margin = 0x7f05005f;
        public static final int notification_content_margin_start = 0x7f050060;
        public static final int notification_large_icon_height = 0x7f050061;
        public static final int notification_large_icon_width = 0x7f050062;
        public static final int notification_main_column_padding_top = 0x7f050063;
        public static final int notification_media_narrow_margin = 0x7f050064;
        public static final int notification_right_icon_size = 0x7f050065;
        public static final int notification_right_side_padding_top = 0x7f050066;
        public static final int notification_small_icon_background_padding = 0x7f050067;
        public static final int notification_small_icon_size_as_large = 0x7f050068;
        public static final int notification_subtext_size = 0x7f050069;
        public static final int notification_top_pad = 0x7f05006a;
        public static final int notification_top_pad_large_text = 0x7f05006b;
    }
    /**
     * Twenty-eight distinct int constants. Their names mix notification layout pieces such as
     * action_container, line1 and right_icon with words such as async, blocking, forever, italic
     * and normal.
     */
    public static final class c {

        public static final int action_container = 0x7f07000e;
        public static final int action_divider = 0x7f070010;
        public static final int action_image = 0x7f070011;
        public static final int action_text = 0x7f070017;
        public static final int actions = 0x7f070018;
        public static final int async = 0x7f070022;
        public static final int blocking = 0x7f070026;
        public static final int chronometer = 0x7f070037;
        public static final int forever = 0x7f070055;
        public static final int icon = 0x7f07005c;
        public static final int icon_group = 0x7f07005f;
        public static final int info = 0x7f070064;
        public static final int italic = 0x7f070066;
        public static final int line1 = 0x7f070070;
        public static final int line3 = 0x7f070071;
        public static final int normal = 0x7f07007b;
        public static final int notification_background = 0x7f070088;
        public static final int notification_main_column = 0x7f070089;
        public static final int notification_main_column_container = 0x7f07008a;
        public static final int right_icon = 0x7f07009a;
        public static final int right_side = 0x7f07009b;
        public static final int tag_transition_group = 0x7f0700be;
        public static final int tag_unhandled_key_event_manager = 0x7f0700bf;
        public static final int tag_unhandled_key_listeners = 0x7f0700c0;
        public static final int text = 0x7f0700c1;
        public static final int text2 = 0x7f0700c2;
        public static final int time = 0x7f0700c5;
        public static final int title = 0x7f0700c6;
    }
    /**
     * Each int[] here comes with index constants named Array_attribute, and each index is that
     * attribute's position in the array. Code that reads per-attribute values lined up with an
     * array should use these indices rather than count positions itself.
     */
    public static final class d {

        /**
         * ColorStateListItem_alpha is 2 because a_2.alpha is the third entry of
         * ColorStateListItem. The platform color and alpha sit at indices 0 and 1.
         */
        public static final int ColorStateListItem_alpha = 2;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        /**
         * Reordering these three IDs without updating the three index constants above would make
         * each index point at a different attribute.
         */
        public static final int[] ColorStateListItem = {android.R.attr.color,
        android.R.attr.alpha, a_2.alpha};
        /**
         * The index constants are declared alphabetically, not in array order.
         * FontFamilyFont_android_fontWeight is 1 and FontFamilyFont_android_fontStyle is 2 because
         * the array lists fontWeight before fontStyle.
         */
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        /**
         * The first five entries are platform attributes and the last five are a_2 constants with
         * matching names, in a different order. For example, FontFamilyFont_fontWeight is 8
         * because a_2.fontWeight is the ninth entry.
         */
        public static final int[] FontFamilyFont = {android.R.attr.font,
        android.R.attr.fontWeight, android.R.attr.fontStyle,
        android.R.attr.ttcIndex, android.R.attr.fontVariationSettings,
        a_2.font, a_2.fontStyle, a_2.fontVariationSettings,
        a_2.fontWeight, a_2.ttcIndex};
        /**
         * Here the indices 0 through 5 follow the array order exactly, since all six entries come
         * from a_2 in the same order as their index constants.
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamily = {a_2.fontProviderAuthority,
        a_2.fontProviderCerts, a_2.fontProviderFetchStrategy,
        a_2.fontProviderFetchTimeout, a_2.fontProviderPackage,
        a_2.fontProviderQuery};
        /**
         * Index 0 reads android.R.attr.color and index 1 reads android.R.attr.offset, matching the
         * two-entry array below.
         */
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int[] GradientColorItem = {android.R.attr.color,
        android.R.attr.offset};
        /**
         * Declaration order again differs from array order. GradientColor_android_centerColor is 7
         * because centerColor is the eighth ID listed, right after tileMode, while startColor and
         * endColor take 0 and 1.
         */
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        /**
         * Twelve platform attributes only, with no a_2 entries. The highest index,
         * GradientColor_android_endY, is 11, one less than the array length.
         */
        public static final int[] GradientColor = {android.R.attr.startColor,
        android.R.attr.endColor, android.R.attr.type,
        android.R.attr.centerX, android.R.attr.centerY,
        android.R.attr.gradientRadius, android.R.attr.tileMode,
        android.R.attr.centerColor, android.R.attr.startX,
        android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
    }
}
