package config

import es.valrelor.juegosonce.mobile.features.feed.data.model.LotteryApiModel

/** The games the feed's lottery module lists (code, enabled, ...), as the game flags are merged from them. */
typealias AppConfigGames = LotteryApiModel
