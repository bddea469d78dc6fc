// Facade for DataStore's DataStoreImpl as the preferences delegate builds it: the preferences file
// from produceFile (read and written with PreferencesSerializer through okio), the migrations of its
// init task run first, the given corruption handler.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package storage

import androidx.datastore.core.CorruptionHandler
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.okio.OkioStorage
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import migration.MigrationTask
import okio.FileSystem
import okio.Path.Companion.toOkioPath

/** DataStoreImpl(storage of produceFile's file, the init tasks, corruptionHandler, scope). */
fun DataStoreImpl(
    produceFile: Function0<*>,
    initTasks: List<Any?>,
    corruptionHandler: Any,
    scope: CoroutineScope,
): DataStore<Preferences> {
    // Unlike the library's preferences factory, this does not check that the file ends in
    // .preferences_pb. It also does not wrap the store in PreferenceDataStore, which freezes
    // updated preferences.
    val storage = OkioStorage(FileSystem.SYSTEM, PreferencesSerializer) {
        (produceFile.invoke() as File).absoluteFile.toOkioPath()
    }
    val tasks = initTasks.map { task ->
        DataMigrationInitializer.getInitializer((task as MigrationTask).migrations as List<DataMigration<Preferences>>)
    }
    return DataStoreImpl(storage, tasks, corruptionHandler as CorruptionHandler<Preferences>, scope)
}
