package app.main.core.feature.stencil;

/**
 * Presenter of the clock-face template screen; it hands itself to its view. The screen shows its title only, so
 * start has nothing to load.
 */
public final class StencilPresenterImpl implements StencilPresenter {
    public final StencilView view;

    public StencilPresenterImpl(StencilView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }
}
