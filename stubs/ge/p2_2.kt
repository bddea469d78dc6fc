// Facade for kotlinx.coroutines' SafeFlow (what flow { } builds) under the shrinker's name ge.p2_2, as the view models' merged lambdas build and cast it (the same class as app.data.BlockFlow).
package ge

typealias p2_2 = app.data.BlockFlow
