/*
 * Carries one product's text fields, Compose color and availability flags as an immutable value;
 * data-class equality compares all twelve properties.
 */
package app.lottery2

import androidx.compose.ui.graphics.Color

data class LotteryProduct(
  val product: String,
  val productAnalyticName: String,
  val code: String,
  val image: String,
  val color: Color,
  val prize: String,
  val dateDesc: String,
  val comingSoon: Boolean,
  val enable: Boolean,
  val disabledReason: String,
  val disabledByConfig: Boolean,
  val url: String,
)
