package app.theme2

import android.graphics.Typeface

internal data class FontTheme(
  val sizes: FontSizes
) {
  companion object

  // The regular and bold fonts are always the platform defaults.
  override fun hashCode(): Int {
    var result = Typeface.DEFAULT.hashCode()
    result = 31 * result + Typeface.DEFAULT_BOLD.hashCode()
    return 31 * result + sizes.hashCode()
  }

  override fun toString() =
    "UCFontTheme(font=${Typeface.DEFAULT}, fontBold=${Typeface.DEFAULT_BOLD}, sizes=$sizes)"
}
