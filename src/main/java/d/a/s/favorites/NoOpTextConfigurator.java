/*
 * Shared configuration callback with the shape the text presets take, a Function1 on
 * TextComponent.TextViewModel returning Unit, for presets that need no adjustment.
 */
package d.a.s.favorites;

import com.eldaza.component.foundational.text.TextComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpTextConfigurator implements Function1<TextComponent.TextViewModel, Unit> {
    public static final NoOpTextConfigurator INSTANCE = new NoOpTextConfigurator();

    /** Leaves the preset's defaults unchanged. */
    @Override
    public final Unit invoke(TextComponent.TextViewModel textViewModel) {
        return Unit.INSTANCE;
    }
}
