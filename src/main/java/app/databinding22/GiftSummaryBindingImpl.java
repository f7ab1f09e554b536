/*
 * Binds a YourGiftsSummaryViewModel to the gift summary views by recording which parts changed in
 * a long bit mask and then updating only those views. setVariable and onFieldChange OR bits into
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later swaps the mask
 * for zero, calls only the getters whose bits are set, and moves change listeners onto the
 * returned child view models in slots 0–8. It then assigns each view's view model or visibility.
 * invalidateAll sets bit 14, which every mask in executeBindings includes, so one pass refreshes
 * every view; the constructor calls it so the first pass binds everything.
 */
package app.databinding22;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.listitem.push.ListItemPushComponentLeftImage;
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent;
import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.databinding20.AppViewIds;
import app.databinding20.DataJalvoRia;
import d.a.registry.emptystate.YourGiftsSummaryView.YourGiftsSummaryViewModel;
import app.ui.delegate.ListItemViewModel;

public class GiftSummaryBindingImpl extends AbstractGiftSummaryBinding {
  /**
   * Null because the layout has no included sub-layouts to bind.
   */
  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps the fourth preview frame's id to slot 10, so mapBindings can find that view by its id;
    // the other slots are filled from view tags, which the constructor clears afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppViewIds.product_preview_4_frame, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /* flag mapping
      flag 0 (0x1L): moreItemsIndicator
      flag 1 (0x2L): header
      flag 2 (0x4L): purchasedListItem
      flag 3 (0x8L): firstProductPreview
      flag 4 (0x10L): secondProductPreview
      flag 5 (0x20L): thirdProductPreview
      flag 6 (0x40L): fourthProductPreview
      flag 7 (0x80L): divider
      flag 8 (0x100L): readyToShipListItem
      flag 9 (0x200L): viewModel
      flag 10 (0x400L): secondProductPreviewVisibility
      flag 11 (0x800L): thirdProductPreviewVisibility
      flag 12 (0x1000L): fourthProductPreviewVisibility
      flag 13 (0x2000L): moreItemsIndicatorVisibility
      flag 14 (0x4000L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the view tree under root and returns an array of 11 views, indexes 0–10,
   * which the private constructor casts to their types.
   */
  public GiftSummaryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));

  }

  private GiftSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 10 is the number of listener slots (0–9) that updateRegistration uses. Array layout: 0 root,
    // 1 header, 2 divider, 3–6 previews 1–4, 7 more-items button, 8 purchased item, 9
    // ready-to-ship item, 10 frame.
    super(bindingComponent, root, 10
        , (DividerComponent) bindings[2]
        , (CircleImageButtonComponent) bindings[7]
        , (ImageComponent) bindings[3]
        , (ImageComponent) bindings[4]
        , (ImageComponent) bindings[5]
        , (ImageComponent) bindings[6]
        , (android.widget.FrameLayout) bindings[10]
        , (ListItemPushComponentLeftImage) bindings[8]
        , (ListItemPushComponentLeftImage) bindings[9]
        , (TextComponent) bindings[1]
        );
    this.divider.setTag(null);
    // The root ConstraintLayout is held only privately; no binding pass writes to it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.moreItemsButton.setTag(null);
    this.productPreview1.setTag(null);
    this.productPreview2.setTag(null);
    this.productPreview3.setTag(null);
    this.productPreview4.setTag(null);
    this.purchasedListItem.setTag(null);
    this.readyToShipListItem.setTag(null);
    this.yourGiftsHeader.setTag(null);
    // Tagging the root with this binding lets the binding be looked up from the view later.
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty so that the first executeBindings pass sets every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
          // Assigns rather than ORs, so any pending bits are replaced; that loses nothing, because
          // bit 0x4000 alone satisfies every guard in executeBindings.
          mDirtyFlags = 0x4000L;
    }
    // Schedules executeBindings instead of binding here, so several invalidations before the pass
    // collapse into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Non-zero means bits set by setVariable, onFieldChange or invalidateAll that
      // executeBindings has not yet taken.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id returns false and changes nothing.
    if (DataJalvoRia.viewModel == variableId) {
      YourGiftsSummaryViewModel ViewModel = (YourGiftsSummaryViewModel) variable;
      // Moves the property-change listener in slot 9 from the previous view model to the new one,
      // or drops it when the new one is null, so its notifications arrive in onFieldChange case 9.
      updateRegistration(9, ViewModel);
      this.mViewModel = ViewModel;
      synchronized(this) {
        // Bit 0x200 appears in every mask in executeBindings, so a new view model makes the next
        // pass call every getter and re-register every child slot.
        mDirtyFlags |= 0x200L;
      }
      notifyPropertyChanged(DataJalvoRia.viewModel);
      requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0–8 are child view models, 9 is the
    // top-level view model. For slots 0–8 only a whole-object change (DataJalvoRia._all) is acted
    // on, setting that child's own bit; any other fieldId returns false.
    switch (localFieldId) {
        case 0 : {
            CircleImageButtonComponent.CircleImageButtonViewModel ViewModelMoreItemsIndicatorViewModel = (CircleImageButtonComponent.CircleImageButtonViewModel) object;
            if (fieldId == DataJalvoRia._all) {
              synchronized(this) {
                  mDirtyFlags |= 0x1L;
              }
              return true;
            }
            return false;
        }
        case 1 : {
            TextComponent.TextViewModel ViewModelHeaderViewModel = (TextComponent.TextViewModel) object;
            if (fieldId == DataJalvoRia._all) {
              synchronized(this) {
                  mDirtyFlags |= 0x2L;
              }
              return true;
            }
            return false;
        }
        case 2 : {
            ListItemViewModel.LeftImageViewModel ViewModelPurchasedListItemViewModel = (ListItemViewModel.LeftImageViewModel) object;
            if (fieldId == DataJalvoRia._all) {
              synchronized(this) {
                  mDirtyFlags |= 0x4L;
              }
              return true;
            }
            return false;
        }
        case 3 : {
            ImageComponent.ImageViewModel ViewModelFirstProductPreviewImage = (ImageComponent.ImageViewModel) object;
            if (fieldId == DataJalvoRia._all) {
              synchronized(this) {
                  mDirtyFlags |= 0x8L;
              }
              return true;
            }
            return false;
        }
        case 4 : {
            ImageComponent.ImageViewModel ViewModelSecondProductPreviewImage = (ImageComponent.ImageViewModel) object;
            if (fieldId == DataJalvoRia._all) {
              synchronized(this) {
                  mDirtyFlags |= 0x10L;
              }
              return true;
            }
            return false;
        }
        case 5 : {
            ImageComponent.ImageViewModel ViewModelThirdProductPreviewImage = (ImageComponent.ImageViewModel) object;
            if (fieldId == DataJalvoRia._all) {
              synchronized(this) {
                  mDirtyFlags |= 0x20L;
              }
              return true;
            }
            return false;
        }
        case 6 : {
            ImageComponent.ImageViewModel ViewModelFourthProductPreviewImage = (ImageComponent.ImageViewModel) object;
            if (fieldId == DataJalvoRia._all) {
              synchronized(this) {
                  mDirtyFlags |= 0x40L;
              }
              return true;
            }
            return false;
        }
        case 7 : {
            DividerComponent.DividerViewModel ViewModelDividerViewModel = (DividerComponent.DividerViewModel) object;
            if (fieldId == DataJalvoRia._all) {
              synchronized(this) {
                  mDirtyFlags |= 0x80L;
              }
              return true;
            }
            return false;
        }
        case 8 : {
            ListItemViewModel.LeftImageViewModel ViewModelReadyToShipListItemViewModel = (ListItemViewModel.LeftImageViewModel) object;
            if (fieldId == DataJalvoRia._all) {
              synchronized(this) {
                  mDirtyFlags |= 0x100L;
              }
              return true;
            }
            return false;
        }
        case 9 : {
            YourGiftsSummaryViewModel ViewModel = (YourGiftsSummaryViewModel) object;
            // A whole-object change on the top-level view model sets 0x200, which makes the next
            // pass re-read everything, while each named property below sets only its own bit.
            if (fieldId == DataJalvoRia._all) {
              synchronized(this) {
                  mDirtyFlags |= 0x200L;
              }
              return true;
            }
            else if (fieldId == DataJalvoRia.header) {
              synchronized(this) {
                  mDirtyFlags |= 0x2L;
              }
              return true;
            }
            else if (fieldId == DataJalvoRia.divider) {
              synchronized(this) {
                  mDirtyFlags |= 0x80L;
              }
              return true;
            }
            else if (fieldId == DataJalvoRia.firstProductPreview) {
              synchronized(this) {
                  mDirtyFlags |= 0x8L;
              }
              return true;
            }
            else if (fieldId == DataJalvoRia.secondProductPreviewVisibility) {
              // Example: bit 0x400 satisfies only the 0x4600 guards, so the next pass calls
              // getSecondProductPreviewVisibility and sets productPreview2's visibility, and
              // nothing else.
              synchronized(this) {
                  mDirtyFlags |= 0x400L;
              }
              return true;
            }
            else if (fieldId == DataJalvoRia.secondProductPreview) {
              synchronized(this) {
                  mDirtyFlags |= 0x10L;
              }
              return true;
            }
            else if (fieldId == DataJalvoRia.thirdProductPreviewVisibility) {
              synchronized(this) {
                  mDirtyFlags |= 0x800L;
              }
              return true;
            }
            else if (fieldId == DataJalvoRia.thirdProductPreview) {
              synchronized(this) {
                  mDirtyFlags |= 0x20L;
              }
              return true;
            }
            else if (fieldId == DataJalvoRia.fourthProductPreviewVisibility) {
              synchronized(this) {
                  mDirtyFlags |= 0x1000L;
              }
              return true;
            }
            else if (fieldId == DataJalvoRia.fourthProductPreview) {
              synchronized(this) {
                  mDirtyFlags |= 0x40L;
              }
              return true;
            }
            else if (fieldId == DataJalvoRia.moreItemsIndicatorVisibility) {
              synchronized(this) {
                  mDirtyFlags |= 0x2000L;
              }
              return true;
            }
            else if (fieldId == DataJalvoRia.moreItemsIndicator) {
              synchronized(this) {
                  mDirtyFlags |= 0x1L;
              }
              return true;
            }
            else if (fieldId == DataJalvoRia.purchasedListItem) {
              synchronized(this) {
                  mDirtyFlags |= 0x4L;
              }
              return true;
            }
            else if (fieldId == DataJalvoRia.readyToShipListItem) {
              synchronized(this) {
                  mDirtyFlags |= 0x100L;
              }
              return true;
            }
            // A property id not listed here causes no rebind.
            return false;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Taking and clearing the mask under the lock means a change that arrives while this pass runs
    // sets fresh bits and is handled by the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals default to null and 0; with a null view model each affected view receives a null view
    // model and visibility 0, which is View.VISIBLE.
    int viewModelFourthProductPreviewVisibility = 0;
    ListItemViewModel.LeftImageViewModel viewModelPurchasedListItemViewModel = null;
    CircleImageButtonComponent.CircleImageButtonViewModel viewModelMoreItemsIndicatorViewModel = null;
    ImageComponent.ImageViewModel viewModelSecondProductPreviewImage = null;
    // Read once, so every getter call in this pass uses the same view model even if setVariable
    // runs concurrently.
    YourGiftsSummaryViewModel viewModel = mViewModel;
    ListItemViewModel.LeftImageViewModel viewModelReadyToShipListItemViewModel = null;
    int viewModelSecondProductPreviewVisibility = 0;
    int viewModelThirdProductPreviewVisibility = 0;
    ImageComponent.ImageViewModel viewModelFourthProductPreviewImage = null;
    TextComponent.TextViewModel viewModelHeaderViewModel = null;
    int viewModelMoreItemsIndicatorVisibility = 0;
    ImageComponent.ImageViewModel viewModelThirdProductPreviewImage = null;
    DividerComponent.DividerViewModel viewModelDividerViewModel = null;
    ImageComponent.ImageViewModel viewModelFirstProductPreviewImage = null;

    // 0x7fff covers bits 0–14, so any pending bit leads into the read phase.
    if ((dirtyFlags & 0x7fffL) != 0) {

        // 0x4201 is bits 0, 9 and 14: a change on the button's own view model, a new top-level
        // view model, or a full invalidation.
        if ((dirtyFlags & 0x4201L) != 0) {

                if (viewModel != null) {
                    // read viewModel.moreItemsIndicatorViewModel
                    viewModelMoreItemsIndicatorViewModel = viewModel.getMoreItemsIndicatorViewModel();
                }
                // Runs even when the value is null, so the listener on the old child view model is
                // dropped and no stale notifications reach onFieldChange.
                updateRegistration(0, viewModelMoreItemsIndicatorViewModel);
        }
        if ((dirtyFlags & 0x4202L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headerViewModel
                    viewModelHeaderViewModel = viewModel.getHeaderViewModel();
                }
                updateRegistration(1, viewModelHeaderViewModel);
        }
        if ((dirtyFlags & 0x4204L) != 0) {

                if (viewModel != null) {
                    // read viewModel.purchasedListItemViewModel
                    viewModelPurchasedListItemViewModel = viewModel.getPurchasedListItemViewModel();
                }
                updateRegistration(2, viewModelPurchasedListItemViewModel);
        }
        // Visibility values are ints with no listener slot; they change only through the top-level
        // view model's property notifications (bits 10–13), a new view model or invalidateAll.
        if ((dirtyFlags & 0x4a00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.thirdProductPreviewVisibility
                    viewModelThirdProductPreviewVisibility = viewModel.getThirdProductPreviewVisibility();
                }
        }
        if ((dirtyFlags & 0x4208L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstProductPreviewImage
                    viewModelFirstProductPreviewImage = viewModel.getFirstProductPreviewImage();
                }
                updateRegistration(3, viewModelFirstProductPreviewImage);
        }
        if ((dirtyFlags & 0x4210L) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondProductPreviewImage
                    viewModelSecondProductPreviewImage = viewModel.getSecondProductPreviewImage();
                }
                updateRegistration(4, viewModelSecondProductPreviewImage);
        }
        if ((dirtyFlags & 0x4220L) != 0) {

                if (viewModel != null) {
                    // read viewModel.thirdProductPreviewImage
                    viewModelThirdProductPreviewImage = viewModel.getThirdProductPreviewImage();
                }
                updateRegistration(5, viewModelThirdProductPreviewImage);
        }
        if ((dirtyFlags & 0x4240L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fourthProductPreviewImage
                    viewModelFourthProductPreviewImage = viewModel.getFourthProductPreviewImage();
                }
                updateRegistration(6, viewModelFourthProductPreviewImage);
        }
        // 0x6200 is bits 9, 13 and 14; bit 13 is set only by the moreItemsIndicatorVisibility
        // notification in case 9.
        if ((dirtyFlags & 0x6200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.moreItemsIndicatorVisibility
                    viewModelMoreItemsIndicatorVisibility = viewModel.getMoreItemsIndicatorVisibility();
                }
        }
        if ((dirtyFlags & 0x4280L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dividerViewModel
                    viewModelDividerViewModel = viewModel.getDividerViewModel();
                }
                updateRegistration(7, viewModelDividerViewModel);
        }
        if ((dirtyFlags & 0x5200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fourthProductPreviewVisibility
                    viewModelFourthProductPreviewVisibility = viewModel.getFourthProductPreviewVisibility();
                }
        }
        if ((dirtyFlags & 0x4600L) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondProductPreviewVisibility
                    viewModelSecondProductPreviewVisibility = viewModel.getSecondProductPreviewVisibility();
                }
        }
        if ((dirtyFlags & 0x4300L) != 0) {

                if (viewModel != null) {
                    // read viewModel.readyToShipListItemViewModel
                    viewModelReadyToShipListItemViewModel = viewModel.getReadyToShipListItemViewModel();
                }
                updateRegistration(8, viewModelReadyToShipListItemViewModel);
        }
    }
    // Values are applied only after all reads finish. Each setter is guarded by the same mask as
    // its read; a mismatched guard would push a local still holding its default null or 0 and
    // overwrite the view.
    if ((dirtyFlags & 0x4280L) != 0) {

        this.divider.setComponentViewModel(viewModelDividerViewModel);
    }
    if ((dirtyFlags & 0x6200L) != 0) {

        // The button gets its visibility and its view model under separate bits, so a change to
        // one does not reapply the other.
        this.moreItemsButton.setVisibility(viewModelMoreItemsIndicatorVisibility);
    }
    if ((dirtyFlags & 0x4201L) != 0) {

        this.moreItemsButton.setComponentViewModel(viewModelMoreItemsIndicatorViewModel);
    }
    if ((dirtyFlags & 0x4208L) != 0) {

        this.productPreview1.setComponentViewModel(viewModelFirstProductPreviewImage);
    }
    if ((dirtyFlags & 0x4600L) != 0) {

        this.productPreview2.setVisibility(viewModelSecondProductPreviewVisibility);
    }
    if ((dirtyFlags & 0x4210L) != 0) {

        this.productPreview2.setComponentViewModel(viewModelSecondProductPreviewImage);
    }
    if ((dirtyFlags & 0x4a00L) != 0) {

        this.productPreview3.setVisibility(viewModelThirdProductPreviewVisibility);
    }
    if ((dirtyFlags & 0x4220L) != 0) {

        this.productPreview3.setComponentViewModel(viewModelThirdProductPreviewImage);
    }
    // 0x5200 is bits 9, 12 and 14; bit 12 comes only from the fourthProductPreviewVisibility
    // notification.
    if ((dirtyFlags & 0x5200L) != 0) {

        this.productPreview4.setVisibility(viewModelFourthProductPreviewVisibility);
    }
    if ((dirtyFlags & 0x4240L) != 0) {

        this.productPreview4.setComponentViewModel(viewModelFourthProductPreviewImage);
    }
    // Both list items take the same view-model type, but each has its own slot and bit (2 and 8),
    // so a change on one leaves the other untouched.
    if ((dirtyFlags & 0x4204L) != 0) {

        this.purchasedListItem.setComponentViewModel(viewModelPurchasedListItemViewModel);
    }
    if ((dirtyFlags & 0x4300L) != 0) {

        this.readyToShipListItem.setComponentViewModel(viewModelReadyToShipListItemViewModel);
    }
    if ((dirtyFlags & 0x4202L) != 0) {

        this.yourGiftsHeader.setComponentViewModel(viewModelHeaderViewModel);
    }
  }
}
