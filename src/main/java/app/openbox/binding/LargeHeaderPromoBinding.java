/*
 * Abstract data-binding holder for a large header promo layout with one image view and a public
 * PromoTileViewModel field read by the subclass.
 */
package app.openbox.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import obveza.viewmodel.PromoTileViewModel;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

public abstract class LargeHeaderPromoBinding extends ViewDataBinding {
  // views
  public final WFSimpleDraweeView largeHeaderPromoImage;
  // variables
  public PromoTileViewModel mViewModel;

  public LargeHeaderPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
       WFSimpleDraweeView largeHeaderPromoImage) {
    // The single view is passed in after the subclass has mapped it.
    super(_bindingComponent, _root, _localFieldCount);
    this.largeHeaderPromoImage = largeHeaderPromoImage;
  }
}
