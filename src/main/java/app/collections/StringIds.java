/*
 * Holds named int constants: five literals, one set in the static block, and three copied from
 * same-named fields of another class.
 */
package app.collections;

public final class StringIds {
	public static final int cart_domain_items_in_cart = 2131820546;
	/**
	 * A blank final set only in the static block, so it is no compile-time constant and is read at
	 * runtime.
	 */
	public static final int collections_added_to_cart_count;
	
	public static final int domain_days = 2131820550;
	public static final int domain_items = 2131820551;
	public static final int mtrl_badge_content_description = 2131820557;
	public static final int ugc_domain_expiring_date_hours_left = 2131820570;
	public static final int collections_continue_to_cart = com.eldaza.jossandmain.R.string.collections_continue_to_cart;
	public static final int collections_compatible_items = com.eldaza.jossandmain.R.string.collections_compatible_items;
	public static final int collections_shop_the_collection = com.eldaza.jossandmain.R.string.collections_shop_the_collection;

	static {
		collections_added_to_cart_count = 2131820548;
	}
}
