package com.zalteno.dorvenia.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface

object ExifUtil {

    /**
     * Turns a bitmap decoded from the file at path upright, following the file's EXIF orientation.
     * Returns the bitmap unchanged when the file has no rotation, null for a null bitmap.
     */
    fun rotateBitmap(context: Context, path: String, bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) return null
        val degrees = try {
            when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        } catch (e: Exception) {
            0f
        }
        if (degrees == 0f) return bitmap
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
