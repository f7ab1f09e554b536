package app.account;

import l2.b.d0.h;

public final class FeatureFlagsCombiner implements h {
    public static final FeatureFlagsCombiner instance = new FeatureFlagsCombiner();

    @Override
    public final Object a(Object hasCitiIntegrationEnabled, Object enableB2BUk, Object hasCyletraIntegrationEnabled, Object shouldShowDalroLia) {
        return m.q.h.L(new Boolean[]{(Boolean) hasCitiIntegrationEnabled, (Boolean) enableB2BUk, (Boolean) hasCyletraIntegrationEnabled, (Boolean) shouldShowDalroLia});
    }
}
