/*
 * Holds one step's title, number, image id and subtitle, with value equality written by hand.
 * equals and hashCode read the same four fields, so equal steps give equal hashes and instances
 * can be used as map keys or set members.
 */
package app.game

class StepModel(val title: String, val number: Int, val image: Int, val subtitle: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StepModel) return false
        return number == other.number &&
            title == other.title &&
            image == other.image &&
            subtitle == other.subtitle
    }

    override fun hashCode(): Int {
        // Folds the fields in the order number, title, image, subtitle, multiplying by 31 at each
        // step, so the result depends on that order.
        var result = number.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + image.hashCode()
        return result * 31 + subtitle.hashCode()
    }

    override fun toString(): String =
        "StepModel(number=$number, title=$title, image=$image, subtitle=$subtitle)"
}
