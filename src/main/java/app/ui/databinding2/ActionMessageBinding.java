/*
 * Abstract view binding for an action message that keeps the action and message text views passed
 * to its constructor and a MessageBanner view model slot, with no binding logic of its own.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.message.banner.MessageBanner;

public abstract class ActionMessageBinding extends ViewDataBinding {

    public MessageBanner mViewModel;
    public final TextView action;
    public final TextView message;

    public ActionMessageBinding(Object _bindingComponent, View _root, int localFieldCount
            , TextView action
            , TextView message) {
        super(_bindingComponent, _root, localFieldCount);
        this.action = action;
        this.message = message;
    }
}
