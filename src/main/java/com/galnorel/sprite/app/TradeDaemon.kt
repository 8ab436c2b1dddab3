/*
 * Caches reward deposit orders by id in one shared map; the synchronized update lets callers on
 * any thread replace an order, and the last write wins.
 */
package com.galnorel.sprite.app

import com.galnorel.sprite.core.model.RewardDepositOrder
import javax.inject.Inject
import javax.inject.Singleton

/** Keeps the latest copy of each reward deposit order the app has seen, by id. */
@Singleton
class TradeDaemon @Inject constructor() {
    private val orders = mutableMapOf<String, RewardDepositOrder>()

    @Synchronized
    fun updateRewardDepositOrder(order: RewardDepositOrder) {
        orders[order.id] = order
    }
}
