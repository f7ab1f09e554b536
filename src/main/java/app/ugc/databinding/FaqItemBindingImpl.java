/*
 * Binds a FaqViewModel to the FAQ item views and keeps them in step as observable objects report
 * changes. setVariable stores the view model and registers it in observer slot 1. executeBindings
 * later reads the question, the answer and the helpful-button model from it, and registers that
 * button model in slot 0. Change notices from either slot arrive at onFieldChange, which sets a
 * bit in mDirtyFlags. The next executeBindings pass uses those bits to update only the affected
 * views.
 */
package app.ugc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.resources2.ViewIds;
import app.ugc.faq.FaqViewModel;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class FaqItemBindingImpl extends FaqItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;

    /**
     * Bit 0x1 marks the helpful button model as changed, 0x2 the view model, and 0x4 a full
     * refresh; the constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    public FaqItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings finds four bound views in the layout; the private constructor casts them by
        // index: root at 0, question at 1, answer at 2 and button at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    // Maps the layout's views once and hands them on to the base binding.
    private FaqItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ButtonComponent) bindings[3], (WFTextView) bindings[2],
                (WFTextView) bindings[1]);
        this.helpfulButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFaqsAnswer.setTag(null);
        this.tvFaqsQuestion.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change reported during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        java.lang.String viewModelAnswerText = null;
        ButtonComponent.ButtonViewModel.SecondaryButtonViewModel helpfulButtonComponentViewModel = null;
        java.lang.String viewModelQuestionText = null;

        FaqViewModel viewModel = mViewModel;
        long dirtyFlags_7 = dirtyFlags & 0x7L;
        if (dirtyFlags_7 != 0L) {
            // Texts are reread only for 0x2 or 0x4; a notice from the button model alone (0x1)
            // leaves the question and answer untouched and only rebinds the button.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelAnswerText = viewModel.getAnswerText();
                    viewModelQuestionText = viewModel.getQuestionText();
                }
            }
            if (viewModel != null) {
                helpfulButtonComponentViewModel = viewModel.getHelpfulButtonComponentViewModel();
            }

            // Registering slot 0 with the current button model moves the listener off any earlier
            // one; with a null view model it registers null, and the button is then bound with
            // null.
            updateRegistration(0, helpfulButtonComponentViewModel);
        }
        if (dirtyFlags_7 != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.helpfulButton, helpfulButtonComponentViewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFaqsAnswer, viewModelAnswerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFaqsQuestion, viewModelQuestionText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateRegistration; returning true tells the base
        // binding that the change needs a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFaqViewModelHelpfulButtonComponentViewModel((ButtonComponent.ButtonViewModel.SecondaryButtonViewModel) object, fieldId);
            case 1:
                return onChangeViewModel((FaqViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFaqViewModelHelpfulButtonComponentViewModel(ButtonComponent.ButtonViewModel.SecondaryButtonViewModel object, int fieldId) {
        // Only a whole-object notification (ViewIds._all) counts here; notices for single
        // properties of the button model return false and change nothing.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(FaqViewModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        int viewModelId = ViewIds.viewModel;
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding untouched, so the caller can
        // tell the variable is not part of this layout.
        if (viewModelId == variableId) {
            FaqViewModel viewModel = (FaqViewModel) variable;
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(viewModelId);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
