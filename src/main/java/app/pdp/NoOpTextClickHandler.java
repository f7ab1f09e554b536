/*
 * Kotlin callback that accepts a text component view model, does nothing with it and returns Unit.
 * The shared INSTANCE fits wherever a handler is required but no action is wanted.
 */
package app.pdp;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.pdp.PDPFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpTextClickHandler implements Function1 {
    public static final NoOpTextClickHandler INSTANCE = new NoOpTextClickHandler();

    @Override
    public final Object invoke(Object obj) {
        TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) obj;
        int i = PDPFragment.VIEW_CAROUSEL_HEADER_WAYDAY_FLASH_DEALS;
        return Unit.INSTANCE;
    }
}
