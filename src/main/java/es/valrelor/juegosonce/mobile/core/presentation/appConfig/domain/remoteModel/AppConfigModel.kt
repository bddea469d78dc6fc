/*
 * Groups the app configuration sections read from JSON: maintenance, payment methods, game, game
 * type, login, registration, forced update, warning and app closing. An absent key falls back to
 * an empty instance or an empty list, but an explicit JSON null still yields null.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfigModel(
    @Json(name = "maintenance")
    val maintenance: Maintenance? = Maintenance(),
    @Json(name = "paymentMethod")
    val paymentMethods: List<PaymentMethod>? = listOf(),
    @Json(name = "game")
    val game: Game? = Game(),
    @Json(name = "typeGame")
    val typeGame: TypeGame? = TypeGame(),
    @Json(name = "login")
    val login: Login? = Login(),
    @Json(name = "registro")
    val registro: Registro? = Registro(),
    @Json(name = "forceUpdate")
    val forceUpdate: ForceUpdate? = ForceUpdate(),
    @Json(name = "warning")
    val warning: Warning? = Warning(),
    @Json(name = "closeApp")
    val closeApp: CloseApp? = CloseApp()
)
