package app.lottery.model

import app.balance.AnalyticsProvider

/** The analytics collector the game config load is handed (AnalyticsProvider). */
typealias ConfigProvider = AnalyticsProvider
