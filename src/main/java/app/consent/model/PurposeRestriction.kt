/*
 * Pairs a purpose id with a restriction type and converts the pair to and from a dash-joined
 * string key. toHashString validates the pair before joining, and parseHash splits the key and
 * rebuilds the object.
 */
package app.consent.model

class PurposeRestriction() {
    var purposeId: Int? = null
    /**
     * Reading this before either constructor path sets it throws, so an object from the
     * no-argument constructor cannot be hashed until it is assigned.
     */
    lateinit var restrictionType: RestrictionType

    constructor(purposeId: Int?, restrictionType: RestrictionType) : this() {
        this.purposeId = purposeId
        this.restrictionType = restrictionType
    }

    internal fun toHashString(): String {
        val isValidRestrictionType: Boolean = restrictionType == RestrictionType.NOT_ALLOWED ||
                restrictionType == RestrictionType.REQUIRE_CONSENT ||
                restrictionType == RestrictionType.REQUIRE_LI

        if (purposeId == null || purposeId!! <= 0 || !isValidRestrictionType) {
            throw Throwable(message = "cannot hash invalid PurposeRestriction")
        }

        return "${purposeId}-${restrictionType.value}"
    }

    companion object {
        /**
         * Parses a hash of the form purposeId-restrictionType, e.g. 200-0.
         */
        fun parseHash(hash: String): PurposeRestriction {
            // A negative id such as "-1-0" splits into three parts and is rejected; a non-numeric
            // part makes toInt throw.
            val components = hash.split("-")
            if (components.size != 2) {
                throw InvalidFieldException("hash", hash)
            }

            return PurposeRestriction(
                purposeId = components[0].toInt(),
                restrictionType = RestrictionTypeCompanion.fromValue(components[1].toInt()),
            )
        }
    }
}
