package app.coroutine

import es.valrelor.juegosonce.mobile.features.feed.data.model.ResultProductApiModel
import es.valrelor.juegosonce.mobile.features.results.data.model.ResultDrawResponse

/** The draw's result products ("Sorteo"), in feed order, under the name the results mapper reads. */
val ResultDrawResponse.products: List<ResultProductApiModel> get() = resultsList
