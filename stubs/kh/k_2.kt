// Facade for a shrunk library type that only StateSetter's kind 15 names (the value that kind stores in its state).
// Nothing in the tree constructs kind 15 or says which library class it was, so the name stands for any value.
package kh

typealias k_2 = Any
