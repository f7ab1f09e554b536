package app.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.widgets.ImageSliderItemViewModel;
import app.homepage3.JalvoRia;

import com.eldaza.jossandmain.R;

/**
 * Binds one slide of the home tab's hero carousel (topbanner_imageview): its colour, its image's
 * id as its description, and the click that opens its link.
 */
public class TopbannerImageviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private ImageSliderItemViewModel mViewModel;
    private final View slide;

    public TopbannerImageviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.slide = (View) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        this.slide.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (JalvoRia.viewModel != variableId) {
            return false;
        }
        mViewModel = (ImageSliderItemViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ImageSliderItemViewModel viewModel = mViewModel;
        if (viewModel == null) {
            slide.setOnClickListener(null);
            return;
        }
        slide.setBackgroundColor(viewModel.getBackgroundColor());
        slide.setContentDescription(viewModel.getLabel());
        slide.setOnClickListener(viewModel::onItemClicked);
    }
}
