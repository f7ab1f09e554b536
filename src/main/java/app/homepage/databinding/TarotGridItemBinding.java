/*
 * Binds a SubtitleTileViewModel to a grid tile made of a root ConstraintLayout, an image and two
 * text components. Property-change callbacks from the row model and its three nested view models
 * set bits in mDirtyFlags. executeBindings later reads and clears those bits in one locked step,
 * re-reads only the getters whose bits are set, and pushes the results onto the views. setVariable
 * installs a row model and invalidateAll forces every value to be re-read. Listener slots 0 to 2
 * track the nested image, name and subtitle models, and slot 3 tracks the row model itself.
 */
package app.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.homepage.cards.SubtitleTileViewModel;
import app.homepage2.JalvoRia;
import app.productcard.adapters.BindingAdaptersComponents;

public class TarotGridItemBinding extends GridItemSubtitleBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Root view taken from slot 0 of the mapped bindings array; it receives the row model's click
     * listener.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Pending-change bit set guarded by this object's monitor: 0x1 image model, 0x2 name model,
     * 0x4 subtitle model, 0x8 row model, 0x10 name visibility, 0x20 subtitle visibility, 0x40 full
     * rebind.
     */
    private long mDirtyFlags;

    public TarotGridItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the four views of the inflated layout into an array whose slots 0 to 3 hold the
        // root layout, image, name and subtitle views that the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private TarotGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (ImageComponent) bindings[1], (TextComponent) bindings[2], (TextComponent) bindings[3]);
        // Every bit is set until invalidateAll below narrows the flags to 0x40, so the binding is
        // never treated as clean before its first pass.
        mDirtyFlags = -1L;

        // Tags used while mapping are cleared from the child views; the root instead gets this
        // binding stored under R.id.dataBinding.
        gridImage.setTag(null);
        gridName.setTag(null);
        gridSubtitle.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, so the views are populated even if setVariable is never
        // called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long tarotShared = 0;
        int nameVisibility = 0;
        int subTitleVisibility = 0;
        android.view.View.OnClickListener clickListener = null;

        TextComponent.TextViewModel nameTextViewModel = null;
        ImageComponent.ImageViewModel imageViewModel = null;
        TextComponent.TextViewModel subTitleViewModel = null;


        // Snapshot and clear under the lock: a change that lands while this pass runs sets fresh
        // bits and is handled by the next pass instead of being lost.
        synchronized (this) {
            tarotShared = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubtitleTileViewModel rowModel = mViewModel;
        // Each bit marks one observable as changed; 0x40 forces a full rebind.
        if ((tarotShared & 0x7fL) != 0) {
            // Each mask is the field's own bit plus 0x8 (row model replaced) and 0x40. For
            // example, 0x49 = 0x40 | 0x8 | 0x1, so the image model is re-read when the row model
            // or the image model itself changes. With a null row model the getters are skipped and
            // the defaults stay: null models, visibility 0 and no click listener.
            if ((tarotShared & 0x49L) != 0) {
                if (rowModel != null) {
                    imageViewModel = rowModel.getImageViewModel();
                }
                // Re-points listener slot 0 at the current image model, so a swapped or null model
                // changes which object can set bit 0x1.
                updateRegistration(0, imageViewModel);
            }
            if ((tarotShared & 0x4aL) != 0) {
                if (rowModel != null) {
                    nameTextViewModel = rowModel.getNameTextViewModel();
                }
                updateRegistration(1, nameTextViewModel);
            }
            if ((tarotShared & 0x58L) != 0) {
                if (rowModel != null) {
                    nameVisibility = rowModel.getNameVisibility();
                }
            }
            if ((tarotShared & 0x4cL) != 0) {
                if (rowModel != null) {
                    subTitleViewModel = rowModel.getSubTitleViewModel();
                }
                updateRegistration(2, subTitleViewModel);
            }
            if ((tarotShared & 0x48L) != 0) {
                if (rowModel != null) {
                    clickListener = rowModel.getOnClickListener();
                }
            }
            if ((tarotShared & 0x68L) != 0) {
                if (rowModel != null) {
                    subTitleVisibility = rowModel.getSubTitleVisibility();
                }
            }
        }
        // Views are written only after all values are read. A pass with just 0x10 set, for
        // example, matches only 0x58 and touches nothing but the name's visibility.
        if ((tarotShared & 0x49L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(gridImage, imageViewModel);
            BindingAdaptersComponents.setClickHandler(gridImage, imageViewModel);
        }
        if ((tarotShared & 0x58L) != 0) {
            this.gridName.setVisibility(nameVisibility);
        }
        if ((tarotShared & 0x4aL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(gridName, nameTextViewModel);
        }
        if ((tarotShared & 0x68L) != 0) {
            this.gridSubtitle.setVisibility(subTitleVisibility);
        }
        if ((tarotShared & 0x4cL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(gridSubtitle, subTitleViewModel);
        }
        if ((tarotShared & 0x48L) != 0) {
            // A null listener here clears the tile's click handling when there is no row model.
            rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, whether it came from invalidateAll, setVariable or a
            // field change not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone already matches every mask in
            // executeBindings and other bits would add nothing.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration. An unknown slot
        // returns false and sets no bit, while a true result tells the binding machinery a rebind
        // is needed.
        switch (localFieldId) {
            case 0: {
                return onChangeImageViewModel((ImageComponent.ImageViewModel) object, fieldId);
            }
            case 1: {
                return onChangeNameTextViewModel((TextComponent.TextViewModel) object, fieldId);
            }
            case 2: {
                return onChangeSubTitleViewModel((TextComponent.TextViewModel) object, fieldId);
            }
            case 3: {
                return onChangeViewModel((SubtitleTileViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeImageViewModel(ImageComponent.ImageViewModel ImageViewModel, int fieldId) {
        // Only the catch-all property id counts; any other property of the image model is ignored
        // and returns false.
        if (fieldId == app.homepage2.JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameTextViewModel(TextComponent.TextViewModel TextViewModel, int fieldId) {
        if (fieldId == app.homepage2.JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubTitleViewModel(TextComponent.TextViewModel TextViewModel, int fieldId) {
        if (fieldId == app.homepage2.JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(SubtitleTileViewModel SubtitleTileViewModel, int fieldId) {
        // A catch-all change marks the whole row model dirty and re-reads every getter. A specific
        // property id sets only that property's bit, so for example a nameVisibility change leads
        // to nothing but gridName.setVisibility.
        if (fieldId == app.homepage2.JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == JalvoRia.imageViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == JalvoRia.nameVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == JalvoRia.nameTextViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == JalvoRia.subTitleVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == JalvoRia.subTitleViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int fieldId, Object object) {
        boolean result = true;
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing.
        if (JalvoRia.viewModel == fieldId) {
            // Slot 3 is re-pointed before the field is stored, so property changes on a previously
            // bound model no longer reach onChangeViewModel.
            updateRegistration(3, (app.homepage.cards.SubtitleTileViewModel) object);
            this.mViewModel = (app.homepage.cards.SubtitleTileViewModel) object;
            synchronized (this) {
                // Bit 0x8 is in every mask, so a new row model re-reads all getters and rebinds
                // every view.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(JalvoRia.viewModel);
            requestRebind();
        } else {
            result = false;
        }
        return result;
    }
}
