/*
 * Adapts a no-argument Kotlin function to an Android click listener, calling it on each click.
 */
package app.warranty.chip;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class LambdaClickListener implements View.OnClickListener {
    public final Function0 onClick;

    public LambdaClickListener(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View is not passed on, so one function can serve any view it is attached to.
        this.onClick.invoke();
    }
}
