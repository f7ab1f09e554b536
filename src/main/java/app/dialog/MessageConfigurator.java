/*
 * Singleton configurator passed to TextComponentPresets.createPrimary for ButtonDialogFragment's
 * message; invoke casts its argument to TextViewModel, throwing ClassCastException for other
 * types, and returns Unit.
 */
package app.dialog;

import com.eldaza.component.foundational.text.TextComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageConfigurator implements Function1 {

    public static final MessageConfigurator INSTANCE = new MessageConfigurator();

    // leaves the text view model unchanged
    @Override
    public final Object invoke(Object model) {
        TextComponent.TextViewModel viewModel = (TextComponent.TextViewModel) model;
        int unusedButton = ButtonDialogFragment.NEGATIVE_BUTTON_UNUSED;
        return Unit.INSTANCE;
    }
}
