/*
 * Retrofit service for the config host. It makes one GET of the AppConfig path and returns the raw
 * Response, so callers check the status and a null body themselves.
 */
package app.errors

import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.AppConfigModel
import retrofit2.Response
import retrofit2.http.GET

/**
 * The app configuration document (maintenance, force update, games and payment windows), fetched
 * from its own host (provider 39 of the wiring, over the config base URL).
 */
interface ConfigApi {

    @GET("AppConfig")
    suspend fun fetch(): Response<AppConfigModel>
}
