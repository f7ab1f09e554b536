/*
 * Singleton configurator passed to TextComponentPresets.createPrimary for the permissions text;
 * invoke casts its argument to TextViewModel, which throws ClassCastException for any other type,
 * and returns Unit.
 */
package app.dialog;

import com.eldaza.component.foundational.text.TextComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionsTextConfigurator implements Function1 {

    public static final PermissionsTextConfigurator INSTANCE = new PermissionsTextConfigurator();

    // leaves the text view model unchanged
    @Override
    public final Object invoke(Object model) {
        TextComponent.TextViewModel viewModel = (TextComponent.TextViewModel) model;
        int noResId = PermissionsDialogFragment.NO_RES_ID;
        return Unit.INSTANCE;
    }
}
