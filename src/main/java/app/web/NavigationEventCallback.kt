/*
 * These callbacks do nothing but check their argument's type. invoke casts the argument according
 * to arity and returns, so the only visible effect is an exception on a wrong type. Arities 0 and
 * 6 expect a String, 7 a nullable String, 8 a WebViewNavigator, and every other arity a Boolean.
 */
package app.web

import com.google.accompanist.web.WebViewNavigator

class NavigationEventCallback(private val arity: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (arity) {
            0 -> {
                p1 as String
            }
            1 -> {
                p1 as Boolean
            }
            2 -> {
                p1 as Boolean
            }
            3 -> {
                p1 as Boolean
            }
            4 -> {
                p1 as Boolean
            }
            5 -> {
                p1 as Boolean
            }
            6 -> {
                p1 as String
            }
            7 -> {
                // This is the only case where null passes the cast.
                p1 as String?
            }
            8 -> {
                p1 as WebViewNavigator
            }
            9 -> {
                p1 as Boolean
            }
            10 -> {
                p1 as Boolean
            }
            else -> {
                // Arity 11, used by ON_FINISH, ends up here, as would any arity outside 0 to 10.
                p1 as Boolean
            }
        }
    }
    /**
     * Twelve stateless shared instances, one for each arity from 0 to 11.
     */
    companion object {
        @JvmField
        val ON_PAGE_LOAD = NavigationEventCallback(0)

        @JvmField
        val ON_CONSENT_CHANGED = NavigationEventCallback(1)

        @JvmField
        val ON_ACCEPT = NavigationEventCallback(2)

        @JvmField
        val ON_DECLINE = NavigationEventCallback(3)

        @JvmField
        val ON_CLOSE = NavigationEventCallback(4)

        @JvmField
        val ON_TIMEOUT = NavigationEventCallback(5)

        @JvmField
        val ON_LINK_CLICK = NavigationEventCallback(6)

        @JvmField
        val ON_BACK = NavigationEventCallback(7)

        @JvmField
        val ON_REFRESH = NavigationEventCallback(8)

        @JvmField
        val ON_SCROLL = NavigationEventCallback(9)

        @JvmField
        val ON_ERROR = NavigationEventCallback(10)

        @JvmField
        val ON_FINISH = NavigationEventCallback(11)
    }
}
