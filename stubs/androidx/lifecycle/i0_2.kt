// Facade for androidx.lifecycle.MutableLiveData under the shrinker's name androidx.lifecycle.i0_2: Java code
// constructs it, and Java can't see a type alias, so it is a subclass of the real MutableLiveData.
package androidx.lifecycle

open class i0_2<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
