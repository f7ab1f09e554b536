/*
 * A Runnable that captures a text component, an item view model and a position, and when run binds
 * that item at that position on the component, so the bind can be deferred to whatever runs it.
 * The component is checked for null only when run, not when the updater is constructed.
 */
package app.component.foundational.text;

import com.eldaza.component.foundational.text.TextComponent;

import app.productcard.adapters.ComponentViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TextComponentUpdater implements Runnable {
    public final TextComponent this$0;
    public final ComponentViewModel $item;
    public final int $position;

    public TextComponentUpdater(TextComponent textComponent, ComponentViewModel componentViewModel, int position) {
        this.this$0 = textComponent;
        this.$item = componentViewModel;
        this.$position = position;
    }

    @Override
    public final void run() {
        TextComponent textComponent = this.this$0;
        ComponentViewModel componentViewModel = this.$item;
        int position = this.$position;
        Intrinsics.checkNotNullParameter(textComponent, "this$0");
        textComponent.bindViewModel(componentViewModel, position);
    }
}
