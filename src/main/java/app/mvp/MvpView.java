/*
 * Empty marker type that bounds the view parameter of Presenter.
 */
package app.mvp;

public interface MvpView {
}
