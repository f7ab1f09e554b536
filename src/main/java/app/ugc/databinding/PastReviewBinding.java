/*
 * Abstract data-binding base for a past-review card. It holds final references to the card's
 * views, a mutable view-model field and a static inflate helper. Subclasses receive the views
 * through the constructor and must implement setViewModel. inflate goes through DataBindingUtil,
 * which returns whichever concrete binding the app's mapper produces for the layout id.
 */
package app.ugc.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.review.pastcard.PastReviewCardViewModel;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class PastReviewBinding extends ViewDataBinding {
  /**
   * A blank final, assigned 0 once in the static block below. It is therefore not a compile-time
   * constant, and reads go through the field.
   */
  public static final int includeIndex;
  
  public final View bottomFiller;
  
  public final DividerComponent divider;
  
  public final ImageView ivLinkCardArrowIcon;
  
  public final ButtonComponent pastReviewActionBtn;
  
  public final TextComponent pastReviewHelpfulCount;
  
  public final ImageComponent pastReviewImageView;
  
  public final TextComponent pastReviewProductName;
  
  public final ReviewStarsComponent pastReviewStars;
  
  public final TextComponent pastReviewSubmissionText;
  
  public final Guideline verticalGuideline;
  /**
   * The constructor leaves this unassigned, so it is null until something sets it.
   */
  public PastReviewCardViewModel mViewModel;

  static {
    includeIndex = 0x0;
  }

  /**
   * Only stores each view reference. The superclass gets the binding component, the root and the
   * count of observed local fields.
   */
  public PastReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View bottomFiller, DividerComponent divider, ImageView ivLinkCardArrowIcon,
      ButtonComponent pastReviewActionBtn, TextComponent pastReviewHelpfulCount,
      ImageComponent pastReviewImageView, TextComponent pastReviewProductName,
      ReviewStarsComponent pastReviewStars, TextComponent pastReviewSubmissionText,
      Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFiller = bottomFiller;
    this.divider = divider;
    this.ivLinkCardArrowIcon = ivLinkCardArrowIcon;
    this.pastReviewActionBtn = pastReviewActionBtn;
    this.pastReviewHelpfulCount = pastReviewHelpfulCount;
    this.pastReviewImageView = pastReviewImageView;
    this.pastReviewProductName = pastReviewProductName;
    this.pastReviewStars = pastReviewStars;
    this.pastReviewSubmissionText = pastReviewSubmissionText;
    this.verticalGuideline = verticalGuideline;
  }
  
  public abstract void setViewModel(PastReviewCardViewModel viewModel);

    /** Inflates the ugc_past_purchase_card layout and binds it through the app's data binder mapper. */
    public static PastReviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic return of DataBindingUtil.inflate is inferred as PastReviewBinding. If the
        // mapper yields another binding type for this layout id, the implicit cast throws
        // ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.resources2.UgcLayoutResources.ugc_past_purchase_card, root, attachToRoot);
    }
}
