package lottery.results

/**
 * The base of the result detail screen's events (ResultDetailViewModelShared.onUiEvent takes it).
 */
abstract class Session
