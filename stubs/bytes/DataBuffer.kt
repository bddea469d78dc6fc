// Facade: bytes.DataBuffer is Okio's Buffer; readByteSequence is its readByteString.
package bytes

typealias DataBuffer = okio.Buffer

fun okio.Buffer.readByteSequence(byteCount: Long): okio.ByteString = readByteString(byteCount)
