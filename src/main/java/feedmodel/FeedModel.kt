/*
 * Pairs a ModuleModel with an untyped position list; equality compares both.
 */
package feedmodel

data class FeedModel(
    val modules: ModuleModel,
    val position: List<Any>,
)
