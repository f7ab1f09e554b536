/*
 * Binds a product category item to a clickable row that shows the product's lead image. Setting
 * the view model observes it in slot 0 and sets dirty bit 1, while invalidateAll sets bit 2. When
 * bindings run, either bit makes the row's click listener and image id be applied again from the
 * current view model, or cleared when no view model is set.
 */
package app.category.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.models.responses.graphql.Image;

import app.core.bindingadapters.ImageBindingAdapters;
import app.dalbebex.ViewIds;
import app.catalog.drawer.item.ProductCategoryItem;

public class ImageCategoryBinding extends ImageCategoryBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ImageCategoryBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ImageCategoryBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArr) {
        // One observable field is declared, the view model registered in setVariable. Slot 0 of
        // the mapped array is the root container and slot 1 is the image.
        super(dataBindingComponent, view, 1, (LinearLayout) objectArr[0], (ImageComponent) objectArr[1]);
        categoryContainer.setTag(null);
        imgCategory.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ProductCategoryItem mViewModel = this.mViewModel;
        // Mask 3 covers both dirty bits. For example, flags of 1 after setVariable and flags of 2
        // after invalidateAll both give a nonzero result and cause a rebind.
        long changedFlags = dirtyFlags & 3;
        View.OnClickListener onClickListener = null;
        Object imageId = null;
        String imageIdText;
        if (changedFlags != 0 && mViewModel != null) {
            // The holder's product is never null; only its lead image may be missing.
            Image image = mViewModel.getDataModel().getProduct().getLeadImage();
            if (image != null) {
                imageId = image.id;
            }
            // With no image, imageId stays null and a null image id is applied.
            imageIdText = imageId == null ? null : String.valueOf(imageId);
            // The listener captures the view model bound in this pass and passes each click on to
            // it.
            onClickListener = view -> mViewModel.onClick(view);
        } else {
            imageIdText = null;
        }
        // With no view model set, the listener and the image id stay null, so the row loses its
        // click handler and gets a null image id.
        if (changedFlags != 0) {
            categoryContainer.setOnClickListener(onClickListener);
            ImageBindingAdapters.setImageId(imgCategory, imageIdText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the view model registered in slot 0 is handled here; any other slot returns false.
        if (localFieldId != 0) {
            return false;
        }
        ProductCategoryItem productCategoryItem = (ProductCategoryItem) object;
        // Only a change notification for all properties marks the view model dirty. Notifications
        // for a single property are ignored and return false.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (ViewIds.viewModel == variableId) {
            ProductCategoryItem productCategoryItem = (ProductCategoryItem) value;
            // Registering slot 0 makes later change notifications from this item arrive in
            // onFieldChange.
            updateRegistration(0, productCategoryItem);
            mViewModel = productCategoryItem;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(ViewIds.viewModel);
            requestRebind();
            return true;
        }

        // Any other variable id is refused, so the caller knows it was not applied.
        return false;
    }

}
