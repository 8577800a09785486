// Stand-in for the phone's back camera behind CameraX (a host has none). The picture file that the
// system property "standin.camera" names is what the camera sees, held upright as the user holds the
// phone; each deliver() hands the ImageAnalysis's analyzer one frame of it on the analyzer's executor,
// as CameraX does for each camera frame: YUV_420_888 in the sensor's landscape orientation with
// rotationDegrees 90 (a phone held upright). No picture, no frame.
package standin.camera

import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.Executor

object StandInCamera {

    /** Gives [analysis]'s analyzer one frame of the picture; false when there is no picture or no analyzer. */
    fun deliver(analysis: ImageAnalysis): Boolean {
        val frame = frame() ?: return false
        val analyzer = field(analysis, "mSubscribedAnalyzer") as? ImageAnalysis.Analyzer ?: return false
        val executor = field(analysis, "mSubscribedAnalyzerExecutor") as? Executor ?: return false
        executor.execute { analyzer.analyze(frame) }
        return true
    }

    /** The picture as one camera frame, or null without a readable picture. */
    fun frame(): ImageProxy? {
        val file = System.getProperty("standin.camera")?.let { File(it) }?.takeIf { it.isFile } ?: return null
        val bytes = file.readBytes()
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        // The sensor frame is the upright picture turned a quarter counter-clockwise: h wide, w high.
        val y = ByteArray(w * h)
        for (py in 0 until h) for (px in 0 until w) {
            val c = pixels[py * w + px]
            val luma = (299 * (c shr 16 and 0xFF) + 587 * (c shr 8 and 0xFF) + 114 * (c and 0xFF)) / 1000
            y[(w - 1 - px) * h + py] = luma.toByte()
        }
        return Frame(h, w, y)
    }

    private fun field(target: Any, name: String): Any? {
        var cls: Class<*>? = target.javaClass
        while (cls != null) {
            try {
                return cls.getDeclaredField(name).apply { isAccessible = true }.get(target)
            } catch (e: NoSuchFieldException) {
                cls = cls.superclass
            }
        }
        return null
    }

    private class Plane(private val data: ByteBuffer, private val rowStride: Int) : Image.Plane(), ImageProxy.PlaneProxy {
        override fun getRowStride() = rowStride
        override fun getPixelStride() = 1
        override fun getBuffer(): ByteBuffer = data.duplicate()
    }

    private class Frame(private val width: Int, private val height: Int, luminance: ByteArray) : ImageProxy {
        private val timestamp = System.nanoTime()
        private val chroma = ByteArray((width / 2) * (height / 2)) { 128.toByte() }
        private val planes = arrayOf(
            Plane(ByteBuffer.wrap(luminance), width),
            Plane(ByteBuffer.wrap(chroma), width / 2),
            Plane(ByteBuffer.wrap(chroma), width / 2),
        )
        private var crop = Rect(0, 0, width, height)
        private val image = object : Image() {
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = this@Frame.width
            override fun getHeight() = this@Frame.height
            override fun getTimestamp(): Long = timestamp
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes(): Array<Image.Plane> = arrayOf(*this@Frame.planes)
            override fun close() {}
        }
        private val info = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp(): Long = timestamp
            override fun getRotationDegrees() = 90
            override fun populateExifData(exifBuilder: ExifData.Builder) {
                exifBuilder.setOrientationDegrees(90)
            }
        }

        override fun close() {}
        override fun getCropRect() = crop
        override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, width, height) }
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getHeight() = height
        override fun getWidth() = width
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(*planes)
        override fun getImageInfo(): ImageInfo = info
        override fun getImage(): Image = image
    }
}
