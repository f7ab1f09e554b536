/*
 * Configurator passed to TextComponentPresets.createPrimary that leaves the view model unchanged.
 * ConfirmDialog reuses one shared static instance instead of allocating one per dialog.
 */
package app.dialog.confirm;

import com.eldaza.component.foundational.text.TextComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpTextConfigurator implements Function1<TextComponent.TextViewModel, Unit> {

    static final NoOpTextConfigurator instance = new NoOpTextConfigurator();

    @Override
    public final Unit invoke(TextComponent.TextViewModel textViewModel) {
        return Unit.INSTANCE;
    }
}
