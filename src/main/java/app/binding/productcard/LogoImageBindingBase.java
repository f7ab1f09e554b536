/*
 * Abstract base shared by both logo image bindings, holding the logo image component and the hero
 * view model that subclasses assign in setVariable and read in executeBindings.
 */
package app.binding.productcard;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;

import app.brivetec.cards.ImageHeroViewModel;

public abstract class LogoImageBindingBase extends ViewDataBinding {
    public final ImageComponent logoImage;
    public ImageHeroViewModel mViewModel;

    public LogoImageBindingBase(Object bindingComponent, View root, int localFieldCount, ImageComponent logoImage) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
    }

}
