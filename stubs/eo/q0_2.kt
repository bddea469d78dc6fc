// Facade: eo.q0_2 is Retrofit's Response under its shrunk name (the config fetch's answer in ViewModelSuspendLambda 27).
package eo

typealias q0_2 = retrofit2.Response<*>
