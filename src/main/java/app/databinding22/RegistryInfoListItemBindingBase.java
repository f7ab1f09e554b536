/*
 * Declares the abstract data-binding base for a registry info list item. It holds final references
 * to the action, body, image and title views, plus a slot for the list-item view model. The
 * subclass supplies the views and performs every update.
 */
package app.databinding22;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.registryuicomponents.registryinfolistitem.RegistryInfoListItemComponent;

public abstract class RegistryInfoListItemBindingBase extends ViewDataBinding {

    public final ActionTextComponent registryListItemAction;

    public final TextComponent registryListItemBody;

    public final ImageComponent registryListItemImage;

    public final TextComponent registryListItemTitle;

    /**
     * Public and non-final. The subclass's setVariable assigns it and requests a rebind; a direct
     * assignment runs no code and raises no dirty bit.
     */
    public RegistryInfoListItemComponent.RegistryInfoListItemViewModel mViewModel;

    public RegistryInfoListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ActionTextComponent registryListItemAction, TextComponent registryListItemBody, ImageComponent registryListItemImage, TextComponent registryListItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.registryListItemAction = registryListItemAction;
        this.registryListItemBody = registryListItemBody;
        this.registryListItemImage = registryListItemImage;
        this.registryListItemTitle = registryListItemTitle;
    }

}
