package app.citi.cardchoice

import app.mvp.ViperRepository

/**
 * Implementations are cast to CardChoiceRepositoryImpl by the interactor, so any other type fails.
 */
interface CardChoiceRepository : ViperRepository<CardChoiceInteractor>
