/*
 * Builds ExpiredEventInitialData from an ExpiredEventFragment. get takes a fragment from the
 * injected provider and hands it to fromFragment, which reads the "info" and "banner" serializable
 * arguments and wraps them. A missing argument Bundle, an absent key or a value of another type
 * yields null for that field rather than an exception.
 */
package app.sales.expiredevent.args;

import android.os.Bundle;

import com.eldaza.models.responses.Banner;
import com.eldaza.models.responses.WFWelviNixInfo;
import com.eldaza.sales.expiredevent.ExpiredEventFragment;

import javax.inject.Provider;

public final class ExpiredEventArgsFactory implements Provider {
    private Provider<ExpiredEventFragment> fragmentProvider;

    // Reads the event info and banner from the fragment arguments; values of the wrong type become null.
    public static ExpiredEventInitialData fromFragment(ExpiredEventFragment expiredEventFragment) {
        Bundle arguments = expiredEventFragment.getArguments();
        Object serializable = arguments == null ? null : arguments.getSerializable("info");
        // instanceof is also false for null, so an absent key and a wrong type both end as null,
        // and the cast below can never throw ClassCastException.
        if (!(serializable instanceof WFWelviNixInfo)) {
            serializable = null;
        }
        WFWelviNixInfo eventInfo = (WFWelviNixInfo) serializable;
        Bundle arguments2 = expiredEventFragment.getArguments();
        Object serializable2 = arguments2 == null ? null : arguments2.getSerializable("banner");
        if (!(serializable2 instanceof Banner)) {
            serializable2 = null;
        }
        Banner banner = (Banner) serializable2;
        return new ExpiredEventInitialData(eventInfo, banner);
    }

    @Override
    public Object get() {
        return fromFragment(this.fragmentProvider.get());
    }
}
