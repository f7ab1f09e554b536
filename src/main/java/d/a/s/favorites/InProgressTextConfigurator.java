/*
 * Shared configuration callback that ProductStatusViewModel.buildInProgressText passes to
 * TextComponentPresets.createSecondary; the label text is set on the result afterwards.
 */
package d.a.s.favorites;

import com.eldaza.component.foundational.text.TextComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InProgressTextConfigurator implements Function1<TextComponent.TextViewModel, Unit> {
    public static final InProgressTextConfigurator INSTANCE = new InProgressTextConfigurator();

    /** Leaves the preset's defaults unchanged. */
    @Override
    public final Unit invoke(TextComponent.TextViewModel textViewModel) {
        return Unit.INSTANCE;
    }
}
