/*
 * Binds a ProductImageModel to a gallery slide. The model's options map feeds the overlay image's
 * URLs, its image visibility drives the not-available label, and clicks on the image go through a
 * fixed callback to the model's zoom handler. setVariable and onFieldChange raise bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, attaches the
 * click callback only on a full rebind and refreshes the model values on either bit; the model
 * sits in local observer slot 0.
 */
package app.databinding.pdp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.pdp.camera.ViewIds;
import app.product.gallery.click.ProductImageClickListener;
import app.product.options.ProductImageModel;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.imageview.WFOverlayDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import java.util.Map;

public class PdpSlideImageBinding
      extends PdpSlideImageBindingBase
      implements ProductImageClickListener.ImageClickSource {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Created once in the constructor with this binding as source and id 1, so the same listener
     * object is attached on every full rebind.
     */
    private final View.OnClickListener mCallback;
    /**
     * Starts with every bit set, but the N1 call in the constructor replaces this with 2 before
     * any executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    public PdpSlideImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
              sViewsWithIds));
    }

    private PdpSlideImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the overlay image, 2 the not-available label and 0 the container, with one
        // observer slot.
        super(bindingComponent, root, 1, (WFOverlayDraweeView) bindings[1],
              (WFTextView) bindings[2], (ConstraintLayout) bindings[0]);
        this.image.setTag(null);
        this.imageNotAvailable.setTag(null);
        this.pdpSlideImageContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must be assigned in the constructor, before the pass requested by invalidateAll attaches
        // it to the image.
        this.mCallback = new ProductImageClickListener(this, 1);

        // Marks a full rebind (bit 2) so the first executeBindings pass attaches the click listener and applies
        // the model.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long _flagsLocal = 0;
        // Snapshot and clear happen under the lock, so a bit raised during the pass survives for
        // the next one.
        synchronized (this) {
            _flagsLocal = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int viewModelImageVisibility = 0;
        Map<String, String> viewModelJavaLangObjectLangStringLangString = null;
        ProductImageModel viewModel = this.mViewModel;
        // Flag bits: 0x1 view model changed, 0x2 full rebind
        long dirtyFlagsAndViewModelDbModelNotNull = _flagsLocal & 3L;
        // Example: setVariable alone gives flags 1. Because 1 & 3 is nonzero, visibility and URLs
        // are reread, but 1 & 2 is zero, so the click listener is not reattached.
        if (dirtyFlagsAndViewModelDbModelNotNull != 0L) {
            if (viewModel != null) {
                viewModelImageVisibility = viewModel
                      .getImageVisibility();
            }
            if (viewModel != null) {
                viewModelJavaLangObjectLangStringLangString = viewModel
                      .getOptionsMap();
            }
        }
        // Only the full-rebind bit attaches the listener; mCallback never changes, so one
        // attachment serves every later model.
        if ((_flagsLocal & 2L) != 0) {
            this.image.setOnClickListener(this.mCallback);
        }
        // Recalculate image references when they change
        if (dirtyFlagsAndViewModelDbModelNotNull != 0) {
            WFOverlayDraweeView view = this.image;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            // A null model or null map skips setImageUrls, so the view keeps whatever URLs it
            // already had; the visibility below is still written, as 0 (View.VISIBLE) for a null
            // model.
            if (viewModelJavaLangObjectLangStringLangString != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModelJavaLangObjectLangStringLangString, "urls");
                view.setImageUrls(viewModelJavaLangObjectLangStringLangString);
            }
            this.imageNotAvailable.setVisibility(viewModelImageVisibility);
        }
    }

    /**
     * True while any dirty bit is set, including bits set after the last executeBindings pass began.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object viewModelRaw, int inputId) {
        boolean returnValue = false;
        switch (localFieldId) {
            case 0: {
                ProductImageModel viewModel = (ProductImageModel) viewModelRaw;
                returnValue = setAppViewModelsPdpProductImageModel(viewModel, inputId);
                break;
            }
        }
        return returnValue;
    }

    /**
     * Reads mViewModel at click time, so the zoom uses whichever model is current when the image
     * is tapped; before any model is set, or after a null one, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        final ProductImageModel viewModel = this.mViewModel;
        final boolean viewModelDbModelNotNull = //
              (viewModel) != (null);
        if (viewModelDbModelNotNull) {
            // Passes the overlay view itself to the model's zoom handler.
            viewModel.onImageZoom(this.image);
        }
    }

    /**
     * Accepts only the viewModel id and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, Object viewModelRaw) {
        boolean returnValue = true;
        if (ViewIds.viewModel == (variableId)) {

            ProductImageModel viewModel = (ProductImageModel) viewModelRaw;
            // Local field 0 here matches case 0 in onFieldChange.
            this.updateRegistration(0, viewModel);

            this.mViewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(ViewIds.viewModel);
            super.requestRebind();
        } else {
            returnValue = false;
        }
        return returnValue;
    }

    /**
     * Receives onFieldChange's inputId. Only the _all id sets bit 1 and returns true; a change to
     * a single property is ignored and does not refresh the slide.
     */
    private boolean setAppViewModelsPdpProductImageModel(ProductImageModel ViewModel, int localFieldId) {
        if (localFieldId == (ViewIds._all)) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
