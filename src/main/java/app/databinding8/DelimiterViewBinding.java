/*
 * Base binding for rows with a delimiter view: it keeps the delimiter passed in by the subclass
 * constructor, plus a view model field that subclasses set and read.
 */
package app.databinding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.a.s.y.checklist.viewholders.MidLevelCategoryViewModel;

abstract public class DelimiterViewBinding extends ViewDataBinding {

    //initialized
    public final View delimiter;

    //uninitialized
    public MidLevelCategoryViewModel mViewModel;

    public DelimiterViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View delimiter
    ) 
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.delimiter = delimiter;
    }
}
