/*
 * Declares a card with title, body and disclosure text components and a button component, all
 * stored by the constructor. It also holds the CardActionBrick whose child view models feed them.
 */
package app.rewards.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import card.action.CardActionBrick;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class TitleBodyBinding extends ViewDataBinding {
    public final TextComponent body;

    public final ButtonComponent button;

    public final TextComponent disclosure;

    public final TextComponent title;

    public CardActionBrick mViewModel;

    /**
     * The components arrive in alphabetical field order: body, button, disclosure, title.
     */
    public TitleBodyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextComponent body, ButtonComponent button, TextComponent disclosure, TextComponent title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.button = button;
        this.disclosure = disclosure;
        this.title = title;
    }
}
