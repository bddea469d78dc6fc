/*
 * A read-only index beside a writable count, so a holder's count can be grown in place.
 */
package app.pager

/**
 * A page index and the page count it is read against; ResultCallback (case 25) grows the count by one
 * when the index reaches it.
 */
interface PageIndexHolder {
    val index: Int
    val games: PageCount

    interface PageCount {
        fun getCount(): Int
        fun setCount(value: Int)
    }
}
