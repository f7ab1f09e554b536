/*
 * Declares the public face of the tracking log debug binding: a clear-all action text view and an
 * expandable list, both fixed at construction, plus the current TrackingLogSection view model,
 * which subclasses apply to those views once setViewModel is called.
 */
package app.databinding4;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.databinding.ViewDataBinding;

import debug.tracking.logging.TrackingLogSection;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;

public abstract class DebugTrackingLoggingBinding extends ViewDataBinding {
    public final ActionTextComponent debugTrackingLoggingClearAllButton;
    public final ExpandableListView debugTrackingLoggingList;
    public TrackingLogSection mViewModel;

    public abstract void setViewModel(TrackingLogSection viewModel);

    public DebugTrackingLoggingBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionTextComponent debugTrackingLoggingClearAllButton, ExpandableListView debugTrackingLoggingList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.debugTrackingLoggingClearAllButton = debugTrackingLoggingClearAllButton;
        this.debugTrackingLoggingList = debugTrackingLoggingList;
    }
}
