/*
 * Binds a ProductStatusViewModel to a gift-list product row, covering the name, image, price,
 * status badge, purchased and remaining texts, group-gift progress bar and percentage, unavailable
 * notice, a row click and an icon click. setVariable stores and observes the view model. Its
 * property changes, and changes in the child text and price models it builds, each set a bit in
 * mDirtyFlags. executeBindings takes and clears those bits under the object lock, recomputes only
 * the values whose masks match, then writes just those views. Every visibility except the
 * unavailable text's is derived from the data model's group-gift, purchased and discontinued
 * flags.
 */
package app.databinding15;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

import bindingadapters.ProgressBarBindings;
import bindingadapters.WFSimpleDraweeViewBindings;
import app.component.foundational.text.TextComponentFactory;
import app.component.foundational.text.TextComponentPresets;
import d.a.s.favorites.NoOpTextConfigurator;
import d.a.s.favorites.ProductStatusViewModel;
import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.resources5.ResourceIds;

/**
 * The view fields and mViewModel are inherited from GroupGiftItemBinding; this class fills them
 * from the inflated layout and keeps them in step with the view model.
 */
public class GroupGiftProductBinding extends GroupGiftItemBinding {

    /**
     * Left null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 13 and 14 of the bindings array to the two views that are found by resource id
     * rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final ConstraintLayout mboundView1;
    /**
     * Bits 0 to 7 mark the child models registered under ids 0 to 7. Bit 8 (256) marks the view
     * model itself, bits 9 to 18 mark its individual properties, and bit 19 (524288) forces a full
     * rebind. Guarded by synchronized(this) at every read and write.
     */
    private long mDirtyFlags;

    public GroupGiftProductBinding(DataBindingComponent bindingComponent, View view) {
        // 15 is the size of the bindings array: slots 0 to 12 hold tagged views and slots 13 and
        // 14 hold the id-mapped views from sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private GroupGiftProductBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 9 is the number of observable slots, ids 0 to 7 for child models and 8 for the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, view, 9, (TextComponent) bindings[10], (ImageView) bindings[2], (TextComponent) bindings[7], (ProgressBar) bindings[5], (TextComponent) bindings[6], (View) bindings[14], (PriceComponent) bindings[3], (LinearLayout) bindings[13], (WFSimpleDraweeView) bindings[9], (TextComponent) bindings[11], (TextComponent) bindings[8], (TextComponent) bindings[4], (ActionTextComponent) bindings[12]);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only the
        // full-rebind bit set.
        this.mDirtyFlags = -1L;
        // Clearing the tags that mapBindings used to locate views keeps them from being read as
        // binding markers later.
        this.badgeText.setTag(null);
        this.collabIcon.setTag(null);
        this.groupGiftInProgress.setTag(null);
        this.groupGiftProgress.setTag(null);
        this.groupGiftProgressPercentage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.priceText.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.purchasedText.setTag(null);
        this.remaining.setTag(null);
        this.temporarilyUnavailableText.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it instead
        // of binding again.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full pass, so every view is written once before any property has
        // changed.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether a single property or the full-rebind bit, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // 0x80000 is the flag that rebinds every view
        synchronized (this) {
            mDirtyFlags = 524288L;
        }
        // Setting the flag alone would not redraw anything; requestRebind schedules the
        // executeBindings pass that reads it.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the registration id passed to updateRegistration, so ids 0 to 7 are the child
        // models built in executeBindings and 8 is the view model. i2 is the changed property id.
        switch (i) {
            case 0:
                return onChangeGroupGiftPercentageViewModel((TextComponent.TextViewModel) obj, i2);
            case 1:
                return onChangeRemainingTextViewModel((TextComponent.TextViewModel) obj, i2);
            case 2:
                return onChangeOutOfStockTextViewModel((ActionTextComponent.ActionTextViewModel) obj, i2);
            case 3:
                return onChangeBadgeTextViewModel((TextComponent.TextViewModel) obj, i2);
            case 4:
                return onChangePurchasedBlockTextViewModel((TextComponent.TextViewModel) obj, i2);
            case 5:
                return onChangeProductNameTextViewModel((TextComponent.TextViewModel) obj, i2);
            case 6:
                return onChangePriceTextViewModel((PriceComponent.PriceViewModel) obj, i2);
            case 7:
                return onChangeGroupGiftInProgressTextViewModel((TextComponent.TextViewModel) obj, i2);
            case 8:
                return onChangeViewModel((ProductStatusViewModel) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeGroupGiftPercentageViewModel(TextComponent.TextViewModel textViewModel, int i) {
        // Only a whole-object change on a child model marks it dirty. Any other property id
        // returns false, so no rebind is requested for it.
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRemainingTextViewModel(TextComponent.TextViewModel textViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOutOfStockTextViewModel(ActionTextComponent.ActionTextViewModel actionTextViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBadgeTextViewModel(TextComponent.TextViewModel textViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePurchasedBlockTextViewModel(TextComponent.TextViewModel textViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductNameTextViewModel(TextComponent.TextViewModel textViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePriceTextViewModel(PriceComponent.PriceViewModel priceViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGroupGiftInProgressTextViewModel(TextComponent.TextViewModel textViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps each view model property to the bit that gates its outputs. Properties that hold a
     * child model reuse that child's bit. For example, a priceTextViewModel change sets 64, the
     * same bit a change inside the price model sets, so the price model is rebuilt and registered
     * again.
     */
    private boolean onChangeViewModel(ProductStatusViewModel productStatusViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (i == BR.onClickListener) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (i == BR.moreClickListener) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (i == BR.moreVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (i == BR.priceTextVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (i == BR.priceTextViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (i == BR.remainingTextViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i == BR.groupGiftPercentageVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        } else if (i == BR.groupGiftPercentageComplete) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        } else if (i == BR.groupGiftPercentageViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == BR.groupGiftInProgressVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        } else if (i == BR.groupGiftInProgressTextViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (i == BR.purchasedBlockTextViewModelVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 65536;
            }
            return true;
        } else if (i == BR.purchasedBlockTextViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (i == BR.selectedImageId) {
            synchronized (this) {
                this.mDirtyFlags |= 131072;
            }
            return true;
        } else if (i == BR.badgeTextViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i == BR.productNameTextViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (i == BR.temporarilyUnavailableTextVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 262144;
            }
            return true;
        } else if (i != BR.outOfStockTextViewModel) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        int i;
        String str;
        TextComponent.TextViewModel textViewModel;
        int i2;
        TextComponent.TextViewModel textViewModel2;
        TextComponent.TextViewModel textViewModel3;
        ActionTextComponent.ActionTextViewModel actionTextViewModel;
        int i3;
        TextComponent.TextViewModel textViewModel4;
        TextComponent.TextViewModel textViewModel5;
        int i4;
        PriceComponent.PriceViewModel priceViewModel;
        int i5;
        View.OnClickListener onClickListener;
        View.OnClickListener onClickListener2;
        int i6;
        int i8;
        int i9;
        TextComponent.TextViewModel textViewModel6;
        long j;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and is handled by the next pass, not lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once so the whole pass works from one view model even if setVariable runs
        // meanwhile.
        ProductStatusViewModel productStatusViewModel = this.mViewModel;
        // 1048575 covers all 20 flag bits. If none are set, the defaults in the else branch are
        // used and none of the apply steps below match either.
        if ((1048575 & j) != 0) {
            // Each mask is 524288 plus 256 plus that output's own bits. For example, 524545 =
            // 524288 + 256 + 1, so the percentage text is rebuilt on a full rebind, a new view
            // model, or a change in child model 0.
            if ((j & 524545) != 0) {
                if (productStatusViewModel != null) {
                    textViewModel = productStatusViewModel.buildPercentText();
                } else {
                    textViewModel = null;
                }
                // Re-registering under id 0 makes a later change in the newly built model reach
                // onFieldChange; a null model leaves nothing observed in that slot.
                updateRegistration(0, textViewModel);
            } else {
                textViewModel = null;
            }
            if ((j & 786688) != 0) {
                if (productStatusViewModel != null) {
                    i2 = productStatusViewModel.getStockVisibility();
                } else {
                    i2 = 0;
                }
            } else {
                i2 = 0;
            }
            // 8 is View.GONE and 0 is View.VISIBLE. i9 starts hidden and is reset to visible at
            // the check before the in-progress text is built.
            i9 = 8;
            if ((j & 590080) != 0) {
                // The purchased text is hidden for group gifts, purchased or fully contributed
                // items, and discontinued items. With no view model it stays visible.
                if (productStatusViewModel != null && (productStatusViewModel.getDataModel().isGroupGift() || productStatusViewModel.getDataModel().isPurchasedOrFullyContributed() || productStatusViewModel.getDataModel().isDiscontinued())) {
                    i = 8;
                } else {
                    i = 0;
                }
            } else {
                i = 0;
            }
            if ((j & 524546) != 0) {
                if (productStatusViewModel != null) {
                    textViewModel2 = productStatusViewModel.buildRemainingText();
                } else {
                    textViewModel2 = null;
                }
                updateRegistration(1, textViewModel2);
            } else {
                textViewModel2 = null;
            }
            if ((j & 524548) != 0) {
                if (productStatusViewModel != null) {
                    actionTextViewModel = productStatusViewModel.buildUnavailableAction();
                } else {
                    actionTextViewModel = null;
                }
                updateRegistration(2, actionTextViewModel);
            } else {
                actionTextViewModel = null;
            }
            // The remaining text is hidden unless the item is a group gift that is neither
            // purchased nor discontinued. It has no property bit of its own, only the full and
            // view model bits in 524544.
            if ((j & 524544) != 0 && productStatusViewModel != null && (!productStatusViewModel.getDataModel().isGroupGift() || productStatusViewModel.getDataModel().isPurchasedOrFullyContributed() || productStatusViewModel.getDataModel().isDiscontinued())) {
                i3 = 8;
            } else {
                i3 = 0;
            }
            if ((j & 655616) != 0) {
                if (productStatusViewModel != null) {
                    str = productStatusViewModel.getDataModel().getSelectedImageId();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            // The collab icon is hidden only for discontinued items. 526592 adds the
            // moreVisibility bit 2048, which triggers this recompute but does not feed the value.
            if ((j & 526592) != 0 && productStatusViewModel != null && productStatusViewModel.getDataModel().isDiscontinued()) {
                i5 = 8;
            } else {
                i5 = 0;
            }
            if ((j & 524552) != 0) {
                if (productStatusViewModel != null) {
                    textViewModel3 = productStatusViewModel.buildStatusBadge();
                } else {
                    textViewModel3 = null;
                }
                updateRegistration(3, textViewModel3);
            } else {
                textViewModel3 = null;
            }
            if ((j & 524560) != 0) {
                if (productStatusViewModel != null) {
                    textViewModel4 = productStatusViewModel.buildPurchasedText();
                } else {
                    textViewModel4 = null;
                }
                updateRegistration(4, textViewModel4);
            } else {
                textViewModel4 = null;
            }
            // The lambda captures the local productStatusViewModel, so the listener keeps calling
            // the model that was current during this pass.
            if ((j & 525056) != 0 && productStatusViewModel != null) {
                onClickListener = v -> productStatusViewModel.onEditClicked(v);
            } else {
                onClickListener = null;
            }
            // The price is hidden for purchased or fully contributed, discontinued, or group-gift
            // items.
            if ((j & 528640) != 0 && productStatusViewModel != null && (productStatusViewModel.getDataModel().isPurchasedOrFullyContributed() || productStatusViewModel.getDataModel().isDiscontinued() || productStatusViewModel.getDataModel().isGroupGift())) {
                i6 = 8;
            } else {
                i6 = 0;
            }
            // The in-progress text is visible only for a group gift that is not yet purchased or
            // fully contributed.
            if ((j & 557312) != 0 && productStatusViewModel != null && (!productStatusViewModel.getDataModel().isGroupGift() || productStatusViewModel.getDataModel().isPurchasedOrFullyContributed())) {
                i4 = 8;
            } else {
                i4 = 0;
            }
            if ((j & 524576) != 0) {
                if (productStatusViewModel != null) {
                    TextComponentFactory.INSTANCE.getDeprecated();
                    // A new primary text model is built on every pass that matches, then filled
                    // with the product name and registered under id 5.
                    textViewModel5 = TextComponentPresets.createPrimary(NoOpTextConfigurator.INSTANCE);
                    textViewModel5.setText(productStatusViewModel.getDataModel().getProductName());
                } else {
                    textViewModel5 = null;
                }
                updateRegistration(5, textViewModel5);
            } else {
                textViewModel5 = null;
            }
            if ((j & 524608) != 0) {
                if (productStatusViewModel != null) {
                    priceViewModel = productStatusViewModel.buildPriceComponent();
                } else {
                    priceViewModel = null;
                }
                updateRegistration(6, priceViewModel);
            } else {
                priceViewModel = null;
            }
            // The contribution percentage feeds the progress bar value, gated by the
            // groupGiftPercentageComplete bit 16384.
            if ((j & 540928) != 0) {
                if (productStatusViewModel != null) {
                    i8 = productStatusViewModel.getDataModel().getContributionPercentage();
                } else {
                    i8 = 0;
                }
            } else {
                i8 = 0;
            }
            // i9 keeps 8 only when the mask matches, a view model exists, and the item is not an
            // in-progress group gift. For example, a non-group-gift item hides both the progress
            // bar and its percentage.
            if ((j & 532736) == 0 || productStatusViewModel == null || productStatusViewModel.getDataModel().isGroupGift() && !productStatusViewModel.getDataModel().isPurchasedOrFullyContributed()) {
                i9 = 0;
            }
            if ((j & 525568) != 0 && productStatusViewModel != null) {
                onClickListener2 = v -> productStatusViewModel.onLinkClicked(v);
            } else {
                onClickListener2 = null;
            }
            if ((j & 524672) != 0) {
                if (productStatusViewModel != null) {
                    textViewModel6 = productStatusViewModel.buildInProgressText();
                } else {
                    textViewModel6 = null;
                }
                updateRegistration(7, textViewModel6);
            } else {
                textViewModel6 = null;
            }
        } else {
            textViewModel5 = null;
            priceViewModel = null;
            onClickListener2 = null;
            textViewModel6 = null;
            str = null;
            textViewModel = null;
            onClickListener = null;
            textViewModel3 = null;
            textViewModel4 = null;
            textViewModel2 = null;
            actionTextViewModel = null;
            i4 = 0;
            i9 = 0;
            i8 = 0;
            i6 = 0;
            i5 = 0;
            i2 = 0;
            i3 = 0;
            i = 0;
        }
        // Each write uses the same mask as the value it needs, so a view is touched only when that
        // value was recomputed in this pass.
        if ((j & 524552) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.badgeText, textViewModel3);
        }
        if ((j & 525568) != 0) {
            this.collabIcon.setOnClickListener(onClickListener2);
        }
        if ((j & 526592) != 0) {
            this.collabIcon.setVisibility(i5);
        }
        if ((j & 557312) != 0) {
            this.groupGiftInProgress.setVisibility(i4);
        }
        if ((j & 524672) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.groupGiftInProgress, textViewModel6);
        }
        // One visibility drives both the progress bar and its percentage text, so they always show
        // or hide together.
        if ((j & 532736) != 0) {
            this.groupGiftProgress.setVisibility(i9);
            this.groupGiftProgressPercentage.setVisibility(i9);
        }
        if ((j & 540928) != 0) {
            ProgressBarBindings.setProgressValue(this.groupGiftProgress, i8);
        }
        if ((j & 524545) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.groupGiftProgressPercentage, textViewModel);
        }
        if ((j & 525056) != 0) {
            // The edit click goes on the inner ConstraintLayout (slot 1), not on the root
            // LinearLayout.
            this.mboundView1.setOnClickListener(onClickListener);
        }
        if ((j & 528640) != 0) {
            this.priceText.setVisibility(i6);
        }
        if ((j & 524608) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.priceText, priceViewModel);
        }
        if ((j & 655616) != 0) {
            // The image is loaded from the selected image id and updates when selectedImageId (bit
            // 131072) changes.
            WFSimpleDraweeViewBindings.setIreId(this.productImage, str);
        }
        if ((j & 524576) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.productName, textViewModel5);
        }
        if ((j & 590080) != 0) {
            this.purchasedText.setVisibility(i);
        }
        if ((j & 524560) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.purchasedText, textViewModel4);
        }
        if ((j & 524544) != 0) {
            this.remaining.setVisibility(i3);
        }
        if ((j & 524546) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.remaining, textViewModel2);
        }
        // The unavailable text is the one visibility taken straight from the view model's
        // getStockVisibility rather than worked out from data flags.
        if ((j & 786688) != 0) {
            this.temporarilyUnavailableText.setVisibility(i2);
        }
        if ((j & 524548) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.temporarilyUnavailableText, actionTextViewModel);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        boolean z;
        // Only the viewModel variable is accepted. Returning false for any other id tells the
        // caller this binding does not hold it.
        if (BR.viewModel != i) {
            return false;
        }
        ProductStatusViewModel productStatusViewModel = (ProductStatusViewModel) obj;
        // Registering under id 8 routes the model's property changes to onChangeViewModel, and the
        // stored reference is read by executeBindings.
        updateRegistration(8, productStatusViewModel);
        this.mViewModel = productStatusViewModel;
        synchronized (this) {
            // Bit 256 is part of every compute mask, so a new view model recomputes every output
            // on the next pass.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
        z = true;
        return z;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 13 becomes the price layout LinearLayout and slot 14 the divider View passed to the
        // superclass constructor.
        sViewsWithIds.put(ResourceIds.price_text_layout, 13);
        sViewsWithIds.put(ResourceIds.included_products_divider, 14);
    }
}
