/*
 * Shows one of four Status states with an optional message, optionally in a container; the codes
 * run from 0 to 3.
 */
package cn.zalrerio.vm.base

interface StatusLayer {

	fun showStatus(status: Status, containerId: Int, message: String?)

	fun showStatus(status: Status, message: String?)

	enum class Status(val status: Int) {
		CONTENT(0),
		EMPTY(1),
		ERROR(2),
		NO_NETWORK(3);
	}
}
