/*
 * Binds a RecentlyViewedItemViewModel to the product tile views and uses a dirty-bit mask so that
 * only changed values are redrawn. onFieldChange maps each property-change id from the view model
 * to its own bit. setVariable and BR._all set bit 0x1, and invalidateAll sets bit 0x4000000.
 * executeBindings takes and clears the mask under the lock, reads from the view model only the
 * values whose bits are set, then writes those values into the views. Every read and write mask
 * includes 0x1 and 0x4000000, so a new view model, an all-properties notification or a full
 * invalidation refreshes every bound view.
 */
package app.product.tile.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingadapters.ViewBindings;
import bindingadapters.WFSimpleDraweeViewBindings;
import app.dragdrop.popup.LongPressDragTouchListener;
import app.favorites.ListHeartButtons;
import app.core.main.BR;
import app.recentlyviewed.ProductTileViewIds;
import app.recentlyviewed.item.RecentlyViewedItemViewModel;

import com.eldaza.jossandmain.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductTileBindingImpl extends ProductTileBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // flashDealText and priceLayout never receive values in executeBindings. They reach the
    // bindings array at slots 15 and 16 by their view ids, so their fields are filled even though
    // nothing is bound to them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ProductTileViewIds.flash_deal_text, 15);
    sViewsWithIds.put(ProductTileViewIds.price_layout, 16);
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces this with bit
   * 0x4000000 alone before any binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public ProductTileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the size of the bindings array: slot 0 is the root CardView and slots 1 to 16 hold the
    // tile's views, which the private constructor casts and hands to the base class by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ProductTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves a single observable slot, slot 0, which setVariable later registers to the
    // view model.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
        , (com.eldaza.component.viewbase.imageview.WFSimpleDraweeView) bindings[1]
        , (com.eldaza.eldaza.common.views.textview.WFTextViewAutoResize) bindings[5]
        , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[14]
        , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[15]
        , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[13]
        , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[3]
        , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[8]
        , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[11]
        , (org.apmem.tools.layouts.FlowLayout) bindings[16]
        , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[6]
        , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[7]
        , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[10]
        , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[2]
        , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[12]
        , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[9]
        );
    // mapBindings has already collected these views into the array, so the tags they carried for
    // that lookup are cleared. flashDealText and priceLayout are skipped because they were found
    // by id.
    this.addToFavoritesImageButton.setTag(null);
    this.basketProductImage.setTag(null);
    this.circleBadgeText.setTag(null);
    this.endDate.setTag(null);
    this.listPrice.setTag(null);
    this.lowInventoryMessage.setTag(null);
    this.manufacturer.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.previousSalePrice.setTag(null);
    this.productBadge.setTag(null);
    this.productName.setTag(null);
    this.productPricePrefix.setTag(null);
    this.promoText.setTag(null);
    this.rrpProductPrefix.setTag(null);
    this.salePrice.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so the binding can later be looked
    // up from the root view alone.
    root.setTag(R.id.dataBinding, this);
    // Forces the first pass to write every bound view, because bit 0x4000000 is part of every mask
    // in executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and cleared in one locked step. A property that changes while the views
    // are being written sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel
    RecentlyViewedItemViewModel viewModel = mViewModel;
    // viewModel.ideaBoardsButtonVisibility
    int viewModelIdeaBoardsButtonVisibility = 0;
    // viewModel.copyVisibility
    int viewModelCopyVisibility = 0;
    // viewModel.priceText
    String viewModelPriceText = null;
    // viewModel.circleBadgeVisibility
    int viewModelCircleBadgeVisibility = 0;
    // viewModel.manufacturerNameVisibility
    int viewModelManufacturerNameVisibility = 0;
    // touch listener for the whole tile
    LongPressDragTouchListener androidxBindingAdapterOnTouchAndViewModel = null;
    // viewModel.dataModel.pricePrefixText
    String viewModelDataModelPricePrefixText = null;
    // viewModel.displayPrice
    String viewModelDisplayPrice = null;
    // viewModel.priceLayoutVisibility
    int viewModelPriceLayoutVisibility = 0;
    // viewModel.productBadgeText
    String viewModelProductBadgeText = null;
    // viewModel.dataModel.lowInventoryMessage
    String viewModelDataModelLowInventoryMessage = null;
    // viewModel.previousSalePriceVisibility
    int viewModelPreviousSalePriceVisibility = 0;
    // viewModel.onClickListener
    View.OnClickListener viewModelOnClickListener = null;
    // viewModel.productNameText
    String viewModelProductNameText = null;
    // viewModel.imageUrl
    String viewModelImageUrl = null;
    // viewModel.basketMarginRect
    android.graphics.Rect androidxBindingAdapterSetPaddingViewModelBasketMarginRect = null;
    // visibility of the list or RRP price
    int viewModelListOrRrpVisibility = 0;
    // viewModel.ideaBoardsButtonClickListener
    View.OnClickListener viewModelIdeaBoardsButtonClickListener = null;
    // viewModel.favorite
    boolean viewModelFavorite = false;
    // viewModel.promoText
    String viewModelPromoText = null;
    // viewModel.promoTextVisibility
    int viewModelPromoTextVisibility = 0;
    // viewModel.productBadgeVisibility
    int viewModelProductBadgeVisibility = 0;
    // viewModel.dataModel.endsInText
    String viewModelDataModelEndsInText = null;
    // viewModel.productBadgeBackgroundColor
    int viewModelProductBadgeBackgroundColor = 0;
    // viewModel.manufacturerText
    String viewModelManufacturerText = null;
    // viewModel.dataModel.listOrRrpText
    String viewModelDataModelListOrRrpText = null;
    // viewModel.salePriceText
    String viewModelSalePriceText = null;

    // 0x7ffffff covers bits 0 through 26, meaning every property bit plus the invalidateAll bit,
    // so any pending change enters the read phase.
    if ((dirtyFlags & 0x7ffffffL) != 0) {

      // Each read is skipped when viewModel is null. The locals then keep their defaults: null
      // text and listeners, false for favorite, and 0 for visibility, which is View.VISIBLE.
      if (((dirtyFlags & 0x4002001L) != 0) && (viewModel) != null) {
        // read viewModel.productBadgeText
        viewModelProductBadgeText = viewModel.getProductBadgeText();
      }
      if (((dirtyFlags & 0x4000401L) != 0) && (viewModel) != null) {
        // read viewModel.ideaBoardsButtonVisibility
        viewModelIdeaBoardsButtonVisibility = viewModel.getIdeaBoardsButtonVisibility();
      }
      // Bit 0x100000, set on BR.pricePrefixText, triggers reading the data model's
      // previous-sale-price prefix. That value becomes productPricePrefix's text further down.
      if (((dirtyFlags & 0x4100001L) != 0) && (viewModel) != null) {
        // read viewModel.dataModel.pricePrefixText
        viewModelDataModelPricePrefixText = viewModel.getDataModel().getPreviousSalePricePrefix();
      }
      // Bit 0x100, set on BR.lowInventoryMessageVisibility, refreshes copyVisibility, which is
      // applied to lowInventoryMessage.
      if (((dirtyFlags & 0x4000101L) != 0) && (viewModel) != null) {
        // read viewModel.copyVisibility
        viewModelCopyVisibility = viewModel.getCopyVisibility();
      }
      // Bit 0x1000000, set on BR.priceText, drives the text of listPrice.
      if (((dirtyFlags & 0x5000001L) != 0) && (viewModel) != null) {
        // read viewModel.priceText
        viewModelPriceText = viewModel.getPriceText();
      }
      if (((dirtyFlags & 0x4001001L) != 0) && (viewModel) != null) {
        // read viewModel.circleBadgeVisibility
        viewModelCircleBadgeVisibility = viewModel.getCircleBadgeVisibility();
      }
      if (((dirtyFlags & 0x4040001L) != 0) && (viewModel) != null) {
        // read viewModel.manufacturerNameVisibility
        viewModelManufacturerNameVisibility = viewModel.getManufacturerNameVisibility();
      }
      // Bit 0x4, set on BR.onTouchListener, rebuilds the tile's touch listener. Action callbacks
      // go to onActionClicked and details callbacks go to onDetailsClicked on the viewModel
      // captured in this pass, until a later pass rebuilds the listener.
      if (((dirtyFlags & 0x4000005L) != 0) && (viewModel) != null) {
        androidxBindingAdapterOnTouchAndViewModel = new LongPressDragTouchListener(
            (actionTag, view) -> viewModel.onActionClicked(actionTag, view),
            viewModel::onDetailsClicked,
            ProductTileViewIds.basket_product_image);
      }
      // Bit 0x80, set on BR.lowInventoryMessage, refreshes the message text read from the data
      // model.
      if (((dirtyFlags & 0x4000081L) != 0) && (viewModel) != null) {
        // read viewModel.dataModel.lowInventoryMessage
        viewModelDataModelLowInventoryMessage = viewModel.getDataModel().getLowInventoryMessage();
      }
      // This mask has no property bit of its own. priceLayoutVisibility and displayPrice therefore
      // refresh only on a new view model, BR._all or invalidateAll; they feed productPricePrefix's
      // visibility and previousSalePrice's text.
      if (((dirtyFlags & 0x4000001L) != 0) && (viewModel) != null) {
        // read viewModel.priceLayoutVisibility
        viewModelPriceLayoutVisibility = viewModel.getPriceLayoutVisibility();
        // read viewModel.displayPrice
        viewModelDisplayPrice = viewModel.getDisplayPrice();
      }
      // Bit 0x2, set on BR.onClickListener, refreshes the click listener of the root card.
      if (((dirtyFlags & 0x4000003L) != 0) && (viewModel) != null) {
        // read viewModel.onClickListener
        viewModelOnClickListener = viewModel.getOnClickListener();
      }
      // Bit 0x200000, set on BR.previousSalePriceVisibility, controls whether previousSalePrice is
      // shown.
      if (((dirtyFlags & 0x4200001L) != 0) && (viewModel) != null) {
        // read viewModel.previousSalePriceVisibility
        viewModelPreviousSalePriceVisibility = viewModel.getPreviousSalePriceVisibility();
      }
      if (((dirtyFlags & 0x4010001L) != 0) && (viewModel) != null) {
        // read viewModel.productNameText
        viewModelProductNameText = viewModel.getProductNameText();
      }
      // Bit 0x8, set on BR.imageUrl, reloads the product image.
      if (((dirtyFlags & 0x4000009L) != 0) && (viewModel) != null) {
        // read viewModel.imageUrl
        viewModelImageUrl = viewModel.getImageUrl();
      }
      // Bit 0x10, set on BR.imagePadding, refreshes the rectangle later used as the image's
      // padding.
      if (((dirtyFlags & 0x4000011L) != 0) && (viewModel) != null) {
        // read viewModel.basketMarginRect
        androidxBindingAdapterSetPaddingViewModelBasketMarginRect = viewModel.getBasketMarginRect();
      }
      // Bit 0x800000, set on BR.listOrRrpVisibility, turns the data model's boolean into a
      // visibility value. For example, true gives View.VISIBLE and false gives View.GONE.
      if (((dirtyFlags & 0x4800001L) != 0) && (viewModel) != null) {
        // hidden when the data model has no list or RRP price to show
        viewModelListOrRrpVisibility = viewModel.getDataModel().getShowListOrRrpPrice() ? View.VISIBLE : View.GONE;
      }
      // Bit 0x200, set on BR.ideaBoardsButtonClickListener, refreshes the listener of the
      // favorites button.
      if (((dirtyFlags & 0x4000201L) != 0) && (viewModel) != null) {
        // read viewModel.ideaBoardsButtonClickListener
        viewModelIdeaBoardsButtonClickListener = viewModel.getIdeaBoardsButtonClickListener();
      }
      // Bit 0x800, set on BR.favorite. For example, 0x800 & 0x4000801 is nonzero, so this read and
      // the heart-image write run, while 0x800 & 0x4002001 is zero and the badge text is skipped.
      if (((dirtyFlags & 0x4000801L) != 0) && (viewModel) != null) {
        // read viewModel.favorite
        viewModelFavorite = viewModel.isFavorite();
      }
      if (((dirtyFlags & 0x4000021L) != 0) && (viewModel) != null) {
        // read viewModel.promoText
        viewModelPromoText = viewModel.getPromoText();
      }
      if (((dirtyFlags & 0x4000041L) != 0) && (viewModel) != null) {
        // read viewModel.promoTextVisibility
        viewModelPromoTextVisibility = viewModel.getPromoTextVisibility();
      }
      if (((dirtyFlags & 0x4004001L) != 0) && (viewModel) != null) {
        // read viewModel.productBadgeVisibility
        viewModelProductBadgeVisibility = viewModel.getProductBadgeVisibility();
      }
      // 0x6000001 combines the invalidateAll bit, the endsInText bit 0x2000000 and the view-model
      // bit 0x1.
      if (((dirtyFlags & 0x6000001L) != 0) && (viewModel) != null) {
        // read viewModel.dataModel.endsInText
        viewModelDataModelEndsInText = viewModel.getDataModel().getEndsInText();
      }
      if (((dirtyFlags & 0x4008001L) != 0) && (viewModel) != null) {
        // read viewModel.productBadgeBackgroundColor
        viewModelProductBadgeBackgroundColor = viewModel.getProductBadgeBackgroundColor();
      }
      if (((dirtyFlags & 0x4020001L) != 0) && (viewModel) != null) {
        // read viewModel.manufacturerText
        viewModelManufacturerText = viewModel.getManufacturerText();
      }
      // Bit 0x400000, set on BR.listOrRrpText, supplies the text placed in rrpProductPrefix.
      if (((dirtyFlags & 0x4400001L) != 0) && (viewModel) != null) {
        // read viewModel.dataModel.listOrRrpText
        viewModelDataModelListOrRrpText = viewModel.getDataModel().getListOrRrpText();
      }
      if (((dirtyFlags & 0x4080001L) != 0) && (viewModel) != null) {
        // read viewModel.salePriceText
        viewModelSalePriceText = viewModel.getSalePriceText();
      }
    }
        // Write phase. Each view is guarded by the same mask as its read, so it is written only
        // when its value was fetched in this pass. With a null view model the defaults are written
        // instead.
        if ((dirtyFlags & 0x4000201L) != 0) {
          this.addToFavoritesImageButton.setOnClickListener(viewModelIdeaBoardsButtonClickListener);
        }
        if ((dirtyFlags & 0x4000401L) != 0) {
          this.addToFavoritesImageButton.setVisibility(viewModelIdeaBoardsButtonVisibility);
        }
        if ((dirtyFlags & 0x4000801L) != 0) {
          // With no view model, favorite stays false, so the button is given its non-favorite
          // heart.
          ListHeartButtons.setHeartImage(this.addToFavoritesImageButton, viewModelFavorite);
        }
        if ((dirtyFlags & 0x4000009L) != 0) {
          WFSimpleDraweeViewBindings.setUrl(this.basketProductImage, viewModelImageUrl);
        }
        if ((dirtyFlags & 0x4000011L) != 0) {
          // A null rectangle leaves the image's current padding unchanged instead of resetting it.
          if (androidxBindingAdapterSetPaddingViewModelBasketMarginRect != null) {
            this.basketProductImage.setPadding(androidxBindingAdapterSetPaddingViewModelBasketMarginRect.left,
                androidxBindingAdapterSetPaddingViewModelBasketMarginRect.top,
                androidxBindingAdapterSetPaddingViewModelBasketMarginRect.right,
                androidxBindingAdapterSetPaddingViewModelBasketMarginRect.bottom);
          }
        }
        if ((dirtyFlags & 0x4001001L) != 0) {
          this.circleBadgeText.setVisibility(viewModelCircleBadgeVisibility);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {
          TextViewBindingAdapter.setText(this.endDate, viewModelDataModelEndsInText);
        }
        if ((dirtyFlags & 0x5000001L) != 0) {
          TextViewBindingAdapter.setText(this.listPrice, viewModelPriceText);
        }
        if ((dirtyFlags & 0x4800001L) != 0) {
          // listPrice and rrpProductPrefix share one visibility value, so they are always shown or
          // hidden together.
          this.listPrice.setVisibility(viewModelListOrRrpVisibility);
          this.rrpProductPrefix.setVisibility(viewModelListOrRrpVisibility);
        }
        if ((dirtyFlags & 0x4000081L) != 0) {
          TextViewBindingAdapter.setText(this.lowInventoryMessage, viewModelDataModelLowInventoryMessage);
        }
        if ((dirtyFlags & 0x4000101L) != 0) {
          this.lowInventoryMessage.setVisibility(viewModelCopyVisibility);
        }
        if ((dirtyFlags & 0x4020001L) != 0) {
          TextViewBindingAdapter.setText(this.manufacturer, viewModelManufacturerText);
        }
        if ((dirtyFlags & 0x4040001L) != 0) {
          this.manufacturer.setVisibility(viewModelManufacturerNameVisibility);
        }
        if ((dirtyFlags & 0x4000003L) != 0) {
          // A null listener from the view model clears any listener set on the card in an earlier
          // pass.
          this.mboundView0.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x4000005L) != 0) {
          this.mboundView0.setOnTouchListener(androidxBindingAdapterOnTouchAndViewModel);
        }
        // previousSalePrice takes its text from displayPrice, and productPricePrefix takes its
        // visibility from priceLayoutVisibility. Both refresh only under the base mask.
        if ((dirtyFlags & 0x4000001L) != 0) {
          TextViewBindingAdapter.setText(this.previousSalePrice, viewModelDisplayPrice);
          this.productPricePrefix.setVisibility(viewModelPriceLayoutVisibility);
        }
        if ((dirtyFlags & 0x4200001L) != 0) {
          this.previousSalePrice.setVisibility(viewModelPreviousSalePriceVisibility);
        }
        if ((dirtyFlags & 0x4002001L) != 0) {
          TextViewBindingAdapter.setText(this.productBadge, viewModelProductBadgeText);
        }
        if ((dirtyFlags & 0x4004001L) != 0) {
          this.productBadge.setVisibility(viewModelProductBadgeVisibility);
        }
        if ((dirtyFlags & 0x4008001L) != 0) {
          ViewBindings.setBackgroundColorValue(this.productBadge, viewModelProductBadgeBackgroundColor);
        }
        if ((dirtyFlags & 0x4010001L) != 0) {
          TextViewBindingAdapter.setText(this.productName, viewModelProductNameText);
        }
        if ((dirtyFlags & 0x4100001L) != 0) {
          // productPricePrefix's text changes under bit 0x100000, but its visibility changes only
          // under the base mask.
          TextViewBindingAdapter.setText(this.productPricePrefix, viewModelDataModelPricePrefixText);
        }
        if ((dirtyFlags & 0x4000021L) != 0) {
          TextViewBindingAdapter.setText(this.promoText, viewModelPromoText);
        }
        if ((dirtyFlags & 0x4000041L) != 0) {
          this.promoText.setVisibility(viewModelPromoTextVisibility);
        }
        if ((dirtyFlags & 0x4400001L) != 0) {
          TextViewBindingAdapter.setText(this.rrpProductPrefix, viewModelDataModelListOrRrpText);
        }
        if ((dirtyFlags & 0x4080001L) != 0) {
          TextViewBindingAdapter.setText(this.salePrice, viewModelSalePriceText);
        }
  }
  @Override
  public boolean hasPendingBindings() {
    // True whenever any bit is set, including right after construction. It becomes false once
    // executeBindings has taken the mask, and stays false until the next change.
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, so any pending bits are replaced. Bit 0x4000000 alone is
      // enough, because every read and write mask contains it.
      mDirtyFlags = 0x4000000L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observable registered, through updateRegistration in setVariable. Changes
    // reported for any other slot are ignored and return false.
    switch(localFieldId) {
      case 0 :
        return onChangeViewModel((RecentlyViewedItemViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Maps each view-model property id to one dirty bit and returns true so the framework schedules
   * a rebind. An id not listed here returns false and causes no redraw. BR._all shares bit 0x1
   * with setVariable, so it refreshes every view.
   */
  private boolean onChangeViewModel(RecentlyViewedItemViewModel ViewModel, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      else if (fieldId == BR.onClickListener) {
          synchronized(this) {
                  mDirtyFlags |= 0x2L;
          }
          return true;
      }
      else if (fieldId == BR.onTouchListener) {
          synchronized(this) {
                  mDirtyFlags |= 0x4L;
          }
          return true;
      }
      else if (fieldId == BR.imageUrl) {
          synchronized(this) {
                  mDirtyFlags |= 0x8L;
          }
          return true;
      }
      else if (fieldId == BR.imagePadding) {
          synchronized(this) {
                  mDirtyFlags |= 0x10L;
          }
          return true;
      }
      else if (fieldId == BR.promoText) {
          synchronized(this) {
                  mDirtyFlags |= 0x20L;
          }
          return true;
      }
      else if (fieldId == BR.promoTextVisibility) {
          synchronized(this) {
                  mDirtyFlags |= 0x40L;
          }
          return true;
      }
      else if (fieldId == BR.lowInventoryMessage) {
          synchronized(this) {
                  mDirtyFlags |= 0x80L;
          }
          return true;
      }
      else if (fieldId == BR.lowInventoryMessageVisibility) {
          synchronized(this) {
                  mDirtyFlags |= 0x100L;
          }
          return true;
      }
      else if (fieldId == BR.ideaBoardsButtonClickListener) {
          synchronized(this) {
                  mDirtyFlags |= 0x200L;
          }
          return true;
      }
      else if (fieldId == BR.ideaBoardsButtonVisibility) {
          synchronized(this) {
                  mDirtyFlags |= 0x400L;
          }
          return true;
      }
      else if (fieldId == BR.favorite) {
          synchronized(this) {
                  mDirtyFlags |= 0x800L;
          }
          return true;
      }
      else if (fieldId == BR.circleBadgeVisibility) {
          synchronized(this) {
                  mDirtyFlags |= 0x1000L;
          }
          return true;
      }
      else if (fieldId == BR.productBadgeText) {
          synchronized(this) {
                  mDirtyFlags |= 0x2000L;
          }
          return true;
      }
      else if (fieldId == BR.productBadgeVisibility) {
          synchronized(this) {
                  mDirtyFlags |= 0x4000L;
          }
          return true;
      }
      else if (fieldId == BR.productBadgeBackgroundColor) {
          synchronized(this) {
                  mDirtyFlags |= 0x8000L;
          }
          return true;
      }
      else if (fieldId == BR.productNameText) {
          synchronized(this) {
                  mDirtyFlags |= 0x10000L;
          }
          return true;
      }
      else if (fieldId == BR.manufacturerText) {
          synchronized(this) {
                  mDirtyFlags |= 0x20000L;
          }
          return true;
      }
      else if (fieldId == BR.manufacturerNameVisibility) {
          synchronized(this) {
                  mDirtyFlags |= 0x40000L;
          }
          return true;
      }
      else if (fieldId == BR.salePriceText) {
          synchronized(this) {
                  mDirtyFlags |= 0x80000L;
          }
          return true;
      }
      else if (fieldId == BR.pricePrefixText) {
          synchronized(this) {
                  mDirtyFlags |= 0x100000L;
          }
          return true;
      }
      else if (fieldId == BR.previousSalePriceVisibility) {
          synchronized(this) {
                  mDirtyFlags |= 0x200000L;
          }
          return true;
      }
      else if (fieldId == BR.listOrRrpText) {
          synchronized(this) {
                  mDirtyFlags |= 0x400000L;
          }
          return true;
      }
      else if (fieldId == BR.listOrRrpVisibility) {
          synchronized(this) {
                  mDirtyFlags |= 0x800000L;
          }
          return true;
      }
      else if (fieldId == BR.priceText) {
          synchronized(this) {
                  mDirtyFlags |= 0x1000000L;
          }
          return true;
      }
      else if (fieldId == BR.endsInText) {
          synchronized(this) {
                  mDirtyFlags |= 0x2000000L;
          }
          return true;
      }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
    // variable was not taken. updateRegistration moves change tracking to the new object, and a
    // null argument leaves every view with its default values on the next pass.
    if (BR.viewModel == variableId) {
      RecentlyViewedItemViewModel ViewModel = (RecentlyViewedItemViewModel) variable;
      updateRegistration(0, ViewModel);
      this.mViewModel = ViewModel;
      synchronized(this) {
        // Bit 0x1 appears in every mask, so a new view model rereads and rewrites all bound
        // values.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.viewModel);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
