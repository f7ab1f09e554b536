/*
 * Hands out the module's BehaviorSubject of warranty DataState values. Wrapped in DoubleCheck by
 * the component, it is fetched once and returned to every getStatusStream() caller.
 */
package app.di.providers2;

import app.pdp.DataState;
import app.pdp.servicestate.PDPWarrantyState;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Objects;

import javax.inject.Provider;

public final class WarrantyStateFactory implements Provider<io.reactivex.subjects.BehaviorSubject<app.pdp.DataState<app.pdp.servicestate.PDPWarrantyState>>> {
    private final WhatWeOfferModule module;

    public WarrantyStateFactory(WhatWeOfferModule whatWeOfferModule) {
        this.module = whatWeOfferModule;
    }

    @Override
    public io.reactivex.subjects.BehaviorSubject<app.pdp.DataState<app.pdp.servicestate.PDPWarrantyState>> get() {
        BehaviorSubject<DataState<PDPWarrantyState>> warrantyData = this.module.getWarrantyData();
        // A null subject throws NullPointerException here, so subscribers always get a real stream
        // and never null.
        Objects.requireNonNull(warrantyData, "Cannot return null from a non-@Nullable @Provides method");
        return warrantyData;
    }
}
