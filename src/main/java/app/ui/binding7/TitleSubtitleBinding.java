/*
 * Binds a title and subtitle layout to a TextComponentViewModel, whose getViewModelState supplies
 * a title and a subtitle TextViewModel, each pushed into its own TextComponent. Three observable
 * slots are used: 0 for the subtitle model, 1 for the title model and 2 for the outer model. A
 * change inside either text model, or a swap of either reference on the outer model, sets a dirty
 * bit, and executeBindings then refreshes only the affected view.
 */
package app.ui.binding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.drawable.JalvoRia;
import app.ui.selectabletext.SelectableTextComponent.TextComponentViewModel;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class TitleSubtitleBinding extends ViewModelBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextComponent mboundView1;
    @NonNull
    private final TextComponent mboundView2;
    /**
     * Bits: 0x1 subtitle, 0x2 title, 0x4 outer model replaced or wholly changed, 0x8 full
     * invalidation; the -1 start value is replaced by 0x8 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public TitleSubtitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings found three views: 0 the root LinearLayout, 1 the title and 2 the subtitle.
        // The 3 given to super is the observable slot count, not the view count.
        super(
                bindingComponent,
                root,
                3
        );
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextComponent) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextComponent) bindings[2];
        mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        TextComponent.TextViewModel titleViewModel = null;
        TextComponent.TextViewModel subTitleViewModel = null;
        TextComponentViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xfL) != 0L) {
            // Mask 0xd is the subtitle, outer-model and invalidation bits; with a null outer model
            // the subtitle stays null, so slot 0 is unregistered and the view gets a null model.
            if (((dirtyFlags & 0xdL) != 0L)) {

                if (viewModel != null) {
                    subTitleViewModel = viewModel.getViewModelState().getSubTitleViewModel();
                }
                updateRegistration(0, subTitleViewModel);
            }
            // Example: the outer model reports a new titleViewModel, so onChangeViewModel sets
            // 0x2. That matches 0xe but not 0xd, so only the title is re-read, slot 1 moves its
            // listener to the new object and only the title view is rebound.
            if (((dirtyFlags & 0xeL) != 0L)) {

                if (viewModel != null) {
                    titleViewModel = viewModel.getViewModelState().getTitleViewModel();
                }
                updateRegistration(1, titleViewModel);
            }
        }
        if ((dirtyFlags & 0xeL) != 0L) {

            mboundView1.setComponentViewModel(titleViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0L) {

            mboundView2.setComponentViewModel(subTitleViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleSubtitleSubTitleViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTitleSubtitleTitleViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((TextComponentViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleSubtitleSubTitleViewModel(TextComponent.TextViewModel viewModelTitleSubtitleSubTitleViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleSubtitleTitleViewModel(TextComponent.TextViewModel viewModelTitleSubtitleTitleViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A swapped title or subtitle reference reuses the same bit as a change inside that text
     * model, since both need the reference re-read and re-registered.
     */
    private boolean onChangeViewModel(TextComponentViewModel ViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        if (fieldId == JalvoRia.titleViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == JalvoRia.subTitleViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable and returns false for others; bit 0x4 is in both masks,
     * so a new outer model refreshes both views.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (JalvoRia.viewModel == variableId) {
            TextComponentViewModel viewModel = (TextComponentViewModel) variable;
            updateRegistration(2, viewModel);
            mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(JalvoRia.viewModel);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }
}
