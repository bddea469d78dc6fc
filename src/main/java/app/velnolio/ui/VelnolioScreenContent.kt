/*
 * A composable body whose kind is fixed by the secondary constructor used. Kinds 0, 1 and 3 and
 * the else branch cast the stored fields back and forward them to one renderer each, while kind 2
 * builds a row inline. Each constructor places its arguments into the shared fields in its own
 * way, so a field's name need not match what a kind stores there, and none of them keeps its
 * changed parameter. In kind 2 the row holds a label text button, a divider box and a title/detail
 * block, which is a column when isLargeScreen returns false and an inner row otherwise.
 */
package app.velnolio.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.actions.CallbackAction
import flowops.FlowUtils
import app.dialogs.DialogRenderer
import app.images.ImageResources
import app.items.ItemData
import app.login.LoginLike
import app.lottery.TextButtons
import app.navigation.CustomTabsLauncher
import app.scanner.NavCallbackLike
import app.scanner.ScannerLike
import app.scanning.ScanResultLike
import ui.theme.AppColors
import ui.theme.FontStyles
import app.util.ScreenUtils
import f2.u_2
import java.io.Serializable
import kotlin.jvm.internal.Lambda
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
import f2.h
import f2.i
import f2.k
import f2.l
import f2.l0
import f2.o0
import f2.p

/**
 * The fields are typed Any or Serializable because each kind stores different types in them. The
 * constructor is private, so only the secondary constructors pair a kind with its field types, and
 * invoke relies on that pairing when it casts.
 */
internal class VelnolioScreenContent private constructor(
    private val kind: Int,
    private val label: Any,
    private val title: Serializable,
    private val enabled: Boolean,
    private val detail: Any,
    private val extra: Any,
    private val callback: Any,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Kind 1: extra and callback are both zero-argument functions handed to
     * CustomTabsLauncher.content, after the label and the ItemData.
     */
    constructor(
        label: String,
        detail: ItemData,
        extra: () -> Unit,
        callback: () -> Unit,
        title: String,
        enabled: Boolean,
        changed: Int,
    ) : this(1, label, title, enabled, detail, extra, callback)

    /**
     * Kind 3: all five text fields are strings, forwarded in stored order to
     * ImageResources.bannerCard.
     */
    constructor(
        label: String,
        title: String,
        detail: String,
        extra: String,
        callback: String,
        enabled: Boolean,
        changed: Int,
    ) : this(3, label, title, enabled, detail, extra, callback)

    /**
     * Kind 0 lines up with LazyItemContent's rascaCard call: label, title, detail, enabled and
     * extra fill the product, prize, img, new and cost positions, and callback fills the click
     * position.
     */
    constructor(
        label: String,
        title: String,
        detail: String,
        enabled: Boolean,
        extra: String,
        callback: () -> Unit,
        changed: Int,
    ) : this(0, label, title, enabled, detail, extra, callback)

    /**
     * Kind 2: extra is a State whose numeric value, together with enabled, decides whether the
     * label is highlighted.
     */
    constructor(
        label: String,
        enabled: Boolean,
        extra: State<*>,
        callback: () -> Unit,
        title: String,
        detail: String,
    ) : this(2, label, title, enabled, detail, extra, callback)

    /**
     * Kind 4: the scan result, navigation callback, two scanner objects, flag and login object are
     * forwarded to DialogRenderer.render.
     */
    constructor(
        label: ScanResultLike,
        title: NavCallbackLike,
        detail: ScannerLike,
        extra: ScannerLike,
        enabled: Boolean,
        callback: LoginLike,
        changed: Int,
    ) : this(4, label, title, enabled, detail, extra, callback)

    /**
     * Only kind 2 reads changed. The other kinds pass f2.b_2.E of a fixed number as their
     * renderer's changed argument.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> FlowUtils.rascaCard(label as String, title as String, detail as String, enabled, extra as String, callback as () -> Unit, composer, f2.b_2.E(1))
            1 -> CustomTabsLauncher.content(label as String, detail as ItemData, extra as () -> Unit, callback as () -> Unit, title as String, enabled, composer, f2.b_2.E(65))
            2 -> {
                // 0xb keeps the bits 1, 2 and 8, and the row is skipped, with U called, only when
                // exactly 2 remains and D returns true. For example, changed 3 masks to 3, so the
                // row is built.
                if ((changed and 0xb) == 2 && (composer as u_2).D()) {
                    (composer as u_2).U()
                } else {
                    // Row: label, vertical divider and title/detail block
                    val padding = 16f
                    val modifier = Modifier
                    // 16f goes to a_2.k and 1.0f to d_2.e on the base Modifier.
                    val rowModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.a_2.k(modifier, padding), 1.0f)
                    val centerVertically = r2.d_2.p
                    val spaceBetween = g1.k_2.e
                    val label = this.label as String
                    val countState = extra as State<*>
                    val onClick = callback
                    val title = this.title as String
                    val detail = this.detail as String
                    val rowPolicy = g1.l1_2.a(spaceBetween, centerVertically, composer, 54)
                    val composerImpl = composer as u_2
                    // Every layout node here follows the same order: read T's hash and l(), build
                    // the content modifier with r2.a_2.c, call e0, then k(createNode) or o0, then
                    // set the policy, locals, hash and modifier through f2.b_2.B and the q3.j
                    // setters, and finally p(true) after its children.
                    val rowHash = composerImpl.T.hashCode()
                    val rowLocals = composerImpl.l()
                    val rowContentModifier = r2.a_2.c(composer, rowModifier)
                    val createNode = q3.j.b
                    composerImpl.e0()
                    // S picks k with the node factory over o0. The setter calls after it run in
                    // both cases.
                    if (composerImpl.S) {
                        composerImpl.k(createNode)
                    } else {
                        composerImpl.o0()
                    }
                    val setMeasurePolicy = q3.j.g
                    f2.b_2.B(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = q3.j.f
                    f2.b_2.B(composer, rowLocals, setLocals)
                    val setCompositeHash = q3.j.j
                    // x0.a_2.i runs only when S is true or O differs from the stored hash, so an
                    // unchanged hash is not passed again.
                    if (composerImpl.S || composerImpl.O() != rowHash) {
                        x0.a_2.i(rowHash, composerImpl, rowHash, setCompositeHash)
                    }
                    val setModifier = q3.j.d
                    f2.b_2.B(composer, rowContentModifier, setModifier)
                    val rowScope = g1.o1_2.a
                    // The three children get 0.6, 0.1 and 0.4 through rowScope.b, in that order.
                    val labelModifier = rowScope.b(modifier, 0.6f)
                    // Highlighted only when enabled and the state's number is nonzero. For
                    // example, enabled with value 0 gives false, and a value that is not a Number
                    // throws ClassCastException.
                    val highlighted = enabled && (countState.value as Number).toInt() != 0
                    composerImpl.b0(-1334503789)
                    // Only onClick is checked, so CallbackAction kind 9 is rebuilt when h(onClick)
                    // returns true or O returns the f2.n_2.a marker.
                    val onClickChanged = composerImpl.h(onClick)
                    var remembered = composerImpl.O()
                    if (onClickChanged || remembered === f2.n_2.a) {
                        remembered = CallbackAction(9, onClick as () -> Unit)
                        composerImpl.l0(remembered)
                    }
                    val onLabelClick = remembered as () -> Unit
                    composerImpl.p(false)
                    TextButtons.textButton(label, labelModifier, 0.0f, 0.0f, 0L, 0L, highlighted, false, false, 0L, onLabelClick, composer, 0, 0, 956)
                    val dividerBoxModifier = rowScope.b(modifier, 0.1f)
                    // The divider box uses r2.d_2.a with false for its policy and repeats the node
                    // order of the row.
                    val boxPolicy = g1.p_2.d(r2.d_2.a, false)
                    val boxHash = composerImpl.T.hashCode()
                    val boxLocals = composerImpl.l()
                    val boxContentModifier = r2.a_2.c(composer, dividerBoxModifier)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(createNode)
                    } else {
                        composerImpl.o0()
                    }
                    f2.b_2.B(composer, boxPolicy, setMeasurePolicy)
                    f2.b_2.B(composer, boxLocals, setLocals)
                    if (composerImpl.S || composerImpl.O() != boxHash) {
                        x0.a_2.i(boxHash, composerImpl, boxHash, setCompositeHash)
                    }
                    f2.b_2.B(composer, boxContentModifier, setModifier)
                    // Built from the inside out: 0.75f goes to d_2.p, 15f to d_2.g, then
                    // AppColors.divider and y2.h0_2.a go to foundation a_2.a.
                    val dividerModifier = androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.p(modifier, 0.75f), 15f),
                        AppColors.divider,
                        y2.h0_2.a,
                    )
                    val center = r2.d_2.e
                    FlowUtils.divider(androidx.compose.foundation.layout.b_2.a.a(dividerModifier, center), 0L, 0.0f, 0.0f, composer, 0, 14)
                    // Ends the divider box before the info block starts.
                    composerImpl.p(true)
                    val infoModifier = rowScope.b(modifier, 0.4f)
                    val start = g1.k_2.a
                    // The info block is a row starting at g1.k_2.a with changed 48, unlike the
                    // outer row's spaceBetween with 54.
                    val infoPolicy = g1.l1_2.a(start, centerVertically, composer, 48)
                    val infoHash = composerImpl.T.hashCode()
                    val infoLocals = composerImpl.l()
                    val infoContentModifier = r2.a_2.c(composer, infoModifier)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(createNode)
                    } else {
                        composerImpl.o0()
                    }
                    f2.b_2.B(composer, infoPolicy, setMeasurePolicy)
                    f2.b_2.B(composer, infoLocals, setLocals)
                    if (composerImpl.S || composerImpl.O() != infoHash) {
                        x0.a_2.i(infoHash, composerImpl, infoHash, setCompositeHash)
                    }
                    f2.b_2.B(composer, infoContentModifier, setModifier)
                    // Each branch calls b0 with its own key and ends with p(true) for its node,
                    // then p(false).
                    if (!ScreenUtils.isLargeScreen(composer)) {
                        // Smaller screens stack title and detail in a column
                        composerImpl.b0(4052713)
                        // The column uses g1.k_2.c and r2.d_2.r. Title and detail sit directly
                        // under each other, with nothing between them.
                        val columnPolicy = g1.v_2.a(g1.k_2.c, r2.d_2.r, composer, 0)
                        val columnHash = composerImpl.T.hashCode()
                        val columnLocals = composerImpl.l()
                        val columnContentModifier = r2.a_2.c(composer, modifier)
                        composerImpl.e0()
                        if (composerImpl.S) {
                            composerImpl.k(createNode)
                        } else {
                            composerImpl.o0()
                        }
                        f2.b_2.B(composer, columnPolicy, setMeasurePolicy)
                        f2.b_2.B(composer, columnLocals, setLocals)
                        if (composerImpl.S || composerImpl.O() != columnHash) {
                            x0.a_2.i(columnHash, composerImpl, columnHash, setCompositeHash)
                        }
                        f2.b_2.B(composer, columnContentModifier, setModifier)
                        val titleStyle = FontStyles.titleStyle
                        // The title gets AppColors.accent and titleStyle, and the detail keeps 0L
                        // colour with bodyStyle. Their final arguments differ: 65530 against
                        // 65534.
                        b2.u7_2.b(title, null, AppColors.accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
                        b2.u7_2.b(detail, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, FontStyles.bodyStyle, composer, 0, 0, 65534)
                        composerImpl.p(true)
                        composerImpl.p(false)
                    } else {
                        composerImpl.b0(4052955)
                        // On large screens, title and detail sit side by side in an inner row
                        // built with the same start and centre settings as the info block.
                        val innerPolicy = g1.l1_2.a(start, centerVertically, composer, 48)
                        val innerHash = composerImpl.T.hashCode()
                        val innerLocals = composerImpl.l()
                        val innerContentModifier = r2.a_2.c(composer, modifier)
                        composerImpl.e0()
                        if (composerImpl.S) {
                            composerImpl.k(createNode)
                        } else {
                            composerImpl.o0()
                        }
                        f2.b_2.B(composer, innerPolicy, setMeasurePolicy)
                        f2.b_2.B(composer, innerLocals, setLocals)
                        if (composerImpl.S || composerImpl.O() != innerHash) {
                            x0.a_2.i(innerHash, composerImpl, innerHash, setCompositeHash)
                        }
                        f2.b_2.B(composer, innerContentModifier, setModifier)
                        val titleStyle = FontStyles.titleStyle
                        b2.u7_2.b(title, null, AppColors.accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
                        // A 10f element from g1.e_2.d separates title and detail, and only this
                        // branch has it.
                        g1.e_2.d(composer, androidx.compose.foundation.layout.d_2.p(modifier, 10f))
                        b2.u7_2.b(detail, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, FontStyles.bodyStyle, composer, 0, 0, 65534)
                        composerImpl.p(true)
                        composerImpl.p(false)
                    }
                    // These two calls end the info block and then the outer row, the reverse of
                    // the order they were opened.
                    composerImpl.p(true)
                    composerImpl.p(true)
                }
            }
            // Kind 3 passes the five strings and enabled to bannerCard with f2.b_2.E(224695) as
            // the changed argument.
            3 -> ImageResources.bannerCard(label as String, title as String, detail as String, extra as String, callback as String, enabled, composer, f2.b_2.E(224695))
            else -> DialogRenderer.render(label as ScanResultLike, title as NavCallbackLike, detail as ScannerLike, extra as ScannerLike, enabled, callback as LoginLike, composer, f2.b_2.E(1))
        }
    }
}
