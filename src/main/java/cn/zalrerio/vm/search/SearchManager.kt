/*
 * Keeps one search coordinator per Android context, keyed by the context's string form, and sends
 * search actions through one shared work queue back to the coordinator that posted them. addAction
 * stamps an action with the owner's token and enqueues it. The queue handler maps that token to a
 * manager and calls handle, which runs the action through consumers sorted by scope and keeps a
 * bounded history. The bind methods each pair a view responder with a consumer.
 */
package cn.zalrerio.vm.search

import android.content.Context
import android.view.View

import cn.zalrerio.vm.model.search.SortFilter
import cn.zalrerio.vm.model.search.TopFilter
import cn.zalrerio.vm.search.keyword.KeywordActionConsumer
import cn.zalrerio.vm.search.keyword.KeywordActionResponder
import cn.zalrerio.vm.search.optionside.OpenSideActionConsumer
import cn.zalrerio.vm.search.optionside.OpenSideActionResponder
import cn.zalrerio.vm.search.side.SideActionConsumer
import cn.zalrerio.vm.search.side.SideActionResponder
import cn.zalrerio.vm.search.sort.SortActionConsumer
import cn.zalrerio.vm.search.sort.SortActionResponder
import cn.zalrerio.vm.search.top.TopActionConsumer
import cn.zalrerio.vm.search.top.TopActionResponder

import com.zalrerio.queue.WorkHandler
import com.zalrerio.queue.WorkQueue

import java.util.LinkedList

class SearchManager private constructor(context: Context) : WorkHandler<SearchAction> {

    companion object {
        /**
         * Shared by every manager. attach overwrites any earlier manager whose context gives the
         * same string, and detach removes the entry.
         */
        private val instanceMap = mutableMapOf<String, SearchManager>()

        @JvmStatic
        fun getInstance(token: String): SearchManager? = instanceMap[token]

        @JvmStatic
        fun attach(context: Context): SearchManager = SearchManager(context).also {
            instanceMap[context.toString()] = it
        }

        @JvmStatic
        fun detach(context: Context) {
            instanceMap.remove(context.toString())
        }

        // Shared queue that hands each action to the manager whose token is set as the action's flag
        private val actionQueue by lazy {
            // Built on the first addAction from any manager and started at once, so a single queue
            // serves every instance.
            WorkQueue<SearchAction>("search-action-queue", WorkQueue.mainThreadDispatcher()).apply {
                addWorkHandler {
                    // An action whose token has been detached finds no manager here and is dropped
                    // without being handled.
                    val manager = instanceMap[it.flag]
                    manager?.handle(it)
                }
                start()
            }
        }

    }

    /**
     * Same key that attach stores the instance under, so the queue handler can map an action's
     * flag back to this manager.
     */
    private val token: String = context.toString()

    internal val theme: SearchTheme = SearchTheme(context)

    var config: Configurable = Configurable.Default()

    /**
     * Kept in ascending actionScope order by addConsumer; handle hands the list to the chain in
     * that order.
     */
    private val consumerList = LinkedList<ActionConsumer>()

    private val actionRecorder: LinkedList<SearchAction> by lazy { LinkedList() }

    override fun handle(searchAction: SearchAction?) {
        searchAction?.let { action ->
            val  currentAction = action
            ActionConsumerChain(currentAction, consumerList).process(currentAction)
            // Removing before adding caps the history at 101 entries: at size 101 the oldest is
            // dropped to 100, then the new action brings it back to 101.
            if (actionRecorder.size > 100) {
                actionRecorder.removeFirst()
            }
            actionRecorder.add(currentAction)
        }
    }

    fun addAction(searchAction: SearchAction?) {
        searchAction?.let {
            // Overwrites any flag already on the action, so it is always routed back to the
            // manager that enqueued it.
            searchAction.flag = token
            actionQueue.add(it)
        }
    }

    fun addConsumer(consumer: ActionConsumer) {
        // The add and the re-sort run under one lock, so two concurrent binds cannot interleave
        // between them.
        synchronized(this) {
            consumerList.add(consumer)
            // Consumers with the same scope are never reported as equal
            consumerList.sortWith(Comparator { one, other ->
                val minus = one.actionScope() - other.actionScope()
                if (minus == 0) 1 else minus
            })
        }
    }


    fun bindKeyword(view: View) {
        // Each bind call adds a new consumer, so binding the same view twice leaves two consumers
        // in the list.
        val consumer = KeywordActionConsumer(token, KeywordActionResponder(view))
        addConsumer(consumer)
    }


    fun bindSort(view: View, adapterFactory: AdapterFactory<SortFilter>? = null, singleSelect: Boolean = true) {
        val consumer = SortActionConsumer(token, SortActionResponder(view).also { responder ->
            responder.adapterFactory = adapterFactory
        }, singleSelect)
        addConsumer(consumer)
    }

    fun bindTopFilter(view: View, adapterFactory: AdapterFactory<TopFilter>? = null) {
        val consumer = TopActionConsumer(token, TopActionResponder(view).also { responder ->
            responder.adapterFactory = adapterFactory
        })
        addConsumer(consumer)
    }

    fun bindSideFilter(view: View) {
        val consumer = SideActionConsumer(token, SideActionResponder(view))
        addConsumer(consumer)
    }

    fun bindOpenSide(view: View) {
        val consumer = OpenSideActionConsumer(token, OpenSideActionResponder(view))
        addConsumer(consumer)
    }

    /**
     * Returns the same list that handle appends to and trims, not a copy.
     */
    fun actionRecorder() = actionRecorder
}
