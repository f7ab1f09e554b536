/*
 * Abstract binding for a color swatch item. It holds the swatch ImageComponent, plus the
 * visibility flag and ColorSwatchViewModel that the generated subclass applies to its views.
 */
package app.binding.productcard;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;

import app.brivetec.cards.ColorSwatchViewModel;

public abstract class ColorSwatchBinding extends ViewDataBinding {
    public final ImageComponent colorImageComponent;
    public boolean mIsVisible;
    public ColorSwatchViewModel mViewModel;

    /**
     * The subclass implements these setters: each marks its dirty bit and requests a rebind.
     */
    public abstract void setIsVisible(boolean z);

    public abstract void setViewModel(ColorSwatchViewModel colorSwatchViewModel);

    public ColorSwatchBinding(Object obj, View view, int i, ImageComponent imageComponent) {
        super(obj, view, i);
        this.colorImageComponent = imageComponent;
    }
}
