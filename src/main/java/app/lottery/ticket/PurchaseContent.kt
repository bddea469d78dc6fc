/*
 * Acts as a composable body with two branches, and the constructor that built the object fixes
 * which branch runs. Built with a CheckoutState, it calls PurchaseScreen again with the same
 * arguments. Built with a constraint layout scope, it draws the purchase result: action buttons on
 * small screens, a background column with either a not-purchased message or each product as a
 * Calvoro or lottery ticket, and, once purchased, a total row in its own constraint layout. The
 * fields hold different arguments in each branch, so every cast in invoke depends on the
 * constructor matching the branch.
 */
package app.lottery.ticket

import app.dispatch.e2_2
import app.sheet.u7_2
import checkout.CheckoutState
import checkoutdata.CheckoutData
import checkoutoptions.CheckoutOptions
import constraints.ConstrainBelowLambda
import constraints.ConstraintContentLambda
import constraints.MeasurerSemanticsLambda
import es.valrelor.juegosonce.mobile.R
import eurojackpotresult.PurchasedCalvoro
import eurojackpotticket.CalvoroTicket
import extensions.scrollable
import f2.e1_2
import f2.u1_2
import f2.z0_2
import kotlin.jvm.internal.Lambda
import lotteryresult.PurchasedLottery
import lotteryticket.LotteryTicket
import o3.i1_2
import o3.p0_2
import products.EurojackpotProduct
import products.LotteryProduct
import products.PurchasedProduct
import purchaseactions.PurchaseActions
import purchasescreen.PurchaseScreen
import app.checkout.purchase.PurchaseUiState
import screensize.isLargeScreen
import theme.BackgroundColor
import theme.DefaultTextStyle
import theme.DividerColor
import theme.HighlightColor
import y2.h0_2
import f2.A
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
import f2.f
import f2.g
import f2.i
import f2.k
import f2.l
import f2.l0
import f2.o0
import f2.p

class PurchaseContent : Lambda<Any>, Function2<Any?, Any?, Any> {
    /**
     * 1 for the CheckoutState constructor and 0 for the layout-scope one; invoke sends every value
     * other than 0 to the PurchaseScreen branch.
     */
    val switchId: Int
    /**
     * Holds the CheckoutState in the PurchaseScreen branch and the t4.o_2 layout scope in the
     * layout branch.
     */
    val state: Any?
    val onClose: Function<*>
    /**
     * Holds onSelect in the PurchaseScreen branch and onConfirm in the layout branch, where it is
     * the second callback given to PurchaseActions.
     */
    val onRetry: Function<*>
    /**
     * Holds onPrimaryAction in the PurchaseScreen branch and onCancel in the layout branch, where
     * it is the last callback given to PurchaseActions.
     */
    val onBuy: Any?
    val screenState: Any?
    val products: Any?
    val onDismiss: Lambda<*>
    /**
     * In the layout branch this flag sets the bottom padding, the inner background colour, which
     * ticket composable each product uses and whether the total row appears.
     */
    val isPurchased: Boolean
    /**
     * A CheckoutOptions in the PurchaseScreen branch; in the layout branch a PurchaseUiState that
     * only reaches the total row's ConstraintContentLambda.
     */
    val uiState: Any?

    constructor(
        checkoutState: CheckoutState,
        onChange: Function1<*, *>,
        onSelect: Function1<*, *>,
        onPrimaryAction: Function2<*, *, *>,
        onSecondaryAction: Function2<*, *, *>,
        checkoutData: CheckoutData,
        onResult: Function1<*, *>,
        enabled: Boolean,
        options: CheckoutOptions,
        changed: Int
    ) : super(2) {
        // Each argument goes into the field that the else branch of invoke reads back into the
        // same PurchaseScreen position, so onPrimaryAction is kept in onBuy and onSecondaryAction
        // in screenState.
        switchId = 1
        state = checkoutState
        onClose = onChange
        onRetry = onSelect
        onBuy = onPrimaryAction
        screenState = onSecondaryAction
        products = checkoutData
        // onResult has to be a Lambda subclass; any other Function1 implementation makes this cast
        // throw ClassCastException during construction.
        onDismiss = onResult as Lambda<*>
        isPurchased = enabled
        uiState = options
    }

    constructor(
        scope: t4.o_2,
        onHelpersChanged: Function0<*>,
        isPurchased: Boolean,
        onAction: Function0<*>,
        onConfirm: Function0<*>,
        onCancel: Function0<*>,
        scrollState: e2_2,
        products: List<*>,
        uiState: PurchaseUiState
    ) : super(2) {
        // This constructor is the only one that sets 0, the value that selects the layout branch;
        // ResultsBoxContent builds its content this way.
        switchId = 0
        state = scope
        onClose = onHelpersChanged
        this.isPurchased = isPurchased
        // As in the other constructor, onAction has to be a Lambda subclass or this cast throws.
        onDismiss = onAction as Lambda<*>
        onRetry = onConfirm
        onBuy = onCancel
        screenState = scrollState
        this.products = products
        this.uiState = uiState
    }

    /**
     * p1 must be the composer and p2 a Number carrying the change flags; both branches cast them
     * before anything else.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val unit = Unit
        when (switchId) {
            0 -> {
                val composer = p1 as f2.o_2
                val changed = (p2 as Number).toInt()
                val start = r2.d_2.r
                val layoutScope = state as t4.o_2
                // Skipping is tried only when changed and 0xb equals 2: changed = 2 or 6 can
                // return early when D() is true, while changed = 3 always goes on to draw.
                if (((changed and 0xb) xor 2) == 0) {
                    val skippingComposer = composer as f2.u_2
                    if (skippingComposer.D()) {
                        skippingComposer.U()
                        return unit
                    }
                }
                // The scope's b is read before d() runs so it can be compared after all drawing; a
                // different value at the end leads to onClose being invoked.
                val previousHelpersHashCode = layoutScope.b
                layoutScope.d()
                // The first reference from b() anchors the content column and the second anchors
                // the action buttons, so their order decides which element each constraint
                // attaches to.
                val references = layoutScope.c().b as t4.o_2
                val contentRef: t4.g_2 = references.b()
                val actionsRef: t4.g_2 = references.b()
                val composerImpl = composer as f2.u_2
                composerImpl.b0(763802248)
                // On small screens the actions are drawn here inside the constraint layout.
                // ResultsBoxContent draws them after the layout only on large screens, so each
                // screen size shows them once.
                val largeScreen = isLargeScreen(composerImpl)
                val modifier = r2.q_2.a
                val purchased = isPurchased
                // On small screens the action buttons sit inside the constraint layout.
                if (!largeScreen) {
                    val actionsModifier = t4.o_2.a(modifier, actionsRef, PurchaseLambdas.actionsConstraints)
                    val topPadding = p5.f_2.A(composerImpl, R.dimen.padding_big)
                    composerImpl.b0(763802713)
                    // Purchased results get padding_xxbig below the actions; otherwise the bottom
                    // padding is the fixed 2f.
                    val bottomPadding = if (purchased) {
                        p5.f_2.A(composerImpl, R.dimen.padding_xxbig)
                    } else {
                        2f
                    }
                    // Closes the b0(763802713) bracket, which encloses only the conditional bottom
                    // padding read.
                    composerImpl.p(false)
                    val paddedActions = androidx.compose.foundation.layout.a_2.n(
                        actionsModifier,
                        p5.f_2.A(composerImpl, R.dimen.padding_big),
                        topPadding,
                        p5.f_2.A(composerImpl, R.dimen.padding_big),
                        bottomPadding
                    )
                    PurchaseActions(
                        isPurchased,
                        paddedActions,
                        onDismiss as Function0<Unit>,
                        onRetry as Function0<Unit>,
                        onBuy as Function0<Unit>,
                        composerImpl,
                        0
                    )
                }
                // Closes the b0(763802248) bracket opened before the screen-size check, whether or
                // not the actions were drawn.
                composerImpl.p(false)
                val backgroundColor = BackgroundColor
                val rectangle = h0_2.a
                val columnModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.a_2.a(modifier, backgroundColor, rectangle),
                    1.0f
                )
                composerImpl.b0(763803450)
                // The constrain-below block is rebuilt only when f reports actionsRef as changed
                // or the stored slot still holds the f2.n_2.a marker; otherwise the
                // ConstrainBelowLambda saved through l0 on an earlier pass is reused.
                val actionsRefChanged = composerImpl.f(actionsRef)
                var constrainBlock: Any? = composerImpl.O()
                val empty: z0_2 = f2.n_2.a
                if (actionsRefChanged || constrainBlock == empty) {
                    constrainBlock = ConstrainBelowLambda(actionsRef, 1)
                    composerImpl.l0(constrainBlock)
                }
                val constrainBelowActions = constrainBlock as Function1<Any?, Unit>
                composerImpl.p(false)
                // The content column is constrained through contentRef below actionsRef. Scrolling
                // with screenState is added only on small screens, the reverse of
                // ResultsBoxContent, which scrolls its outer column only on large screens.
                val constrainedModifier = t4.o_2.a(columnModifier, contentRef, constrainBelowActions).l(
                    if (!isLargeScreen(composerImpl)) scrollable(modifier, screenState as e2_2, true) else modifier
                )
                val top = g1.k_2.c
                val columnPolicy = g1.v_2.a(top, start, composerImpl, 0)
                val compositeKeyHash = java.lang.Long.hashCode(composerImpl.T)
                val localMap: u1_2 = composerImpl.l()
                val materialized = r2.a_2.c(composerImpl, constrainedModifier)
                val nodeFactory = q3.j.b
                // The inner column and the total row repeat this sequence: e0(), then
                // k(nodeFactory) when S is true or o0() otherwise, then the policy, local map, key
                // hash and modifier are written through f2.b_2.B. Each sequence is closed later by
                // its own p(true).
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = q3.j.g
                f2.b_2.B(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocalMap = q3.j.f
                f2.b_2.B(composerImpl, localMap, setLocalMap)
                val setKeyHash = q3.j.j
                // The key hash is written only when S is true or the stored value differs from the
                // current hash.
                if (composerImpl.S || composerImpl.O() != compositeKeyHash) {
                    x0.a_2.i(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                val setModifier = q3.j.d
                f2.b_2.B(composerImpl, materialized, setModifier)
                // The inner column is filled with HighlightColor until the purchase succeeds and
                // with the outer BackgroundColor afterwards.
                val innerBackground = androidx.compose.foundation.a_2.a(
                    modifier,
                    if (purchased) backgroundColor else HighlightColor,
                    rectangle
                )
                val verticalPadding = p5.f_2.A(composerImpl, R.dimen.padding_medium)
                val innerModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.a_2.l(
                        innerBackground,
                        p5.f_2.A(composerImpl, R.dimen.padding_big),
                        verticalPadding
                    ),
                    1.0f
                )
                val innerPolicy = g1.v_2.a(top, start, composerImpl, 0)
                val innerKeyHash = java.lang.Long.hashCode(composerImpl.T)
                val innerLocalMap: u1_2 = composerImpl.l()
                val innerMaterialized = r2.a_2.c(composerImpl, innerModifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                f2.b_2.B(composerImpl, innerPolicy, setMeasurePolicy)
                f2.b_2.B(composerImpl, innerLocalMap, setLocalMap)
                if (composerImpl.S || composerImpl.O() != innerKeyHash) {
                    x0.a_2.i(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                }
                f2.b_2.B(composerImpl, innerMaterialized, setModifier)
                composerImpl.b0(-749697351)
                // Unpurchased results get the purchaseResult_error_notPurchased message above the
                // product previews, with semantics from PurchaseLambdas.notPurchasedSemantics.
                if (!purchased) {
                    ho.d_2.a.s0("debugging not purchased ")
                    val messageModifier = y3.n_2.b(modifier, false, PurchaseLambdas.notPurchasedSemantics)
                    u7_2.b(
                        p6.c_2.B(composerImpl, R.string.purchaseResult_error_notPurchased), messageModifier, 0L, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, DefaultTextStyle, composerImpl, 0, 0,
                        65532
                    )
                }
                composerImpl.p(false)
                composerImpl.b0(2004064184)
                // Every element must be a PurchasedProduct. Each is matched first as
                // EurojackpotProduct and then as LotteryProduct; anything else draws nothing and
                // is only logged.
                for (product in products as List<PurchasedProduct>) {
                    val logger = ho.d_2.a
                    logger.s0("debugging, purchased product " + product)
                    // Purchased Calvoro items show the ticket code; the unpurchased preview
                    // instead passes two true flags and no code.
                    if (product is EurojackpotProduct) {
                        composerImpl.b0(1563414853)
                        if (purchased) {
                            composerImpl.b0(1563414912)
                            PurchasedCalvoro(
                                product.combinations,
                                product.betType,
                                product.price,
                                product.drawDates,
                                product.drawCount,
                                product.ticketCode,
                                composerImpl,
                                4104
                            )
                            composerImpl.p(false)
                        } else {
                            composerImpl.b0(1563415507)
                            CalvoroTicket(
                                product.combinations,
                                product.betType,
                                product.price,
                                product.drawDates,
                                product.drawCount,
                                true,
                                true,
                                composerImpl,
                                1773576,
                                0
                            )
                            composerImpl.p(false)
                        }
                        composerImpl.p(false)
                        continue
                    }
                    // Purchased lottery tickets show both the ticket code and the control code,
                    // with the quantity taken from the ticket. The preview passes the whole
                    // product plus two true flags and null for the two arguments after them.
                    if (product is LotteryProduct) {
                        composerImpl.b0(1563416237)
                        if (purchased) {
                            composerImpl.b0(1563416296)
                            val ticket = product.ticket
                            PurchasedLottery(
                                ticket,
                                product.price,
                                product.drawDates,
                                ticket.quantity,
                                product.ticketCode,
                                product.controlCode,
                                composerImpl,
                                520
                            )
                            composerImpl.p(false)
                        } else {
                            composerImpl.b0(1563416902)
                            LotteryTicket(
                                product,
                                product.price,
                                product.drawDates,
                                product.ticket.quantity,
                                true,
                                true,
                                null,
                                null,
                                composerImpl,
                                221704,
                                192
                            )
                            composerImpl.p(false)
                        }
                        composerImpl.p(false)
                        continue
                    }
                    // Unmatched products still open and close an empty b0(1563417542) bracket.
                    composerImpl.b0(1563417542)
                    composerImpl.p(false)
                    logger.s0("debugging, not passive " + product)
                }
                composerImpl.p(false)
                // This p(true) closes the inner column; the outer column stays open for the total
                // row and is closed by the final p(true).
                composerImpl.p(true)
                composerImpl.b0(763808060)
                // Total row, shown only once the purchase went through.
                if (purchased) {
                    g1.e_2.d(composerImpl, androidx.compose.foundation.layout.d_2.g(modifier, 20f))
                    val totalModifier = androidx.compose.foundation.layout.a_2.m(
                        modifier,
                        p5.f_2.A(composerImpl, R.dimen.padding_big),
                        0.0f,
                        2
                    )
                    val totalPolicy = g1.v_2.a(g1.k_2.c, start, composerImpl, 0)
                    val totalKeyHash = java.lang.Long.hashCode(composerImpl.T)
                    val totalLocalMap: u1_2 = composerImpl.l()
                    val totalMaterialized = r2.a_2.c(composerImpl, totalModifier)
                    val totalNodeFactory = q3.j.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(totalNodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    f2.b_2.B(composerImpl, totalPolicy, q3.j.g)
                    f2.b_2.B(composerImpl, totalLocalMap, q3.j.f)
                    val totalSetKeyHash = q3.j.j
                    if (composerImpl.S || composerImpl.O() != totalKeyHash) {
                        x0.a_2.i(totalKeyHash, composerImpl, totalKeyHash, totalSetKeyHash)
                    }
                    f2.b_2.B(composerImpl, totalMaterialized, q3.j.d)
                    e0.g_2.f(
                        androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 0.0f, 15f, 7),
                        DividerColor,
                        0.5f,
                        0.0f,
                        composerImpl,
                        390,
                        8
                    )
                    val totalLabelModifier = y3.n_2.a(modifier, PurchaseLambdas.totalSemantics)
                    u7_2.b(
                        p6.c_2.B(composerImpl, R.string.lottery_total), totalLabelModifier, 0L, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, DefaultTextStyle, composerImpl, 0, 0, 65532
                    )
                    val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    composerImpl.b0(-270267587)
                    composerImpl.b0(-3687241)
                    // The measurer, the scope and a state created from FALSE are each built only
                    // when their slot holds the f2.n_2.a marker, so later passes reuse the same
                    // instances. ResultsBoxContent uses the same three steps for its outer layout.
                    var rememberedMeasurer: Any? = composerImpl.O()
                    if (rememberedMeasurer == empty) {
                        rememberedMeasurer = t4.s_2()
                        composerImpl.l0(rememberedMeasurer)
                    }
                    composerImpl.p(false)
                    val measurer = rememberedMeasurer as t4.s_2
                    composerImpl.b0(-3687241)
                    var rememberedScope: Any? = composerImpl.O()
                    if (rememberedScope == empty) {
                        rememberedScope = t4.o_2()
                        composerImpl.l0(rememberedScope)
                    }
                    composerImpl.p(false)
                    val totalScope = rememberedScope as t4.o_2
                    composerImpl.b0(-3687241)
                    var rememberedFlag: Any? = composerImpl.O()
                    if (rememberedFlag == empty) {
                        rememberedFlag = f2.b_2.x(java.lang.Boolean.FALSE)
                        composerImpl.l0(rememberedFlag)
                    }
                    composerImpl.p(false)
                    // pf.a_2.y returns a pair: the first element is the measure policy for i1_2.a,
                    // and the second is a function passed to ConstraintContentLambda together with
                    // the total scope and the PurchaseUiState.
                    val policyPair = pf.a_2.y(totalScope, rememberedFlag as e1_2, measurer, composerImpl)
                    val measurePolicy = policyPair.first as p0_2
                    val helpersChanged = policyPair.second as Function0<*>
                    i1_2.a(
                        y3.n_2.b(fillWidth, false, MeasurerSemanticsLambda(measurer, 2)),
                        n2.c_2.b(
                            composerImpl,
                            -819894182,
                            ConstraintContentLambda(totalScope, 8, helpersChanged, uiState as PurchaseUiState)
                        ),
                        measurePolicy,
                        composerImpl,
                        48
                    )
                    // Closes the b0(-270267587) bracket; the following p(true) closes the total
                    // row's column.
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
                // Closes the b0(763808060) bracket around the total row; the following p(true)
                // closes the outer column opened before the product list.
                composerImpl.p(false)
                composerImpl.p(true)
                // In this branch onClose holds the function ResultsBoxContent took from its
                // pf.a_2.y pair, so a change in the scope's b during this pass is reported back to
                // that layout.
                if (layoutScope.b != previousHelpersHashCode) {
                    (onClose as Function0<*>).invoke()
                }
                return unit
            }
            else -> {
                // Restarts the purchase screen with updated change flags.
                val composer = p1 as f2.o_2
                (p2 as Number).toInt()
                // These casts assume the CheckoutState constructor built this object. Each field
                // goes back to its original argument position, with onBuy as onPrimaryAction and
                // onDismiss as onResult.
                val checkoutState = state as CheckoutState
                val onChange = onClose as Function1<Any?, Unit>
                val onSelect = onRetry as Function1<Any?, Unit>
                val onSecondaryAction = screenState as Function2<Any?, Any?, Unit>
                val checkoutData = products as CheckoutData
                val options = uiState as CheckoutOptions
                // The flags passed on come from the constant 24585 alone and do not depend on p2.
                val changed = f2.b_2.E(24585)
                PurchaseScreen(
                    checkoutState,
                    onChange,
                    onSelect,
                    onBuy as Function2<Any?, Any?, Unit>,
                    onSecondaryAction,
                    checkoutData,
                    onDismiss as Function1<Any?, Unit>,
                    isPurchased,
                    options,
                    composer,
                    changed
                )
                return unit
            }
        }
    }
}
