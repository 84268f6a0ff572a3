/*
 * Contract for a search-action handler: consume gets a Chain holding the action and may forward an
 * action onward via process.
 */
package cn.zalrerio.vm.search

interface ActionConsumer {
    interface Chain {
        fun action(): SearchAction
        fun process(action: SearchAction): SearchAction
    }

    fun searchManager(): SearchManager?

    fun actionScope(): ActionScope

    fun consume(chain: Chain): SearchAction
}
