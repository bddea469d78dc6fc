// Facade for OkHttp's Request.Builder under the shrinker's name n8.f_2, a class merged with others
// (the int is the merged class's id; 9 is Request.Builder): N sets the URL, B a header, p builds.
package n8

import okhttp3.Request

/** A new Request.Builder (merged class id 9). */
fun f_2(classId: Int): Request.Builder {
    require(classId == 9) { "n8.f_2 class id $classId" }
    return Request.Builder()
}

/** Request.Builder.url(String). */
fun Request.Builder.N(url: String): Request.Builder = url(url)

/** Request.Builder.header(name, value). */
fun Request.Builder.B(name: String, value: String): Request.Builder = header(name, value)

/** Request.Builder.build(). */
fun Request.Builder.p(): Request = build()
