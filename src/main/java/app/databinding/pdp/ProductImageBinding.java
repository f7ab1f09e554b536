/*
 * Binds a VideoItem to a single preview image inside a frame: the item's preview image id goes to
 * productImage, and a click listener wrapping the item is attached to it. setVariable and
 * onFieldChange raise bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock and rewrites both values whenever either bit is set. The item is
 * observed in local slot 0.
 */
package app.databinding.pdp;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.pdp.camera.ViewIds;
import app.product.options.VideoClickListener;
import app.product.options.VideoItem;

public class ProductImageBinding
      extends ProductImageBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    /**
     * The root FrameLayout from slot 0; the base class does not expose it, and here it is used
     * only to clear its tag.
     */
    private final FrameLayout boundView0;

    public ProductImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,
              sViewsWithIds));
    }

    private ProductImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the preview image, with one observer slot.
        super(bindingComponent, root, 1, (WFSimpleDraweeView) bindings[1]);
        this.boundView0 = (FrameLayout) bindings[0];
        this.boundView0.setTag(null);
        this.productImage.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Sets bit 2 so the first pass writes both the listener and the image id.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long _flagsLocal = 0;
        synchronized (this) {
            _flagsLocal = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnProductImageClick = null;
        String viewModelImageIreId = null;
        VideoItem viewModel = this.mViewModel;
        // Flag bits: 0x1 view model changed, 0x2 full rebind
        long dirtyFlagsAndViewModelDbModelNotNull = _flagsLocal & 3L;
        // Mask 3 means either the item was replaced (bit 1) or a full rebind is due (bit 2); both
        // redo everything.
        if (dirtyFlagsAndViewModelDbModelNotNull != 0L) {
            if (viewModel != null) {
                // A new VideoClickListener is built on every pass with a non-null item, so each
                // rebind replaces the listener even when the item did not change.
                viewModelOnProductImageClick = new VideoClickListener(
                      viewModel);

                // read viewModel.imageIreId
                viewModelImageIreId = viewModel.getVideoPreviewImageId();
            }
        }
        if (dirtyFlagsAndViewModelDbModelNotNull != 0L) {
            // With a null item the listener is null, which clears any listener left from an
            // earlier item.
            this.productImage.setOnClickListener(viewModelOnProductImageClick);
            WFSimpleDraweeView view = this.productImage;
            WFSimpleDraweeViewBindings bindings = WFSimpleDraweeViewBindings.INSTANCE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            // With a null model, the id stays null and no image id is set.
            if (viewModelImageIreId != null) {
                // Because the id is set only when non-null, after a null item the view keeps the
                // image id an earlier item set.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModelImageIreId, "imageUrl");
                view.setIreId(viewModelImageIreId);
            }
        }
    }

    /**
     * True whenever a bit is pending, including the 2 set by the constructor before the first
     * pass.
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

    /**
     * Only slot 0 is handled; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object viewModelRaw, int inputId) {
        boolean returnValue = false;
        switch (localFieldId) {
            case 0: {
                VideoItem viewModel = (VideoItem) viewModelRaw;
                returnValue = setAppViewModelsPdpVideoItem(viewModel, inputId);
                break;
            }
        }
        return returnValue;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModelRaw) {
        boolean returnValue = true;
        if (ViewIds.viewModel == (variableId)) {

            VideoItem viewModel = (VideoItem) viewModelRaw;
            // Moves the slot 0 observer to the new item, so its property changes reach case 0 of
            // onFieldChange.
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
     * Gets onFieldChange's inputId; only a whole-item change marks bit 1 and returns true.
     */
    private boolean setAppViewModelsPdpVideoItem(VideoItem ViewModel, int localFieldId) {
        if (localFieldId == (ViewIds._all)) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
