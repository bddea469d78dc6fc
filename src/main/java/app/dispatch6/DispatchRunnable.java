/*
 * Defers one of two calls, chosen by kind. Kind 0 passes target and argument to
 * SheetRenderer.apply as a ChainOwner and a LongSparseArray; any other kind delivers argument as
 * an Event to target's onEvent.
 */
package app.dispatch6;

import android.util.LongSparseArray;

import c0.Event;
import c0.EventListener;

import p6.SheetRenderer;

public final class DispatchRunnable implements Runnable {
   public final Object argument;
   public final int kind;
   public final Object target;

   public DispatchRunnable(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            SheetRenderer.apply((ChainOwner)this.target, (LongSparseArray)this.argument);
            return;
         default:
            ((EventListener)this.target).onEvent((Event)this.argument);
            return;
      }
   }
}
