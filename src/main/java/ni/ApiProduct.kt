package ni

import es.valrelor.juegosonce.mobile.features.feed.data.model.ResultProductApiModel

/** The feed's result product under the name the Sueldazo and Mi Día results give it. */
typealias ApiProduct = ResultProductApiModel
