package app.binding.productcard;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.brivetec.cards.LogoCardModel;

import com.eldaza.component.foundational.image.ImageComponent;

/**
 * Abstract binding base. logoImage is fixed at construction, while mViewModel is public and can be
 * reassigned.
 */
public abstract class LogoImageBindingBase extends ViewDataBinding {
    public LogoCardModel mViewModel;
    public final ImageComponent logoImage;

    public LogoImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageComponent logoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
    }
}
