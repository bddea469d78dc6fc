package app.calvoro.ui

import androidx.compose.ui.graphics.Color
import es.valrelor.juegosonce.mobile.R

data class ProductToolbarModel(val imagePainter: Int,
                               val semanticProduct: Int,
                               val imageProduct: Int,
                               val backgroundColor: Color,
                               val line1: String,
                               val line2: String,
                               val isLine1Large: Boolean,
                               val titleId: Int) {

    /**
     * Uses the Calvoro header drawable, name string and icon, leaves line 1 at normal size,
     * and reuses the lottery name as the title.
     */
    constructor(line1: String, backgroundColor: Color, line2: String) : this(
        R.drawable.bg_header,
        R.string.lottery_calvoro,
        R.drawable.ic_calvoro,
        backgroundColor,
        line1,
        line2,
        false,
        R.string.lottery_calvoro
    )
}
