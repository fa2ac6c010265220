package app.main.core.feature.stencil;

/**
 * The clock-face template screen, as its presenter sees it.
 */
public interface StencilView {
    void setPresenter(StencilPresenter presenter);
}
