/*
 * Handles three callbacks by arity. Arity 0 stores and forwards a Boolean, and arity 1 turns typed
 * dd/MM/yyyy text into a GetResultsDate. Arity 2, set by the secondary constructor, stores a
 * Boolean but forwards its negation.
 */
package app.web

import androidx.compose.runtime.MutableState
import app.util3.DateFormatting
import app.util3.capitalize
import app.util3.parseDateWithPattern
import lottery.results.GetResultsDate
import java.text.ParseException
import java.text.SimpleDateFormat

class DateInputHandler(
    private val arity: Int,
    private val state: MutableState<Any?>,
    private val onChange: (Any?) -> Unit
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (arity) {
            0 -> {
                val expanded = p1 as Boolean
                state.value = expanded
                onChange(expanded)
            }
            1 -> {
                val text = p1 as String
                // A ParseException keeps the previous state value.
                state.value = try { text.parseDateWithPattern("dd/MM/yyyy") } catch (e: ParseException) { state.value }
                // Empty or unparseable text passes through unchanged, while a parsed date becomes
                // capitalized yyyy-MM-dd text. Parsing is lenient, so an out-of-range day rolls
                // over instead of failing.
                val formatted = if (text.isEmpty()) text else (try { SimpleDateFormat("dd/MM/yyyy").parse(text) } catch (e: ParseException) { null })
                    ?.let { date ->
                        SimpleDateFormat("yyyy-MM-dd", DateFormatting.spanishLocale).format(date).capitalize()
                    }
                    ?: text
                // Parsed dates end up as yyyyMMdd, while other text only loses its dashes, so a-b
                // becomes ab.
                val apiDate = formatted.replace("-", "")
                onChange(GetResultsDate(apiDate))
            }
            else -> {
                val checked = p1 as Boolean
                state.value = checked
                onChange(!checked)
            }
        }
    }

    constructor(state: MutableState<Any?>, onChange: (Any?) -> Unit) : this(arity = 2, state, onChange)
}
