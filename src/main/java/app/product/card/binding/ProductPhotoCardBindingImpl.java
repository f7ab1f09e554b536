/*
 * Binds a ProductCardItem and a separate review-stars wrapper to the product photo card: image,
 * name, manufacturer, list and sale price, click handlers for the card and heart icon, and the
 * rating bar. Three objects are observed: the item, the wrapper, and the component model the
 * wrapper returns. Each change or setVariable call sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, reads from the item and wrapper only the values whose
 * masks match, then applies them to the views in a second pass.
 */
package app.product.card.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.WFSimpleDraweeViewBindings;
import bindingadapters.WFTextViewBindings;
import app.recommendations.DataJalvoRia;
import app.recommendations.similar.item.ProductCardItem;
import app.productcard.adapters.ComponentViewModel;
import app.ui.ids3.BrickFactory.ViewModelBrick;

import com.eldaza.jossandmain.R;

public class ProductPhotoCardBindingImpl extends ProductPhotoCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {

        // Only the pricing layout has an id without a bound value, so it takes slot 8 after the
        // eight bound views in slots 0 to 7, for 9 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pricing, 8);
    }

    /**
     * Bits: 0x1 is the whole item, 0x2 the stars component model, 0x4 the wrapper, 0x8 to 0x1000
     * single item properties, and 0x2000 a full refresh. The -1 start is replaced by 0x2000 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ProductPhotoCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductPhotoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three local fields handled in onFieldChange; bindings[0], the root
        // CardView, is passed on as a field, and the casts must follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 3
            , (com.eldaza.eldaza.common.views.TintableImageButton) bindings[2]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (org.apmem.tools.layouts.FlowLayout) bindings[8]
            , (com.eldaza.component.viewbase.imageview.WFSimpleDraweeView) bindings[1]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[3]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[6]
            , (com.eldaza.component.foundational.reviewstars.ReviewStarsComponent) bindings[7]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[5]
            );
        // Resets the layout tags mapBindings relied on to find the bound views.
        this.heartIcon.setTag(null);
        this.manufacturer.setTag(null);
        this.photoDetailCard.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        this.productRatingBar.setTag(null);
        this.salePrice.setTag(null);
        // Stores the binding on the root so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        // Queues the first full bind, which writes both click listeners and all texts even before
        // an item is set; with no item they are all null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2000 lies in every mask of executeBindings, so assigning it makes any
                // finer bits redundant.
                mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item, 1 the component model taken from the wrapper, and 2 the
        // wrapper itself; these numbers must match the updateRegistration calls in setVariable and
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ProductCardItem) object, fieldId);
            case 1 :
                return onChangeReviewStarsViewModelWrapperComponentViewModel((ComponentViewModel) object, fieldId);
            case 2 :
                return onChangeReviewStarsViewModelWrapper((ViewModelBrick) object, fieldId);
        }
        return false;
    }
    /**
     * Each item property has its own bit. For example a photoIreId change sets 0x10, which only
     * mask 0x2011 contains, so only productImage is reloaded. Unlisted field ids return false.
     */
    private boolean onChangeViewModel(ProductCardItem ViewModel, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.onClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.photoIreId) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.onHeartClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.manufacturerName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.similarProductPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.subscriptPriceText) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.subscriptPriceColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.subscriptPriceVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.subscriptPriceStrikethrough) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the component model sets 0x2, which re-reads the model from the
     * wrapper and hands it to productRatingBar again.
     */
    private boolean onChangeReviewStarsViewModelWrapperComponentViewModel(ComponentViewModel ReviewStarsViewModelWrapperComponentViewModel, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the wrapper sets 0x4, with the same effect as setting a new
     * wrapper.
     */
    private boolean onChangeReviewStarsViewModelWrapper(ViewModelBrick ReviewStarsViewModelWrapper, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Two variables are accepted, the item and the stars wrapper; any other id returns false
        // and changes nothing.
        boolean variableSet = true;
            if (DataJalvoRia.viewModel == variableId) {
                ProductCardItem viewModel = (ProductCardItem) variable;
                // Moves local field 0 to the new item. Bit 0x1 is in every item mask but not in
                // the stars mask 0x2006, so a new item leaves the rating bar as it is.
                updateRegistration(0, viewModel);
                this.mViewModel = viewModel;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(DataJalvoRia.viewModel);
                super.requestRebind();
            }
            else if (DataJalvoRia.reviewStarsViewModelWrapper == variableId) {
                ViewModelBrick reviewStarsViewModelWrapper = (ViewModelBrick) variable;
                // Moves local field 2 to the new wrapper; bit 0x4 appears only in mask 0x2006, so
                // only the rating bar is rebound.
                updateRegistration(2, reviewStarsViewModelWrapper);
                this.mReviewStarsViewModelWrapper = reviewStarsViewModelWrapper;
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(DataJalvoRia.reviewStarsViewModelWrapper);
                super.requestRebind();
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Bits are taken and cleared in one locked step, so changes made during binding schedule a
        // later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the item or wrapper is null these defaults are applied: null texts, listeners and
        // rating model, 0 for colour (transparent) and visibility (View.VISIBLE), and false for
        // strikethrough.
        java.lang.String viewModelGetPrice = null;
        android.view.View.OnClickListener viewModelOnHeartClickListener = null;
        java.lang.String viewModelSalePrice = null;
        java.lang.String viewModelManufacturerName = null;
        ComponentViewModel reviewStarsViewModelWrapperComponentViewModel = null;
        boolean viewModelIsStrikethrough = false;
        java.lang.String viewModelGetProductName = null;
        android.view.View.OnClickListener viewModelOnCardClickListener = null;
        int viewModelPriceColor = 0;
        int viewModelPriceVisibility = 0;
        java.lang.String viewModelGetProductImageIreId = null;
        ProductCardItem viewModel = mViewModel;
        ViewModelBrick reviewStarsViewModelWrapper = mReviewStarsViewModelWrapper;

        // 0x3ff9 is every bit except 0x2 and 0x4, the two that concern only the rating bar, so a
        // stars-only change skips all item reads.
        if ((dirtyFlags & 0x3ff9L) != 0) {


            // A new lambda is built on each run, capturing the item current at that run; a heart
            // icon click calls ProductCardItem.onAddToCartClick with that item and the clicked
            // view.
            if ((dirtyFlags & 0x2021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onHeartClick
                        viewModelOnHeartClickListener = (view -> ProductCardItem.onAddToCartClick(viewModel, view));
                    }
            }
            // A card click calls ProductCardItem.onItemClick in the same way.
            if ((dirtyFlags & 0x2009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onCardClick
                        viewModelOnCardClickListener = (view -> ProductCardItem.onItemClick(viewModel, view));
                    }
            }
            if ((dirtyFlags & 0x2401L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.priceColor
                        viewModelPriceColor = viewModel.getTextColor();
                    }
            }
            if ((dirtyFlags & 0x2801L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.priceVisibility
                        viewModelPriceVisibility = viewModel.getListPriceVisibility();
                    }
            }
            if ((dirtyFlags & 0x2011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.product.imageIreId
                        viewModelGetProductImageIreId = viewModel.getDataModel().getPhotoIreId();
                    }
            }
            if ((dirtyFlags & 0x3001L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.strikethrough
                        viewModelIsStrikethrough = viewModel.isNotUkOrGermany();
                    }
            }
            if ((dirtyFlags & 0x2041L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.product.name
                        viewModelGetProductName = viewModel.getDataModel().getName();
                    }
            }
            if ((dirtyFlags & 0x2201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelGetPrice = viewModel.getPriceText();
                    }
            }
            if ((dirtyFlags & 0x2081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.manufacturerName
                        viewModelManufacturerName = viewModel.getManufacturerText();
                    }
            }
            if ((dirtyFlags & 0x2101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.similarProductPrice
                        viewModelSalePrice = viewModel.getSalePriceText();
                    }
            }
        }
        // Runs on a full refresh, a new or changed wrapper (0x4) or a changed component model
        // (0x2); the model is read again from the wrapper each time.
        if ((dirtyFlags & 0x2006L) != 0) {



                if (reviewStarsViewModelWrapper != null) {
                    // read reviewStarsViewModelWrapper.componentViewModel
                    reviewStarsViewModelWrapperComponentViewModel = reviewStarsViewModelWrapper.getComponentViewModel();
                }
                // Re-registers local field 1 to whatever model the wrapper now returns, so changes
                // to the old model no longer arrive; with a null wrapper, null is registered and
                // the rating bar receives null.
                updateRegistration(1, reviewStarsViewModelWrapperComponentViewModel);
        }
        // batch finished
        if ((dirtyFlags & 0x2021L) != 0) {

            // Writes use the same masks as the reads, so each view is touched only when its value
            // was recomputed above.
            this.heartIcon.setOnClickListener(viewModelOnHeartClickListener);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            TextViewBindingAdapter.setText(this.manufacturer, viewModelManufacturerName);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            // photoDetailCard is the root CardView from slot 0, so the item click listener sits on
            // the whole card.
            this.photoDetailCard.setOnClickListener(viewModelOnCardClickListener);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            WFSimpleDraweeViewBindings.setIreId(this.productImage, viewModelGetProductImageIreId);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            TextViewBindingAdapter.setText(this.productName, viewModelGetProductName);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            // productPrice takes four values with separate bits (0x200 text, 0x400 colour, 0x800
            // visibility, 0x1000 strikethrough), so each can change alone.
            TextViewBindingAdapter.setText(this.productPrice, viewModelGetPrice);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            this.productPrice.setTextColor(viewModelPriceColor);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            this.productPrice.setVisibility(viewModelPriceVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            WFTextViewBindings.setStrikethrough(this.productPrice, viewModelIsStrikethrough);
        }
        if ((dirtyFlags & 0x2006L) != 0) {

            this.productRatingBar.setComponentViewModel(reviewStarsViewModelWrapperComponentViewModel);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            // salePrice shows getSalePriceText and is refreshed by the similarProductPrice bit
            // 0x100.
            TextViewBindingAdapter.setText(this.salePrice, viewModelSalePrice);
        }
    }
}
