package app.vector

import e3.e_2

/**
 * An image vector, along with its associated configuration flags.
 */
data class ImageVectorEntry(
    val imageVector: e_2,
    val configFlags: Int
)
