/*
 * Adapts a Kotlin no-argument function into an Android click listener, so each click on the view
 * runs that function once.
 */
package app.brick.carousel;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {

    public final Function0 onActionClick;
    public ActionClickListener(Function0 onActionClick) {
         super();
        this.onActionClick = onActionClick;
    }

    @Override
    public final void onClick(View view) {
        Function0 action = this.onActionClick;
        action.invoke();
    }
}
