/*
 * RecyclerView adapter whose mode is fixed by the constructor used: ThemeData shows cookie cards
 * from the given list, and ThrowableSource shows recorded throwable rows starting from an empty
 * list. The stored viewType picks the layout, holder and binding, so every row in one adapter is
 * the same kind.
 */
package app.util

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bindings.ThrowableItemBinding
import app.diagnostics.RecordedThrowableTuple
import app.throwable2.ThrowableSource
import app.throwable2.ThrowableViewHolder
import app.theme2.ThemeData
import com.usercentrics.sdk.ui.components.UCTextView
import consent2.CookieItem
import es.valrelor.juegosonce.mobile.R
import java.text.DateFormat

internal class CookieAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    var items: List<Any?>
    /**
     * Holds either ThemeData or ThrowableSource, cast back according to viewType.
     */
    private val theme: Any
    /**
     * 0 means cookie cards; any other value takes the throwable branches.
     */
    private val viewType: Int

    internal constructor(theme: ThemeData, items: List<Any?>) : super() {
        this.viewType = 0
        this.theme = theme
        this.items = items
    }

    internal constructor(theme: ThrowableSource) : super() {
        this.viewType = 1
        this.theme = theme
        // No rows show until items is reassigned.
        this.items = emptyList()
    }

    /**
     * The itemViewType argument is ignored; only this adapter's own viewType decides.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder = when (this.viewType) {
        0 -> {
            val theme = this.theme as ThemeData
            val view = LayoutInflater.from(parent.context).inflate(R.layout.uc_cookie_card, parent, false)
            CookieCardViewHolder(theme, view)
        }
        else -> {
            // Inflated with attachToRoot false because RecyclerView attaches holder views itself.
            val binding = ThrowableItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.chucker_list_item_throwable, parent, false))
            // The holder receives this adapter as well as its binding.
            ThrowableViewHolder(this, binding)
        }
    }

    /**
     * Both modes count the same items list.
     */
    override fun getItemCount(): Int {
        when (this.viewType) {
            0 -> return this.items.size
            else -> return this.items.size
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (this.viewType) {
            0 -> {
                val holder = viewHolder as CookieCardViewHolder
                // An element of the wrong type throws ClassCastException here; descriptions ["a",
                // "b"] show as two lines.
                val item  = items[position] as CookieItem
                (holder.cookieCardTitle.value as UCTextView).setText(item.title)
                (holder.cardContent.value as UCTextView).setText(item.descriptions.joinToString(separator = "\n"))
            }
            else -> {
                val holder = viewHolder as ThrowableViewHolder
                val item: RecordedThrowableTuple = items[position] as RecordedThrowableTuple
                with(holder.binding) {
                    // The holder keeps the throwable id. The date uses a short date with medium
                    // time in the default locale.
                    holder.throwableId = item.id
                    (tagView as TextView).text = item.tag
                    (classView as TextView).text = item.clazz
                    (messageView as TextView).text = item.message
                    (dateView as TextView).text = DateFormat.getDateTimeInstance(
                            DateFormat.SHORT,
                            DateFormat.MEDIUM
                    ).format(item.date)
                }
            }
        }
    }
}
