// Facade for a shrunk class that only ViewModelSuspendLambda case 15 names: a no-argument object handed to the push
// SDK's event as its context (com.melvarel.sdk.j0_2 takes Any?). Nothing in the tree says which class it was, so the
// name stands for a plain object.
package t4

typealias k_2 = Any
