/*
 * Draws a product card and two related blocks from one Function2. The constructor that is used
 * fixes kind, and invoke reads the four untyped fields differently for each kind. Kind 0 builds a
 * column holding an image box, which contains a row with an optional "Nuevo" badge and a price
 * chip, followed by a title and description column. Every node is opened with the same fixed
 * sequence of composer calls. Kind 1 forwards its callbacks to a.a_2.O. Kind 2 emits content only
 * while its visible state is true, and keep both selects the modifier and is passed on inverted.
 */
package app.velnolio.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import es.valrelor.juegosonce.mobile.R
import home.screen.HomeScreenViewParams
import ui.theme.AppColors
import ui.theme.Dimens
import ui.theme.FontStyles
import f2.D
import f2.O
import f2.S
import f2.T
import f2.U
import f2.b0
import f2.c
import f2.d
import f2.e0
import f2.g
import f2.i
import f2.k
import f2.l
import f2.o0
import f2.p

/**
 * Conteudos composable do cartao de produto e blocos relacionados, reunidos
 * numa unica classe e escolhidos pelo kind.
 */
class ProductCardContent private constructor(
    val kind: Int,
    val keep: Boolean,
    val pad: Any?,
    val pad1: Any?,
    val subtitle: Any?,
    val specs: Any?,
) : Function2<f2.o_2, Int, Unit> {

    // kind 0: imagem, selo "Nuevo", preco e textos do cartao de produto
    constructor(imageUrl: String, price: String, title: String, description: String, keep: Boolean) :
        this(0, keep, imageUrl, price, title, description)

    // kind 1: repassa os argumentos ao composable do cartao
    constructor(
        keep: Boolean,
        modifier: r2.t_2,
        onFirst: Function0<*>,
        onSecond: Function0<*>,
        onThird: Function0<*>,
        changed: Int,
    ) : this(1, keep, modifier, onFirst, onSecond, onThird)

    // kind 2: bloco mostrado apenas enquanto o estado visivel esta ativo
    constructor(
        state: HomeScreenViewParams,
        keep: Boolean,
        label: String,
        visible: f2.e1_2<Boolean>,
        other: f2.e1_2<Boolean>,
    ) : this(2, keep, label, state, visible, other)

    /**
     * The primary constructor is private, so only the three secondary constructors create
     * instances, and kind is always 0, 1 or 2. The else branch therefore serves kind 2 only.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: f2.o_2, changed: Int) {
        // Kinds 0 and 2 start every modifier chain from this value. Kind 1 does not use it.
        val modifierBase = r2.q_2.a
        when (kind) {
            0 -> {
                val centerVertically = r2.d_2.p
                // The mask 0xb keeps bits 0, 1 and 3 of changed. For example, changed 2 gives 2,
                // so D() is checked, and if it is true, U() runs and nothing is emitted. Changed 3
                // or 6 gives 3 or 2 respectively, so 6 also takes the check.
                if ((changed and 0xb) == 2) {
                    val current = composer as f2.u_2
                    if (current.D()) {
                        current.U()
                        return
                    }
                }
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                // The field names do not match their contents. In kind 0, pad holds the image url,
                // pad1 the price, subtitle the title and specs the description, following the
                // constructor argument order.
                val imageUrl = pad as String
                val price = pad1 as String
                val title = subtitle as String
                val description = specs as String
                val columnArrangement = g1.k_2.c
                val columnAlignment = r2.d_2.r
                // This column policy is built from columnArrangement and columnAlignment. The text
                // column at the end is built from the same two values.
                val columnPolicy = g1.v_2.a(columnArrangement, columnAlignment, composer, 0)
                val composerImpl = composer as f2.u_2
                val columnHash = composerImpl.T.hashCode()
                val columnLocals = composerImpl.l()
                val columnModifier = r2.a_2.c(composer, fillMaxSize)
                // The node factory and the four setters are fetched once and reused by every
                // nested node below. Each node runs e0(), then k(nodeFactory) if S is true or o0()
                // otherwise, then the setters for policy, locals, hash and modifier, in that
                // order.
                val nodeFactory = q3.j.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = q3.j.g
                f2.b_2.B(composer, columnPolicy, setMeasurePolicy)
                val setLocals = q3.j.f
                f2.b_2.B(composer, columnLocals, setLocals)
                val setHash = q3.j.j
                if (composerImpl.S || composerImpl.O() != columnHash) {
                    x0.a_2.i(columnHash, composerImpl, columnHash, setHash)
                }
                val setModifier = q3.j.d
                f2.b_2.B(composer, columnModifier, setModifier)

                // imagem do produto
                val imageModifier = g1.x_2.a(modifierBase, 7.0f).l(fillMaxSize)
                val topStart = r2.d_2.a
                val boxPolicy = g1.p_2.d(topStart, false)
                val boxHash = composerImpl.T.hashCode()
                val boxLocals = composerImpl.l()
                val boxModifier = r2.a_2.c(composer, imageModifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                f2.b_2.B(composer, boxPolicy, setMeasurePolicy)
                f2.b_2.B(composer, boxLocals, setLocals)
                if (composerImpl.S || composerImpl.O() != boxHash) {
                    x0.a_2.i(boxHash, composerImpl, boxHash, setHash)
                }
                f2.b_2.B(composer, boxModifier, setModifier)
                // The url is passed together with a painter resolved from the drawable
                // feed_instantanea through p3.e_2.D.
                p7.p_2.c(
                    imageUrl, null, fillMaxSize, p3.e_2.D(R.drawable.feed_instantanea, 0, composer), o3.i_2.a,
                    composer, 33200, 6, 15336,
                )

                // linha sobre a imagem: selo opcional e preco
                val overlayModifier = androidx.compose.foundation.layout.b_2.a.a(modifierBase, topStart)
                val overlayPolicy = g1.l1_2.a(g1.k_2.a, r2.d_2.o, composer, 0)
                val overlayHash = composerImpl.T.hashCode()
                val overlayLocals = composerImpl.l()
                val overlayNodeModifier = r2.a_2.c(composer, overlayModifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                f2.b_2.B(composer, overlayPolicy, setMeasurePolicy)
                f2.b_2.B(composer, overlayLocals, setLocals)
                if (composerImpl.S || composerImpl.O() != overlayHash) {
                    x0.a_2.i(overlayHash, composerImpl, overlayHash, setHash)
                }
                f2.b_2.B(composer, overlayNodeModifier, setModifier)
                composerImpl.b0(726769035)
                if (keep) {
                    // The badge uses padding 10 and corner 15. badgeRadius is also passed to d_2.m
                    // as the star size.
                    val badgePadding = androidx.compose.foundation.layout.a_2.k(modifierBase, 10f)
                    val badgeColor = AppColors.badgeBackground
                    val badgeRadius = 15f
                    val badgeModifier =
                        androidx.compose.foundation.a_2.a(badgePadding, badgeColor, o1.f_2.a(badgeRadius))
                    val badgePolicy = g1.l1_2.a(g1.k_2.e, centerVertically, composer, 54)
                    val badgeHash = composerImpl.T.hashCode()
                    val badgeLocals = composerImpl.l()
                    val badgeNodeModifier = r2.a_2.c(composer, badgeModifier)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    f2.b_2.B(composer, badgePolicy, setMeasurePolicy)
                    f2.b_2.B(composer, badgeLocals, setLocals)
                    if (composerImpl.S || composerImpl.O() != badgeHash) {
                        x0.a_2.i(badgeHash, composerImpl, badgeHash, setHash)
                    }
                    f2.b_2.B(composer, badgeNodeModifier, setModifier)
                    val starIcon = p3.e_2.D(R.drawable.ic_star_green, 0, composer)
                    val starBase = androidx.compose.foundation.a_2.g(modifierBase, false, 2)
                    // The same 5f is used as the start padding of the star and as the padding
                    // around the "Nuevo" text.
                    val iconSpacing = 5f
                    val starModifier = androidx.compose.foundation.layout.d_2.m(
                        androidx.compose.foundation.layout.a_2.o(starBase, iconSpacing, 0.0f, 0.0f, 0.0f, 14),
                        badgeRadius,
                    )
                    val badgeContentColor = y2.r_2.b
                    // The star has an empty content description and shares badgeContentColor with
                    // the "Nuevo" text.
                    b2.z2_2.a(starIcon, "", starModifier, badgeContentColor, composer, 3512, 0)
                    b2.u7_2.b(
                        "Nuevo",
                        pf.h_2.p(androidx.compose.foundation.layout.a_2.k(modifierBase, iconSpacing), 1.0f),
                        badgeContentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        FontStyles.labelText, composer, 438, 0, 65528,
                    )
                    composerImpl.p(true)
                }
                composerImpl.p(false)
                if (!(1.0f > 0.0)) {
                    h1.a_2.a("invalid weight; must be greater than zero")
                }
                // A LayoutWeightElement with weight 1.0 and fill true is passed between the badge
                // group and the price chip inside the row.
                g1.e_2.d(composer, LayoutWeightElement(1.0f, true))
                // The price chip uses the same padding 10 and corner 15 as the badge, but its
                // background is AppColors.priceBackground.
                val pricePadding = androidx.compose.foundation.layout.a_2.k(modifierBase, 10f)
                val priceModifier = androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.d_2.b(0.0f, 2, pricePadding),
                    AppColors.priceBackground,
                    o1.f_2.a(15f),
                )
                val pricePolicy = g1.l1_2.a(g1.k_2.e, centerVertically, composer, 54)
                val priceHash = composerImpl.T.hashCode()
                val priceLocals = composerImpl.l()
                val priceNodeModifier = r2.a_2.c(composer, priceModifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                f2.b_2.B(composer, pricePolicy, setMeasurePolicy)
                f2.b_2.B(composer, priceLocals, setLocals)
                if (composerImpl.S || composerImpl.O() != priceHash) {
                    x0.a_2.i(priceHash, composerImpl, priceHash, setHash)
                }
                f2.b_2.B(composer, priceNodeModifier, setModifier)
                // so a parte antes do simbolo do euro, seguida de " €"
                val priceLabel = if (price.contains("€", false)) {
                    "${price.split("€").first()} €"
                } else {
                    // A price without "€" is shown unchanged. "12,50€" splits into "12,50" and "",
                    // giving "12,50 €". "10€-20€" keeps only "10 €", because only the first part
                    // is used.
                    price
                }
                val priceTextModifier = androidx.compose.foundation.layout.a_2.l(modifierBase, 8f, 5f)
                val priceColor = y2.r_2.e
                val labelStyle = FontStyles.labelText
                b2.u7_2.b(
                    priceLabel, priceTextModifier, priceColor, 0L, null, null, a.a_2.u0(0.6), null, null, 0L, 0,
                    false, 0, 0, null, labelStyle, composer, 12583344, 0, 65400,
                )
                a0.u_2.u(composerImpl, true, true, true)

                // titulo e descricao abaixo da imagem
                val textArea = g1.x_2.a(modifierBase, 4.8f)
                val horizontalPadding = Dimens.cardHorizontalPadding
                val textModifier = androidx.compose.foundation.layout.a_2.n(
                    textArea, horizontalPadding, 12f, horizontalPadding, Dimens.cardBottomPadding,
                )
                val textPolicy = g1.v_2.a(columnArrangement, columnAlignment, composer, 0)
                val textHash = composerImpl.T.hashCode()
                val textLocals = composerImpl.l()
                val textNodeModifier = r2.a_2.c(composer, textModifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                f2.b_2.B(composer, textPolicy, setMeasurePolicy)
                f2.b_2.B(composer, textLocals, setLocals)
                if (composerImpl.S || composerImpl.O() != textHash) {
                    x0.a_2.i(textHash, composerImpl, textHash, setHash)
                }
                f2.b_2.B(composer, textNodeModifier, setModifier)
                // The title and description pass the same positional values, 2 and 1. The
                // description also adds AppColors.secondaryText and subtitleText instead of
                // titleText.
                b2.u7_2.b(
                    title, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    FontStyles.titleText, composer, 0, 3120, 55294,
                )
                val descriptionStyle = FontStyles.subtitleText
                b2.u7_2.b(
                    description, null, AppColors.secondaryText, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, descriptionStyle, composer, 0, 3120, 55290,
                )
                composerImpl.p(true)
                composerImpl.p(true)
            }

            1 -> {
                // Invoke passes f2.b_2.E(1) whatever changed value it receives. The keep flag and
                // the three callbacks are forwarded in constructor order.
                a.a_2.O(
                    keep,
                    pad as r2.t_2,
                    pad1 as Function0<Unit>,
                    subtitle as Function0<Unit>,
                    specs as Function0<Unit>,
                    composer,
                    f2.b_2.E(1),
                )
            }

            else -> {
                // This cast runs before the early-return check, so a value of the wrong type in
                // pad1 throws even when the check would return.
                val state = pad1 as HomeScreenViewParams
                if ((changed and 0xb) == 2) {
                    val current = composer as f2.u_2
                    if (current.D()) {
                        current.U()
                        return
                    }
                }
                // subtitle holds the visible state. While it is false, nothing is emitted and none
                // of the state fields below are read.
                if ((subtitle as f2.e1_2<Boolean>).value) {
                    val controller = state.b.a
                    // With keep, the modifier gains og.r_2.j through y3.n_2.a. Without keep, the
                    // bare base is used. The same flag is passed inverted as the fifth argument
                    // below.
                    val contentModifier = if (keep) y3.n_2.a(modifierBase, og.r_2.j) else modifierBase
                    val screenData = state.c.d
                    val config = state.a
                    val configId = config.a
                    val handler = state.e
                    val configFlag = config.r
                    // The label from pad is passed as a String. specs, the second boolean state,
                    // reaches only ji.r_2, together with state and 12.
                    te.k_2.a(
                        controller,
                        contentModifier,
                        screenData,
                        configId,
                        !keep,
                        pad as String,
                        handler,
                        ji.r_2(12, state, specs as f2.e1_2<Boolean>),
                        configFlag,
                        composer,
                        8,
                    )
                }
            }
        }
    }
}
