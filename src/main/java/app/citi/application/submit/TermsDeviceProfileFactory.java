/*
 * Builds the device profiler for the terms screen from the fragment and the network environment.
 * get() resolves both from providers. createDeviceProfile then gathers the application context, a
 * session id from the basic info model and the shared TMXProfiling instance, and constructs a
 * TmxProfiler from them. The context and the session id can both reach the constructor as null.
 */
package app.citi.application.submit;

import android.app.Activity;
import android.content.Context;

import app.fraud.tmx.TmxProfiler;
import app.model.BasicInfoDataModel;
import app.network.Environment2;

import com.threatmetrix.TrustDefender.TMXProfiling;
import com.eldaza.creditcard.citi.application.termsconditions.CitiTermsAndConditionsFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class TermsDeviceProfileFactory implements Provider {
    private Provider<CitiTermsAndConditionsFragment> fragmentProvider;
    private Provider<Environment2> environmentProvider;

    @Override
    public Object get() {
        return createDeviceProfile(this.fragmentProvider.get(), this.environmentProvider.get());
    }

    public static TmxProfiler createDeviceProfile(CitiTermsAndConditionsFragment fragment, Environment2 environment) {
        Objects.requireNonNull(TermsModule.Companion);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(environment, "environment");
        Object companion = TmxProfiler.Companion;
        Activity activity = fragment.getActivity();
        // A fragment with no activity yields a null context instead of throwing.
        Context applicationContext = activity != null ? activity.getApplicationContext() : null;
        BasicInfoDataModel basicInfoDataModel$credit_card_release = fragment.getBasicInfoDataModel$jossandmain();
        // The session id is the model's Citi TMX UUID. It is null when the fragment has no basic
        // info model.
        String sessionId = basicInfoDataModel$credit_card_release != null ? basicInfoDataModel$credit_card_release.getCitiTmxUuid() : null;
        TMXProfiling instance = TMXProfiling.getInstance();
        // The profiling singleton is checked here, so a null instance fails at once rather than
        // inside TmxProfiler.
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        return new TmxProfiler(environment, applicationContext, sessionId, instance);
    }
}
