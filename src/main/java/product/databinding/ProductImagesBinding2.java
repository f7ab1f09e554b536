/*
 * Binds a product image carousel: a ViewPager of images, a page indicator and an out-of-stock
 * label inside a ConstraintLayout. Setting the view model registers it and requests a rebind.
 * executeBindings then reads the out-of-stock text model and shows or hides the label and
 * indicator. It gives the pager a new adapter at the stored position, swaps its page listener and
 * attaches the first sibling PageIndicator. mDirtyFlags is shared under the binding's lock by the
 * change callbacks and executeBindings, and it decides which of these steps a pass repeats.
 */
package product.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.hotdeals.BindingVariables;
import app.hotdeals.HotDealsImagePagerAdapter;
import app.wellarex.inventory.ProductImages;
import app.hotdeals.ui.ProductImageCarousel;
import app.hotdeals.ui.ProductImageItem;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.pindicator.PageIndicator;
import com.eldaza.jossandmain.R;


import java.util.Iterator;
import java.util.List;

public class ProductImagesBinding2 extends ProductImagesBinding {

    public ProductImagesBinding2(DataBindingComponent binding, View root) {
        this(binding, root, mapBindings(binding, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductImagesBinding2(DataBindingComponent binding, View root, Object[] bindings) {
        // The mapped views are in tag order: 0 is the root layout, 1 the pager, 2 the indicator
        // and 3 the out-of-stock text. Local field 0 tracks the out-of-stock text model and field
        // 1 the carousel.
        super(binding, root, 2, (PageIndicator) bindings[2], (TextComponent) bindings[3], (ConstraintLayout) bindings[0], (ViewPager) bindings[1]);
        indicator.setTag(null);
        oosText.setTag(null);
        productImagesLayout.setTag(null);
        viewPager.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0 marks a change inside the out-of-stock text model, bit 1 a new or changed carousel and
     * bit 2 a full invalidation.
     */
    private long mDirtyFlags = -1;

    /** The page change listener this binding last added to the pager. */
    private ViewPager.OnPageChangeListener mBoundPageChangeListener;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1 << 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModeloutOfStockText((TextComponent.TextViewModel) object, fieldId);
            case 1:
                return onChangeViewModel((ProductImageCarousel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModeloutOfStockText(TextComponent.TextViewModel mViewModeloutOfStockText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1 << 0;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ProductImageCarousel mViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1 << 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        int viewModelId = BindingVariables.viewModel;
        if (viewModelId == variableId) {
            ProductImageCarousel viewModel = (ProductImageCarousel) variable;
            // Moves local field 1's change listener to the new carousel, so its later
            // notifications set bit 1 through onChangeViewModel.
            updateRegistration(1, viewModel);
            mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 1 << 1;
            }
            notifyPropertyChanged(viewModelId);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock before any view work. A change reported
        // during this pass therefore sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductImageCarousel mViewModel = this.mViewModel;
        TextComponent.TextViewModel mViewModeloutOfStockText;
        int mViewModelOutofStockVisibility;
        int mViewModelImageIndicatorVisibility;
        if ((dirtyFlags & 0x7L) != 0) {
            if (mViewModel != null) {
                mViewModeloutOfStockText = mViewModel.getOutOfStockText();
            } else {
                mViewModeloutOfStockText = null;
            }
            // Re-registers field 0 on each pass that gets here, following the carousel's current
            // text model; null is registered when there is no carousel.
            updateRegistration(0, mViewModeloutOfStockText);
            // Mask 6 covers bits 1 and 2, so a change inside the text model alone leaves both
            // visibilities as they were. With a null carousel both values fall to 0, which is
            // View.VISIBLE.
            if ((dirtyFlags & 0x6L) != 0 && mViewModel != null) {
                boolean isOutOfStock = mViewModel.getDataModel().isOutOfStock();
                mViewModelImageIndicatorVisibility = View.GONE;
                mViewModelOutofStockVisibility = isOutOfStock ? View.VISIBLE : View.GONE;
                // The indicator shows only for more than one image: three images give VISIBLE, and
                // one image leaves it GONE.
                if (((ProductImages) mViewModel.getDataModel()).getImages().size() > 1) {
                    mViewModelImageIndicatorVisibility = View.VISIBLE;
                }
            } else {
                mViewModelOutofStockVisibility = 0;
                mViewModelImageIndicatorVisibility = 0;
            }
        } else {
            mViewModeloutOfStockText = null;
            mViewModelOutofStockVisibility = 0;
            mViewModelImageIndicatorVisibility = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.indicator.setVisibility(mViewModelImageIndicatorVisibility);
            this.oosText.setVisibility(mViewModelOutofStockVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0 && mViewModel != null) {

            ProductImageCarousel productImageCarousel = mViewModel;

            // These Kotlin checks throw if the pager or carousel is null; the carousel was already
            // tested non-null by the enclosing condition.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewPager, "viewPager");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productImageCarousel, "viewModel");
            List<ProductImageItem> productImages = productImageCarousel.getProductImages();

            LayoutInflater layoutInflater = LayoutInflater.from(viewPager.getContext());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(viewPager.context)");
            // Each pass builds a fresh adapter from the current image list and then restores the
            // stored position without a smooth scroll.
            viewPager.setAdapter(new HotDealsImagePagerAdapter(productImages, layoutInflater));
            viewPager.setCurrentItem(productImageCarousel.getDataModel().getCurrentImagePosition(), false);
            // The listener added on the previous pass is removed before the new one is added, so
            // repeated rebinds do not pile listeners onto the pager.
            viewPager.removeOnPageChangeListener(mBoundPageChangeListener);
            mBoundPageChangeListener = productImageCarousel.getPageChangeListener();
            viewPager.addOnPageChangeListener(mBoundPageChangeListener);

            // indicator listener setup.
            ViewGroup productImagesLayout = (ViewGroup) viewPager.getParent();
            View indicator = null;
            if (productImagesLayout != null) {
                // first sibling of the pager that is a PageIndicator
                Iterator<View> children = androidx.core.view.ViewGroupKt.getChildren(productImagesLayout).iterator();
                while (children.hasNext()) {
                    View child = children.next();
                    if (child instanceof PageIndicator) {
                        indicator = child;
                        break;
                    }
                }
            }
            // If the pager has no parent or no PageIndicator sibling, indicator stays null and
            // nothing is attached.
            PageIndicator pageIndicator = (PageIndicator) indicator;
            if (pageIndicator != null) {
                pageIndicator.attachViewPager(viewPager);
            }
        }
        // Mask 7 covers every bit; when only bit 0 is set, this label update is the only view work
        // of the pass.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.oosText, mViewModeloutOfStockText);
        }
    }
}
