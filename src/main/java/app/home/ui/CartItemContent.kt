/*
 * Lays out a column with a bottom inset of bottomPadding. It holds a 120f-high header with the
 * title, then one body chosen from detail and messageRes, then the description and an optional
 * illustration. The column and the header are each opened as layout nodes with the same node
 * factory and setter sequence, and each is closed by p(true) after its children. The header closes
 * before the bodies start, so the bodies are children of the column only. Message texts always use
 * R.color.black_jo.
 */
package app.home.ui

import app.sheet.u7_2
import app.sheet.z2_2
import es.valrelor.juegosonce.mobile.R
import kotlin.jvm.internal.Lambda
import spacing.VerticalSpace
import ui.theme.AppColors
import theme.AppTypography
import f2.D
import f2.O
import f2.S
import f2.T
import f2.U
import f2.b0
import f2.c
import f2.d
import f2.e
import f2.e0
import f2.g
import f2.i
import f2.k
import f2.l
import f2.o0
import f2.p

/**
 * Scrollable column with a title header, either message texts or a detail block,
 * an optional description and an optional illustration.
 */
class CartItemContent(
    @JvmField val bottomPadding: Float,
    @JvmField val detail: InfoDetail?,
    @JvmField val messageRes: Int?,
    @JvmField val secondaryMessageRes: Int?,
    @JvmField val description: String,
    @JvmField val showIllustration: Boolean,
    @JvmField val illustrationRes: Int,
    @JvmField val titleRes: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val columnScope = scopeArg as g1.e1_2
        val composer = composerArg as f2.o_2
        val changed = (changedArg as Number).toInt()
        val textColorRes: Int? = R.color.black_jo
        // The mask 0x51 equals 16 only when bit 16 is set and bits 64 and 1 are clear. Only then
        // can D() lead to U() instead of a rebuild.
        if ((changed and 0x51) == 16 && (composer as f2.u_2).D()) {
            composer.U()
        } else {
            val alignment = r2.d_2.s
            val backgroundColor = y2.r_2.e
            val shape = y2.h0_2.a
            val base = r2.q_2.a
            // The modifier chain applies, in order, the background with its shape, the padding
            // that carries bottomPadding, a size step, and finally vn.l_2.O with the value from
            // vn.l_2.J.
            val columnModifier = vn.l_2.O(
                androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.a_2.a(base, backgroundColor, shape),
                    0.0f, 0.0f, 0.0f, this.bottomPadding, 7
                ).l(androidx.compose.foundation.layout.d_2.c),
                vn.l_2.J(0, 1, composer),
                true
            )
            val columnPolicy = g1.v_2.a(g1.k_2.c, alignment, composer, 48)
            val impl = composer as f2.u_2
            val columnKeyHash = impl.T.hashCode()
            val columnLocals = impl.l()
            val columnMaterialized = r2.a_2.c(composer, columnModifier)
            val nodeFactory = q3.j.b
            // After e0(), impl.S chooses between k(nodeFactory) and o0(). The measure policy,
            // locals and modifier are then written through f2.b_2.B. x0.a_2.i runs only when S is
            // true or impl.O() differs from the key hash. The header repeats this sequence with
            // its own values.
            impl.e0()
            if (impl.S) {
                impl.k(nodeFactory)
            } else {
                impl.o0()
            }
            val setMeasurePolicy = q3.j.g
            f2.b_2.B(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = q3.j.f
            f2.b_2.B(composer, columnLocals, setLocalMap)
            val setCompositeKeyHash = q3.j.j
            if (impl.S || impl.O() != columnKeyHash) {
                x0.a_2.i(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = q3.j.d
            f2.b_2.B(composer, columnMaterialized, setModifier)
            val headerSize = androidx.compose.foundation.layout.d_2.g(
                androidx.compose.foundation.layout.d_2.e(base, 1.0f),
                120f
            )
            // This 20f is reused as the horizontal inset of every text below and as the gap before
            // the description.
            val horizontalPadding = 20f
            val headerModifier = androidx.compose.foundation.layout.a_2.m(headerSize, horizontalPadding, 0.0f, 2)
            val headerPolicy = g1.p_2.d(r2.d_2.d, false)
            val headerKeyHash = impl.T.hashCode()
            val headerLocals = impl.l()
            val headerMaterialized = r2.a_2.c(composer, headerModifier)
            impl.e0()
            if (impl.S) {
                impl.k(nodeFactory)
            } else {
                impl.o0()
            }
            f2.b_2.B(composer, headerPolicy, setMeasurePolicy)
            f2.b_2.B(composer, headerLocals, setLocalMap)
            if (impl.S || impl.O() != headerKeyHash) {
                x0.a_2.i(headerKeyHash, impl, headerKeyHash, setCompositeKeyHash)
            }
            f2.b_2.B(composer, headerMaterialized, setModifier)
            u7_2.b(
                p6.c_2.B(composer, titleRes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTypography.headline, composer, 0, 0, 65534
            )
            impl.p(true)
            val detailBlock = this.detail
            val message = this.messageRes
            // A body is drawn only when exactly one of detail and messageRes is set. If both are
            // null or both are set, the empty branch runs and nothing appears between the header
            // and the description.
            if (detailBlock == null && message != null) {
                impl.b0(1196470732)
                BodyText(
                    p6.c_2.B(composer, message), 16.0f,
                    androidx.compose.foundation.layout.a_2.m(base, horizontalPadding, 0.0f, 2), false, false,
                    textColorRes, 0, null, composer, 432, 440
                )
                // secondaryMessageRes is read only in the message branch, so it is ignored
                // whenever a detail block is shown.
                val secondaryMessage = this.secondaryMessageRes
                if (secondaryMessage != null) {
                    BodyText(
                        p6.c_2.B(composer, secondaryMessage), 16.0f,
                        androidx.compose.foundation.layout.a_2.l(base, horizontalPadding, 10f), false, false,
                        textColorRes, 0, null, composer, 48, 440
                    )
                }
                impl.p(false)
            } else if (detailBlock != null && message == null) {
                impl.b0(1196471415)
                DetailContent(detailBlock, null, composer, 0)
                impl.p(false)
            } else {
                // The empty branch still issues its own b0 key and p(false), so every path opens
                // and closes one bracket.
                impl.b0(1196471494)
                impl.p(false)
            }
            impl.b0(1196471507)
            val text = this.description
            // isBlank treats empty and whitespace-only text alike, and either one hides both the
            // 20f space and the description.
            if (!text.isBlank()) {
                VerticalSpace(horizontalPadding, composer, 6)
                val bodyStyle = AppTypography.body
                u7_2.b(
                    text, androidx.compose.foundation.layout.a_2.m(base, horizontalPadding, 0.0f, 2), 0L, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65532
                )
            }
            impl.p(false)
            impl.b0(-1132487079)
            // The 108f illustration sits between two identical g1.e_2.d calls and is tinted with
            // AppColors.iconTint. When showIllustration is false, illustrationRes is never read.
            if (showIllustration) {
                g1.e_2.d(composer, g1.x_2.a(base, 1.0f))
                z2_2.a(
                    p3.e_2.D(this.illustrationRes, 0, composer), null,
                    androidx.compose.foundation.layout.d_2.p(base, 108f), AppColors.iconTint, composer, 440, 0
                )
                g1.e_2.d(composer, g1.x_2.a(base, 1.0f))
            }
            impl.p(false)
            // The p(false) above closes the illustration bracket. This p(true) closes the column
            // node opened before the header.
            impl.p(true)
        }
        return Unit
    }
}
