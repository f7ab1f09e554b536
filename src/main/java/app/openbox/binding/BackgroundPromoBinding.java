/*
 * Abstract data-binding holder for a promo tile with a background image and a promo image; a
 * subclass maps the views, passes them in, and binds the public view model field.
 */
package app.openbox.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import obveza.viewmodel.PromoTileViewModel;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

public abstract class BackgroundPromoBinding extends ViewDataBinding {
  // views
  public final WFSimpleDraweeView backgroundImage;
  public final WFSimpleDraweeView promoImage;
  // variables
  public PromoTileViewModel mViewModel;

  /**
   * Both views arrive already found by the subclass, which picks them out of its mapped bindings
   * array.
   */
  public BackgroundPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
       WFSimpleDraweeView backgroundImage, WFSimpleDraweeView promoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.promoImage = promoImage;
  }
}
