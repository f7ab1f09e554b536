/*
 * Abstract binding for the review sort-by layout, exposing its divider and the RecyclerView that
 * holds the sort options as final fields; it declares no variables.
 */
package app.reviews.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.component.foundational.divider.DividerComponent;

public abstract class ReviewSortByBindingBase extends ViewDataBinding {
    public final DividerComponent reviewSortByDivider;
    public final RecyclerView reviewSortByRecyclerview;

    public ReviewSortByBindingBase(Object dataBindingComponent, View root, int localFieldCount, DividerComponent reviewSortByDivider2, RecyclerView reviewSortByRecyclerview2) {
        super(dataBindingComponent, root, localFieldCount);
        this.reviewSortByDivider = reviewSortByDivider2;
        this.reviewSortByRecyclerview = reviewSortByRecyclerview2;
    }
}
