package app.product.header;

import com.eldaza.component.foundational.text.TextComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Text configuration that leaves the text view model as it is. */
public final class DefaultTextConfigurer implements Function1 {
    /**
     * Stateless, so this one shared instance serves every caller.
     */
    public static final DefaultTextConfigurer INSTANCE = new DefaultTextConfigurer();

    @Override
    public final Object invoke(Object model) {
        // The cast throws ClassCastException if anything but a text view model is passed in.
        TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) model;
        return Unit.INSTANCE;
    }
}
