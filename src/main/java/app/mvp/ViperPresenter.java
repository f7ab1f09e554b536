/*
 * Screens attach in onStart and detach in onStop; retained state calls destroy when cleared.
 */
package app.mvp;

public interface ViperPresenter<V extends BackNavigable, R extends ViperRouter> {
    void attachView(V v, R r);

    void destroy();

    void detachView();
}
