package app.ui.compose

import lottery.results.ResultItem

/** The result's title, under the getter name the play-now click (DispatchLambda 28) calls. */
internal fun ResultItem.getTitle(): String = title()
