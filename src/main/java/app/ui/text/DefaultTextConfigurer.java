/*
 * Provides one shared configuration callback for text view model presets. It returns Unit and
 * changes nothing, for callers that must pass a configurer but want the preset's defaults.
 */
package app.ui.text;

import com.eldaza.component.foundational.text.TextComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DefaultTextConfigurer implements Function1 {

    public static final DefaultTextConfigurer INSTANCE = new DefaultTextConfigurer();

    // Leaves the preset view model unchanged.
    @Override
    public final Object invoke(Object preset) {
        TextComponent.TextViewModel viewModel = (TextComponent.TextViewModel) preset;
        int i = SpinnerEntryAdapter.DEFAULT_INDEX;
        return Unit.INSTANCE;
    }
}
