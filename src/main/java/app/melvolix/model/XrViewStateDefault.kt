/*
 * Default XrViewState with no members beyond the ViperRouter contract.
 */
package app.melvolix.model

class XrViewStateDefault() : XrViewState
