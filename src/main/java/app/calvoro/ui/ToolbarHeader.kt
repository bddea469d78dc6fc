/*
 * Lays out a header inside a constraint scope. It places a logo with an app-name-and-title
 * description, a focusable title, a back button, an optional linear progress bar, a help button, a
 * colored strip and two text lines, each tied to its own reference through a constraint lambda.
 * Constraint lambdas that depend on another reference are kept across recompositions and rebuilt
 * only when that reference or the help offset changes. The value of scope.b is read at the start
 * and compared at the end, and onHelpersChanged is called only if it moved.
 */
package app.calvoro.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.constraint.ReferenceConstraints
import app.layout.ModifierExtensions
import app.lottery.ticket.SemanticsTextDescriber
import app.lottery.ui4.NavigationComponents
import app.home.ui.UiComponents
import es.valrelor.juegosonce.mobile.R
import kotlin.jvm.internal.Lambda
import ui.theme.AppColors
import ui.theme.FontStyles
import f2.D
import f2.c
import f2.d
import f2.e
import f2.g

class ToolbarHeader(
    @JvmField val constraintScope: t4.o_2,
    @JvmField val onHelpersChanged: () -> Unit,
    @JvmField val info: ToolbarInfo,
    @JvmField val focusRequester: FocusRequester,
    @JvmField val title: String,
    @JvmField val onBack: () -> Unit,
    @JvmField val progress: ToolbarProgress,
    @JvmField val horizontalPadding: Float,
    @JvmField val density: o4.c_2,
    @JvmField val iconTint: Long,
    @JvmField val onHelpClick: () -> Unit,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val scope = constraintScope
            val previousHelpersHashCode = scope.b
            // scope.b is read before scope.d() runs so it can be compared at the end, and the
            // order of the eight refs.b() calls decides which result each element below is
            // attached to.
            scope.d()
            val refs = scope.c().b
            val logoRef = refs.b()
            val backRef = refs.b()
            val progressRef = refs.b()
            val helpRef = refs.b()
            val titleRef = refs.b()
            val primaryRef = refs.b()
            val secondaryRef = refs.b()
            val dividerRef = refs.b()
            val appName = p6.c_2.B(composer, R.string.appname)
            val info = this.info
            val titleRes = info.titleRes
            val highlightPrimary = info.highlightPrimary
            // If appname resolves to "A" and titleRes to "B", the logo's description is "A\nB".
            val description = appName + "\n" + p6.c_2.B(composer, titleRes)
            val logoModifier = t4.o_2.a(Modifier, logoRef, ToolbarLambdas.logoConstraints)
            composer.startReplaceGroup(210705608)
            // The semantics lambda is rebuilt only when description differs from the last
            // composition or nothing is remembered yet, so the logo keeps the same semantics block
            // while the text is stable.
            val descriptionChanged = composer.changed(description)
            var semanticsBlock = composer.rememberedValue()
            val empty = Composer.Empty
            if (descriptionChanged || semanticsBlock === empty) {
                semanticsBlock = SemanticsTextDescriber(description, 18)
                composer.updateRememberedValue(semanticsBlock)
            }
            composer.endReplaceGroup()
            val describedLogoModifier =
                logoModifier.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
            vj.a_2.u(
                p3.e_2.D(info.image, 0, composer),
                null,
                describedLogoModifier,
                null,
                o3.i_2.d,
                0.0f,
                composer,
                24632,
                104,
            )
            composer.startReplaceGroup(210706009)
            // The title's constraints depend on backRef, so they are recreated whenever backRef
            // changes and reused otherwise.
            val backChanged = composer.changed(backRef)
            var titleConstraints = composer.rememberedValue()
            if (backChanged || titleConstraints === empty) {
                titleConstraints = ReferenceConstraints(backRef, 10)
                composer.updateRememberedValue(titleConstraints)
            }
            composer.endReplaceGroup()
            // Chaining focusRequester onto the title lets the caller's FocusRequester move focus
            // to it.
            val titleModifier =
                androidx.compose.foundation.a_2.g(
                    t4.o_2.a(Modifier, titleRef, titleConstraints as (t4.f_2) -> Unit)
                        .focusRequester(focusRequester),
                    false,
                    3,
                )
            val titleColor = y2.r_2.h
            b2.u7_2.b(
                title, titleModifier, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 384, 0, 131064,
            )
            // The back button is placed with fixed constraints from ToolbarLambdas and receives
            // onBack.
            NavigationComponents.actionButton(
                t4.o_2.a(Modifier, backRef, ToolbarLambdas.backButtonConstraints),
                0L,
                null,
                onBack,
                composer,
                0,
                6,
            )
            // The replace group surrounds the optional progress bar so the group structure is the
            // same whether the bar is shown or not, and only an exact true in progress.visible
            // shows it.
            composer.startReplaceGroup(210706711)
            val progress = this.progress
            val visible = progress.visible == true
            val horizontalPadding = this.horizontalPadding
            if (visible) {
                composer.startReplaceGroup(210706874)
                val progressBackChanged = composer.changed(backRef)
                var progressConstraints = composer.rememberedValue()
                if (progressBackChanged || progressConstraints === empty) {
                    progressConstraints = ReferenceConstraints(backRef, 11)
                    composer.updateRememberedValue(progressConstraints)
                }
                composer.endReplaceGroup()
                val progressModifier =
                    ModifierExtensions.horizontalPadding(
                        t4.o_2.a(Modifier, progressRef, progressConstraints as (t4.f_2) -> Unit),
                        horizontalPadding,
                    )
                val currentStep = progress.currentStep
                UiComponents.showLinearProgress(progressModifier, progress.steps, currentStep, 0L, composer, 0, 8)
            }
            composer.endReplaceGroup()
            // Smaller top offset for the help icon on large font scales
            val topOffset = if (density.j0() >= 1.5f) 16f else 28f
            // Example: j0() of 1.5 or more gives topOffset 16, while 1.2 gives 28. The help
            // constraints are rebuilt when topOffset or backRef changes, since
            // OffsetConstraintLambda captures both.
            composer.startReplaceGroup(210707478)
            val offsetChanged = composer.changed(topOffset) or composer.changed(backRef)
            var helpConstraints = composer.rememberedValue()
            if (offsetChanged || helpConstraints === empty) {
                helpConstraints = OffsetConstraintLambda(topOffset, backRef)
                composer.updateRememberedValue(helpConstraints)
            }
            composer.endReplaceGroup()
            // The help button shows ic_question with the label "Mostrar tutorial", tinted with
            // iconTint, and receives onHelpClick.
            UiComponents.showActionButton(
                t4.o_2.a(Modifier, helpRef, helpConstraints as (t4.f_2) -> Unit),
                R.drawable.ic_question,
                "Mostrar tutorial",
                iconTint,
                onHelpClick,
                composer,
                384,
                0,
            )
            val dividerModifier =
                androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.d_2.e(
                        t4.o_2.a(Modifier, dividerRef, ToolbarLambdas.dividerConstraints),
                        1.0f,
                    ),
                    36f,
                )
            val gameColor = AppColors.gameColor
            val cornerRadius = 15f
            // The strip at the divider reference is filled with AppColors.gameColor and has 15dp
            // rounded top corners.
            g1.p_2.a(
                androidx.compose.foundation.a_2.a(
                    dividerModifier,
                    gameColor,
                    RoundedCornerShape(topStart = cornerRadius.dp, topEnd = cornerRadius.dp),
                ),
                composer,
                0,
            )
            composer.startReplaceGroup(210708506)
            val helpChanged = composer.changed(helpRef)
            var primaryConstraints = composer.rememberedValue()
            // The primary text's constraints depend on helpRef and are rebuilt only when it
            // changes.
            if (helpChanged || primaryConstraints === empty) {
                primaryConstraints = ReferenceConstraints(helpRef, 12)
                composer.updateRememberedValue(primaryConstraints)
            }
            composer.endReplaceGroup()
            val primaryModifier =
                ModifierExtensions.horizontalPadding(
                    t4.o_2.a(Modifier, primaryRef, primaryConstraints as (t4.f_2) -> Unit),
                    horizontalPadding,
                )
            val primaryText = info.primaryText
            // Exactly one of the two text lines is bold: with highlightPrimary true the primary
            // text is bold and the secondary light, and with false it is the reverse.
            val primaryStyle: TextStyle = if (highlightPrimary) FontStyles.bold else FontStyles.light
            val textColor = y2.r_2.e
            b2.u7_2.b(
                primaryText, primaryModifier, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                primaryStyle, composer, 384, 0, 65528,
            )
            val secondaryModifier =
                ModifierExtensions.horizontalPadding(
                    t4.o_2.a(Modifier, secondaryRef, ToolbarLambdas.secondaryTextConstraints),
                    horizontalPadding,
                )
            b2.u7_2.b(
                info.secondaryText, secondaryModifier, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, if (highlightPrimary) FontStyles.light else FontStyles.bold, composer, 384, 0, 65528,
            )
            // When scope.b differs from the value read at the start, onHelpersChanged runs so the
            // caller can react to the change.
            if (scope.b != previousHelpersHashCode) {
                onHelpersChanged.invoke()
            }
        }
    }
}
