package combination

/**
 * The kind of a cell of a combination: a main number or a sun. The multiple-bet screen switches on
 * it with these two branches only.
 */
enum class CombinationType {
    NUMBER,
    SUN
}
