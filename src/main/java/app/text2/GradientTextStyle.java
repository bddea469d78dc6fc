/*
 * Text span that, whenever the paint is prepared for drawing, passes the span's alpha to j.b and
 * installs the shader taken from the shader field. That field is created from a g0_2 bound to this
 * span. The offset field starts from a fixed packed d_2 value.
 */
package app.text2;

import app.dispatch.g0_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import f2.i0_2;
import f2.n1_2;

import j4.j;

import x2.d_2;

import y2.o_2;

public final class GradientTextStyle extends CharacterStyle implements UpdateAppearance {
    public final o_2 brush;
    public final float alpha;
    public final n1_2 offset;
    public final i0_2 shader;

    public GradientTextStyle(o_2 brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.offset = f2.b_2.x(new d_2(9205357640488583168L));
        // brush and alpha are assigned before this line, so the g0_2 given this span already sees
        // them set.
        this.shader = f2.b_2.q(new g0_2(this, 17));
    }

    @Override  // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint paint) {
        j.b(paint, this.alpha);
        paint.setShader(((Shader)this.shader.getValue()));
    }
}
