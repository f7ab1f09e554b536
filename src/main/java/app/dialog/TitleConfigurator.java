/*
 * Singleton configurator passed to TextComponentPresets.createEmpty for MessageDialogFragment's
 * title; invoke casts its argument to TextViewModel, throwing for other types, and returns Unit.
 */
package app.dialog;

import com.eldaza.component.foundational.text.TextComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TitleConfigurator implements Function1 {

    public static final TitleConfigurator INSTANCE = new TitleConfigurator();

    // leaves the text view model unchanged
    @Override
    public final Object invoke(Object model) {
        TextComponent.TextViewModel viewModel = (TextComponent.TextViewModel) model;
        int noResId = MessageDialogFragment.NO_RES_ID;
        return Unit.INSTANCE;
    }
}
