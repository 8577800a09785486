package com.zalteno.dorvenia.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class CompressFile {

    companion object{

    /**
     * used to compress image file using bitmap
     * @param file, source file
     * @param mContext, application context object
     * @param quality, compressed image quality, can be between 0-100
     * @param inSampleSize, scale ratio by which the image will be resized. eg inSampleSize=2, result image
     * will be half the size of original image
     */
    fun getCompressedImageFile(
        file: File,
        mContext: Context?,
        quality: Int,
        inSampleSize: Int
    ): File? {
        // Any failure returns null, including a stream the decoder cannot read, which the !! turns
        // into an exception.
        return try {

            val options = BitmapFactory.Options()
            // Decoding at 1/inSampleSize per side cuts memory before any rotation is applied.
            options.inSampleSize = inSampleSize


            //READING THE BITMAP FROM IMAGEPATH
            val inputStream = FileInputStream(file) //You can get an inputStream using any I/O API
            var bitmap = inputStream.use { BitmapFactory.decodeStream(it, null, options) }!!

                //Read orientation information from original file
                val exif = ExifInterface(file.absolutePath)
                // We have to match 3 cases here.
                when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)) {
                    // The decoded bitmap ignores EXIF orientation, so it is rotated here. Other
                    // orientation values, including flips and the default 0, leave it unchanged.
                    ExifInterface.ORIENTATION_ROTATE_90 -> bitmap =
                        rotateImage(bitmap, 90f)
                    ExifInterface.ORIENTATION_ROTATE_180 -> bitmap =
                        rotateImage(bitmap, 180f)
                    ExifInterface.ORIENTATION_ROTATE_270 -> bitmap =
                        rotateImage(bitmap, 270f)
                }
                inputStream.close()


                val directory: File? = mContext?.filesDir
                val actualimagefolder = File(directory, "compressed_insurance_images")
                if (!actualimagefolder.exists()) {
                    actualimagefolder.mkdir()
                }
                val success = if (!actualimagefolder.exists()) actualimagefolder.mkdir() else true
                if (success) {
                    val compressdirectores = File(actualimagefolder.absolutePath)
                    val compressedImageFile = File(compressdirectores, file.name)
                    // Output keeps the source file name, so a later source with the same name
                    // replaces it.
                    if (compressedImageFile.exists()) {
                        compressedImageFile.delete()
                    }

                    FileOutputStream(compressedImageFile).use { out ->
                    //check if file extension is png or jpg/jpeg, and then compress the file accordingly
                    if (getFileExt(file.name) == "png" || getFileExt(file.name) == "PNG") {
                        // PNG is lossless, so quality has no effect here.
                        bitmap.compress(Bitmap.CompressFormat.PNG, quality, out)
                    } else {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
                    }
                    }
                    return compressedImageFile
                }
                null
        } catch (e: java.lang.Exception) {
            null
        }
    }

    fun getFileExt(fileName: String): String {
        // Without a dot, lastIndexOf gives -1 and the whole name is returned. "a.tar.png" gives
        // "png".
        return fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length)
    }

    fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // Rotating by 90 or 270 swaps width and height. Filtering smooths the resampled pixels.
        return Bitmap.createBitmap(
            source, 0, 0, source.width, source.height,
            matrix, true
        )
    }
}
}
