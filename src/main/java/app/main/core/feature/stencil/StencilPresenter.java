package app.main.core.feature.stencil;

/**
 * Drives the clock-face template screen once its views are set up.
 */
public interface StencilPresenter {
    void start();
}
