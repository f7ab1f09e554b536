/*
 * Abstract base for a service provider binding. It holds four views as final public fields, taken
 * from its constructor arguments: a learn-more action text, a description text, a logo image and a
 * service provider text. It also holds a warranty details view model for a concrete subclass to
 * set and read; the base itself binds nothing and registers no listeners.
 */
package app.warranties.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.basket.ui.WarrantyDetailsViewModel;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class ServiceProviderBaseBinding extends ViewDataBinding {
    public final ActionTextComponent learnMoreActionText;
    public final TextComponent serviceProviderDesc;
    public final ImageComponent serviceProviderLogo;
    public final TextComponent serviceProviderText;
    public WarrantyDetailsViewModel mViewModel;

    public ServiceProviderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionTextComponent learnMoreActionText,
            TextComponent serviceProviderDesc, ImageComponent serviceProviderLogo, TextComponent serviceProviderText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.learnMoreActionText = learnMoreActionText;
        this.serviceProviderDesc = serviceProviderDesc;
        this.serviceProviderLogo = serviceProviderLogo;
        this.serviceProviderText = serviceProviderText;
    }
}
