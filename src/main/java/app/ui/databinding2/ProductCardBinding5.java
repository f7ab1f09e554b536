/*
 * Binds a product card's image, favorites button and flag text to an
 * ImageZoneBuilder.FavoritesViewModel. setVariable stores and observes the model in slot 1, the
 * field-change handlers turn property ids into bits of mDirtyFlags, and executeBindings reads the
 * model once per pass and updates only the views whose bits are set. Slots 0, 2 and 3 follow the
 * image, flag text and button view models that the model currently returns. Bit 64 from
 * invalidateAll and bit 2 from a new model are in every mask, so either one refreshes everything.
 */
package app.ui.databinding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.animation.fade.LoadingView2;
import app.productcard.AttributeIds;
import app.ui.productcard.imagezone.ImageZoneBuilder;

import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class ProductCardBinding5 extends FavoritesImageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The bits are 1 image model, 2 whole view model, 4 flag text model, 8 button model, 16
     * favoriteButtonVisibility, 32 flagVisibility and 64 full rebind. They are read and written
     * under this object's monitor.
     */
    private long mDirtyFlags = -1;
    /**
     * The super constructor receives only the button and the image, so the root frame and the flag
     * text component are kept in these two fields.
     */
    private final FrameLayout mboundView0;
    private final TextComponent mboundView3;

    public ProductCardBinding5(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ProductCardBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3. Array index 0 is the root frame, 1 the
        // image, 2 the favorites button and 3 the flag text.
        super(bindingComponent, view, 4, (FavoritesButtonComponent) bindings[2], (ImageComponent) bindings[1]);
        this.favoritesButton.setTag(null);
        this.ivProductCardImage.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextComponent) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, and invalidateAll then schedules the first full
        // pass.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeViewModelFlagViewModelUnwrappedDataboundComponentState(TextComponent.TextViewModel textViewModel, int fieldId) {
        // Slot 2 counts only whole-object changes of the flag text model. Other ids return false.
        if (fieldId != AttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelImageViewModelUnwrappedDataboundComponentState(ImageComponent.ImageViewModel imageViewModel, int fieldId) {
        // Slot 0, the image model, follows the same rule and sets bit 1.
        if (fieldId != AttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Maps a property id of the view model to a dirty bit. For example, favoriteButtonVisibility
     * sets 16, and only mask 82 (64|16|2) holds 16, so the next pass recomputes and applies just
     * the button's visibility.
     */
    private boolean onChangeViewModelUnwrappedDataboundComponentState(ImageZoneBuilder.FavoritesViewModel favoritesViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        } else if (fieldId == AttributeIds.imageViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (fieldId == AttributeIds.favoriteButtonVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
        } else if (fieldId == AttributeIds.favoriteButtonViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
        } else if (fieldId == AttributeIds.flagVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
        } else if (fieldId != AttributeIds.flagViewModel) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        }
        return true;
    }

    private boolean onChangeViewModelViewModelUnwrappedDataboundComponentState(FavoritesButtonComponent.FavoritesButtonViewModel favoritesButtonViewModel, int fieldId) {
        // Slot 3, the button model, counts only whole-object changes and sets bit 8.
        if (fieldId != AttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshots and clears the flags under the lock, so reports that arrive during this
            // pass set bits for the next one.
            this.mDirtyFlags = 0;
        }
        ImageZoneBuilder.FavoritesViewModel favoritesViewModel = this.mViewModel;
        // Both visibilities default to 0, which is View.VISIBLE. With no view model, or with their
        // masks clear, the button and the flag therefore stay visible.
        int favoriteButtonVisibility = 0;
        int flagVisibility = 0;
        ImageComponent.ImageViewModel imageViewModel = null;
        TextComponent.TextViewModel textViewModel = null;
        FavoritesButtonComponent.FavoritesButtonViewModel favoritesButtonViewModel = null;
        if ((127 & dirtyFlags) != 0) {
            // Mask 82 is 64|16|2. The button's visibility is derived from the button model and
            // from the image model's shimmer contract, not read from a getter.
            if ((82 & dirtyFlags) != 0 && favoritesViewModel != null) {
                FavoritesButtonComponent.FavoritesButtonViewModel buttonViewModel = favoritesViewModel.getFavoriteButtonViewModel();
                if (buttonViewModel != null) {
                    // Hidden until the image's loading contract reports it as loaded
                    LoadingView2 shimmerContract = favoritesViewModel.getImageViewModel().getShimmerContract();
                    // When a button model is present, a null contract or isLoading() returning
                    // true keeps 0 (visible). Only isLoading() returning false sets 8, which is
                    // View.GONE.
                    if (!(shimmerContract == null ? true : shimmerContract.isLoading())) {
                        favoriteButtonVisibility = 8;
                    }
                } else {
                    // A null button model always gives 8, View.GONE.
                    favoriteButtonVisibility = 8;
                }
            }
            if ((67 & dirtyFlags) != 0) {
                if (favoritesViewModel != null) {
                    imageViewModel = favoritesViewModel.getImageViewModel();
                }
                // Re-points slot 0 at the image model returned now, so changes inside it set bit
                // 1. With no view model, null is registered.
                updateRegistration(0, imageViewModel);
            }
            // The flag uses the same rule under mask 98 (64|32|2). A null flag model gives 8.
            // Otherwise the flag is hidden only when the contract exists and isLoading() returns
            // false.
            if ((98 & dirtyFlags) != 0 && favoritesViewModel != null) {
                TextComponent.TextViewModel flagViewModel = favoritesViewModel.getFlagViewModel();
                if (flagViewModel != null) {
                    LoadingView2 shimmerContract2 = favoritesViewModel.getImageViewModel().getShimmerContract();
                    if (!(shimmerContract2 == null ? true : shimmerContract2.isLoading())) {
                        flagVisibility = 8;
                    }
                } else {
                    flagVisibility = 8;
                }
            }
            if ((70 & dirtyFlags) != 0) {
                if (favoritesViewModel != null) {
                    textViewModel = favoritesViewModel.getFlagViewModel();
                }
                // Slot 2 follows the flag model that getFlagViewModel returns now. Mask 70 is
                // 64|4|2.
                updateRegistration(2, textViewModel);
            }
            if ((dirtyFlags & 74) != 0) {
                if (favoritesViewModel != null) {
                    favoritesButtonViewModel = favoritesViewModel.getFavoriteButtonViewModel();
                }
                // Slot 3 follows the button model. Mask 74 is 64|8|2, so a change inside that
                // model re-binds the button.
                updateRegistration(3, favoritesButtonViewModel);
            }
        }
        // Visibility and content are separate writes under separate masks. A visibility-only
        // change leaves the button's model binding as it is.
        if ((82 & dirtyFlags) != 0) {
            this.favoritesButton.setVisibility(favoriteButtonVisibility);
        }
        if ((dirtyFlags & 74) != 0) {
            this.favoritesButton.setComponentViewModel(favoritesButtonViewModel);
        }
        if ((dirtyFlags & 67) != 0) {
            this.ivProductCardImage.setComponentViewModel(imageViewModel);
        }
        if ((dirtyFlags & 98) != 0) {
            // mboundView3 is the flag text, and it receives both the flag visibility and the flag
            // model.
            this.mboundView3.setVisibility(flagVisibility);
        }
        if ((dirtyFlags & 70) != 0) {
            this.mboundView3.setComponentViewModel(textViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 64 alone, which is in every mask and so refreshes all views.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 is the image model, 1 the view model, 2
        // the flag model and 3 the button model. Anything else returns false.
        if (localFieldId == 0) {
            return onChangeViewModelImageViewModelUnwrappedDataboundComponentState((ImageComponent.ImageViewModel) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelUnwrappedDataboundComponentState((ImageZoneBuilder.FavoritesViewModel) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelFlagViewModelUnwrappedDataboundComponentState((TextComponent.TextViewModel) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeViewModelViewModelUnwrappedDataboundComponentState((FavoritesButtonComponent.FavoritesButtonViewModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (AttributeIds.viewModel != variableId) {
            return false;
        }
        ImageZoneBuilder.FavoritesViewModel favoritesViewModel = (ImageZoneBuilder.FavoritesViewModel) variable;
        // Moves slot 1's listener to the new model, then sets bit 2 so the rebind that
        // requestRebind schedules refreshes every view. Other variable ids return false.
        updateRegistration(1, favoritesViewModel);
        this.mViewModel = favoritesViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(AttributeIds.viewModel);
        requestRebind();
        return true;
    }
}
