// Facade for Compose foundation's ScrollScope member under its shrunk name (c1.j1_2 is ScrollScope):
// a(pixels) is scrollBy, answering the distance consumed.
package c1

fun j1_2.a(pixels: Float): Float = scrollBy(pixels)
