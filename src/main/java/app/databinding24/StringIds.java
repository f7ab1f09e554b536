/*
 * Holds two named int identifiers: a literal constant and a blank final set at class
 * initialization.
 */
package app.databinding24;

public final class StringIds {
	public static final int mtrl_badge_content_description = 2131820557;
	public static final int ugc_domain_expiring_date_hours_left;

	static {
		ugc_domain_expiring_date_hours_left = 2131820570;
	}
}
