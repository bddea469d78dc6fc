package ui.theme;

import app.lottery.ComposeContentLambda;

import app.sheet.c1_2;
import app.sheet.d1_2;
import app.sheet.j5_2;
import app.sheet.v7_2;

import androidx.compose.runtime.Composer;
import f2.ComposerImpl;
import f2.n1_2;
import f2.y1_2;
import f2.z0_2;
import f2.z2_2;

import n2.b_2;
import n2.c_2;

import vn.l_2;

import y2.h0_2;
import y2.r_2;

public abstract class Theme {
  public static final c1_2 materialTheme;
  public static final v7_2 typography;

  static {
    // The primary color fills every accent slot in the resulting theme.
    long primary = AppColors.primary;
    z2_2 colorsLocal = d1_2.a;
    long darkBackground = h0_2.d(4279374354L);
    long darkSurface = h0_2.d(4279374354L);
    long darkError = h0_2.d(4291782265L);
    long black = r_2.b;
    long white = r_2.e;
    // state objects of an unused dark palette
    z0_2 policy = z0_2.f;
    new n1_2(new r_2(primary), policy);
    new n1_2(new r_2(primary), policy);
    new n1_2(new r_2(primary), policy);
    new n1_2(new r_2(primary), policy);
    new n1_2(new r_2(darkBackground), policy);
    new n1_2(new r_2(darkSurface), policy);
    new n1_2(new r_2(darkError), policy);
    new n1_2(new r_2(black), policy);
    new n1_2(new r_2(black), policy);
    new n1_2(new r_2(white), policy);
    new n1_2(new r_2(white), policy);
    new n1_2(new r_2(black), policy);
    new n1_2(Boolean.FALSE, policy);
    // Primary is passed for three color slots; 4088 is the defaults mask for the remaining ones.
    materialTheme = d1_2.c(primary, primary, primary, 4088);
    // Typography is built on the main family, so FontStyles must initialize before this line.
    typography = new v7_2(FontStyles.fontFamily, 16382);
  }

  public static final void ComposableSection(b_2 content, Composer composer, int i) {
    final ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.c0(1349336560);
    // Skips recomposition when no changed flags are set and the composer allows skipping.
    if ((i & 0xb) == 2 && composerImpl.D()) {
      composerImpl.U();
    } else {
      final j5_2 shapes_cornerPadding = DefaultShapes.cornerPadding;
      final b_2 dynamicProvidableCompositionLocal = c_2.b(composerImpl, 1522324124, new ComposeContentLambda(content, 5));
      // Wraps the content in the app's theme, typography and corner shapes.
      l_2.h(Theme.materialTheme, Theme.typography, shapes_cornerPadding, dynamicProvidableCompositionLocal, composerImpl, 3510, 0);
    }
    final y1_2 derivedStateOf = composerImpl.t();
    // Restart is registered only when the composer returns a scope; it re-invokes this section
    // with the same content and flags.
    if (derivedStateOf != null) {
      derivedStateOf.d = new ComposeContentLambda(content, i, 6);
    }
  }
}
