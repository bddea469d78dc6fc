package es.valrelor.juegosonce.mobile.core.data.user

/**
 * The games of the signed-in user's session, in two lists: the passive draw games (`juegosOnce`) and
 * the active games (`juegosValoratividad`). Read by Moshi's Kotlin reflection adapter.
 */
data class GetUserGamesResponse(
    val juegosOnce: List<UserGameResponse> = emptyList(),
    val juegosValoratividad: List<UserGameResponse> = emptyList(),
)

/**
 * One game: its product code, its name and whether it can be played now.
 */
data class UserGameResponse(
    val code: String,
    val name: String?,
    val enabled: Boolean = true,
)
