/*
 * Shared base that fixes BlockEffect to BlockStoreState and passes the background scheduler up.
 */
package app.blockbuilder.store

import app.block.effects.BlockEffect
import io.reactivex.Scheduler

abstract class BaseBlockEffects(
    backgroundScheduler: Scheduler
) : BlockEffect<BlockStoreState>(backgroundScheduler)
