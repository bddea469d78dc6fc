/*
 * Holds spacing constants and one composable helper, responsiveHeight, which picks between two of
 * them from the device orientation it reads through the composer. Several constants are aliases of
 * earlier ones. All of them are compile-time float constants, so code in other classes gets their
 * values inlined when it is compiled.
 */
package ui.theme;

import android.content.res.Configuration;

import compositionlocals.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import f2.ComposerImpl;

public abstract class Dimens {
  public static final float spacingA = 60;
  public static final float spacingB = 30;
  public static final float spacingC = 20;
  public static final float spacingD = 15;
  public static final float spacingE = 10;
  public static final float spacingF = 5;
  public static final float spacingG = 75;
  public static final float spacingH = 52;
  public static final float spacingI = 104;
  public static final float spacingJ = 180;
  public static final float spacingK = 244;
  public static final float spacingL = 130;
  public static final float spacingM = 49;
  public static final float spacingN = 56;
  public static final float spacingO = 156;
  public static final float spacingP = 42;
  public static final float spacingQ = 0;
  public static final float spacingR = 24;
  public static final float spacingS = 150;
  public static final float spacingT = 48;
  public static final float spacingU = 8;
  public static final float spacingV = 6;
  public static final float spacingW = 250;
  public static final float spacingX = 102;
  public static final float spacingY = 260;
  /**
   * Chain of aliases: spacingZ, spacingAH and spacingAM all take spacingU's 8, so changing
   * spacingU moves all four.
   */
  public static final float spacingZ = spacingU;
  public static final float spacingAA = 50;
  public static final float spacingAB = 18;
  /**
   * More aliases: AC is AB's 18, AE is B's 30, AG is A's 60, AL is AA's 50, AP is D's 15 and AQ is
   * AJ's 90.
   */
  public static final float spacingAC = spacingAB;
  public static final float spacingAD = 26;
  public static final float spacingAE = spacingB;
  public static final float spacingAF = 16;
  public static final float spacingAG = spacingA;
  public static final float spacingAH = spacingZ;
  public static final float spacingAI = 34;
  public static final float spacingAJ = 90;
  public static final float spacingAK = 55;
  public static final float spacingAL = spacingAA;
  public static final float spacingAM = spacingAH;
  public static final float spacingAN = 220;
  public static final float spacingAO = 190;
  public static final float spacingAP = spacingD;
  public static final float spacingAQ = spacingAJ;

  /**
   * Returns spacingH, 52, when the configuration's orientation is 2. Every other value returns
   * spacingG, 75, including portrait's 1 and the undefined 0.
   */
  public static final float responsiveHeight(Composer $this$responsiveHeight) {
    final ComposerImpl composerImpl = (ComposerImpl) $this$responsiveHeight;
    // Each b0 call on each path is balanced by a p(false): two inside each branch and two after
    // it, so an added b0 needs a matching p.
    composerImpl.b0(1618781511);
    composerImpl.b0(-1547018307);
    final float initialHeight;
    // orientation 2 is landscape
    if (((Configuration) composerImpl.j(AndroidCompositionLocals_androidKt.a)).orientation == 2) {
      composerImpl.b0(-1819542980);
      composerImpl.b0(256099951);
      composerImpl.p(false);
      composerImpl.p(false);
      initialHeight = spacingH;
    } else {
      composerImpl.b0(-1819542928);
      composerImpl.b0(-16336336);
      composerImpl.p(false);
      composerImpl.p(false);
      initialHeight = spacingG;
    }
    composerImpl.p(false);
    composerImpl.p(false);
    return initialHeight;
  }
}
