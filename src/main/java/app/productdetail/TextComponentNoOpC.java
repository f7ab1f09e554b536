/*
 * Discards the given TextComponent view model and returns Unit, giving a stateless shared INSTANCE
 * for places that need a text callback without behaviour.
 */
package app.productdetail;

import com.eldaza.component.foundational.text.TextComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextComponentNoOpC implements Function1<TextComponent.TextViewModel, Unit> {
    public static final TextComponentNoOpC INSTANCE = new TextComponentNoOpC();

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextComponent.TextViewModel textViewModel) {
        return Unit.INSTANCE;
    }
}
