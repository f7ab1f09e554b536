/*
 * Declares the views of a quantity picker, the decrease and increase buttons, the quantity text
 * and their container, plus the TextLinkViewModel that a subclass binds to them. The fields are
 * set once in the constructor and read by the subclass when it binds.
 */
package app.binding.product;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.pdp.carousel.TextLinkViewModel;

public abstract class QuantityPickerBinding extends ViewDataBinding {
  public final AppCompatImageButton productDecreaseQuantityButton;

  public final AppCompatImageButton productIncreaseQuantityButton;

  public final WFTextView productQuantityText;

  public final RelativeLayout quantityPicker;

  /**
   * Set by the subclass's setVariable and read on each binding pass.
   */
  public TextLinkViewModel mViewModel;

  /**
   * The views arrive already found, in field order; _localFieldCount is passed through to the base
   * class unchanged.
   */
  public QuantityPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton productDecreaseQuantityButton,
      AppCompatImageButton productIncreaseQuantityButton, WFTextView productQuantityText,
      RelativeLayout quantityPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productDecreaseQuantityButton = productDecreaseQuantityButton;
    this.productIncreaseQuantityButton = productIncreaseQuantityButton;
    this.productQuantityText = productQuantityText;
    this.quantityPicker = quantityPicker;
  }
}
