package app.support

/**
 * The result detail view model's event type (ResultDetailViewModelShared.onUiEvent takes it): the base
 * of its events (ShowCalendar ...).
 */
typealias ResultDetailBase = lottery.results.Session

/** The results view model's event type (ResultsViewModelShared.onUiEvent takes it): the base of SetResultsDetails ... */
typealias ResultsEvent = lottery.results.ResultDetailBase
