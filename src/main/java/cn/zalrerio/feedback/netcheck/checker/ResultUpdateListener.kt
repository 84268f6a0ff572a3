/*
 * Called with the Result each time it stores a non-blank line.
 */
package cn.zalrerio.feedback.netcheck.checker

interface ResultUpdateListener {
    fun update(result: Result)
}
