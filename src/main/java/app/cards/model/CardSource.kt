/*
 * Empty marker interface; LinkCardModel extends it to tag card models.
 */
package app.cards.model

interface CardSource
