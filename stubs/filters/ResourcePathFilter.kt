// Facade for okio's ResourceFileSystem.keepPath (private to its companion; reached by reflection):
// whether a resource path is kept (class files are left out).
package filters

import okio.Path

object ResourcePathFilter {
    @JvmStatic
    fun keep(path: Path): Boolean {
        val owner = Class.forName("okio.internal.ResourceFileSystem")
        val companionField = owner.getDeclaredField("Companion")
        companionField.isAccessible = true
        val companion = companionField.get(null)
        val keepPath = companion.javaClass.getDeclaredMethod("keepPath", Path::class.java)
        keepPath.isAccessible = true
        return keepPath.invoke(companion, path) as Boolean
    }
}
