package app.ids3;

import com.eldaza.jossandmain.R;

/**
 * The string resource ids the concierge section's view reads, each the R.string entry of the same
 * name.
 */
public final class ConciergeStrings {
    public static final int domain_call_now = R.string.domain_call_now;
    public static final int pdp_concierge_have_questions = R.string.pdp_concierge_have_questions;
    public static final int pdp_concierge_our_experts_are_here_to_help = R.string.pdp_concierge_our_experts_are_here_to_help;
}
