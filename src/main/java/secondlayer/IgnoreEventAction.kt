/*
 * Function object that accepts a WrappedException and does nothing with it.
 */
package secondlayer

import app.error2.WrappedException

object IgnoreEventAction : Function1<WrappedException, Unit> {
    public override fun invoke(it: WrappedException) {
    }
}
