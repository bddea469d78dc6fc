/*
 * Bundles several unrelated zero-argument actions into one callable: invoke switches on kind and
 * casts the untyped slots first, second and third to whatever that branch expects. Each branch
 * reads only its own slots, so the caller must pair a kind with arguments of matching types, or a
 * cast throws ClassCastException at call time rather than at construction. The two secondary
 * constructors fix kind at 9 and 5 for common callback shapes. The result is the branch's last
 * expression, often Unit.
 */
package app.dispatch5

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.util.fastForEach
import app.util3.CompatUtils
import divider.ConfigSource
import divider.DividerHolder
import divider.ItemsSource
import es.valrelor.juegosonce.mobile.features.login.ui.LoginViewModel
import es.valrelor.juegosonce.mobile.features.lotery.ui.LotteryViewModel
import flags.ViewFlagsSource
import flagsflow.DefaultFlagsProvider
import flagsflow.FlagsFlow
import java.io.ByteArrayInputStream
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listener.Listener
import logging.DebugLogger
import loginui.LoginScreenHelper
import app.lottery2.LotteryProduct
import parser.DefaultParser
import parser.Parser
import parserconfig.ParserConfig
import parsercontainer.ParserContainer
import personalarea.PersonalAreaIds
import personalarea.PersonalAreaItem
import results.CombinedCollector
import results.ResultCollector
import app.sheet.ConsecutiveGamesState
import sheet.SuspendSwitchLambda
import subscription.Subscriber

// Several no-argument lambdas share this class; [kind] selects which body runs.
class SwitchLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Fixes kind 9, which runs first, clears the flag in second, then runs third, in that order.
     */
    constructor(first: () -> Unit, second: MutableState<Boolean>, third: () -> Unit) :
        this(first, 9, second, third)

    /**
     * Fixes kind 5, where third is the counter that first observes after each increment and second
     * fires once it passes 7.
     */
    constructor(first: (Int) -> Unit, second: () -> Unit, third: MutableState<Int>) :
        this(first, 5, second, third)

    /**
     * Any kind not listed, including negative values, falls through to the parsing branch at the
     * end.
     */
    override fun invoke(): Any? =
      when (kind) {
        0 -> {
          // The factory must already be set; the !! throws NullPointerException otherwise.
          val factory = (first as DividerHolder).factory!!
          val items = (second as ItemsSource<*>).serverRecentItems()
          factory.build((third as ConfigSource).config.style, items)
        }
        // The state is zeroed before the coroutine is launched, and the branch returns Unit
        // without waiting for it.
        1 -> {
          (second as MutableState<Int>).value = 0
          (first as CoroutineScope).launch(
            block = SuspendSwitchLambda(third as ConsecutiveGamesState, null, 29)
          )
          Unit
        }
        2 -> {
          val state = second as t4.t_2
          val layoutScope = third as t4.q_2
          (first as List<o3.o0_2>)
            .fastForEach { measurable ->
              val cWidget = measurable.j() as? t4.m_2
              cWidget?.also {
                // For matching entries, the block applied to a fresh scope collects listeners,
                // each of which is then called with the state.
                val constraintScope = t4.f_2(it.a.a)
                it.b.invoke(constraintScope)
                constraintScope.b.forEach { listener ->
                  listener.invoke(state)
                }
              }
              layoutScope.f.add(cWidget)
            }
        }
        3 -> {
          (first as () -> Unit).invoke()
          // The flag in third is only raised here, never cleared, and the branch returns true
          // whether or not it changed.
          if ((second as State<Boolean>).value) {
            (third as MutableState<Boolean>).value = true
          }
          true
        }
        // Clears second and sets third true exactly when the text in first has no characters.
        4 -> {
          (second as MutableState<Boolean>).value = false
          (third as MutableState<Boolean>).value = (first as String).isEmpty()
        }
        5 -> {
          val progressBarCounter = third as MutableState<Int>
          // Example: a counter at 7 becomes 8, first receives 8, and since 8 > 7 second is
          // invoked; later calls also invoke second because nothing here resets the counter.
          progressBarCounter.value = (progressBarCounter.value + 1)
          (first as (Int) -> Unit).invoke(progressBarCounter.value)
          if (progressBarCounter.value > 7) {
            (second as () -> Unit).invoke()
          }
          Unit
        }
        6 -> {
          (third as MutableState<Boolean>).value = false
          val mutableUi = (first as LoginViewModel).uiState
          // Compare-and-set loop: if another writer changes the state between the read and the
          // write, the update fails and is retried on the newer value, so only errorInCodeService
          // is changed.
          while (true) {
            val prevValue = mutableUi.value
            val copy = prevValue.copy(errorInCodeService = false)
            if (mutableUi.compareAndSet(expect = prevValue, update = copy)) break
          }
          (second as LoginScreenHelper).onDismiss.invoke()
        }
        7 -> {
          val debugLogger = DebugLogger.instance
          val personalAreaItem = first as PersonalAreaItem
          val personalAreaId = personalAreaItem.id
          debugLogger.debug("update personalArea id $personalAreaId")
          val personalAreaIds = second as MutableState<Int>
          personalAreaIds.value = personalAreaId
          val sectionIds = PersonalAreaIds.map[personalAreaItem.key]
          val itemTypeId = personalAreaItem.typeId
          // The item's own click runs unless the key maps to the same type id; then third takes
          // the id instead. Example: the map gives 3 and typeId is 3, so third becomes 3 and
          // onClick is skipped.
          if (sectionIds == null || sectionIds != itemTypeId) {
            personalAreaItem.onClick.invoke()
          } else {
            (third as MutableIntState).intValue = itemTypeId
          }
          Unit
        }
        8 -> {
          val etagCachedRequest = first as ad.a_2
          val client = etagCachedRequest.e as qc.a_2
          val siteId = second as String
          val templateIds = third as List<String>
          val cachedHeaders = etagCachedRequest.a()
          // Template ids are joined with commas after the shown transform, forming a single query
          // value.
          val templatesString = templateIds.joinToString(",", transform = tc.a_2.a)
          // Ordinals 0 and 1 choose between two hosts; any other ordinal throws.
          val domain = when (client.b.a.ordinal) {
            0 -> "https://aggregator.service.usercentrics.eu"
            1 -> "https://aggregator.eu.usercentrics.eu"
            else -> throw NoWhenBranchMatchedException()
          }
          // Define URL for fetching services
          val url = "$domain/aggregate/$siteId?templates=$templatesString"
          try {
              // A failure is logged, then rethrown as a new exception carrying the original as its
              // cause.
              client.c.b(url, cachedHeaders)
          } catch (e: Exception) {
              client.a.c(
                  "Failed while fetching services",
                  e
              )
              throw p9.f_2(
                  "Something went wrong while fetching the data processing services.",
                  e
              )
          }
        }
        9 -> {
          (first as () -> Unit).invoke()
          (second as MutableState<Boolean>).value = false
          (third as () -> Unit).invoke()
        }
        10 -> {
          val resultCollector = first as ResultCollector<Any, Any, Any, Any, Any, Any>
          // The flags object must be a DefaultFlagsProvider, or the cast below throws.
          val flagsProvider =
              (resultCollector.combinationType.viewFlagsField as ViewFlagsSource).flags
          val combinedCollector = CombinedCollector(
              resultCollector,
              second as Subscriber<Any?>,
              third as Listener<Any?>
          )
          FlagsFlow(flagsProvider as DefaultFlagsProvider, combinedCollector)
        }
        // Resets the view model state before opening the selected product's current URL in the
        // given context.
        11 -> {
          (first as LotteryViewModel).resetState()
          CompatUtils.openUrl(
              activity = second as Context,
              url = (third as MutableState<LotteryProduct>).value.url
          )
        }
        else -> {
            val parser = first as Parser
            val inputStream = second as ByteArrayInputStream
            // Options come from the container's config, which must be a ParserConfig, and the
            // parser must be a DefaultParser.
            val settings = ((third as ParserContainer).source.config as ParserConfig)
                .options
            (parser as DefaultParser)
                .parse(inputStream, settings)
        }
    }
}
