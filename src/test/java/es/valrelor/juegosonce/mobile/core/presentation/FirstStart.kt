package es.valrelor.juegosonce.mobile.core.presentation

import androidx.datastore.preferences.core.edit
import app.flow.CartApi
import com.google.firebase.provider.FirebaseInitProvider
import datasource.ConnectivityHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * What a first start of the app finds, for the tests that launch MainActivity: Firebase's init provider set
 * up (Robolectric leaves the manifest's providers to the test), and nothing that an earlier test stored
 * (a welcome's version, a session, credentials): the app's store outlives a test class in the run. The store
 * is cleared off the main thread, which keeps running while the test waits (blocking it could hang the run).
 */
fun prepareFirstStart() {
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    val context = RuntimeEnvironment.getApplication()
    val cleared = CoroutineScope(Dispatchers.IO).launch { CartApi(context, ConnectivityHelper(context)).cartState().edit { it.clear() } }
    repeat(500) {
        if (cleared.isCompleted) return
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}
