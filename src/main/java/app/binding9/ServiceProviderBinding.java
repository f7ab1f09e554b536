/*
 * Abstract data-binding base for a service provider block. It holds the learn-more action text,
 * the description and provider text components, the logo image component, and the
 * ProtectionPlanLinkCard the block is bound from. The subclass passes in the mapped views, so each
 * view field is set once in the constructor.
 */
package app.binding9;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.relateditems.cards.ProtectionPlanLinkCard;

public abstract class ServiceProviderBinding extends ViewDataBinding {

    public ServiceProviderBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionTextComponent learnMoreActionText, TextComponent serviceProviderDesc, ImageComponent serviceProviderLogo, TextComponent serviceProviderText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.learnMoreActionText = learnMoreActionText;
        this.serviceProviderDesc = serviceProviderDesc;
        this.serviceProviderLogo = serviceProviderLogo;
        this.serviceProviderText = serviceProviderText;
    }

    /**
     * ServiceProviderBindingImpl.setVariable writes this field. While it is null, each component
     * view is given a null model.
     */
    public ProtectionPlanLinkCard mViewModel;

    public final ActionTextComponent learnMoreActionText;

    public final TextComponent serviceProviderDesc;

    public final ImageComponent serviceProviderLogo;

    public final TextComponent serviceProviderText;
}
