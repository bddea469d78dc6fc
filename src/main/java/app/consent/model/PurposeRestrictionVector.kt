/*
 * Groups vendor ids under restriction keys made by PurposeRestriction.toHashString, so each key
 * maps to a holder whose set collects the vendors sharing that restriction. addVendorId fills the
 * map, and restrictionsFor reads it back by parsing keys into PurposeRestriction objects. Equality
 * and hashing compare only bitLength and those vendor sets.
 */
package app.consent.model

import app.result.VendorListSource

class PurposeRestrictionVector {
    var vendorList: VendorListSource? = null
    var bitLength: Int = 0

    private val map = mutableMapOf<String, SortedSetHolder>()
    private val keys = linkedSetOf<String>()

    internal fun addVendorId(vendorId: Int, restriction: PurposeRestriction) {
        val restrictionKey = restriction.toHashString()
        if (!map.containsKey(restrictionKey)) {
            val value = SortedSetHolder()
            value.set.add(vendorId)

            map[restrictionKey] = value

            // A new key resets bitLength to zero; adding a vendor under an existing key leaves it
            // unchanged.
            bitLength = 0
        } else {
            map[restrictionKey]?.set?.add(vendorId)
        }
    }

    fun restrictionsFor(vendorId: Int?): ArrayList<PurposeRestriction> {
        val restrictions = arrayListOf<PurposeRestriction>()

        // A null vendorId returns one restriction per key; otherwise only keys whose set contains
        // that vendor are returned.
        map.onEach { (key, set) ->
            if (vendorId != null) {
                if (set.set.contains(vendorId)) {
                    restrictions.add(PurposeRestriction.parseHash(key))
                }
            } else {
                restrictions.add(PurposeRestriction.parseHash(key))
            }
        }
        return restrictions
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurposeRestrictionVector) return false

        if (bitLength != other.bitLength) return false
        if (map.mapValues { it.value.set } != other.map.mapValues { it.value.set }) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bitLength
        result = 31 * result + map.mapValues { it.value.set }.hashCode()
        return result
    }

    override fun toString(): String {
        return "PurposeRestrictionVector(bitLength=$bitLength, map=$map)"
    }
}
