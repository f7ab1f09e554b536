/*
 * Fills two text views from a SyriDorTextFactory: the factory's createTitle model goes to the
 * first view and createSubtitle to the second. setVariable stores the factory, onFieldChange turns
 * change notifications into dirty bits, and executeBindings asks the factory for fresh models only
 * for the bits that are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.ViewAttributeIds;
import app.sales.upcoming.view.SyriDorTextFactory;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

/**
 * Binds an SyriDorTextFactory to two text views. Dirty bits: 1 title model, 2 subtitle
 * model, 4 factory, 8 full invalidation.
 */
public class TextPairBinding extends TextPairBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All three views are kept here because the base class holds none of them.
     */
    private final LinearLayout mboundView0;
    private final TextComponent mboundView1;
    private final TextComponent mboundView2;
    /**
     * Starts fully set; the constructor's invalidateAll reduces it to bit 8.
     */
    private long mDirtyFlags = -1;

    public TextPairBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the three tagged views: root layout, title and subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextComponent) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextComponent) bindings[2];
        this.mboundView2.setTag(null);
        View root_tag = root;
        // Tagging the root with this binding lets it be retrieved from the view.
        root_tag.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock so a change arriving mid-pass is kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextComponent.TextViewModel textViewModel = null;
        SyriDorTextFactory syriDorTextFactory = this.mViewModel;
        TextComponent.TextViewModel textViewModel2 = null;
        // Masks add bits 4 and 8 to each model's own bit: 13 for the title, 14 for the subtitle.
        // For example a subtitle-model change sets bit 2, which matches 14 but not 13, so only the
        // subtitle is recreated and rebound.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                // With no factory both models stay null, and null is bound into both views.
                if (syriDorTextFactory != null) {
                    textViewModel2 = syriDorTextFactory.createTitle();
                }
                // Slot 0 now observes the newly created title model, dropping any earlier one.
                updateRegistration(0, textViewModel2);
            }
            if ((dirtyFlags & 14) != 0) {
                if (syriDorTextFactory != null) {
                    textViewModel = syriDorTextFactory.createSubtitle();
                }
                updateRegistration(1, textViewModel);
            }
        }
        if ((dirtyFlags & 13) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, textViewModel2);
        }
        if ((dirtyFlags & 14) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView2, textViewModel);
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
            // Bit 8 lies in both masks, so the next pass rebuilds both texts.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot numbers follow updateRegistration: 0 title, 1 subtitle, 2 factory.
        switch (i) {
            case 0:
                return onChangeTitleComponentModel((TextComponent.TextViewModel) obj, i2);
            case 1:
                return onChangeSubtitleComponentModel((TextComponent.TextViewModel) obj, i2);
            case 2:
                return onChangeViewModel((SyriDorTextFactory) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeTitleComponentModel(TextComponent.TextViewModel textViewModel, int i) {
        // Only a whole-object change (_all) counts; property-level ids return false.
        if (i != ViewAttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSubtitleComponentModel(TextComponent.TextViewModel textViewModel, int i) {
        if (i != ViewAttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModel(SyriDorTextFactory syriDorTextFactory, int i) {
        if (i != ViewAttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only the viewModel id is accepted: the factory is observed in slot 2 and bit 4 dirties
        // both texts; any other id returns false.
        if (ViewAttributeIds.viewModel == variableId) {
            updateRegistration(2, (SyriDorTextFactory) variable);
            variableSet = true;
            this.mViewModel = (SyriDorTextFactory) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(ViewAttributeIds.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
