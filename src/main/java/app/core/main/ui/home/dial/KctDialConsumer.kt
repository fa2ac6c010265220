package app.core.main.ui.home.dial

import android.graphics.Bitmap
import android.widget.ImageView
import com.dradanor.orunningplus.function.main.clockface.KCTDialAdapter
import io.reactivex.functions.Consumer

/** Shows a KCT dial's preview picture in the row's image view. */
class KctDialConsumer(private val adapter: KCTDialAdapter, private val imageView: ImageView) : Consumer<Bitmap> {
    override fun accept(preview: Bitmap) {
        imageView.setImageBitmap(preview)
    }
}
