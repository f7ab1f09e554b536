/*
 * Declares the abstract data-binding base for a registry info card. It keeps final references to
 * the body text, image and title views, plus a slot for the card view model. A subclass supplies
 * the views and does all tracking and updating.
 */
package app.databinding22;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.registryuicomponents.registryinfocard.RegistryInfoCardComponent;

public abstract class RegistryInfoCardBindingBase extends ViewDataBinding {

    public final TextComponent registryInfoBody;

    public final ImageComponent registryInfoImage;

    public final TextComponent registryInfoTitle;

    /**
     * Public and non-final. The subclass's setVariable assigns it and raises the dirty bit that
     * makes the next pass read it.
     */
    public RegistryInfoCardComponent.RegistryInfoCardViewModel mViewModel;

    public RegistryInfoCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextComponent registryInfoBody, ImageComponent registryInfoImage, TextComponent registryInfoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.registryInfoBody = registryInfoBody;
        this.registryInfoImage = registryInfoImage;
        this.registryInfoTitle = registryInfoTitle;
    }

}
