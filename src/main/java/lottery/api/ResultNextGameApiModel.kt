package lottery.api

import es.valrelor.juegosonce.mobile.features.results.data.model.NextGamePrizeResponse

/**
 * The next game of a results feed entry (date, type, prize text, pot, sequence, time-zone note),
 * as the result factory names it.
 */
typealias ResultNextGameApiModel = NextGamePrizeResponse
