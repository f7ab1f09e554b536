package app.homepage3;

import com.eldaza.jossandmain.R;

/**
 * Layout ids of the contracts banner, by the names the homepage's banner model reads (the same
 * layouts ContractsBannerItem picks for tablet and phone).
 */
public final class BannerResources {
    private BannerResources() {
    }

    public static final int b2b_contracts_banner_tablet = R.layout.tarot_homepage_b2b_contracts_banner_tablet;
    public static final int b2b_contracts_banner_phone = R.layout.tarot_homepage_contracts_banner_phone;
}
