/*
 * Decodes a dot-separated TCF string into the given TcModel. Each segment is turned into a bit
 * string and its type is read from its leading bits. That section's fields are then read in the
 * order the configured sequence map lists them. A field's bit length comes from ConsentHelper and
 * RetentionTable, from the custom purpose count, or, for fields with no fixed length, from the
 * decoded value itself. A running offset into the segment's bits advances after each field. The
 * model is written in place and returned after the last segment, and any bad length, count or key
 * ends decoding with an exception.
 */
package app.result

import app.consent2.ConsentHelper
import app.consent.model.PurposeRestriction
import app.consent.model.PurposeRestrictionVector
import app.consent.model.RestrictionType
import app.consent.model.RestrictionTypeCompanion
import app.consent.model.TcfConstants
import app.consent.model.TcfSection
import app.consent.sequence.SVMItemMap
import app.consent.tcf.ConsentSettings
import app.consent.tcf.PublisherCustomChecks
import app.consent.tcf.RetentionTable
import app.consent.tcf.TcfCompanion
import app.picker.BitFieldParserHolder
import app.picker.DateBitsParser
import app.picker.IntBitsListParser
import app.picker.IntBitsParser
import app.picker.NumberCodec
import app.picker.StringBitsParser

/**
 * Holds no state of its own: everything lives in locals of decodeTcString and in the TcModel
 * passed to it.
 */
object TcStringDecoder {

    /**
     * Mutates and returns the very model instance passed in, since tcfString is the same
     * reference; a later segment overwrites any field an earlier segment already set.
     */
    fun decodeTcString(encodedTCString: String, tcModel: TcModel): TcModel {
        var tcfString = tcModel
        var decodedModel: TcModel? = null

        // Only a model already at version 2 is accepted; the check reads the incoming model before
        // any segment has been decoded.
        if (tcfString.version != 2) {
            throw androidx.concurrent.futures.c_2("Unable TCF String with version ${tcfString.version}")
        }

        encodedTCString.split(".").forEach { segment ->
            // every segment but core starts with a 3-bit segment type
            var start = 3
            var remainder = segment
            // Whole segment as bits; every offset used below indexes into this string, not into
            // the encoded text.
            val remainderBinaryString = TcfCompanion.decodeToBinaryString(segment)
            var type = remainder[0].toString()
            // The type comes from the first character alone, so the 3 type bits must fall within
            // that single character's bits; the 3-bit value, 0 to 7, indexes
            // TcfConstants.allSections.
            type = TcfCompanion.decodeToBinaryString(type).substring(0, 3)
            type = TcfConstants.allSections[IntBitsParser.decode(3, type).toInt()].key

            // The core segment's first 6 bits are written to version before its field loop runs.
            if (type == "core") {
                var cmpVersion = remainderBinaryString.substring(0, 6)
                tcfString.version = IntBitsParser.decode(6, cmpVersion).toInt()
            }

            // Core has no 3-bit type prefix, so its fields are read from bit 0, while other
            // segments skip those 3 bits.
            if (type == "core") {
                start = 0
            }

            // Keys are processed strictly in the listed order, since each field starts exactly
            // where the previous one ended.
            val fieldSequence = (ConsentSettings.settings.sequenceMap as SVMItemMap).map[TcfSection.find(type)]
                ?: throw IllegalStateException("Unable to find fieldSequence")

            fieldSequence.forEach { key ->
                var bitLength: Int? = ConsentHelper.getTcfFieldIndex(key)

                // A field index of 0 becomes null, marking a field with no fixed length; any other
                // result is turned into a bit length through RetentionTable.retentionMonths.
                if (bitLength != 0) {
                    bitLength = RetentionTable.retentionMonths(bitLength)
                } else {
                    bitLength = null
                }

                // Publisher custom keys with no fixed length take their length from the model's
                // customPurposeCount() as it stands when the key is reached, so it can reflect
                // values written by earlier keys in this same loop.
                if (bitLength == null && PublisherCustomChecks.startsWithPublisherCustom(key)) {
                    bitLength = tcfString.customPurposeCount().value
                }

                // A zero length skips the key entirely: nothing is read, nothing is set on the
                // model and start does not move.
                if (bitLength == 0) return@forEach

                // fields without a fixed length take the rest of the segment
                val fieldBits = readBits(
                    remainderBinaryString,
                    start,
                    if (bitLength == null) remainderBinaryString.length - start else bitLength
                )
                when (key) {
                    "version" -> {
                        val decoded = IntBitsParser.decode(bitLength ?: 0, fieldBits)
                        tcfString.version = decoded.toInt()
                    }

                    "created" -> {
                        val decoded = DateBitsParser.decode(bitLength ?: 0, fieldBits)
                        tcfString.created = decoded
                    }

                    "lastUpdated" -> {
                        val decoded = DateBitsParser.decode(bitLength ?: 0, fieldBits)
                        tcfString.lastUpdated = decoded
                    }

                    "cmpId" -> {
                        val decoded = IntBitsParser.decode(bitLength ?: 0, fieldBits).toInt()
                        tcfString.setCmpId(IntValue(decoded))
                    }

                    "cmpVersion" -> {
                        val decoded = IntBitsParser.decode(bitLength ?: 0, fieldBits).toInt()
                        tcfString.setCmpVersion(IntValue(decoded))
                    }

                    "consentScreen" -> {
                        val decoded = IntBitsParser.decode(bitLength ?: 0, fieldBits).toInt()
                        tcfString.setConsentScreen(IntValue(decoded))
                    }

                    "consentLanguage" -> {
                        val decoded = StringBitsParser.decode(bitLength ?: 0, fieldBits)
                        tcfString.consentLanguage = decoded
                    }

                    "vendorListVersion" -> {
                        val decoded = IntBitsParser.decode(bitLength ?: 0, fieldBits).toInt()
                        tcfString.setVendorListVersion(IntValue(decoded))
                    }

                    "policyVersion" -> {
                        val decoded = IntBitsParser.decode(bitLength ?: 0, fieldBits).toInt()
                        tcfString.setPolicyVersion(IntValue(decoded))
                    }

                    "isServiceSpecific" -> {
                        // Single-bit flag; BitFieldParserHolder turns the bit string into a
                        // Boolean.
                        val decoded = BitFieldParserHolder.decode(fieldBits)
                        tcfString.isServiceSpecific = decoded
                    }

                    "useNonStandardStacks" -> {
                        val decoded = BitFieldParserHolder.decode(fieldBits)
                        tcfString.useNonStandardStacks = decoded
                    }

                    "specialFeatureOptins" -> {
                        // These list parsers receive bitLength ?: 0, so a field with no fixed
                        // length reaches the parser with length 0 while fieldBits still holds the
                        // rest of the segment.
                        val decoded = IntBitsListParser.decode(fieldBits, bitLength ?: 0)
                        tcfString.specialFeatureOptins = decoded
                    }

                    "purposeConsents" -> {
                        val decoded = IntBitsListParser.decode(fieldBits, bitLength ?: 0)
                        tcfString.purposeConsents = decoded
                    }

                    "purposeLegitimateInterests" -> {
                        val decoded = IntBitsListParser.decode(fieldBits, bitLength ?: 0)
                        tcfString.purposeLegitimateInterests = decoded
                    }

                    "purposeOneTreatment" -> {
                        val decoded = BitFieldParserHolder.decode(fieldBits)
                        tcfString.purposeOneTreatment = decoded
                    }

                    "publisherCountryCode" -> {
                        val decoded = StringBitsParser.decode(bitLength ?: 0, fieldBits)
                        tcfString.setPublisherCountryCode(decoded)
                    }

                    "vendorConsents" -> {
                        val decoded = NumberCodec.decode(fieldBits)
                        tcfString.vendorConsents = decoded
                    }

                    "vendorLegitimateInterests" -> {
                        val decoded = NumberCodec.decode(fieldBits)
                        tcfString.vendorLegitimateInterests = decoded
                    }

                    "publisherRestrictions" -> {
                        // startIndex counts bits consumed inside fieldBits, starting at 0 whatever
                        // start is in the segment.
                        var startIndex = 0
                        val publisherRestrictions = PurposeRestrictionVector()
                        // number of restrictions
                        val numOfHits =
                            IntBitsParser.decode(12, readBits(fieldBits, startIndex, 12))
                                .toInt()
                        startIndex += 12

                        // each restriction takes at least 20 bits
                        if (numOfHits.toLong() * 20 > fieldBits.length - startIndex) {
                            throw androidx.concurrent.futures.c_2("Invalid number of publisher restrictions: $numOfHits")
                        }

                        // 20 bits is the smallest restriction: 6 purpose bits, 2 type bits and a
                        // 12-bit entry count with no entries; for example, 3 restrictions need at
                        // least 60 bits left after the count.
                        for (i in 0 until numOfHits) {
                            // purpose id
                            val purposeId =
                                IntBitsParser.decode(6, readBits(fieldBits, startIndex, 6))
                                    .toInt()
                            startIndex += 6

                            // restriction type
                            val restrictionType =
                                IntBitsParser.decode(2, readBits(fieldBits, startIndex, 2))
                                    .toInt()
                            startIndex += 2

                            // One PurposeRestriction object is shared by every vendor id added
                            // under this purpose and type.
                            val purposeRestriction =
                                PurposeRestriction(purposeId, RestrictionTypeCompanion.fromValue(restrictionType))


                            // number of entries
                            var numOfEntries =
                                IntBitsParser.decode(12, readBits(fieldBits, startIndex, 12))
                                    .toInt()
                            startIndex += 12

                            // each entry takes at least 17 bits
                            if (numOfEntries.toLong() * 17 > fieldBits.length - startIndex) {
                                throw androidx.concurrent.futures.c_2("Invalid number of restriction entries: $numOfEntries")
                            }

                            // 17 bits is the smallest entry, a range flag plus a 16-bit start id;
                            // a range entry takes 33.
                            for (j in 0 until numOfEntries) {
                                // range
                                val isRange =
                                    BitFieldParserHolder.decode(
                                        readBits(
                                            fieldBits,
                                            startIndex,
                                            1
                                        )
                                    )
                                // Each read advances startIndex by exactly the bits it took, so
                                // startIndex always equals the bits consumed so far in this field.
                                startIndex += 1

                                // start vendor id
                                var startVendorId =
                                    IntBitsParser.decode(16, readBits(fieldBits, startIndex, 16))
                                        .toInt()
                                startIndex += 16

                                if (isRange) {
                                    // end vendor id
                                    val endVendorId =
                                        IntBitsParser.decode(16, readBits(fieldBits, startIndex, 16))
                                            .toInt()
                                    startIndex += 16

                                    // A reversed range throws, while equal ids give a one-vendor
                                    // range.
                                    if (endVendorId < startVendorId) {
                                        throw androidx.concurrent.futures.c_2("Invalid RangeEntry: endVendorId $endVendorId is less than $startVendorId")
                                    }
                                    // Adds each id from start to end inclusive, with startVendorId
                                    // reused as the counter; for example, 5 to 7 adds 5, 6 and 7.
                                    while (startVendorId <= endVendorId) {
                                        publisherRestrictions.addVendorId(startVendorId++, purposeRestriction)
                                    }
                                } else {
                                    publisherRestrictions.addVendorId(startVendorId, purposeRestriction)
                                }
                            }
                        }

                        // Records the bits consumed so the offset step after the when can move
                        // past this field; one restriction with a single-vendor entry uses 12 + 20
                        // + 17 = 49 bits.
                        publisherRestrictions.bitLength = startIndex
                        tcfString.publisherRestrictions = publisherRestrictions
                    }

                    "publisherConsents" -> {
                        val decoded = IntBitsListParser.decode(fieldBits, bitLength ?: 0)
                        tcfString.publisherConsents = decoded
                    }

                    "publisherLegitimateInterests" -> {
                        val decoded = IntBitsListParser.decode(fieldBits, bitLength ?: 0)
                        tcfString.publisherLegitimateInterests = decoded
                    }

                    "numCustomPurposes" -> {
                        // A negative count throws before it can reach the model.
                        val decoded = IntBitsParser.decode(bitLength ?: 0, fieldBits).toInt()
                        if (decoded < 0) {
                            throw androidx.concurrent.futures.c_2("numCustomPurposes", IntValue(decoded))
                        }
                        tcfString.numCustomPurposes = decoded
                    }

                    "publisherCustomConsents" -> {
                        val decoded = IntBitsListParser.decode(fieldBits, bitLength ?: 0)
                        tcfString.publisherCustomConsents = decoded
                    }

                    "publisherCustomLegitimateInterests" -> {
                        val decoded = IntBitsListParser.decode(fieldBits, bitLength ?: 0)
                        tcfString.publisherCustomLegitimateInterests = decoded
                    }

                    "vendorsDisclosed" -> {
                        val decoded = NumberCodec.decode(fieldBits)
                        tcfString.vendorsDisclosed = decoded
                    }

                    "vendorsAllowed" -> {
                        val decoded = NumberCodec.decode(fieldBits)
                        tcfString.vendorsAllowed = decoded
                    }

                    else -> {
                        // An unmatched key throws rather than being skipped, so every key in the
                        // sequence map must have a branch here.
                        throw androidx.concurrent.futures.c_2("Unable to set decoded version of the key: $key")
                    }
                }

                // A fixed-length field moves start by its length. A field read with no fixed
                // length moves it by the bitLength its decoded value reports through fieldFor. For
                // example, at start 40 in a 100-bit segment the field gets 60 bits, and a value
                // reporting 30 puts the next field at 70. Field types other than VectorField and
                // RestrictionsField throw here.
                start += bitLength ?: when (val field = tcfString.fieldFor(key)) {
                    is VectorField -> field.value.bitLength
                    is RestrictionsField -> field.value.bitLength
                    else -> {
                        throw androidx.concurrent.futures.c_2("Unable to increase bitLength for key: $key")
                    }
                }
            }

            // Set after each segment, so the result is the model as left by the last segment.
            decodedModel = tcfString
        }

        return decodedModel ?: throw androidx.concurrent.futures.c_2("Unable to decode given TCModel")
    }

    /**
     * Bounds-checked substring shared by field and restriction reads; the sum is computed as Long
     * so a huge length cannot overflow past the check, and out-of-range reads throw the same
     * exception type as other decode errors.
     */
    private fun readBits(bits: String, start: Int, length: Int): String {
        if (start < 0 || length < 0 || start.toLong() + length > bits.length) {
            throw androidx.concurrent.futures.c_2("Unable to read $length bits at $start")
        }
        return bits.substring(start, start + length)
    }
}
