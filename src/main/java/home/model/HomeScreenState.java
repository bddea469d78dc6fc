/*
 * A GameInfo subtype that adds nothing: its constructor passes all fifteen arguments to GameInfo
 * in the same order.
 */
package home.model;

import kotlinx.collections.immutable.ImmutableList;
import app.lottery.model.GameInfo;

public final class HomeScreenState extends GameInfo {
    public HomeScreenState(String str, String str2, String str3, String str4, String str5, String str6, String str7, ImmutableList combinationList, boolean z, String str8, float f, int i, String str9, String str10, String str11) {
        super(str, str2, str3, str4, str5, str6, str7, combinationList, z, str8, f, i, str9, str10, str11);
    }
}
