package datasource

/**
 * The lottery view model names the data source by this name (the wiring hands it the
 * [app.flow.DataSource]).
 */
typealias LotteryDataSource = app.flow.DataSource
