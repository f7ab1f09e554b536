/*
 * Generated binding that pushes a ProductCarouselModel into the brand carousel card. setVariable
 * stores the model and registers it for change callbacks. onFieldChange turns callbacks from the
 * model, or from its title and description text models, into bits of mDirtyFlags. executeBindings
 * runs after requestRebind, takes and clears those bits under the object lock, and rebinds only
 * the text views whose bits are set. The CTA button, container and RecyclerView are looked up here
 * but not bound.
 */
package app.binding.productcard;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.brand.LayoutIds;
import app.brand.ViewIds;
import app.brivetec.cards.ProductCarouselModel;
import app.productcard.adapters.BindingAdaptersComponents;

public class BrandCarouselBindingImpl extends BrandCarouselBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives the mapBindings slots 3 to 5 for views found by layout id. Slots 0 to 2 are the root
     * card, the title and the description.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CardView mboundView0;
    /**
     * Dirty bits are 1 for the view model, 2 for the title text model, 4 for the description text
     * model and 8 for full invalidation. Starting at -1 keeps every bit set until the
     * constructor's invalidateAll resets the flags to 8.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(LayoutIds.brand_product_carousel, 3);
        sViewsWithIds.put(LayoutIds.brand_carousel_cta_view, 4);
        sViewsWithIds.put(LayoutIds.brand_product_carousel_recycler, 5);
    }

    public BrandCarouselBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private BrandCarouselBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slots follow the layout: 4 is the CTA, 2 the description, 1 the title, 3 the container
        // and 5 the RecyclerView. The 3 passed here is the number of observed fields: model, title
        // and description.
        super(dataBindingComponent, view, 3, (ButtonComponent) mapBindings[4], (TextComponent) mapBindings[2], (TextComponent) mapBindings[1], (LinearLayout) mapBindings[3], (RecyclerView) mapBindings[5]);
        this.brandCarouselDescriptionView.setTag(null);
        this.brandCarouselTitleView.setTag(null);
        this.mboundView0 = (CardView) mapBindings[0];
        this.mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Bit 8 is inside both text masks, so the first executeBindings reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (ViewIds.viewModel != i) {
            return false;
        }
        ProductCarouselModel productCarouselModel = (ProductCarouselModel) obj;
        // Field id 0 routes later change callbacks from this model to the i == 0 branch of
        // onFieldChange.
        updateRegistration(0, productCarouselModel);
        this.mViewModel = productCarouselModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        super.requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i == 0) {
            ProductCarouselModel productCarouselModel = (ProductCarouselModel) obj;
            // Only whole-object notifications (ViewIds._all) mark the binding dirty.
            // Property-specific ones return false and change nothing.
            if (i2 != ViewIds._all) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            z = true;
        } else if (i == 1) {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) obj;
            if (i2 != ViewIds._all) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            z = true;
        } else if (i != 2) {
            return false;
        } else {
            TextComponent.TextViewModel textViewModel2 = (TextComponent.TextViewModel) obj;
            if (i2 != ViewIds._all) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            z = true;
        }
        return z;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are copied and zeroed in one locked step, so callbacks that arrive during
            // binding set fresh bits for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextComponent.TextViewModel textViewModel = null;
        ProductCarouselModel productCarouselModel = this.mViewModel;
        TextComponent.TextViewModel textViewModel2 = null;
        if ((15 & j) != 0) {
            // 11 is bits 8, 2 and 1, so a new model, a new title text model or full invalidation
            // re-reads the title and re-registers it as field 1. For example, when only bit 4 is
            // set (description changed), the title is skipped entirely.
            if ((j & 11) != 0) {
                if (productCarouselModel != null) {
                    textViewModel2 = productCarouselModel.getTitle();
                }
                updateRegistration(1, textViewModel2);
            } else {
                textViewModel2 = null;
            }
            // 13 is bits 8, 4 and 1 for the description, which is registered as field 2. A null
            // model binds null to the view.
            if ((j & 13) != 0) {
                if (productCarouselModel != null) {
                    textViewModel = productCarouselModel.getDescription();
                }
                updateRegistration(2, textViewModel);
            } else {
                textViewModel = null;
            }
        } else {
            textViewModel = null;
        }
        if ((j & 13) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.brandCarouselDescriptionView, textViewModel);
        }
        if ((j & 11) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.brandCarouselTitleView, textViewModel2);
        }
    }
}
