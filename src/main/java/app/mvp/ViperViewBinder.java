/*
 * Single-method contract that binds a given ViperView.
 */
package app.mvp;

public interface ViperViewBinder<I extends ViperView> {
    void bindView(I i);
}
