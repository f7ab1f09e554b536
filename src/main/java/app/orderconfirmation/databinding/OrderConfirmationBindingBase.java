/*
 * Base data binding for the order confirmation screen. It holds the eight text components located
 * in the layout and the current view model, which the subclass assigns and binds to those
 * components.
 */
package app.orderconfirmation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import d.a.orderconfirmation.view.OrderConfirmationComponent;

public abstract class OrderConfirmationBindingBase extends ViewDataBinding {
    public final TextComponent address1;
    public final TextComponent address2;
    public final TextComponent address3;
    public final TextComponent emailAddress;
    public final TextComponent emailConfirmation;
    public final TextComponent headerText;
    public final TextComponent numberOfItemsShipped;
    /**
     * Not final and not set by the constructor, so it stays null until a view model is assigned
     * through the subclass's setVariable.
     */
    public OrderConfirmationComponent mViewModel;
    public final TextComponent orderId;

    /**
     * The int goes to ViewDataBinding as its count of local observable slots; the eight components
     * are stored in the same order as the fields are declared.
     */
    public OrderConfirmationBindingBase(Object obj, View view, int i, TextComponent textComponent, TextComponent textComponent2, TextComponent textComponent3, TextComponent textComponent4, TextComponent textComponent5, TextComponent textComponent6, TextComponent textComponent7, TextComponent textComponent8) {
        super(obj, view, i);
        this.address1 = textComponent;
        this.address2 = textComponent2;
        this.address3 = textComponent3;
        this.emailAddress = textComponent4;
        this.emailConfirmation = textComponent5;
        this.headerText = textComponent6;
        this.numberOfItemsShipped = textComponent7;
        this.orderId = textComponent8;
    }
}
