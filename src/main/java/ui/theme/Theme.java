/*
 * Builds one Material color set and one typography when the class loads, and wraps composable
 * content in them through ComposableSection. The static block creates snapshot states, then
 * materialTheme from d1_2.c with AppColors.primary. Typography comes from FontStyles.fontFamily,
 * so loading Theme also loads FontStyles. ComposableSection passes those two,
 * DefaultShapes.cornerPadding and the wrapped content to l_2.h inside a restart group. It also
 * registers a restart lambda that leads back to ComposableSection.
 */
package ui.theme;

import ui.theme.packed.AppColors;

import app.lottery.ComposeContentLambda;

import androidx.compose.material.Colors;
import app.sheet.d1_2;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.internal.ComposableLambda;
import n2.c_2;

import vn.l_2;

import y2.h0_2;
import y2.r_2;

public abstract class Theme {
  public static final Colors materialTheme;
  public static final Typography typography;

  static {
    long primary = AppColors.primary;
    ProvidableCompositionLocal<Colors> colorsLocal = d1_2.a;
    long darkBackground = h0_2.d(4279374354L);
    long darkSurface = h0_2.d(4279374354L);
    long darkError = h0_2.d(4291782265L);
    long black = r_2.b;
    long white = r_2.e;
    // state objects of an unused dark palette
    SnapshotMutationPolicy<Object> policy = SnapshotStateKt.structuralEqualityPolicy();
    SnapshotStateKt.mutableStateOf(primary, policy);
    SnapshotStateKt.mutableStateOf(primary, policy);
    SnapshotStateKt.mutableStateOf(primary, policy);
    SnapshotStateKt.mutableStateOf(primary, policy);
    SnapshotStateKt.mutableStateOf(darkBackground, policy);
    SnapshotStateKt.mutableStateOf(darkSurface, policy);
    SnapshotStateKt.mutableStateOf(darkError, policy);
    SnapshotStateKt.mutableStateOf(black, policy);
    SnapshotStateKt.mutableStateOf(black, policy);
    SnapshotStateKt.mutableStateOf(white, policy);
    SnapshotStateKt.mutableStateOf(white, policy);
    SnapshotStateKt.mutableStateOf(black, policy);
    SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
    materialTheme = d1_2.c(primary, primary, primary, 4088);
    typography = app.sheet.MaterialNamesKt.v7_2(FontStyles.fontFamily, 16382);
  }

  public static final void ComposableSection(ComposableLambda content, Composer composer, int i) {
    final Composer composerImpl = composer;
    composerImpl.startRestartGroup(1349336560);
    // Skips only when (i & 0xb) is exactly 2 and the composer reports skipping. For example, i = 2
    // gives 2 and can skip, while i = 3 gives 3 and always composes.
    if ((i & 0xb) == 2 && composerImpl.getSkipping()) {
      composerImpl.skipToGroupEnd();
    } else {
      final Shapes shapes_cornerPadding = DefaultShapes.cornerPadding;
      // l_2.h receives this wrapped lambda, not content itself, together with 3510 as its flag
      // argument.
      final ComposableLambda dynamicProvidableCompositionLocal = c_2.b(composerImpl, 1522324124, new ComposeContentLambda(content, 5));
      l_2.h(Theme.materialTheme, Theme.typography, shapes_cornerPadding, dynamicProvidableCompositionLocal, composerImpl, 3510, 0);
    }
    final ScopeUpdateScope derivedStateOf = composerImpl.endRestartGroup();
    // A restart lambda is registered only when endRestartGroup returns a scope. It captures the
    // same content and i, so a rerun enters with the original i.
    if (derivedStateOf != null) {
      derivedStateOf.updateScope(new ComposeContentLambda(content, i, 6));
    }
  }

  /** The same section under the name its restart lambda (ComposeContentLambda kind 6) calls. */
  public static final void AppTheme(ComposableLambda content, Composer composer, int i) {
    // Adds no logic, so changes to the theme belong in ComposableSection.
    ComposableSection(content, composer, i);
  }
}
