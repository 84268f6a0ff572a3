package cn.zalrerio.vm.search

class ActionConsumerChain(
    private val action: SearchAction,
    private val consumerList: List<ActionConsumer>,
    private val index: Int = 0,
) : ActionConsumer.Chain {

    override fun action(): SearchAction = action

    /**
     * Hands the action to the consumer at index along with a chain one step further on; past the
     * last consumer it returns the passed action.
     */
    override fun process(action: SearchAction): SearchAction {
        if (index >= 0 && index < consumerList.size) {
            val next = ActionConsumerChain(action, consumerList, index + 1)
            return consumerList[index].consume(next)
        }
        return action
    }
}
