/*
 * Declares the storage operations for BehaviorNetworkEvent records: single and batch insert,
 * delete and update, a total count, capacity-limited queries filtered by bootstrap time or also by
 * a request-time range, and bulk deletion keyed on either time.
 */
package com.zalrerio.trace.apm

interface NetworkEventDao {

    fun insert(event: BehaviorNetworkEvent): Long

    fun insert(events: List<BehaviorNetworkEvent>): List<Long>

    fun delete(event: BehaviorNetworkEvent)

    fun delete(events: List<BehaviorNetworkEvent>)

    fun update(event: BehaviorNetworkEvent)

    fun update(events: List<BehaviorNetworkEvent>)

    fun queryCount(): Long

    fun query(capacity: Int): MutableList<BehaviorNetworkEvent>

    fun query(bootstrapTime: String, capacity: Int): List<BehaviorNetworkEvent>

    fun query(bootstrapTime: String, requestTimeStart: String, requestTimeEnd: String, capacity: Int): List<BehaviorNetworkEvent>

    fun deleteByBootstrapTime(bootstrapTime: String)

    fun deleteByRequestTime(requestTimeEnd: String)
}
