/*
 * Abstract data-binding class for a product card details zone; it keeps final references to a
 * bottom container, manufacturer and product name texts, review stars and price views, plus the
 * DetailsZoneViewModel they display. A concrete subclass passes the located views to the
 * constructor, which forwards the binding component, root and observed-object count to
 * ViewDataBinding.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.productcard.horizontal.detailszone.DetailsZoneView;

import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class ProductCardBinding4 extends ViewDataBinding {
   public final LinearLayout extendedBottomZone;
   public final TextComponent manufacturerNameText;
   public final TextComponent nameText;
   public final ReviewStarsComponent rscProductCardReviews;
   public final PriceComponent smallProductCardPrice;
   /**
    * Holds null until a subclass assigns a view model.
    */
   public DetailsZoneView.DetailsZoneViewModel mViewModel;

   /**
    * localFieldCount is the number of observable objects the subclass will listen to.
    */
   public ProductCardBinding4(Object bindingComponent, View root, int localFieldCount, LinearLayout extendedBottomZone, TextComponent manufacturerNameText, TextComponent nameText, ReviewStarsComponent rscProductCardReviews, PriceComponent smallProductCardPrice) {
      super(bindingComponent, root, localFieldCount);
      this.extendedBottomZone = extendedBottomZone;
      this.manufacturerNameText = manufacturerNameText;
      this.nameText = nameText;
      this.rscProductCardReviews = rscProductCardReviews;
      this.smallProductCardPrice = smallProductCardPrice;
   }
}
