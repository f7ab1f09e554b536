/*
 * Binds one FAQ entry to its row: bold question text, regular answer text, an expand chevron and
 * an animated answer reveal. setVariable stores and observes the FaqAnswer, and observer callbacks
 * route through onFieldChange to set bits in mDirtyFlags. requestRebind later runs
 * executeBindings, which takes and clears those bits under the lock and refreshes only the views
 * whose masks match. Taps on the question or the chevron come back through onSourceClick, which
 * asks the view model to toggle the answer.
 */
package app.ugc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;

import app.component.foundational.text.TextComponentFactory;
import app.textcomponent.style.SpacedTextStyle;
import app.design.token.TextColor.FontColor.DefaultLabelFontColor;
import app.design.token.TextStyle.Size1000;
import app.design.token.FontAttributes;
import app.design.token.FontStyle;
import app.design.token.DrawableIds;
import app.resources2.ViewIds;
import app.ugc.clicks.SourceClickListener;
import app.ugc.triedandtrue.FaqAnswer;
import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the click callback so that both SourceClickListener instances route into
 * onSourceClick, each carrying its own id.
 */
public class FaqAnswerBindingImpl extends FaqAnswerBinding implements app.ugc.clicks.SourceClickListener.Callback {

    /**
     * Both tables are null: the layout has no included layouts and no view is looked up by id, so
     * mapBindings supplies all four views itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback2 serves the question and mCallback3 the chevron; the ids 1 and 2 they were built
     * with tell them apart in onSourceClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    /**
     * mapBindings returns an array of 4 views: index 0 is the root layout, 1 the question, 2 the
     * chevron and 3 the answer, which the private constructor casts into place.
     */
    public FaqAnswerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FaqAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 reserves observer slots 0 to 3, matching the cases in onFieldChange: 0
        // answer text model, 1 question text model, 2 the FaqAnswer, 3 the drawableExpanded field.
        super(bindingComponent, root, 4
             , (com.eldaza.component.foundational.text.TextComponent) bindings[3]
             , (android.widget.ImageView) bindings[2]
             , (com.eldaza.component.foundational.text.TextComponent) bindings[1]
            );
        // Tags were only needed to locate views during mapping, so they are cleared from every
        // bound view.
        this.answer.setTag(null);
        this.expandAnswer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.question.setTag(null);
        // Tagging the root with this binding lets the binding be retrieved later from the root
        // view alone.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback3 = new SourceClickListener(this, 2);
        mCallback2 = new SourceClickListener(this, 1);
        // Must come last: it sets bit 0x20, so the first executeBindings attaches the two
        // listeners created just above and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every view mask in executeBindings (0x34, 0x25, 0x26,
                // 0x2c, 0x20) contains 0x20, so this one bit refreshes everything, including the
                // click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // nothing was bound.
        if (ViewIds.viewModel == variableId) {
            FaqAnswer viewModel = (FaqAnswer) variable;
            // Slot 2 now observes the new FaqAnswer instead of any previous one, so its property
            // notifications reach onFieldChange case 2.
            updateRegistration(2, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                // Bit 0x4 is in all four view masks, so a new view model redraws both texts, the
                // chevron and the answer visibility, but not the listeners, which stay attached.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(ViewIds.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnswerTextViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelQuestionTextViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((app.ugc.triedandtrue.FaqAnswer) object, fieldId);
            case 3 :
                return onChangeViewModelDrawableExpanded((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnswerTextViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelAnswerTextViewModel, int fieldId) {
        // Only a whole-object notification counts for the answer text model, and it marks the
        // answer text bit 0x1.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionTextViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelQuestionTextViewModel, int fieldId) {
        // Same rule for the question text model, marking bit 0x2.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(app.ugc.triedandtrue.FaqAnswer ViewModel, int fieldId) {
        // Each FaqAnswer property maps to its own bit so that only dependent blocks rerun. For
        // example, a drawableExpanded notification sets 0x8, which matches mask 0x2c but not 0x34,
        // so the chevron updates without replaying the answer slide.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        else if (fieldId == ViewIds.questionTextViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        else if (fieldId == ViewIds.drawableExpanded) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        else if (fieldId == ViewIds.answerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        else if (fieldId == ViewIds.answerTextViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawableExpanded(androidx.databinding.ObservableField ViewModelDrawableExpanded, int fieldId) {
        // A new value inside the observable Boolean sets the same 0x8 bit as the view model's own
        // drawableExpanded notification.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes that arrive while views are
        // being updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when viewModel is null: visibility 0 (View.VISIBLE) shows the
        // answer, the text models stay null, and false selects the down chevron.
        int viewModelAnswerVisibility = 0;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelAnswerTextViewModel = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelQuestionTextViewModel = null;
        androidx.databinding.ObservableField viewModelDrawableExpanded = null;
        java.lang.Boolean viewModelDrawableExpandedGet = null;
        boolean boxingViewModelDrawableExpanded = false;
        app.ugc.triedandtrue.FaqAnswer viewModel = mViewModel;

        // 0x3f covers all six flag bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x34 is the invalidateAll, answerVisibility or viewModel bit.
            if (((dirtyFlags & 0x34L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.answerVisibility
                    viewModelAnswerVisibility = viewModel.getModel().getAnswerVisibility();
                }
            }

            // 0x25 is the invalidateAll, viewModel or answer text bit. On each pass a fresh text
            // model is built from the factory in regular weight, rather than read from the view
            // model, and the answer string is set on it.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // build viewModel.answerTextViewModel from the answer text
                        TextComponentFactory textComponentFactory = TextComponentFactory.INSTANCE;
                        textComponentFactory.prepare();
                        viewModelAnswerTextViewModel = textComponentFactory.create(new SpacedTextStyle(new FontAttributes(DefaultLabelFontColor.INSTANCE, Size1000.INSTANCE, FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                        viewModelAnswerTextViewModel.setText(viewModel.getModel().getAnswer());
                    }
                    // Registered in slot 0 even when null, which drops observation of the previous
                    // model; a whole-object change on the new one sets 0x1 and comes back through
                    // this block.
                    updateRegistration(0, viewModelAnswerTextViewModel);
            }
            // 0x26 is the invalidateAll, viewModel or question text bit; the model is built the
            // same way as the answer's but in bold, with the question string, and is observed in
            // slot 1.
            if (((dirtyFlags & 0x26L) != 0)) {
                if (viewModel != null) {
                    // build viewModel.questionTextViewModel from the question text
                    TextComponentFactory textComponentFactory = TextComponentFactory.INSTANCE;
                    textComponentFactory.prepare();
                    viewModelQuestionTextViewModel = textComponentFactory.create(new SpacedTextStyle(new FontAttributes(DefaultLabelFontColor.INSTANCE, Size1000.INSTANCE, FontStyle.Bold.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                    viewModelQuestionTextViewModel.setText(viewModel.getModel().getQuestion());
                }
                updateRegistration(1, viewModelQuestionTextViewModel);
            }

            // 0x2c is the invalidateAll, drawableExpanded or viewModel bit.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drawableExpanded
                        viewModelDrawableExpanded = viewModel.isDrawableExpanded();
                    }
                    // Slot 3 watches the ObservableField itself, so setting a new Boolean on it
                    // reaches onChangeViewModelDrawableExpanded.
                    updateRegistration(3, viewModelDrawableExpanded);


                    if (viewModelDrawableExpanded != null) {
                        // read viewModel.drawableExpanded.get()
                        viewModelDrawableExpandedGet = (java.lang.Boolean) viewModelDrawableExpanded.get();
                    }
                    // A null field or a null value unboxes to false, which selects the down
                    // chevron.
                    boxingViewModelDrawableExpanded = viewModelDrawableExpandedGet == null ? false : viewModelDrawableExpandedGet.booleanValue();
            }
        }
        // With the answer 120 px tall and visibility 0, the view is translated from y 0 to y 120
        // over 200 ms with acceleration; with any other visibility it moves from 120 back to 0.
        // The visibility is applied right after the animation starts, and this also runs on the
        // first bind, when the height can still be 0.
        if ((dirtyFlags & 0x34L) != 0) {

            // slide the answer by its own height, then apply the new visibility
            TextView answerView = this.answer;
            Intrinsics.checkNotNullParameter(answerView, "textView");
            TranslateAnimation animation;
            if (viewModelAnswerVisibility == 0) {
                animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, answerView.getHeight());
            } else {
                animation = new TranslateAnimation(0.0F, 0.0F, answerView.getHeight(), 0.0F);
            }
            animation.setDuration(200L);
            animation.setInterpolator(new AccelerateInterpolator(1.0F));
            answerView.startAnimation(animation);
            answerView.setVisibility(viewModelAnswerVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Applies the freshly built answer model, which is null when there is no view model.
            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.answer, viewModelAnswerTextViewModel);
        }
        // Listeners are attached only on invalidateAll; onSourceClick reads mViewModel at tap
        // time, so a later view model swap needs no re-attach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.expandAnswer.setOnClickListener(mCallback3);
            this.question.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            ImageView expandAnswerView = this.expandAnswer;
            Intrinsics.checkNotNullParameter(expandAnswerView, "imageView");
            // true shows the up chevron; false or a missing value shows the down one.
            if (boxingViewModelDrawableExpanded) {
                expandAnswerView.setImageResource(DrawableIds.homebase_ic_chevron_up_1000);
            } else {
                expandAnswerView.setImageResource(DrawableIds.homebase_ic_chevron_down_1000);
            }
        }
        // Applies the question model under the same 0x26 mask used to build it.
        if ((dirtyFlags & 0x26L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.question, viewModelQuestionTextViewModel);
        }
    }
    // callback impls
    @Override
    public final void onSourceClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.ugc.triedandtrue.FaqAnswer viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;

        // Id 1 comes from the question and id 2 from the chevron, and both toggle the same answer.
        // A null view model makes the tap do nothing, and unknown ids are ignored.
        switch(callbackArg_0) {
            case 1: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModel.toggleAnswerExpanded();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleAnswerExpanded();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.answerTextViewModel
        flag 1 (0x2L): viewModel.questionTextViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.drawableExpanded
        flag 4 (0x10L): viewModel.answerVisibility
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
