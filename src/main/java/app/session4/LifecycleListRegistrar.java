/*
 * Lifecycle observer that keeps a navigation entry in a shared list while its owner is started and
 * drops it on stop. When retain is set, any event re-adds the entry if it is absent.
 */
package app.session4;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import androidx.navigation.NavBackStackEntry;

public final class LifecycleListRegistrar implements LifecycleEventObserver {
   public final List entries;
   public final boolean retain;
   public final NavBackStackEntry entry;

   public LifecycleListRegistrar(boolean retain, List entries, NavBackStackEntry entry) {
      this.retain = retain;
      this.entries = entries;
      this.entry = entry;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      NavBackStackEntry entry = this.entry;
      List entries = this.entries;
      // With retain true, the entry is added first on every event, even ON_STOP, where the step
      // below removes it again. After a stop it stays absent until the next event.
      if (this.retain && !entries.contains(entry)) {
         entries.add(entry);
      }

      // The contains checks keep this observer from adding duplicates of the entry.
      if (event == Lifecycle.Event.ON_START && !entries.contains(entry)) {
         entries.add(entry);
      }

      if (event == Lifecycle.Event.ON_STOP) {
         // remove deletes one occurrence and does nothing if the entry is absent.
         entries.remove(entry);
      }
   }
}
