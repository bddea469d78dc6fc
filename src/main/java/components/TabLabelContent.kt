package components

/** A bottom bar tab's label (ContentLambda kind 3: the tab's title, coloured by selection). */
typealias TabLabelContent = app.ui.compose.ContentLambda
