/*
 * Hands out the module's BehaviorSubject of assembly-service DataState values. The component wraps
 * this factory in DoubleCheck, so the module method runs once and every consumer shares that one
 * subject.
 */
package app.di.providers2;

import app.pdp.DataState;
import app.pdp.servicestate.PDPAssemblyServiceState;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Objects;

import javax.inject.Provider;

public final class AssemblyStateFactory implements Provider<io.reactivex.subjects.BehaviorSubject<app.pdp.DataState<app.pdp.servicestate.PDPAssemblyServiceState>>> {
    private final WhatWeOfferModule module;

    public AssemblyStateFactory(WhatWeOfferModule whatWeOfferModule) {
        this.module = whatWeOfferModule;
    }

    @Override
    public io.reactivex.subjects.BehaviorSubject<app.pdp.DataState<app.pdp.servicestate.PDPAssemblyServiceState>> get() {
        BehaviorSubject<DataState<PDPAssemblyServiceState>> productData = this.module.getProductData();
        // If the module returns null, this throws NullPointerException with the standard
        // provides-method message, so callers never receive null.
        Objects.requireNonNull(productData, "Cannot return null from a non-@Nullable @Provides method");
        return productData;
    }
}
