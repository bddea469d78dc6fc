// Facade for the shrinker's merged exception class androidx.datastore.preferences.protobuf.i1_2, which has two
// meanings, kept apart by the arguments: i1_2(kind: Int) is kotlin.NoWhenBranchMatchedException (thrown by
// exhaustive `when`s), i1_2() is the protobuf runtime's UninitializedMessageException for a message whose
// missing fields are unknown. Both are written as functions that return the real exception to throw.
package androidx.datastore.preferences.protobuf

/** kotlin.NoWhenBranchMatchedException(). */
fun i1_2(kind: Int): Throwable = NoWhenBranchMatchedException()

/** UninitializedMessageException(message = unknown). */
fun i1_2(): Throwable = UninitializedMessageException(null as MessageLite?)
