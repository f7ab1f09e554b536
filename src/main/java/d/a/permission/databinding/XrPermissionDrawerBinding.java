/*
 * Declares the abstract binding for a permission drawer layout: it holds final references to the
 * layout's five UI components (accept button, decline action text, description, image and title)
 * and the current primer view model, and leaves setViewModel to a subclass that pushes that
 * model's parts into those components.
 */
package d.a.permission.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.databinding13.XrPermissionPrimerViewModel;

public abstract class XrPermissionDrawerBinding extends ViewDataBinding {

    public final ButtonComponent xrPermissionDrawerAcceptButton;

    public final ActionTextComponent xrPermissionDrawerDeclineButton;

    public final TextComponent xrPermissionDrawerDescription;

    public final ImageComponent xrPermissionDrawerImage;

    public final TextComponent xrPermissionDrawerTitle;

    /**
     * Set through setViewModel and read when bindings run; it may be null, and then each component
     * is bound with a null sub-model.
     */
    public XrPermissionPrimerViewModel mViewModel;

    /**
     * rawBinding, rootView and localFieldCount go straight to ViewDataBinding; the five component
     * arguments are stored in the same order in the public fields.
     */
    public XrPermissionDrawerBinding(Object rawBinding, View rootView, int localFieldCount, ButtonComponent xrPermissionDrawerAcceptButton, ActionTextComponent xrPermissionDrawerDeclineButton, TextComponent xrPermissionDrawerDescription, ImageComponent xrPermissionDrawerImage, TextComponent xrPermissionDrawerTitle) {
        super(rawBinding, rootView, localFieldCount);
        this.xrPermissionDrawerAcceptButton = xrPermissionDrawerAcceptButton;
        this.xrPermissionDrawerDeclineButton = xrPermissionDrawerDeclineButton;
        this.xrPermissionDrawerDescription = xrPermissionDrawerDescription;
        this.xrPermissionDrawerImage = xrPermissionDrawerImage;
        this.xrPermissionDrawerTitle = xrPermissionDrawerTitle;
    }

    public abstract void setViewModel(XrPermissionPrimerViewModel viewModel);

}
