/*
 * Click listener tied to one deeplink data model: each click forwards that model to
 * onDeeplinkClicked of the stored deeplink interactions.
 */
package app.entity.mapping.click;

import android.view.View;

import d.a.e.b.deeplinkmodel.DeeplinkDataModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class implements {@link android.view.View.OnClickListener} and hands the clicked
 * deeplink data model to the stored deeplink interactions.
 */
public final class InteractionClickListener implements View.OnClickListener {
    /**
     * Both fields are fixed at construction, so every click on the view reports the same model to
     * the same interactions.
     */
    public final StoredDeeplinkViewModel.StoredDeeplinkInteractions $interactions;
    public final DeeplinkDataModel $dataModel;

    public InteractionClickListener(StoredDeeplinkViewModel.StoredDeeplinkInteractions interactions, DeeplinkDataModel dataModel) {
        this.$interactions = interactions;
        this.$dataModel = dataModel;
    }

    @Override
    public final void onClick(View view) {
        StoredDeeplinkViewModel.StoredDeeplinkInteractions storedDeeplinkInteractions = this.$interactions;
        DeeplinkDataModel deeplinkDataModel = this.$dataModel;
        // The null checks on the stored fields fail the click before onDeeplinkClicked is reached.
        Intrinsics.checkNotNullParameter(storedDeeplinkInteractions, "$interactions");
        Intrinsics.checkNotNullParameter(deeplinkDataModel, "$dataModel");
        storedDeeplinkInteractions.onDeeplinkClicked(deeplinkDataModel);
    }
}
