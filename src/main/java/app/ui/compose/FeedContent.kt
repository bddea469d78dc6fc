/*
 * Captures the twenty arguments of the feed screen and forwards them, with the composer, to
 * FeedScreens.FeedScreen each time the two-argument lambda is invoked. Seven callbacks are stored
 * as Lambda and cast back to their callback types at invocation.
 */
package app.ui.compose

import es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel
import feed.FeedScreens
import kotlin.jvm.internal.Lambda

/** Composable content lambda that renders the feed screen with the captured arguments. */
class FeedContent(
  @JvmField val viewModel: FeedViewModel,
  onItemClick: tj.k_2,
  onOpen: tj.k_2,
  @JvmField val onShare: tj.k_2,
  onSelect: tj.a_2,
  @JvmField val onRefresh: tj.a_2,
  onClose: tj.a_2,
  @JvmField val onPageChange: tj.k_2,
  @JvmField val onRetry: tj.a_2,
  @JvmField val onLoadMore: tj.a_2,
  @JvmField val onTop: tj.a_2,
  @JvmField val isLoading: Boolean,
  @JvmField val selection: g1.e1_2,
  @JvmField val hasMore: Boolean,
  @JvmField val listState: FeedListState,
  onBottom: tj.a_2,
  onFab: tj.a_2,
  @JvmField val onShortcut: tj.a_2,
  onCategorySelected: tj.k_2,
  @JvmField val offset: Float,
  @Suppress("UNUSED_PARAMETER") flags: Int,
) : Lambda<Any?>(2), tj.n_2 {
  @JvmField val onItemClick: Any? = onItemClick
  /**
   * These casts run at construction, so a callback that is not a Lambda fails with
   * ClassCastException before the screen is ever shown.
   */
  @JvmField val onOpen: Lambda<*> = onOpen as Lambda<*>
  @JvmField val onSelect: Lambda<*> = onSelect as Lambda<*>
  @JvmField val onClose: Lambda<*> = onClose as Lambda<*>
  @JvmField val onBottom: Lambda<*> = onBottom as Lambda<*>
  @JvmField val onFab: Lambda<*> = onFab as Lambda<*>
  @JvmField val onCategorySelected: Lambda<*> = onCategorySelected as Lambda<*>

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val composer = p1 as f2.o_2
    (p2 as Number).toInt()
    // The incoming mask is only checked to be a Number; the screen always receives the fixed value
    // from f2.b_2.E(1).
    val changed = f2.b_2.E(1)
    FeedScreens.FeedScreen(
        viewModel,
        onItemClick as tj.k_2,
        onOpen as tj.k_2,
        onShare,
        onSelect as tj.a_2,
        onRefresh,
        onClose as tj.a_2,
        onPageChange,
        onRetry,
        onLoadMore,
        onTop,
        isLoading,
        selection,
        hasMore,
        listState,
        onBottom as tj.a_2,
        onFab as tj.a_2,
        onShortcut,
        onCategorySelected as tj.k_2,
        offset,
        composer,
        changed,
    )
    return gj.c0_2.a
  }
}
