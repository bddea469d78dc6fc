/*
 * Renders one page of the banner pager. The page index picks a BannerProductModel from the
 * captured list, and the card receives fresh click and page handlers plus a remembered setter for
 * showInstructions.
 */
package app.ui.compose

import banner.BannerCards
import f2.j1_2
import f2.k1_2
import kotlin.jvm.internal.Lambda
import feedmodel.BannerProductModel
import f2.O
import f2.b0
import f2.l0
import f2.p

/** Page content of the banner pager: renders the banner at the given page index. */
class PagerItem(
  items: List<*>,
  @JvmField val scope: sm.c0_2,
  @JvmField val pagerState: l1.b_2,
  @JvmField val indexState: k1_2,
  @JvmField val valueState: j1_2,
  @JvmField val showInstructions: f2.e1_2<Any?>,
) : Lambda<Any?>(4), tj.p_2 {
  @JvmField val items: Any = items

  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
    p1 as l1.p_2
    val page = (p2 as Number).toInt()
    val composer = p3 as f2.o_2
    (p4 as Number).toInt()
    val items = this.items
    // An index outside the list throws IndexOutOfBoundsException, and an element that is not a
    // banner fails the cast.
    val banner = (items as List<*>)[page] as BannerProductModel
    val onClick = BannerClickHandler(scope, pagerState, indexState, valueState, 0)
    val onPage = BannerPageHandler(scope, 0, items, indexState)
    val composerImpl = composer as f2.u_2
    composerImpl.b0(-834864057)
    var remembered = composerImpl.O()
    // Created only while the slot is empty, so recomposition keeps the same StateSetter.
    if (remembered === f2.n_2.a) {
      remembered = StateSetter(showInstructions, 0)
      composerImpl.l0(remembered)
    }
    val onInstructionsChange = remembered as tj.k_2
    composerImpl.p(false)
    BannerCards.BannerCard(banner, onClick, onPage, onInstructionsChange, composerImpl, 3072)
    return gj.c0_2.a
  }
}
