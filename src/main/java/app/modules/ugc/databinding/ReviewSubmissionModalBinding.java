package app.modules.ugc.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.core.main.BR;
import app.productcard.adapters.BindingAdaptersComponents;
import app.ugc.databinding.ExitReviewModalBinding;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import ugc.reviewsubmission.ReviewSubmissionViewModel;

/**
 * Binding of ugc_review_submission_modal, the leave-the-review modal: the view model's header and
 * body texts and its positive (continue editing) and negative (exit) actions, each shown or hidden
 * by the view model's visibility. Dirty bits: 0x1 the view model, 0x2 a full rebind.
 */
public class ReviewSubmissionModalBinding extends ExitReviewModalBinding {

    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReviewSubmissionModalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ReviewSubmissionModalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ActionTextComponent) bindings[3]
            , (ActionTextComponent) bindings[4]
            , (TextComponent) bindings[2]
            , (TextComponent) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.continueEditing.setTag(null);
        this.exitReview.setTag(null);
        this.modalBody.setTag(null);
        this.modalHeader.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ReviewSubmissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ReviewSubmissionViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewSubmissionViewModel viewModel = mViewModel;
        TextComponent.TextViewModel headerText = null;
        TextComponent.TextViewModel bodyText = null;
        ActionTextComponent.ActionTextViewModel positiveAction = null;
        ActionTextComponent.ActionTextViewModel negativeAction = null;
        int headerVisibility = 0;
        int bodyVisibility = 0;
        int positiveVisibility = 0;
        int negativeVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                headerText = viewModel.getModalHeaderTextComponent();
                headerVisibility = viewModel.getModalHeaderVisibility();
                bodyText = viewModel.getModalBodyTextComponent();
                bodyVisibility = viewModel.getModalBodyVisibility();
                positiveAction = viewModel.getPositiveActionTextComponent();
                positiveVisibility = viewModel.getModalPositiveActionVisibility();
                negativeAction = viewModel.getNegativeActionTextComponent();
                negativeVisibility = viewModel.getModalNegativeActionVisibility();
            }
            BindingAdaptersComponents.bindComponentViewModel(this.modalHeader, headerText);
            this.modalHeader.setVisibility(headerVisibility);
            BindingAdaptersComponents.bindComponentViewModel(this.modalBody, bodyText);
            this.modalBody.setVisibility(bodyVisibility);
            BindingAdaptersComponents.bindComponentViewModel(this.continueEditing, positiveAction);
            this.continueEditing.setVisibility(positiveVisibility);
            BindingAdaptersComponents.bindComponentViewModel(this.exitReview, negativeAction);
            this.exitReview.setVisibility(negativeVisibility);
        }
    }
}
