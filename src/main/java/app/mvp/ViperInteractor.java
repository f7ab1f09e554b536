package app.mvp;

/**
 * A VIPER interactor: the view side of its presenter and router (ViperView), which also hears when its screen is
 * shown again (navigateBack).
 */
public interface ViperInteractor<P extends ViperPresenter, R extends ViperRouter> extends ViperView<P, R> {
    void navigateBack();
}
