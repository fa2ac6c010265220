package app.core.main.ui.home.dial

import android.graphics.Bitmap
import android.widget.ImageView
import com.dradanor.orunningplus.function.main.clockface.KCTDialAdapter
import com.valbelia.bluetooth.bean.CustomClockDialItem
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** The preview picture of a KCT dial, for the row of the adapter that shows it in imageView (none when it has no preview). */
class KctDialOnSubscribe<T : Bitmap>(
    private val item: CustomClockDialItem,
    private val adapter: KCTDialAdapter,
    private val imageView: ImageView
) : ObservableOnSubscribe<T> {

    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: ObservableEmitter<T>) {
        item.preview?.let { emitter.onNext(it as T) }
        emitter.onComplete()
    }
}
