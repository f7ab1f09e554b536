package app.account;

import io.reactivex.functions.Function4;

public final class FeatureFlagsCombiner implements Function4 {
    public static final FeatureFlagsCombiner instance = new FeatureFlagsCombiner();

    @Override
    public final Object a(Object hasCitiIntegrationEnabled, Object enableB2BUk, Object hasCyletraIntegrationEnabled, Object shouldShowDalroLia) {
        return m.q.h.L(new Boolean[]{(Boolean) hasCitiIntegrationEnabled, (Boolean) enableB2BUk, (Boolean) hasCyletraIntegrationEnabled, (Boolean) shouldShowDalroLia});
    }
}
