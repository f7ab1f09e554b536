/*
 * Click listener that hands a tap to a button's view model, passing along the ButtonComponent that
 * owns it. Model and component are fixed at construction; the tapped view argument is ignored.
 */
package app.loading;

import android.view.View;

import com.eldaza.component.foundational.button.ButtonComponent;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    public final ButtonComponent.ButtonViewModel $model;
    public final ButtonComponent this$0;

    public ButtonClickListener(ButtonComponent.ButtonViewModel buttonViewModel, ButtonComponent buttonComponent) {
        this.$model = buttonViewModel;
        this.this$0 = buttonComponent;
    }

    @Override
    public final void onClick(View view) {
        ButtonComponent.Companion companion = ButtonComponent.Companion;
        ButtonComponent.ButtonViewModel buttonViewModel = this.$model;
        // Both null checks run on each click, so a null model or component throws at tap time,
        // before onClick is called.
        Intrinsics.checkNotNullParameter(buttonViewModel, "$model");
        ButtonComponent buttonComponent = this.this$0;
        Intrinsics.checkNotNullParameter(buttonComponent, "this$0");
        buttonViewModel.onClick(buttonComponent);
    }
}
