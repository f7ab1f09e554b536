/*
 * Binds a question card to a KiqQuestionComponent. The title and progress text components take the
 * component's observable text view models, and five radio buttons take answer texts and click
 * listeners from plain getters. The question model, progress model and component are observed in
 * slots 0, 1 and 2. onFieldChange and setVariable set the matching dirty bits, and executeBindings
 * takes and clears them under the lock and updates only the views whose masks match. setVariable
 * itself stores the component and requests the rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.creditcard.securityquestions.KiqQuestionComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class QuestionCardBinding extends QuestionBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView rootCard;
    /**
     * Bits: 1 question model, 2 progress model, 4 component, 8 full invalidate. Masks: 13 title,
     * 14 progress, 12 answers, and 15 for any of them.
     */
    private long mDirtyFlags;

    public QuestionCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    // The bound views are mapped once and shared by the base class and this class.
    private QuestionCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[0] is the root card, [1] the title, [2] the progress text and [3] to [7] the
        // five answers in order; 3 is the number of observable slots.
        super(bindingComponent, view, 3, (RadioButton) bindings[3], (RadioButton) bindings[4], (RadioButton) bindings[5], (RadioButton) bindings[6], (RadioButton) bindings[7], (TextComponent) bindings[2], (TextComponent) bindings[1]);
        this.mDirtyFlags = -1;
        this.answer1.setTag((Object) null);
        this.answer2.setTag((Object) null);
        this.answer3.setTag((Object) null);
        this.answer4.setTag((Object) null);
        this.answer5.setTag((Object) null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag((Object) null);
        this.questionProgress.setTag((Object) null);
        this.title.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        TextComponent.TextViewModel textViewModel;
        TextComponent.TextViewModel progressViewModel = null;
        String answer1Text = null;
        String answer2Text;
        String answer3Text;
        String answer4Text;
        String answer5Text;
        View.OnClickListener answer1ClickListener;
        View.OnClickListener answer2ClickListener;
        View.OnClickListener answer3ClickListener;
        View.OnClickListener answer4ClickListener;
        View.OnClickListener answer5ClickListener;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        KiqQuestionComponent kiqQuestionComponent = this.mViewModel;
        // If none of bits 1, 2, 4 or 8 is set, nothing is fetched and no view is touched, because
        // every later mask is a subset of 15.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                textViewModel = kiqQuestionComponent != null ? kiqQuestionComponent.getQuestion() : null;
                updateRegistration(0, textViewModel);
            } else {
                textViewModel = null;
            }
            // The answer texts and listeners are not observed, so they refresh only when the
            // component is replaced or everything is invalidated. With a null component they are
            // all null, which clears the text and click listener of every answer.
            if ((dirtyFlags & 12) != 0 && kiqQuestionComponent != null) {
                answer2Text = kiqQuestionComponent.getAnswer2Text();
                answer1Text = kiqQuestionComponent.getAnswer1Text();
                answer1ClickListener = kiqQuestionComponent.getAnswer1ClickListener();
                answer3ClickListener = kiqQuestionComponent.getAnswer3ClickListener();
                answer3Text = kiqQuestionComponent.getAnswer3Text();
                answer2ClickListener = kiqQuestionComponent.getAnswer2ClickListener();
                answer4Text = kiqQuestionComponent.getAnswer4Text();
                answer5ClickListener = kiqQuestionComponent.getAnswer5ClickListener();
                answer4ClickListener = kiqQuestionComponent.getAnswer4ClickListener();
                answer5Text = kiqQuestionComponent.getAnswer5Text();
            } else {
                answer2Text = null;
                answer1Text = null;
                answer1ClickListener = null;
                answer3ClickListener = null;
                answer3Text = null;
                answer2ClickListener = null;
                answer4Text = null;
                answer5ClickListener = null;
                answer4ClickListener = null;
                answer5Text = null;
            }
            // For example, if only the progress model changed, dirtyFlags is 2. 2 & 14 is
            // non-zero, but 2 & 13 and 2 & 12 are zero, so only the progress text is refetched and
            // rebound.
            if ((dirtyFlags & 14) != 0) {
                if (kiqQuestionComponent != null) {
                    progressViewModel = kiqQuestionComponent.getQuestionProgress();
                }
                updateRegistration(1, progressViewModel);
            }
        } else {
            answer1ClickListener = null;
            answer2ClickListener = null;
            answer4ClickListener = null;
            answer5Text = null;
            answer3ClickListener = null;
            answer4Text = null;
            answer2Text = null;
            answer3Text = null;
            answer5ClickListener = null;
            textViewModel = null;
        }
        // Each answer's text and listener are set under the same mask, so an answer's text is
        // never left paired with an older component's click handler.
        if ((12 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.answer1, answer1Text);
            this.answer1.setOnClickListener(answer1ClickListener);
            TextViewBindingAdapter.setText(this.answer2, answer2Text);
            this.answer2.setOnClickListener(answer2ClickListener);
            TextViewBindingAdapter.setText(this.answer3, answer3Text);
            this.answer3.setOnClickListener(answer3ClickListener);
            TextViewBindingAdapter.setText(this.answer4, answer4Text);
            this.answer4.setOnClickListener(answer4ClickListener);
            TextViewBindingAdapter.setText(this.answer5, answer5Text);
            this.answer5.setOnClickListener(answer5ClickListener);
        }
        if ((dirtyFlags & 14) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.questionProgress, progressViewModel);
        }
        if ((dirtyFlags & 13) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.title, textViewModel);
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
            // 8 lies in every mask used by executeBindings, so this value alone rebinds all views;
            // it also replaces the -1 set in the constructor.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Slots 0, 1 and 2 set bits 1, 2 and 4. Only BR._all counts; any other property id returns
     * false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            } else if (fieldId == BR._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            } else {
                return false;
            }
        } else if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        int viewModel = BR.viewModel;
        if (viewModel != variableId) {
            return false;
        }
        // The cast throws ClassCastException for a value of another type. A null value is stored,
        // and the next bind sets every view to null.
        KiqQuestionComponent kiqQuestionComponent = (KiqQuestionComponent) value;
        // Slot 2 now observes the new component, so its whole-object changes set bit 4. Setting
        // bit 4 here makes the next bind refetch everything.
        updateRegistration(2, kiqQuestionComponent);
        this.mViewModel = kiqQuestionComponent;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(viewModel);
        requestRebind();
        return true;
    }
}
