package app.base;

/**
 * A screen's presenter: start() when the screen has built its views, onDestroy() / release() when it goes.
 * Each presenter overrides the ones it needs.
 */
public interface DevicePresenter {
    default void start() {
    }

    default void onDestroy() {
    }

    default void release() {
    }
}
