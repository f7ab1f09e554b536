/*
 * Kotlin one-argument callback singleton for a text component that casts its argument to a text
 * view model and returns Unit, so an argument of any other type throws ClassCastException.
 */
package app.registry.fragment;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.registry.browse.collections.RegistryBrowseCollectionsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextComponentCallback implements Function1 {

    public static final TextComponentCallback INSTANCE = new TextComponentCallback();

    @Override
    public final Object invoke(Object obj) {
        TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) obj;
        int defaultValue = RegistryBrowseCollectionsFragment.DEFAULT_VALUE;
        return Unit.INSTANCE;
    }

}
