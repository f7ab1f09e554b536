/*
 * Binds a banner layout that includes a circle pager indicator layout and has no variables of its
 * own. The included layout's binding is created by mapBindings and driven from here.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's flags and then
 * pass the call on to it. Bit 0x2 is invalidate-all, and bit 0x1 marks a full change reported for
 * the included binding in field slot 0.
 */
package app.databinding16;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.AspectRatioRecyclerView;

import app.homepage3.JalvoRia;
import app.homepage3.LayoutIds;
import app.homepage3.ViewIds;

public class HomeBannerListBinding extends HomeBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
        static {
            // Three slots. setIncludes on slot 0 says the root holds one include named
            // circular_page_indicator, whose binding goes to slot 1 and whose layout is
            // LayoutIds.circular_page_indicator.
            sIncludes = new ViewDataBinding.IncludedLayouts(3);
            sIncludes.setIncludes(0,
                new String[] {"circular_page_indicator"},
                new int[] {1},
                new int[] {LayoutIds.circular_page_indicator});
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(ViewIds.home_banner_recycler_view, 2);
        }

    private long mDirtyFlags = -1L;
    public HomeBannerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed to the superclass
    private HomeBannerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Root linear layout at 0, included binding at 1, recycler view at 2; the 1 reserves one
        // observed slot for the include.
        super(bindingComponent, root, 1
                ,(CirclePageIndicatorBinding) bindings[1]
                ,(AspectRatioRecyclerView) bindings[2]
                ,(LinearLayout) bindings[0]
        );
        // Marks the included binding as contained in this one before the first invalidateAll
        // reaches it.
        setContainedBinding(this.cmsPagerIndicator);
        this.viewGroup.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well means both layouts are rebound on the next pass.
        cmsPagerIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include counts as pending here too.
        if (cmsPagerIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCmsPagerIndicator((CirclePageIndicatorBinding) object
                    , fieldId);
        }
        return false;
    }
    private boolean onChangeCmsPagerIndicator(CirclePageIndicatorBinding CmsPagerIndicator
        , int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include is bound after this binding's flags are cleared, in the same pass.
        cmsPagerIndicator.executePendingBindings();
    }
}
