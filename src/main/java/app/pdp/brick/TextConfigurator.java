/*
 * Stateless Kotlin configuration function, shared through INSTANCE, passed to
 * TextComponentPresets.createEmpty by the header brick; it returns Unit without changing anything.
 */
package app.pdp.brick;

import com.eldaza.component.foundational.text.TextComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextConfigurator implements Function1 {
    public static final TextConfigurator INSTANCE = new TextConfigurator();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Leaves the text view model at its defaults
        TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) obj;
        return Unit.INSTANCE;
    }
}
