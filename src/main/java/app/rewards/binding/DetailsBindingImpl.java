/*
 * Binds a rewards details card to a RewardsDetailsBrick. The title, the three blurbs, the
 * disclosure and the learn-more click listener all come from the brick, and the four Spanned text
 * views are set up to react to link taps. Control runs from the constructor or setVariable, which
 * set dirty bits and request a rebind, to executeBindings, which takes a snapshot of the bits and
 * clears them under the lock. Bit 0x1 means the brick was replaced or changed as a whole. Bit 0x2
 * marks a full refresh and is the only bit that reinstalls the movement methods.
 */
package app.rewards.binding;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import bindingadapters.TextViewBindings;
import app.core.main.BR;
import card.rewards.details.RewardsDetailsBrick;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.WFButton;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class DetailsBindingImpl extends DetailsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    public DetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven views: index 0 is the root, 1 the title, 2 to 4 the blurbs in order, 5 the
        // disclosure and 6 the learn-more button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // The bound views are looked up once and handed on to the superclass constructor.
    private DetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor: disclosure, first, second and
        // third blurb, title, then button. A wrong index would put text in the wrong view or fail
        // the cast.
        super(bindingComponent, root, 1
                , (WFTextView) bindings[5]
                , (WFTextView) bindings[2]
                , (WFTextView) bindings[3]
                , (WFTextView) bindings[4]
                , (WFTextView) bindings[1]
                , (WFButton) bindings[6]);
        this.detailsDisclosure.setTag(null);
        this.detailsFirstBlurb.setTag(null);
        this.detailsSecondBlurb.setTag(null);
        this.detailsThirdBlurb.setTag(null);
        this.detailsTitle.setTag(null);
        this.learnMore.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit remains, so the next executeBindings also resets the
            // movement methods.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than BR.viewModel return false and change nothing.
        if (BR.viewModel == variableId) {
            RewardsDetailsBrick ViewModel = (RewardsDetailsBrick) variable;
            // Slot 0 now watches the new brick. notifyPropertyChanged then tells observers of this
            // binding that its viewModel variable changed.
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RewardsDetailsBrick) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(RewardsDetailsBrick ViewModel, int fieldId) {
        // Specific property ids from the brick are ignored here, and only BR._all schedules a
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so bits set during the view writes
            // are kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned ViewModelFirstBlurb = null;
        Spanned ViewModelGetDisclosure = null;
        RewardsDetailsBrick ViewModel = mViewModel;
        String ViewModelTitle = null;
        Spanned ViewModelSecondBlurb = null;
        Spanned ViewModelThirdBlurb = null;
        android.view.View.OnClickListener ViewModelOnClickListener = null;

        // Either bit 0x1 or bit 0x2 re-reads all six values, because there is no per-field update.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null brick leaves every value null, which clears the five texts and removes the
            // button's click listener.
            if (ViewModel != null) {
                // read ViewModel.getThirdBlurb()
                ViewModelThirdBlurb = ViewModel.getThirdBlurb();
                // read ViewModel.getDisclosure()
                ViewModelGetDisclosure = ViewModel.getDisclosure();
                // read ViewModel.getFirstBlurb()
                ViewModelFirstBlurb = ViewModel.getFirstBlurb();
                // read ViewModel.title
                ViewModelTitle = ViewModel.getTitle();
                // read ViewModel.onClickListener
                ViewModelOnClickListener = ViewModel.getOnClickListener();
                // read ViewModel.secondBlurb
                ViewModelSecondBlurb = ViewModel.getSecondBlurb();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsDisclosure, ViewModelGetDisclosure);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsFirstBlurb, ViewModelFirstBlurb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsSecondBlurb, ViewModelSecondBlurb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsThirdBlurb, ViewModelThirdBlurb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsTitle, ViewModelTitle);
            this.learnMore.setOnClickListener(ViewModelOnClickListener);
        }
        // Runs only for a full refresh, as from the constructor or invalidateAll, because the
        // movement method does not depend on the brick. The title is not given one here.
        if ((dirtyFlags & 0x2L) != 0) {
            // makes links inside the texts clickable
            TextViewBindings.setMovementMethodValue(this.detailsDisclosure, LinkMovementMethod.getInstance());
            TextViewBindings.setMovementMethodValue(this.detailsFirstBlurb, LinkMovementMethod.getInstance());
            TextViewBindings.setMovementMethodValue(this.detailsSecondBlurb, LinkMovementMethod.getInstance());
            TextViewBindings.setMovementMethodValue(this.detailsThirdBlurb, LinkMovementMethod.getInstance());
        }
    }
}
