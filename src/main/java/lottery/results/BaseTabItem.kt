package lottery.results

/**
 * The base of the results screen's tab events (OnClickTab).
 */
abstract class BaseTabItem : ResultDetailBase()
