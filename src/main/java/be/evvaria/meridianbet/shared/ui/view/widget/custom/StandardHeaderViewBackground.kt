/*
 * Works like the live header background but with the standard gradient drawable. It is decoded
 * once, cropped to its top 60 dp and drawn across the whole view through a clamped shader.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import be.evvaria.meridianbet.common.R
import app.ui2.ViewUtils

class StandardHeaderViewBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {
    private val paint = Paint()

    init {
        val shaderBitmap = BitmapFactory.decodeResource(resources, R.drawable.background_highlights_gradient)
        // Crops from the top-left corner at full width. Bitmap.createBitmap throws
        // IllegalArgumentException if the decoded bitmap is shorter than the requested height.
        val resizedBitmap = Bitmap.createBitmap(shaderBitmap, 0, 0, shaderBitmap.width, ViewUtils.dpToPx(context, 60f))

        // CLAMP repeats the edge pixels, so a view taller or wider than the crop shows its last
        // row or column stretched to the bounds.
        val shader = BitmapShader(resizedBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = shader
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
