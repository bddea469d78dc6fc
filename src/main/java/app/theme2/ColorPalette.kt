/*
 * Colors for text at several levels, primary and secondary layer backgrounds, the selected tab,
 * links, the overlay and tab borders.
 */
package app.theme2

/**
 * Every color here is nullable except tabsBorderColor, which must always be supplied.
 */
data class ColorPalette(
  val text100: Int?,
  val text80: Int?,
  val text16: Int?,
  val text2: Int?,
  val layerBackgroundColor: Int?,
  val layerBackgroundSecondaryColor: Int?,
  val selectedTabColor: Int?,
  val linkColor: Int?,
  val overlayColor: Int?,
  val tabsBorderColor: Int
) {

  companion object

  override fun toString() =
    "UCColorPalette(text100=$text100, text80=$text80, text16=$text16, text2=$text2, " +
      "layerBackgroundColor=$layerBackgroundColor, layerBackgroundSecondaryColor=$layerBackgroundSecondaryColor, " +
      "selectedTabColor=$selectedTabColor, linkColor=$linkColor, overlayColor=$overlayColor, " +
      "tabsBorderColor=$tabsBorderColor)"
}
