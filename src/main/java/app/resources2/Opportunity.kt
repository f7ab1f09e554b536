package app.resources2

/**
 * One product review opportunity in an [Opportunities] tracking request. Nothing in the build
 * builds or reads one yet, so it carries no fields.
 */
class Opportunity
