/*
 * Click listener that forwards a tap to the action-text view model, passing along the owning
 * component. Both objects are captured once at construction and are only read afterwards; the
 * tapped view argument is ignored.
 */
package actiontext.click;

import android.view.View;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;

import app.productcard.adapters.ComponentViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ActionTextClickListener implements View.OnClickListener {
    public final ComponentViewModel $viewModel;
    public final ActionTextComponent this$0;

    public ActionTextClickListener(ComponentViewModel componentViewModel, ActionTextComponent actionTextComponent) {
        this.$viewModel = componentViewModel;
        this.this$0 = actionTextComponent;
    }

    @Override
    public final void onClick(View view) {
        ActionTextComponent.Companion companion = ActionTextComponent.Companion;
        ComponentViewModel componentViewModel = this.$viewModel;
        // These Kotlin null checks run on every click, so a listener built with a null model or
        // component throws at tap time rather than at construction.
        Intrinsics.checkNotNullParameter(componentViewModel, "$viewModel");
        ActionTextComponent actionTextComponent = this.this$0;
        // Past this check the stored model is cast to ActionTextViewModel, so any other
        // ComponentViewModel subtype throws ClassCastException on click.
        Intrinsics.checkNotNullParameter(actionTextComponent, "this$0");
        ((ActionTextComponent.ActionTextViewModel) componentViewModel).onClick(actionTextComponent);
    }
}
