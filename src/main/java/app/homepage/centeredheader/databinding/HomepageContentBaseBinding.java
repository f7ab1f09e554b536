/*
 * Abstract homepage content binding that keeps one header view, fixed at construction, plus a view
 * model field that subclasses fill and read.
 */
package app.homepage.centeredheader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.homepageuicomponents.homepagecontent.HomepageContentComponent;
import com.eldaza.homepageuicomponents.homepageheader.HomepageHeaderComponent;

public abstract class HomepageContentBaseBinding extends ViewDataBinding {

    public final HomepageHeaderComponent header;
    public HomepageContentComponent.ViewModel mViewModel;

    public HomepageContentBaseBinding(Object bindingComponent, View rootView, int localFieldCount, HomepageHeaderComponent header) {
        super(bindingComponent, rootView, localFieldCount);
        this.header = header;
    }

}
