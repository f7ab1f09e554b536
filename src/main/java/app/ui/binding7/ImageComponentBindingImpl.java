/*
 * Binds an image view model onto a single drawee view that is the root of its layout, using one
 * long as a set of dirty bits. Setting the model, or a change notification from it, marks bits and
 * schedules a rebind. The executeBindings pass then clears the bits, reads only the model
 * properties whose bits are set, and pushes each through a view setter or binding adapter. Bit 0x1
 * stands for the whole model, bits 0x2 to 0x800 for single properties and 0x1000 for a full
 * invalidation, so every property mask combines its own bit with 0x1 and 0x1000.
 */
package app.ui.binding7;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.eldaza.component.foundational.image.ImageComponentLegacy.ImageViewModel;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

import app.image.binding.ContentViewBinder;
import app.image.binding.DraweeBindingAdapters;
import app.image.binding.ImageViewBindingAdapters;
import app.design.token.TextColor;
import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;

public class ImageComponentBindingImpl extends ImageComponentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, and the constructor then overwrites it to 0x1000 through
     * invalidateAll. Every read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ImageComponentBindingImpl(DataBindingComponent f, View view) {
        // The layout maps to one view, index 0 of the mapped array, which is passed up as the
        // drawee view. The local field count of 1 gives a single observer slot, used for the view
        // model.
        super(f, view, 1, (WFSimpleDraweeView) ViewDataBinding.mapBindings(f, view, 1, sIncludes, sViewsWithIds)[0]);
        this.draweeView.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // Marks a full rebind so the first pass applies every property even before a model is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them under the lock. A notification that arrives
        // while the pass runs sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass works on one model even if setVariable swaps
        // the field meanwhile.
        ImageViewModel viewModel = mViewModel;
        // Each local keeps its default (null, 0 or false) when the model is null or its bit is
        // clear, and most of those defaults are still pushed to the view below.
        String viewModelContentDescriptionMboundView0 = null;
        int viewModelDrawableResIdDraweeViewAndroidDrawableTransparentDraweeViewAndroidDrawableImageBackground = 0;
        String viewModelImageIreIdDraweeViewImageIreId = null;
        Bitmap viewModelBitmapDraweeViewImage = null;
        boolean viewModelForcePngDraweeViewForcePng = false;
        boolean viewModelOverrideScaleTypeDraweeViewOverrideScaleType = false;
        String viewModelImageUrlDraweeViewImageUrl = null;
        ScalingUtils.ScaleType viewModelImageScaleTypeDraweeViewImageScaleType = null;
        TextColor viewModelPlaceholderDraweeViewPlaceholderColor = null;
        int viewModelLayoutHeightDraweeViewHeightResource = 0;
        int viewModelLayoutWidthDraweeViewWidthResource = 0;

        // 0x1fff covers all thirteen bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {

            if (viewModel != null) {
                // Example: an imageUrl notification sets 0x20. Since 0x20 & 0x1021 is nonzero the
                // URL is re-read, while a check such as 0x20 & 0x1005 stays zero and the bitmap is
                // skipped.
                if ((dirtyFlags & 0x1021L) != 0) {
                    // read viewModel.imageUrl
                    viewModelImageUrlDraweeViewImageUrl = viewModel.getImageUrl();
                }
                if ((dirtyFlags & 0x1201L) != 0) {
                    // read viewModel.overrideScaleType
                    viewModelOverrideScaleTypeDraweeViewOverrideScaleType = viewModel.getOverrideScaleType();
                }
                if ((dirtyFlags & 0x1011L) != 0) {
                    // read viewModel.imageIreId
                    viewModelImageIreIdDraweeViewImageIreId = viewModel.getImageIreId();
                }
                if ((dirtyFlags & 0x1101L) != 0) {
                    // read viewModel.imageScaleType
                    viewModelImageScaleTypeDraweeViewImageScaleType = viewModel.getImageScaleType();
                }
                if ((dirtyFlags & 0x1081L) != 0) {
                    // read viewModel.forcePng
                    viewModelForcePngDraweeViewForcePng = viewModel.getForcePng();
                }
                if ((dirtyFlags & 0x1005L) != 0) {
                    // read viewModel.bitmap
                    viewModelBitmapDraweeViewImage = viewModel.getBitmap();
                }
                if ((dirtyFlags & 0x1009L) != 0) {
                    // read viewModel.drawableResId
                    viewModelDrawableResIdDraweeViewAndroidDrawableTransparentDraweeViewAndroidDrawableImageBackground = viewModel.getDrawableResId();
                }
                if ((dirtyFlags & 0x1801L) != 0) {
                    // read viewModel.layoutHeight
                    viewModelLayoutHeightDraweeViewHeightResource = viewModel.getLayoutHeight();
                }
                if ((dirtyFlags & 0x1401L) != 0) {
                    // read viewModel.layoutWidth
                    viewModelLayoutWidthDraweeViewWidthResource = viewModel.getLayoutWidth();
                }
                if ((dirtyFlags & 0x1041L) != 0) {
                    // read viewModel.placeholder
                    viewModelPlaceholderDraweeViewPlaceholderColor = viewModel.getPlaceholder();
                }
                if ((dirtyFlags & 0x1003L) != 0) {
                    // read viewModel.contentDescription
                    viewModelContentDescriptionMboundView0 = viewModel.getContentDescription();
                }
            }
        }
        // With a null model the content description is set to null, clearing any earlier one.
        if ((dirtyFlags & 0x1003L) != 0) {

            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.draweeView.setContentDescription(viewModelContentDescriptionMboundView0);
            }
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            // A null bitmap is skipped rather than applied, so the previously shown bitmap stays
            // when the model returns null.
            if (viewModelBitmapDraweeViewImage != null) {
                this.draweeView.setImageBitmap(viewModelBitmapDraweeViewImage);
            }
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            // Unlike the bitmap, the resource id is passed even when it is 0 from a null model;
            // the adapter decides what 0 means.
            BindingAdaptersComponents.setImageResource(this.draweeView, viewModelDrawableResIdDraweeViewAndroidDrawableTransparentDraweeViewAndroidDrawableImageBackground);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            ImageViewBindingAdapters.bindIreId(this.draweeView, viewModelImageIreIdDraweeViewImageIreId);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            DraweeBindingAdapters.setImageUrl(this.draweeView, viewModelImageUrlDraweeViewImageUrl);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            DraweeBindingAdapters.setPlaceholderColor(this.draweeView, viewModelPlaceholderDraweeViewPlaceholderColor);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            this.draweeView.setForcePng(viewModelForcePngDraweeViewForcePng);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            // The hierarchy is cast to GenericDraweeHierarchy to reach setActualImageScaleType,
            // and a null scale type leaves the current one in place.
            if (viewModelImageScaleTypeDraweeViewImageScaleType != null) {
                ((GenericDraweeHierarchy) this.draweeView.getHierarchy()).setActualImageScaleType(viewModelImageScaleTypeDraweeViewImageScaleType);
            }
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            this.draweeView.setOverrideScaleType(viewModelOverrideScaleTypeDraweeViewOverrideScaleType);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            BindingAdaptersComponents.setWidthResource(this.draweeView, viewModelLayoutWidthDraweeViewWidthResource);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            BindingAdaptersComponents.setHeightResource(this.draweeView, viewModelLayoutHeightDraweeViewHeightResource);
        }
        // Runs only when the model itself was replaced or everything was invalidated, not on
        // single property changes, and receives the model even when it is null.
        if ((dirtyFlags & 0x1001L) != 0) {

            ContentViewBinder.releaseViews(this.draweeView, viewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, including the 0x1000 left by invalidateAll before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing pending bits with the full-invalidation bit that
            // every mask in executeBindings contains.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, registered for the view model in setVariable. A true
        // result tells ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ImageViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ImageViewModel viewModel, int fieldId) {
        // BR._all means every property may have changed, so it marks the whole-model bit 0x1 that
        // every property mask includes. An unknown field id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.contentDescription) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.bitmap) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.drawableResId) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.imageIreId) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.imageUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.placeholder) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.forcePng) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.imageScaleType) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.overrideScaleType) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.layoutWidth) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.layoutHeight) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // untouched.
        if (BR.viewModel == variableId) {
            ImageViewModel viewModel = (ImageViewModel) variable;
            // Moves the slot 0 observer from the old model to the new one, so later notifications
            // from it reach onChangeViewModel.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                // Marking only the whole-model bit is enough to re-read every property and to call
                // releaseViews on the next pass.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
