package androidx.viewpager;

public final class R {
  private R() {}

  public static final class attr {
    public static final int alpha = 0x7f040036;

    public static final int font = 0x7f040236;

    /**
     * fontProviderAuthority The authority of the Font Provider
     */
    public static final int fontProviderAuthority = 0x7f040238;

    public static final int fontProviderCerts = 0x7f040239;

    /**
     * fontProviderFetchStrategy The run strategy for font fetch
     */
    public static final int fontProviderFetchStrategy = 0x7f04023b;

    /**
     * fontProviderFetchTimeout The timeout for the font fetch
     */
    public static final int fontProviderFetchTimeout = 0x7f04023c;

    /**
     * fontProviderPackage The package of the Font Provider
     */
    public static final int fontProviderPackage = 0x7f04023d;

    /**
     * fontProviderQuery The query to fetch from the provider.
     */
    public static final int fontProviderQuery = 0x7f04023e;

    /**
     * fontStyle Specifies which variation of family should be used.
     */
    public static final int fontStyle = 0x7f040240;

    /**
     * fontVariationSettings The variation settings to be applied to the font.
     */
    public static final int fontVariationSettings = 0x7f040241;

    /**
     * fontWeight weight to match for the loaded font
     */
    public static final int fontWeight = 0x7f040242;

    /**
     * ttcIndex specifies the index of the font in the tcc font file
     */
    public static final int ttcIndex = 0x7f04054b;

    private attr() {}
  }

  public static final class color {
    public static final int notification_action_color_filter = 0x7f0603d7;

    public static final int notification_icon_bg_color = 0x7f0603d8;

    public static final int ripple_material_light = 0x7f060424;

    public static final int secondary_text_default_material_light = 0x7f060427;

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 0x7f070059;

    public static final int compat_button_inset_vertical_material = 0x7f07005a;

    public static final int compat_button_padding_horizontal_material = 0x7f07005b;

    public static final int compat_button_padding_vertical_material = 0x7f07005c;

    public static final int compat_control_corner_material = 0x7f07005d;

    public static final int compat_notification_large_icon_max_height = 0x7f07005e;

    public static final int compat_notification_large_icon_max_width = 0x7f07005f;

    public static final int notification_action_icon_size = 0x7f070318;

    public static final int notification_action_text_size = 0x7f070319;

    public static final int notification_big_circle_margin = 0x7f07031a;

    public static final int notification_content_margin_start = 0x7f07031b;

    public static final int notification_large_icon_height = 0x7f07031c;

    public static final int notification_large_icon_width = 0x7f07031d;

    public static final int notification_main_column_padding_top = 0x7f07031e;

    public static final int notification_media_narrow_margin = 0x7f07031f;

    public static final int notification_right_icon_size = 0x7f070320;

    public static final int notification_right_side_padding_top = 0x7f070321;

    public static final int notification_small_icon_background_padding = 0x7f070322;

    public static final int notification_small_icon_size_as_large = 0x7f070323;

    public static final int notification_subtext_size = 0x7f070324;

    public static final int notification_top_pad = 0x7f070325;

    public static final int notification_top_pad_large_text = 0x7f070326;

    private dimen() {}
  }

  public static final class drawable {
    public static final int notification_action_background = 0x7f0801b6;

    public static final int notification_bg = 0x7f0801b7;

    public static final int notification_bg_low = 0x7f0801b8;

    public static final int notification_bg_low_normal = 0x7f0801b9;

    public static final int notification_bg_low_pressed = 0x7f0801ba;

    public static final int notification_bg_normal = 0x7f0801bb;

    public static final int notification_bg_normal_pressed = 0x7f0801bc;

    public static final int notification_icon_background = 0x7f0801bd;

    public static final int notification_template_icon_bg = 0x7f0801bf;

    public static final int notification_template_icon_low_bg = 0x7f0801c0;

    public static final int notification_tile_bg = 0x7f0801c1;

    public static final int notify_panel_notification_icon_bg = 0x7f0801c2;

    private drawable() {}
  }

  public static final class id {
    public static final int action_container = 0x7f09004b;

    public static final int action_divider = 0x7f09004d;

    public static final int action_image = 0x7f090059;

    public static final int action_text = 0x7f09006c;

    public static final int actions = 0x7f09006d;

    public static final int async = 0x7f090088;

    public static final int blocking = 0x7f09009c;

    public static final int chronometer = 0x7f0900cc;

    public static final int forever = 0x7f09015a;

    public static final int icon = 0x7f09017a;

    public static final int icon_group = 0x7f09017c;

    public static final int info = 0x7f090187;

    public static final int italic = 0x7f090191;

    public static final int line1 = 0x7f0901c5;

    public static final int line3 = 0x7f0901c6;

    public static final int normal = 0x7f09022e;

    public static final int notification_background = 0x7f090230;

    public static final int notification_main_column = 0x7f090231;

    public static final int notification_main_column_container = 0x7f090232;

    public static final int right_icon = 0x7f090282;

    public static final int right_side = 0x7f090283;

    public static final int tag_transition_group = 0x7f09030e;

    public static final int tag_unhandled_key_event_manager = 0x7f09030f;

    public static final int tag_unhandled_key_listeners = 0x7f090310;

    public static final int text = 0x7f090312;

    public static final int text2 = 0x7f090313;

    public static final int time = 0x7f090324;

    public static final int title = 0x7f090326;

    private id() {}
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 0x7f0a0047;

    private integer() {}
  }

  public static final class layout {
    public static final int notification_action = 0x7f0c0095;

    public static final int notification_action_tombstone = 0x7f0c0096;

    public static final int notification_template_custom_big = 0x7f0c009d;

    public static final int notification_template_icon_group = 0x7f0c009e;

    public static final int notification_template_part_chronometer = 0x7f0c00a2;

    public static final int notification_template_part_time = 0x7f0c00a3;

    private layout() {}
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 0x7f1301cd;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 0x7f1401cb;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f1401cc;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1401ce;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f1401d1;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f1401d3;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f140349;

    public static final int Widget_Compat_NotificationActionText = 0x7f14034a;

    private style() {}
  }

  public static final class styleable {
    /**
     * <p>This symbol is the offset where the {@link
     * android.R.attr#color}
     * attribute's value can be found in the {@link #ColorStateListItem} array.
     */
    public static final int ColorStateListItem_android_color = 0;

    /**
     * <p>This symbol is the offset where the {@link
     * android.R.attr#alpha}
     * attribute's value can be found in the {@link #ColorStateListItem} array.
     */
    public static final int ColorStateListItem_android_alpha = 1;

    /**
     * <p>This symbol is the offset where the {@link
     * android.R.attr#lStar}
     * attribute's value can be found in the {@link #ColorStateListItem} array.
     */
    public static final int ColorStateListItem_android_lStar = 2;

    public static final int ColorStateListItem_alpha = 3;

    public static final int ColorStateListItem_lStar = 4;

    /**
     * fontProviderAuthority The authority of the Font Provider
     */
    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    /**
     * fontProviderFallbackQuery The fallback query to fetch from the provider.
     */
    public static final int FontFamily_fontProviderFallbackQuery = 2;

    /**
     * fontProviderFetchStrategy The run strategy for font fetch
     */
    public static final int FontFamily_fontProviderFetchStrategy = 3;

    /**
     * fontProviderFetchTimeout The timeout for the font fetch
     */
    public static final int FontFamily_fontProviderFetchTimeout = 4;

    /**
     * fontProviderPackage The package of the Font Provider
     */
    public static final int FontFamily_fontProviderPackage = 5;

    /**
     * fontProviderQuery The query to fetch from the provider.
     */
    public static final int FontFamily_fontProviderQuery = 6;

    /**
     * fontProviderSystemFontFamily The systemFontFamily to be applied to the font when using a font provider.
     */
    public static final int FontFamily_fontProviderSystemFontFamily = 7;

    /**
     * <p>This symbol is the offset where the {@link
     * android.R.attr#ttcIndex}
     * attribute's value can be found in the {@link #FontFamilyFont} array.
     */
    public static final int FontFamilyFont_android_ttcIndex = 3;

    /**
     * <p>This symbol is the offset where the {@link
     * android.R.attr#fontVariationSettings}
     * attribute's value can be found in the {@link #FontFamilyFont} array.
     */
    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    /**
     * <p>This symbol is the offset where the {@link
     * android.R.attr#font}
     * attribute's value can be found in the {@link #FontFamilyFont} array.
     */
    public static final int FontFamilyFont_android_font = 0;

    /**
     * <p>This symbol is the offset where the {@link
     * android.R.attr#fontStyle}
     * attribute's value can be found in the {@link #FontFamilyFont} array.
     */
    public static final int FontFamilyFont_android_fontStyle = 2;

    /**
     * <p>This symbol is the offset where the {@link
     * android.R.attr#fontWeight}
     * attribute's value can be found in the {@link #FontFamilyFont} array.
     */
    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_font = 5;

    /**
     * fontStyle Specifies which variation of family should be used.
     */
    public static final int FontFamilyFont_fontStyle = 6;

    /**
     * fontVariationSettings The variation settings to be applied to the font.
     */
    public static final int FontFamilyFont_fontVariationSettings = 7;

    /**
     * fontWeight weight to match for the loaded font
     */
    public static final int FontFamilyFont_fontWeight = 8;

    /**
     * ttcIndex specifies the index of the font in the tcc font file
     */
    public static final int FontFamilyFont_ttcIndex = 9;

    /**
     * <p>This symbol is the offset where the {@link
     * android.R.attr#color}
     * attribute's value can be found in the {@link #GradientColorItem} array.
     */
    public static final int GradientColorItem_android_color = 0;

    /**
     * <p>This symbol is the offset where the {@link
     * android.R.attr#offset}
     * attribute's value can be found in the {@link #GradientColorItem} array.
     */
    public static final int GradientColorItem_android_offset = 1;

    /**
     * <p>This symbol is the offset where the {@link
     * android.R.attr#centerColor}
     * attribute's value can be found in the {@link #GradientColor} array.
     */
    public static final int GradientColor_android_centerColor = 7;

    /**
     * <p>This symbol is the offset where the {@link
     * android.R.attr#centerX}
     * attribute's value can be found in the {@link #GradientColor} array.
     */
    public static final int GradientColor_android_centerX = 3;

    /**
     * <p>This symbol is the offset where the {@link
     * android.R.attr#centerY}
     * attribute's value can be found in the {@link #GradientColor} array.
     */
    public static final int GradientColor_android_centerY = 4;

    /**
     * <p>This symbol is the offset where the {@link
     * android.R.attr#endColor}
     * attribute's value can be found in the {@link #GradientColor} array.
     */
    public static final int GradientColor_android_endColor = 1;

    /**
     * <p>This symbol is the offset where the {@link
     * android.R.attr#endX}
     * attribute's value can be found in the {@link #GradientColor} array.
     */
    public static final int GradientColor_android_endX = 10;

    /**
     * <p>This symbol is the offset where the {@link
     * android.R.attr#endY}
     * attribute's value can be found in the {@link #GradientColor} array.
     */
    public static final int GradientColor_android_endY = 11;

    /**
     * <p>This symbol is the offset where the {@link
     * android.R.attr#gradientRadius}
     * attribute's value can be found in the {@link #GradientColor} array.
     */
    public static final int GradientColor_android_gradientRadius = 5;

    /**
     * <p>This symbol is the offset where the {@link
     * android.R.attr#startColor}
     * attribute's value can be found in the {@link #GradientColor} array.
     */
    public static final int GradientColor_android_startColor = 0;

    /**
     * <p>This symbol is the offset where the {@link
     * android.R.attr#startX}
     * attribute's value can be found in the {@link #GradientColor} array.
     */
    public static final int GradientColor_android_startX = 8;

    /**
     * <p>This symbol is the offset where the {@link
     * android.R.attr#startY}
     * attribute's value can be found in the {@link #GradientColor} array.
     */
    public static final int GradientColor_android_startY = 9;

    /**
     * <p>This symbol is the offset where the {@link
     * android.R.attr#tileMode}
     * attribute's value can be found in the {@link #GradientColor} array.
     */
    public static final int GradientColor_android_tileMode = 6;

    /**
     * <p>This symbol is the offset where the {@link
     * android.R.attr#type}
     * attribute's value can be found in the {@link #GradientColor} array.
     */
    public static final int GradientColor_android_type = 2;

    public static final int[] ColorStateListItem = {
      0x010101a5, 0x0101031f, 0x01010647, 0x7f040036,
      0x7f0402b2
    };

    public static final int[] FontFamily = {
      0x7f040238, 0x7f040239, 0x7f04023a, 0x7f04023b,
      0x7f04023c, 0x7f04023d, 0x7f04023e, 0x7f04023f
    };

    public static final int[] FontFamilyFont = {
      0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
      0x01010570, 0x7f040236, 0x7f040240, 0x7f040241,
      0x7f040242, 0x7f04054b
    };

    public static final int[] GradientColor = {
      0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
      0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
      0x01010510, 0x01010511, 0x01010512, 0x01010513
    };

    public static final int[] GradientColorItem = {
      0x010101a5, 0x01010514
    };

    private styleable() {}
  }
}
