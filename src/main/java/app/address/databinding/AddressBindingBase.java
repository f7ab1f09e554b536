/*
 * Abstract base for the address row binding. It holds the row's seven component views as final
 * fields, set once by its constructor, and the current AddressItemModel in a mutable field that
 * the subclass fills when the address variable is set. The local field count is handed to
 * ViewDataBinding, which uses it to size its slots for change listeners. The subclass therefore
 * has to pass the same count it uses for its registration ids.
 */
package app.address.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.address.list.item.AddressItemModel;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class AddressBindingBase extends ViewDataBinding {
    /**
     * Has no initializer, so it is null until the subclass assigns it. Each binding pass reads it
     * once.
     */
    public AddressItemModel mAddress;

    public final TextComponent address1;

    public final TextComponent address2;

    public final ConstraintLayout addressContent;

    public final TextComponent addressShipToName;

    public final ImageComponent checkMark;

    public final DividerComponent dividerComponent;

    public final ActionTextComponent edit;

    public AddressBindingBase(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextComponent address1,
            TextComponent address2,
            ConstraintLayout addressContent,
            TextComponent addressShipToName,
            ImageComponent checkMark,
            DividerComponent dividerComponent,
            ActionTextComponent edit) {
        // The superclass must be constructed before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.address1 = address1;
        this.address2 = address2;
        this.addressContent = addressContent;
        this.addressShipToName = addressShipToName;
        this.checkMark = checkMark;
        this.dividerComponent = dividerComponent;
        this.edit = edit;
    }
}
