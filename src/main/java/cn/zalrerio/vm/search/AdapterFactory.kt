/*
 * Single-method hook receiving a RecyclerView and a typed OneAdapter, either of which may be null.
 */
package cn.zalrerio.vm.search

import androidx.recyclerview.widget.RecyclerView

import com.zalrerio.holder.OneAdapter

interface AdapterFactory<T> {
    fun adapt(recyclerView: RecyclerView?, adapter: OneAdapter<T>?)
}
