package app.logging

/**
 * The base of the app's log trees, written from its one subclass ([app.validation.LogcatTree]):
 * a tree receives each log line with its tag and priority.
 */
abstract class BaseTree {
    abstract fun log(tag: String?, priority: Int, message: String)
}
