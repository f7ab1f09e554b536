/*
 * Holds typed handles to a product card's views for data binding: two extended zones, a favorites
 * button, an image, review stars, a sale banner text and a price, plus a mutable model field.
 * Being abstract, it is instantiated only through a subclass, which passes the views through the
 * constructor; each handle is final and set once there.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent;
import com.eldaza.component.common.poc.ExtProductCardComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class ExtProductCardBinding extends ViewDataBinding {
  public final LinearLayout extendedBottomZone;

  public final LinearLayout extendedTopZone;

  public final FavoritesButtonComponent favoritesButton;

  public final ImageComponent productImage;

  public final ReviewStarsComponent rscProductCardReviews;

  public final TextComponent saleBanner;

  public final PriceComponent smallProductCardPrice;

  /**
   * No setter for this field is declared in this class.
   */
  public ExtProductCardComponent.ExtProductCardViewModel mViewModel;

  public ExtProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout extendedBottomZone, LinearLayout extendedTopZone,
      FavoritesButtonComponent favoritesButton, ImageComponent productImage,
      ReviewStarsComponent rscProductCardReviews, TextComponent saleBanner,
      PriceComponent smallProductCardPrice) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its table of observed local
    // fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.extendedBottomZone = extendedBottomZone;
    this.extendedTopZone = extendedTopZone;
    this.favoritesButton = favoritesButton;
    this.productImage = productImage;
    this.rscProductCardReviews = rscProductCardReviews;
    this.saleBanner = saleBanner;
    this.smallProductCardPrice = smallProductCardPrice;
  }
}
