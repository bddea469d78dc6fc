/*
 * Builds a UiHelpers with argument 2 from an ApiException2, which isn't stored.
 */
package app.auth

import app.config2.ApiException2
import app.ui.screens3.UiHelpers

internal class ErrorState(error: ApiException2) : UiHelpers(2)
