/*
 * Builds the app's text styles once, when the class loads. It first builds a five-font family from
 * the manrope resources and a one-font secondary family. It then builds a chain of TextStyle
 * values, most of them copies of textStyleC, textStyleD or textStyleE with a new v0 argument.
 * Named aliases near the end hold those same objects, and seven getters return a few of them.
 * Styles are read through FontStyles while the static block runs, so each style must be assigned
 * before any later line copies it.
 */
package ui.theme;

import ui.theme.packed.AppColors;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import app.codec.TextStyles;

import es.valrelor.juegosonce.mobile.R;

import androidx.compose.ui.text.font.FontFamily;
import f4.r_2;
import androidx.compose.ui.text.font.Font;

import hj.m_2;

public abstract class FontStyles {
  /**
   * Holds the five manrope fonts. Every create or span call that feeds a field passes it, and
   * Theme builds its typography from it too.
   */
  public static final FontFamily fontFamily;
  /**
   * Built from a single resource; no style in this file uses it.
   */
  public static final FontFamily secondaryFontFamily;
  public static final TextStyle textStyleC;
  public static final TextStyle textStyleD;
  public static final TextStyle textStyleE;
  public static final TextStyle textStyleF;
  public static final TextStyle textStyleG;
  public static final TextStyle textStyleH;
  public static final TextStyle textStyleI;
  public static final TextStyle textStyleJ;
  public static final TextStyle textStyleK;
  public static final TextStyle textStyleL;
  public static final TextStyle textStyleM;
  public static final TextStyle textStyleN;
  /**
   * The only SpanStyle here, built by TextStyles.span rather than create or copy, so it cannot be
   * passed where a TextStyle is expected.
   */
  public static final SpanStyle textStyleO;
  public static final TextStyle textStyleP;
  public static final TextStyle textStyleQ;
  public static final TextStyle textStyleR;
  public static final TextStyle textStyleS;
  public static final TextStyle textStyleT;
  public static final TextStyle textStyleU;
  public static final TextStyle textStyleV;
  public static final TextStyle textStyleW;
  public static final TextStyle textStyleX;
  public static final TextStyle textStyleY;
  public static final TextStyle textStyleZ;
  public static final TextStyle textStyleAA;
  public static final TextStyle textStyleAB;
  public static final TextStyle textStyleAC;
  public static final TextStyle textStyleAD;
  public static final TextStyle textStyleAE;
  public static final TextStyle textStyleAF;
  public static final TextStyle textStyleAG;
  public static final TextStyle textStyleAH;
  public static final TextStyle textStyleAI;
  public static final TextStyle textStyleAJ;
  public static final TextStyle textStyleAK;
  public static final TextStyle textStyleAL;
  public static final TextStyle textStyleAM;
  public static final TextStyle textStyleAN;
  public static final TextStyle textStyleAO;
  public static final TextStyle textStyleAP;
  public static final TextStyle textStyleAQ;
  public static final TextStyle textStyleAR;
  /** The style of a note's amount text (InfoSection): the 14 regular body style. */
  public static final TextStyle textStyleAmount;
  /** The style of a field's error text: the 12 regular caption style in the error colour. */
  public static final TextStyle errorStyle;
  /**
   * Holds textStyleM, textStyleE with v0(16), the same object as buttonLabel, so restyling one
   * restyles all three.
   */
  public static final TextStyle labelStyle;
  /**
   * Holds textStyleF, which copies textStyleC with y2.r_2.b, v0(28) and r_2.i.
   */
  public static final TextStyle prizeText;
  /** The empty cart's title and body (CartComposables): the 18 title style and the 14 body style. */
  public static final TextStyle titleTextStyle;
  /**
   * Holds textStyleX, the same object as textStyleAmount: textStyleC with v0(14).
   */
  public static final TextStyle bodyTextStyle;
  /** The secondary badge's count (app.header.BadgeContent kind 2): the 12 semibold style. */
  public static final TextStyle badgeTextStyle;
  /** The recharge sheet's amount chips (AmountChipContent): the 16 regular body style, as its other chip labels. */
  public static final TextStyle chipLabel;
  /** The recharge button's label (RechargeButtonContent): the buttons' bold body style (AppTypography.buttonLabel). */
  public static final TextStyle buttonLabel;

  static {
    // r_2.f goes with manrope_light, g with regular, i with medium, j with semibold and o with
    // bold; the styles below pass one of these r_2 values.
    final Font[] toTypedArray = new Font[5];
    toTypedArray[0] = a.a_2.J(R.font.manrope_light, r_2.f, 12);
    toTypedArray[1] = a.a_2.J(R.font.manrope_regular, r_2.g, 12);
    toTypedArray[2] = a.a_2.J(R.font.manrope_medium, r_2.i, 12);
    toTypedArray[3] = a.a_2.J(R.font.manrope_semibold, r_2.j, 12);
    toTypedArray[4] = a.a_2.J(R.font.manrope_bold, r_2.o, 12);

    // Only this family reaches the styles, so changing a resource here changes every style that
    // passes fontFamily.
    fontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(m_2.a0(toTypedArray));

    final Font[] results = new Font[1];
    // Passes null where the manrope fonts pass an r_2 value, and 14 where they pass 12.
    results[0] = a.a_2.J(R.font.cupon_once_2, null, 14);

    secondaryFontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(m_2.a0(results));
    // Root of most styles, and the only create call passing TextStyles.platform() instead of null,
    // with v0 left at 0L. Its final 16252890 differs from the 16777176 of other create calls,
    // which set a v0 and no platform.
    textStyleC = TextStyles.create(
            AppColors.bodyText, 0L, r_2.g, fontFamily, 0L, 0, 0L, TextStyles.platform(), 16252890);
    textStyleD = TextStyles.create(AppColors.bodyText, 0L, r_2.i, fontFamily, 0L, 0, 0L, null, 16777178);
    // textStyleE is textStyleC with r_2.j instead of r_2.g. E and its copies must come after C,
    // because reading FontStyles.textStyleC before its assignment yields null.
    textStyleE = TextStyles.copy(FontStyles.textStyleC, 0L, 0L, r_2.j, null, 0L, 0L, null, null, 16777211);
    // Sets three arguments at once: y2.r_2.b first, then v0(28) and r_2.i. Its final 16777208
    // differs from the 16777213 of copies that set only v0.
    textStyleF = TextStyles.copy(FontStyles.textStyleC, y2.r_2.b, a.a_2.v0(28), r_2.i, null, 0L, 0L, null, null, 16777208);
    textStyleG = TextStyles.copy(FontStyles.textStyleE, 0L, a.a_2.v0(28), null, null, 0L, 0L, null, null, 16777213);
    // Create calls like this one set the color, v0, an r_2 value and fontFamily directly instead
    // of copying, so they do not follow later edits to textStyleC.
    textStyleH = TextStyles.create(AppColors.bodyText, a.a_2.v0(24), r_2.i, fontFamily, 0L, 0, 0L, null, 16777176);
    // Differs from textStyleH only by AppColors.headlineText and v0(28).
    textStyleI = TextStyles.create(AppColors.headlineText, a.a_2.v0(28), r_2.i, fontFamily, 0L, 0, 0L, null, 16777176);
    textStyleJ = TextStyles.copy(FontStyles.textStyleE, 0L, a.a_2.v0(24), null, null, 0L, 0L, null, null, 16777213);
    TextStyles.copy(FontStyles.textStyleC, 0L, a.a_2.v0(24), null, null, 0L, 0L, null, null, 16777213);
    // The source of titleTextStyle. textStyleL, beside it, is the r_2.g counterpart at the same
    // v0(18).
    textStyleK = TextStyles.copy(FontStyles.textStyleE, 0L, a.a_2.v0(18), null, null, 0L, 0L, null, null, 16777213);
    textStyleL = TextStyles.copy(FontStyles.textStyleC, 0L, a.a_2.v0(18), null, null, 0L, 0L, null, null, 16777213);
    textStyleM = TextStyles.copy(FontStyles.textStyleE, 0L, a.a_2.v0(16), null, null, 0L, 0L, null, null, 16777213);
    textStyleN = TextStyles.copy(FontStyles.textStyleC, 0L, a.a_2.v0(16), null, null, 0L, 0L, null, null, 16777213);
    // Matches textStyleN's v0(16) and r_2.g, but it is built on its own rather than from
    // textStyleC, so it has no platform argument.
    textStyleO = TextStyles.span(AppColors.bodyText, a.a_2.v0(16), r_2.g, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65496);
    textStyleP = TextStyles.copy(FontStyles.textStyleE, 0L, a.a_2.v0(14), null, null, 0L, 0L, null, null, 16777213);
    textStyleQ = TextStyles.copy(FontStyles.textStyleC, 0L, a.a_2.v0(14), null, null, 0L, 0L, null, null, 16777213);
    // Swaps in r_2.f, the value paired with manrope_light, at v0(14). Its final 16777209 differs
    // because a fourth argument is set as well.
    textStyleR = TextStyles.copy(FontStyles.textStyleC, 0L, a.a_2.v0(14), r_2.f, null, 0L, 0L, null, null, 16777209);
    textStyleS = TextStyles.copy(FontStyles.textStyleE, 0L, a.a_2.v0(12), null, null, 0L, 0L, null, null, 16777213);
    textStyleT = TextStyles.create(AppColors.bodyText, a.a_2.v0(12), r_2.i, fontFamily, 0L, 0, 0L, null, 16777176);
    textStyleU = TextStyles.copy(FontStyles.textStyleC, 0L, a.a_2.v0(12), null, null, 0L, 0L, null, null, 16777213);
    // textStyleV, W, X and Y repeat the arguments of L, N, Q and U. Each is its own field, so
    // editing the call for one leaves its twin as it is.
    textStyleV = TextStyles.copy(FontStyles.textStyleC, 0L, a.a_2.v0(18), null, null, 0L, 0L, null, null, 16777213);
    textStyleW = TextStyles.copy(FontStyles.textStyleC, 0L, a.a_2.v0(16), null, null, 0L, 0L, null, null, 16777213);
    textStyleX = TextStyles.copy(FontStyles.textStyleC, 0L, a.a_2.v0(14), null, null, 0L, 0L, null, null, 16777213);
    textStyleY = TextStyles.copy(FontStyles.textStyleC, 0L, a.a_2.v0(12), null, null, 0L, 0L, null, null, 16777213);
    textStyleZ = TextStyles.create(AppColors.bodyText, a.a_2.v0(16), r_2.i, fontFamily, 0L, 0, 0L, null, 16777176);
    // textStyleAA and AB use AppColors.primary. AB pairs v0(18) with r_2.o, the value paired with
    // manrope_bold.
    textStyleAA = TextStyles.create(AppColors.primary, a.a_2.v0(14), r_2.i, fontFamily, 0L, 0, 0L, null, 16777176);
    textStyleAB = TextStyles.create(AppColors.primary, a.a_2.v0(18), r_2.o, fontFamily, 0L, 0, 0L, null, 16777176);
    // The only field assigned a style in AppColors.captionText, at v0(15).
    textStyleAC = TextStyles.create(AppColors.captionText, a.a_2.v0(15), r_2.g, fontFamily, 0L, 0, 0L, null, 16777176);
    TextStyles.create(AppColors.captionText, 0L, r_2.g, null, 0L, 0, 0L, null, 16777210);
    // Sets a second value, v0(50), in the seventh position, hence the final 16646141. AE and AF
    // instead set v0(4) in the sixth position and end with 16777085.
    textStyleAD = TextStyles.copy(FontStyles.textStyleC, 0L, a.a_2.v0(42), null, null, 0L, a.a_2.v0(50), null, null, 16646141);
    textStyleAE = TextStyles.copy(FontStyles.textStyleE, 0L, a.a_2.v0(34), null, null, a.a_2.v0(4), 0L, null, null, 16777085);
    textStyleAF = TextStyles.copy(FontStyles.textStyleC, 0L, a.a_2.v0(24), null, null, a.a_2.v0(4), 0L, null, null, 16777085);
    textStyleAG = TextStyles.copy(FontStyles.textStyleC, 0L, a.a_2.v0(21), null, null, 0L, 0L, null, null, 16777213);
    textStyleAH = TextStyles.copy(FontStyles.textStyleC, 0L, a.a_2.v0(18), null, null, 0L, 0L, null, null, 16777213);
    // textStyleAI and textStyleAR copy textStyleD, which has r_2.i and no platform argument, so D
    // must be assigned before them.
    textStyleAI = TextStyles.copy(FontStyles.textStyleD, 0L, a.a_2.v0(14), null, null, 0L, 0L, null, null, 16777213);
    textStyleAJ = TextStyles.copy(FontStyles.textStyleE, 0L, a.a_2.v0(13), null, null, 0L, 0L, null, null, 16777213);
    textStyleAK = TextStyles.copy(FontStyles.textStyleE, 0L, a.a_2.v0(14), null, null, 0L, 0L, null, null, 16777213);
    TextStyles.create(AppColors.bodyText, a.a_2.v0(13), r_2.g, fontFamily, 0L, 0, 0L, null, 16777176);
    textStyleAL = TextStyles.create(AppColors.bodyText, a.a_2.v0(12), r_2.g, fontFamily, 0L, 0, 0L, null, 16777176);
    textStyleAM = TextStyles.create(AppColors.bodyText, a.a_2.v0(14), r_2.g, fontFamily, 0L, 0, 0L, null, 16777176);
    textStyleAN = TextStyles.create(AppColors.bodyText, a.a_2.v0(16), r_2.g, fontFamily, 0L, 0, 0L, null, 16777176);
    textStyleAO = TextStyles.create(AppColors.bodyText, a.a_2.v0(16), r_2.j, fontFamily, 0L, 0, 0L, null, 16777176);
    // Repeats textStyleAO's arguments as a separate field.
    textStyleAP = TextStyles.create(AppColors.bodyText, a.a_2.v0(16), r_2.j, fontFamily, 0L, 0, 0L, null, 16777176);
    textStyleAQ = TextStyles.create(AppColors.bodyText, a.a_2.v0(12), r_2.f, fontFamily, 0L, 0, 0L, null, 16777176);
    textStyleAR = TextStyles.copy(FontStyles.textStyleD, 0L, a.a_2.v0(16), null, null, 0L, 0L, null, null, 16777213);
    // These aliases assign existing objects rather than building new ones, so each must come after
    // its source. textStyleAmount and bodyTextStyle both hold textStyleX; labelStyle and
    // buttonLabel both hold textStyleM.
    textStyleAmount = FontStyles.textStyleX;
    labelStyle = FontStyles.textStyleM;
    prizeText = FontStyles.textStyleF;
    titleTextStyle = FontStyles.textStyleK;
    bodyTextStyle = FontStyles.textStyleX;
    // Holds textStyleS, textStyleE at v0(12), which carries E's r_2.j.
    badgeTextStyle = FontStyles.textStyleS;
    chipLabel = FontStyles.textStyleN;
    buttonLabel = FontStyles.textStyleM;
    // Comes last and copies textStyleY, textStyleC at v0(12), setting only the first argument to
    // AppColors.error. Its final 16777214 differs from 16777213 because the first argument, not
    // v0, is set.
    errorStyle = TextStyles.copy(FontStyles.textStyleY, AppColors.error, 0L, null, null, 0L, 0L, null, null, 16777214);
  }

  /**
   * Returns the object held in textStyleK, which is also titleTextStyle.
   */
  public static final TextStyle getTextStyleK() {
    return FontStyles.textStyleK;
  }

  /**
   * textStyleN is also chipLabel.
   */
  public static final TextStyle getTextStyleN() {
    return FontStyles.textStyleN;
  }

  /**
   * textStyleM is also labelStyle and buttonLabel.
   */
  public static final TextStyle getTextStyleM() {
    return FontStyles.textStyleM;
  }

  /**
   * textStyleQ has textStyleX's arguments but is a separate field, so it is not bodyTextStyle.
   */
  public static final TextStyle getTextStyleQ() {
    return FontStyles.textStyleQ;
  }

  /**
   * textStyleT is built by create, so it does not follow edits to textStyleC.
   */
  public static final TextStyle getTextStyleT() {
    return FontStyles.textStyleT;
  }

  /**
   * textStyleF is also prizeText.
   */
  public static final TextStyle getTextStyleF() {
    return FontStyles.textStyleF;
  }

  /**
   * errorStyle copies textStyleY, so edits to textStyleY's call reach errorStyle too.
   */
  public static final TextStyle getTextStyleY() {
    return FontStyles.textStyleY;
  }

}
