/*
 * Reads the current frame of an EGL surface back into a JPEG and releases the surface. A width or
 * height of -1 means the size is queried from EGL when pixels are read; releaseEgl sets both back
 * to -1 and releases the Android Surface only when it is owned.
 */
package app.gl

import android.graphics.Bitmap
import android.opengl.EGL14
import android.opengl.GLES20
import android.view.Surface
import egl.EglConstants
import egl.EglContextHandle
import egl.EglSurfaceHandle
import eglcore.EglCore
import eglcore.GlUtil
import gles.EglSurfaceBase
import java.io.ByteArrayOutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * eglSurface may be null at construction, but releaseEgl and writeJpeg cast it to a non-null
 * handle and fail if it is still null.
 */
class EglPixelReader(eglCore: EglCore, eglSurface: EglSurfaceHandle?) : EglSurfaceBase() {
    init {
        this.eglCore = eglCore
        this.eglSurface = eglSurface
        width = -1
        height = -1
    }

    /**
     * Only when ownsSurface is true does releaseEgl release and drop the Surface; otherwise its
     * owner keeps it.
     */
    var ownsSurface = false
    var surface: Surface? = null

    fun releaseEgl() {
        val c = eglCore as EglCore
        val s = eglSurface as EglSurfaceHandle
        EGL14.eglDestroySurface(c.display.handle, s.handle)
        eglSurface = EglConstants.noSurface
        width = -1
        height = -1
        if (ownsSurface) {
            surface?.release()
            surface = null
        }
    }

    /**
     * Throws unless this context and surface are current on the calling thread. Otherwise it reads
     * RGBA pixels and writes JPEG at quality 90.
     */
    fun writeJpeg(fileStream: ByteArrayOutputStream) {
        val compressFormat = Bitmap.CompressFormat.JPEG
        val c = eglCore as EglCore
        val s = eglSurface as EglSurfaceHandle
        if (c.context == EglContextHandle(EGL14.eglGetCurrentContext()) &&
            s == EglSurfaceHandle(EGL14.eglGetCurrentSurface(EglConstants.draw))
        ) {
            // Query the surface size when it was not set explicitly
            val width = if (this.width >= 0) this.width else {
                val values = IntArray(1)
                EGL14.eglQuerySurface(c.display.handle, (eglSurface as EglSurfaceHandle).handle, EglConstants.width, values, 0)
                values[0]
            }
            val height = if (this.height >= 0) this.height else {
                val values = IntArray(1)
                EGL14.eglQuerySurface(c.display.handle, (eglSurface as EglSurfaceHandle).handle, EglConstants.height, values, 0)
                values[0]
            }
            // Four bytes per RGBA pixel, so 640×480 needs 1,228,800 bytes.
            val readBuffer = ByteBuffer.allocateDirect(width * height * 4)
            readBuffer.order(ByteOrder.LITTLE_ENDIAN)
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, readBuffer)
            GlUtil.checkGlError("glReadPixels")
            (readBuffer as Buffer).rewind()
            val outputBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            outputBitmap.copyPixelsFromBuffer(readBuffer)
            outputBitmap.compress(compressFormat, 90, fileStream)
            // The bitmap is not returned, so its pixel memory is freed right after compressing.
            outputBitmap.recycle()
        } else {
            throw RuntimeException("Expected EGL context/surface is not current")
        }
    }
}
