package scanner.ui

import androidx.compose.foundation.layout.HorizontalAlignElement
import app.components.GameResultContent
import app.components.ScanResultDetails
import app.components.ScanResultMessage
import app.results.ActionResultContent
import app.scan.ScanResult
import androidx.compose.runtime.Composer
import f2.ComposerImpl
import app.layout2.clearAndSetSemantics

/**
 * Picks its content by variant; the middle constructor argument is never read.
 */
class StateContent(
    private val state: ScanResult,
    ignored: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    /**
     * Builds variant 0, the column that chooses result content from the state.
     */
    constructor(state: ScanResult) : this(state, 0, 0)

    override fun invoke(
        p0: Composer,
        p1: Int,
    ) {
        when (variant) {
            0 ->
                if ((p1 and 0xb) == 2 && (p0 as ComposerImpl).skipping) {
                    p0.skipToGroupEnd()
                } else {
                    val alignment = r2.d_2.s
                    // Clears child semantics so the column is exposed with no semantics of its
                    // own.
                    val modifier = HorizontalAlignElement(alignment).clearAndSetSemantics(ClearSemanticsBlock)
                    val measurePolicy = g1.v_2.a(g1.k_2.c, alignment, p0, 48)
                    val composer = p0 as ComposerImpl
                    // Compared with the remembered value so the key hash is written only on insert
                    // or when it changes.
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = r2.a_2.c(p0, modifier)
                    // Emits the column node and applies its measure policy, locals, key hash and modifier.
                    val factory = q3.j.b
                    // Node start, creation or reuse, and the closing p(true) must stay paired, or
                    // the group structure breaks.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    f2.b_2.B(p0, measurePolicy, q3.j.g)
                    f2.b_2.B(p0, localMap, q3.j.f)
                    val setKeyHash = q3.j.j
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        x0.a_2.i(keyHash, composer, keyHash, setKeyHash)
                    }
                    f2.b_2.B(p0, materialized, q3.j.d)
                    if (state.awarded) {
                        // Distinct group keys keep the two branches' remembered state apart when
                        // awarded flips.
                        composer.b0(1002001520)
                        GameResultContent(state, p0, 0)
                        composer.p(false)
                    } else {
                        composer.b0(1002001585)
                        ActionResultContent(state, p0, 0)
                        composer.p(false)
                    }
                    composer.p(true)
                }

            // Variants 1 and up forward a changed value of 1 and never skip.
            1 -> GameResultContent(state, p0, f2.b_2.E(1))

            2 -> ScanResultMessage(state, p0, f2.b_2.E(1))

            3 -> ScanResultDetails(state, p0, f2.b_2.E(1))

            else -> ActionResultContent(state, p0, f2.b_2.E(1))
        }
    }
}
