package app.combination

/** The kind of a Calvoro ball (a number or a sun), under the name the combination's cells use. */
typealias BallKind = combination.CombinationType
