/*
 * Pairs attachView, which takes a view of type V bounded by MvpView, with a no-argument
 * detachView.
 */
package app.mvp;

public interface Presenter<V extends MvpView> {
    void attachView(V view);

    void detachView();
}
