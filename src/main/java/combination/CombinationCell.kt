/*
 * Models one grid cell, with aliases naming its kind, state and error for other code.
 */
package combination

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * One number or sun cell as the combination grid names it: its text, its kind, its observable
 * drawing state (starts NORMAL) and why it is wrong, if it is.
 */
data class CombinationCell(
    var value: String,
    val type: CellType,
    val status: MutableState<CellStatus> = mutableStateOf(CellStatus.NORMAL),
    var error: CellError? = null,
)

/**
 * The aliases share their targets' values, so a CellType compares equal to a CombinationType.
 */
typealias CellType = CombinationType

typealias CellStatus = CombinationStatus

typealias CellError = app.combination.StatusType
