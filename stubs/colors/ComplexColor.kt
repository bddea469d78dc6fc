// Facade for androidx.core's ComplexColorCompat under the renamer's name colors.ComplexColor.
package colors

typealias ComplexColor = androidx.core.content.res.ComplexColorCompat
