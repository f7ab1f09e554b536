/*
 * Binds a SwatchDetailsViewModel and its six child models to a scrolling fabric-detail screen:
 * heading, image, material, composition, features and cleaning text. The view model and each child
 * have their own observer slot and dirty bit. Whole-object change notifications set bits, and
 * executeBindings clears them and rebinds only the views whose masks match. It also shows or hides
 * the composition, features and cleaning views depending on whether the matching strings on the
 * view model's underlying model are empty. Callers attach data through setViewModel, directly or
 * through setVariable.
 */
package app.databinding.product;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import app.evsarex.BindingVariables;
import app.evsarex.swatch.detail.SwatchDetailsViewModel;
import app.productcard.adapters.BindingAdaptersComponents;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class FabricDetailsBinding extends FabricDetailsBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id alone; every mapped view apart from the root is one that
     * executeBindings updates.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 composition, 2 cleaning, 4 name-and-cost heading, 8 image, 16 features, 32 view
     * model, 64 material, 128 full rebind.
     */
    private long mDirtyFlags = -1;
    private final ScrollView rootLayout;

    public FabricDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots: 0 scroll root, 1 image, 2 heading, 3 material, 4 composition, 5 cleaning, 6
        // features.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private FabricDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 7 counts observer slots 0 to 6; it matches the number of mapped views in count
        // only, and it is the numbering that onFieldChange and updateRegistration use.
        super(bindingComponent, root, 7, (TextComponent) bindings[5], (TextComponent) bindings[4], (ImageComponent) bindings[1], (TextComponent) bindings[2], (TextComponent) bindings[3], (TextComponent) bindings[6]);
        this.fabricCleaning.setTag(null);
        this.fabricComposition.setTag(null);
        this.fabricDetailsImage.setTag(null);
        this.fabricHeading.setTag(null);
        this.fabricMaterial.setTag(null);
        this.features.setTag(null);
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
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
            // Bit 128 alone selects every view, because every mask in executeBindings includes it.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings, not the bit values:
        // slot 5 (the view model) sets bit 32 and slot 6 (material) sets bit 64.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFabricComposition((TextComponent.TextViewModel) object, fieldId);
            case 1:
                return onChangeViewModelFabricCleaningTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2:
                return onChangeViewModelNameAndCost((TextComponent.TextViewModel) object, fieldId);
            case 3:
                return onChangeViewModelImage((ImageComponent.ImageViewModel) object, fieldId);
            case 4:
                return onChangeViewModelFeatures((TextComponent.TextViewModel) object, fieldId);
            case 5:
                return onChangeViewModel((SwatchDetailsViewModel) object, fieldId);
            case 6:
                return onChangeViewModelFabricMaterial((TextComponent.TextViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelFabricComposition(TextComponent.TextViewModel ViewModelFabricComposition, int fieldId) {
        // A property-level change returns false; only a whole-object notification marks
        // composition dirty, and the other child handlers below follow the same rule.
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelFabricCleaningTextViewModel(TextComponent.TextViewModel ViewModelFabricCleaningTextViewModel, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelNameAndCost(TextComponent.TextViewModel ViewModelNameAndCost, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelImage(ImageComponent.ImageViewModel ViewModelImage, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelFeatures(TextComponent.TextViewModel ViewModelFeatures, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModel(SwatchDetailsViewModel ViewModel, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelFabricMaterial(TextComponent.TextViewModel ViewModelFabricMaterial, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        TextComponent.TextViewModel viewModelFabricCleaningTextViewModel;
        TextComponent.TextViewModel viewModelFabricComposition;
        int viewModelCleaningVisibility;
        TextComponent.TextViewModel viewModelFabricHeading;
        int viewModelFeaturesVisibility;
        ImageComponent.ImageViewModel viewModelFabricDetailsImage;
        TextComponent.TextViewModel viewModelFeatures;
        int viewModelCompositionVisibility;
        TextComponent.TextViewModel viewModelFabricMaterial;
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so a change made during this pass sets fresh bits
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SwatchDetailsViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 255) != 0) {
            // 161 = 128 | 32 | 1: a full rebind, a view-model change or a composition change
            // rereads the composition child. The masks that follow use the same pattern with their
            // own child bit.
            if ((dirtyFlags & 161) != 0) {
                if (viewModel != null) {
                    viewModelFabricComposition = viewModel.getFabricCompositionViewModel();
                } else {
                    viewModelFabricComposition = null;
                }
                // Re-points slot 0 at the current composition child so its whole-object changes
                // come back as bit 1.
                updateRegistration(0, viewModelFabricComposition);
            } else {
                viewModelFabricComposition = null;
            }
            if ((dirtyFlags & 162) != 0) {
                if (viewModel != null) {
                    viewModelFabricCleaningTextViewModel = viewModel.getFabricCleaningTextViewModel();
                } else {
                    viewModelFabricCleaningTextViewModel = null;
                }
                updateRegistration(1, viewModelFabricCleaningTextViewModel);
            } else {
                viewModelFabricCleaningTextViewModel = null;
            }
            if ((dirtyFlags & 164) != 0) {
                if (viewModel != null) {
                    // The heading view shows the name-and-cost child, which is observed in slot 2
                    // and marked by bit 4.
                    viewModelFabricHeading = viewModel.getNameAndCostViewModel();
                } else {
                    viewModelFabricHeading = null;
                }
                updateRegistration(2, viewModelFabricHeading);
            } else {
                viewModelFabricHeading = null;
            }
            if ((dirtyFlags & 168) != 0) {
                if (viewModel != null) {
                    viewModelFabricDetailsImage = viewModel.getImageViewModel();
                } else {
                    viewModelFabricDetailsImage = null;
                }
                updateRegistration(3, viewModelFabricDetailsImage);
            } else {
                viewModelFabricDetailsImage = null;
            }
            if ((dirtyFlags & 176) != 0) {
                if (viewModel != null) {
                    viewModelFeatures = viewModel.getFeaturesViewModel();
                } else {
                    viewModelFeatures = null;
                }
                updateRegistration(4, viewModelFeatures);
            } else {
                viewModelFeatures = null;
            }
            // Visibility depends only on the view model's underlying model, so it is recomputed
            // only for bits 32 or 128; a change on a single text child rebinds that text but
            // leaves visibility as it was.
            if ((dirtyFlags & 160) != 0 && viewModel != null) {
                // length() is called on each of the three model strings, so the model and these
                // strings must be non-null whenever a view model is set.
                boolean containsComposition = viewModel.getModel().getMaterialComposition().length() > 0;
                boolean containsFeatures = viewModel.getModel().getFeatures().length() > 0;
                boolean containsCleaning = viewModel.getModel().getCleaningText().length() > 0;
                if (containsComposition) {
                    // 0 and 8 are View.VISIBLE and View.GONE. Example: an empty cleaning text has
                    // length 0, so the cleaning view gets 8 and drops out of the layout, while a
                    // non-empty features string keeps features at 0.
                    viewModelCompositionVisibility = 0;
                } else {
                    viewModelCompositionVisibility = 8;
                }
                if (containsFeatures) {
                    viewModelFeaturesVisibility = 0;
                } else {
                    viewModelFeaturesVisibility = 8;
                }
                if (containsCleaning) {
                    viewModelCleaningVisibility = 0;
                } else {
                    viewModelCleaningVisibility = 8;
                }
            } else {
                // With no view model, all three views default to visible.
                viewModelCompositionVisibility = 0;
                viewModelFeaturesVisibility = 0;
                viewModelCleaningVisibility = 0;
            }
            // Material's own bit is 64, so its mask is 224 = 128 | 64 | 32 rather than following
            // the earlier 160-plus pattern.
            if ((dirtyFlags & 224) != 0) {
                if (viewModel != null) {
                    viewModelFabricMaterial = viewModel.getFabricMaterialViewModel();
                } else {
                    viewModelFabricMaterial = null;
                }
                updateRegistration(6, viewModelFabricMaterial);
            } else {
                viewModelFabricMaterial = null;
            }
        } else {
            viewModelFabricCleaningTextViewModel = null;
            viewModelFabricComposition = null;
            viewModelFeatures = null;
            viewModelFabricMaterial = null;
            viewModelFabricHeading = null;
            viewModelCompositionVisibility = 0;
            viewModelFabricDetailsImage = null;
            viewModelFeaturesVisibility = 0;
            viewModelCleaningVisibility = 0;
        }
        if ((dirtyFlags & 160) != 0) {
            // Composition visibility comes from getMaterialComposition, features from getFeatures
            // and cleaning from getCleaningText.
            this.fabricCleaning.setVisibility(viewModelCleaningVisibility);
            this.fabricComposition.setVisibility(viewModelCompositionVisibility);
            this.features.setVisibility(viewModelFeaturesVisibility);
        }
        if ((dirtyFlags & 162) != 0) {
            // When no view model is set, the local stays null and bindComponentViewModel is called
            // with null.
            BindingAdaptersComponents.bindComponentViewModel(this.fabricCleaning, viewModelFabricCleaningTextViewModel);
        }
        if ((dirtyFlags & 161) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.fabricComposition, viewModelFabricComposition);
        }
        if ((dirtyFlags & 168) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.fabricDetailsImage, viewModelFabricDetailsImage);
        }
        if ((dirtyFlags & 164) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.fabricHeading, viewModelFabricHeading);
        }
        if ((dirtyFlags & 224) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.fabricMaterial, viewModelFabricMaterial);
        }
        if ((dirtyFlags & 176) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.features, viewModelFeatures);
        }
    }

    @Override
    public void setViewModel(SwatchDetailsViewModel ViewModel) {
        // Slot 5 now watches the new object so its whole-object changes set bit 32. Setting bit 32
        // here makes the next pass reread all six children and the three visibilities.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        // notifyPropertyChanged reports the viewModel variable change to observers of this
        // binding, and requestRebind schedules executeBindings.
        notifyPropertyChanged(BindingVariables.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Only the viewModel variable id is accepted, and an object under that id must be a
        // SwatchDetailsViewModel for the cast to succeed.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((SwatchDetailsViewModel) object);
            return true;
        }
        return false;
    }
}
