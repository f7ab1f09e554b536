/*
 * Binds one FAQ row: a ConstraintLayout root with a question text, a dropdown ImageView and an
 * answer text, driven by an ExpandableQuestionItem. setViewModel registers the item at slot 1 and
 * sets bit 0x2. executeBindings registers the question and answer text models at slots 0 and 2, so
 * their changes set 0x1 or 0x4 and rebind only the matching text. Answer visibility, movement
 * method, icon and the shared click listener are reread from the item on each 0x2 or 0x8 pass.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import bindingadapters.TextViewBindings;
import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.citi.landing.ui.ExpandableQuestionItem;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class CitiLandingFaqBinding extends QuestionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public CitiLandingFaqBinding(DataBindingComponent bindingComponent, View root) {
        // With no includes and no id-mapped views, mapBindings fills the 4 slots from tags: root
        // 0, question 1, icon 2, answer 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CitiLandingFaqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields match the ids that onFieldChange routes: 0 question, 1 viewModel, 2 answer.
        super(bindingComponent, root, 3
                , (TextComponent) bindings[3]
                , (ImageView) bindings[2]
                , (TextComponent) bindings[1]);
        // Clears the tags used to find these views during mapping.
        this.answer.setTag(null);
        this.dropdownDrawable.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.question.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the full-refresh bit, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ExpandableQuestionItem viewModel = mViewModel;
        // viewModel.getQuestion()
        TextComponent.TextViewModel viewModelGetQuestion = null;
        // viewModel.getAnswerVisibility()
        int viewModelGetAnswerVisibility = 0;
        // viewModel.getMovementMethod()
        MovementMethod viewModelGetMovementMethod = null;
        // viewModel.getAnswer()
        TextComponent.TextViewModel viewModelGetAnswer = null;
        // viewModel.getDropdownDrawable()
        int viewModelGetDropdownDrawable = 0;
        // viewModel.getClickListener()
        View.OnClickListener viewModelGetClickListener = null;

        // 0xf covers all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xa is viewModel or full refresh. With a null item the locals keep their
                // defaults: visibility 0, drawable 0 and a null listener.
                if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                    viewModelGetMovementMethod = viewModel.getMovementMethod();
                    viewModelGetAnswerVisibility = viewModel.getAnswerVisibility();
                    viewModelGetDropdownDrawable = viewModel.getDropdownDrawable();
                    viewModelGetClickListener = viewModel.getClickListener();
                }


                // 0xb adds the question bit 0x1. Example: a question-text change sets only 0x1;
                // 0x1 & 0xb is nonzero and 0x1 & 0xa is zero, so only the question is reread and
                // rebound.
                if ((dirtyFlags & 0xbL) != 0) {

                        // read viewModel.getQuestion()
                        viewModelGetQuestion = ((viewModel) != null) ? viewModel.getQuestion() : null;
                        // Slot 0 is the id that onFieldChange sends to onChangeViewModelQuestion.
                        updateRegistration(0, viewModelGetQuestion);
                }
                // 0xe adds the answer bit 0x4. Registering slot 2 makes later answer changes call
                // onChangeViewModelAnswer.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.getAnswer()
                        viewModelGetAnswer = ((viewModel) != null) ? viewModel.getAnswer() : null;
                        updateRegistration(2, viewModelGetAnswer);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.answer, viewModelGetAnswer);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The visibility int goes straight to the view, so the item decides whether the answer
            // shows.
            this.answer.setVisibility(viewModelGetAnswerVisibility);
            TextViewBindings.setMovementMethodValue(this.answer, viewModelGetMovementMethod);
            BindingAdaptersComponents.setImageResource(this.dropdownDrawable, viewModelGetDropdownDrawable);
            // The same listener goes on the icon and the question, so tapping either runs the
            // item's handler. A null item clears both listeners.
            this.dropdownDrawable.setOnClickListener(viewModelGetClickListener);
            this.question.setOnClickListener(viewModelGetClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.question, viewModelGetQuestion);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, including the full-refresh 0x8 set by invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no included bindings, the dirty flags are the only pending state.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags instead of ORing them. 0x8 is in every mask in executeBindings, so the
            // next pass rebinds every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestion((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((ExpandableQuestionItem) object, fieldId);
            case 2 :
                return onChangeViewModelAnswer((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestion(TextComponent.TextViewModel ViewModelQuestion, int fieldId) {
        // Only BR._all sets a bit here and in the two handlers below; a single-property id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ExpandableQuestionItem ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswer(TextComponent.TextViewModel ViewModelAnswer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ExpandableQuestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ExpandableQuestionItem viewModel) {
        // Slot 1 is the id that onFieldChange routes to onChangeViewModel.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 is in masks 0xa, 0xb and 0xe, so a new item rebinds every view in the row.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.question
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.answer
        flag 3 (0x8L): null
    flag mapping end*/
}
