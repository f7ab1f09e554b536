/*
 * Click handler for a homepage category item. On each click it passes the captured
 * HomepageMultimediaItem's tracking key and URL to the captured CategoryInteractions. The clicked
 * View is only null-checked, and ids 0 and 1 behave the same.
 */
package unnamed;

import android.view.View;

import app.selrevik.model.HomepageMultimediaItem;

import app.home.widgets.TarotCategoryViewModel.CategoryInteractions;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ViewTrackingLambda extends Lambda implements Function1 {
    public final int id;
    public final Object interactions;
    public final Object item;

    /**
     * The interactions and the item are fixed here; only the View comes from the argument to
     * invoke.
     */
    public ViewTrackingLambda(int id, Object interactions, Object item) {
        super(1);
        this.id = id;
        this.interactions = interactions;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        // The key and URL are read from the item at click time, not when the callback is built.
        if (id == 0) {
            View view = (View) obj;
            // A null View throws; otherwise the View is not used.
            Intrinsics.checkNotNullParameter(view, "it");
            ((CategoryInteractions) this.interactions).onCategoryClick(((HomepageMultimediaItem) this.item).getTrackingKey(), ((HomepageMultimediaItem) this.item).getUrl());
            return Unit.INSTANCE;
        } else if (id == 1) {
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "it");
            ((CategoryInteractions) this.interactions).onCategoryClick(((HomepageMultimediaItem) this.item).getTrackingKey(), ((HomepageMultimediaItem) this.item).getUrl());
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
