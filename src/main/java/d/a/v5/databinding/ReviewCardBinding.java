/*
 * Declares the view references and the view model field for the review card binding, and leaves
 * the binding logic to a subclass. The constructor receives each view already located and cast and
 * passes the observable slot count on to ViewDataBinding. The view fields are public and final, so
 * callers can reach the card's views directly.
 */
package d.a.v5.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent;
import com.eldaza.component.foundational.readmore.ReadMoreComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.ugc.uicomponent.reviewcardcomponent.ReviewCardComponent;

public abstract class ReviewCardBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setVariable and read at the start of each executeBindings pass; it
   * is null until a view model is set.
   */
  public ReviewCardComponent.ReviewCardDataViewModel mViewModel;
      public final ButtonComponent btnHelpfulReview;
      public final ReadMoreComponent comments;
      public final TextComponent date;
      public final CircleImageButtonComponent ivBadgeInfo;
      public final ProgressBar pbTranslation;
      public final ReviewStarsComponent ratingBar;
      public final TextComponent reviewHeadline;
      public final ActionTextComponent reviewTranslateBtn;
      public final TextComponent tvReviewerBadge;
      public final TextComponent tvReviewerDetails;
      public final TextComponent tvTranslationInfo;

  public ReviewCardBinding(Object bindingComponent, View view, int localFieldCount, ButtonComponent btnHelpfulReview, ReadMoreComponent comments, TextComponent date, CircleImageButtonComponent ivBadgeInfo, ProgressBar pbTranslation, ReviewStarsComponent ratingBar, TextComponent reviewHeadline, ActionTextComponent reviewTranslateBtn, TextComponent tvReviewerBadge, TextComponent tvReviewerDetails, TextComponent tvTranslationInfo) {
    // localFieldCount sets how many observable objects this binding can watch at once; the
    // subclass passes 11.
    super(bindingComponent, view, localFieldCount);
        this.btnHelpfulReview = btnHelpfulReview;
        this.comments = comments;
        this.date = date;
        this.ivBadgeInfo = ivBadgeInfo;
        this.pbTranslation = pbTranslation;
        this.ratingBar = ratingBar;
        this.reviewHeadline = reviewHeadline;
        this.reviewTranslateBtn = reviewTranslateBtn;
        this.tvReviewerBadge = tvReviewerBadge;
        this.tvReviewerDetails = tvReviewerDetails;
        this.tvTranslationInfo = tvTranslationInfo;
  }
}
