package app.feedstate

import es.valrelor.juegosonce.mobile.features.feed.data.model.ResultProductApiModel

/** The result's draw type (its type letter, "X" for the extraordinary draws), under the name the stale-feed filter reads. */
internal val ResultProductApiModel.code: String? get() = typeProduct
