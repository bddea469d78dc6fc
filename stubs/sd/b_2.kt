// Facade for Dagger's Provider (the shrinker's name sd.b_2).
package sd

typealias b_2<T> = dagger.internal.Provider<T>
