/*
 * Supplies search settings: an optional pair of min and max dates, and a replacement scope for
 * resets.
 */
package cn.zalrerio.vm.search

import java.util.Calendar

interface Configurable {

    fun minMaxDate(): Pair<Calendar?, Calendar?>

    fun resetActionScope(actionScope: ActionScope): ActionScope

    class Default : Configurable {
        override fun minMaxDate(): Pair<Calendar?, Calendar?> = null to null
        /**
         * Ignores its argument and always returns SIDE or TOP, flag 12.
         */
        override fun resetActionScope(actionScope: ActionScope): ActionScope {
            return ActionScope.SIDE or ActionScope.TOP
        }
    }

}
