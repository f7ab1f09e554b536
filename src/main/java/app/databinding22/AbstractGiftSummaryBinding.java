/*
 * Holds typed references to the views of a gift summary layout (a divider, a round "more items"
 * button, four product preview images plus a frame around the fourth, two push list items and a
 * header text) together with the bound view model. A subclass finds the views and passes them to
 * the constructor, which forwards the binding component, root and local field count to
 * ViewDataBinding and stores each view in a final field. mViewModel is written by the subclass's
 * setVariable and read during its binding pass.
 */
package app.databinding22;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.listitem.push.ListItemPushComponentLeftImage;
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent;
import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

import d.a.registry.emptystate.YourGiftsSummaryView.YourGiftsSummaryViewModel;

/**
 * Declares no binding logic of its own; GiftSummaryBindingImpl supplies the dirty-flag tracking
 * and the pass that pushes view-model values into these fields.
 */
public abstract class AbstractGiftSummaryBinding extends ViewDataBinding {
  @NonNull
  public final DividerComponent divider;

  @NonNull
  public final CircleImageButtonComponent moreItemsButton;

  @NonNull
  public final ImageComponent productPreview1;

  @NonNull
  public final ImageComponent productPreview2;

  @NonNull
  public final ImageComponent productPreview3;

  @NonNull
  public final ImageComponent productPreview4;

  /**
   * This frame gets no view model or visibility in the subclass's binding pass; the subclass
   * locates it by id, not by tag.
   */
  @NonNull
  public final FrameLayout productPreview4Frame;

  @NonNull
  public final ListItemPushComponentLeftImage purchasedListItem;

  @NonNull
  public final ListItemPushComponentLeftImage readyToShipListItem;

  @NonNull
  public final TextComponent yourGiftsHeader;

  /**
   * Stays null until setVariable is called; the binding pass then leaves every view with a null
   * view model and visibility 0.
   */
  public YourGiftsSummaryViewModel mViewModel;

  public AbstractGiftSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DividerComponent divider, CircleImageButtonComponent moreItemsButton,
      ImageComponent productPreview1, ImageComponent productPreview2,
      ImageComponent productPreview3, ImageComponent productPreview4,
      FrameLayout productPreview4Frame, ListItemPushComponentLeftImage purchasedListItem,
      ListItemPushComponentLeftImage readyToShipListItem, TextComponent yourGiftsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.moreItemsButton = moreItemsButton;
    this.productPreview1 = productPreview1;
    this.productPreview2 = productPreview2;
    this.productPreview3 = productPreview3;
    this.productPreview4 = productPreview4;
    this.productPreview4Frame = productPreview4Frame;
    this.purchasedListItem = purchasedListItem;
    this.readyToShipListItem = readyToShipListItem;
    this.yourGiftsHeader = yourGiftsHeader;
  }
}
