// Facade for androidx.compose.foundation.layout.PaddingValues under the merged code's name (the web page's
// padding, as ComposableBlock hands it to the composer form of showWebPage).
package app.ui

typealias ProgressBarHolder = androidx.compose.foundation.layout.PaddingValues
