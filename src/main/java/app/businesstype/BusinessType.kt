/*
 * Gives each business type a fixed numeric id; CONSUMER uses -1, and the ids skip values.
 */
package app.businesstype

enum class BusinessType(val id: Int) {
    CONSUMER(-1),
    TRADE(2),
    OFFICE(3),
    ACCOMMODATIONS(4),
    CONTRACTOR(5),
    EDUCATION(7),
    FOODSERVICE(11)
}
