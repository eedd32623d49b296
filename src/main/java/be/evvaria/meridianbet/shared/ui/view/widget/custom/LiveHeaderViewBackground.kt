/*
 * Fills the whole view with a gradient bitmap. The bitmap is decoded once in init, cropped to its
 * top 60 dp and painted through a clamped shader on each draw.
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

class LiveHeaderViewBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {
    private val paint = Paint()

    init {
        val shaderBitmap = BitmapFactory.decodeResource(resources, R.drawable.background_live_highlights_gradient)
        // Crops from the top-left corner at full width. Bitmap.createBitmap throws
        // IllegalArgumentException if the decoded bitmap is shorter than the requested height.
        val resizedBitmap = Bitmap.createBitmap(shaderBitmap, 0, 0, shaderBitmap.width, ViewUtils.dpToPx(context, 60f))

        // CLAMP repeats the edge pixels, so a view taller or wider than the crop shows its last
        // row or column stretched out to the bounds.
        val shader = BitmapShader(resizedBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = shader
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
