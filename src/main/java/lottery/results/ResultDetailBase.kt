package lottery.results

/**
 * The base of the results screen's events (ResultsViewModelShared.onUiEvent takes it).
 */
abstract class ResultDetailBase
