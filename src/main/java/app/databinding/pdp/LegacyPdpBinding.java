/*
 * Binds one photo item to a legacy product page slide: customer text and visibility, image click
 * listener, background colour, download listener, image fade duration, image id and URL. The item
 * is set through setVariable and observed in local slot 0. setVariable and onFieldChange only
 * raise bits in mDirtyFlags and request a rebind, and executeBindings later takes and clears the
 * bits and writes every view at once. No view is looked up by id alone.
 */
package app.databinding.pdp;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import bindingadapters.ViewBindings;
import bindingadapters.WFSimpleDraweeViewBindings;
import app.pdp.camera.ViewIds;
import app.product.options.BasePhotoItem;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class LegacyPdpBinding
        extends LegacyPdpBindingBase {
    /**
     * Both tables are null because the layout has no includes and no views found only by id, so
     * all three mapBindings slots are bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Every bit is set until invalidateAll in the constructor replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    public LegacyPdpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private LegacyPdpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is customerInfo, slot 1 pdpImage and slot 0 the root container; the 1 is the
        // single observed model slot.
        super(bindingComponent, root, 1, (WFTextView) bindings[2], (WFSimpleDraweeView) bindings[1],
                (ConstraintLayout) bindings[0]);
        // Clears the tags mapBindings used to find each view, then stores this binding on the root
        // under the dataBinding id.
        this.customerInfo.setTag(null);
        this.pdpImage.setTag(null);
        this.pdpSlideImageContainerLegacyPdp.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long _flagsLocal = 0;
        // The bits are read and cleared together, so a bit set during this pass starts another
        // pass.
        synchronized (this) {
            _flagsLocal = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int viewModelCustomerImageIconVisibility = 0;
        String viewModelCustomerNameText = null;
        View.OnClickListener viewModelProductImageClickListener = null;
        int viewModelUiBackgroundColor = 0;
        String viewModelUrlText = null;
        WFSimpleDraweeView.SimpleDraweeViewDownloadListener viewModelImageDownloadStatusListener = null;
        int viewModelDrawableRating = 0;
        String viewModelImageIreIdText = null;
        BasePhotoItem viewModel = this.mViewModel;
        // Flag bits: 0x1 view model changed, 0x2 full rebind
        long dirtyFlagsAndViewModelDbModelNotNull = _flagsLocal & 3L;
        // Mask 3 covers both bits, so any change redoes every read and write; no bit selects a
        // single property.
        if (dirtyFlagsAndViewModelDbModelNotNull != 0L) {
            // With a null item all values stay null or 0 and are still applied: visibility 0 is
            // View.VISIBLE and the fade duration becomes 0.
            if (viewModel != null) {
                // read viewModel.urlText
                viewModelUrlText = viewModel
                        .getPhotoUrl();
                // read viewModel.customerImageIconVisibility
                viewModelCustomerImageIconVisibility = viewModel
                        .getPhotoIndex();
                // read viewModel.imageDownloadStatusListener
                viewModelImageDownloadStatusListener = viewModel
                        .getDraweeListener();
                // read viewModel.uiBackgroundColor
                viewModelUiBackgroundColor = viewModel
                        .getPhotoType();
                // read viewModel.drawableRating
                viewModelDrawableRating = viewModel
                        .getPhotoHeight();
                // read viewModel.imageIreIdText
                viewModelImageIreIdText = viewModel
                        .getPhotoDescription();
                // read viewModel.productImageClickListener
                viewModelProductImageClickListener = viewModel
                        .getClickListener();
                // read viewModel.customerNameText
                viewModelCustomerNameText = viewModel
                        .getPhotoId();
            }
        }
        if (dirtyFlagsAndViewModelDbModelNotNull != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerInfo, viewModelCustomerNameText);
            this.customerInfo.setVisibility(viewModelCustomerImageIconVisibility);
            this.pdpImage.setOnClickListener(viewModelProductImageClickListener);
            ViewBindings.setBackgroundColorValue(this.pdpImage, viewModelUiBackgroundColor);

            WFSimpleDraweeView view = this.pdpImage;
            WFSimpleDraweeViewBindings bindings = WFSimpleDraweeViewBindings.INSTANCE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            view.setSimpleDraweeViewDownloadListener(viewModelImageDownloadStatusListener);
            // The cast on the next line assumes pdpImage's hierarchy is a GenericDraweeHierarchy;
            // any other hierarchy type throws ClassCastException. The fade duration is set before
            // setUrl runs, so it is in place for the image that URL requests.
            com.facebook.drawee.view.DraweeView<?> draweeView = this.pdpImage;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(draweeView, "draweeView");
            ((com.facebook.drawee.generic.GenericDraweeHierarchy) draweeView.getHierarchy()).setFadeDuration(viewModelDrawableRating);
            WFSimpleDraweeViewBindings.setIreId(this.pdpImage, viewModelImageIreIdText);
            WFSimpleDraweeViewBindings.setUrl(this.pdpImage, viewModelUrlText);
        }
    }

    /**
     * Reports true while any bit is set, so a bit raised after the last pass took its snapshot
     * still counts as pending.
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
            // 2 is the full-rebind bit. Assigning replaces any pending bit 1 rather than adding to
            // it, and mask 3 treats both bits the same.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Only slot 0 exists: its result comes from the helper below, and any other slot returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object viewModelRaw, int inputId) {
        boolean returnValue = false;
        switch (localFieldId) {
            case 0: {
                BasePhotoItem viewModel = (BasePhotoItem) viewModelRaw;
                returnValue = setAppViewModelsPdpBasePhotoItem(viewModel, inputId);
                break;
            }
        }
        return returnValue;
    }

    /**
     * Accepts only the viewModel id. updateRegistration moves the slot 0 observer to the new item
     * before the item is stored and marked dirty.
     */
    @Override
    public boolean setVariable(int variableId, Object viewModelRaw) {
        boolean returnValue = true;
        if (ViewIds.viewModel == (variableId)) {

            BasePhotoItem viewModel = (BasePhotoItem) viewModelRaw;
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
     * Receives onFieldChange's inputId. Only a whole-item change sets bit 1 and returns true; a
     * single-property change returns false and refreshes nothing.
     */
    private boolean setAppViewModelsPdpBasePhotoItem(BasePhotoItem ViewModel, int localFieldId) {
        if (localFieldId == (ViewIds._all)) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
