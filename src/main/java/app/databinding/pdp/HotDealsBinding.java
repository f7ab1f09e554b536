/*
 * Binds a hot-deals product photo layout from two models. A BasePhotoItem drives the customer text
 * and its visibility, plus pdpImage's click listener, background colour, download listener, image
 * id and URL. An InteractiveBrick drives the text and click listener of imageButton. setVariable
 * and onFieldChange only raise bits in mDirtyFlags and request a rebind, while executeBindings
 * later takes and clears those bits under the lock and writes only the view groups whose bits are
 * set. The two models are observed through local slots 0 and 1, registered in setVariable, and
 * stillLookingTv is looked up by id and never written here.
 */
package app.databinding.pdp;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.WFButton;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import bindingadapters.ViewBindings;
import bindingadapters.WFSimpleDraweeViewBindings;
import app.brick3.InteractiveBrick;
import app.pdp.camera.JalvoRia;
import app.pdp.camera.ViewIds;
import app.product.options.BasePhotoItem;

public class HotDealsBinding
      extends HotDealsBindingBase {
    /**
     * There are no included layouts and one view found only by id: still_looking_tv goes to slot 4
     * of the five-slot array that mapBindings fills, and the private constructor casts that slot
     * to stillLookingTv.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(JalvoRia.still_looking_tv, 0x4);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x10; the bit
     * meanings are listed in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HotDealsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
              sViewsWithIds));
    }

    /**
     * bindings holds the views found by mapBindings: slot 0 is the container, 1 pdpImage, 2
     * customerInfo, 3 imageButton and 4 stillLookingTv. The 2 passed up is the number of observed
     * model slots, matching cases 0 and 1 in onFieldChange.
     */
    private HotDealsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (WFTextView) bindings[2], (WFButton) bindings[3],
              (WFSimpleDraweeView) bindings[1], (ConstraintLayout) bindings[0],
              (WFTextView) bindings[4]);
        // Clears the tags that mapBindings used to find the bound views; stillLookingTv is found
        // by id, so its tag is left alone.
        this.customerInfo.setTag(null);
        this.imageButton.setTag(null);
        this.pdpImage.setTag(null);
        this.pdpSlideImageContainerHotDeals.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be found again
        // from that view.
        root.setTag(R.id.dataBinding, this);

        // Sets only the full-rebind bit 0x10, which every mask in executeBindings includes, so the
        // first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long _flagsLocal = 0;
        // The bits are copied and cleared under the lock, so a bit raised while this pass runs
        // survives for the next pass instead of being lost.
        synchronized (this) {
            _flagsLocal = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InteractiveBrick viewSimilarButtonViewModel = this.mViewSimilarButtonViewModel;
        String viewSimilarButtonViewModelButtonText = null;
        View.OnClickListener viewSimilarButtonViewModelButtonClickListener = null;
        int viewModelCustomerImageIconVisibility = 0;
        int viewModelUiBackgroundColor = 0;
        String viewModelCustomerNameText = null;
        WFSimpleDraweeView.Callback viewModelImageDownloadStatusListener = null;
        String viewModelUrlText = null;
        String viewModelImageIreIdText = null;
        View.OnClickListener viewModelProductImageClickListener = null;
        BasePhotoItem viewModel = this.mViewModel;
        // Flag bits: 0x1 button model, 0x2 photo item, 0x4 button click listener,
        // 0x8 button text, 0x10 full rebind
        long dirtyFlagsAndViewModelDbModelNotNull = _flagsLocal & 0x1dL;
        // 0x1d gathers the button bits 0x1, 0x4 and 0x8 plus 0x10; inside it, 0x19 gates the text
        // and 0x15 gates the listener. Example: a buttonText change alone gives 0x8, so the text
        // is read, but 0x8 & 0x15 is zero and the listener is not touched.
        if (dirtyFlagsAndViewModelDbModelNotNull != 0L) {
            if ((_flagsLocal & 0x19L) != 0) {
                // A null button model leaves the text and listener null, and those nulls are still
                // written to imageButton below.
                if (viewSimilarButtonViewModel != null) {
                    viewSimilarButtonViewModelButtonText = viewSimilarButtonViewModel
                          .getButtonText();
                }
            }
            if ((_flagsLocal & 0x15L) != 0) {
                if (viewSimilarButtonViewModel != null) {
                    viewSimilarButtonViewModelButtonClickListener = viewSimilarButtonViewModel
                          .getButtonClickListener();
                }
            }
        }
        // 0x12 means the photo item was replaced or a full rebind is due. There is no finer bit,
        // so any photo change rewrites all seven photo-driven values together.
        long dirtyFlagsAndViewModelDbModelNotNull2 = _flagsLocal & 0x12L;
        if (dirtyFlagsAndViewModelDbModelNotNull2 != 0L) {
            // With a null photo item every value keeps its default (null strings and listeners, 0
            // for visibility and colour), and these defaults are still pushed to the views;
            // visibility 0 is View.VISIBLE.
            if (viewModel != null) {
                // read viewModel.urlText
                viewModelUrlText = viewModel
                      .getUrlText();
                // read viewModel.customerImageIconVisibility
                viewModelCustomerImageIconVisibility = viewModel
                      .getCustomerImageIconVisibility();
                // read viewModel.imageDownloadStatusListener
                viewModelImageDownloadStatusListener = viewModel
                      .getImageDownloadStatusListener();
                // read viewModel.uiBackgroundColor
                viewModelUiBackgroundColor = viewModel
                      .getUiBackgroundColor();
                // read viewModel.imageIreIdText
                viewModelImageIreIdText = viewModel
                      .getImageIreIdText();
                // read viewModel.productImageClickListener
                viewModelProductImageClickListener = viewModel
                      .getProductImageClickListener();
                // read viewModel.customerNameText
                viewModelCustomerNameText = viewModel
                      .getCustomerNameText();
            }
        }
        if (dirtyFlagsAndViewModelDbModelNotNull2 != 0) {
            i2.j.a_2. //
                  W(this.customerInfo, viewModelCustomerNameText);
            this.customerInfo.setVisibility(viewModelCustomerImageIconVisibility);
            this.pdpImage.setOnClickListener(viewModelProductImageClickListener);
            ViewBindings.setBackgroundColorValue(this.pdpImage, viewModelUiBackgroundColor);

            WFSimpleDraweeView view = this.pdpImage;
            WFSimpleDraweeViewBindings bindings = WFSimpleDraweeViewBindings.INSTANCE;
            // This is Kotlin's parameter check; it throws NullPointerException if pdpImage is
            // null.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            // The download listener is set before setIreId and setUrl run, so it is in place when
            // the new image is applied.
            view.setSimpleDraweeViewDownloadListener(viewModelImageDownloadStatusListener);
            WFSimpleDraweeViewBindings.setIreId(this.pdpImage, viewModelImageIreIdText);
            WFSimpleDraweeViewBindings.setUrl(this.pdpImage, viewModelUrlText);
        }
        // 0x15 is the listener bit 0x4, the model bit 0x1 and the full-rebind bit.
        if ((dirtyFlagsAndViewModelDbModelNotNull & 0x15L) != 0) {
            this.imageButton.setOnClickListener(viewSimilarButtonViewModelButtonClickListener);
        }
        if ((dirtyFlagsAndViewModelDbModelNotNull & 0x19L) != 0) {
            i2.j.a_2. //
                  W(this.imageButton, viewSimilarButtonViewModelButtonText);
        }
    }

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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Called for a property change on an observed model: a true result marks the change as handled
     * and a rebind follows, while false means it is ignored. Slot 0 is the InteractiveBrick and
     * slot 1 the BasePhotoItem.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object viewModelRaw, int inputId) {
        boolean returnValue = true;
        switch (localFieldId) {
            case 0: {

                InteractiveBrick viewModel = (InteractiveBrick) viewModelRaw;
                // The _all id means the whole brick changed, so bit 0x1 reselects both the text
                // and the listener; the two named ids each set only their own bit.
                if (inputId == (ViewIds._all)) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }

                } else if (inputId == (ViewIds.buttonClickListener)) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }

                } else if (inputId == (ViewIds.buttonText)) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }

                } else {
                    returnValue = false;
                }
                break;
            }
            case 1: {

                BasePhotoItem viewModel = (BasePhotoItem) viewModelRaw;
                // The photo item reacts only to _all; a change to any single property of it
                // returns false and does not refresh the photo views.
                if (inputId == (ViewIds._all)) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }

                } else {
                    returnValue = false;
                }
                break;
            }
            default: {
                returnValue = false;
                break;
            }
        }
        return returnValue;
    }

    /**
     * Stores one of the two layout variables, moves its observer slot to the new value and marks
     * it dirty. It returns false for any other variable id so the caller can tell the value was
     * not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object viewModelRaw) {
        boolean returnValue = true;
        if (ViewIds.viewSimilarButtonViewModel == (variableId)) {

            InteractiveBrick viewSimilarButtonViewModel = (InteractiveBrick) viewModelRaw;
            // Slot 0 must match case 0 in onFieldChange; passing the new model replaces the
            // observer held on the previous one.
            this.updateRegistration(0, viewSimilarButtonViewModel);

            this.mViewSimilarButtonViewModel = viewSimilarButtonViewModel;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(ViewIds.viewSimilarButtonViewModel);
            // Notifies observers of this binding's own variable, then schedules a pass rather than
            // binding at once.
            super.requestRebind();
        } else if (ViewIds.viewModel == (variableId)) {

            BasePhotoItem viewModel = (BasePhotoItem) viewModelRaw;
            this.updateRegistration(1, viewModel);

            this.mViewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(ViewIds.viewModel);
            super.requestRebind();
        } else {
            returnValue = false;
        }
        return returnValue;
    }

}
