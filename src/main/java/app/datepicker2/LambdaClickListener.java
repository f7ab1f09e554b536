package app.datepicker2;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Delegates a one parameter lambda to the {@link View.OnClickListener#onClick(View)} method
 */
public final class LambdaClickListener implements View.OnClickListener {
    public final Function1 callback;

    public LambdaClickListener(Function1 callback) {

        this.callback = callback;
    }
    @Override
    public final void onClick(View view) {
        // The callback's return value is ignored. A null callback fails here on first click, not
        // when constructed.
        callback.invoke(view);
    }

}
