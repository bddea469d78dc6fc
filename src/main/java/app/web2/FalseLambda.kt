/*
 * Two identical factories; each call returns a new MutableState holding false.
 */
package app.web2

import androidx.compose.runtime.mutableStateOf

val initialFalseState = { mutableStateOf(false) }

val alternateFalseState = { mutableStateOf(false) }
