package ui.theme;

import ui.theme.packed.AppColors;

import app.codec.f0_2;
import app.codec.n0_2;
import app.codec.x_2;

import es.valrelor.juegosonce.mobile.R;

import f4.l_2;
import f4.r_2;
import f4.v_2;

import hj.m_2;

public abstract class FontStyles {
  public static final l_2 fontFamily;
  public static final l_2 secondaryFontFamily;
  public static final n0_2 textStyleC;
  public static final n0_2 textStyleD;
  public static final n0_2 textStyleE;
  public static final n0_2 textStyleF;
  public static final n0_2 textStyleG;
  public static final n0_2 textStyleH;
  public static final n0_2 textStyleI;
  public static final n0_2 textStyleJ;
  public static final n0_2 textStyleK;
  public static final n0_2 textStyleL;
  public static final n0_2 textStyleM;
  public static final n0_2 textStyleN;
  public static final f0_2 textStyleO;
  public static final n0_2 textStyleP;
  public static final n0_2 textStyleQ;
  public static final n0_2 textStyleR;
  public static final n0_2 textStyleS;
  public static final n0_2 textStyleT;
  public static final n0_2 textStyleU;
  public static final n0_2 textStyleV;
  public static final n0_2 textStyleW;
  public static final n0_2 textStyleX;
  public static final n0_2 textStyleY;
  public static final n0_2 textStyleZ;
  public static final n0_2 textStyleAA;
  public static final n0_2 textStyleAB;
  public static final n0_2 textStyleAC;
  public static final n0_2 textStyleAD;
  public static final n0_2 textStyleAE;
  public static final n0_2 textStyleAF;
  public static final n0_2 textStyleAG;
  public static final n0_2 textStyleAH;
  public static final n0_2 textStyleAI;
  public static final n0_2 textStyleAJ;
  public static final n0_2 textStyleAK;
  public static final n0_2 textStyleAL;
  public static final n0_2 textStyleAM;
  public static final n0_2 textStyleAN;
  public static final n0_2 textStyleAO;
  public static final n0_2 textStyleAP;
  public static final n0_2 textStyleAQ;
  public static final n0_2 textStyleAR;

  static {
    // Five weights of the main family, light through bold; each entry pairs a font resource with a
    // weight.
    final v_2[] toTypedArray = new v_2[5];
    toTypedArray[0] = a.a_2.J(R.font.manrope_light, r_2.f, 12);
    toTypedArray[1] = a.a_2.J(R.font.manrope_regular, r_2.g, 12);
    toTypedArray[2] = a.a_2.J(R.font.manrope_medium, r_2.i, 12);
    toTypedArray[3] = a.a_2.J(R.font.manrope_semibold, r_2.j, 12);
    toTypedArray[4] = a.a_2.J(R.font.manrope_bold, r_2.o, 12);

    // All five weights form one family so styles pick a face by weight alone.
    fontFamily = new l_2(m_2.a0(toTypedArray));

    final v_2[] results = new v_2[1];
    // The secondary family has one face with no weight given.
    results[0] = a.a_2.J(R.font.cupon_once_2, null, 14);

    secondaryFontFamily = new l_2(m_2.a0(results));
    // textStyleC is the base style: body color, regular weight, main family; many styles below
    // derive from it.
    textStyleC = new n0_2(
            AppColors.bodyText, 0L, r_2.g, fontFamily, 0L, 0, 0L, new x_2(), 16252890);
    textStyleD = new n0_2(AppColors.bodyText, 0L, r_2.i, fontFamily, 0L, 0, 0L, null, 16777178);
    // textStyleE is textStyleC with the weight from r_2.j; the E-based styles inherit that weight.
    textStyleE = n0_2.a(FontStyles.textStyleC, 0L, 0L, r_2.j, null, 0L, 0L, null, null, 16777211);
    // Color, size 28 and weight are overridden, so the mask differs from the size-only copies.
    textStyleF = n0_2.a(FontStyles.textStyleC, y2.r_2.b, a.a_2.v0(28), r_2.i, null, 0L, 0L, null, null, 16777208);
    // Size-only copies use mask 16777213, which leaves every field except size from the base
    // style.
    textStyleG = n0_2.a(FontStyles.textStyleE, 0L, a.a_2.v0(28), null, null, 0L, 0L, null, null, 16777213);
    textStyleH = new n0_2(AppColors.bodyText, a.a_2.v0(24), r_2.i, fontFamily, 0L, 0, 0L, null, 16777176);
    textStyleI = new n0_2(AppColors.headlineText, a.a_2.v0(28), r_2.i, fontFamily, 0L, 0, 0L, null, 16777176);
    textStyleJ = n0_2.a(FontStyles.textStyleE, 0L, a.a_2.v0(24), null, null, 0L, 0L, null, null, 16777213);
    // This style is built and then dropped, so it has no effect.
    n0_2.a(FontStyles.textStyleC, 0L, a.a_2.v0(24), null, null, 0L, 0L, null, null, 16777213);
    textStyleK = n0_2.a(FontStyles.textStyleE, 0L, a.a_2.v0(18), null, null, 0L, 0L, null, null, 16777213);
    textStyleL = n0_2.a(FontStyles.textStyleC, 0L, a.a_2.v0(18), null, null, 0L, 0L, null, null, 16777213);
    textStyleM = n0_2.a(FontStyles.textStyleE, 0L, a.a_2.v0(16), null, null, 0L, 0L, null, null, 16777213);
    textStyleN = n0_2.a(FontStyles.textStyleC, 0L, a.a_2.v0(16), null, null, 0L, 0L, null, null, 16777213);
    // Built with f0_2 rather than n0_2, with its own argument list and mask.
    textStyleO = new f0_2(AppColors.bodyText, a.a_2.v0(16), r_2.g, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65496);
    textStyleP = n0_2.a(FontStyles.textStyleE, 0L, a.a_2.v0(14), null, null, 0L, 0L, null, null, 16777213);
    textStyleQ = n0_2.a(FontStyles.textStyleC, 0L, a.a_2.v0(14), null, null, 0L, 0L, null, null, 16777213);
    textStyleR = n0_2.a(FontStyles.textStyleC, 0L, a.a_2.v0(14), r_2.f, null, 0L, 0L, null, null, 16777209);
    textStyleS = n0_2.a(FontStyles.textStyleE, 0L, a.a_2.v0(12), null, null, 0L, 0L, null, null, 16777213);
    textStyleT = new n0_2(AppColors.bodyText, a.a_2.v0(12), r_2.i, fontFamily, 0L, 0, 0L, null, 16777176);
    textStyleU = n0_2.a(FontStyles.textStyleC, 0L, a.a_2.v0(12), null, null, 0L, 0L, null, null, 16777213);
    textStyleV = n0_2.a(FontStyles.textStyleC, 0L, a.a_2.v0(18), null, null, 0L, 0L, null, null, 16777213);
    textStyleW = n0_2.a(FontStyles.textStyleC, 0L, a.a_2.v0(16), null, null, 0L, 0L, null, null, 16777213);
    textStyleX = n0_2.a(FontStyles.textStyleC, 0L, a.a_2.v0(14), null, null, 0L, 0L, null, null, 16777213);
    textStyleY = n0_2.a(FontStyles.textStyleC, 0L, a.a_2.v0(12), null, null, 0L, 0L, null, null, 16777213);
    textStyleZ = new n0_2(AppColors.bodyText, a.a_2.v0(16), r_2.i, fontFamily, 0L, 0, 0L, null, 16777176);
    textStyleAA = new n0_2(AppColors.primary, a.a_2.v0(14), r_2.i, fontFamily, 0L, 0, 0L, null, 16777176);
    textStyleAB = new n0_2(AppColors.primary, a.a_2.v0(18), r_2.o, fontFamily, 0L, 0, 0L, null, 16777176);
    textStyleAC = new n0_2(AppColors.captionText, a.a_2.v0(15), r_2.g, fontFamily, 0L, 0, 0L, null, 16777176);
    // Built and not stored, so it has no effect.
    new n0_2(AppColors.captionText, 0L, r_2.g, null, 0L, 0, 0L, null, 16777210);
    // Size 42 with a separate line-related value 50; the wider mask leaves both fields set.
    textStyleAD = n0_2.a(FontStyles.textStyleC, 0L, a.a_2.v0(42), null, null, 0L, a.a_2.v0(50), null, null, 16646141);
    // Mask 16777085 also keeps the value 4 in the letter-spacing position along with size.
    textStyleAE = n0_2.a(FontStyles.textStyleE, 0L, a.a_2.v0(34), null, null, a.a_2.v0(4), 0L, null, null, 16777085);
    textStyleAF = n0_2.a(FontStyles.textStyleC, 0L, a.a_2.v0(24), null, null, a.a_2.v0(4), 0L, null, null, 16777085);
    textStyleAG = n0_2.a(FontStyles.textStyleC, 0L, a.a_2.v0(21), null, null, 0L, 0L, null, null, 16777213);
    textStyleAH = n0_2.a(FontStyles.textStyleC, 0L, a.a_2.v0(18), null, null, 0L, 0L, null, null, 16777213);
    textStyleAI = n0_2.a(FontStyles.textStyleD, 0L, a.a_2.v0(14), null, null, 0L, 0L, null, null, 16777213);
    textStyleAJ = n0_2.a(FontStyles.textStyleE, 0L, a.a_2.v0(13), null, null, 0L, 0L, null, null, 16777213);
    textStyleAK = n0_2.a(FontStyles.textStyleE, 0L, a.a_2.v0(14), null, null, 0L, 0L, null, null, 16777213);
    // Built and not stored, so it has no effect.
    new n0_2(AppColors.bodyText, a.a_2.v0(13), r_2.g, fontFamily, 0L, 0, 0L, null, 16777176);
    textStyleAL = new n0_2(AppColors.bodyText, a.a_2.v0(12), r_2.g, fontFamily, 0L, 0, 0L, null, 16777176);
    textStyleAM = new n0_2(AppColors.bodyText, a.a_2.v0(14), r_2.g, fontFamily, 0L, 0, 0L, null, 16777176);
    textStyleAN = new n0_2(AppColors.bodyText, a.a_2.v0(16), r_2.g, fontFamily, 0L, 0, 0L, null, 16777176);
    // textStyleAO and textStyleAP are built from the same arguments.
    textStyleAO = new n0_2(AppColors.bodyText, a.a_2.v0(16), r_2.j, fontFamily, 0L, 0, 0L, null, 16777176);
    textStyleAP = new n0_2(AppColors.bodyText, a.a_2.v0(16), r_2.j, fontFamily, 0L, 0, 0L, null, 16777176);
    textStyleAQ = new n0_2(AppColors.bodyText, a.a_2.v0(12), r_2.f, fontFamily, 0L, 0, 0L, null, 16777176);
    // textStyleAR derives from textStyleD, so it keeps that style's weight and changes only the
    // size to 16.
    textStyleAR = n0_2.a(FontStyles.textStyleD, 0L, a.a_2.v0(16), null, null, 0L, 0L, null, null, 16777213);
  }

  /**
   * Accessors return the shared instances built at class load.
   */
  public static final n0_2 getTextStyleK() {
    return FontStyles.textStyleK;
  }

  public static final n0_2 getTextStyleN() {
    return FontStyles.textStyleN;
  }

  public static final n0_2 getTextStyleM() {
    return FontStyles.textStyleM;
  }

  public static final n0_2 getTextStyleQ() {
    return FontStyles.textStyleQ;
  }

  public static final n0_2 getTextStyleT() {
    return FontStyles.textStyleT;
  }

  public static final n0_2 getTextStyleF() {
    return FontStyles.textStyleF;
  }

  public static final n0_2 getTextStyleY() {
    return FontStyles.textStyleY;
  }

}
