/*
 * Shows an image from a URL in a fixed 80 by 160 dp box, with a height chosen from the image's
 * aspect ratio. The composable first has getImageDimensions load the bitmap through Glide on the
 * IO dispatcher and read its size. It renders the GlideImage only once that state holds a pair, so
 * nothing appears while loading or if the probe returns null.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.compose.GlideImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun ServiceImageGlide(serviceUrl: String?, contentDescription: String?) {
    // A null or empty URL renders nothing and starts no probe.
    if (serviceUrl.isNullOrEmpty()) return
    val dimensions = remember { mutableStateOf<Pair<Int, Int>?>(null) }
    val context = LocalContext.current


    // Obtener dimensiones de la imagen
    LaunchedEffect(serviceUrl) {
        // Keyed on serviceUrl, so a new URL restarts the probe; the earlier dimensions stay in
        // state until it assigns a result.
        dimensions.value = getImageDimensions(context, serviceUrl)
    }

    dimensions.value?.let { (width, height) ->
        // Lógica para ajustar altura basada en proporción
        val isVertical = height > width
        // A 300x600 image is vertical and gets 160 dp; a square or wide image gets 80 dp.
        val targetHeight = if (isVertical) 160 else 80

        // Contenedor principal
        Box(
            modifier = Modifier.size(80.dp, 160.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Usar directamente GlideImage sin configuración adicional
            GlideImage(
                model = serviceUrl,
                contentDescription = contentDescription,
                modifier = Modifier
                    .size(width = 80.dp, height = targetHeight.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.White),

            )
        }
    }
}

// Función para obtener dimensiones
suspend fun getImageDimensions(context: Context, url: String): Pair<Int, Int>? = withContext(
    Dispatchers.IO) {
    try {
        val futureTarget = Glide.with(context)
            .asBitmap()
            .load(url)
            .submit()

        try {
            // get() blocks this IO thread until the load ends; a failed load throws and the outer
            // catch returns null.
            val bitmap = futureTarget.get()
            Pair(bitmap.width, bitmap.height)
        } finally {
            // Clears the request after its size is read, whether get() succeeded or threw.
            Glide.with(context).clear(futureTarget)
        }
    } catch (e: Exception) {
        null
    }
}
