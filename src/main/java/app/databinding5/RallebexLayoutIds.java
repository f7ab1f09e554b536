package app.databinding5;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the layouts that the RalleBex screen's bricks inflate, by resource name.
 */
public final class RallebexLayoutIds {
    private RallebexLayoutIds() {
    }

    public static final int rallebex_brick_rallebex_image = R.layout.rallebex_brick_rallebex_image;
    public static final int rallebex_brick_rallebex_video = R.layout.rallebex_brick_rallebex_video;
    public static final int productoverview_domain_product_header = R.layout.productoverview_domain_product_header;
}
