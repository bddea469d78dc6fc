/*
 * The bottom-bar tabs, each a CatalogItem carrying a route string, a drawable icon id and a string
 * title id.
 */
package app.home.ui;

import es.valrelor.juegosonce.mobile.R;

public final class BottomTab extends CatalogItem {
   public static final BottomTab CART = new BottomTab("cart", R.drawable.ic_cart, R.string.tabbar_cart);
   public static final BottomTab JUEGOS = new BottomTab("juegos", R.drawable.ic_lotery_feed, R.string.tabbar_lottery);
   public static final BottomTab VELNOLIO_DESTACADOS = new BottomTab("velnolio_destacados", R.drawable.ic_velnolio_feed, R.string.tabbar_velnolio);
   public static final BottomTab RESULTADOS = new BottomTab("resultados", R.drawable.ic_results_feed, R.string.tabbar_results);

   /**
    * The constructor is public, so tabs beyond these constants can also be built.
    */
   public BottomTab(String route, int icon, int title) {
      super(route, icon, title);
   }
}
