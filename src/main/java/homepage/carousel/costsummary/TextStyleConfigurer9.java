package homepage.carousel.costsummary;

import com.eldaza.component.foundational.text.TextComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Casts its argument to TextComponent.TextViewModel and returns Unit. Any other type throws
 * ClassCastException.
 */
public final class TextStyleConfigurer9 implements Function1 {
    public static final TextStyleConfigurer9 INSTANCE = new TextStyleConfigurer9();

    @Override
    public final Object invoke(Object textViewModel) {
        final TextComponent.TextViewModel textViewModel2 = (TextComponent.TextViewModel) textViewModel;
        return Unit.INSTANCE;
    }
}
