/*
 * Binds a ProductCardItem to the basket product card layout, filling the image, name,
 * manufacturer, list price, sale price and review stars from the item and recomputing only what
 * changed. Observed changes arrive through onFieldChange; setVariable and invalidateAll also mark
 * work. Each of these sets bits in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, reads from the item each value whose mask matches, and then writes the
 * matching views in a second pass. The view fields come from ProductCardBinding, which the private
 * constructor fills from the array that mapBindings returns.
 */
package app.product.card.binding;

import android.text.TextUtils;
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
import app.ui.reviewstars.ReviewStarsFactory;

import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.jossandmain.R;

public class BasketProductCardBindingImpl extends ProductCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {

        // Views that have an id but no bound expression get the array slots after the bound ones:
        // slots 0 to 6 are the bound views and 7 to 13 are these seven, which is why mapBindings
        // is asked for 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 7);
        sViewsWithIds.put(R.id.edit_favorites_image_buttion, 8);
        sViewsWithIds.put(R.id.product_badge, 9);
        sViewsWithIds.put(R.id.product_price_layout, 10);
        sViewsWithIds.put(R.id.price_restriction_text, 11);
        sViewsWithIds.put(R.id.more_option_label, 12);
        sViewsWithIds.put(R.id.guide_40, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Bits: 0x1 is the review stars, 0x2 the whole item, 0x4 to 0x400 single item properties, and
     * 0x800 a full refresh. Starting at -1 marks everything dirty, and the constructor's
     * invalidateAll then narrows it to 0x800, which every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public BasketProductCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The Object[] from mapBindings is indexed by slot number; slot 0 is the root CardView
        // kept in mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BasketProductCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed objects, matching the two cases of onFieldChange; the
        // casts must follow the parameter order of the ProductCardBinding constructor, which is
        // why the slots are not in sequence.
        super(bindingComponent, root, 2
            , (com.eldaza.component.viewbase.imageview.WFSimpleDraweeView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[3]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[12]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[11]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[9]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[2]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[5]
            , (org.apmem.tools.layouts.FlowLayout) bindings[10]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[4]
            , (com.eldaza.component.foundational.reviewstars.ReviewStarsComponent) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Resets the layout tags that mapBindings used to locate the bound views.
        this.basketProductImage.setTag(null);
        this.manufacturer.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        this.productSalePrice.setTag(null);
        this.ratingBar.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        // Queues the first full bind, so every bound view is written once even if no item is ever
        // set; with no item the texts become null.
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
        // Assigns rather than ORs: the full-refresh bit is in every mask, so any finer bits would
        // add nothing.
        synchronized(this) {
                mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the stars model registered in executeBindings and 1 is the item
        // registered by setVariable; returning true tells the base class the change needs a
        // rebind, false that it is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewStarsViewModel((ReviewStarsComponent.ReviewStarsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((ProductCardItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewStarsViewModel(ReviewStarsComponent.ReviewStarsViewModel ReviewStarsViewModel, int fieldId) {
        // Only a whole-object notification counts. Bit 0x1 makes executeBindings build a fresh
        // stars model from the item and register it in place of this one.
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each item property maps to its own bit, so a change rewrites only the views reading it. For
     * example a name change sets 0x8; of the masks in executeBindings only 0x80a contains it, so
     * only productName is rewritten. Unlisted field ids return false.
     */
    private boolean onChangeViewModel(ProductCardItem ViewModel, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.photoIreId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.manufacturerName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.manufacturerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.salePrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.subscriptPriceText) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.subscriptPriceColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.subscriptPriceVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.subscriptPriceStrikethrough) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.reviewStarsViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
            if (DataJalvoRia.viewModel == variableId) {
                ProductCardItem viewModel = (ProductCardItem) variable;
                // Moves observation of local field 1 to the new item, dropping the previous one.
                updateRegistration(1, viewModel);
                this.mViewModel = viewModel;
                synchronized(this) {
                    // Bit 0x2 is in every mask of executeBindings, so a new item rewrites all
                    // bound views, the stars included.
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(DataJalvoRia.viewModel);
                super.requestRebind();
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Takes the bits and clears them in one locked step, so a change arriving while the views
        // are written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are applied when the item is null: null texts, 0 for the visibility
        // (View.VISIBLE) and for the colour (fully transparent), and false for strikethrough.
        ReviewStarsComponent.ReviewStarsViewModel reviewStarsViewModel = null;
        java.lang.String viewModelGetProductImageIreId = null;
        java.lang.String viewModelManufacturerName = null;
        int viewModelManufacturerVisibility = 0;
        java.lang.String viewModelGetPrice = null;
        int viewModelPriceColor = 0;
        int viewModelPriceVisibility = 0;
        java.lang.String viewModelGetProductName = null;
        java.lang.String viewModelSalePrice = null;
        boolean viewModelIsStrikethrough = false;
        ProductCardItem viewModel = mViewModel;

        // First pass only reads values; each block runs when its own property bit, the whole-item
        // bit 0x2 or the full-refresh bit 0x800 is set.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0x806L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.product.imageIreId
                        viewModelGetProductImageIreId = viewModel.getDataModel().getPhotoIreId();
                    }
            }
            if ((dirtyFlags & 0x812L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.manufacturerName
                        viewModelManufacturerName = viewModel.getManufacturerText();
                    }
            }
            if ((dirtyFlags & 0x822L) != 0) {


                    // Visibility tests the raw name from the data model while the text shown comes
                    // from getManufacturerText; TextUtils.isEmpty treats null and "" alike, and
                    // INVISIBLE keeps the label's space in the layout.
                    if (viewModel != null) {
                        // hide the manufacturer label while the product has no manufacturer
                        viewModelManufacturerVisibility = ((TextUtils.isEmpty(viewModel.getDataModel().getManufacturerName())) ? (View.INVISIBLE) : (View.VISIBLE));
                    }
            }
            if ((dirtyFlags & 0x882L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelGetPrice = viewModel.getPriceText();
                    }
            }
            if ((dirtyFlags & 0x902L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.priceColor
                        viewModelPriceColor = viewModel.getTextColor();
                    }
            }
            if ((dirtyFlags & 0xa02L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.priceVisibility
                        viewModelPriceVisibility = viewModel.getListPriceVisibility();
                    }
            }
            if ((dirtyFlags & 0x80aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.product.name
                        viewModelGetProductName = viewModel.getDataModel().getName();
                    }
            }
            // The strikethrough flag comes from isNotUkOrGermany and is refreshed by the
            // subscriptPriceStrikethrough bit 0x400.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strikethrough
                        viewModelIsStrikethrough = viewModel.isNotUkOrGermany();
                    }
            }
            if ((dirtyFlags & 0x842L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.salePrice
                        viewModelSalePrice = viewModel.getSalePriceText();
                    }
            }
        }
        // Runs on a full refresh, a new item (0x2) or a stars change (0x1). A new stars model is
        // created on every run, so ratingBar gets a fresh instance rather than an updated one.
        if ((dirtyFlags & 0x803L) != 0) {



                if (viewModel != null) {
                    // build the review stars from the product's rating and review count
                    reviewStarsViewModel = ReviewStarsFactory.INSTANCE.createSmallStars();
                    reviewStarsViewModel.setReviewRating(viewModel.getDataModel().getRating());
                    reviewStarsViewModel.setReviewCount(viewModel.getDataModel().getNumStarRatings());
                }
                // Registers the new model as local field 0, replacing the previous one; with a
                // null item this registers null and ratingBar is given null below.
                updateRegistration(0, reviewStarsViewModel);
        }
        // batch finished
        if ((dirtyFlags & 0x806L) != 0) {

            // Writes use the same masks as the reads, so a view is touched only when its value was
            // recomputed in the first pass.
            WFSimpleDraweeViewBindings.setIreId(this.basketProductImage, viewModelGetProductImageIreId);
        }
        if ((dirtyFlags & 0x812L) != 0) {

            TextViewBindingAdapter.setText(this.manufacturer, viewModelManufacturerName);
        }
        if ((dirtyFlags & 0x822L) != 0) {

            this.manufacturer.setVisibility(viewModelManufacturerVisibility);
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            TextViewBindingAdapter.setText(this.productName, viewModelGetProductName);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            // productPrice takes four values with separate bits (0x80 text, 0x100 colour, 0x200
            // visibility, 0x400 strikethrough), so each can change alone.
            TextViewBindingAdapter.setText(this.productPrice, viewModelGetPrice);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            this.productPrice.setTextColor(viewModelPriceColor);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            this.productPrice.setVisibility(viewModelPriceVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            WFTextViewBindings.setStrikethrough(this.productPrice, viewModelIsStrikethrough);
        }
        if ((dirtyFlags & 0x842L) != 0) {

            TextViewBindingAdapter.setText(this.productSalePrice, viewModelSalePrice);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            // Receives the stars model built above, or null when the item is null.
            this.ratingBar.setComponentViewModel(reviewStarsViewModel);
        }
    }
}
