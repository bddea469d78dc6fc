/*
 * Builds the body of a lottery ticket card as one composable lambda, emitting nested layout nodes
 * directly through a ComposerImpl. Inside an outer column sits a header node tinted with the card
 * colour. That header holds a white body with the logo and title, one text per combination, an
 * optional series caption, an optional reservation timer, a divider and the draw-date block. Each
 * node is opened with startReusableNode and closed by a matching endGroup(true), so the calls must
 * stay balanced and in order. Conditional pieces sit in replace groups, and an expired notice is
 * appended below the header when the ticket is neither reserved nor timed.
 */
package app.lottery.ticket

import app.betting.CartItem
import al.LabelSemantics
import app.sheet.IconComposer
import app.sheet.Text
import app.support.TextUtils
import androidx.compose.ui.graphics.painter.Painter
import app.actions.DrawSemantics
import es.valrelor.juegosonce.mobile.R
import f2.ComposeDefaults
import f2.ComposeUtils
import androidx.compose.runtime.Composer
import f2.ComposerImpl
import coupon.Coupon
import g1.BoxLayout
import g1.BoxPolicies
import g1.ColumnLayout
import g1.LayoutArrangement
import g1.RowScopeInstance
import g1.Spacers
import gj.UnitValue
import km.TextSearch
import kotlin.jvm.internal.Lambda
import o3.ContentScales
import app.ui.composables.Gaps
import p3.PainterResources
import p6.StringResources
import app.coroutines3.Dividers
import q3.NodeSetters
import r2.AlignmentDefaults
import r2.BaseModifier
import r2.ModifierMaterializer
import app.combination.Combination
import tj.ActionCallback
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import app.lottery.ui4.Images
import vn.DeepLinkRegistrar
import x0.CompositeKeys
import y2.Shapes
import y2.ThemeColors
import app.layout2.Semantics
import ui.theme.AppColors
import ui.theme.FontStyles
import f2.d
import f2.e
import f2.g
import f2.k
import f2.p
import runtime.endGroup

/**
 * Content of a lottery ticket card: header with logo and title, combinations, series,
 * reservation timer, draw date and the expired notice.
 */
class TicketCard(
  @JvmField val label: String,
  @JvmField val series: Coupon,
  @JvmField val weight: Float,
  @JvmField val items: List<*>,
  @JvmField val index: Int,
  @JvmField val time: String?,
  @JvmField val color: Long,
  @JvmField val reserved: Boolean,
  @JvmField val padding: Float,
  @JvmField val callbacks: CartItem,
  @JvmField val icon: Painter,
  @JvmField val title: String,
  @JvmField val modifier: ActionCallback
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
  /**
   * Called by the runtime with the composer as p1 and the changed-flags integer as p2. It reads
   * only the constructor fields, draws everything through the composer and always returns
   * UnitValue.INSTANCE.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val composer = p1 as Composer
    val changedFlags = (p2 as Number).toInt()
    val centerStart = AlignmentDefaults.CenterStart
    val topStart = AlignmentDefaults.TopStart
    val start = AlignmentDefaults.Start
    val centerVertically = AlignmentDefaults.CenterVertically
    // Inputs unchanged since the last composition: keep the current content
    if ((changedFlags and 0xb) == 2 && (composer as ComposerImpl).skipping) {
      (composer as ComposerImpl).skipToGroupEnd()
    } else {
      // Two sources feed the card. The cart item supplies the coupon used for the series caption,
      // the draw id, the date label and the date text. The combinations listed further down come
      // from the series field instead.
      val cartItem = this.callbacks
      val coupon = cartItem.coupon
      val columnArrangement = LayoutArrangement.Top
      // The outer column stacks the coloured header node and, when the expired condition holds,
      // the expired notice beneath it.
      val outerPolicy = ColumnLayout.measurePolicy(columnArrangement, start, composer, 0)
      val impl = composer as ComposerImpl
      val outerHash = impl.compoundKeyHash.hashCode()
      val outerLocals = impl.currentCompositionLocalMap
      val base = BaseModifier.INSTANCE
      val outerModifier = ModifierMaterializer.materialize(impl, base)
      val nodeFactory = NodeSetters.Constructor
      // Every node below is set up in the same fixed order: open a reusable node, create it when
      // inserting or reuse the existing one otherwise, then set the measure policy, locals, key
      // hash and modifier. Changing this order or skipping the matching endGroup(true) would
      // misalign the composer's slots on the next recomposition.
      impl.startReusableNode()
      if (impl.inserting) {
        impl.createNode(nodeFactory)
      } else {
        impl.useNode()
      }
      val setMeasurePolicy = NodeSetters.SetMeasurePolicy
      ComposeUtils.set(impl, outerPolicy, setMeasurePolicy)
      val setLocals = NodeSetters.SetLocals
      ComposeUtils.set(impl, outerLocals, setLocals)
      val setKeyHash = NodeSetters.SetKeyHash
      // The key hash is written only on first insertion or when the remembered value differs from
      // the current compound key hash. This avoids a redundant update on each recomposition.
      if (impl.inserting || impl.rememberedValue() != outerHash) {
        CompositeKeys.update(outerHash, impl, outerHash, setKeyHash)
      }
      val setModifier = NodeSetters.SetModifier
      ComposeUtils.set(impl, outerModifier, setModifier)
      // Attaches TicketSemantics, built from weight, index, series, time, label and items, and
      // then CARD_TAG, so the whole header carries this ticket's data for semantics lookups and
      // tests.
      val cardModifier = Semantics.tag(
        Semantics.semantics(
          base,
          false,
          TicketSemantics(this.weight, this.index, this.series, this.time, this.label, this.items)
        ),
        TicketTags.CARD_TAG
      )
      // The field color is used as the header background with a rectangle shape. The white body
      // placed beside it covers the rest, so the colour shows through only where the body does not
      // reach.
      val backgroundColor = this.color
      val rectangle = Shapes.Rectangle
      val headerModifier = androidx.compose.foundation.layout.d_2.e(
        androidx.compose.foundation.a_2.a(cardModifier, backgroundColor, rectangle),
        1.0f
      )
      val rowArrangement = LayoutArrangement.Start
      val headerPolicy = BoxLayout.measurePolicy(rowArrangement, centerVertically, impl, 48)
      val headerHash = impl.compoundKeyHash.hashCode()
      val headerLocals = impl.currentCompositionLocalMap
      val headerMaterialized = ModifierMaterializer.materialize(impl, headerModifier)
      impl.startReusableNode()
      if (impl.inserting) {
        impl.createNode(nodeFactory)
      } else {
        impl.useNode()
      }
      ComposeUtils.set(impl, headerPolicy, setMeasurePolicy)
      ComposeUtils.set(impl, headerLocals, setLocals)
      if (impl.inserting || impl.rememberedValue() != headerHash) {
        CompositeKeys.update(headerHash, impl, headerHash, setKeyHash)
      }
      ComposeUtils.set(impl, headerMaterialized, setModifier)
      // The gap of 10 is reused as the width of the leading spacer, the body's start padding, the
      // title's offset and the date column's bottom padding.
      val gap = 10f
      Spacers.spacer(impl, androidx.compose.foundation.layout.d_2.p(base, gap))
      val whiteBackground = androidx.compose.foundation.a_2.a(base, ThemeColors.White, rectangle)
      val endPadding = this.padding
      // The body gets a white rectangle background and is padded with gap and the padding field.
      // The same endPadding value also pads the combination texts, the series caption, the divider
      // box and the date box.
      val bodyModifier = androidx.compose.foundation.layout.a_2.o(whiteBackground, gap, 0.0f, endPadding, 0.0f, 10)
      val bodyPolicy = ColumnLayout.measurePolicy(columnArrangement, start, impl, 0)
      val bodyHash = impl.compoundKeyHash.hashCode()
      val bodyLocals = impl.currentCompositionLocalMap
      val bodyMaterialized = ModifierMaterializer.materialize(impl, bodyModifier)
      impl.startReusableNode()
      if (impl.inserting) {
        impl.createNode(nodeFactory)
      } else {
        impl.useNode()
      }
      ComposeUtils.set(impl, bodyPolicy, setMeasurePolicy)
      ComposeUtils.set(impl, bodyLocals, setLocals)
      if (impl.inserting || impl.rememberedValue() != bodyHash) {
        CompositeKeys.update(bodyHash, impl, bodyHash, setKeyHash)
      }
      ComposeUtils.set(impl, bodyMaterialized, setModifier)
      val titleBoxModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
      // The title box uses TopStart alignment. Its children then pick their own spot through
      // boxScope.a, with the logo at CenterStart and the title at CenterEnd.
      val titleBoxPolicy = BoxPolicies.forAlignment(topStart, false)
      val titleBoxHash = impl.compoundKeyHash.hashCode()
      val titleBoxLocals = impl.currentCompositionLocalMap
      val titleBoxMaterialized = ModifierMaterializer.materialize(impl, titleBoxModifier)
      impl.startReusableNode()
      if (impl.inserting) {
        impl.createNode(nodeFactory)
      } else {
        impl.useNode()
      }
      ComposeUtils.set(impl, titleBoxPolicy, setMeasurePolicy)
      ComposeUtils.set(impl, titleBoxLocals, setLocals)
      if (impl.inserting || impl.rememberedValue() != titleBoxHash) {
        CompositeKeys.update(titleBoxHash, impl, titleBoxHash, setKeyHash)
      }
      ComposeUtils.set(impl, titleBoxMaterialized, setModifier)
      val logoModifier = androidx.compose.foundation.layout.d_2.m(base, 60f)
      val boxScope = androidx.compose.foundation.layout.b_2.a
      val logoAligned = boxScope.a(logoModifier, centerStart)
      // The logo comes from the icon field with a null content description, so it adds no text of
      // its own to the semantics.
      Images.image(
        this.icon,
        null,
        logoAligned,
        null,
        ContentScales.IMAGE_SCALE,
        0.0f,
        impl,
        24632,
        104
      )
      val titleModifier = androidx.compose.foundation.layout.a_2.k(boxScope.a(base, AlignmentDefaults.CenterEnd), gap)
      val titleStyle = FontStyles.TITLE
      Text.show(
        this.title,
        titleModifier,
        0L,
        0L,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        titleStyle,
        impl,
        0,
        0,
        65532
      )
      // Closes the title box, so the following numbers row is a sibling inside the body rather
      // than a child of the title box.
      impl.endGroup(true)
      val smallGap = 2f
      // The numbers row is padded with endPadding and smallGap (2) and then passed to d_2.e with
      // 1.0f, the same call the header and title box use.
      val numbersRowModifier = androidx.compose.foundation.layout.d_2.e(
        androidx.compose.foundation.layout.a_2.o(base, 0.0f, 0.0f, endPadding, smallGap, 3),
        1.0f
      )
      val numbersRowPolicy = BoxLayout.measurePolicy(rowArrangement, centerVertically, impl, 48)
      val numbersRowHash = impl.compoundKeyHash.hashCode()
      val numbersRowLocals = impl.currentCompositionLocalMap
      val numbersRowMaterialized = ModifierMaterializer.materialize(impl, numbersRowModifier)
      impl.startReusableNode()
      if (impl.inserting) {
        impl.createNode(nodeFactory)
      } else {
        impl.useNode()
      }
      ComposeUtils.set(impl, numbersRowPolicy, setMeasurePolicy)
      ComposeUtils.set(impl, numbersRowLocals, setLocals)
      if (impl.inserting || impl.rememberedValue() != numbersRowHash) {
        CompositeKeys.update(numbersRowHash, impl, numbersRowHash, setKeyHash)
      }
      ComposeUtils.set(impl, numbersRowMaterialized, setModifier)
      // Wraps the loop in its own replace group. A change in the number of combinations then only
      // reshapes this group and leaves the slots of later content where they were.
      impl.startReplaceGroup(1538229254)
      val iterator = this.series.combinations.iterator()
      while (iterator.hasNext()) {
        // Each element is cast to Combination. Any element of another type throws
        // ClassCastException and aborts the composition. An empty list emits nothing, which leaves
        // the numbers row empty.
        val numbers = (iterator.next() as Combination).numbers
        val numbersStyle = FontStyles.NUMBERS
        val numbersColor = AppColors.ACCENT
        Text.show(
          numbers,
          androidx.compose.foundation.layout.a_2.o(base, 0.0f, 0.0f, endPadding, 0.0f, 11),
          numbersColor,
          0L,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          numbersStyle,
          impl,
          48,
          0,
          65528
        )
      }
      // The first endGroup closes the loop's replace group and the second closes the numbers row
      // node, in that order.
      impl.endGroup(false)
      impl.endGroup(true)
      impl.startReplaceGroup(1538229629)
      // The series caption is shown only when the cart item's coupon has a non-empty series. An
      // empty series leaves the group empty and adds no text.
      if (coupon.series.length > 0) {
        val seriesText = TextUtils.clean(coupon.series)
        // The prefix depends on whether the cleaned text contains a comma, checked
        // case-sensitively. For example, a cleaned "3,7" gives "Series: 3,7" and a cleaned "12"
        // gives "Serie: 12".
        val seriesLabel = (if (TextSearch.contains(seriesText, ",", false)) "Series: " else "Serie: ") + seriesText
        val seriesStyle = FontStyles.CAPTION
        val seriesColor = AppColors.SECONDARY_TEXT
        val seriesModifier = androidx.compose.foundation.layout.a_2.o(base, 0.0f, 0.0f, endPadding, 0.0f, 11)
        // Remembers the LabelSemantics for the caption so it is rebuilt only when seriesLabel
        // changes or the slot still holds the ComposeDefaults.EMPTY sentinel.
        impl.startReplaceGroup(1538230177)
        val labelChanged = impl.changed(seriesLabel)
        var remembered = impl.rememberedValue()
        if (labelChanged || remembered === ComposeDefaults.EMPTY) {
          remembered = LabelSemantics(seriesLabel, 29)
          impl.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val labelSemantics = remembered as Function1<Any?, Any?>
        // Closes the remember group before the text is emitted, so the remembered slot stays at a
        // fixed position inside the series group.
        impl.endGroup(false)
        Text.show(
          seriesLabel,
          Semantics.semantics(seriesModifier, false, labelSemantics),
          seriesColor,
          0L,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          seriesStyle,
          impl,
          0,
          0,
          65528
        )
      }
      impl.endGroup(false)
      // The reservation timer sits in its own replace group, so toggling reserved does not shift
      // the slots of the divider and date block.
      impl.startReplaceGroup(1538230402)
      val reserved = this.reserved
      // The timer row is drawn only for tickets that are not reserved.
      if (!reserved) {
        val reservationModifier = androidx.compose.foundation.layout.a_2.o(base, 0.0f, 3f, 0.0f, 0.0f, 13)
        val reservationPolicy = BoxLayout.measurePolicy(LayoutArrangement.Start, centerVertically, impl, 48)
        val reservationHash = impl.compoundKeyHash.hashCode()
        val reservationLocals = impl.currentCompositionLocalMap
        val reservationMaterialized = ModifierMaterializer.materialize(impl, reservationModifier)
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(nodeFactory)
        } else {
          impl.useNode()
        }
        ComposeUtils.set(impl, reservationPolicy, setMeasurePolicy)
        ComposeUtils.set(impl, reservationLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != reservationHash) {
          CompositeKeys.update(reservationHash, impl, reservationHash, setKeyHash)
        }
        ComposeUtils.set(impl, reservationMaterialized, setModifier)
        // The same colour tints both the clock icon and the text: ACTIVE while a time string
        // exists, MUTED once it is null.
        val timerColor = if (this.time != null) AppColors.ACTIVE else AppColors.MUTED
        IconComposer.show(
          PainterResources.load(R.drawable.ic_clock, 0, impl),
          null,
          androidx.compose.foundation.layout.a_2.m(base, smallGap, 0.0f, 2),
          timerColor,
          impl,
          440,
          0
        )
        // When time is null, the text shows the fixed zeroed reservation string. Example: reserved
        // false and time null shows the muted zero timer, and the expired notice further down
        // appears as well.
        Text.show(
          this.time ?: "Reservado 0 min 00 seg",
          null,
          timerColor,
          0L,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          FontStyles.CAPTION,
          impl,
          0,
          0,
          65530
        )
        // Closes the timer row node, and the next endGroup closes the replace group that wraps it.
        impl.endGroup(true)
      }
      impl.endGroup(false)
      // Adds fixed vertical space between the timer or series area and the divider.
      Gaps.gap(6, impl, 6)
      // The divider box is padded 4 at the top, endPadding at the end and 12 at the bottom,
      // separating the ticket data from the draw-date block.
      val dividerBoxModifier = androidx.compose.foundation.layout.a_2.o(base, 0.0f, 4f, endPadding, 12f, 1)
      val dividerBoxPolicy = BoxPolicies.forAlignment(topStart, false)
      val dividerBoxHash = impl.compoundKeyHash.hashCode()
      val dividerBoxLocals = impl.currentCompositionLocalMap
      val dividerBoxMaterialized = ModifierMaterializer.materialize(impl, dividerBoxModifier)
      impl.startReusableNode()
      if (impl.inserting) {
        impl.createNode(nodeFactory)
      } else {
        impl.useNode()
      }
      ComposeUtils.set(impl, dividerBoxPolicy, setMeasurePolicy)
      ComposeUtils.set(impl, dividerBoxLocals, setLocals)
      if (impl.inserting || impl.rememberedValue() != dividerBoxHash) {
        CompositeKeys.update(dividerBoxHash, impl, dividerBoxHash, setKeyHash)
      }
      ComposeUtils.set(impl, dividerBoxMaterialized, setModifier)
      // The divider modifier is built from d_2.e with 1.0f, then d_2.g with 0.5f, and is centred
      // in its box through boxScope.a with Center.
      val dividerModifier = boxScope.a(
        androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(base, 1.0f), 0.5f),
        AlignmentDefaults.Center
      )
      Dividers.horizontal(0.0f, 0, 4, AppColors.DIVIDER, impl, dividerModifier)
      impl.endGroup(true)
      // The draw id and the cart item go into DrawSemantics on the date box, and DATE_TAG marks
      // that box.
      val drawId = coupon.drawId
      val dateBoxModifier = androidx.compose.foundation.layout.d_2.e(
        androidx.compose.foundation.layout.a_2.o(
          Semantics.tag(
            Semantics.semantics(base, false, DrawSemantics(drawId, cartItem, 1)),
            TicketTags.DATE_TAG
          ),
          0.0f,
          0.0f,
          endPadding,
          0.0f,
          11
        ),
        1.0f
      )
      val dateBoxPolicy = BoxPolicies.forAlignment(topStart, false)
      val dateBoxHash = impl.compoundKeyHash.hashCode()
      val dateBoxLocals = impl.currentCompositionLocalMap
      val dateBoxMaterialized = ModifierMaterializer.materialize(impl, dateBoxModifier)
      impl.startReusableNode()
      if (impl.inserting) {
        impl.createNode(nodeFactory)
      } else {
        impl.useNode()
      }
      ComposeUtils.set(impl, dateBoxPolicy, setMeasurePolicy)
      ComposeUtils.set(impl, dateBoxLocals, setLocals)
      if (impl.inserting || impl.rememberedValue() != dateBoxHash) {
        CompositeKeys.update(dateBoxHash, impl, dateBoxHash, setKeyHash)
      }
      ComposeUtils.set(impl, dateBoxMaterialized, setModifier)
      // The date column is padded smallGap on top and gap at the bottom and aligned to
      // CenterStart. The plain date text emitted later is aligned to TopEnd in the same box, so
      // the two sit at opposite ends.
      val dateColumnModifier = boxScope.a(
        androidx.compose.foundation.layout.a_2.o(base, 0.0f, smallGap, 0.0f, gap, 5),
        centerStart
      )
      val dateColumnArrangement = LayoutArrangement.Top
      val dateColumnPolicy = ColumnLayout.measurePolicy(dateColumnArrangement, start, impl, 0)
      val dateColumnHash = impl.compoundKeyHash.hashCode()
      val dateColumnLocals = impl.currentCompositionLocalMap
      val dateColumnMaterialized = ModifierMaterializer.materialize(impl, dateColumnModifier)
      impl.startReusableNode()
      if (impl.inserting) {
        impl.createNode(nodeFactory)
      } else {
        impl.useNode()
      }
      ComposeUtils.set(impl, dateColumnPolicy, setMeasurePolicy)
      ComposeUtils.set(impl, dateColumnLocals, setLocals)
      if (impl.inserting || impl.rememberedValue() != dateColumnHash) {
        CompositeKeys.update(dateColumnHash, impl, dateColumnHash, setKeyHash)
      }
      ComposeUtils.set(impl, dateColumnMaterialized, setModifier)
      // The caption colour and style set here are reused later for the expired notice text.
      val gameDateLabel = StringResources.load(impl, R.string.lottery_footer_gameDate)
      val captionColor = AppColors.SECONDARY_TEXT
      val captionStyle = FontStyles.CAPTION
      Text.show(
        gameDateLabel,
        null,
        captionColor,
        0L,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        captionStyle,
        impl,
        0,
        0,
        65530
      )
      // Adds a 5-unit spacer between the game-date caption and the date label row.
      Spacers.spacer(impl, androidx.compose.foundation.layout.d_2.m(base, 5f))
      val expiredRowArrangement = LayoutArrangement.Start
      // Unlike the other rows, this one aligns its children to Top, with no extra modifier beyond
      // base.
      val dateRowPolicy = BoxLayout.measurePolicy(expiredRowArrangement, AlignmentDefaults.Top, impl, 0)
      val dateRowHash = impl.compoundKeyHash.hashCode()
      val dateRowLocals = impl.currentCompositionLocalMap
      val dateRowMaterialized = ModifierMaterializer.materialize(impl, base)
      impl.startReusableNode()
      if (impl.inserting) {
        impl.createNode(nodeFactory)
      } else {
        impl.useNode()
      }
      ComposeUtils.set(impl, dateRowPolicy, setMeasurePolicy)
      ComposeUtils.set(impl, dateRowLocals, setLocals)
      if (impl.inserting || impl.rememberedValue() != dateRowHash) {
        CompositeKeys.update(dateRowHash, impl, dateRowHash, setKeyHash)
      }
      ComposeUtils.set(impl, dateRowMaterialized, setModifier)
      // The label text comes from cartItem.dateLabel() and is drawn in the HEADLINE style with no
      // override colour.
      Text.show(
        cartItem.dateLabel(),
        null,
        0L,
        0L,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        FontStyles.HEADLINE,
        impl,
        0,
        0,
        65534
      )
      // These two endGroup calls close the date label row and then the date column, returning to
      // the date box for the trailing date text.
      impl.endGroup(true)
      impl.endGroup(true)
      // The date text is produced by DeepLinkRegistrar.helper from cartItem.date and placed at the
      // top end of the date box.
      val dateText = DeepLinkRegistrar.helper(cartItem.date)
      val dateStyle = FontStyles.BODY
      Text.show(
        dateText,
        boxScope.a(base, AlignmentDefaults.TopEnd),
        0L,
        0L,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        dateStyle,
        impl,
        0,
        0,
        65532
      )
      // These three endGroup calls close the date box, the white body and the coloured header, in
      // that order, leaving only the outer column open.
      impl.endGroup(true)
      impl.endGroup(true)
      impl.endGroup(true)
      impl.startReplaceGroup(-809610431)
      // Neither reserved nor holding a remaining time: the product has expired
      if (this.time == null && !reserved) {
        // Outcomes by state: reserved true shows neither timer nor notice. Reserved false with a
        // time shows the active timer only. Reserved false with a null time shows the muted timer
        // and this notice.
        val expiredColumnPolicy = ColumnLayout.measurePolicy(dateColumnArrangement, start, impl, 0)
        val expiredColumnHash = impl.compoundKeyHash.hashCode()
        val expiredColumnLocals = impl.currentCompositionLocalMap
        val expiredColumnMaterialized = ModifierMaterializer.materialize(impl, base)
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(nodeFactory)
        } else {
          impl.useNode()
        }
        ComposeUtils.set(impl, expiredColumnPolicy, setMeasurePolicy)
        ComposeUtils.set(impl, expiredColumnLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != expiredColumnHash) {
          CompositeKeys.update(expiredColumnHash, impl, expiredColumnHash, setKeyHash)
        }
        ComposeUtils.set(impl, expiredColumnMaterialized, setModifier)
        // The modifier passes through d_2.g with 1f and d_2.e with 1.0f and is painted MUTED by
        // a_2.a. The spacer carrying it is the first child of the expired column, above the notice
        // row.
        val lineModifier = androidx.compose.foundation.layout.d_2.e(
          androidx.compose.foundation.layout.d_2.g(base, 1f),
          1.0f
        )
        val mutedColor = AppColors.MUTED
        Spacers.spacer(impl, androidx.compose.foundation.a_2.a(lineModifier, mutedColor, rectangle))
        // The notice row has the EXPIRED_BACKGROUND colour and is passed the modifier field, the
        // ActionCallback, through a_2.d. The result then goes through a_2.m with 14f.
        val expiredRowModifier = androidx.compose.foundation.layout.a_2.m(
          androidx.compose.foundation.a_2.d(
            15,
            null,
            androidx.compose.foundation.a_2.a(base, AppColors.EXPIRED_BACKGROUND, rectangle),
            this.modifier,
            false
          ),
          0.0f,
          14f,
          1
        )
        val expiredRowPolicy = BoxLayout.measurePolicy(expiredRowArrangement, centerVertically, impl, 48)
        val expiredRowHash = impl.compoundKeyHash.hashCode()
        val expiredRowLocals = impl.currentCompositionLocalMap
        val expiredRowMaterialized = ModifierMaterializer.materialize(impl, expiredRowModifier)
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(nodeFactory)
        } else {
          impl.useNode()
        }
        ComposeUtils.set(impl, expiredRowPolicy, setMeasurePolicy)
        ComposeUtils.set(impl, expiredRowLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != expiredRowHash) {
          CompositeKeys.update(expiredRowHash, impl, expiredRowHash, setKeyHash)
        }
        ComposeUtils.set(impl, expiredRowMaterialized, setModifier)
        val clockPainter = PainterResources.load(R.drawable.ic_clock, 0, impl)
        val rowScope = RowScopeInstance.INSTANCE
        // The three children have weights 1, 4 and 1, so the clock icon and the chevron each take
        // one sixth of the row's width and the text takes four sixths.
        IconComposer.show(
          clockPainter,
          null,
          androidx.compose.foundation.layout.d_2.g(rowScope.weight(base, 1.0f), 28f),
          mutedColor,
          impl,
          56,
          0
        )
        // The notice text is loaded from resources and uses the caption style kept from the date
        // block, tinted MUTED like both icons.
        Text.show(
          StringResources.load(impl, R.string.lottery_footer_productExpired),
          rowScope.weight(base, 4.0f),
          mutedColor,
          0L,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          captionStyle,
          impl,
          0,
          0,
          65528
        )
        val chevronModifier = androidx.compose.foundation.layout.d_2.g(rowScope.weight(base, 1.0f), 16f)
        IconComposer.show(
          PainterResources.load(R.drawable.ic_chevron_date_right, 0, impl),
          null,
          chevronModifier,
          mutedColor,
          impl,
          56,
          0
        )
        // The first endGroup closes the notice row and the second closes the expired column.
        impl.endGroup(true)
        impl.endGroup(true)
      }
      // Closes the expired replace group, then the outer column. After this call every node opened
      // since the outer column is balanced.
      impl.endGroup(false)
      impl.endGroup(true)
    }
    return UnitValue.INSTANCE
  }
}
