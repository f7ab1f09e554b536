/*
 * Declares the public face of a binding for a debug overlay layout: two action text views fixed at
 * construction and the current DebugOverlayActions view model, which subclasses must set through
 * setViewModel and apply to those views.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.debugoverlay.actiontext.DebugOverlayActions;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;

public abstract class DebugOverlayBinding extends ViewDataBinding {
    public final ActionTextComponent debugOverlayLorroRia;
    public final ActionTextComponent debugOverlayTracking;
    public DebugOverlayActions mViewModel;

    public abstract void setViewModel(DebugOverlayActions viewModel);

    public DebugOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionTextComponent debugOverlayLorroRia, ActionTextComponent debugOverlayTracking) {
        super(_bindingComponent, _root, _localFieldCount);
        this.debugOverlayLorroRia = debugOverlayLorroRia;
        this.debugOverlayTracking = debugOverlayTracking;
    }
}
