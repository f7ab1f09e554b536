/*
 * Exposes the title and subtitle WFTextViews and a nullable ImageModel view model to a concrete
 * binding such as TitleSubtitleBinding; the constructor takes the subtitle before the title.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.contactus.quickservice.ui.ImageModel;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class TitleSubtitleBaseBinding extends ViewDataBinding {

    @NonNull
    public final WFTextView subTitle;

    @NonNull
    public final WFTextView title;

    @Nullable
    public ImageModel mViewModel;

    public TitleSubtitleBaseBinding(Object bindingComponent, View root, int localFieldCount, WFTextView subTitle, WFTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.subTitle = subTitle;
        this.title = title;
    }
}
