/*
 * Bit-flag set of the areas a search action targets; single-bit constants combine with or, and
 * match tests whether two scopes overlap.
 */
package cn.zalrerio.vm.search

/**
 * The constructor is private, so new scopes come only from the constants and from or.
 */
class ActionScope private constructor(private val flag: Int) {

    companion object {
        @JvmField
        val KEYWORD = ActionScope(1.shl(0))
        @JvmField
        val SORT = ActionScope(1.shl(1))
        @JvmField
        val TOP = ActionScope(1.shl(2))
        @JvmField
        val SIDE = ActionScope(1.shl(3))
        @JvmField
        val ACTIVITY = ActionScope(1.shl(4))
        @JvmField
        val OPEN_SIDE = ActionScope(1.shl(5))

        /**
         * Bits 0 to 5 combined, so FILTER's flag is 63.
         */
        @JvmField
        val FILTER = KEYWORD or SORT or TOP or SIDE or ACTIVITY or OPEN_SIDE

        @JvmField
        val CONTENT = ActionScope(1.shl(6))

        /**
         * FILTER plus CONTENT (64) gives flag 127; SIDE.match(ALL) is true because 8 and 127 is 8.
         */
        @JvmField
        val ALL = FILTER or CONTENT

    }

    fun flag(): Int = flag

    fun match(actionScope: ActionScope): Boolean = match(actionScope.flag)

    /**
     * True when any bit is shared, so a combined scope matches each of its parts.
     */
    fun match(flag: Int): Boolean = (flag and this.flag) != 0

    infix fun or(actionScope: ActionScope): ActionScope {
        return ActionScope(flag or actionScope.flag)
    }

    operator fun minus(actionScope: ActionScope): Int {
        return flag - actionScope.flag
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is ActionScope) return false
        return this.flag == other.flag
    }

    override fun hashCode(): Int {
        return flag
    }

}
