package app.dispatch

import app.callbacks.ApiDependencies
import app.text.UiText
import app.ui.screens.UiState
import app.web2.ImageModel

// Members that BinaryActionRunner's cases read under the shrinker's names.

/** The mail-sent state's error (dg.f_2's b), kind 2. */
val UiState.b: UiText?
    get() = error

/** The forgotten-password repository's connectivity handler (its c), kind 2. */
val ApiDependencies.c: Any
    get() = connectivityErrorHandler

/** The selector literal of a page element (we.k_2's a), the containSelector handler. */
val ImageModel.a: String
    get() = js
