/*
 * Groups one ButtonCustomization for each of five buttons: accept all, deny all, manage, save and
 * ok.
 */
package app.theme2

data class ButtonTheme(
  val acceptAll: ButtonCustomization,
  val denyAll: ButtonCustomization,
  val manage: ButtonCustomization,
  val save: ButtonCustomization,
  val ok: ButtonCustomization
) {

  companion object

  override fun toString() =
    "UCButtonTheme(acceptAll=$acceptAll, denyAll=$denyAll, manage=$manage, save=$save, ok=$ok)"
}
