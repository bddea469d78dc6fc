/*
 * Composable row that records which arguments changed, skips when none did, and otherwise fills
 * defaults and colors before emitting its body through g1.e_2.a. The body is a
 * BoxWithConstraintsSlot holding every argument, wrapped by n2.c_2.b. On both paths it then stores
 * a DelegatingComposable built from the same arguments on the current recompose scope.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import f2.ComposerImpl;
import f2.RecomposeScopeImpl;

import androidx.compose.ui.Modifier;

public abstract class ContentRowBuilder {
   public static final float DEFAULT_SPACING;

   static {
      DEFAULT_SPACING = 0;
   }

   public static final void RowContent(
      n2.b_2 composableLambda,
      Modifier modifier,
      Float horizontalArrangement,
      b2.a4_2 switchState,
      y2.k0_2 enabled,
      long backgroundColor,
      long contentColor,
      long scrimColor,
      boolean toggled,
      n2.b_2 content,
      Composer composer,
      int changed,
      int defaults
   ) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.c0(1465817642);
      int dirty;
      // Each argument owns a 3-bit slot in changed and dirty: mask 14 for composableLambda, 112
      // for modifier, 896 for horizontalArrangement, and so on. When the caller left a slot empty,
      // it gets 4 if the composer reports a change and 2 if not, so a changed modifier adds 32.
      if ((changed & 14) == 0) {
         dirty = (composerImpl.h(composableLambda) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      // Defaults bit 2 means modifier was not supplied, so its slot is filled with 48 and r2.q_2.a
      // is used below. Bits 4 and 256 do the same for horizontalArrangement and toggled.
      if (modifierDefault != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= composerImpl.f(modifier) ? 32 : 16;
      }

      int arrangementDefault = defaults & 4;
      if (arrangementDefault != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         dirty |= composerImpl.f(horizontalArrangement) ? 256 : 128;
      }

      if ((changed & 7168) == 0) {
         dirty |= composerImpl.f(switchState) ? 2048 : 1024;
      }

      if ((changed & 57344) == 0) {
         dirty |= composerImpl.f(enabled) ? 16384 : 8192;
      }

      // The three color slots are filled without asking the composer, because the colors are
      // recomputed below when defaults are applied.
      if ((changed & 458752) == 0) {
         dirty |= 65536;
      }

      if ((changed & 3670016) == 0) {
         dirty |= 524288;
      }

      if ((changed & 29360128) == 0) {
         dirty |= 4194304;
      }

      int toggledDefault = defaults & 256;
      if (toggledDefault != 0) {
         dirty |= 100663296;
      } else if ((changed & 234881024) == 0) {
         dirty |= composerImpl.g(toggled) ? 67108864 : 33554432;
      }

      // skip when no argument changed and the composer allows skipping
      if ((((changed & 1879048192) == 0 ? dirty | (composerImpl.h(content) ? 536870912 : 268435456) : dirty) & 1533916891) == 306783378
            && composerImpl.D()) {
         composerImpl.U();
      } else {
         composerImpl.W();
         // When bit 0 of changed is set and A() is false, the defaulting block is not run and the
         // arguments are used as passed.
         if ((changed & 1) != 0 && !composerImpl.A()) {
            composerImpl.U();
         } else {
            if (modifierDefault != 0) {
               modifier = r2.q_2.a;
            }

            if (arrangementDefault != 0) {
               horizontalArrangement = null;
            }

            f2.z2_2 colorsLocal = b2.d1_2.a;
            backgroundColor = ((b2.c1_2)composerImpl.j(colorsLocal)).f();
            contentColor = b2.d1_2.b(backgroundColor, composerImpl);
            y0.k1_2 spec = b2.o3_2.a;
            // The scrim takes c() from the same colors local at 0.32 alpha.
            scrimColor = y2.r_2.b(((b2.c1_2)composerImpl.j(colorsLocal)).c(), 0.32F);
            if (toggledDefault != 0) {
               toggled = false;
            }
         }

         composerImpl.q();
         g1.e_2.a(
            null,
            null,
            n2.c_2.b(composerImpl, -678702208, new BoxWithConstraintsSlot(modifier, switchState, enabled, backgroundColor, contentColor, scrimColor, content, toggled, composableLambda, horizontalArrangement)),
            composerImpl,
            3072,
            7
         );
      }

      RecomposeScopeImpl scope = composerImpl.t();
      if (scope != null) {
         scope.d = new DelegatingComposable(composableLambda, modifier, horizontalArrangement, switchState, enabled, backgroundColor, contentColor, scrimColor, toggled, content, changed, defaults);
      }
   }
}
