package app.ui.compose

import lottery.results.ResultItem

/** The result's title, under the getter name the play-now click (DispatchLambda 28) calls. */
internal fun ResultItem.getTitle(): String = title()

/**
 * The selected result's model in the form a results list's item click builds it (DispatchLambda 25):
 * the Java list of the screen's result groups, raw.
 */
@Suppress("UNCHECKED_CAST")
internal fun ResultModel(result: ResultItem, groups: List<*>): lottery.model.ResultModel =
    lottery.model.ResultModel(result, groups as List<Pair<String, List<ResultItem>>>)

/** The result's link to play it (its product's url; null when it has none), as the play-now click (DispatchLambda 28) reads it. */
internal val ResultItem.link: androidx.compose.runtime.State<String?>
    get() = androidx.compose.runtime.mutableStateOf(apiModel.url)
