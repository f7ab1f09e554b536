/*
 * Abstract data-binding base for the selectable horizontal product card: it holds final references
 * to the card's image, text, rating, price, action and selection views, plus the
 * SelectableCardViewModel they are bound from.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.selectablehorizontalproductcard.SelectableHorizontalProductCardComponent;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class SelectableProductCardBinding extends ViewDataBinding {
  public final ActionTextComponent callToActionText;

  public final TextComponent configuredOptionsText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View divider;

  public final TextComponent imageBadge;

  public final ImageView optionsThreeDots;

  public final PriceComponent price;

  public final ImageComponent productImage;

  public final TextComponent productName;

  public final ReviewStarsComponent reviewStars;

  public final Guideline rightGuideline;

  public final CircleImageButtonComponent selectedIndicator;

  /**
   * Public and mutable with no setter here; this class never reads or writes it, so it stays null
   * until something assigns it.
   */
  public SelectableHorizontalProductCardComponent.SelectableCardViewModel mViewModel;

  /**
   * Only stores each view reference and forwards the binding component, root and local field
   * count; callers must pass views in this exact parameter order, since several share a type and a
   * swap would still compile.
   */
  public SelectableProductCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionTextComponent callToActionText,
      TextComponent configuredOptionsText, View divider, TextComponent imageBadge,
      ImageView optionsThreeDots, PriceComponent price, ImageComponent productImage,
      TextComponent productName, ReviewStarsComponent reviewStars, Guideline rightGuideline,
      CircleImageButtonComponent selectedIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callToActionText = callToActionText;
    this.configuredOptionsText = configuredOptionsText;
    this.divider = divider;
    this.imageBadge = imageBadge;
    this.optionsThreeDots = optionsThreeDots;
    this.price = price;
    this.productImage = productImage;
    this.productName = productName;
    this.reviewStars = reviewStars;
    this.rightGuideline = rightGuideline;
    this.selectedIndicator = selectedIndicator;
  }
}
