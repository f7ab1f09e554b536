/*
 * Declares the binding for a caption-style WFTextView whose text comes from a CountViewModel,
 * filled on each binding pass.
 */
package app.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.brick3.CountViewModel;

public abstract class ViewModelTextCaptionBinding extends ViewDataBinding {
    public final WFTextView text;

    public CountViewModel mViewModel;

    public ViewModelTextCaptionBinding(Object bindingComponent, View root, int localFieldCount, WFTextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }
}
