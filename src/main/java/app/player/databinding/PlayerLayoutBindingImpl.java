/*
 * Concrete binding for the player layout. The setters record a dirty bit under a lock and request
 * a rebind, and executeBindings later takes and clears those bits and reapplies only the affected
 * views. The presenter supplies the two buttons' click listeners and the view model supplies the
 * mute button's image. The view model is also watched, so its whole-object changes mark it dirty.
 */
package app.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.eldaza.jossandmain.R;

import bindingadapters.ImageViewBindings;
import app.ui.player.Ids;
import app.ui.viewids.PdpVideoMuteViewModel;
import app.ui.viewids.VideoPlayerPresenter;
import app.ui.viewids.ViewIds;

import androidx.databinding.DataBindingComponent;

public class PlayerLayoutBindingImpl extends PlayerLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    // Dirty bits: 1 = view model, 2 = presenter, 4 = full rebind
    private long mDirtyFlags;

    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray q = new SparseIntArray();
        sViewsWithIds = q;
        // Only the player view is found by id, at bindings slot 3, which matches the PlayerView
        // cast in the private constructor.
        q.put(Ids.player_view, 3);
    }

    public PlayerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of views mapped into the bindings array, at indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override // app.player.databinding.PlayerLayoutBinding
    public void setPresenter(VideoPlayerPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(ViewIds.presenter);
        requestRebind();
    }

    @Override // app.player.databinding.PlayerLayoutBinding
    public void setViewModel(PdpVideoMuteViewModel viewModel) {
        // Watches the new model in local slot 0 so that its notifications reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }

    private PlayerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1], (ImageView) bindings[2], (PlayerView) bindings[3]);
        // All bits start set, and invalidateAll below then replaces them with the full-rebind bit
        // 4.
        this.mDirtyFlags = -1L;
        this.backButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.muteButton.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone triggers both the presenter pass and
            // the view-model pass in executeBindings.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((PdpVideoMuteViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(PdpVideoMuteViewModel viewModel, int fieldId) {
        // Only a whole-object notification marks the model dirty; single-property changes return
        // false and cause no rebind.
        if (fieldId != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        if (ViewIds.presenter == variableId) {
            setPresenter((VideoPlayerPresenter) variable);
        } else if (ViewIds.viewModel != variableId) {
            z = false;
        } else {
            setViewModel((PdpVideoMuteViewModel) variable);
        }
        return z;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        int i;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next one.
            this.mDirtyFlags = 0L;
        }
        VideoPlayerPresenter videoPlayerPresenter = this.mPresenter;
        PdpVideoMuteViewModel pdpVideoMuteViewModel = this.mViewModel;
        // Mask 6 is presenter bit 2 plus full-rebind bit 4. After only setViewModel, j is 1, so 6
        // & 1 is 0 and the listeners are left alone.
        long j2 = 6 & j;
        View.OnClickListener muteClickListener = null;
        View.OnClickListener playPauseClickListener = null;
        if (j2 != 0) {
            // A null presenter leaves both listeners null, which removes any listeners set
            // earlier.
            if (videoPlayerPresenter != null) {
                muteClickListener = videoPlayerPresenter.getMuteClickListener();
                playPauseClickListener = videoPlayerPresenter.getPlayPauseClickListener();
            }
        }
        // Mask 5 is view-model bit 1 plus bit 4, and a null view model gives resource 0.
        long j3 = j & 5;
        if (j3 != 0) {
            i = pdpVideoMuteViewModel != null ? pdpVideoMuteViewModel.getMuteIcon() : 0;
        } else {
            i = 0;
        }
        if (j2 != 0) {
            this.backButton.setOnClickListener(muteClickListener);
            this.muteButton.setOnClickListener(playPauseClickListener);
        }
        if (j3 != 0) {
            ImageViewBindings.setImageResourceSafely(this.muteButton, i);
        }
    }
}
