// Facade for indexed.IndexedCallback: a Kotlin function type taking a tab's index (the merged
// lambdas hand it on as a Function1 and call invoke(index)).
package indexed

/** Function1<Int, Unit>, the callback a tab's accessibility action calls with its index. */
typealias IndexedCallback = (Int) -> Unit
