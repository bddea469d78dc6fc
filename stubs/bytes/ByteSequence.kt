// Facade: bytes.ByteSequence is Okio's ByteString (MultiTypeHolder kind 25 builds Moshi's options with it).
package bytes

typealias ByteSequence = okio.ByteString
