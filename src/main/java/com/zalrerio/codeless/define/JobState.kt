/*
 * Wraps an integer state that starts at the given value; any value other than WORKING or FINISHED
 * makes both checks return false.
 */
package com.zalrerio.codeless.define

/**
 * desc    工作(任务)/空闲状态
 */
class JobState(private val initializeState: Int) {

    companion object {
        const val WORKING = 0
        const val FINISHED = 1
    }

    private var state = initializeState

    fun changeState(newState: Int) {
        this.state = newState
    }

    fun isWorking(): Boolean {
        return state == WORKING
    }

    fun finishWork(): Boolean {
        return state == FINISHED
    }
}
