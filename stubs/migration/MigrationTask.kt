// Facade for DataStore's migration init task (DataMigrationInitializer.getInitializer(migrations))
// under the name the preferences delegate gives it: it carries the migrations the store runs first.
package migration

class MigrationTask(val migrations: List<Any?>, completion: Any?, kind: Int)
