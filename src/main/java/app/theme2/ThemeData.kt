/*
 * Bundles the color palette, fonts, button theme, banner corner radius and an optional toggle
 * theme into one value.
 */
package app.theme2

/**
 * Only toggleTheme may be null.
 */
internal data class ThemeData(
  val colorPalette: ColorPalette,
  val fonts: FontTheme,
  val toggleTheme: ThemeToggle?,
  val buttonTheme: ButtonTheme,
  val bannerCornerRadius: Int
) {
  companion object

  override fun toString() =
    "UCThemeData(colorPalette=$colorPalette, fonts=$fonts, toggleTheme=$toggleTheme, " +
      "buttonTheme=$buttonTheme, bannerCornerRadius=$bannerCornerRadius)"
}
