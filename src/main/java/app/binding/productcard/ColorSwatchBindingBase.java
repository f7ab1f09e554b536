/*
 * Abstract data-binding base for the color swatch layout, holding the ImageComponent view given at
 * construction and the current ColorProductViewModel; ColorSwatchBinding2 implements setViewModel
 * to store the model and schedule a rebind.
 */
package app.binding.productcard;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;

import app.brivetec.cards.ColorProductViewModel;

public abstract class ColorSwatchBindingBase extends ViewDataBinding {
  public final ImageComponent colorProductImage;
  public ColorProductViewModel mViewModel;

  public ColorSwatchBindingBase(Object bindingComponent, View root0, int localFieldCount, ImageComponent colorProductImage) {
    super(bindingComponent, root0, localFieldCount);
    this.colorProductImage = colorProductImage;
  }
  public abstract void setViewModel(ColorProductViewModel viewModel);
}
