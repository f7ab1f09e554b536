/*
 * Abstract data-binding holder for a banner layout, a card and an image inside it, with a public
 * BannerViewModel field that a subclass reads when binding.
 */
package app.openbox.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import obveza.viewmodel.BannerViewModel;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

public abstract class BannerBinding extends ViewDataBinding {
  // views
  public final CardView bannerCard;
  public final WFSimpleDraweeView bannerImage;
  // variables
  public BannerViewModel mViewModel;

  public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
       CardView bannerCard,
       WFSimpleDraweeView bannerImage) {
    // The subclass passes one local field slot, used to observe the banner view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCard = bannerCard;
    this.bannerImage = bannerImage;
  }
}
