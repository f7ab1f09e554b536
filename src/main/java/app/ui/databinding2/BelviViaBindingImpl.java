/*
 * Keeps a product deal card's views in step with one BelviViaViewModel and seven nested component
 * view models. Observable change callbacks arrive through onFieldChange and set bits in
 * mDirtyFlags under the object lock, and each change then leads to a rebind. executeBindings takes
 * and clears those bits and, for each view property, reads and applies only the values whose mask
 * overlaps the taken bits. Slots 0 to 6 watch the nested text and image view models and slot 7
 * watches the parent view model; each nested watch is moved whenever its getter is read again.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.AttributeIds;
import app.productcard.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.eldaza.component.common.belvivia.BelviViaComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

/**
 * Binds one BelviViaComponent.BelviViaViewModel to the flash deal card layout. Each bit in mDirtyFlags
 * marks one input as stale, and executeBindings redoes only the steps whose mask shares a set bit.
 */
public class BelviViaBindingImpl extends BelviViaBinding {

    /**
     * Null because the card includes no other layouts, so mapBindings has no included bindings to
     * resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that have ids but no bound expressions to their indexes in the bindings
     * array; the constructor casts index 11 to a FrameLayout and index 12 to a plain View.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.product_image_frame, 11);
        sViewsWithIds.put(ViewIds.deal_background, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Walks the inflated tree once into a 13-entry array, indexes 0 to 12, and hands it to the
     * private constructor, which picks each view out by index.
     */
    public BelviViaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BelviViaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding may register, matching the slot ids
        // 0 to 7 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (com.eldaza.component.foundational.text.TextComponent) bindings[2]
            , (android.view.View) bindings[12]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.eldaza.component.foundational.image.ImageComponent) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[3]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[4]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on the bound views; mapBindings relied on them only to find the views,
        // so they are no longer needed after that search.
        this.badgeText.setTag(null);
        this.endsInText.setTag(null);
        this.flashDealTitle.setTag(null);
        this.manufacturerName.setTag(null);
        // The root ConstraintLayout is held here rather than in the superclass, because only this
        // class needs it, for the height and width resources.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.price.setTag(null);
        this.productImage.setTag(null);
        this.productMoreOptionsDetails.setTag(null);
        this.productName.setTag(null);
        this.strikeThroughLabel.setTag(null);
        this.strikeThroughPrice.setTag(null);
        // Stores this binding on the root view under the dataBinding key, which is where the data
        // binding library looks when it fetches the binding back from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets the invalidate-all bit so the first executeBindings applies every property even
        // before a view model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: bit 18 alone is enough, since every mask tested in executeBindings
     * contains 0x40000, so each step runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, that is, from a change until the next
     * executeBindings takes and clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id and returns false for any other id, so the caller can
     * tell that this layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        int viewModelId = AttributeIds.viewModel;
        boolean variableSet;
        if (viewModelId == variableId) {
            BelviViaComponent.BelviViaViewModel viewModel = (BelviViaComponent.BelviViaViewModel) variable;
            // Moves slot 7's listener to the new view model (null clears the slot), so later
            // property changes on it arrive at onChangeViewModel.
            updateRegistration(7, viewModel);
            mViewModel = viewModel;
            synchronized(this) {
                    // Bit 7 is part of every mask in executeBindings, so setting a new view model
                    // redoes every read and every view update on the next pass.
                    mDirtyFlags |= 0x80L;
            }
            // Tells observers of this binding that its own viewModel property changed, and
            // requestRebind then schedules the pass that applies it.
            notifyPropertyChanged(viewModelId);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The slot id tells which watched object changed, and the branch casts it to that slot's type;
     * slots 0 to 6 are the nested component view models and 7 is the parent. An unknown slot
     * returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndsInViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelManufacturerNameViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelProductMoreOptionsViewModel((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelImageViewModel((ImageComponent.ImageViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelBadgeTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelNameViewModel((TextComponent.TextViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelStrikeThroughLabelViewModel((TextComponent.TextViewModel) object, fieldId);
            case 7 :
                return onChangeViewModel((BelviViaComponent.BelviViaViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * The nested handlers for slots 0 to 6 react only to the all-fields id and set the bit with
     * the same number as their slot. Any other field id from a nested model returns false and is
     * ignored.
     */
    private boolean onChangeViewModelEndsInViewModel(TextComponent.TextViewModel ViewModelEndsInViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelManufacturerNameViewModel(TextComponent.TextViewModel ViewModelManufacturerNameViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductMoreOptionsViewModel(TextComponent.TextViewModel ViewModelProductMoreOptionsViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageViewModel(ImageComponent.ImageViewModel ViewModelImageViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeTextViewModel(TextComponent.TextViewModel ViewModelBadgeTextViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameViewModel(TextComponent.TextViewModel ViewModelNameViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrikeThroughLabelViewModel(TextComponent.TextViewModel ViewModelStrikeThroughLabelViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each named property of the parent view model to its own bit, and the all-fields id to
     * bit 7, which redoes everything. A property id not listed here returns false and causes no
     * rebind.
     */
    private boolean onChangeViewModel(BelviViaComponent.BelviViaViewModel ViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.layoutHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.layoutWidth) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.imageViewModel) {
            // Uses the same bit 3 as a change inside the image view model, so swapping the nested
            // object and a change inside it both re-read the getter, re-register slot 3 and rebind
            // productImage.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.badgeTextVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.badgeTextViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.productMoreOptionsVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.productMoreOptionsViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.nameViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.manufacturerNameVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.manufacturerNameViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.belviViaText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.priceText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.strikeThroughPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.strikeThroughLabelViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.paintFlag) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.endsInTextVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.endsInViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs every view update for this card. Values are read into locals first and then written to
     * the views, and a value is read only when a later write needs it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock before reading anything, so a change that
        // arrives during this pass sets fresh bits and is picked up by the next pass rather than
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so that every getter in this pass uses the same view
        // model, even if setVariable swaps it in the meantime.
        BelviViaComponent.BelviViaViewModel viewModel = mViewModel;
        java.lang.String viewModelPriceText = null;
        int viewModelManufacturerNameVisibility = 0;
        TextComponent.TextViewModel viewModelEndsInViewModel = null;
        TextComponent.TextViewModel viewModelManufacturerNameViewModel = null;
        TextComponent.TextViewModel viewModelProductMoreOptionsViewModel = null;
        ImageComponent.ImageViewModel viewModelImageViewModel = null;
        java.lang.String viewModelStrikeThroughPriceText = null;
        int viewModelStrikeThroughPriceVisibility = 0;
        int viewModelLayoutWidth = 0;
        TextComponent.TextViewModel viewModelBadgeTextViewModel = null;
        java.lang.String viewModelBelviViaText = null;
        int viewModelPaintFlag = 0;
        int viewModelBadgeTextVisibility = 0;
        TextComponent.TextViewModel viewModelNameViewModel = null;
        int viewModelEndsInTextVisibility = 0;
        int viewModelLayoutHeight = 0;
        int viewModelProductMoreOptionsVisibility = 0;
        TextComponent.TextViewModel viewModelStrikeThroughLabelViewModel = null;

        // 0x7ffff covers bits 0 to 18, every defined flag, so the read phase is skipped only when
        // nothing was dirty.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // Each mask is bit 18 plus bit 7 plus the property's own bit. For example, a priceText
            // change sets 0x4000; 0x4000 & 0x44080 is nonzero, so the price is read, while 0x4000
            // & 0x41080 is zero, so manufacturer visibility is left as it was.
            if ((dirtyFlags & 0x44080L) != 0) {
                    // read viewModel.priceText
                    viewModelPriceText = viewModel != null ? viewModel.getPriceText() : null;
            }
            if ((dirtyFlags & 0x41080L) != 0) {
                    // read viewModel.manufacturerNameVisibility
                    viewModelManufacturerNameVisibility = viewModel != null ? viewModel.getManufacturerNameVisibility() : 0;
            }
            if ((dirtyFlags & 0x40081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endsInViewModel
                        viewModelEndsInViewModel = viewModel.getEndsInViewModel();
                    }
                    // Re-registers slot 0 on whatever object the getter now returns, or clears it
                    // when the value is null, so later changes inside the new nested model reach
                    // onChangeViewModelEndsInViewModel.
                    updateRegistration(0, viewModelEndsInViewModel);
            }
            if ((dirtyFlags & 0x40082L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.manufacturerNameViewModel
                        viewModelManufacturerNameViewModel = viewModel.getManufacturerNameViewModel();
                    }
                    updateRegistration(1, viewModelManufacturerNameViewModel);
            }
            if ((dirtyFlags & 0x40084L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productMoreOptionsViewModel
                        viewModelProductMoreOptionsViewModel = viewModel.getProductMoreOptionsViewModel();
                    }
                    updateRegistration(2, viewModelProductMoreOptionsViewModel);
            }
            if ((dirtyFlags & 0x40088L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageViewModel
                        viewModelImageViewModel = viewModel.getImageViewModel();
                    }
                    updateRegistration(3, viewModelImageViewModel);
            }
            // One StrikeThroughPrice object supplies both text and visibility; a null view model
            // or a null object leaves the text null and the visibility at 0.
            if ((dirtyFlags & 0x48080L) != 0) {

                    BelviViaComponent.StrikeThroughPrice viewModelStrikeThroughPrice = null;
                    if (viewModel != null) {
                        // read viewModel.strikeThroughPrice
                        viewModelStrikeThroughPrice = viewModel.getStrikeThroughPrice();
                    }
                    // The null check stops the two getters from being called on a missing
                    // strike-through object; the defaults set above are kept in that case.
                    if (viewModelStrikeThroughPrice != null) {
                        viewModelStrikeThroughPriceText = viewModelStrikeThroughPrice.getText();
                        viewModelStrikeThroughPriceVisibility = viewModelStrikeThroughPrice.getVisibility();
                    }
            }
            if ((dirtyFlags & 0x40280L) != 0) {
                    // read viewModel.layoutWidth
                    viewModelLayoutWidth = viewModel != null ? viewModel.getLayoutWidth() : 0;
            }
            if ((dirtyFlags & 0x40090L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeTextViewModel
                        viewModelBadgeTextViewModel = viewModel.getBadgeTextViewModel();
                    }
                    updateRegistration(4, viewModelBadgeTextViewModel);
            }
            if ((dirtyFlags & 0x42080L) != 0) {
                    // read viewModel.belviViaText
                    viewModelBelviViaText = viewModel != null ? viewModel.getBelviViaText() : null;
            }
            // The paint flag has its own bit 16, so a paintFlag change reapplies only
            // addPaintFlags and leaves the strike-through text alone.
            if ((dirtyFlags & 0x50080L) != 0) {
                    // read viewModel.paintFlag
                    viewModelPaintFlag = viewModel != null ? viewModel.getPaintFlag() : 0;
            }
            if ((dirtyFlags & 0x40480L) != 0) {
                    // read viewModel.badgeTextVisibility
                    viewModelBadgeTextVisibility = viewModel != null ? viewModel.getBadgeTextVisibility() : 0;
            }
            if ((dirtyFlags & 0x400a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameViewModel
                        viewModelNameViewModel = viewModel.getNameViewModel();
                    }
                    updateRegistration(5, viewModelNameViewModel);
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                    // read viewModel.endsInTextVisibility
                    viewModelEndsInTextVisibility = viewModel != null ? viewModel.getEndsInTextVisibility() : 0;
            }
            if ((dirtyFlags & 0x40180L) != 0) {
                    // read viewModel.layoutHeight
                    viewModelLayoutHeight = viewModel != null ? viewModel.getLayoutHeight() : 0;
            }
            if ((dirtyFlags & 0x40880L) != 0) {
                    // read viewModel.productMoreOptionsVisibility
                    viewModelProductMoreOptionsVisibility = viewModel != null ? viewModel.getProductMoreOptionsVisibility() : 0;
            }
            if ((dirtyFlags & 0x400c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strikeThroughLabelViewModel
                        viewModelStrikeThroughLabelViewModel = viewModel.getStrikeThroughLabelViewModel();
                    }
                    updateRegistration(6, viewModelStrikeThroughLabelViewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40480L) != 0) {

            // With a null view model every visibility local stays 0, which is View.VISIBLE, so the
            // views are shown rather than hidden.
            this.badgeText.setVisibility(viewModelBadgeTextVisibility);
        }
        if ((dirtyFlags & 0x40090L) != 0) {

            // The same mask as the read step guarantees that the local holds the freshly read
            // nested model, or null, whenever this call runs.
            BindingAdaptersComponents.bindComponentViewModel(this.badgeText, viewModelBadgeTextViewModel);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            this.endsInText.setVisibility(viewModelEndsInTextVisibility);
        }
        if ((dirtyFlags & 0x40081L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.endsInText, viewModelEndsInViewModel);
        }
        if ((dirtyFlags & 0x42080L) != 0) {

            // Plain TextViews such as the title and price take raw strings through the stock
            // setText adapter, while the component views receive whole nested view models.
            TextViewBindingAdapter.setText(this.flashDealTitle, viewModelBelviViaText);
        }
        if ((dirtyFlags & 0x41080L) != 0) {

            this.manufacturerName.setVisibility(viewModelManufacturerNameVisibility);
        }
        if ((dirtyFlags & 0x40082L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.manufacturerName, viewModelManufacturerNameViewModel);
        }
        if ((dirtyFlags & 0x40180L) != 0) {

            // Height and width have separate bits 8 and 9, so a change to one reapplies only its
            // own resource on the root layout.
            BindingAdaptersComponents.setHeightResource(this.rootLayout, viewModelLayoutHeight);
        }
        if ((dirtyFlags & 0x40280L) != 0) {

            BindingAdaptersComponents.setWidthResource(this.rootLayout, viewModelLayoutWidth);
        }
        if ((dirtyFlags & 0x44080L) != 0) {

            TextViewBindingAdapter.setText(this.price, viewModelPriceText);
        }
        if ((dirtyFlags & 0x40088L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.productImage, viewModelImageViewModel);
        }
        if ((dirtyFlags & 0x40880L) != 0) {

            this.productMoreOptionsDetails.setVisibility(viewModelProductMoreOptionsVisibility);
        }
        if ((dirtyFlags & 0x40084L) != 0) {

            // productMoreOptionsDetails takes its nested model through its own setter, unlike the
            // other components, which go through bindComponentViewModel.
            this.productMoreOptionsDetails.setComponentViewModel(viewModelProductMoreOptionsViewModel);
        }
        if ((dirtyFlags & 0x400a0L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.productName, viewModelNameViewModel);
        }
        // Both the label and the price take the strike-through object's single visibility value,
        // so the two always show or hide together.
        if ((dirtyFlags & 0x48080L) != 0) {

            this.strikeThroughLabel.setVisibility(viewModelStrikeThroughPriceVisibility);
            TextViewBindingAdapter.setText(this.strikeThroughPrice, viewModelStrikeThroughPriceText);
            this.strikeThroughPrice.setVisibility(viewModelStrikeThroughPriceVisibility);
        }
        if ((dirtyFlags & 0x400c0L) != 0) {

            // The label's nested text model is bound under its own mask 0x400c0, apart from the
            // visibility step above, so the label text can change without touching the price.
            BindingAdaptersComponents.bindComponentViewModel(this.strikeThroughLabel, viewModelStrikeThroughLabelViewModel);
        }
        // Runs after the strike-through text step when both are dirty, because steps apply in
        // source order within a single pass.
        if ((dirtyFlags & 0x50080L) != 0) {

            BindingAdaptersComponents.addPaintFlags(this.strikeThroughPrice, viewModelPaintFlag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.endsInViewModel
        flag 1 (0x2L): viewModel.manufacturerNameViewModel
        flag 2 (0x4L): viewModel.productMoreOptionsViewModel
        flag 3 (0x8L): viewModel.imageViewModel
        flag 4 (0x10L): viewModel.badgeTextViewModel
        flag 5 (0x20L): viewModel.nameViewModel
        flag 6 (0x40L): viewModel.strikeThroughLabelViewModel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): viewModel.layoutHeight
        flag 9 (0x200L): viewModel.layoutWidth
        flag 10 (0x400L): viewModel.badgeTextVisibility
        flag 11 (0x800L): viewModel.productMoreOptionsVisibility
        flag 12 (0x1000L): viewModel.manufacturerNameVisibility
        flag 13 (0x2000L): viewModel.belviViaText
        flag 14 (0x4000L): viewModel.priceText
        flag 15 (0x8000L): viewModel.strikeThroughPrice
        flag 16 (0x10000L): viewModel.paintFlag
        flag 17 (0x20000L): viewModel.endsInTextVisibility
        flag 18 (0x40000L): invalidate all
    flag mapping end*/
}
