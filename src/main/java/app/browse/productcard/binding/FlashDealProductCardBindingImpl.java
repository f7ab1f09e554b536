/*
 * Binds a flash-deal product card layout to a FlashDealCardViewModel and tracks what changed in a
 * set of dirty-flag bits. setVariable and the onChange handlers only set bits; setVariable also
 * requests a rebind. executeBindings later takes a snapshot of the bits and clears them under the
 * object lock, reads just the getters whose masks match, and then pushes those values into the
 * views. Nine observable slots are registered: slots 0–7 for the nested TextViewModel and
 * DividerViewModel objects and slot 8 for the card model itself. onFieldChange routes each
 * listener callback by slot to the matching handler.
 */
package app.browse.productcard.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.browseuicomponents.productcard.horizontal.HorizontalBrowseFlashDealCardComponent;
import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

import app.browse.brick.JalvoRia;
import app.browse.brick.BrowseUiIds;
import app.image.binding.DraweeBindingAdapters;
import app.image.binding.ImageViewBindingAdapters;
import app.productcard.adapters.BindingAdaptersComponents;

public class FlashDealProductCardBindingImpl extends FlashDealCardBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to array slots 14, 15 and 16, so mapBindings places those views
        // there. The constructor casts those slots to Barrier, View and Space.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BrowseUiIds.browse_uicomponents_barrier, 14);
        sViewsWithIds.put(BrowseUiIds.label_barrier, 15);
        sViewsWithIds.put(BrowseUiIds.bottom_space_label, 16);
    }
    
    /**
     * Pending work, guarded by synchronized(this). Bits 0x1–0x80 mark slots 0–7 (nested models),
     * 0x100 the whole card model, 0x200–0x400000 single card properties as mapped in
     * onChangeViewModel, and 0x800000 a full refresh. It starts at -1, but the constructor's
     * invalidateAll overwrites it with 0x800000.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root and divider are not passed to the super constructor, so they are kept here; they
     * come from array slots 0 and 13.
     */
    private final ConstraintLayout rootConstraintLayout;
    private final DividerComponent divider;
    
    /**
     * Public entry point: maps the 17 views under root into slots 0–16 and hands the array to the
     * private constructor.
     */
    public FlashDealProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FlashDealProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count and matches slots 0–8 in onFieldChange. Views are cast by
        // array position, so this order must match the slot layout that mapBindings produced.
        super(bindingComponent, root, 9
            , (TextComponent) bindings[2]
            , (Space) bindings[16]
            , (Barrier) bindings[14]
            , (TextComponent) bindings[12]
            , (TextComponent) bindings[5]
            , (TextComponent) bindings[11]
            , (WFSimpleDraweeView) bindings[1]
            , (View) bindings[15]
            , (TextComponent) bindings[9]
            , (TextComponent) bindings[10]
            , (TextComponent) bindings[6]
            , (TextComponent) bindings[3]
            , (TextComponent) bindings[4]
            , (TextComponent) bindings[7]
            , (TextComponent) bindings[8]
            );
        // Each mapped view's tag is cleared. The root instead gets this binding under
        // R.id.dataBinding below, so code that holds only the root view can reach the binding.
        this.badgeText.setTag(null);
        this.endsInText.setTag(null);
        this.flashDealTitle.setTag(null);
        this.freeShippingText.setTag(null);
        this.ivProductCardImage.setTag(null);
        this.listLabel.setTag(null);
        this.listPrice.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.divider = (DividerComponent) bindings[13];
        this.divider.setTag(null);
        this.price.setTag(null);
        this.productMoreOptionsDetails.setTag(null);
        this.productName.setTag(null);
        this.wasLabel.setTag(null);
        this.wasPrice.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the full-refresh bit and requests a rebind, so the first executeBindings writes
        // every view.
        invalidateAll();
    }

    /**
     * Runs in two passes. First it reads from the card model only the values whose masks hit the
     * snapshot, re-registering nested models. Then it writes each view under exactly the mask of
     * its read, so a value not read in this pass is never written. Every mask contains 0x100 and
     * 0x800000, so setVariable or invalidateAll refreshes every view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. Bits set by a change arriving while the
        // views are written land in mDirtyFlags again and stay pending for the next pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults are written when viewModel is null: null strings and models, and 0 ints,
        // which for the visibility values means View.VISIBLE.
        String viewModelPriceText = null;
        String viewModelListPrice = null;
        TextComponent.TextViewModel viewModelListLabelViewModel = null;
        String viewModelWasPriceText = null;
        TextComponent.TextViewModel viewModelEndsInViewModel = null;
        TextComponent.TextViewModel viewModelWasLabelViewModel = null;
        TextComponent.TextViewModel viewModelProductMoreOptionsViewModel = null;
        int viewModelCommonWidth = 0;
        TextComponent.TextViewModel viewModelBadgeTextViewModel = null;
        String viewModelBelviViaText = null;
        String viewModelImageUrl = null;
        String viewModelImageIreId = null;
        int viewModelPaintFlag = 0;
        String viewModelWasLabelText = null;
        int viewModelBadgeTextVisibility = 0;
        int viewModelListPriceVisibility = 0;
        TextComponent.TextViewModel viewModelNameViewModel = null;
        TextComponent.TextViewModel viewModelFreeShippingViewModel = null;
        DividerComponent.DividerViewModel viewModelDivider = null;
        int viewModelEndsInVisibility = 0;
        int viewModelCommonHeight = 0;
        int viewModelProductMoreOptionsVisibility = 0;
        int viewModelWasPriceVisibility = 0;
        // Read once into a local, so the whole pass works against one model reference even if
        // setVariable replaces mViewModel meanwhile.
        HorizontalBrowseFlashDealCardComponent.FlashDealCardViewModel viewModel = mViewModel;

        // 0xffffff covers all 24 bits in use; with none set, no read runs and no write mask
        // matches.
        if ((dirtyFlags & 0xffffffL) != 0) {

            // Example: a priceText change sets 0x10000. Only this mask contains that bit, so only
            // this read and the price text write run.
            if (((dirtyFlags & 0x810100L) != 0) && (viewModel != null)) {
                    // read viewModel.priceText
                    viewModelPriceText = viewModel.getPriceText();
            }

            if (((dirtyFlags & 0xa00100L) != 0) && (viewModel != null)) {
                    // read viewModel.listPrice
                    viewModelListPrice = viewModel.getListPrice();
            }

            // The registration sits outside the null check. With a null card model, slot 0 is
            // updated with null and no longer tracks the previous nested model.
            if ((dirtyFlags & 0x800101L) != 0) {
                if (viewModel != null) {
                    // read viewModel.listLabelViewModel
                    viewModelListLabelViewModel = viewModel.getListLabelViewModel();
                }
                updateRegistration(0, viewModelListLabelViewModel);
            }

            if (((dirtyFlags & 0x840100L) != 0) && (viewModel != null)) {
                    // read viewModel.wasPrice
                    viewModelWasPriceText = viewModel.getWasPrice();
            }

            // Bit 0x2 is set both by the nested model's own change (slot 1) and by endsInViewModel
            // being replaced on the card. Either way the getter is re-read and slot 1
            // re-registered, so a swapped nested model gets a listener.
            if ((dirtyFlags & 0x800102L) != 0) {
                if (viewModel != null) {
                    // read viewModel.endsInViewModel
                    viewModelEndsInViewModel = viewModel.getEndsInViewModel();
                }
                updateRegistration(1, viewModelEndsInViewModel);
            }

            if ((dirtyFlags & 0x800104L) != 0) {
                if (viewModel != null) {
                    // read viewModel.wasLabelViewModel
                    viewModelWasLabelViewModel = viewModel.getWasLabelViewModel();
                }
                updateRegistration(2, viewModelWasLabelViewModel);
            }

            if ((dirtyFlags & 0x800108L) != 0) {
                if (viewModel != null) {
                    // read viewModel.productMoreOptionsViewModel
                    viewModelProductMoreOptionsViewModel = viewModel.getProductMoreOptionsViewModel();
                }
                updateRegistration(3, viewModelProductMoreOptionsViewModel);
            }

            // Width (0x400) and height (0x200) have separate bits, so changing one does not resize
            // the other.
            if (((dirtyFlags & 0x800500L) != 0) && (viewModel != null)) {
                    // read viewModel.layoutWidth
                    viewModelCommonWidth = viewModel.getLayoutWidth();
            }

            if ((dirtyFlags & 0x800110L) != 0) {
                if (viewModel != null) {
                    // read viewModel.badgeTextViewModel
                    viewModelBadgeTextViewModel = viewModel.getBadgeTextViewModel();
                }
                updateRegistration(4, viewModelBadgeTextViewModel);
            }

            if (((dirtyFlags & 0x808100L) != 0) && (viewModel != null)) {
                    // read viewModel.belviViaText
                    viewModelBelviViaText = viewModel.getBelviViaText();
            }

            if (((dirtyFlags & 0x801100L) != 0) && (viewModel != null)) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
            }

            // The image id (0x800) and the image URL (0x1000) have separate bits, so each image
            // adapter below runs only for its own change.
            if (((dirtyFlags & 0x800900L) != 0) && (viewModel != null)) {
                    // read viewModel.imageIreId
                    viewModelImageIreId = viewModel.getImageIreId();
            }

            // One paint-flag value is read here and applied to both the list price and the was
            // price views.
            if (((dirtyFlags & 0x880100L) != 0) && (viewModel != null)) {
                    // read viewModel.paintFlag
                    viewModelPaintFlag = viewModel.getPaintFlag();
            }

            // No single-property bit leads here; the was-label text refreshes only on a
            // whole-model change (0x100) or a full refresh (0x800000).
            if (((dirtyFlags & 0x800100L) != 0) && (viewModel != null)) {
                    // read viewModel.wasLabelText
                    viewModelWasLabelText = viewModel.getWasLabel();
            }

            if (((dirtyFlags & 0x802100L) != 0) && (viewModel != null)) {
                    // read viewModel.badgeTextVisibility
                    viewModelBadgeTextVisibility = viewModel.getBadgeTextVisibility();
            }

            // Derived from the list price, but keyed on the listPriceVisibility bit 0x100000. A
            // listPrice change alone (0x200000) updates the text, not this. When isBlank returns
            // false, or viewModel is null, the value stays 0, which is View.VISIBLE.
            if (((dirtyFlags & 0x900100L) != 0) && (viewModel != null) && kotlin.text.StringsKt.isBlank(viewModel.getListPrice())) {
                    viewModelListPriceVisibility = View.INVISIBLE;
            }

            if ((dirtyFlags & 0x800120L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nameViewModel
                    viewModelNameViewModel = viewModel.getNameViewModel();
                }
                updateRegistration(5, viewModelNameViewModel);
            }

            if ((dirtyFlags & 0x800140L) != 0) {
                if (viewModel != null) {
                    // read viewModel.freeShippingViewModel
                    viewModelFreeShippingViewModel = viewModel.getFreeShippingViewModel();
                }
                updateRegistration(6, viewModelFreeShippingViewModel);
            }

            if ((dirtyFlags & 0x800180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.divider
                    viewModelDivider = viewModel.getDivider();
                }
                updateRegistration(7, viewModelDivider);
            }

            if (((dirtyFlags & 0xc00100L) != 0) && (viewModel != null)) {
                    // read viewModel.endsInTextVisibility
                    viewModelEndsInVisibility = viewModel.getEndsInVisibility();
            }

            if (((dirtyFlags & 0x800300L) != 0) && (viewModel != null)) {
                    // read viewModel.layoutHeight
                    viewModelCommonHeight = viewModel.getLayoutHeight();
            }

            if (((dirtyFlags & 0x804100L) != 0) && (viewModel != null)) {
                    // read viewModel.productMoreOptionsVisibility
                    viewModelProductMoreOptionsVisibility = viewModel.getProductMoreOptionsVisibility();
            }

            // Derived, not read: a blank wasPrice gives View.INVISIBLE. It is keyed on the
            // wasPriceVisibility bit 0x20000, so a wasPrice change alone (0x40000) updates the
            // text, not this.
            if (((dirtyFlags & 0x820100L) != 0) && (viewModel != null)) {
                    viewModelWasPriceVisibility = kotlin.text.StringsKt.isBlank(viewModel.getWasPrice()) ? View.INVISIBLE : View.VISIBLE;
            }
        }
        // Writes follow view order, not read order. Each write is gated by the same mask as the
        // read that produced its value.
        if ((dirtyFlags & 0x802100L) != 0) {
            this.badgeText.setVisibility(viewModelBadgeTextVisibility);
        }
        if ((dirtyFlags & 0x800110L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.badgeText, viewModelBadgeTextViewModel);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            this.endsInText.setVisibility(viewModelEndsInVisibility);
        }
        if ((dirtyFlags & 0x800102L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.endsInText, viewModelEndsInViewModel);
        }
        if ((dirtyFlags & 0x808100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashDealTitle, viewModelBelviViaText);
        }
        if ((dirtyFlags & 0x800140L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.freeShippingText, viewModelFreeShippingViewModel);
        }
        // The image view gets two adapters, the id binding and the URL, each run only when its own
        // value was read.
        if ((dirtyFlags & 0x800900L) != 0) {
            ImageViewBindingAdapters.bindIreId(this.ivProductCardImage, viewModelImageIreId);
        }
        if ((dirtyFlags & 0x801100L) != 0) {
            DraweeBindingAdapters.setImageUrl(this.ivProductCardImage, viewModelImageUrl);
        }
        // List label and list price share one visibility value, so they are shown or hidden
        // together.
        if ((dirtyFlags & 0x900100L) != 0) {
            this.listLabel.setVisibility(viewModelListPriceVisibility);
            this.listPrice.setVisibility(viewModelListPriceVisibility);
        }
        if ((dirtyFlags & 0x800101L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.listLabel, viewModelListLabelViewModel);
        }
        if ((dirtyFlags & 0xa00100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listPrice, viewModelListPrice);
        }
        if ((dirtyFlags & 0x880100L) != 0) {
            BindingAdaptersComponents.addPaintFlags(this.listPrice, viewModelPaintFlag);
            BindingAdaptersComponents.addPaintFlags(this.wasPrice, viewModelPaintFlag);
        }
        // Layout height and width go to the root ConstraintLayout, not to an inner view.
        if ((dirtyFlags & 0x800300L) != 0) {
            BindingAdaptersComponents.setHeightResource(this.rootConstraintLayout, viewModelCommonHeight);
        }
        if ((dirtyFlags & 0x800500L) != 0) {
            BindingAdaptersComponents.setWidthResource(this.rootConstraintLayout, viewModelCommonWidth);
        }
        if ((dirtyFlags & 0x800180L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.divider, viewModelDivider);
        }
        if ((dirtyFlags & 0x810100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelPriceText);
        }
        if ((dirtyFlags & 0x804100L) != 0) {
            this.productMoreOptionsDetails.setVisibility(viewModelProductMoreOptionsVisibility);
        }
        // This component takes its model through its own setComponentViewModel, while the other
        // text components go through bindComponentViewModel.
        if ((dirtyFlags & 0x800108L) != 0) {
            this.productMoreOptionsDetails.setComponentViewModel(viewModelProductMoreOptionsViewModel);
        }
        if ((dirtyFlags & 0x800120L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.productName, viewModelNameViewModel);
        }
        // wasLabel receives both plain text here and its nested model further down. When both
        // masks fire in one pass, the model binding runs after the text.
        if ((dirtyFlags & 0x800100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wasLabel, viewModelWasLabelText);
        }
        // Was label and was price share one visibility value derived from the wasPrice text.
        if ((dirtyFlags & 0x820100L) != 0) {
            this.wasLabel.setVisibility(viewModelWasPriceVisibility);
            this.wasPrice.setVisibility(viewModelWasPriceVisibility);
        }
        if ((dirtyFlags & 0x800104L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.wasLabel, viewModelWasLabelViewModel);
        }
        if ((dirtyFlags & 0x840100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wasPrice, viewModelWasPriceText);
        }
    }

    /**
     * True while any bit is set; the value is read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Assigns rather than ORs: 0x800000 is in every mask, so any other pending bits would add
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    /**
     * Dispatches listener callbacks by the slot number given to updateRegistration; an unknown
     * slot returns false. Each cast relies on the slot having been registered with that type.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListLabelViewModel((TextComponent.TextViewModel) variable, fieldId);
            case 1 :
                return onChangeEndsInViewModel((TextComponent.TextViewModel) variable, fieldId);
            case 2 :
                return onChangeWasLabelViewModel((TextComponent.TextViewModel) variable, fieldId);
            case 3 :
                return onChangeProductMoreOptionsViewModel((TextComponent.TextViewModel) variable, fieldId);
            case 4 :
                return onChangeBadgeTextViewModel((TextComponent.TextViewModel) variable, fieldId);
            case 5 :
                return onChangeNameViewModel((TextComponent.TextViewModel) variable, fieldId);
            case 6 :
                return onChangeFreeShippingViewModel((TextComponent.TextViewModel) variable, fieldId);
            case 7 :
                return onChangeDivider((DividerComponent.DividerViewModel) variable, fieldId);
            case 8 :
                return onChangeViewModel((HorizontalBrowseFlashDealCardComponent.FlashDealCardViewModel) variable, fieldId);
        }
        return false;
    }
    /**
     * Nested models react only to JalvoRia._all. A change reported for a single property of them
     * returns false and sets no bit.
     */
    private boolean onChangeListLabelViewModel(TextComponent.TextViewModel listLabelViewModel, int fieldId) {
        // Bit 0x1 selects the listLabelViewModel read, its slot 0 re-registration and the
        // listLabel model write.
        if (JalvoRia._all == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: bit 0x2 re-reads endsInViewModel and rebinds endsInText.
     */
    private boolean onChangeEndsInViewModel(TextComponent.TextViewModel endsInViewModel, int fieldId) {
        if (JalvoRia._all == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: bit 0x4 re-reads wasLabelViewModel and rebinds wasLabel.
     */
    private boolean onChangeWasLabelViewModel(TextComponent.TextViewModel wasLabelViewModel, int fieldId) {
        if (JalvoRia._all == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: bit 0x8 re-reads productMoreOptionsViewModel and passes it to setComponentViewModel.
     */
    private boolean onChangeProductMoreOptionsViewModel(TextComponent.TextViewModel productMoreOptionsViewModel, int fieldId) {
        if (JalvoRia._all == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: bit 0x10 re-reads badgeTextViewModel and rebinds badgeText.
     */
    private boolean onChangeBadgeTextViewModel(TextComponent.TextViewModel badgeTextViewModel, int fieldId) {
        if (JalvoRia._all == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: bit 0x20 re-reads nameViewModel and rebinds productName.
     */
    private boolean onChangeNameViewModel(TextComponent.TextViewModel nameViewModel, int fieldId) {
        if (JalvoRia._all == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: bit 0x40 re-reads freeShippingViewModel and rebinds freeShippingText.
     */
    private boolean onChangeFreeShippingViewModel(TextComponent.TextViewModel freeShippingViewModel, int fieldId) {
        if (JalvoRia._all == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: bit 0x80 re-reads the divider model and rebinds the divider view.
     */
    private boolean onChangeDivider(DividerComponent.DividerViewModel divider, int fieldId) {
        if (JalvoRia._all == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each card property to a bit. Properties that hold a nested model reuse that model's
     * slot bit (badgeTextViewModel gives 0x10, as slot 4 does), so a swapped model is re-read and
     * re-registered. Scalar properties get their own bits from 0x200 to 0x400000. The divider has
     * no property id here, so a replaced divider is picked up only through 0x100 or a full
     * refresh.
     */
    private boolean onChangeViewModel(HorizontalBrowseFlashDealCardComponent.FlashDealCardViewModel viewModel, int fieldId) {
        // _all means any property may have changed; 0x100 is in every mask, so the whole card is
        // refreshed.
        if (JalvoRia._all == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (JalvoRia.layoutHeight == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (JalvoRia.layoutWidth == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (JalvoRia.imageIreId == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (JalvoRia.imageUrl == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (JalvoRia.badgeTextVisibility == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (JalvoRia.badgeTextViewModel == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (JalvoRia.productMoreOptionsVisibility == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (JalvoRia.productMoreOptionsViewModel == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (JalvoRia.nameViewModel == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (JalvoRia.belviViaText == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (JalvoRia.priceText == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (JalvoRia.wasPriceVisibility == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (JalvoRia.wasLabelViewModel == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (JalvoRia.wasPrice == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (JalvoRia.paintFlag == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (JalvoRia.listPriceVisibility == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (JalvoRia.listLabelViewModel == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (JalvoRia.listPrice == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (JalvoRia.freeShippingViewModel == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (JalvoRia.endsInTextVisibility == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (JalvoRia.endsInViewModel == fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // An id not listed above sets no bit and reports no change.
        return false;
    }

    /**
     * Accepts only JalvoRia.viewModel. Any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        if (JalvoRia.viewModel == variableId) {
            // A null value is accepted: executeBindings then writes nulls and 0s to every view,
            // and slots 0–7 stop tracking their nested models.
            HorizontalBrowseFlashDealCardComponent.FlashDealCardViewModel variableValue = (HorizontalBrowseFlashDealCardComponent.FlashDealCardViewModel) viewModel;
                // Registers the new model in slot 8 before storing it, so its property changes
                // reach onChangeViewModel through onFieldChange.
                updateRegistration(8, variableValue);
                this.mViewModel = variableValue;
                synchronized(this) {
                    // 0x100 hits every mask, so the next pass re-reads all values from the new
                    // model.
                    mDirtyFlags |= 0x100L;
                }
                // Notifies observers of this binding that its viewModel variable changed, then
                // schedules executeBindings.
                notifyPropertyChanged(JalvoRia.viewModel);
                requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
