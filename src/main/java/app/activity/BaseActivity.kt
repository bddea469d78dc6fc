/*
 * Base activity that initializes NavHostBuilder with the application context on every create and
 * records foreground state in one companion flag shared by all subclasses.
 */
package app.activity

import android.os.Bundle
import app.navhost.NavHostBuilder
import i.m_2

abstract class BaseActivity : m_2() {
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        NavHostBuilder.initialize(applicationContext)
    }

    public final override fun onResume() {
        super.onResume()

        // Set after the superclass call, and onResume and onPause are final, so subclasses cannot
        // skip updating the flag.
        resumed = true
    }

    public final override fun onPause() {
        super.onPause()

        resumed = false
    }

    companion object {

        /** Whether an activity of this type is currently in the foreground. */
        @JvmField
        var resumed = false
    }
}
