/*
 * Holds direct references to the views of a horizontal flash deal product card, so callers reach
 * each view through a field instead of looking it up by id. The data binding base class keeps the
 * root view and the observable registrations. A concrete subclass locates the views, passes them
 * in through the constructor and fills mViewModel once the card's view model variable is set. Each
 * view field is final and assigned once, so the set of views stays fixed for the life of the
 * binding.
 */
package app.browse.productcard.binding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.eldaza.browseuicomponents.productcard.horizontal.HorizontalBrowseFlashDealCardComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

public abstract class FlashDealCardBinding extends ViewDataBinding {

  @NonNull
  public final TextComponent badgeText;

  @NonNull
  public final Space bottomSpaceLabel;

  @NonNull
  public final Barrier browseUicomponentsBarrier;

  @NonNull
  public final TextComponent endsInText;

  @NonNull
  public final TextComponent flashDealTitle;

  @NonNull
  public final TextComponent freeShippingText;

  @NonNull
  public final WFSimpleDraweeView ivProductCardImage;

  @NonNull
  public final View labelBarrier;

  @NonNull
  public final TextComponent listLabel;

  @NonNull
  public final TextComponent listPrice;

  @NonNull
  public final TextComponent price;

  @NonNull
  public final TextComponent productMoreOptionsDetails;

  @NonNull
  public final TextComponent productName;

  @NonNull
  public final TextComponent wasLabel;

  @NonNull
  public final TextComponent wasPrice;

  /**
   * The last view model given to the binding; it is not final and stays null until a subclass
   * stores one.
   */
  public HorizontalBrowseFlashDealCardComponent.FlashDealCardViewModel mViewModel;

  public FlashDealCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextComponent badgeText, @NonNull Space bottomSpaceLabel,
      @NonNull Barrier browseUicomponentsBarrier, @NonNull TextComponent endsInText,
      @NonNull TextComponent flashDealTitle, @NonNull TextComponent freeShippingText,
      @NonNull WFSimpleDraweeView ivProductCardImage, @NonNull View labelBarrier,
      @NonNull TextComponent listLabel, @NonNull TextComponent listPrice,
      @NonNull TextComponent price, @NonNull TextComponent productMoreOptionsDetails,
      @NonNull TextComponent productName, @NonNull TextComponent wasLabel,
      @NonNull TextComponent wasPrice) {
    // The base class needs the root view and the count of observable slots before any field is
    // assigned; each view argument arrives already located and is stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeText = badgeText;
    this.bottomSpaceLabel = bottomSpaceLabel;
    this.browseUicomponentsBarrier = browseUicomponentsBarrier;
    this.endsInText = endsInText;
    this.flashDealTitle = flashDealTitle;
    this.freeShippingText = freeShippingText;
    this.ivProductCardImage = ivProductCardImage;
    this.labelBarrier = labelBarrier;
    this.listLabel = listLabel;
    this.listPrice = listPrice;
    this.price = price;
    this.productMoreOptionsDetails = productMoreOptionsDetails;
    this.productName = productName;
    this.wasLabel = wasLabel;
    this.wasPrice = wasPrice;
  }
}
