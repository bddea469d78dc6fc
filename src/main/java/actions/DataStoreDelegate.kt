/*
 * Lazily builds one PreferenceStore per delegate the first time any Context reads the property,
 * and returns that cached store on every later read. Its backing file is named from dataStoreName
 * through DispatchLambda case 0.
 */
package actions

import android.content.Context
import app.util.ResultCallback as WrappingLambda
import corruption.NoOpCorruptionHandler
import kotlinx.coroutines.CoroutineScope
import migration.MigrationTask
import preferences.PreferenceStore
import storage.DataStoreImpl
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DataStoreDelegate(
    val dataStoreName: String,
    val migrationsProvider: (Context) -> List<Any?>,
    val scope: CoroutineScope
) : ReadOnlyProperty<Context, PreferenceStore> {
    /**
     * Volatile so the unlocked read in getValue sees a store another thread has published.
     */
    @Volatile
    var cachedDataStore: PreferenceStore? = null

    val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): PreferenceStore {
        // Double-checked locking: once cached, reads skip the lock, and the inner null check stops
        // a thread that waited on the lock from building a second store.
        return cachedDataStore ?: synchronized(lock) {
            if (cachedDataStore == null) {
                // The application context, not thisRef, feeds both the migrations and the file
                // path.
                val applicationContext = thisRef.applicationContext
                val migrations = migrationsProvider(applicationContext) // Pass context here
                // Resolves the preferences file under the app's files directory
                val produceFile = DispatchLambda(0, applicationContext, this)
                cachedDataStore = PreferenceStore(
                    DataStoreImpl(
                        WrappingLambda(produceFile, 5),
                        listOf(MigrationTask(migrations, null, 8)),
                        NoOpCorruptionHandler(),
                        scope
                    )
                )
            }
            cachedDataStore!!
        }
    }
}
