/*
 * Declares an empty marker interface that carries no members for implementers.
 */
package app.brarefen

interface BrareFenDataModel
