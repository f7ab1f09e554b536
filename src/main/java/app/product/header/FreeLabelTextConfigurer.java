package app.product.header;

import com.eldaza.component.foundational.text.TextComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Text configuration that leaves the text view model as it is. */
public final class FreeLabelTextConfigurer implements Function1 {
    public static final FreeLabelTextConfigurer INSTANCE = new FreeLabelTextConfigurer();

    @Override
    public final Object invoke(Object model) {
        // The cast throws ClassCastException if anything but a text view model is passed in.
        TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) model;
        return Unit.INSTANCE;
    }
}
