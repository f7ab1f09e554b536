/*
 * Declares no members; it only types the interactor's repository dependency.
 */
package app.entity.mapping

interface DeeplinksRepository
