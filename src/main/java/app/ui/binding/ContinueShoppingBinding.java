/*
 * Holds the view handles and the nullable CreditCardMessageComponents model for a
 * continue-shopping message screen: three text components, a link, a call-us icon and a continue
 * button, each set once through the constructor. Subclasses implement setViewModel to bind the
 * model onto these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.creditcard.tracking.CreditCardMessageComponents;

public abstract class ContinueShoppingBinding extends ViewDataBinding {
    // variables
    @Nullable
    public CreditCardMessageComponents mViewModel;
    public final TextComponent body;
    public final ImageView callUsIcon;
    public final ButtonComponent continueShoppingBtn;
    public final TextComponent fullName;
    public final ActionTextComponent link;
    public final TextComponent subhead;

    /**
     * localFieldCount is handed to ViewDataBinding as the number of observable slots a subclass
     * may register. The view fields are final and never reassigned.
     */
    public ContinueShoppingBinding(Object bindingComponent, View root, int localFieldCount, TextComponent body, ImageView callUsIcon, ButtonComponent continueShoppingBtn, TextComponent fullName, ActionTextComponent link, TextComponent subhead) {
        super(bindingComponent, root, localFieldCount);
        this.body = body;
        this.callUsIcon = callUsIcon;
        this.continueShoppingBtn = continueShoppingBtn;
        this.fullName = fullName;
        this.link = link;
        this.subhead = subhead;
    }

    public abstract void setViewModel(@Nullable app.creditcard.tracking.CreditCardMessageComponents ViewModel);

}
