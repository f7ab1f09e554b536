package app.catalog.models

/**
 * Common type of the parsed API response bodies, so requests and their response wrappers can be
 * typed by it. It declares no members.
 */
interface BrowseSimpleResponse
