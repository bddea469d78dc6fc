package actions

import android.content.Context

/** Supplies an empty migration list for any [Context]. */
object ContextConsumer : (Context) -> List<Any?> {
    /**
     * Returns a fresh empty list on every call, so the store is built with no migrations.
     */
    override fun invoke(context: Context): List<Any?> = emptyList()
}
