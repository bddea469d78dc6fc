// Facade: app.layout2.w_2 and l_2 are the shrinker's semantics property setters and receiver (y3.w_2, y3.l_2) under a project-looking package.
package app.layout2

typealias w_2 = y3.w_2

typealias l_2 = y3.l_2
