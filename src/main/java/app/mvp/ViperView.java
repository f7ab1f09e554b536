package app.mvp;

/**
 * Lets a view receive its presenter and router through setters.
 */
public interface ViperView<P extends ViperPresenter, R extends ViperRouter> {
    /** Nothing to do by default; interactors that track back navigation override it. */
    default void onBackNavigation() {
    }

    void onViewDestroyed();

    void setPresenter(P p);

    void setRouter(R r);
}
