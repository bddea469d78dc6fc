// Facade for androidx.lifecycle.MutableLiveData under the shrinker's name androidx.lifecycle.i0_2: Java code
// constructs it, and Java can't see a type alias, so it is a subclass of the real MutableLiveData (used
// without type arguments by its callers, so it holds Any?).
package androidx.lifecycle

open class i0_2 : MutableLiveData<Any?> {
    constructor() : super()
    constructor(value: Any?) : super(value)
}
