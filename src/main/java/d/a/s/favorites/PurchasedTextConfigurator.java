/*
 * Shared configuration callback that ProductStatusViewModel.buildPurchasedText passes to
 * TextComponentPresets.createTertiary; the purchase text is set on the result afterwards.
 */
package d.a.s.favorites;

import com.eldaza.component.foundational.text.TextComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PurchasedTextConfigurator implements Function1<TextComponent.TextViewModel, Unit> {
    public static final PurchasedTextConfigurator INSTANCE = new PurchasedTextConfigurator();

    /** Leaves the preset's defaults unchanged. */
    @Override
    public final Unit invoke(TextComponent.TextViewModel textViewModel) {
        return Unit.INSTANCE;
    }
}
