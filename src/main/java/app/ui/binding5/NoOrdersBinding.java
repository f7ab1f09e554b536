/*
 * Declares the views of an empty-orders layout, a continue-shopping button, an image and two
 * message text components, plus the NoOrdersCell model field, for a concrete binding to fill. The
 * constructor hands the root and observable slot count to ViewDataBinding and keeps each view in
 * its final field.
 */
package app.ui.binding5;

import android.view.View;

import app.myaccount.orderdetail.cells.NoOrdersCell;

public abstract class NoOrdersBinding extends androidx.databinding.ViewDataBinding {
    public final com.eldaza.component.foundational.button.ButtonComponent continueShopping;
    public final android.widget.ImageView noOrdersImage;
    public final com.eldaza.component.foundational.text.TextComponent primaryMessage;
    public final com.eldaza.component.foundational.text.TextComponent secondaryMessage;
    public NoOrdersCell mViewModel;


    public NoOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.eldaza.component.foundational.button.ButtonComponent continueShopping
        , android.widget.ImageView noOrdersImage
        , com.eldaza.component.foundational.text.TextComponent primaryMessage
        , com.eldaza.component.foundational.text.TextComponent secondaryMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueShopping = continueShopping;
        this.noOrdersImage = noOrdersImage;
        this.primaryMessage = primaryMessage;
        this.secondaryMessage = secondaryMessage;
    }
}
