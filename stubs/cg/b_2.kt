// Facade: cg.b_2 is the forgotten-password request block (cart.tasks.PasswordRecoveryFlow) under the
// shrinker's name, in its suspend-lambda form (dni, email, repository, continuation, mode).
package cg

typealias b_2 = cart.tasks.PasswordRecoveryFlow
