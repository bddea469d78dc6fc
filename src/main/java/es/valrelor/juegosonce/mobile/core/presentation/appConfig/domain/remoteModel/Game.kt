package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import d9.Json
import d9.JsonClass

// JSON model holding the remote config of each game
@JsonClass(generateAdapter = true)
data class Game(
    @Json(name="LT4") val midia: LTGame? = LTGame(),
    @Json(name="LT3") val triplex: LTGame? = LTGame(),
    @Json(name="LT2") val calvoro: LTGame? = LTGame(),
    @Json(name="SUP") val superonce: SUP? = SUP(),
    @Json(name="ORD") val cupondiario: ORD? = ORD(),
    @Json(name="DOM") val sueldazo: DOM? = DOM(),
    @Json(name="VIE") val cuponazo: VIE? = VIE(),
    @Json(name="EXT") val extraordinario: EXT? = EXT(),
    @Json(name="LT1") val siete: LTGame? = LTGame()
)
