/*
 * Holds a Guideline view that is both the binding's root and its only exposed view.
 */
package app.swatch.binding;

import androidx.constraintlayout.widget.Guideline;

public final class GuidelineBinding {
    private final Guideline rootView;

    public final Guideline guideline;

    public GuidelineBinding(Guideline rootView, Guideline guideline) {
        this.rootView = rootView;
        this.guideline = guideline;
    }
}
