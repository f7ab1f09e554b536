/*
 * Binds a TarotItemViewModel to a grid cell made of an image component, a name text, a badge text
 * and the clickable root layout. Four objects are observed in field slots 0 to 3: the image model,
 * the name model, the badge model and the item model itself. Each property change on the item
 * model sets only the dirty bit of the value it affects. executeBindings then re-reads and
 * re-observes just the child models whose bits are set and writes them to the views. Bits: 0x1
 * image, 0x2 name, 0x4 badge, 0x8 item model, 0x10 click listener, 0x20 name visibility, 0x40
 * invalidate-all.
 */
package app.databinding16;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.homepage3.JalvoRia;
import app.info.listeners.ProductClickListener;
import app.info.listeners.TarotItemViewModel;

public class GridItemContentBinding extends GridItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextComponent mboundView2;

    private long mDirtyFlags = -1L;
    public GridItemContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the image at 1, the badge text at 2 and the name text at 3.
        // The badge has no superclass field and is kept here as mboundView2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed to the superclass
    private GridItemContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                ,(ImageComponent) bindings[1]
                ,(TextComponent) bindings[3]
        );
        this.gridImage.setTag(null);
        this.gridName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextComponent) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask that executeBindings tests, so an invalidate-all rewrites
                // every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (JalvoRia.viewModel == variableId) {
            TarotItemViewModel viewModel = (TarotItemViewModel) variable;
            // Observes the new model in slot 3. Its child models are re-read in executeBindings
            // because bit 0x8 is in all five masks.
            updateRegistration(3, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(JalvoRia.viewModel);
            requestRebind();
        }
        else {
        variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot the change came from. Slots 0 to 2 are re-registered with the
        // child models on binding passes, so a change there refers to whichever child model was
        // last read.
        switch (localFieldId) {
            case 0 :
                return onChangeImageViewModel((ImageComponent.ImageViewModel) object, fieldId);
            case 1 :
                return onChangeNameTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeBadgeTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((TarotItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageViewModel(ImageComponent.ImageViewModel ImageViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameTextViewModel(TextComponent.TextViewModel NameTextViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeTextViewModel(TextComponent.TextViewModel BadgeTextViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(TarotItemViewModel ViewModel, int fieldId) {
        // Item-model properties map to the bits their values use; a new imageViewModel sets 0x1,
        // so the next pass re-reads getImageViewModel and re-registers slot 0. Unknown field ids
        // return false.
        if (fieldId == JalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == JalvoRia.onClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == JalvoRia.imageViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == JalvoRia.badgeTextViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == JalvoRia.nameVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == JalvoRia.nameTextViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and reset under the lock, so changes flagged during the writes
            // below are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel == null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getImageViewModel()
        ImageComponent.ImageViewModel viewModelImageViewModel = null;
        // viewModel.getNameTextViewModel()
        TextComponent.TextViewModel viewModelNameTextViewModel = null;
        // viewModel.getBadgeTextViewModel()
        TextComponent.TextViewModel viewModelBadgeTextViewModel = null;
        // viewModel
        TarotItemViewModel viewModel = mViewModel;
        // viewModel.getNameVisibility()
        int viewModelNameVisibility = 0;
        // click listener of the whole item
        android.view.View.OnClickListener viewModelOnClickListenerViewModelInt0 = null;

        viewModelJavaLangObjectNull = (viewModel) == (null);
        // Mask 0x49 is image, item model or invalidate-all. Flags of 0x1 from a changed
        // imageViewModel property give 0x1 & 0x49 = 0x1, so only this read and the gridImage write
        // run.
        if ((dirtyFlags & 0x49L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getImageViewModel()
                    viewModelImageViewModel = viewModel.getImageViewModel();
                }
                // Re-registers slot 0 with the model just read, which is null when the item model
                // is null, so later changes on that image model set bit 0x1.
                updateRegistration(0, viewModelImageViewModel);
        }
        if ((dirtyFlags & 0x4aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getNameTextViewModel()
                    viewModelNameTextViewModel = viewModel.getNameTextViewModel();
                }
                updateRegistration(1, viewModelNameTextViewModel);
        }
        if ((dirtyFlags & 0x4cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getBadgeTextViewModel()
                    viewModelBadgeTextViewModel = viewModel.getBadgeTextViewModel();
                }
                updateRegistration(2, viewModelBadgeTextViewModel);
        }
        // Without a model the visibility stays 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getNameVisibility()
                    viewModelNameVisibility = viewModel.getNameVisibility();
                }
        }
            // A new ProductClickListener wrapping the item model is built on each pass that
            // touches bits 0x8, 0x10 or 0x40. With no model it stays null, and the root's click
            // handler is cleared at the write step.
            if ((dirtyFlags & 0x58L) != 0) {

                if (!viewModelJavaLangObjectNull) {
                    viewModelOnClickListenerViewModelInt0 = new ProductClickListener(viewModel);
                }
            }
        // All reads above finish before any view is written, so every view gets values from the
        // same flag snapshot.
        if ((dirtyFlags & 0x49L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.gridImage, viewModelImageViewModel);
            BindingAdaptersComponents.setClickHandler(this.gridImage, viewModelImageViewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.gridName.setVisibility(viewModelNameVisibility);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.gridName, viewModelNameTextViewModel);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The listener goes on the root layout, so a tap anywhere in the cell reaches it.
            this.mboundView0.setOnClickListener(viewModelOnClickListenerViewModelInt0);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // mboundView2 is the badge text from slot 2.
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView2, viewModelBadgeTextViewModel);
        }
    }
}
