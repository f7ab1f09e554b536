/*
 * Abstract binding base for a horizontal product card with a review-star input. It stores the root
 * ConstraintLayout, an image container, the product image, the manufacturer and name text
 * components, the star input component, a separator and a spacer, plus the card view model. The
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding and
 * keeps every view as passed. ProductCardHorizontalWithInputBindingImpl resolves the views from
 * the layout and assigns mViewModel in setVariable.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.productcard.horizontal.withreviewstarinput.ProductCardHorizontalWithInputReviewStarComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.reviewstarsinput.ReviewStarsInputComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class ProductCardHorizontalWithInputBinding extends ViewDataBinding {
  public final FrameLayout imageContainer;

  public final ImageComponent ivProductCardImage;

  public final TextComponent manufacturer;

  public final TextComponent name;

  public final ConstraintLayout productCardWithReviewStarInput;

  public final ReviewStarsInputComponent reviewStarsInputComponentProdCard;

  /**
   * A plain View, not a component; the Impl binds no data to it, nor to imageContainer or space.
   */
  public final View separatorView;

  public final Space space;

  public ProductCardHorizontalWithInputReviewStarComponent.ProductCardHorizontalWithInputReviewStarViewModel mViewModel;

  public ProductCardHorizontalWithInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout imageContainer, ImageComponent ivProductCardImage,
      TextComponent manufacturer, TextComponent name, ConstraintLayout productCardWithReviewStarInput,
      ReviewStarsInputComponent reviewStarsInputComponentProdCard, View separatorView, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.ivProductCardImage = ivProductCardImage;
    this.manufacturer = manufacturer;
    this.name = name;
    this.productCardWithReviewStarInput = productCardWithReviewStarInput;
    this.reviewStarsInputComponentProdCard = reviewStarsInputComponentProdCard;
    this.separatorView = separatorView;
    this.space = space;
  }
}
