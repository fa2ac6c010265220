package app.main.core.util;

import java.util.concurrent.TimeUnit;

import app.common.TaskHelper;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds a screen's pending work: tasks posted with a delay run on the main thread unless the screen
 * releases the holder first.
 */
public final class SubscriptionHolder {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void postDelayed(long delayMillis, TaskHelper.Task task) {
        disposables.add(Completable.timer(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(task::run));
    }

    /** Drops the tasks that have not run yet. */
    public void release() {
        disposables.clear();
    }
}
