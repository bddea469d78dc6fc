@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines3

import android.content.Context
/* Left out of the build (library internals): imports used only by the pieces left out below
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.XmlResourceParser
*/
import android.graphics.DashPathEffect
/* Left out of the build (library internals): imports used only by the pieces left out below
import android.graphics.Shader
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import android.view.inputmethod.HandwritingGesture
*/
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
/* Left out of the build (library internals): imports used only by the pieces left out below
import androidx.compose.ui.platform.LocalResources
*/
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
/* Left out of the build (library internals): imports used only by the pieces left out below
import accessibility.RoleNames
*/
import actions.ClickActionWrapper
import actions.ForceUpdateRestart
/* Left out of the build (library internals): imports used only by the pieces left out below
import actions.NavControllerFactory
import actions.NavRestoreAction
*/
/* Left out of the build with the other version's personal area (its imports):
import actions.SheetContent
*/
import actions.StoreLinkAction
/* Left out of the build (library internals): imports used only by the pieces left out below
import autofill.AutofillRegistry
import autofillstructure.ChildStructureAction
import androidx.compose.ui.autofill.ContentDataType
import androidx.compose.ui.autofill.ContentType
import autofilltypes.ContentTypes
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsProtoBuf
*/
import borders.SurfaceDefaults
/* Left out of the build (library internals): imports used only by the pieces left out below
import builtins.BuiltInsPackageFragment
*/
import kotlinx.coroutines.channels.BufferOverflow
/* Left out of the build (library internals): imports used only by the pieces left out below
import collection.MutableItemList
import color.RgbColor
import color.RgbColorCompanion
import colors.ComplexColor
import com.usercentrics.sdk.ui.color.UsercentricsShadedColor
*/
import common.Cards
import common.MenuItems
import components.BottomSheets
import components.Buttons
import components.StatusBarEffects
/* Left out of the build (library internals): imports used only by the pieces left out below
import components2.OverridesCollector
*/
import androidx.compose.runtime.internal.ComposableLambda
import composables.ComposableLambdas
import composition.KeyHashUpdater
/* Left out of the build (library internals): imports used only by the pieces left out below
import androidx.constraintlayout.compose.ConstraintLayoutScope
import constraints.ConstraintMeasurePolicy
import constraints.GeneratedId
import constraints.InlineConstraintSet
import constraints.LayoutState
import constraints.Measurer
*/
import content.SlotContent
/* Left out of the build (library internals): imports used only by the pieces left out below
import contextmenu.ContextMenuCollector
*/
import kotlinx.coroutines.CoroutineScope
import decorations.BorderModifiers
/* Left out of the build (library internals): imports used only by the pieces left out below
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
*/
import dimens.DimensionResources
import dividers.DashedDividerRestart
import dividers.DashedLineDrawer
import drawing.CanvasComposables
/* Left out of the build (library internals): imports used only by the pieces left out below
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.SetSelectionCommand
*/
import effects.CollectFlowEffect
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.personalArea.ui.logged.LoggedPersonalAreaViewModel
import extras.EmptyExtras
import flows.CallbackFlowBuilder
import kotlinx.coroutines.flow.Flow
import androidx.compose.foundation.BorderStroke
import foundation.LifecycleFlowBlock
/* Left out of the build (library internals): imports used only by the pieces left out below
import gestures.IndexedLambda
*/
import graphics.AndroidPathEffect
/* Left out of the build (library internals): imports used only by the pieces left out below
import androidx.compose.ui.graphics.Brush
*/
import graphics.Colors
import graphics.Graphics
/* Left out of the build (library internals): imports used only by the pieces left out below
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import handwriting.BatchedEditCommand
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor
import java.io.IOException
import java.io.InputStream
import java.util.AbstractCollection
import java.util.Arrays
import javax.net.ssl.SSLPeerUnverifiedException
*/
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import layout.Spacers
import location.LocationAlertRestart
import location.LocationClickAction
import location.LocationSemantics
import material.IconComposables
import material.ModalSheetState
import material.SheetValue
import material.TextComposables
/* Left out of the build (library internals): imports used only by the pieces left out below
import androidx.compose.ui.layout.Measurable
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import menudata.ContextMenuComponent
import menudata.ContextMenuData
import menudata.MenuSeparator
*/
/* Left out of the build with the other version's personal area (its imports):
import menus.PersonalAreaMenuRestart
*/
/* Left out of the build (library internals): imports used only by the pieces left out below
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion
*/
import modifiers.ModifierExtensions
import modifiers.PlayAction
/* Left out of the build with the other version's personal area (its imports):
import modifiers.UiEventCollector
*/
/* Left out of the build (library internals): imports used only by the pieces left out below
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
*/
import app.ui.components2.NavigationAction
import navactions.NavigationCallback
/* Left out of the build with the other version's personal area (its imports):
import navactions.NavigationEventHandler
*/
/* Left out of the build (library internals): imports used only by the pieces left out below
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import navcompose.NavSavers
*/
import androidx.navigation.NavHostController
/* Left out of the build (library internals): imports used only by the pieces left out below
import androidx.navigation.Navigator
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
*/
import node.NodeSetters
/* Left out of the build (library internals): imports used only by the pieces left out below
import node.NodeTraversal
*/
import node.PairedLambda
import numbers.NumberClickAction
import numbers.NumberSemantics
import numbers.NumberTextRestart
/* Left out of the build (library internals): imports used only by the pieces left out below
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
*/
import owners.LocalOwners
import painters.PainterResources
/* Left out of the build (library internals): imports used only by the pieces left out below
import androidx.compose.ui.graphics.vector.PathParser
*/
import home.screen.PersonalAreaAction
import personalarea.DialogStateInit
/* Left out of the build with the other version's personal area (its imports):
import personalarea.EventDispatch
*/
import personalarea.MenuClickAction
import personalarea.PersonalAreaBody
/* Left out of the build with the other version's personal area (its imports):
import personalarea.PersonalAreaContentRestart
*/
/* Left out of the build with the other version's personal area (its imports):
import personalarea.PersonalAreaScreenRestart
*/
/* Left out of the build with the other version's personal area (its imports):
import personalarea.PersonalAreaState
*/
import phone.NumberLambda
/* Left out of the build (library internals): imports used only by the pieces left out below
import protobuf.PackageFragmentProto
import protocol.CodedInput
import protocol.ExtensionRegistry
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import references.ConstraintReference
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
*/
/* Left out of the build with the other version's personal area (its imports):
import refs.FunctionReferenceLambda
*/
/* Left out of the build (library internals): imports used only by the pieces left out below
import refs.TraversalKeys
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
*/
import resultactions.ResultCardContent
import resultactions.ResultClickSemantics
/* Left out of the build with the other version's personal area (its imports):
import resultactions.StateEffect
*/
import resultcards.ComingSoonRestart
import resultcards.ResultSemantics
import lottery.results.ResultItem
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerUtils
import androidx.compose.runtime.MutableState
import saveable.SaveableState
/* Left out of the build (library internals): imports used only by the pieces left out below
import savers.SaverLambda
*/
import scan.ScanResultLambda
/* Left out of the build (library internals): imports used only by the pieces left out below
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
*/
import app.layout2.SemanticsModifiers
/* Left out of the build (library internals): imports used only by the pieces left out below
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
*/
import shape.Shapes
import shared.SharedFunctions
/* Left out of the build (library internals): imports used only by the pieces left out below
import solver.ConstraintWidget
*/
import spacers.Gaps
import state.StateDisposer
/* Left out of the build (library internals): imports used only by the pieces left out below
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
*/
import strings.TextResources
/* Left out of the build (library internals): imports used only by the pieces left out below
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import text.TextRanges
import text.length
*/
import ui.theme.AppColors
import theme.AppShapes
import ui.theme.Dimens
import theme.TextStyles
/* Left out of the build (library internals): imports used only by the pieces left out below
import androidx.compose.ui.state.ToggleableState
import typedarrays.ColorStateListInflater
import androidx.core.content.res.TypedArrayUtils
*/
import app.scanner.Alignments
import app.scanner.ComposedModifiers
import app.scanner.EmptyModifier
import androidx.compose.ui.Modifier
/* Left out of the build (library internals): imports used only by the pieces left out below
import vector.GroupParams
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.graphics.vector.VectorPath
import app.vector.ImageVectorEntry
import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser
import androidx.compose.ui.graphics.vector.compat.AndroidVectorResources
import vectors.MutableVector
import vectors.VectorList
*/
import viewmodels.ViewModelFactories
import viewmodels.ViewModelLoader
import widgets.DialogUtils
import f2.c
import f2.d
import f2.e
import f2.g
import f2.k
import f2.l
import runtime.end
/* Left out of the build (library internals): imports used only by the pieces left out below
import runtime.getValue
*/
import runtime.block
import runtime.currentCompositionLocalMap

/**
 * Shared composables and helpers for dividers, dialogs, the personal area, vector loading and autofill.
 */
abstract class DividerComposables {

    /* Left out of the build (OkHttp internals): the certificate chain cleaner's abstract member
    /**
     * Implementations receive the peer chain for hostname and may reject it with
     * SSLPeerUnverifiedException instead of returning.
     */
    @Throws(SSLPeerUnverifiedException::class)
    abstract fun cleanChain(hostname: String, chain: List<*>): List<*>
    */

    companion object {

        /* Left out of the build (kotlin-reflect internals): resolveOverrides
        @JvmStatic
        fun resolveOverrides(
            name: Name,
            membersFromSupertypes: Collection<*>,
            membersFromCurrent: Collection<*>?,
            classDescriptor: ClassDescriptor,
            errorReporter: ErrorReporter,
            overridingUtil: OverridingUtil,
            isStaticContext: Boolean
        ): LinkedHashSet<Any?> {
            // Insertion order is kept, so results come back in the order the collector adds them.
            val result = LinkedHashSet<Any?>()
            overridingUtil.generateOverridesInFunctionGroup(
                name, membersFromSupertypes, membersFromCurrent, classDescriptor,
                OverridesCollector(errorReporter, result, isStaticContext)
            )
            return result
        }
        */

        /* Left out of the build (kotlin-reflect internals): resolveOverridesForNonStaticMembers
        @JvmStatic
        fun resolveOverridesForNonStaticMembers(
            name: Name,
            membersFromSupertypes: AbstractCollection<*>?,
            membersFromCurrent: Collection<*>?,
            classDescriptor: ClassDescriptor,
            errorReporter: ErrorReporter,
            overridingUtil: OverridingUtil
        ): LinkedHashSet<Any?> {
            // Non-static variant: the collector is told the members are not in a static context.
            return resolveOverrides(
                name, membersFromSupertypes as Collection<*>, membersFromCurrent, classDescriptor,
                errorReporter, overridingUtil, false
            )
        }
        */

        /* Left out of the build (kotlin-reflect internals): resolveOverridesForStaticMembers
        @JvmStatic
        fun resolveOverridesForStaticMembers(
            name: Name,
            membersFromSupertypes: Collection<*>,
            membersFromCurrent: AbstractCollection<*>?,
            classDescriptor: JavaClassDescriptor,
            errorReporter: ErrorReporter,
            overridingUtil: OverridingUtil
        ): LinkedHashSet<Any?> {
            // Static variant: same resolution, with the static flag set for the collector.
            return resolveOverrides(
                name, membersFromSupertypes, membersFromCurrent, classDescriptor,
                errorReporter, overridingUtil, true
            )
        }
        */

        /* Left out of the build (Usercentrics consent SDK internals): shadeHexColor
        @JvmStatic
        fun shadeHexColor(color: RgbColor, factor: Double): String {
            val one = 1.0
            // (factor * 2 - 1 + 1) / 2 equals factor, so each channel becomes c * factor + 255 *
            // (1 - factor), a blend toward white. Red 100 at factor 0.8 gives floor(80 + 51) =
            // 131.
            val weight = (factor * 2 - one + one) / 2.0
            val red = color.red * weight
            val tint = 255 * (one - weight)
            // For channels in 0..255 and factor in 0..1, the floored result stays within 0..255.
            val shadedRed = Math.floor(red + tint)
            val shadedGreen = Math.floor(color.green * weight + tint)
            val shadedBlue = Math.floor(color.blue * weight + tint)
            val companion = RgbColor.Companion
            return "#" + RgbColorCompanion.toHex(companion, shadedRed.toInt()) +
                RgbColorCompanion.toHex(companion, shadedGreen.toInt()) +
                RgbColorCompanion.toHex(companion, shadedBlue.toInt())
        }
        */

        /* Left out of the build (compose-ui internals): vectorResource
        @JvmStatic
        fun vectorResource(composer: Composer, id: Int): ImageVector {
            val impl = composer as ComposerImpl
            val context = impl.consume(LocalContext) as Context
            val resources = impl.consume(LocalResources) as Resources
            val theme = context.theme
            val configuration = resources.configuration
            // The cached vector is reloaded when the id, resources, theme or configuration
            // changes.
            val changed = impl.changed(id) or impl.changed(resources) or impl.changed(theme)
            val invalid = impl.changed(configuration) or changed
            var value = impl.rememberedValue()
            if (invalid || value === Composer.Empty) {
                val typedValue = TypedValue()
                resources.getValue(id, typedValue, true)
                val parser = resources.getXml(id)
                var next = parser.next()
                // Skips to the first start tag; a resource without one throws.
                while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT) {
                    next = parser.next()
                }
                if (next != XmlPullParser.START_TAG) {
                    throw XmlPullParserException("No start tag found")
                }
                // The resource value's changing configurations are merged into the entry alongside
                // those of the typed arrays.
                value = loadVectorResource(theme, resources, parser, typedValue.changingConfigurations).imageVector
                impl.updateRememberedValue(value)
            }
            return value as ImageVector
        }
        */

        @JvmStatic
        fun NumberText(
            number: String,
            color: Long,
            selectedBackgroundColor: Long,
            modifier: Modifier,
            size: Float,
            useBlackText: Boolean,
            isSelected: Boolean,
            onSelect: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(422054252)
            val dirty = changed or (if (impl.changed(number)) 4 else 2) or (if (impl.changed(color)) 32 else 16) or
                (if (impl.changed(selectedBackgroundColor)) 256 else 128) or (if (impl.changed(modifier)) 2048 else 1024) or
                (if (impl.changed(useBlackText)) 131072 else 65536) or (if (impl.changed(isSelected)) 8388608 else 4194304) or
                (if (impl.changedInstance(onSelect)) 67108864 else 33554432)
            // Skips only when every slot reads unchanged. size is never compared here, so it only
            // counts as unchanged when the caller's flags say so.
            if ((dirty and 0xb6db6db) == 38347922 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                // The colors and pressed flag live in refs shared with NumberClickAction.
                val borderColor = Ref.LongRef()
                borderColor.element = AppColors.numberBorder
                val defaultTextColor = borderColor.element
                val backgroundColor = Ref.LongRef()
                backgroundColor.element = Colors.white
                val textColor = Ref.LongRef()
                // useBlackText overrides the given color for the text.
                textColor.element = if (useBlackText) Colors.black else color
                val pressed = Ref.BooleanRef()
                val alignment = Alignments.center
                val measurePolicy = BoxPolicies.boxMeasurePolicy(alignment, false)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(impl, modifier)
                val factory = NodeSetters.constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposerUtils.applyUpdate(impl, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposerUtils.applyUpdate(impl, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The composite key hash is written on insert, or when it differs from the
                // remembered one.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    KeyHashUpdater.update(keyHash, impl, keyHash, setKeyHash)
                }
                ComposerUtils.applyUpdate(impl, materialized, NodeSetters.setModifier)
                val circle = Shapes.circle
                val sized = androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.layout.d_2.m(
                        androidx.compose.foundation.a_2.d(
                            15, null, ModifierExtensions.clip(EmptyModifier.INSTANCE, circle),
                            NumberClickAction(
                                pressed, isSelected, borderColor, backgroundColor, textColor, color,
                                selectedBackgroundColor, useBlackText, onSelect, number
                            ),
                            false
                        ),
                        size
                    )
                )
                // The 1-unit border takes the number's color when selected, and the default border
                // color otherwise.
                val border: BorderStroke = SurfaceDefaults.borderStroke(if (isSelected) color else borderColor.element, 1)
                val decorated = androidx.compose.foundation.layout.d_2.s(
                    androidx.compose.foundation.a_2.a(
                        ModifierExtensions.clip(BorderModifiers.border(sized, border.width, border.brush, circle), circle),
                        if (isSelected) selectedBackgroundColor else backgroundColor.element,
                        Graphics.rectangleShape
                    ),
                    alignment, 2
                )
                impl.startReplaceableGroup(2130949552)
                val numberFlags = dirty and 0xe
                // The semantics block is rebuilt when number or isSelected is flagged different.
                val semanticsInvalid = (if (numberFlags == 4) 1 else 0) or (if ((dirty and 0x1c00000) == 8388608) 1 else 0)
                var semantics = impl.rememberedValue()
                if (semanticsInvalid != 0 || semantics === Composer.Empty) {
                    semantics = NumberSemantics(number, isSelected, 0)
                    impl.updateRememberedValue(semantics)
                }
                val semanticsBlock = semantics as Function1<*, *>
                impl.end(false)
                val textModifier = SemanticsModifiers.semantics(decorated, false, semanticsBlock)
                val style = TextStyles.numberStyle
                TextComposables.text(
                    number, textModifier, if (pressed.element || isSelected) textColor.element else defaultTextColor,
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    impl, numberFlags, 1572864, 65528
                )
                impl.end(true)
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = NumberTextRestart(
                    number, color, selectedBackgroundColor, modifier, size, useBlackText, isSelected, onSelect, changed
                )
            }
        }

        @JvmStatic
        fun ComingSoonList(
            result: ResultItem,
            results: List<*>,
            isClickable: Boolean,
            selectedResult: ResultItem,
            comingSoonMap: Map<*, *>,
            showComingSoonDialog: Function1<*, *>,
            goToPlay: Function1<*, *>,
            onShowPlayWarning: Function1<*, *>,
            hasPremiumPlayer: Boolean,
            gameSlug: String?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-295562360)
            var premium = hasPremiumPlayer
            // Default bits 0x200 and 0x400 reset hasPremiumPlayer to false and gameSlug to null.
            if ((defaults and 0x200) != 0) {
                premium = false
            }
            val slug: String? = if ((defaults and 0x400) != 0) null else gameSlug
            val spacing = 10f
            val empty = EmptyModifier.INSTANCE
            Spacers.spacer(impl, androidx.compose.foundation.layout.d_2.m(empty, spacing))
            val detail = result.detail
            impl.startReplaceableGroup(-675665980)
            Gaps.space(spacing, impl, 6)
            val fullWidth = androidx.compose.foundation.layout.d_2.e(empty, 1.0f)
            val horizontalPadding = Dimens.paddingHorizontal
            impl.startReplaceableGroup(-675665711)
            val bottomPadding = Dimens.paddingLarge
            impl.end(false)
            val background = androidx.compose.foundation.a_2.a(
                androidx.compose.foundation.layout.a_2.o(fullWidth, horizontalPadding, 0.0f, horizontalPadding, bottomPadding, 2),
                Colors.white, Graphics.rectangleShape
            )
            impl.startReplaceableGroup(-675665546)
            val clickModifier: Modifier
            // Only clickable results get the play action, and their semantics are replaced so the
            // card reads as one element.
            if (isClickable) {
                val playAction = PlayAction(goToPlay, selectedResult, 2)
                impl.startReplaceableGroup(-374821638)
                clickModifier = SemanticsModifiers.clearAndSetSemantics(
                    SemanticsModifiers.semantics(empty, true, ResultClickSemantics(21, result, playAction)),
                    ResultSemantics.INSTANCE
                )
                impl.end(false)
            } else {
                clickModifier = empty
            }
            impl.end(false)
            Cards.card(
                background.then(clickModifier), 0L, 0L, 0.0f, AppColors.cardBackground, false,
                ComposableLambdas.composableLambda(
                    impl, -1043159917,
                    ResultCardContent(premium, result, slug, detail, results, goToPlay, selectedResult, onShowPlayWarning)
                ),
                impl, 12582912, 110
            )
            impl.end(false)
            Spacers.spacer(impl, androidx.compose.foundation.layout.d_2.g(empty, 2f))
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ComingSoonRestart(
                    result, results, isClickable, selectedResult, comingSoonMap, showComingSoonDialog, goToPlay,
                    onShowPlayWarning, premium, slug, changed, changed1, defaults
                )
            }
        }

        @JvmStatic
        fun DashedDivider(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-443419291)
            // Each parameter is compared only when the caller's flags leave its slot unsettled.
            var dirty = if ((changed and 0xe) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.changed(color)) 32 else 16)
            }
            val thicknessDefault = defaults and 4
            // A defaulted thickness is marked unchanged and is then drawn with stroke width 0.
            if (thicknessDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.changed(thickness)) 256 else 128)
            }
            var strokeWidth = thickness
            if ((dirty and 0x2db) == 146 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                if (thicknessDefault != 0) {
                    strokeWidth = 0.0f
                }
                // Dashes are 10 on and 10 off, starting at phase 0.
                val pathEffect = AndroidPathEffect(DashPathEffect(floatArrayOf(10.0f, 10.0f), 0.0f))
                CanvasComposables.canvas(modifier, DashedLineDrawer(color, strokeWidth, pathEffect), impl, dirty and 0xe)
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = DashedDividerRestart(modifier, color, strokeWidth, changed, defaults)
            }
        }

        @JvmStatic
        fun ForceUpdateDialog(storeLink: String, message: String?, logoRes: Int, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1289329284)
            var logo = logoRes
            // The logo slot is always marked unchanged, so only storeLink and message decide
            // skipping.
            if ((((if (impl.changed(storeLink)) 4 else 2) or changed or (if (impl.changed(message)) 32 else 16) or 0x80) and 0x2db) == 146 &&
                impl.skipping
            ) {
                impl.skipToGroupEnd()
            } else {
                impl.startDefaults()
                // Bit 0 with valid defaults means defaults were already applied. Otherwise logo is
                // set to the app logo, replacing any passed logoRes.
                if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                    impl.skipToGroupEnd()
                } else {
                    logo = R.drawable.logo_jo
                }
                impl.endDefaults()
                val context = impl.consume(LocalContext) as Context
                impl.startReplaceableGroup(2133287669)
                // A null message falls back to the localized force_update_text.
                val text = message ?: TextResources.stringResource(impl, R.string.force_update_text)
                impl.end(false)
                DialogUtils.alertDialog(
                    R.string.force_update_title, text, null, R.string.force_update_go_store_button_android,
                    StoreLinkAction(context, storeLink, 4), false, false, logo, false, impl, 1572864, 292
                )
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ForceUpdateRestart(storeLink, logo, changed, message)
            }
        }

        @JvmStatic
        fun LocationAlert(modifier: Modifier, onShareLocation: () -> Unit, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1211700039)
            val dirty = changed or (if (impl.changed(modifier)) 4 else 2) or (if (impl.changedInstance(onShareLocation)) 32 else 16)
            if ((dirty and 0x5b) == 18 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                val context = impl.consume(LocalContext) as Context
                val scrollable = DialogUtils.verticalScroll(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), DialogUtils.rememberScrollState(0, 1, impl), true
                )
                val white = Colors.white
                val cornerRadius = 14f
                // Only the top corners are rounded, 14 each. The whole card carries the
                // share-location click semantics.
                val cardModifier = SemanticsModifiers.semantics(
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.a(
                            scrollable, white, Shapes.roundedCorners(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
                        ),
                        DimensionResources.dimensionResource(impl, R.dimen.padding_medium)
                    ),
                    true, LocationClickAction(context, onShareLocation, 0)
                )
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, impl, 0)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(impl, cardModifier)
                val factory = NodeSetters.constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposerUtils.applyUpdate(impl, columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                ComposerUtils.applyUpdate(impl, localMap, setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    KeyHashUpdater.update(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposerUtils.applyUpdate(impl, materialized, setModifier)
                val title = TextResources.stringResource(impl, R.string.alert_location_title)
                val titleStyle = TextStyles.titleStyle
                val titleSemantics = LocationSemantics.title
                val empty = EmptyModifier.INSTANCE
                val titleModifier = SemanticsModifiers.clearAndSetSemantics(empty, titleSemantics)
                val horizontalPadding = Dimens.paddingLarge
                val verticalPadding = Dimens.paddingSmall
                TextComposables.text(
                    title, androidx.compose.foundation.layout.a_2.l(titleModifier, horizontalPadding, verticalPadding),
                    0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 0, 65532
                )
                val subtitle = TextResources.stringResource(impl, R.string.alert_location_subtitle)
                val subtitleStyle = TextStyles.bodyStyle
                TextComposables.text(
                    subtitle,
                    androidx.compose.foundation.layout.a_2.l(
                        SemanticsModifiers.clearAndSetSemantics(empty, LocationSemantics.subtitle), horizontalPadding, verticalPadding
                    ),
                    0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, impl, 0, 0, 65532
                )
                val noPadding = 0f
                val iconRowModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.a_2.n(
                        empty, noPadding, DimensionResources.dimensionResource(impl, R.dimen.padding_big),
                        noPadding, DimensionResources.dimensionResource(impl, R.dimen.padding_xbig)
                    ),
                    1.0f
                )
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.center, Alignments.centerVertically, impl, 54)
                val rowKeyHash = impl.compoundKeyHash
                val rowLocalMap = impl.currentCompositionLocalMap()
                val rowMaterialized = ComposedModifiers.materialize(impl, iconRowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposerUtils.applyUpdate(impl, rowPolicy, setMeasurePolicy)
                ComposerUtils.applyUpdate(impl, rowLocalMap, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    KeyHashUpdater.update(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                ComposerUtils.applyUpdate(impl, rowMaterialized, setModifier)
                IconComposables.icon(
                    PainterResources.painterResource(R.drawable.ic_share_location, 0, impl), null,
                    androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.m(empty, 100f), 1.0f),
                    Colors.unspecified, impl, 3512, 0
                )
                // Closes the icon row; the button below belongs to the column.
                impl.end(true)
                val buttonModifier = androidx.compose.foundation.layout.a_2.o(empty, 0.0f, 40f, 0.0f, 0.0f, 13)
                val buttonText = TextResources.stringResource(impl, R.string.button_shareLocation)
                impl.startReplaceableGroup(2005471690)
                // The button action is rebuilt only when onShareLocation is flagged different.
                val actionChanged = if ((dirty and 0x70) == 32) 1 else 0
                var action = impl.rememberedValue()
                if (actionChanged != 0 || action === Composer.Empty) {
                    action = ClickActionWrapper(28, onShareLocation)
                    impl.updateRememberedValue(action)
                }
                val onClick = action as () -> Unit
                impl.end(false)
                Buttons.primaryButton(buttonModifier, buttonText, 0L, 0L, false, null, null, 0L, false, false, onClick, impl, 6, 0, 1020)
                impl.end(true)
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = LocationAlertRestart(modifier, onShareLocation, changed, 0)
            }
        }

/* Left out of the build (another version's personal area: PersonalAreaScreen, PersonalAreaContent and PersonalAreaMenu, called nowhere in the tree; written against a LoggedPersonalAreaViewModel with uiState(), onEvent(UiEvent) and a state holding messageResId and isLoggedOut, and naming PersonalAreaState, refs.FunctionReferenceLambda, EventDispatch, UiEventCollector, navactions.NavigationEventHandler, SheetContent and a 12-argument PersonalAreaBody, which stand nowhere in the tree):
        @JvmStatic
        fun PersonalAreaScreen(
            navController: NavHostController,
            onClickHelp: NavigationAction,
            onLoggedOut: NavigationCallback,
            onClickResponsibleGame: NavigationAction,
            onClickMyAccount: NavigationAction,
            onClickLegal: NavigationCallback,
            onClickPromotions: NavigationAction,
            onClickSelfExclusion: NavigationAction,
            onClickWallet: PersonalAreaAction,
            onCloseSheet: NavigationCallback,
            onNavigationEvent: NavigationEventHandler,
            onClickHistory: PersonalAreaAction,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-170153757)
            impl.startReplaceableGroup(1890788296)
            // A missing ViewModelStoreOwner fails at once with IllegalStateException.
            val owner = LocalOwners.currentViewModelStoreOwner(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = ViewModelFactories.createFactory(owner, impl)
            impl.startReplaceableGroup(1729797275)
            // Owners with a default factory supply their creation extras; any other owner gets
            // empty extras.
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyExtras.INSTANCE
            }
            val viewModel = ViewModelLoader.viewModel(LoggedPersonalAreaViewModel::class.java, owner, factory, extras, impl)
            impl.end(false)
            impl.end(false)
            val model = viewModel as LoggedPersonalAreaViewModel
            // Clears the caller's flags for the second parameter slot before the flags are
            // forwarded below.
            val dirty = changed and 0x70.inv()
            StatusBarEffects.setStatusBar(0L, 0L, false, impl, 0, 7)
            val state: PersonalAreaState = model.uiState()
            val onEvent = FunctionReferenceLambda(
                1, model, LoggedPersonalAreaViewModel::class.java, "onEvent",
                "onEvent(Les/valrelor/juegosonce/mobile/features/personalArea/ui/logged/LoggedPersonalAreaViewModel\$UiEvent;)V",
                0, 2
            )
            var rememberedScope = impl.rememberedValue()
            val empty = Composer.Empty
            // Created on first composition and reused afterwards, so launched work shares one
            // scope tied to this composition.
            if (rememberedScope === empty) {
                rememberedScope = ComposerUtils.createCompositionScope(impl)
                impl.updateRememberedValue(rememberedScope)
            }
            val coroutineScope = rememberedScope as CoroutineScope
            val sheetState = androidx.compose.material.a_2.c(SheetValue.Hidden, null, impl, 3078, 6)
            impl.startReplaceableGroup(1052825972)
            var rememberedVisible = impl.rememberedValue()
            if (rememberedVisible === empty) {
                // Starts true; the same state object is handed to the disposable effect below.
                rememberedVisible = ComposerUtils.mutableStateOf(true)
                impl.updateRememberedValue(rememberedVisible)
            }
            val visibleState = rememberedVisible as MutableState<Any?>
            impl.end(false)
            impl.startReplaceableGroup(1052826034)
            var rememberedDisposer = impl.rememberedValue()
            if (rememberedDisposer === empty) {
                rememberedDisposer = StateDisposer(visibleState, 8)
                impl.updateRememberedValue(rememberedDisposer)
            }
            val disposer = rememberedDisposer as Function1<*, *>
            impl.end(false)
            val unit = Unit
            ComposerUtils.disposableEffect(unit, disposer, impl)
            val events = model.events
            impl.startReplaceableGroup(1552151992)
            val collector = UiEventCollector(null, state, coroutineScope, onNavigationEvent, navController, sheetState)
            impl.startReplaceableGroup(1520188451)
            val lifecycleOwner = impl.consume(LocalLifecycleOwner) as LifecycleOwner
            impl.startReplaceableGroup(1774129388)
            val flowInvalid = impl.changed(events) or impl.changed(lifecycleOwner)
            var rememberedFlow = impl.rememberedValue()
            // The lifecycle-bound flow is rebuilt only when the events flow or the lifecycle owner
            // changes.
            if (flowInvalid || rememberedFlow === empty) {
                val lifecycle = lifecycleOwner.lifecycle
                val block = LifecycleFlowBlock(lifecycle, events, null)
                val overflow = BufferOverflow.SUSPEND
                val context = EmptyCoroutineContext
                // Capacity -2 is Channel.BUFFERED. With SUSPEND the producer waits when the buffer
                // is full, so events are not dropped.
                rememberedFlow = CallbackFlowBuilder(block, context, -2, overflow)
                impl.updateRememberedValue(rememberedFlow)
            }
            val lifecycleFlow = rememberedFlow as Flow<*>
            impl.end(false)
            // Keyed on Unit, so collection starts when this enters composition and is cancelled
            // when it leaves.
            ComposerUtils.launchedEffect(impl, unit, CollectFlowEffect(lifecycleFlow, collector, null, 16))
            impl.end(false)
            impl.end(false)
            val messageResId = state.messageResId
            impl.startReplaceableGroup(1052826887)
            val messageInvalid = impl.changed(state) or impl.changed(onEvent)
            var rememberedMessageEffect = impl.rememberedValue()
            if (messageInvalid || rememberedMessageEffect === empty) {
                rememberedMessageEffect = StateEffect(state, onEvent, null, 23)
                impl.updateRememberedValue(rememberedMessageEffect)
            }
            val messageEffect = rememberedMessageEffect as Function2<*, *, *>
            impl.end(false)
            // Relaunches whenever the message resource id changes. The effect block itself is
            // rebuilt when state or onEvent changes.
            ComposerUtils.launchedEffect(impl, messageResId, messageEffect)
            val loggedOut = state.isLoggedOut
            impl.startReplaceableGroup(1052827058)
            // Rebuilt when state changes, when onLoggedOut is flagged different, or when its flags
            // are not settled and the instance compares different.
            val logoutInvalid = impl.changed(state) or
                (((((changed and 0x1c00) xor 0xc00) > 2048) && impl.changedInstance(onLoggedOut)) || (changed and 0xc00) == 2048)
            var rememberedLogoutEffect = impl.rememberedValue()
            if (logoutInvalid || rememberedLogoutEffect === empty) {
                rememberedLogoutEffect = StateEffect(state, onLoggedOut, null, 24)
                impl.updateRememberedValue(rememberedLogoutEffect)
            }
            val logoutEffect = rememberedLogoutEffect as Function2<*, *, *>
            impl.end(false)
            // Keyed on isLoggedOut, so the logout effect relaunches only when that flag changes.
            ComposerUtils.launchedEffect(impl, loggedOut, logoutEffect)
            impl.startReplaceableGroup(1052827234)
            val logoutDispatchChanged = impl.changed(onEvent)
            var rememberedLogoutDispatch = impl.rememberedValue()
            if (logoutDispatchChanged || rememberedLogoutDispatch === empty) {
                // The logout and retry dispatchers differ only by index, 0 and 1. Each is rebuilt
                // only when onEvent changes.
                rememberedLogoutDispatch = EventDispatch(onEvent, 0)
                impl.updateRememberedValue(rememberedLogoutDispatch)
            }
            val onLogoutRequested = rememberedLogoutDispatch as () -> Unit
            impl.end(false)
            impl.startReplaceableGroup(1052828533)
            val retryDispatchChanged = impl.changed(onEvent)
            var rememberedRetryDispatch = impl.rememberedValue()
            if (retryDispatchChanged || rememberedRetryDispatch === empty) {
                rememberedRetryDispatch = EventDispatch(onEvent, 1)
                impl.updateRememberedValue(rememberedRetryDispatch)
            }
            val onRetry = rememberedRetryDispatch as () -> Unit
            impl.end(false)
            val sheetContent = ComposableLambdas.composableLambda(
                impl, 164249949, SheetContent(sheetState, navController, onCloseSheet, onEvent, 13)
            )
            val shifted = dirty shr 3
            // Forward the caller's change flags to the content composable's parameter slots.
            PersonalAreaContent(
                state, onClickHelp, onClickResponsibleGame, onLogoutRequested, onClickMyAccount, onClickLegal,
                onClickPromotions, onClickSelfExclusion, onClickWallet, onClickHistory, onRetry, onCloseSheet,
                sheetContent, sheetState, impl,
                ((dirty shr 6) and 0x380) or (shifted and 0x70) or (0xe000 and shifted) or (0x70000 and shifted) or
                    (0x380000 and shifted) or (0x1c00000 and shifted) or (shifted and 0xe000000) or ((changed1 shl 21) and 0x70000000),
                ((changed1 shl 3) and 0x70) or 0x1180
            )
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = PersonalAreaScreenRestart(
                    navController, model, onClickHelp, onLoggedOut, onClickResponsibleGame, onClickMyAccount, onClickLegal,
                    onClickPromotions, onClickSelfExclusion, onClickWallet, onCloseSheet, onNavigationEvent, onClickHistory,
                    changed, changed1
                )
            }
        }

        @JvmStatic
        fun PersonalAreaContent(
            state: PersonalAreaState,
            onClickHelp: () -> Unit,
            onClickResponsibleGame: () -> Unit,
            onLogoutRequested: () -> Unit,
            onClickMyAccount: () -> Unit,
            onClickLegal: () -> Unit,
            onClickPromotions: () -> Unit,
            onClickSelfExclusion: () -> Unit,
            onClickWallet: () -> Unit,
            onClickHistory: () -> Unit,
            onRetry: () -> Unit,
            onCloseSheet: () -> Unit,
            sheetContent: ComposableLambda,
            modalBottomSheetState: ModalSheetState,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1447420281)
            // Each parameter is compared only when the caller left its slot unsettled (0);
            // otherwise the caller's flags are used as given.
            var dirty = if ((changed and 0xe) == 0) (if (impl.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.changedInstance(onClickHelp)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.changedInstance(onClickResponsibleGame)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onLogoutRequested)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (impl.changedInstance(onClickMyAccount)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (impl.changedInstance(onClickLegal)) 131072 else 65536)
            }
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (impl.changedInstance(onClickPromotions)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (impl.changedInstance(onClickSelfExclusion)) 8388608 else 4194304)
            }
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (impl.changedInstance(onClickWallet)) 67108864 else 33554432)
            }
            if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (impl.changedInstance(onClickHistory)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 0xe) == 0) changed1 or (if (impl.changedInstance(onRetry)) 4 else 2) else changed1
            if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (impl.changedInstance(sheetContent)) 256 else 128)
            }
            val dirty2 = if ((changed1 and 0x1c00) == 0) {
                dirty1 or (if (impl.changed(modalBottomSheetState)) 2048 else 1024)
            } else {
                dirty1
            }
            // Skips only when every compared slot in both flag words is unchanged and the composer
            // allows skipping.
            if ((dirty and 0x5b6db6db) == 306783378 && (dirty2 and 0x168b) == 1154 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                // With no inputs, the dialog state is created once and is restored from saved
                // state after recreation.
                val dialogState = SaveableState.rememberSaveable(arrayOf<Any>(), DialogStateInit.INSTANCE, impl, 56) as MutableState<Any?>
                val sheetShape = AppShapes.bottomSheet
                BottomSheets.modalSheetLayout(
                    ComposableLambdas.composableLambda(impl, 1906067420, SlotContent(sheetContent, 5)),
                    null, null, modalBottomSheetState, sheetShape, 0L, 0L, 0L, false,
                    ComposableLambdas.composableLambda(
                        impl, 1066443011,
                        PersonalAreaBody(
                            state, onClickLegal, onRetry, onLogoutRequested, onClickHelp, onClickMyAccount,
                            onClickPromotions, onClickSelfExclusion, onClickWallet, onClickHistory, dialogState,
                            onClickResponsibleGame
                        )
                    ),
                    impl, 0x30001006 or (dirty2 and 0x1c00), 486
                )
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = PersonalAreaContentRestart(
                    state, onClickHelp, onClickResponsibleGame, onLogoutRequested, onClickMyAccount, onClickLegal,
                    onClickPromotions, onClickSelfExclusion, onClickWallet, onClickHistory, onRetry, onCloseSheet,
                    sheetContent, modalBottomSheetState, changed, changed1
                )
            }
        }

        @JvmStatic
        fun PersonalAreaMenu(
            onClickLogout: () -> Unit,
            onClickHelp: () -> Unit,
            onClickResponsibleGame: () -> Unit,
            onClickLegal: () -> Unit,
            onClickMyAccount: () -> Unit,
            onClickPromotions: () -> Unit,
            onClickSelfExclusion: () -> Unit,
            focusedId: Int,
            updateFocusId: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-177906067)
            val dirty = changed or (if (impl.changedInstance(onClickLogout)) 4 else 2) or
                (if (impl.changedInstance(onClickHelp)) 32 else 16) or
                (if (impl.changedInstance(onClickResponsibleGame)) 256 else 128) or
                (if (impl.changedInstance(onClickLegal)) 2048 else 1024) or
                (if (impl.changedInstance(onClickMyAccount)) 16384 else 8192) or
                (if (impl.changedInstance(onClickPromotions)) 131072 else 65536) or
                (if (impl.changedInstance(onClickSelfExclusion)) 1048576 else 524288) or
                (if (impl.changed(focusedId)) 8388608 else 4194304) or
                (if (impl.changedInstance(updateFocusId)) 67108864 else 33554432)
            // Skips only when all nine parameters are reported unchanged.
            if ((dirty and 0xb6db6db) == 38347922 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                val myAccount = TextResources.stringResource(impl, R.string.personalArea_myAccount)
                impl.startReplaceableGroup(-1033761656)
                val focusFlags = 0xe000000 and dirty
                // Each item action is rebuilt when updateFocusId or that item's own callback
                // changes.
                val accountInvalid = (if (focusFlags == 67108864) 1 else 0) or (if ((dirty and 0xe000) == 16384) 1 else 0)
                var rememberedAccount = impl.rememberedValue()
                val empty = Composer.Empty
                if (accountInvalid != 0 || rememberedAccount === empty) {
                    rememberedAccount = MenuClickAction(0, onClickMyAccount, updateFocusId)
                    impl.updateRememberedValue(rememberedAccount)
                }
                val accountAction = rememberedAccount as () -> Unit
                impl.end(false)
                // Forwards focusedId's change flags into each menu item's flags.
                val itemFlags = ((dirty shr 9) and 0xe000) or 0x30006
                // Item ids are fixed per entry and do not follow display order: self exclusion
                // uses 6 and legal uses 5.
                MenuItems.menuItem(R.drawable.ic_user_green, myAccount, false, focusedId, 1, accountAction, impl, itemFlags, 8)
                val promotions = TextResources.stringResource(impl, R.string.personalArea_promotions)
                impl.startReplaceableGroup(-1033761267)
                val promotionsInvalid = (if (focusFlags == 67108864) 1 else 0) or (if ((0x70000 and dirty) == 131072) 1 else 0)
                var rememberedPromotions = impl.rememberedValue()
                if (promotionsInvalid != 0 || rememberedPromotions === empty) {
                    rememberedPromotions = MenuClickAction(1, onClickPromotions, updateFocusId)
                    impl.updateRememberedValue(rememberedPromotions)
                }
                val promotionsAction = rememberedPromotions as () -> Unit
                impl.end(false)
                MenuItems.menuItem(R.drawable.ic_promo_menu, promotions, false, focusedId, 2, promotionsAction, impl, itemFlags, 8)
                val help = TextResources.stringResource(impl, R.string.personalArea_help)
                impl.startReplaceableGroup(-1033760891)
                val helpInvalid = (if (focusFlags == 67108864) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0)
                var rememberedHelp = impl.rememberedValue()
                if (helpInvalid != 0 || rememberedHelp === empty) {
                    rememberedHelp = MenuClickAction(2, onClickHelp, updateFocusId)
                    impl.updateRememberedValue(rememberedHelp)
                }
                val helpAction = rememberedHelp as () -> Unit
                impl.end(false)
                MenuItems.menuItem(R.drawable.ic_phone_white, help, false, focusedId, 3, helpAction, impl, itemFlags, 8)
                val responsibleGame = TextResources.stringResource(impl, R.string.personalArea_responsibleGame)
                impl.startReplaceableGroup(-1033760506)
                val responsibleInvalid = (if (focusFlags == 67108864) 1 else 0) or (if ((dirty and 0x380) == 256) 1 else 0)
                var rememberedResponsible = impl.rememberedValue()
                if (responsibleInvalid != 0 || rememberedResponsible === empty) {
                    rememberedResponsible = MenuClickAction(3, onClickResponsibleGame, updateFocusId)
                    impl.updateRememberedValue(rememberedResponsible)
                }
                val responsibleAction = rememberedResponsible as () -> Unit
                impl.end(false)
                MenuItems.menuItem(R.drawable.ic_coin_menu, responsibleGame, false, focusedId, 4, responsibleAction, impl, itemFlags, 8)
                val selfExclusion = TextResources.stringResource(impl, R.string.personalArea_selfExclusion)
                impl.startReplaceableGroup(-1033760102)
                val selfExclusionInvalid = (if (focusFlags == 67108864) 1 else 0) or (if ((dirty and 0x380000) == 1048576) 1 else 0)
                var rememberedSelfExclusion = impl.rememberedValue()
                if (selfExclusionInvalid != 0 || rememberedSelfExclusion === empty) {
                    rememberedSelfExclusion = MenuClickAction(4, onClickSelfExclusion, updateFocusId)
                    impl.updateRememberedValue(rememberedSelfExclusion)
                }
                val selfExclusionAction = rememberedSelfExclusion as () -> Unit
                impl.end(false)
                MenuItems.menuItem(R.drawable.ic_self_exclusion, selfExclusion, false, focusedId, 6, selfExclusionAction, impl, itemFlags, 8)
                val legal = TextResources.stringResource(impl, R.string.personalArea_legal)
                impl.startReplaceableGroup(-1033759712)
                val legalInvalid = (if (focusFlags == 67108864) 1 else 0) or (if ((dirty and 0x1c00) == 2048) 1 else 0)
                var rememberedLegal = impl.rememberedValue()
                if (legalInvalid != 0 || rememberedLegal === empty) {
                    rememberedLegal = PairedLambda(18, updateFocusId, onClickLegal)
                    impl.updateRememberedValue(rememberedLegal)
                }
                val legalAction = rememberedLegal as () -> Unit
                impl.end(false)
                MenuItems.menuItem(R.drawable.ic_legal_menu, legal, false, focusedId, 5, legalAction, impl, itemFlags, 8)
                val mediumPadding = DimensionResources.dimensionResource(impl, R.dimen.padding_medium)
                val emptyModifier = EmptyModifier.INSTANCE
                Spacers.spacer(impl, androidx.compose.foundation.layout.a_2.k(emptyModifier, mediumPadding))
                SharedFunctions.horizontalDivider(null, 0L, 0.0f, 0.0f, impl, 0, 15)
                Spacers.spacer(
                    impl,
                    androidx.compose.foundation.layout.a_2.k(emptyModifier, DimensionResources.dimensionResource(impl, R.dimen.padding_xsmall))
                )
                // The logout entry uses id -1 with focusedId 0, and its click flags come from
                // onClickLogout's slot.
                MenuItems.menuItem(
                    R.drawable.ic_user_green, TextResources.stringResource(impl, R.string.logout_button_closeSesion), true, 0, -1,
                    onClickLogout, impl, ((dirty shl 18) and 0x380000) or 0x30c06, 16
                )
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = PersonalAreaMenuRestart(
                    onClickLogout, onClickHelp, onClickResponsibleGame, onClickLegal, onClickMyAccount, onClickPromotions,
                    onClickSelfExclusion, focusedId, updateFocusId, changed
                )
            }
        }

*/
        @JvmStatic
        fun PhoneNumberLabel(number: String, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1654632735)
            // Skips only when number is reported unchanged.
            if ((((if (impl.changed(number)) 4 else 2) or changed) and 0xb) == 2 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                val fullWidth = androidx.compose.foundation.layout.d_2.e(EmptyModifier.INSTANCE, 1.0f)
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.center, Alignments.top, impl, 6)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(impl, fullWidth)
                val factory = NodeSetters.constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposerUtils.applyUpdate(impl, rowPolicy, NodeSetters.setMeasurePolicy)
                ComposerUtils.applyUpdate(impl, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    KeyHashUpdater.update(keyHash, impl, keyHash, setKeyHash)
                }
                ComposerUtils.applyUpdate(impl, materialized, NodeSetters.setModifier)
                SurfaceDefaults.surface(
                    null, Shapes.roundedPercent(30), AppColors.phoneBackground, 0,
                    ComposableLambdas.composableLambda(impl, -1259981400, NumberLambda(number, 7)),
                    impl, 1769856, 25
                )
                impl.end(true)
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = NumberLambda(number, changed, 8)
            }
        }

        @JvmStatic
        fun ScanAgainPanel(modifier: Modifier, scanAgain: () -> Unit, goHome: () -> Unit, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1312883353)
            if ((((if (impl.changed(modifier)) 4 else 2) or changed or (if (impl.changedInstance(scanAgain)) 32 else 16) or
                    (if (impl.changedInstance(goHome)) 256 else 128)) and 0x2db) == 146 &&
                impl.skipping
            ) {
                impl.skipToGroupEnd()
            } else {
                Cards.card(
                    null, 0L, 0L, 0.0f, 0L, false,
                    ComposableLambdas.composableLambda(impl, -892785520, ScanResultLambda(modifier, scanAgain, goHome)),
                    impl, 12582912, 127
                )
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ScanResultLambda(modifier, scanAgain, goHome, changed)
            }
        }

        /* Left out of the build (navigation-compose internals): createNavController
        @JvmStatic
        fun createNavController(context: Context): NavHostController {
            val controller = NavHostController(context)
            val provider = controller.navigatorProvider
            // The graph navigator is given the provider it is registered with.
            provider.addNavigator(ComposeNavGraphNavigator(provider))
            val composeNavigator = ComposeNavigator()
            controller.navigatorProvider.addNavigator(composeNavigator)
            val dialogNavigator = DialogNavigator()
            controller.navigatorProvider.addNavigator(dialogNavigator)
            return controller
        }
        */

        /* Left out of the build (constraintlayout-compose internals): applyMeasurables
        @JvmStatic
        fun applyMeasurables(state: LayoutState, measurables: List<*>) {
            // An empty list does nothing.
            val lastIndex = measurables.size - 1
            if (lastIndex >= 0) {
                var index = 0
                while (true) {
                    val nextIndex = index + 1
                    val measurable = measurables[index] as Measurable
                    var layoutId = androidx.compose.ui.layout.a_2.a(measurable)
                    // Measurables without a layout id get a fresh GeneratedId on every call.
                    if (layoutId == null) {
                        measurable.parentData()
                        layoutId = GeneratedId()
                    }
                    val reference: ConstraintReference? = state.reference(layoutId)
                    // When the state holds a reference for the id, the measurable is linked to
                    // both the reference and its widget.
                    if (reference != null) {
                        reference.view = measurable
                        val widget: ConstraintWidget? = reference.widget
                        if (widget != null) {
                            widget.companionWidget = measurable
                        }
                    }
                    measurable.parentData()
                    if (nextIndex > lastIndex) {
                        return
                    }
                    index = nextIndex
                }
            }
        }
        */

        /* Left out of the build (compose-foundation internals): collectContextMenuData
        @JvmStatic
        fun collectContextMenuData(node: DelegatableNode): ContextMenuData {
            val collector = ContextMenuCollector()
            val addFilter = FunctionReferenceLambda(
                1, collector, ContextMenuCollector::class.java, "addFilter",
                "addFilter\$foundation_release(Lkotlin/jvm/functions/Function1;)V", 0, 1
            )
            val visitor = IndexedLambda(collector, 9)
            val traversal = IndexedLambda(10, visitor, addFilter)
            NodeTraversal.traverseDescendants(node, TraversalKeys.contextMenuKey, traversal)
            val result = MutableItemList()
            val items = collector.items
            val content = items.content
            val count = items.size
            var isFirst = true
            var previous: ContextMenuComponent? = null
            val separator = MenuSeparator.INSTANCE
            var index = 0
            // Leading and consecutive separators are dropped; other items must pass every filter.
            while (index < count) {
                val item = content[index] as ContextMenuComponent
                if (!isFirst || item !== separator) {
                    var accepted = false
                    if (item !== separator || previous !== separator) {
                        accepted = true
                        if (item !== separator) {
                            val filters = collector.filters
                            val filterContent = filters.content
                            val filterCount = filters.size
                            for (filterIndex in 0 until filterCount) {
                                // An item is kept only if every filter accepts it; with no
                                // filters, every item passes.
                                if (!((filterContent[filterIndex] as (Any?) -> Boolean).invoke(item))) {
                                    accepted = false
                                    break
                                }
                            }
                        }
                    }
                    if (accepted) {
                        result.add(item)
                        // previous tracks the last kept item, so a separator after a filtered-out
                        // item still collapses against an earlier separator.
                        previous = item
                    }
                    isFirst = false
                }
                index++
            }
            // A trailing separator is dropped, so the list does not end with one.
            if ((if (!result.isEmpty()) result.content[result.size - 1] else null) === separator) {
                result.removeAt(result.size - 1)
            }
            // The list view is created once and cached on the result.
            var listView = result.listView
            if (listView == null) {
                listView = VectorList(result, 1)
                result.listView = listView
            }
            return ContextMenuData(listView)
        }
        */

        /* Left out of the build (kotlin-reflect internals): createBuiltInsPackageFragment
        @JvmStatic
        fun createBuiltInsPackageFragment(
            fqName: FqName,
            storageManager: StorageManager?,
            module: ModuleDescriptor,
            stream: InputStream
        ): BuiltInsPackageFragment {
            val version: BuiltInsBinaryVersion
            val ourVersion: BinaryVersion
            // use closes the stream whether parsing succeeds, is rejected or throws.
            val proto: PackageFragmentProto? = stream.use {
                version = SharedFunctions.readBinaryVersion(stream)
                ourVersion = BuiltInsBinaryVersion.INSTANCE
                val minor = version.minor
                val ourMinor = ourVersion.minor
                val ourMajor = ourVersion.major
                val major = version.major
                // With major 0 the file must have major 0 and exactly our minor. Otherwise the
                // majors must match and the file's minor may not exceed ours. Ours 1.4 accepts 1.0
                // and 1.4, and rejects 1.5 and 2.0.
                if (if (major == 0) ourMajor == 0 && minor == ourMinor else major == ourMajor && minor <= ourMinor) {
                    val registry = ExtensionRegistry()
                    BuiltInsProtoBuf.registerAllExtensions(registry)
                    val parser = PackageFragmentProto.PARSER
                    val input = CodedInput(stream)
                    val message = parser.parsePartialFrom(input, registry) as MessageLite
                    try {
                        // Requires the parse to have ended at the end of input. Otherwise the
                        // thrown exception carries the partial message.
                        input.checkLastTagWas(0)
                    } catch (e: InvalidProtocolBufferException) {
                        e.unfinishedMessage = message
                        throw e
                    }
                    // A message missing required fields is also rejected, with the partial message
                    // attached.
                    if (!message.isInitialized) {
                        val cause: Throwable = androidx.datastore.preferences.protobuf.i1_2()
                        val error = InvalidProtocolBufferException(cause.message)
                        error.unfinishedMessage = message
                        throw error
                    }
                    message as PackageFragmentProto
                } else {
                    null
                }
            }
            // An unsupported version surfaces here, after the stream is already closed.
            if (proto == null) {
                throw UnsupportedOperationException(
                    "Kotlin built-in definition format version is not supported: expected $ourVersion, actual $version. Please update Kotlin"
                )
            }
            return BuiltInsPackageFragment(fqName, storageManager, module, proto, version)
        }
        */

        /* Left out of the build (compose-foundation internals): performFallbackGesture
        @JvmStatic
        fun performFallbackGesture(gesture: HandwritingGesture, callback: IndexedLambda): Int {
            // Without fallback text nothing is committed and 3 is returned. Otherwise the text is
            // committed with new cursor position 1 and 5 is returned.
            val fallbackText = gesture.fallbackText ?: return 3
            callback.invoke(CommitTextCommand(fallbackText, 1))
            return 5
        }
        */

        /* Left out of the build (kotlin-reflect internals): flattenToSet
        @JvmStatic
        fun flattenToSet(scopes: Iterable<*>): HashSet<Any?>? {
            val collection = HashSet<Any?>()
            for (scope in scopes as Iterable<MemberScope>) {
                // If any scope cannot list its classifier names, the whole result is null, even
                // when earlier scopes were collected.
                val names = scope.classifierNames() as Iterable<Any?>? ?: return null
                collection.addAll(names)
            }
            return collection
        }
        */

        /* Left out of the build (Usercentrics consent SDK internals): createShadedColor
        @JvmStatic
        fun createShadedColor(baseHexColor: String): UsercentricsShadedColor {
            val companion = RgbColor.Companion
            // The base color is parsed and re-encoded, so the first value always goes through
            // toHex.
            val color = RgbColorCompanion.parse(baseHexColor)
            // Smaller factors come closer to white: for red 0, factor 0.8 gives 51, 0.16 gives 214
            // and 0.02 gives 249.
            return UsercentricsShadedColor(
                "#" + RgbColorCompanion.toHex(companion, color.red) + RgbColorCompanion.toHex(companion, color.green) +
                    RgbColorCompanion.toHex(companion, color.blue),
                shadeHexColor(color, 0.8),
                shadeHexColor(color, 0.16),
                shadeHexColor(color, 0.02)
            )
        }
        */

        /* Left out of the build (kotlin-reflect internals): getAnnotationParameterByName
        @JvmStatic
        fun getAnnotationParameterByName(name: Name, annotationClass: ClassDescriptor): ValueParameterDescriptor? {
            val constructors = annotationClass.constructors
            // Only annotation classes with exactly one constructor are searched; none or several
            // give null.
            if (constructors.size != 1) {
                return null
            }
            val constructor = constructors.iterator().next() as FunctionDescriptorImpl
            for (parameter in constructor.valueParameters as List<ValueParameterDescriptor>) {
                if ((parameter as DeclarationDescriptorImpl).name == name) {
                    return parameter
                }
            }
            return null
        }
        */

        @JvmStatic
        fun calculateCombinations(total: Int, index: Int): Int {
            // The first factor equals total choose 5 and the second equals index choose 2. Totals
            // outside 6..10 and indexes outside 2..5 count as 1. Total 8 with index 3 gives 56 * 3
            // = 168.
            val maxCombinations = when (total) {
                6 -> 6
                7 -> 21
                8 -> 56
                9 -> 126
                10 -> 252
                else -> 1
            }
            val combinations = when (index) {
                2 -> 1
                3 -> 3
                4 -> 6
                5 -> 10
                else -> 1
            }
            return maxCombinations * combinations
        }

        /* Left out of the build (compose-ui internals): loadVectorResource
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun loadVectorResource(
            theme: Resources.Theme,
            resources: Resources,
            parser: XmlResourceParser,
            changingConfigurations: Int
        ): ImageVectorEntry {
            val attrs = Xml.asAttributeSet(parser)
            val vectorParser = AndroidVectorParser(parser)
            // Every read is followed by updateConfig, so the changing configurations of each typed
            // array accumulate in vectorParser.config.
            val array = TypedArrayUtils.obtainAttributes(resources, theme, attrs, AndroidVectorResources.vector)
            vectorParser.updateConfig(array.changingConfigurations)
            val autoMirror = if (!TypedArrayUtils.hasAttribute(parser, "autoMirrored")) false else array.getBoolean(5, false)
            vectorParser.updateConfig(array.changingConfigurations)
            val viewportWidth = vectorParser.getNamedFloat(array, "viewportWidth", 7, 0.0f)
            val viewportHeight = vectorParser.getNamedFloat(array, "viewportHeight", 8, 0.0f)
            // Viewport sizes default to 0, so a missing or non-positive viewport is rejected.
            if (viewportWidth <= 0.0f) {
                throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
            }
            if (viewportHeight <= 0.0f) {
                throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
            }
            val width = array.getDimension(3, 0.0f)
            vectorParser.updateConfig(array.changingConfigurations)
            val height = array.getDimension(2, 0.0f)
            vectorParser.updateConfig(array.changingConfigurations)
            val tint: Long
            if (array.hasValue(1)) {
                val value = TypedValue()
                array.getValue(1, value)
                // A tint still pointing at an unresolved theme attribute leaves the tint
                // unspecified instead of failing.
                if (value.type == TypedValue.TYPE_ATTRIBUTE) {
                    tint = Colors.unspecified
                } else {
                    val colorList: ColorStateList?
                    if (TypedArrayUtils.hasAttribute(parser, "tint")) {
                        val tintValue = TypedValue()
                        array.getValue(1, tintValue)
                        val type = tintValue.type
                        if (type == TypedValue.TYPE_ATTRIBUTE) {
                            throw UnsupportedOperationException("Failed to resolve attribute at index 1: $tintValue")
                        }
                        // Types 28 to 31 are TypedValue's color-int range, so the raw data is used
                        // as a single color.
                        if (type >= 28 && type <= 31) {
                            colorList = ColorStateList.valueOf(tintValue.data)
                        } else {
                            val tintResources = array.resources
                            val resourceId = array.getResourceId(1, 0)
                            // Any failure to inflate a color-state-list resource is logged and
                            // treated as no tint.
                            colorList = try {
                                ColorStateListInflater.inflate(tintResources, tintResources.getXml(resourceId), theme)
                            } catch (e: Exception) {
                                Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
                                null
                            }
                        }
                    } else {
                        colorList = null
                    }
                    vectorParser.updateConfig(array.changingConfigurations)
                    // Only the list's default color becomes the tint; per-state colors are not
                    // kept.
                    tint = if (colorList != null) Graphics.color(colorList.defaultColor) else Colors.unspecified
                }
            } else {
                tint = Colors.unspecified
            }
            val tintModeValue = array.getInt(6, -1)
            vectorParser.updateConfig(array.changingConfigurations)
            // A missing tint mode (-1) and any unlisted value both map to 5.
            val blendMode = when (tintModeValue) {
                -1 -> 5
                3 -> 3
                5 -> 5
                9 -> 9
                14 -> 13
                15 -> 14
                16 -> 12
                else -> 5
            }
            // Width and height are read in pixels and converted to dp. A 48 px width at density
            // 2.0 gives 24.
            val defaultWidth = width / resources.displayMetrics.density
            val defaultHeight = height / resources.displayMetrics.density
            // All vector attributes must be read before this recycle; the array is not touched
            // afterwards.
            array.recycle()
            val groupStack = ArrayList<GroupParams>()
            // The root params stay at the bottom of the stack, and the final VectorGroup is built
            // from them.
            val root = GroupParams(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023)
            groupStack.add(root)
            // Clip paths push an extra group that is closed together with the enclosing group.
            var clipPathCount = 0
            // Stops at the end of the document, or at an end tag below depth 1.
            while (parser.eventType != XmlPullParser.END_DOCUMENT &&
                (parser.depth >= 1 || parser.eventType != XmlPullParser.END_TAG)
            ) {
                val xml = vectorParser.xmlParser
                val eventType = xml.eventType
                if (eventType != XmlPullParser.START_TAG) {
                    if (eventType == XmlPullParser.END_TAG && "group" == xml.name) {
                        // Closing a group also closes every clip-path group opened since the last
                        // group end. Each popped group becomes a child of the group now on top.
                        val groupsToClose = clipPathCount + 1
                        for (i in 0 until groupsToClose) {
                            val group = groupStack.removeAt(groupStack.size - 1)
                            val children = groupStack[groupStack.size - 1].children
                            children.add(
                                VectorGroup(
                                    group.name, group.rotate, group.pivotX, group.pivotY, group.scaleX, group.scaleY,
                                    group.translationX, group.translationY, group.clipPathData, group.children
                                )
                            )
                        }
                        clipPathCount = 0
                    }
                } else {
                    val name = xml.name
                    if (name != null) {
                        var clipPathData: List<*> = emptyList<Any>()
                        val pathParser: PathParser = vectorParser.pathParser
                        when (name) {
                            "group" -> {
                                val groupArray = TypedArrayUtils.obtainAttributes(resources, theme, attrs, AndroidVectorResources.group)
                                vectorParser.updateConfig(groupArray.changingConfigurations)
                                val rotate = vectorParser.getNamedFloat(groupArray, "rotation", 5, 0.0f)
                                val pivotX = groupArray.getFloat(1, 0.0f)
                                vectorParser.updateConfig(groupArray.changingConfigurations)
                                val pivotY = groupArray.getFloat(2, 0.0f)
                                vectorParser.updateConfig(groupArray.changingConfigurations)
                                val scaleX = vectorParser.getNamedFloat(groupArray, "scaleX", 3, 1.0f)
                                val scaleY = vectorParser.getNamedFloat(groupArray, "scaleY", 4, 1.0f)
                                val translateX = vectorParser.getNamedFloat(groupArray, "translateX", 6, 0.0f)
                                val translateY = vectorParser.getNamedFloat(groupArray, "translateY", 7, 0.0f)
                                val groupName = groupArray.getString(0)
                                vectorParser.updateConfig(groupArray.changingConfigurations)
                                // Unnamed groups get an empty name.
                                val resolvedName = groupName ?: ""
                                groupArray.recycle()
                                groupStack.add(
                                    GroupParams(
                                        resolvedName, rotate, pivotX, pivotY, scaleX, scaleY, translateX, translateY,
                                        clipPathData, 512
                                    )
                                )
                            }
                            "path" -> {
                                val pathArray = TypedArrayUtils.obtainAttributes(resources, theme, attrs, AndroidVectorResources.path)
                                vectorParser.updateConfig(pathArray.changingConfigurations)
                                // A path element must carry android:pathData; without it the whole
                                // load throws.
                                if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                    throw IllegalArgumentException("No path data available")
                                }
                                val pathName = pathArray.getString(0)
                                vectorParser.updateConfig(pathArray.changingConfigurations)
                                val resolvedName = pathName ?: ""
                                val pathString = pathArray.getString(2)
                                vectorParser.updateConfig(pathArray.changingConfigurations)
                                // Without path data the path keeps an empty command list.
                                if (pathString != null) {
                                    clipPathData = PathParser.parsePathString(pathParser, pathString)
                                }
                                val fillColor: ComplexColor = TypedArrayUtils.getNamedComplexColor(pathArray, xml, theme, "fillColor", 1)
                                vectorParser.updateConfig(pathArray.changingConfigurations)
                                val fillAlpha = vectorParser.getNamedFloat(pathArray, "fillAlpha", 12, 1.0f)
                                val lineCapValue = if (!TypedArrayUtils.hasAttribute(xml, "strokeLineCap")) {
                                    -1
                                } else {
                                    pathArray.getInt(8, -1)
                                }
                                vectorParser.updateConfig(pathArray.changingConfigurations)
                                // Caps 1 and 2 are kept. A missing attribute (-1) or any other
                                // value becomes 0.
                                val lineCap = when (lineCapValue) {
                                    1 -> 1
                                    2 -> 2
                                    else -> 0
                                }
                                val lineJoinValue = if (!TypedArrayUtils.hasAttribute(xml, "strokeLineJoin")) {
                                    -1
                                } else {
                                    pathArray.getInt(9, -1)
                                }
                                vectorParser.updateConfig(pathArray.changingConfigurations)
                                // Joins 0 and 1 are kept. Any other value, including a missing
                                // attribute (-1), becomes 2.
                                val lineJoin = if (lineJoinValue != 0) (if (lineJoinValue != 1) 2 else 1) else 0
                                val miterLimit = vectorParser.getNamedFloat(pathArray, "strokeMiterLimit", 10, 1.0f)
                                val strokeColor: ComplexColor = TypedArrayUtils.getNamedComplexColor(pathArray, xml, theme, "strokeColor", 3)
                                vectorParser.updateConfig(pathArray.changingConfigurations)
                                val strokeAlpha = vectorParser.getNamedFloat(pathArray, "strokeAlpha", 11, 1.0f)
                                val strokeWidth = vectorParser.getNamedFloat(pathArray, "strokeWidth", 4, 1.0f)
                                val trimPathEnd = vectorParser.getNamedFloat(pathArray, "trimPathEnd", 6, 1.0f)
                                val trimPathOffset = vectorParser.getNamedFloat(pathArray, "trimPathOffset", 7, 0.0f)
                                val trimPathStart = vectorParser.getNamedFloat(pathArray, "trimPathStart", 5, 0.0f)
                                val fillTypeValue = if (!TypedArrayUtils.hasAttribute(xml, "fillType")) 0 else pathArray.getInt(13, 0)
                                vectorParser.updateConfig(pathArray.changingConfigurations)
                                pathArray.recycle()
                                val fillShader = fillColor.shader as Shader?
                                val fill: Brush? = if (fillShader != null || fillColor.color != 0) {
                                    if (fillShader != null) {
                                        ShaderBrush(fillShader)
                                    } else {
                                        SolidColor(Graphics.color(fillColor.color))
                                    }
                                } else {
                                    null
                                }
                                val strokeShader = strokeColor.shader as Shader?
                                val stroke: Brush? = if (strokeShader != null || strokeColor.color != 0) {
                                    if (strokeShader != null) {
                                        ShaderBrush(strokeShader)
                                    } else {
                                        SolidColor(Graphics.color(strokeColor.color))
                                    }
                                } else {
                                    null
                                }
                                // Any non-zero fill type becomes 1.
                                val fillType = if (fillTypeValue == 0) 0 else 1
                                groupStack[groupStack.size - 1].children.add(
                                    VectorPath(
                                        resolvedName, clipPathData, fillType, fill, fillAlpha, stroke, strokeAlpha, strokeWidth,
                                        lineCap, lineJoin, miterLimit, trimPathStart, trimPathEnd, trimPathOffset
                                    )
                                )
                            }
                            "clip-path" -> {
                                val clipArray = TypedArrayUtils.obtainAttributes(resources, theme, attrs, AndroidVectorResources.clipPath)
                                vectorParser.updateConfig(clipArray.changingConfigurations)
                                val clipName = clipArray.getString(0)
                                vectorParser.updateConfig(clipArray.changingConfigurations)
                                val resolvedName = clipName ?: ""
                                val pathString = clipArray.getString(1)
                                vectorParser.updateConfig(clipArray.changingConfigurations)
                                if (pathString != null) {
                                    clipPathData = PathParser.parsePathString(pathParser, pathString)
                                }
                                clipArray.recycle()
                                // A clip path opens a group that carries the clip data with
                                // identity scale and no transform. It is closed by the next group
                                // end tag.
                                groupStack.add(
                                    GroupParams(resolvedName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipPathData, 512)
                                )
                                // Counts clip groups so the next group end tag closes them too.
                                clipPathCount++
                            }
                        }
                    }
                }
                parser.next()
            }
            // The entry's changing configurations are the resource's own plus everything collected
            // from the typed arrays.
            val configurations = changingConfigurations or vectorParser.config
            // Groups still open when parsing stops, clip groups included, are folded into their
            // parents so the root holds the whole tree.
            while (groupStack.size > 1) {
                val group = groupStack.removeAt(groupStack.size - 1)
                val children = groupStack[groupStack.size - 1].children
                children.add(
                    VectorGroup(
                        group.name, group.rotate, group.pivotX, group.pivotY, group.scaleX, group.scaleY,
                        group.translationX, group.translationY, group.clipPathData, group.children
                    )
                )
            }
            val rootGroup = VectorGroup(
                root.name, root.rotate, root.pivotX, root.pivotY, root.scaleX, root.scaleY,
                root.translationX, root.translationY, root.clipPathData, root.children
            )
            val imageVector = ImageVector(
                "", defaultWidth, defaultHeight, viewportWidth, viewportHeight, rootGroup, tint, blendMode, autoMirror
            )
            return ImageVectorEntry(imageVector, configurations)
        }
        */

        /* Left out of the build (compose-foundation internals): performDeletion
        @JvmStatic
        fun performDeletion(range: Long, text: AnnotatedString, adjustRange: Boolean, callback: IndexedLambda) {
            var packedRange = range
            // The range is widened only when adjustRange is set; otherwise it is deleted exactly
            // as given.
            if (adjustRange) {
                // The packed range keeps start in the high 32 bits and end in the low 32. Start 3
                // and end 7 pack as (3 shl 32) or 7.
                var start = (packedRange shr 32).toInt()
                var end = (packedRange and 0xffffffffL).toInt()
                var after = 10
                // Positions outside the text read as code point 10, the newline value, so the
                // text's edges take part in the checks below like a line break.
                var before = if (start > 0) Character.codePointBefore(text, start) else 10
                if (end < text.text.length) {
                    after = Character.codePointAt(text, end)
                }
                // Widen the range over whitespace that would otherwise be left next to a line break or punctuation.
                if (CodePoints.isWhitespace(before) && (CodePoints.isLineBreak(after) || CodePoints.isPunctuation(after))) {
                    // Walks left over whitespace, stepping by charCount so a surrogate pair moves
                    // two chars. It stops at the start of the text.
                    do {
                        start -= Character.charCount(before)
                        if (start == 0) {
                            break
                        }
                        before = Character.codePointBefore(text, start)
                    } while (CodePoints.isWhitespace(before))
                    packedRange = TextRanges.textRange(start, end)
                } else if (CodePoints.isWhitespace(after) && (CodePoints.isLineBreak(before) || CodePoints.isPunctuation(before))) {
                    // Walks right over whitespace until a non-whitespace code point or the end of
                    // the text.
                    while (true) {
                        end += Character.charCount(after)
                        if (end != text.text.length) {
                            after = Character.codePointAt(text, end)
                            if (CodePoints.isWhitespace(after)) {
                                continue
                            }
                        }
                        packedRange = TextRanges.textRange(start, end)
                        break
                    }
                }
            }
            // The cursor goes to the range end and the deletion removes length chars before it.
            // Range 5..8 puts the cursor at 8 and deletes 3 chars.
            val cursor = (0xffffffffL and packedRange).toInt()
            val selection = SetSelectionCommand(cursor, cursor)
            val length = TextRange.length(packedRange)
            val commands = arrayOf<EditCommand>(selection, DeleteSurroundingTextCommand(length, 0))
            // Both commands go out as one batch, so the selection move and the deletion apply
            // together.
            callback.invoke(BatchedEditCommand(commands))
        }
        */

        /* Left out of the build (compose-ui internals): populateViewStructure
        @JvmStatic
        fun populateViewStructure(
            structure: ViewStructure,
            node: LayoutNode,
            id: AutofillId,
            packageName: String?,
            autofillRegistry: AutofillRegistry
        ) {
            // Starts as text type and is only narrowed after the property scan.
            var autofillType: Number? = 1
            val config = node.semanticsConfiguration()
            var contentDataType: ContentDataType? = null
            var isEditable = false
            var toggleState: ToggleableState? = null
            var contentType: ContentType? = null
            var selected: Boolean? = null
            var role: Role? = null
            var isPassword = false
            var maxLength: Number? = null
            var editableText: AnnotatedString? = null
            val props = config?.props
            if (props != null) {
                val keys = props.keys
                val values = props.values
                val metadata = props.metadata
                // The last metadata word is never scanned as a group, so size - 2 is the last
                // group index. With fewer than two words no property is read at all.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata[group]
                        // Each metadata word describes eight slots; only groups with an occupied slot are visited.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // The final metadata group is scanned as seven slots, not eight. Only
                            // that group can be short, and reading it ends the walk.
                            val slotsInGroup = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slotIndex in 0 until slotsInGroup) {
                                // A control byte below 128 marks an occupied slot. Its key and
                                // value sit at group * 8 + slotIndex, so group 2, slot 3 reads
                                // index 19.
                                if ((slot and 0xffL) < 128L) {
                                    val index = (group shl 3) + slotIndex
                                    val key = keys[index] as SemanticsPropertyKey
                                    val value = values[index]
                                    when (key) {
                                        SemanticsProperties.contentDataType -> contentDataType = value as ContentDataType
                                        SemanticsProperties.contentDescription -> {
                                            // Only the first content description is reported.
                                            val description = (value as List<String>).firstOrNull()
                                            if (description != null) {
                                                structure.setContentDescription(description)
                                            }
                                        }
                                        SemanticsProperties.contentType -> contentType = value as ContentType
                                        SemanticsProperties.editableText -> editableText = value as AnnotatedString
                                        SemanticsProperties.focused -> structure.setFocused(value as Boolean)
                                        SemanticsProperties.maxTextLength -> maxLength = value as Int
                                        // The presence of the password key alone marks the node;
                                        // its value is not read.
                                        SemanticsProperties.password -> isPassword = true
                                        SemanticsProperties.role -> role = value as Role
                                        SemanticsProperties.selected -> selected = value as Boolean
                                        SemanticsProperties.toggleableState -> toggleState = value as ToggleableState
                                        SemanticsActions.onClick -> structure.setClickable(true)
                                        SemanticsActions.onLongClick -> structure.setLongClickable(true)
                                        SemanticsActions.requestFocus -> structure.setFocusable(true)
                                        SemanticsActions.setText -> isEditable = true
                                    }
                                }
                                // Moves the next slot's control byte into the low eight bits.
                                slot = slot shr 8
                            }
                            if (slotsInGroup != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
            }
            // Text and disabled state come from a configuration that, for a node merging its
            // descendants, also holds their semantics. The properties read above come only from
            // the node's own configuration.
            var mergedConfig = node.semanticsConfiguration()
            if (mergedConfig != null && mergedConfig.isMergingSemanticsOfDescendants && !mergedConfig.isClearingSemantics) {
                // Works on a copy so merging children never alters the configuration the node
                // holds.
                mergedConfig = mergedConfig.copy()
                // Depth-first walk with an explicit stack, seeded with the direct children.
                val stack = MutableItemList(((node.children() as VectorList).vector as MutableVector).size)
                stack.addAll(node.children())
                while (stack.isNotEmpty()) {
                    val child = stack.removeAt(stack.size - 1) as LayoutNode
                    val childConfig = child.semanticsConfiguration()
                    // Children that merge their own descendants stay separate and are neither
                    // merged nor walked into. A child that clears semantics adds its own
                    // properties but hides its subtree.
                    if (childConfig != null && !childConfig.isMergingSemanticsOfDescendants) {
                        mergedConfig.mergeChild(childConfig)
                        if (!childConfig.isClearingSemantics) {
                            stack.addAll(child.children())
                        }
                    }
                }
            }
            var textList: List<*>? = null
            val mergedProps = mergedConfig?.props
            if (mergedProps != null) {
                val keys = mergedProps.keys
                val values = mergedProps.values
                val metadata = mergedProps.metadata
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata[group]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotsInGroup = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slotIndex in 0 until slotsInGroup) {
                                if ((slot and 0xffL) < 128L) {
                                    val index = (group shl 3) + slotIndex
                                    val key = keys[index] as SemanticsPropertyKey
                                    val value = values[index]
                                    if (key == SemanticsProperties.disabled) {
                                        structure.setEnabled(false)
                                    } else if (key == SemanticsProperties.text) {
                                        textList = value as List<*>
                                    }
                                }
                                slot = slot shr 8
                            }
                            if (slotsInGroup != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
            }
            var semanticsId: Int? = node.semanticsId
            // The root node reports -1 as its virtual id instead of its semantics id.
            if (node.parent() == null) {
                semanticsId = null
            }
            val virtualId = semanticsId ?: -1
            structure.setAutofillId(id, virtualId)
            structure.setId(virtualId, packageName, null, null)
            // Without a content data type and without setText, the node becomes
            // View.AUTOFILL_TYPE_TOGGLE (2) when it has a toggle state, and otherwise gets no
            // autofill type. Typed or editable nodes keep View.AUTOFILL_TYPE_TEXT (1).
            if (contentDataType == null && !isEditable) {
                autofillType = if (toggleState != null) 2 else null
            }
            if (autofillType != null) {
                structure.setAutofillType(autofillType.toInt())
            }
            if (contentType != null) {
                val hints = TextResources.contentHints(contentType)
                if (hints != null) {
                    structure.setAutofillHints(hints)
                }
            }
            autofillRegistry.childrenLookup.forEachChild(node.semanticsId, ChildStructureAction(structure, 2))
            if (selected != null) {
                structure.setSelected(selected)
            }
            val invisible = 4
            if (toggleState != null) {
                structure.setCheckable(true)
                structure.setChecked(toggleState == ToggleableState.On)
            } else if (selected != null && (role == null || role.value != 4)) {
                structure.setCheckable(true)
                structure.setChecked(selected)
            }
            // A node is sensitive when it has password semantics or a content type whose hints
            // include the first password hint. This line throws if the password content type
            // yields no hints.
            val passwordHint = TextResources.contentHints(ContentTypes.password)!!.first()
            var hasPasswordHint = false
            if (contentType != null) {
                val hints = TextResources.contentHints(contentType)
                if (hints != null && hints.contains(passwordHint)) {
                    hasPasswordHint = true
                }
            }
            val isSensitive = isPassword || hasPasswordHint
            if (isSensitive) {
                structure.setDataIsSensitive(true)
            }
            // View.VISIBLE (0) unless the outer coordinator is transparent, then View.INVISIBLE
            // (4).
            structure.setVisibility(if (!node.nodes.outerCoordinator.isTransparent()) 0 else invisible)
            val texts = textList
            if (texts != null) {
                val size = texts.size
                var joined = ""
                // Every text item is followed by a newline, so ["a", "b"] becomes "a\nb\n". An
                // empty list sets an empty string.
                for (i in 0 until size) {
                    val item = texts[i] as AnnotatedString
                    joined = joined + item.text + '\n'
                }
                structure.setText(joined)
                structure.setClassName("android.widget.TextView")
            }
            // Role class names apply only to leaf nodes and replace the TextView name set above.
            if ((node.children() as VectorList).isEmpty() && role != null) {
                val className = RoleNames.toClassName(role.value)
                if (className != null) {
                    structure.setClassName(className)
                }
            }
            // Editable nodes always end up as EditText, whatever text or role class was set
            // before.
            if (isEditable) {
                structure.setClassName("android.widget.EditText")
                if (maxLength != null) {
                    structure.setMaxTextLength(maxLength.toInt())
                }
                if (editableText != null) {
                    structure.setAutofillValue(AutofillValue.forText(editableText.text))
                }
                if (isSensitive) {
                    // 129 is the text input class combined with the password variation, so
                    // sensitive editable fields report as password inputs.
                    structure.setInputType(129)
                }
            }
        }
        */

        /* Left out of the build (constraintlayout-compose internals): rememberConstraintLayoutMeasurePolicy
        @JvmStatic
        fun rememberConstraintLayoutMeasurePolicy(
            scope: ConstraintLayoutScope,
            remeasureRequesterState: MutableState,
            measurer: Measurer,
            composer: Composer
        ): Pair<*, *> {
            val impl = composer as ComposerImpl
            impl.startReplaceableGroup(-441911751)
            impl.startReplaceableGroup(-3687241)
            var rememberedSet = impl.rememberedValue()
            val empty = Composer.Empty
            // Built from the first scope seen; later scopes are not keys and do not replace it.
            if (rememberedSet === empty) {
                rememberedSet = InlineConstraintSet(scope)
                impl.updateRememberedValue(rememberedSet)
            }
            impl.end(false)
            val constraintSet = rememberedSet as InlineConstraintSet
            val optimizationLevel: Int? = 257
            impl.startReplaceableGroup(-3686930)
            // The level is a constant, so the policy pair is built on first composition and reused
            // afterwards.
            val levelChanged = impl.changed(optimizationLevel)
            var rememberedPolicy = impl.rememberedValue()
            if (levelChanged || rememberedPolicy === empty) {
                val measurePolicy = ConstraintMeasurePolicy(measurer, constraintSet, remeasureRequesterState)
                val onHelpersChanged = PairedLambda(7, remeasureRequesterState, constraintSet)
                // Both halves share the same remeasure state and constraint set.
                rememberedPolicy = Pair(measurePolicy, onHelpersChanged)
                impl.updateRememberedValue(rememberedPolicy)
            }
            impl.end(false)
            val result = rememberedPolicy as Pair<*, *>
            impl.end(false)
            return result
        }
        */

        /* Left out of the build (navigation-compose internals): rememberNavController
        @JvmStatic
        fun rememberNavController(navigators: Array<Navigator>, composer: Composer): NavHostController {
            val impl = composer as ComposerImpl
            impl.startReplaceableGroup(-312215566)
            val context = impl.consume(LocalContext) as Context
            // The copied navigators are the saveable inputs, so a different set of navigators
            // yields a new controller.
            val inputs = Arrays.copyOf(navigators, navigators.size)
            val restore = NavRestoreAction(context, 12)
            val controller = SaveableState.rememberSaveable(
                inputs, SaverLambda(29, NavSavers.saveState, restore), NavControllerFactory(context, 11), impl, 72, 4
            ) as NavHostController
            // Navigators are added on every composition, including after the controller is
            // restored from saved state.
            for (navigator in navigators) {
                controller.navigatorProvider.addNavigator(navigator)
            }
            impl.end(false)
            return controller
        }
        */

        // The names the screens call these composables by (their argument lists are the same).

        /** A divider line of [thickness] in [color] across [modifier] (DashedDivider). */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun Divider(thickness: androidx.compose.ui.unit.Dp, color: androidx.compose.ui.graphics.Color, modifier: Modifier) {
            DashedDivider(thickness.value, 0, 0, color.value.toLong(), androidx.compose.runtime.currentComposer, modifier)
        }

        /** A hairline in [color] across [modifier]: DashedDivider with its thickness left at the default. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun HorizontalLine(modifier: Modifier, color: androidx.compose.ui.graphics.Color) {
            DashedDivider(0.0f, 0, 4, color.value.toLong(), androidx.compose.runtime.currentComposer, modifier)
        }

        /** A key of the number pad (NumberText): the text, its colours, size, flags and click. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun ListItem(
            text: String, backgroundColor: androidx.compose.ui.graphics.Color, textColor: androidx.compose.ui.graphics.Color,
            modifier: Modifier, size: androidx.compose.ui.unit.Dp, isHalfSize: Boolean, isEnabled: Boolean, onClick: Function1<*, *>
        ) {
            NumberText(
                text, backgroundColor.value.toLong(), textColor.value.toLong(), modifier, size.value, isHalfSize, isEnabled, onClick,
                androidx.compose.runtime.currentComposer, 0
            )
        }

        /** ForceUpdateDialog under the name its restart caller uses. */
        @JvmStatic
        fun LabeledDivider(storeLink: String, message: String?, logoRes: Int, composer: Composer, changed: Int) =
            ForceUpdateDialog(storeLink, message, logoRes, composer, changed)

        /** LocationAlert under the name its caller uses. */
        @JvmStatic
        fun render(modifier: Modifier, onConfirm: () -> Unit, composer: Composer, changed: Int) =
            LocationAlert(modifier, onConfirm, composer, changed)

        /**
         * ComingSoonList under the name its restart caller uses. The restart (ProductScreenContent) types the selected
         * result and the warning as nullable; it holds what ComingSoonList was given, which is never null.
         */
        @JvmStatic
        fun productScreenContent(
            result: ResultItem, results: List<*>, isClickable: Boolean, selectedResult: ResultItem?, comingSoonMap: Map<*, *>,
            showComingSoonDialog: Function1<*, *>, goToPlay: Function1<*, *>, onShowPlayWarning: Function1<*, *>?,
            hasPremiumPlayer: Boolean, gameSlug: String?, composer: Composer, changed: Int, changed1: Int, defaults: Int
        ) = ComingSoonList(
            result, results, isClickable, selectedResult!!, comingSoonMap, showComingSoonDialog, goToPlay, onShowPlayWarning!!,
            hasPremiumPlayer, gameSlug, composer, changed, changed1, defaults
        )
    }
}
