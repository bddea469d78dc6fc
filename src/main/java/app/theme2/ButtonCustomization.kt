/*
 * Styling for one button: text and background colors read from a spec, plus a corner radius.
 */
package app.theme2

import app.navigation.CustomTabsLauncher
import app.tasks.ButtonCustomizationSpec

data class ButtonCustomization(
  val text: Int?,
  val background: Int?,
  val cornerRadius: Int
) {
  companion object {

    /**
     * Both color fields of the spec go through CustomTabsLauncher.parseColor, while the corner
     * radius is copied unchanged.
     */
    fun create(customization: ButtonCustomizationSpec) =
      ButtonCustomization(
        CustomTabsLauncher.parseColor(color = customization.text),
        CustomTabsLauncher.parseColor(color = customization.background),
        customization.cornerRadius
      )
  }

  override fun toString() =
    "UCButtonCustomization(text=$text, background=$background, cornerRadius=$cornerRadius)"
}
