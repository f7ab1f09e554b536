/*
 * Abstract data binding for a title row: one text view, plus the SensitiveInfoModel variable that
 * a subclass binds into it.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.contactus.quickservice.ui.SensitiveInfoModel;

public abstract class TitleBinding extends ViewDataBinding {
    public SensitiveInfoModel mViewModel;
    public final WFTextView title;
    public TitleBinding(Object obj, View view, int i, WFTextView title) {
        super(obj, view, i);
        this.title = title;
    }
}
