package app.module.main.util

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit

/** Runs an action on the main thread after a delay. */
class LogWriter {
    fun schedule(delayMillis: Long, action: Action): Disposable =
        Completable.timer(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(action)
}
