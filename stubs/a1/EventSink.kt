// Facade for the function type of the event sinks that the merged classes hold and call with one event (a view model's onEvent: cart, scanner), under the shrinker's name a1.c_2.
package a1

typealias c_2 = (Any?) -> Unit
