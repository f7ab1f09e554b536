/*
 * Abstract base for bindings whose one variable is a DepartmentViewModel, kept in the public
 * mViewModel field.
 */
package app.category.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.a.b0.departmentview.DepartmentViewModel;

public abstract class BaseViewModelBinding extends ViewDataBinding {

    public DepartmentViewModel mViewModel;

    public BaseViewModelBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
