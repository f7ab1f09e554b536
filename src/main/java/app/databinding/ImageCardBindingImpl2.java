/*
 * Binds a BannerBrick to a card holding one drawee image view. The brick is observed as slot 0,
 * onFieldChange turns its changes into dirty bits, and executeBindings applies the click handler
 * and image id those bits select. Bit 0x1 is the whole brick, 0x2 the click listener, 0x4 the
 * image id and 0x8 a full invalidation, so mask 0xb covers the click listener and 0xd the image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import bindingadapters.WFSimpleDraweeViewBindings;
import app.resources.ids.ViewAttributeIds;
import app.sales.brick.BannerBrick;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

public class ImageCardBindingImpl2 extends ImageCardBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView mboundView0;
    private final WFSimpleDraweeView mboundView1;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ImageCardBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Two tagged views: the card at index 0 and the image at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageCardBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the brick.
        super(bindingComponent, root, 1);
        mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        mboundView1 = (WFSimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BannerBrick imageCardViewModel = mViewModel;
        // Stays null when the click bits are dirty but the brick is null, which clears any earlier
        // listener on the card.
        View.OnClickListener clickListener = null;
        String imageCardViewModelImageIreId;
        if ((dirtyFlags & 0xfL) != 0L) {
            // Example: an imageIreId change alone sets 0x4, which meets 0xd but not 0xb, so only
            // the image id is reloaded.
            imageCardViewModelImageIreId = (dirtyFlags & 0xdL) != 0L && imageCardViewModel != null
                    ? imageCardViewModel.getDataModel().getImageIreId() : null;
            if ((dirtyFlags & 0xbL) != 0L && imageCardViewModel != null) {
                // Method reference bound to this pass's brick; a later brick takes over clicks
                // only after a pass with 0x1 or 0x2 set.
                clickListener = imageCardViewModel::onClick;
            }
        } else {
            imageCardViewModelImageIreId = null;
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 8L) != 0L) {
            // Bit 8 comes from invalidateAll, so this runs on the first bind and on full
            // invalidations only.
            BindingAdaptersComponents.applyComponentInit(this.mboundView0, true);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            WFSimpleDraweeViewBindings.setIreId(this.mboundView1, imageCardViewModelImageIreId);
        }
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
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; returning true for the three known ids lets the base class schedule
        // a rebind.
        if (localFieldId != 0) {
            return false;
        }
        BannerBrick viewModel = (BannerBrick) object;
        if (fieldId == ViewAttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else if (fieldId == ViewAttributeIds.onClickListener) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else if (fieldId == ViewAttributeIds.imageIreId) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        int viewModelId = ViewAttributeIds.viewModel;
        if (viewModelId == variableId) {
            BannerBrick viewModel = (BannerBrick) variable;
            // Moves the slot 0 observer to the new brick; bit 0x1 then refreshes both the click
            // listener and the image id.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(viewModelId);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
