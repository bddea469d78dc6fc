/*
 * Supplies the content of a date field as a composable two-argument function in one of two modes.
 * Mode 0 emits an outer layout node with space-between arrangement holding an inner node with a
 * calendar icon, a spacer and the formatted date, followed by a chevron icon whose graphics layer
 * depends on spacing. Mode 1 forwards its click and change callbacks and the spacing to
 * ComposeScreens.showDateField. Both modes reuse the date and callback fields with different
 * types, so each constructor's argument order decides the casts invoke makes.
 */
package app.lottery

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import compat.ComposeCompat
import es.valrelor.juegosonce.mobile.R
import feed.GraphicsLayerLambda
import app.support.CommonUtils
import java.util.Date
import kotlin.jvm.internal.Lambda
import layout.BoxLayout
import layout.LayoutArrangement
import layout.Spacers
import material.IconComponent
import material.TextComponent
import node.ComposerFactory
import app.sheet.IconComposer
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import app.home.ui.ComposeScreens
import app.codec.FontSpec
import ui.theme.AppColors
import app.scanner.AlignmentDefaults
import app.scanner.ComposedModifiers
import app.scanner.ModifierCompanion
import f2.e
import f2.l
import runtime.endGroup

class DateFieldContent private constructor(
    val mode: Int,
    val spacing: Float,
    val date: Any?,
    val callback: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?): Any? = when (mode) {
        0 -> {
            val composer = p0 as Composer
            // Content is emitted unless the changed bits masked with 0xB equal 2 and the composer
            // can skip. For example, 2 with a skippable composer jumps to the group end, while 3
            // (3 and 0xB = 3) composes again.
            if ((p1 as Number).toInt() and 0xB != 2 || !(p0 as ComposerImpl).canSkip()) {
                // paddingStart is reused below in the calendar icon's modifier, so changing it
                // affects both the outer modifier and the icon.
                val paddingStart = 20f
                val paddingEnd = 16f
                val defaultModifier = ModifierCompanion.instance
                val modifier = d_2.e(a_2.l(defaultModifier, paddingStart, paddingEnd), 1.0f)
                val alignment = AlignmentDefaults.verticalCenter
                val arrangement = LayoutArrangement.spaceBetween
                val formatedDate = date as Date
                val style = callback as FontSpec
                val current = composer
                val idx = 54
                val boxMeasure = BoxLayout.measurePolicy(arrangement, alignment, current, idx)
                val composer2 = current as ComposerImpl
                val key = java.lang.Long.hashCode(composer2.compositeKeyHashCode)
                val locals = composer2.currentCompositionLocalMap
                val boxModifier = ComposedModifiers.materialize(current, modifier)
                val factory = ComposerFactory.nodeFactory
                // Node emission keeps a fixed order: startNode, create when inserting or reuse
                // otherwise, then measure policy, locals, key hash and modifier. The matching
                // endGroup(true) comes after the node's children.
                composer2.startNode()
                if (composer2.inserting) {
                    composer2.createNode(factory)
                } else {
                    composer2.useNode()
                }
                ComposeUtils.set(current, boxMeasure, ComposerFactory.setMeasurePolicy)
                ComposeUtils.set(current, locals, ComposerFactory.setLocals)
                val setKey = ComposerFactory.setCompositeKeyHash
                // The key hash is written on first insertion or when the remembered value differs
                // from the current hash. This skips the update on recompositions where it is
                // unchanged.
                if (composer2.inserting || composer2.rememberedValue() != key) {
                    ComposeCompat.setKeyHash(key, composer2, key, setKey)
                }
                ComposeUtils.set(current, boxModifier, ComposerFactory.setModifier)
                // The inner node is opened while the outer one is still open, so it becomes the
                // outer node's first child. It uses start arrangement and the plain default
                // modifier.
                val rowMeasure = BoxLayout.measurePolicy(LayoutArrangement.start, alignment, current, 48)
                val rowKey = java.lang.Long.hashCode(composer2.compositeKeyHashCode)
                val rowLocals = composer2.currentCompositionLocalMap
                val rowModifier = ComposedModifiers.materialize(current, defaultModifier)
                composer2.startNode()
                if (composer2.inserting) {
                    composer2.createNode(factory)
                } else {
                    composer2.useNode()
                }
                ComposeUtils.set(current, rowMeasure, ComposerFactory.setMeasurePolicy)
                ComposeUtils.set(current, rowLocals, ComposerFactory.setLocals)
                if (composer2.inserting || composer2.rememberedValue() != rowKey) {
                    ComposeCompat.setKeyHash(rowKey, composer2, rowKey, setKey)
                }
                ComposeUtils.set(current, rowModifier, ComposerFactory.setModifier)
                val calendarIcon = IconComposer.painter(R.drawable.ic_calendar, 0, current)
                val calendarColor = AppColors.iconTint
                IconComponent.icon(calendarIcon, "", d_2.m(defaultModifier, paddingStart), calendarColor, current, 0xDB8, 0)
                Spacers.spacer(current, a_2.m(defaultModifier, 6.0f, 0.0f, 2))
                // The stored Date is formatted by CommonUtils.formatDate, and the label is drawn
                // with the FontSpec that the mode 0 constructor stored in callback.
                val formattedLabel = CommonUtils.formatDate(formatedDate)
                TextComponent.text(
                    formattedLabel,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    style,
                    current,
                    0,
                    3120,
                    55294,
                )
                // This closes only the inner node. The chevron icon that follows is emitted as the
                // outer node's second child.
                composer2.endGroup(true)
                // The graphics-layer lambda is rebuilt only when spacing changes or nothing has
                // been stored yet. Otherwise the same instance is reused across recompositions.
                composer2.startReplaceGroup(260834830)
                val spacingChanged = composer2.changed(spacing)
                var lambda = composer2.rememberedValue()
                if (spacingChanged || lambda === Composer.Empty) {
                    lambda = GraphicsLayerLambda(spacing, 1)
                    composer2.updateRememberedValue(lambda)
                }
                val layerBlock = lambda as Function1<*, *>
                composer2.endGroup(false)
                val fillMod = androidx.compose.ui.graphics.a_2.a(defaultModifier, layerBlock)
                val chevronIcon = IconComposer.painter(R.drawable.ic_chevron_date_down, 0, current)
                IconComponent.icon(chevronIcon, null, fillMod, 0L, current, 0x38, 8)
                // Closes the outer node opened first. Together with the inner endGroup(true), this
                // keeps every startNode in this branch matched.
                composer2.endGroup(true)
            } else {
                (composer as ComposerImpl).skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // Mode 1 ignores the incoming changed value and passes updateChangedFlags(1) instead.
            val composer = p0 as Composer
            (p1 as Number).toInt()
            val onClick = date as Function0<*>
            val onChange = callback as Function1<*, *>
            val changed = ComposeUtils.updateChangedFlags(1)
            ComposeScreens.showDateField(onClick, onChange, spacing, composer, changed)
            Unit
        }
    }

    /**
     * Mode 0 keeps the Date in date and the FontSpec in callback, matching the casts made in
     * invoke.
     */
    constructor(f: Float, date: Date, style: FontSpec) : this(
        mode = 0,
        spacing = f,
        date = date,
        callback = style,
    )

    // The trailing int is accepted but not kept.
    constructor(onClick: Function0<*>, onChange: Function1<*, *>, f: Float, changed: Int) : this(
        mode = 1,
        spacing = f,
        date = onClick,
        callback = onChange,
    )
}
