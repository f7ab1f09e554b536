package app.b2b.industry

import androidx.annotation.StringRes
import app.b2b.resources.R

/**
 * Experience used to display context for view of B2b.
 *
 */
class ExperienceType {

    /**
     * Experience types of company.
     */
    enum class CompanyType(val id: Int) {
        /**
         * Ids are not contiguous and CONSUMER uses -1. resolveVerticalLabel matches on these ids,
         * so changing one changes which label it resolves to.
         */
        CONSUMER(-1),
        TRADE(2),
        OFFICE(3),
        ACCOMMODATIONS(4),
        CONTRACTOR(5),
        EDUCATION(7),
        FOODSERVICE(11);
    }

    /**
     * Codes of the experiences and the label lookup for company types.
     */
    companion object {
        /**
         * The code to represent B2C experience
         */
        const val B2CEXPERIENCE = 1
        /**
         *  The code to represent B2B experience
         */
        const val B2BEXPERIENCE = 2

        /**
         * Get the name of the vertical from [companyTypeId]. Note there is special case
         * for ACCOMMODATIONS that requires [isAccommodations] as an indicator.
         */
        @StringRes
        fun resolveVerticalLabel(companyTypeId: Int, isAccommodations: Boolean) =
            when (companyTypeId) {
                CompanyType.OFFICE.id -> R.string.b2b_office
                CompanyType.EDUCATION.id -> R.string.b2b_education
                CompanyType.FOODSERVICE.id -> R.string.b2b_foodservice
                CompanyType.ACCOMMODATIONS.id -> {
                    // The same id 4 gives two labels; isAccommodations picks accommodations,
                    // otherwise hospitality.
                    if (isAccommodations) R.string.b2b_accommodations else R.string.b2b_hospitality
                }
                CompanyType.CONTRACTOR.id -> R.string.b2b_build_and_renovation
                // TRADE (id 2) resolves to the interior design label.
                CompanyType.TRADE.id -> R.string.b2b_interior_design
                CompanyType.CONSUMER.id -> R.string.b2b_residential
                else -> R.string.b2b_empty
            }

        /**
         * The search hint for a customer of [industry] (a company type id): the professional
         * hint for a business industry in North America, the plain search hint otherwise
         * (consumers, or outside North America).
         */
        @StringRes
        fun searchHintFor(industry: Int, isNorthAmerica: Boolean) =
            if (industry != CompanyType.CONSUMER.id && isNorthAmerica) R.string.b2b_search_eldaza_professional
            else R.string.search_search_eldaza
    }
}
