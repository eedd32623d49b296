/*
 * Text span that sets a size on the paint and applies a shader derived from shaderState. The
 * shader is computed by SwitchInvoker case 0, which yields null until shaderState holds a size
 * that is neither the sentinel nor empty. updateDrawState passes that value, possibly null, to
 * setShader.
 */
package app.ui4;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import app.geometry.Rect2;
import app.graphics.ShaderFactory;
import app.runtime.ComposeUtils;
import app.runtime.DerivedValue;
import app.runtime.FilterState;
import app.text.PaintExtensions;

public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance {
    public final ShaderFactory fontFamily;
    public final float fontSize;
    public final FilterState shaderState;
    public final DerivedValue shader;

    public ShaderTextStyle(ShaderFactory shaderFactory, float size) {
        this.fontFamily = shaderFactory;
        this.fontSize = size;
        // sentinel value meaning no size has been set yet
        this.shaderState = ComposeUtils.mutableStateOf(new Rect2(9205357640488583168L));
        this.shader = ComposeUtils.derivedStateOf(new SwitchInvoker(this, 0));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        PaintExtensions.apply(textPaint, this.fontSize);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
