/*
 * Binds an OosProductItem to the basket product card views and recomputes only the view properties
 * whose inputs changed. Changes arrive two ways: setVariable registers the item as observable slot
 * 1, and onFieldChange maps each property id of the item, or of the rating-bar model in slot 0, to
 * one bit of mDirtyFlags. executeBindings takes and clears those bits, derives the needed values
 * from the item and its product response, and applies each value only when a bit in its mask is
 * set. Bit 0x20000 means a full rebind and is part of every mask.
 */
package app.product.card.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import bindingadapters.WFSimpleDraweeViewBindings;
import bindingadapters.WFTextViewBindings;
import app.recommendations.DataJalvoRia;
import app.recommendations.ProductCardIds;
import app.recommendations.similar.item.OosProductItem;
import app.ui.reviewstars.ReviewStarsFactory;

import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.models.responses.WFProductReviewGroup;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.Image;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import java.util.Collection;

import org.apmem.tools.layouts.FlowLayout;

public class BasketProductItemBindingImpl extends BasketProductItemBinding  {

    /**
     * No included layouts, so mapBindings only collects this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that carry an ID but no bound expression get fixed slots 10 to 14 in the bindings
        // array. Slots 0 to 9 are filled by mapBindings from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ProductCardIds.top_view, 10);
        sViewsWithIds.put(ProductCardIds.edit_favorites_image_buttion, 11);
        sViewsWithIds.put(ProductCardIds.product_badge, 12);
        sViewsWithIds.put(ProductCardIds.product_price_layout, 13);
        sViewsWithIds.put(ProductCardIds.guide_40, 14);
    }

    /**
     * Root CardView, held at slot 0. It takes no bound value, but its binding tag is cleared in
     * the constructor.
     */
    @NonNull
    private final CardView mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and returns a 15-slot array of its views, which the private
     * constructor unpacks.
     */
    public BasketProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * The local field count of 2 matches the two observable slots in use: 0 for the rating-bar
     * model and 1 for the item. Each cast reads a fixed slot, for example slot 2 becomes
     * bannerText and slot 1 basketProductImage, so the indexes must stay in step with the layout.
     */
    private BasketProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (WFTextView) bindings[2]
                , (WFSimpleDraweeView) bindings[1]
                , (AppCompatImageButton) bindings[11]
                , (Guideline) bindings[14]
                , (WFTextView) bindings[4]
                , (WFTextView) bindings[9]
                , (WFTextView) bindings[5]
                , (WFTextView) bindings[12]
                , (WFTextView) bindings[3]
                , (WFTextView) bindings[7]
                , (FlowLayout) bindings[13]
                , (WFTextView) bindings[6]
                , (ReviewStarsComponent) bindings[8]
                , (ConstraintLayout) bindings[10]
        );

        // Views found through binding tags have those tags cleared once mapped. The slot 10 to 14
        // views are found by ID and are left as they are.
        bannerText.setTag(null);
        basketProductImage.setTag(null);
        manufacturer.setTag(null);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        moreOptionLabel.setTag(null);
        priceRestrictionText.setTag(null);
        productName.setTag(null);
        productPrice.setTag(null);
        productSalePrice.setTag(null);
        ratingBar.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the data binding library
        // find the instance again from the view.
        root.setTag(R.id.dataBinding, this);

        // Schedules a first pass with the full-rebind bit, so every view gets a value even before
        // an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Because every mask in executeBindings includes 0x20000, the
            // next pass recomputes and applies every value.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, the full-rebind bit included, counts as pending until executeBindings
            // clears them all.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable does not belong here.
        boolean variableSet = true;
        if (DataJalvoRia.viewModel == variableId) {
            OosProductItem viewModel = (OosProductItem) variable;
            // Registering the item in slot 1 makes its later property changes reach onFieldChange
            // with localFieldId 1, and it takes the place of any item registered there before.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                // Bit 0x2 is in every view mask, so a newly set item refreshes every view on the
                // next pass.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(DataJalvoRia.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Local field 0 is the rating bar view model, local field 1 the item view model.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells ViewDataBinding the binding is dirty, so a rebind is scheduled.
        // Unknown slots return false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRatingBarViewModel((ReviewStarsComponent.ReviewStarsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((OosProductItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRatingBarViewModel(ReviewStarsComponent.ReviewStarsViewModel RatingBarViewModel, int fieldId) {
        // Only a whole-object change of the stars model counts. It sets bit 0x1, which feeds just
        // the mask 0x20003 that rebuilds and reattaches that model.
        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(OosProductItem ViewModel, int fieldId) {
        // Each property id of the item maps to its own dirty bit. _all sets 0x2, which every mask
        // includes, so it refreshes every view.
        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.photoUri) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.bannerText) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.bannerVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.name) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.manufactureName) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.priceRestrictionTextVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.oOSProductPrice) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.priceVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.subscriptPriceText) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.subscriptPriceColor) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.subscriptPriceVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.subscriptPriceStrikethrough) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.starsVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.rating) {
            // A rating change shares bit 0x1 with the rating-bar model, so the stars model is
            // rebuilt from the current reviews instead of being patched.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.moreOptionsTextViewText) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId != DataJalvoRia.moreOptionsTextViewVisibility) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits and gets its own later pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OosProductItem viewModel = this.mViewModel;
        int viewModelMoreOptionsTextViewVisibility;
        int viewModelPriceRestrictionTextVisibility;
        int viewModelPriceColor;
        int manufacturerVisibility;
        String viewModelDraweeViewControllerId;
        String viewModelName;
        ReviewStarsComponent.ReviewStarsViewModel ratingBarViewModel;
        String oOSProductPriceText;
        String viewModelBannerText;
        String viewModelManufacturerName;
        int oOSProductPriceVisibility;
        String viewModelSubscriptPriceText;
        int viewModelStarsVisibility;
        String viewModelMoreOptionsTextViewText;
        String viewModelPriceRestrictionText;
        boolean viewModelSubscriptPriceStrikethrough;
        int viewModelBannerVisibility;
        int viewModelPriceVisibility;

        // 0x3ffff covers bits 0 to 17, every bit this class uses. With none set, the else branch
        // fills defaults and no view is touched, since every apply step below also needs a bit
        // from that range.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // Mask 0x30002 combines the item bit, the moreOptionsTextViewVisibility bit and the
            // full-rebind bit. The label is GONE (8) when the response or its option categories
            // are missing or empty. For example, two option categories give 0, VISIBLE.
            if ((dirtyFlags & 0x30002L) != 0 && viewModel != null) {
                GraphQLProductResponse response = viewModel.getProductData().getResponse();
                Collection<?> optionCategories = response != null ? response.optionCategories : null;
                viewModelMoreOptionsTextViewVisibility = optionCategories != null && !optionCategories.isEmpty() ? 0 : 8;
            } else {
                viewModelMoreOptionsTextViewVisibility = 0;
            }

            // Stars show (0) only when getDiscontinued passes the kotlin.jvm.internal.Intrinsics.a test against
            // Boolean.FALSE and the rating count is above 0. Otherwise they are INVISIBLE (4),
            // which keeps their space in the layout.
            if ((dirtyFlags & 0x24002L) != 0 && viewModel != null) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(viewModel.getDiscontinued(viewModel.getProductData().getResponse()), Boolean.FALSE)) {
                    GraphQLProductResponse response = viewModel.getProductData().getResponse();
                    WFProductReviewGroup customerReviews = response != null ? response.customerReviews : null;
                    // A null response or missing reviews count as 0 ratings, which hides the
                    // stars. Three ratings would show them.
                    int ratingCount = customerReviews != null ? customerReviews.getRatingCount() : 0;
                    viewModelStarsVisibility = ratingCount > 0 ? 0 : 4;
                } else {
                    viewModelStarsVisibility = 4;
                }
            } else {
                viewModelStarsVisibility = 0;
            }

            // Text values fall back to null when no item is bound or their bit is clear. A null
            // text is only applied when its mask is dirty, for example on a full rebind with no
            // item.
            viewModelMoreOptionsTextViewText = (dirtyFlags & 0x28002L) != 0 && viewModel != null ? viewModel.getMoreOptionsAvailableText() : null;
            viewModelBannerText = (dirtyFlags & 0x2000aL) != 0 && viewModel != null ? viewModel.getUnavailableReason() : null;

            if ((dirtyFlags & 0x20003L) != 0) {
                if (viewModel != null) {
                    // A fresh small-stars model is built on every pass through this mask, and
                    // missing reviews give it a rating of 0.0.
                    ratingBarViewModel = ReviewStarsFactory.INSTANCE.createSmallStars();
                    GraphQLProductResponse response = viewModel.getProductData().getResponse();
                    WFProductReviewGroup customerReviews = response == null ? null : response.customerReviews;
                    ratingBarViewModel.setRating(customerReviews == null ? 0.0F : customerReviews.getAverageRatingValue());
                    ratingBarViewModel.setRatingCount(String.valueOf(customerReviews == null ? null : Integer.valueOf(customerReviews.getRatingCount())));
                } else {
                    ratingBarViewModel = null;
                }
                // Registering the model in slot 0 makes its own changes set bit 0x1 again.
                // Registering null when no item is bound drops any earlier stars model from that
                // slot.
                updateRegistration(0, ratingBarViewModel);
            } else {
                ratingBarViewModel = null;
            }

            // Visibility and color values fall back to 0 when no item is bound or their bit is
            // clear; for visibility, 0 means VISIBLE.
            viewModelPriceRestrictionTextVisibility = (dirtyFlags & 0x20082L) != 0 && viewModel != null ? viewModel.getPriceRestrictionTextVisibility() : 0;
            viewModelPriceColor = (dirtyFlags & 0x20802L) != 0 && viewModel != null ? viewModel.getSubscriptPriceColor() : 0;

            // This mask holds only the item and full-rebind bits. The restriction text and
            // manufacturer visibility therefore change only when an item is set or everything is
            // invalidated, never on a single property change.
            if ((dirtyFlags & 0x20002L) != 0 && viewModel != null) {
                GraphQLProductResponse response = viewModel.getProductData().getResponse();
                // An empty string, not null, is shown when the response or its restriction text is
                // missing.
                viewModelPriceRestrictionText = "";
                if (response != null && response.priceRestrictionText != null) {
                    viewModelPriceRestrictionText = response.priceRestrictionText;
                }
                // With an item bound, the manufacturer view is set INVISIBLE (4). It is VISIBLE
                // (0) only on a dirty pass with no item set.
                manufacturerVisibility = 4;
            } else {
                manufacturerVisibility = 0;
                viewModelPriceRestrictionText = null;
            }

            viewModelSubscriptPriceText = (dirtyFlags & 0x20402L) != 0 && viewModel != null ? viewModel.getSubscriptPriceText() : null;

            if ((dirtyFlags & 0x20012L) != 0 && viewModel != null) {
                GraphQLProductResponse response = viewModel.getProductData().getResponse();
                // visible when discontinued, out of stock or not available in store
                viewModelBannerVisibility = kotlin.jvm.internal.Intrinsics.areEqual(viewModel.getDiscontinued(response), Boolean.TRUE)
                        || (response != null && !response.isInStock())
                        || !viewModel.isAvailableInStore() ? 0 : 8;
            } else {
                viewModelBannerVisibility = 0;
            }

            // The sale price stays VISIBLE when no view model is bound, or when the item passes
            // the kotlin.jvm.internal.Intrinsics.a test against Boolean.FALSE and is available in store. Otherwise it is
            // INVISIBLE (4).
            if ((dirtyFlags & 0x20202L) == 0 || viewModel == null
                    || kotlin.jvm.internal.Intrinsics.areEqual(viewModel.getDiscontinued(viewModel.getProductData().getResponse()), Boolean.FALSE) && viewModel.isAvailableInStore()) {
                oOSProductPriceVisibility = 0;
            } else {
                // A null discontinued value fails the FALSE test, so the sale price turns
                // INVISIBLE even for an item that is in store.
                oOSProductPriceVisibility = 4;
            }

            // Mask 0x20006 adds the photoUri bit 0x4. The lead image id is turned into a string.
            // With no response, lead image or id, an empty string is used instead, while null is
            // used when no item is bound.
            if ((dirtyFlags & 0x20006L) != 0 && viewModel != null) {
                GraphQLProductResponse response = viewModel.getProductData().getResponse();
                viewModelDraweeViewControllerId = "";
                if (response != null) {
                    Image leadImage = response.leadImage;
                    if (leadImage != null && leadImage.id != null) {
                        viewModelDraweeViewControllerId = String.valueOf(leadImage.id);
                    }
                }
            } else {
                viewModelDraweeViewControllerId = null;
            }

            // The subscript price's strikethrough follows isNonLegacyLocale and is false when no
            // item is bound.
            viewModelSubscriptPriceStrikethrough = (dirtyFlags & 0x22002L) != 0 && viewModel != null ? viewModel.isNonLegacyLocale() : false;
            // The sale-price view shows getStrikethroughPriceText, while the subscript price's
            // visibility further down comes from getStrikethroughVisibility.
            oOSProductPriceText = (dirtyFlags & 0x20102L) != 0 && viewModel != null ? viewModel.getStrikethroughPriceText() : null;

            if ((dirtyFlags & 0x20022L) != 0 && viewModel != null) {
                GraphQLProductResponse response = viewModel.getProductData().getResponse();
                // Like the restriction text, a missing response or name yields an empty string
                // rather than null.
                viewModelName = "";
                if (response != null && response.name != null) {
                    viewModelName = response.name;
                }
            } else {
                viewModelName = null;
            }

            viewModelPriceVisibility = (dirtyFlags & 0x21002L) != 0 && viewModel != null ? viewModel.getStrikethroughVisibility() : 0;
            viewModelManufacturerName = (dirtyFlags & 0x20042L) != 0 && viewModel != null ? viewModel.getManufacturerLabel() : null;
        } else {
            // Nothing in range is dirty, so these defaults are never applied; they only give every
            // local a value.
            viewModelSubscriptPriceText = null;
            viewModelName = null;
            viewModelBannerText = null;
            viewModelMoreOptionsTextViewText = null;
            viewModelDraweeViewControllerId = null;
            viewModelManufacturerName = null;
            viewModelPriceRestrictionText = null;
            oOSProductPriceText = null;
            ratingBarViewModel = null;
            viewModelPriceVisibility = 0;
            viewModelMoreOptionsTextViewVisibility = 0;
            viewModelPriceRestrictionTextVisibility = 0;
            viewModelBannerVisibility = 0;
            viewModelPriceColor = 0;
            manufacturerVisibility = 0;
            viewModelStarsVisibility = 0;
            oOSProductPriceVisibility = 0;
            viewModelSubscriptPriceStrikethrough = false;
        }
        // Each view property is written only when a bit in its mask is set, so an unrelated
        // property change leaves it untouched. Each mask matches the one used to compute its value
        // above.
        if ((dirtyFlags & 0x2000aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerText, viewModelBannerText);
        }
        if ((dirtyFlags & 0x20012L) != 0) {

            this.bannerText.setVisibility(viewModelBannerVisibility);
        }
        if ((dirtyFlags & 0x20006L) != 0) {

            // The image view receives the lead image id string through a project binding adapter.
            WFSimpleDraweeViewBindings.setIreId(this.basketProductImage, viewModelDraweeViewControllerId);
        }
        if ((dirtyFlags & 0x20042L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manufacturer, viewModelManufacturerName);
        }
        if ((dirtyFlags & 0x20002L) != 0) {

            // The manufacturer visibility and the restriction text share the item-only mask, so
            // both are written together.
            this.manufacturer.setVisibility(manufacturerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceRestrictionText, viewModelPriceRestrictionText);
        }
        if ((dirtyFlags & 0x28002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreOptionLabel, viewModelMoreOptionsTextViewText);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            this.moreOptionLabel.setVisibility(viewModelMoreOptionsTextViewVisibility);
        }
        if ((dirtyFlags & 0x20082L) != 0) {

            this.priceRestrictionText.setVisibility(viewModelPriceRestrictionTextVisibility);
        }
        if ((dirtyFlags & 0x20022L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, viewModelName);
        }
        if ((dirtyFlags & 0x20402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, viewModelSubscriptPriceText);
        }
        if ((dirtyFlags & 0x20802L) != 0) {

            this.productPrice.setTextColor(viewModelPriceColor);
        }
        if ((dirtyFlags & 0x21002L) != 0) {

            this.productPrice.setVisibility(viewModelPriceVisibility);
        }
        if ((dirtyFlags & 0x22002L) != 0) {

            // The subscript price gets its text, color, visibility and strikethrough each under
            // its own bit, so one property change rewrites only that attribute.
            WFTextViewBindings.setStrikethrough(this.productPrice, viewModelSubscriptPriceStrikethrough);
        }
        if ((dirtyFlags & 0x20102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSalePrice, oOSProductPriceText);
        }
        if ((dirtyFlags & 0x20202L) != 0) {

            this.productSalePrice.setVisibility(oOSProductPriceVisibility);
        }
        if ((dirtyFlags & 0x24002L) != 0) {

            this.ratingBar.setVisibility(viewModelStarsVisibility);
        }
        if ((dirtyFlags & 0x20003L) != 0) {

            // On a dirty pass with no item bound, the stars view receives a null model.
            this.ratingBar.setComponentViewModel(ratingBarViewModel);
        }
    }
}
