/*
 * Holds the recharge page's state as an immutable value. A mask-driven copy lets the recharge
 * coroutines derive each new state from the previous one.
 */
package app.coroutines

import app.recharge.RechargeRedsysData

/**
 * State of the card-gateway recharge page. redsysData is the signed form to post to the gateway
 * once the recharge order exists; errorRecharge, pendingVerify and temporalError are the refusals
 * that the page reacts to (generic error screen, pending-verification screen, a retry offered to
 * the previous screen); success sends the result back; isDialogVisible holds the leave dialog.
 */
data class RechargeUiState(
    val loading: Boolean,
    val redsysData: RechargeRedsysData?,
    val errorRecharge: Boolean,
    val pendingVerify: Boolean,
    val success: Boolean,
    val isDialogVisible: Boolean,
    val temporalError: Boolean,
) {
    companion object {
        /**
         * The copy that the recharge coroutines make: each field whose bit is clear in [mask]
         * (bit 0 loading ... bit 6 temporalError) takes the new value: [loading], [redsysData], and
         * true for each flag; a set bit keeps the field of [state].
         */
        @JvmStatic
        fun copy(state: RechargeUiState, loading: Boolean, redsysData: RechargeRedsysData?, mask: Int): RechargeUiState {
            // A bit counts as replaced when it is clear. For example, mask 126 (0b1111110) clears
            // only bit 0, so only loading changes and every other field is kept.
            fun replaced(bit: Int) = mask and (1 shl bit) == 0
            // Through this copy a flag can only turn true, never false. A field keeps its old
            // value only when its bit is set, so a full mask of 127 returns a state equal to the
            // given one.
            return RechargeUiState(
                if (replaced(0)) loading else state.loading,
                if (replaced(1)) redsysData else state.redsysData,
                if (replaced(2)) true else state.errorRecharge,
                if (replaced(3)) true else state.pendingVerify,
                if (replaced(4)) true else state.success,
                if (replaced(5)) true else state.isDialogVisible,
                if (replaced(6)) true else state.temporalError,
            )
        }
    }
}
