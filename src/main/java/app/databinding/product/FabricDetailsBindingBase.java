/*
 * Declares the fabric-detail layout's six bound views and the SwatchDetailsViewModel field that
 * the generated subclass reads in executeBindings. The constructor keeps the view references
 * passed in and hands localFieldCount to ViewDataBinding to size its observer slots.
 */
package app.databinding.product;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.evsarex.swatch.detail.SwatchDetailsViewModel;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class FabricDetailsBindingBase extends ViewDataBinding {
    public final TextComponent fabricCleaning;
    public final TextComponent fabricComposition;
    public final ImageComponent fabricDetailsImage;
    public final TextComponent fabricHeading;
    public final TextComponent fabricMaterial;
    public final TextComponent features;
    public SwatchDetailsViewModel mViewModel;

    public FabricDetailsBindingBase(Object bindingComponent, View root, int localFieldCount, TextComponent fabricCleaning, TextComponent fabricComposition, ImageComponent fabricDetailsImage, TextComponent fabricHeading, TextComponent fabricMaterial, TextComponent features) {
        super(bindingComponent, root, localFieldCount);
        this.fabricCleaning = fabricCleaning;
        this.fabricComposition = fabricComposition;
        this.fabricDetailsImage = fabricDetailsImage;
        this.fabricHeading = fabricHeading;
        this.fabricMaterial = fabricMaterial;
        this.features = features;
    }

    /**
     * Declared here so code holding the base type can attach a view model; the subclass registers
     * it for observation, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(SwatchDetailsViewModel ViewModel);
}
