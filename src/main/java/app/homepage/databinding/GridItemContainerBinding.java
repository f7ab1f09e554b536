/*
 * Binds an event tile from one EventTileViewModel: an image, a name text and a badge text inside a
 * ConstraintLayout root, plus the root's click listener and height. setVariable stores the model
 * and registers for its changes. onFieldChange maps notices from the model and its three nested
 * models to bits in mDirtyFlags. executeBindings reads and clears those bits and touches only the
 * views whose inputs changed. The bits are 1 image, 2 name, 4 badge, 8 tile model, 16 container
 * height and 32 full rebind.
 */
package app.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.homepage.cards.EventTileViewModel;
import app.homepage2.JalvoRia;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import androidx.databinding.DataBindingComponent;

public class GridItemContainerBinding extends GridItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Read and cleared together under the monitor in executeBindings, so a bit set by
     * onFieldChange during a rebind is kept for the next pass.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final TextComponent mboundView2;

    public GridItemContainerBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four views come from the layout: the root at 0, the image at 1, the badge text at 2 and
        // the name text at 3. The superclass receives the image and the name.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private GridItemContainerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 4 is the number of observable slots: 0 for the image model, 1 for the name model, 2 for
        // the badge model and 3 for the tile model.
        super(dataBindingComponent, view, 4, (ImageComponent) bindings[1], (TextComponent) bindings[3]);
        this.mDirtyFlags = -1;
        this.gridImage.setTag(null);
        this.gridName.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        TextComponent textComponent = (TextComponent) bindings[2];
        this.mboundView2 = textComponent;
        textComponent.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Overwrites the -1 above with the full-rebind bit 32 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        TextComponent.TextViewModel textViewModel;
        TextComponent.TextViewModel textViewModel2;
        View.OnClickListener onClickListener;
        ImageComponent.ImageViewModel imageViewModel;
        int i;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EventTileViewModel eventTileViewModel = this.mViewModel;
        // 63 covers all six bits. Each mask adds the tile and full-rebind bits (40) to the bits of
        // one output: 41 for the image, 42 for the name, 44 for the badge, 40 for the click
        // listener and 56 for the height. Example: an adjustedContainerHeight notice leaves j =
        // 16. Only 56 & 16 is nonzero, so the height is re-read and applied while the image, the
        // texts and the listener are left alone.
        if ((63 & j) != 0) {
            if ((41 & j) != 0) {
                imageViewModel = eventTileViewModel != null ? eventTileViewModel.getImageViewModel() : null;
                // Points slot 0's listener at the current image model, so its notices come back
                // through onFieldChange with id 0; a null model clears the slot.
                updateRegistration(0, imageViewModel);
            } else {
                imageViewModel = null;
            }
            if ((42 & j) != 0) {
                textViewModel = eventTileViewModel != null ? eventTileViewModel.getNameTextViewModel() : null;
                updateRegistration(1, textViewModel);
            } else {
                textViewModel = null;
            }
            if ((44 & j) != 0) {
                textViewModel2 = eventTileViewModel != null ? eventTileViewModel.getBadgeTextViewModel() : null;
                updateRegistration(2, textViewModel2);
            } else {
                textViewModel2 = null;
            }
            if ((40 & j) == 0 || eventTileViewModel == null) {
                onClickListener = null;
            } else {
                onClickListener = eventTileViewModel.getOnClickListener();
            }
            // With no tile model the height is 0, and that value later becomes the root's layout
            // height.
            if ((j & 56) == 0 || eventTileViewModel == null) {
                i = 0;
            } else {
                i = eventTileViewModel.getAdjustedContainerHeight();
            }
        } else {
            textViewModel = null;
            onClickListener = null;
            imageViewModel = null;
            i = 0;
            textViewModel2 = null;
        }
        if ((41 & j) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.gridImage, imageViewModel);
            // The same image model that fills the image also drives its click handling.
            BindingAdaptersComponents.setClickHandler(this.gridImage, imageViewModel);
        }
        if ((42 & j) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.gridName, textViewModel);
        }
        if ((j & 56) != 0) {
            // Applies the adjusted container height; -2 is WRAP_CONTENT
            View containerView = this.mboundView0;
            BindingAdaptersComponents adapters = BindingAdaptersComponents.INSTANCE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(containerView, "view");
            // Assumes the root already has layout params. Setting the edited params back makes the
            // view lay itself out again with the new height.
            ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
            int height = (int) (float) i;
            if (height == -2) {
                layoutParams.height = -2;
            } else {
                layoutParams.height = height;
            }
            containerView.setLayoutParams(layoutParams);
        }
        if ((j & 40) != 0) {
            // The tile model's listener is set on the root view; a null listener removes any
            // previous one.
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((j & 44) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView2, textViewModel2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return i != 3 ? false : onChangeViewModel((EventTileViewModel) obj, i2);
                }
                return onChangeViewModelBadgeTextViewModel((TextComponent.TextViewModel) obj, i2);
            }
            return onChangeViewModelNameTextViewModel((TextComponent.TextViewModel) obj, i2);
        }
        return onChangeViewModelImageViewModel((ImageComponent.ImageViewModel) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (JalvoRia.viewModel != i) {
            return false;
        }
        EventTileViewModel eventTileViewModel = (EventTileViewModel) obj;
        // Slot 3 follows the tile model itself, so its property notices reach onChangeViewModel.
        updateRegistration(3, eventTileViewModel);
        this.mViewModel = eventTileViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Tells listeners of this binding that its viewModel variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(JalvoRia.viewModel);
        requestRebind();
        return true;
    }

    private boolean onChangeViewModelImageViewModel(ImageComponent.ImageViewModel imageViewModel, int i) {
        if (i != JalvoRia._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelNameTextViewModel(TextComponent.TextViewModel textViewModel, int i) {
        if (i != JalvoRia._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelBadgeTextViewModel(TextComponent.TextViewModel textViewModel, int i) {
        if (i != JalvoRia._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * _all marks the whole tile (bit 8), which refetches every nested model and rereads the
     * listener and the height. Each named property marks only its own bit: for example,
     * badgeTextViewModel sets 4, so only the badge is refetched and rebound. Unknown ids return
     * false.
     */
    private boolean onChangeViewModel(EventTileViewModel eventTileViewModel, int i) {
        if (i == JalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i == JalvoRia.adjustedContainerHeight) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (i == JalvoRia.imageViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == JalvoRia.badgeTextViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i != JalvoRia.nameTextViewModel) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }
}
