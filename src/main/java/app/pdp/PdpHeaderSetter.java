/*
 * Turns a list-item view model into a header. Given a DefaultViewModel, it sets the stored title
 * as primary text and sends item clicks to the stored view model's onReviewLinkClicked.
 */
package app.pdp;

import android.text.SpannableString;

import com.eldaza.pdp.PDPFragment;

import app.pdp.carousel.ReviewLinkViewModel;
import app.ui.delegate.ListItemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PdpHeaderSetter implements Function1 {
  public final SpannableString title;
  public final ReviewLinkViewModel callback;

  @Override
  public final Object invoke(Object obj) {
    SpannableString spannableString = this.title;
    ReviewLinkViewModel reviewLinkViewModel = this.callback;
    ListItemViewModel.DefaultViewModel defaultViewModel = (ListItemViewModel.DefaultViewModel) obj;
    int within = PDPFragment.VIEW_CAROUSEL_HEADER_WAYDAY_FLASH_DEALS;

    defaultViewModel.setPrimaryText(spannableString);
    // The method reference is bound to the instance held in callback, so every click reaches that
    // same ReviewLinkViewModel.
    defaultViewModel.setListItemClickListener(reviewLinkViewModel::onReviewLinkClicked);
    // Returns Unit.INSTANCE because a Kotlin Function1 must return a value even when it only has
    // side effects.
    return Unit.INSTANCE;
  }

  public PdpHeaderSetter(SpannableString spannableString, ReviewLinkViewModel reviewLinkViewModel) {
    this.title = spannableString;
    this.callback = reviewLinkViewModel;
  }
}
