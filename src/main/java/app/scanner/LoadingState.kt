/*
 * Holds the scanner screen's state as an immutable value that changes by copying. The companion's
 * copy lets Java callers use a mask to pick which fields to keep, and showResult always comes from
 * the old state.
 */
package app.scanner

import app.scan.ScanResult

/**
 * The scanner screen's state: a code being checked ([isProcessing]), the checked ticket's
 * [result], whether a user is signed in, and whether the result or the check's error is shown.
 */
data class LoadingState(
    val isProcessing: Boolean,
    val result: ScanResult?,
    val isLoggedIn: Boolean,
    val showError: Boolean,
    val showResult: Boolean = false
) {
    /**
     * For example, mask = 5 keeps the old isProcessing and result and takes the given isLoggedIn
     * and showError; bit value 2 is never tested.
     */
    companion object {
        /**
         * The copy the Java callers make (the form of the data class's copy with a mask): the four
         * values in the constructor's order, and a mask whose set bits keep the old value. The bits
         * follow the field order the callers were built against: 0 isProcessing, 1 the flag the
         * callers never set (showResult), 2 result, 3 isLoggedIn, 4 showError.
         */
        @JvmStatic
        fun copy(
            old: LoadingState,
            isProcessing: Boolean,
            result: ScanResult?,
            isLoggedIn: Boolean,
            showError: Boolean,
            mask: Int,
        ): LoadingState = old.copy(
            isProcessing = if (mask and 1 != 0) old.isProcessing else isProcessing,
            result = if (mask and 4 != 0) old.result else result,
            isLoggedIn = if (mask and 8 != 0) old.isLoggedIn else isLoggedIn,
            showError = if (mask and 16 != 0) old.showError else showError,
        )
    }
}
