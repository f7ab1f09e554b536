/*
 * Keeps a checkable option row in step with its MatchViewModel. setVariable stores the view model
 * and marks it dirty, and onFieldChange flags changes to the view model or to its text and image
 * models. Later, executeBindings reads and clears those flags and pushes only the affected values
 * into the check box, text and thumbnail. The dirty flags are the shared state, and every writer
 * guards them with the instance lock. The constructor's call to invalidateAll forces the first
 * full bind.
 */
package app.databinding.product;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.evsarex.BindingVariables;
import app.evsarex.bricks.match.MatchViewModel;

public class CheckOptionBindingImpl extends CheckOptionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    // Dirty bits: 1 = matchTo text model, 2 = thumbnail image model, 4 = view model, 8 = full rebind
    private long mDirtyFlags = -1L;

    public CheckOptionBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four views are looked up: the root at index 0, then the check box, text and thumbnail at
        // 1 to 3, in the order the private constructor casts them.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private CheckOptionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 3 counts the observed slots, 0 to 2, that updateRegistration and onFieldChange use.
        super(dataBindingComponent, view, 3, (CheckBox) objArr[1], (TextComponent) objArr[2], (ImageComponent) objArr[3]);
        this.checkBox.setTag(null);
        this.matchTo.setTag(null);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.thumbnail.setTag(null);
        // Tagging the root with this binding lets the binding be found again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z = false;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next bind instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = null;
        ImageComponent.ImageViewModel swatchOptionThumbnailViewModel = null;
        MatchViewModel matchViewModel = this.mViewModel;
        TextComponent.TextViewModel matchToTextViewModel;
        // 15 covers every bit. 12 is the view model or a full rebind, 13 adds the text model and
        // 14 adds the image model. After setVariable the flags are 4, which hits all three masks
        // and refreshes every view; a lone text model change gives 1, which hits only 13.
        if ((15 & j) != 0) {
            if ((j & 12) != 0) {
                if (matchViewModel != null) {
                    z = matchViewModel.isChecked();
                    onClickListener = matchViewModel.getOnClickListener();
                } else {
                    z = false;
                    onClickListener = null;
                }
            }
            if ((j & 13) != 0) {
                if (matchViewModel != null) {
                    matchToTextViewModel = matchViewModel.getMatchToTextViewModel();
                } else {
                    matchToTextViewModel = null;
                }
                // Registering on every text pass moves the slot 0 observer to whatever text model
                // the view model now returns.
                updateRegistration(0, matchToTextViewModel);
            } else {
                matchToTextViewModel = null;
            }
            if ((j & 14) != 0) {
                if (matchViewModel != null) {
                    swatchOptionThumbnailViewModel = matchViewModel.getSwatchOptionThumbnailViewModel();
                }
                // Slot 1 follows the current thumbnail model in the same way.
                updateRegistration(1, swatchOptionThumbnailViewModel);
            }
        } else {
            matchToTextViewModel = null;
        }
        if ((12 & j) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, z);
            this.checkBox.setOnClickListener(onClickListener);
        }
        if ((j & 13) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.matchTo, matchToTextViewModel);
        }
        if ((j & 14) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.thumbnail, swatchOptionThumbnailViewModel);
        }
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
            // This assigns rather than ORs, which is still enough because bit 8 falls inside every
            // mask in executeBindings.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slots match the updateRegistration calls: 0 is the text model, 1 the image model and 2
        // the view model. Only a whole-object notification marks a bit; any other property id
        // returns false and leaves the views untouched.
        switch (i) {
            case 0:
                TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) obj;
                if (i2 == BindingVariables._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            case 1:
                ImageComponent.ImageViewModel imageViewModel = (ImageComponent.ImageViewModel) obj;
                if (i2 == BindingVariables._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                break;
            case 2:
                MatchViewModel matchViewModel = (MatchViewModel) obj;
                if (i2 == BindingVariables._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (BindingVariables.viewModel != i) {
            return false;
        }
        MatchViewModel matchViewModel = (MatchViewModel) obj;
        // The view model is registered in slot 2 before it is stored, so its later whole-object
        // changes reach onFieldChange.
        updateRegistration(2, matchViewModel);
        this.mViewModel = matchViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        requestRebind();
        return true;
    }
}
