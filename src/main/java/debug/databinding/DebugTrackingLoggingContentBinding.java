package debug.databinding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.divider.DividerComponent;

import debug.tracking.logging.TrackingLogSection;

/**
 * Binding for the tracking log dialog's layout (debug_tracking_logging_content): the clear-all
 * action, the divider under it and the list of logged events, bound to a TrackingLogSection.
 */
public abstract class DebugTrackingLoggingContentBinding extends ViewDataBinding {
    public final ActionTextComponent clearAll;
    public final DividerComponent divider;
    public final ExpandableListView logList;
    protected TrackingLogSection mViewModel;

    public abstract void setViewModel(TrackingLogSection viewModel);

    public TrackingLogSection getViewModel() {
        return mViewModel;
    }

    protected DebugTrackingLoggingContentBinding(Object bindingComponent, View root, int localFieldCount,
            ActionTextComponent clearAll, DividerComponent divider, ExpandableListView logList) {
        super(bindingComponent, root, localFieldCount);
        this.clearAll = clearAll;
        this.divider = divider;
        this.logList = logList;
    }
}
