package cache

/**
 * The results repositories' own cache, one per repository instance. Nothing reads it in this
 * version: the results are kept by [app.coroutine.ResultsDataSource.results].
 */
class ResultsCache
