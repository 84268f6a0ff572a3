/*
 * Collects one check's message lines and status, and tells the listener each time a non-blank line
 * is stored. Lines starting with "-" are details: toString drops them while toDetailString keeps
 * them, so appendDesc("a") then appendDetail("b") gives "a" and "a\n-b".
 */
package cn.zalrerio.feedback.netcheck.checker

class Result(
    var id: String,
    var title: String,
    var listener: ResultUpdateListener,
    var status: Int = STATE_INIT
) {
    companion object {
        const val STATE_INIT = 0
        const val STATE_CHECKING = 1
        const val STATE_SUCCESS = 2
        const val STATE_FAILED = 3


    }

    private val mMsgList = arrayListOf<String>()

    private fun doAppendDesc(msg: String) {
        if (msg.isNotBlank()) {
            mMsgList.add(msg)
            listener.update(this)
        }
    }

    fun appendDetail(msg: String) {
        if (msg.isNotBlank()) {
            mMsgList.add("-$msg")
            listener.update(this)
        }
    }

    fun appendDesc(msg: String) {
        // Any description moves the status to checking, even a blank one that is not stored.
        status = STATE_CHECKING
        doAppendDesc(msg)
    }

    fun appendError(msg: String) {
        status = STATE_FAILED
        doAppendDesc(msg)
    }

    fun appendSuccess(msg: String) {
        status = STATE_SUCCESS
        doAppendDesc(msg)
    }

    /**
     * Identity is the id alone, so two results with the same id are equal whatever their title,
     * status or messages.
     */
    override fun equals(other: Any?): Boolean {
        return id == (other as? Result)?.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        var str = ""
        for (item in mMsgList) {
            if (!item.startsWith("-")) {
                str += if (str.isNotBlank()) "\n${item}" else item
            }
        }
        return str;
    }

    fun toDetailString(): String {
        var str = ""
        for (item in mMsgList) {
            str += if (str.isNotBlank()) "\n${item}" else item
        }
        return str;
    }
}
