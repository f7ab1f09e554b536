package app.binding.productcard;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;

import app.brivetec.cards.LogoCardModel;

/**
 * Holds the brand logo card's logo view and its model, which LogoCardBinding binds.
 */
public abstract class BriveTecBinding2 extends ViewDataBinding {
    public final ImageComponent logoImage;
    public LogoCardModel mViewModel;

    public BriveTecBinding2(Object bindingComponent, View root, int localFieldCount, ImageComponent logoImage) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
    }
}
