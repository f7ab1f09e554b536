/*
 * Abstract binding for a get-started registry card that holds the RegistryManageItem model plus
 * the card's button and header views, which a subclass passes to the constructor once the layout
 * is mapped.
 */
package app.listcard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.lists.items.RegistryManageItem;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class GetStartedCardBinding extends ViewDataBinding {
    /**
     * GetStartedCardBindingImpl writes this in setVariable and reads it in executeBindings.
     */
    public RegistryManageItem mViewModel;

    public final ButtonComponent listsRegistryGetStartedButton;
    public final WFTextView listsRegistryGetStartedCardHeader;

    public GetStartedCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonComponent listsRegistryGetStartedButton
        , WFTextView listsRegistryGetStartedCardHeader
    ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.listsRegistryGetStartedButton = listsRegistryGetStartedButton;
        this.listsRegistryGetStartedCardHeader = listsRegistryGetStartedCardHeader;
    }
}
