package lottery.results

class Combination(combination: String) {

    val first: String
    val second: String

    /** The number ([first]), under the name the result's spoken description reads (app.lottery.ResultsLambda). */
    val number: String get() = first

    /** The series or extra part ([second]), under the name the result's spoken description reads. */
    val series: String get() = second

    init {
        // Splits the combination into its number and its series/extra part
        val (v1, v2) = combination.let {
            // Same split rules as the winning number in SueldazoResult: with "S" or "N" the number
            // starts at index 1, otherwise at index 0.
            when {
                it.isEmpty() -> "" to ""
                // Inputs with "S" or "N" shorter than 6 characters throw, so callers must pass
                // whole blocks.
                it.contains("S") -> it.substring(1, 6) to
                        (if (it.length >= 10) it.substring(it.indexOf("S", 1) + 1, 10) else "")
                it.contains("N") -> it.substring(1, 6) to ""
                else -> it.substring(0, minOf(it.length, 5)) to
                        (if (it.length >= 8) it.substring(5, 8) else "")
            }
        }
        first = v1
        second = v2
    }
}
