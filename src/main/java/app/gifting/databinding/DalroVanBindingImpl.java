/*
 * Fills the five text views of DalroVanBinding from a DalroVanTextItem using dirty bits.
 * setVariable and onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits under the object lock, then fetches and writes only the texts
 * whose masks overlap them. Bit 1 marks a new item; bits 2, 4, 8, 16 and 32 mark the title, help,
 * ideas, gift ideas list and support footer; bit 64 marks a full invalidation.
 */
package app.gifting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.ids2.ViewIds;
import dalrovan.learnmore.ui.DalroVanTextItem;

public class DalroVanBindingImpl extends DalroVanBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 64.
     */
    private long mDirtyFlags = -1L;

    public DalroVanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // sIncludes and sViewsWithIds are null, so all six views are located by their binding
        // tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private DalroVanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots follow the layout, not the field order: 1 title, 2 help, 3 ideas, 4 gift ideas
        // list, 5 footer and 0 the root.
        super(bindingComponent, view, 1, (ConstraintLayout) bindings[0], (WFTextView) bindings[4], (WFTextView) bindings[2], (WFTextView) bindings[3], (WFTextView) bindings[1], (WFTextView) bindings[5]);
        this.container.setTag(null);
        this.giftIdeasList.setTag(null);
        this.dalroVanHelp.setTag(null);
        this.dalroVanIdeas.setTag(null);
        this.dalroVanTitle.setTag(null);
        this.supportFooter.setTag(null);
        // Records this binding on the root view so that it can be looked up from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String supportFooterText;
        String giftIdeasText;
        String explanationText;
        String secondHeaderText;
        String mainHeaderText;
        // Reading and clearing in one locked step means bits set by another thread after the
        // snapshot stay pending for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DalroVanTextItem dalroVanTextItem = this.mViewModel;
        // Each text's mask is 64 + 1 + its own bit. For example, 67 = 64 + 2 + 1, so a title
        // change alone (flags 2) fetches and writes only the title, while flags 1 or 64 refresh
        // all five texts. A null item yields null for every fetched text, which clears those
        // views.
        if ((127 & dirtyFlags) != 0) {
            if ((97 & dirtyFlags) != 0) {
                supportFooterText = ((dirtyFlags & 97) == 0 || dalroVanTextItem == null) ? null : dalroVanTextItem.getSupportFooterText();
            } else {
                supportFooterText = null;
            }
            if ((67 & dirtyFlags) != 0) {
                mainHeaderText = ((dirtyFlags & 67) == 0 || dalroVanTextItem == null) ? null : dalroVanTextItem.getMainHeaderText();
            } else {
                mainHeaderText = null;
            }
            if ((73 & dirtyFlags) != 0) {
                secondHeaderText = ((dirtyFlags & 73) == 0 || dalroVanTextItem == null) ? null : dalroVanTextItem.getSecondHeaderText();
            } else {
                secondHeaderText = null;
            }
            if ((69 & dirtyFlags) != 0) {
                explanationText = ((dirtyFlags & 69) == 0 || dalroVanTextItem == null) ? null : dalroVanTextItem.getDalroVanExplanationText();
            } else {
                explanationText = null;
            }
            if ((81 & dirtyFlags) != 0) {
                giftIdeasText = ((dirtyFlags & 81) == 0 || dalroVanTextItem == null) ? null : dalroVanTextItem.getGiftIdeasText();
            } else {
                giftIdeasText = null;
            }
        } else {
            supportFooterText = null;
            giftIdeasText = null;
            explanationText = null;
            secondHeaderText = null;
            mainHeaderText = null;
        }
        // Texts left null because their mask missed are never written, so those views keep their
        // current text.
        if ((81 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftIdeasList, giftIdeasText);
        }
        if ((69 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dalroVanHelp, explanationText);
        }
        if ((73 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dalroVanIdeas, secondHeaderText);
        }
        if ((67 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dalroVanTitle, mainHeaderText);
        }
        if ((dirtyFlags & 97) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportFooter, supportFooterText);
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
            // Replaces pending bits rather than adding to them; because 64 is in every mask,
            // nothing pending is lost.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Returns false for any other variable id and leaves the binding unchanged.
        if (ViewIds.viewModel != variableId) {
            return false;
        }
        DalroVanTextItem dalroVanTextItem = (DalroVanTextItem) obj;
        // Observes the item as local field 0, which is why onFieldChange accepts only that id.
        updateRegistration(0, dalroVanTextItem);
        this.mViewModel = dalroVanTextItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
        return true;
    }

    private boolean onChangeViewModel(DalroVanTextItem dalroVanTextItem, int fieldId) {
        // Each property id sets its view's bit. Returning true lets the base class request a
        // rebind; an unknown id returns false, so nothing is redrawn.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == ViewIds.dalroVanTitle) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == ViewIds.dalroVanHelp) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == ViewIds.dalroVanIdeas) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == ViewIds.giftIdeasList) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != ViewIds.supportFooter) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((DalroVanTextItem) obj, fieldId);
    }
}
