package cn.zalrerio.dynamiclayout

/** Maps each groupType to a stable RecyclerView view type and back. */
class GroupTypeGenerator private constructor() {
    private val typeToInt = HashMap<String, Int>()
    private val intToType = HashMap<Int, String>()

    @Synchronized
    fun toInt(groupType: String): Int {
        return typeToInt.getOrPut(groupType) {
            val viewType = typeToInt.size + 1
            intToType[viewType] = groupType
            viewType
        }
    }

    @Synchronized
    fun fromInt(viewType: Int): String? = intToType[viewType]

    companion object {
        val instance: GroupTypeGenerator by lazy { GroupTypeGenerator() }
    }
}
