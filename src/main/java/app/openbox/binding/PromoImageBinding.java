/*
 * Abstract data-binding holder for a layout with one promo image and a public PromoTileViewModel
 * field; a subclass such as PromoFrameBindingImpl supplies the mapped view and does the binding.
 */
package app.openbox.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import obveza.viewmodel.PromoTileViewModel;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

public abstract class PromoImageBinding extends ViewDataBinding {
  // views
  public final WFSimpleDraweeView promoImage;
  // variables
  public PromoTileViewModel mViewModel;

  public PromoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
       WFSimpleDraweeView promoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promoImage = promoImage;
  }
}
