// Facade for androidx.lifecycle.MediatorLiveData under the shrinker's name androidx.lifecycle.h0_2: Java code
// constructs and subclasses it, overriding `j` (removeObserver) and `k` (setValue), so it is a subclass of the
// real MediatorLiveData whose removeObserver and setValue go through those two.
package androidx.lifecycle

open class h0_2<T> : MediatorLiveData<T>() {
    /** removeObserver(observer). */
    open fun j(observer: j0_2<in T>) {
        super.removeObserver(observer)
    }

    /** setValue(value). */
    open fun k(value: T) {
        super.setValue(value)
    }

    /** postValue(value) (the shrunk class's other one-value setter; `k` is setValue). */
    fun i(value: T) {
        postValue(value)
    }

    /** addSource(source, observer). */
    fun <S> l(source: LiveData<S>, observer: Observer<in S>) {
        addSource(source, observer)
    }

    override fun removeObserver(observer: Observer<in T>) {
        if (observer is j0_2<*>) {
            @Suppress("UNCHECKED_CAST")
            j(observer as j0_2<in T>)
        } else {
            super.removeObserver(observer)
        }
    }

    override fun setValue(value: T) {
        k(value)
    }
}
