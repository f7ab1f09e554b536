/*
 * Binds a title and four button texts, each shown by a TextComponent, to a DialogTextViewModel.
 * Listener slots 0 to 4 watch the five child TextViewModels and slot 5 the root model; their
 * notices set bits in mDirtyFlags, and executeBindings later takes and clears the bits, re-reads
 * the matching children, re-registers their listeners and hands each model to its TextComponent.
 * Bits are 0x1 button 1, 0x2 button 3, 0x4 title, 0x8 button 2, 0x10 button 4, 0x20 root model and
 * 0x40 full invalidation.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.DialogTextViewModel;
import app.productcard.AttributeIds;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.text.TextComponent.TextViewModel;
import com.eldaza.jossandmain.R;

public class TitleButtonsBinding extends FourButtonTitleBinding {

    /**
     * Both null: the layout has no includes and no views found only by id, so every bindings slot
     * is a bound view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The LinearLayout in slot 0; it only has its tag cleared and receives no values.
     */
    private final LinearLayout mboundView0;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;


    public TitleButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 the LinearLayout, 1 the title, 2 to 5 buttons 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TitleButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the listener slot count, slots 0 to 5.
        super(bindingComponent, root, 6
              , (TextComponent) bindings[2]
              , (TextComponent) bindings[3]
              , (TextComponent) bindings[4]
              , (TextComponent) bindings[5]
              , (TextComponent) bindings[1]
        );
        this.button1Text.setTag(null);
        this.button2Text.setTag(null);
        this.button3Text.setTag(null);
        this.button4Text.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root so it can be found from the view; invalidateAll then
        // schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    /**
     * Accepts only AttributeIds.viewModel and returns false for any other id. The model is
     * registered on slot 5 and bit 0x20, present in all five masks, makes the next pass re-read
     * every text.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (AttributeIds.viewModel == variableId) {
            updateRegistration( 5, (DialogTextViewModel) variable);
            this.mViewModel = (DialogTextViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(AttributeIds.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * 0x40 alone matches every mask in executeBindings, so overwriting the older bits loses
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any change notice until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    /**
     * Slot order differs from button order: slot 1 is button 3 and slot 3 is button 2. Unknown
     * slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0 :
                result = onChangeButton1TextViewModel2((TextViewModel) object, fieldId);
                return result;
            case 1 :
                result = onChangeButton3TextViewModel2((TextViewModel) object, fieldId);
                return result;
            case 2 :
                result = onChangeTitleTextViewModel2((TextViewModel) object, fieldId);
                return result;
            case 3 :
                result = onChangeButton2TextViewModel2((TextViewModel) object, fieldId);
                return result;
            case 4 :
                result = onChangeButton4TextViewModel2((TextViewModel) object, fieldId);
                return result;
            case 5 :
                result = onChangeViewModel((DialogTextViewModel) object, fieldId);
                return result;
        }
        return false;
    }

    /**
     * Child handlers set their bit only on the whole-object notice AttributeIds._all; any other
     * notice returns false.
     */
    private boolean onChangeButton1TextViewModel2(TextViewModel sent, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButton3TextViewModel2(TextViewModel sent, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleTextViewModel2(TextViewModel sent, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButton2TextViewModel2(TextViewModel sent, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButton4TextViewModel2(TextViewModel sent, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps a root property notice to the bit of that text. Example: button2TextViewModel sets 0x8;
     * mask 0x68 then matches, button 2 is re-read, slot 3 re-registered and button2Text rebound.
     * _all sets 0x20 and unrecognised properties return false.
     */
    private boolean onChangeViewModel(DialogTextViewModel sent, int fieldId) {
        boolean result = true;
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
        }
        else if (fieldId == AttributeIds.titleTextViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
        }
        else if (fieldId == AttributeIds.button1TextViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == AttributeIds.button2TextViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
        }
        else if (fieldId == AttributeIds.button3TextViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
        }
        else if (fieldId == AttributeIds.button4TextViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        TextViewModel mViewModelButton1TextViewModel2 = null;
        TextViewModel mViewModelButton3TextViewModel2 = null;
        TextViewModel mViewModelTitleTextViewModel2 = null;
        TextViewModel mViewModelButton2TextViewModel2 = null;
        TextViewModel mViewModelButton4TextViewModel2 = null;
        // Snapshot and clear under the lock so a notice arriving mid-pass sets bits for the next
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DialogTextViewModel mViewModel = this.mViewModel;
        // 0x7f spans all seven bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is 0x40 | 0x20 | 0x1: full invalidation, a new root model or a button 1 change.
            // With no root model the child stays null and null is registered on slot 0.
            if ((dirtyFlags & 0x61L) != 0) {
                if (mViewModel != null) {
                    mViewModelButton1TextViewModel2 = mViewModel.getButton1TextViewModel();
                }
                updateRegistration( 0, mViewModelButton1TextViewModel2);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (mViewModel != null) {
                    mViewModelButton3TextViewModel2 = mViewModel.getButton3TextViewModel();
                }
                updateRegistration( 1, mViewModelButton3TextViewModel2);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (mViewModel != null) {
                    mViewModelTitleTextViewModel2 = mViewModel.getTitleTextViewModel();
                }
                updateRegistration( 2, mViewModelTitleTextViewModel2);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (mViewModel != null) {
                    mViewModelButton2TextViewModel2 = mViewModel.getButton2TextViewModel();
                }
                updateRegistration( 3, mViewModelButton2TextViewModel2);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (mViewModel != null) {
                    mViewModelButton4TextViewModel2 = mViewModel.getButton4TextViewModel();
                }
                updateRegistration( 4, mViewModelButton4TextViewModel2);
            }
        }
        // Writes use the same masks as the reads, so each text gets the model just fetched, or
        // null when the root model is null.
        if ((dirtyFlags & 0x61L) != 0) {
            this.button1Text.setComponentViewModel(mViewModelButton1TextViewModel2);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.button2Text.setComponentViewModel(mViewModelButton2TextViewModel2);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.button3Text.setComponentViewModel(mViewModelButton3TextViewModel2);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.button4Text.setComponentViewModel(mViewModelButton4TextViewModel2);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.titleText.setComponentViewModel(mViewModelTitleTextViewModel2);
        }
    }

}
