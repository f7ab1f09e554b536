/*
 * RxJava consumer that shows an error screen on the interstitial view for each DialogData it
 * receives, but only while the view has no content.
 */
package app.pdp.interstitial.impl;

import app.lce.layout.ListContentView;
import app.dialog.data.DialogData;
import app.pdp.interstitial.PdpInterstitialView;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorScreenConsumer implements Consumer {
    public final PdpInterstitialView view;

    public ErrorScreenConsumer(PdpInterstitialView view) {
        this.view = view;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        // The view is used through its ListContentView type, which supplies isEmpty and
        // showErrorScreen.
        ListContentView listContentView = this.view;
        DialogData dialogData = (DialogData) o;
        Intrinsics.checkNotNullParameter(listContentView, "$view");
        Intrinsics.checkNotNullParameter(dialogData, "data");
        // This guard keeps content that is already on screen: an error arriving after items are
        // shown is dropped rather than replacing them.
        if (listContentView.isEmpty()) {
            listContentView.showErrorScreen(dialogData);
        }
    }
}
