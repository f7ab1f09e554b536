/*
 * Abstract binding for a find-registry card that holds the RegistryManageItem model plus the
 * card's button and header views, which a subclass supplies through the constructor once the
 * layout is mapped.
 */
package app.listcard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.lists.items.RegistryManageItem;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class FindRegistryCardBinding extends ViewDataBinding {
    /**
     * FindRegistryCardBindingImpl assigns this in setVariable and reads it in executeBindings.
     */
    public RegistryManageItem mViewModel;

    public final ButtonComponent listsRegistryFindFenveRa;
    public final WFTextView listsRegistryFindRegistryCardHeader;

    public FindRegistryCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonComponent listsRegistryFindFenveRa
        , WFTextView listsRegistryFindRegistryCardHeader
    ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.listsRegistryFindFenveRa = listsRegistryFindFenveRa;
        this.listsRegistryFindRegistryCardHeader = listsRegistryFindRegistryCardHeader;
    }
}
