package app.lottery.ui3

import app.scan.ScanResult

/**
 * The static form in which the scanner's callers (ScannerResultAction, ScanEventHandler) call this
 * package's helpers.
 */
object JalnoViaUtils {
    /** The analytics screen name of a checked ticket: [scanResultEventName] of [scanResult]. */
    @JvmStatic
    fun scanResultStatus(scanResult: ScanResult): String = scanResultEventName(scanResult)
}

/** Whether the ticket has a prize: the result's [ScanResult.awarded], as scanResultEventName reads it. */
val ScanResult.isAwarded: Boolean get() = awarded

/** Whether the code could not be checked (an unknown code), as scanResultEventName reads it. */
val ScanResult.notChecked: Boolean get() = unknownCode
