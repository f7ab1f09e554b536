/*
 * Keeps the product overview screen in step with an EvsaRexViewModel. Four component views receive
 * child models, and the image progress bar and sticky bottom bar take visibility values read from
 * the view model. setViewModel or setVariable registers the model, marks its bit and requests a
 * rebind, while child and model notifications arrive through onFieldChange as bits.
 * executeBindings takes and clears the bits, rereads only what changed and pushes it to the views.
 * The overlay, zoom image and list views are mapped and handed to the superclass but never bound
 * here.
 */
package app.databinding.product;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.evsarex.BindingVariables;
import app.evsarex.EvsaRexViewModel;
import app.productcard.adapters.BindingAdaptersComponents;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.progressbar.ProgressBarComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.imageview.WFOverlayDraweeView;

/**
 * Binds a EvsaRexViewModel and its four child view models to the product overview views.
 * Dirty bits: 1 save-selection button, 2 selected-swatch text, 4 image-not-available text, 8 the
 * view model, 16 details button, 32 full rebind.
 */
public class ProductOverviewBinding extends ProductDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 32.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        // These three views are found by id alone into slots 7 to 9; executeBindings never updates
        // them.
        sViewsWithIds.put(R.id.product_image_overlay, 7);
        sViewsWithIds.put(R.id.image_zoom, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }

    public ProductOverviewBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root layout, 2 the progress bar and 4 the sticky bottom bar, and 7
        // to 9 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private ProductOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the observer-slot count (0 to 4), not a count of views.
        super(bindingComponent, root, 5, (ButtonComponent) bindings[5], (TextComponent) bindings[3], (ImageView) bindings[8], (WFOverlayDraweeView) bindings[7], (ProgressBarComponent) bindings[2], (RecyclerView) bindings[9], (ButtonComponent) bindings[6], (TextComponent) bindings[1], (LinearLayout) bindings[4]);
        this.details.setTag(null);
        this.imageNotAvailable.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productImageProgressBar.setTag(null);
        this.saveSelection.setTag(null);
        this.selectedSwatchText.setTag(null);
        this.stickyBottomBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask executeBindings tests, so it alone rebinds every bound view.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 3 is the view model itself and maps to bit 8, and slot 4, the details button, maps
        // to bit 16, so slot numbers and bit positions part ways after slot 2.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSaveSelectionButtonViewModel((ButtonComponent.ButtonViewModel) object, fieldId);
            case 1:
                return onChangeViewModelSelectedSwatchTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2:
                return onChangeViewModelImageNotAvailableTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 3:
                return onChangeViewModel((EvsaRexViewModel) object, fieldId);
            case 4:
                return onChangeViewModelDetailsButtonViewModel((ButtonComponent.ButtonViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSaveSelectionButtonViewModel(ButtonComponent.ButtonViewModel ViewModelSaveSelectionButtonViewModel, int fieldId) {
        // Property-level notifications return false; only whole-object changes mark the
        // save-selection button dirty.
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelSelectedSwatchTextViewModel(TextComponent.TextViewModel ViewModelSelectedSwatchTextViewModel, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelImageNotAvailableTextViewModel(TextComponent.TextViewModel ViewModelImageNotAvailableTextViewModel, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModel(EvsaRexViewModel ViewModel, int fieldId) {
        // Because bit 8 is in every mask, a whole-object change on the view model rereads all four
        // children and both visibilities.
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelDetailsButtonViewModel(ButtonComponent.ButtonViewModel ViewModelDetailsButtonViewModel, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        TextComponent.TextViewModel viewModelSelectedSwatchTextViewModel;
        int viewModelProductImageProgressBarVisibility;
        ButtonComponent.ButtonViewModel viewModelSaveSelectionButtonViewModel;
        ButtonComponent.ButtonViewModel viewModelDetailsButtonViewModel;
        TextComponent.TextViewModel viewModelImageNotAvailableTextViewModel;
        long dirtyFlags;
        int viewModelButtonsVisibility;
        synchronized (this) {
            // Snapshot and clear under the lock so a change arriving during this pass sets fresh
            // bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EvsaRexViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 63) != 0) {
            // 41 = 32 | 8 | 1: a full rebind, a view-model change or the save-selection child's
            // own change.
            if ((dirtyFlags & 41) != 0) {
                if (viewModel != null) {
                    viewModelSaveSelectionButtonViewModel = viewModel.getSaveSelectionButtonViewModel();
                } else {
                    viewModelSaveSelectionButtonViewModel = null;
                }
                updateRegistration(0, viewModelSaveSelectionButtonViewModel);
            } else {
                viewModelSaveSelectionButtonViewModel = null;
            }
            // The visibility getters have no observer slot of their own, so they are reread only
            // on bits 32 or 8; with no view model both default to 0 (View.VISIBLE).
            if ((dirtyFlags & 40) == 0 || viewModel == null) {
                viewModelProductImageProgressBarVisibility = 0;
                viewModelButtonsVisibility = 0;
            } else {
                viewModelButtonsVisibility = viewModel.getButtonsVisibility();
                viewModelProductImageProgressBarVisibility = viewModel.getProductImageProgressBarVisibility();
            }
            if ((dirtyFlags & 42) != 0) {
                if (viewModel != null) {
                    viewModelSelectedSwatchTextViewModel = viewModel.getSelectedSwatchTextViewModel();
                } else {
                    viewModelSelectedSwatchTextViewModel = null;
                }
                updateRegistration(1, viewModelSelectedSwatchTextViewModel);
            } else {
                viewModelSelectedSwatchTextViewModel = null;
            }
            if ((dirtyFlags & 44) != 0) {
                if (viewModel != null) {
                    viewModelImageNotAvailableTextViewModel = viewModel.getImageNotAvailableTextViewModel();
                } else {
                    viewModelImageNotAvailableTextViewModel = null;
                }
                updateRegistration(2, viewModelImageNotAvailableTextViewModel);
            } else {
                viewModelImageNotAvailableTextViewModel = null;
            }
            // 56 = 32 | 16 | 8; the details child's own bit is 16, since bit 8 belongs to the view
            // model.
            if ((dirtyFlags & 56) != 0) {
                if (viewModel != null) {
                    viewModelDetailsButtonViewModel = viewModel.getDetailsButtonViewModel();
                } else {
                    viewModelDetailsButtonViewModel = null;
                }
                // Slot 4 is used here, skipping slot 3, which setViewModel keeps for the view
                // model.
                updateRegistration(4, viewModelDetailsButtonViewModel);
            } else {
                viewModelDetailsButtonViewModel = null;
            }
        } else {
            viewModelSaveSelectionButtonViewModel = null;
            viewModelProductImageProgressBarVisibility = 0;
            viewModelSelectedSwatchTextViewModel = null;
            viewModelImageNotAvailableTextViewModel = null;
            viewModelDetailsButtonViewModel = null;
            viewModelButtonsVisibility = 0;
        }
        // Example: a details-button notification gives dirtyFlags 16; only 16 & 56 is non-zero, so
        // only the details view is rebound.
        if ((dirtyFlags & 56) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.details, viewModelDetailsButtonViewModel);
        }
        if ((dirtyFlags & 44) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.imageNotAvailable, viewModelImageNotAvailableTextViewModel);
        }
        // The progress bar and sticky bottom bar share mask 40 because both values come straight
        // from the view model.
        if ((dirtyFlags & 40) != 0) {
            this.productImageProgressBar.setVisibility(viewModelProductImageProgressBarVisibility);
            this.stickyBottomBar.setVisibility(viewModelButtonsVisibility);
        }
        if ((dirtyFlags & 41) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.saveSelection, viewModelSaveSelectionButtonViewModel);
        }
        if ((dirtyFlags & 42) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.selectedSwatchText, viewModelSelectedSwatchTextViewModel);
        }
    }

    @Override
    public void setViewModel(EvsaRexViewModel ViewModel) {
        // Slot 3 now watches the new object; a null view model makes the next pass bind null
        // children and leave both visibilities at 0.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Any other variable id returns false and leaves the binding unchanged.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((EvsaRexViewModel) object);
            return true;
        }
        return false;
    }
}
