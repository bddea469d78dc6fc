/*
 * The single home tab: a CatalogItem with route "home" and its icon and title resource ids.
 */
package app.home.ui;

import es.valrelor.juegosonce.mobile.R;

public final class HomeTab extends CatalogItem {
   public static final HomeTab HOME = new HomeTab("home", R.drawable.ic_home_feed, R.string.tabbar_home);

   public HomeTab(String route, int icon, int title) {
      super(route, icon, title);
   }
}
