// Stand-in for a shrunk library class (app.sheet.h5 in the shrunk build, a merged suspend lambda
// taking arity and completion) whose instance ProductCart's constructor creates and discards.
package app.sheet

@Suppress("UNUSED_PARAMETER")
class h5_2(arity: Int, completion: Any?)
