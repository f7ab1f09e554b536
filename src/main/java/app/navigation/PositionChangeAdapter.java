/*
 * Adapts a Kotlin one-argument function to PageChangeListener, forwarding the index of each
 * selected page.
 */
package app.navigation;

import app.feedback.alert.PageChangeListener;
import kotlin.jvm.functions.Function1;

public final class PositionChangeAdapter implements PageChangeListener {
    public final Function1 positionChangeListener;

    public PositionChangeAdapter(Function1 positionChangeListener) {
        this.positionChangeListener = positionChangeListener;
    }

    @Override
    public final void onPageSelected(int i) {
        Function1 positionChangeListener = this.positionChangeListener;
        // The int position is boxed into an Integer because Function1 takes only object arguments;
        // the function's result is discarded.
        positionChangeListener.invoke(Integer.valueOf(i));
    }
}
