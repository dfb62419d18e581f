/*
 * Sets up a RecyclerView in one call with a fixed size, a layout manager (a vertical list by
 * default), the adapter, an item animator without change animations and an optional decoration;
 * the extension form passes its receiver here.
 */
@file:JvmName("RecyclerViews")

package belmevo.app.uikit.widget.recycler

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

@JvmOverloads
fun initRecyclerView(
    rvList: RecyclerView,
    adapter: RecyclerView.Adapter<*>,
    itemDecoration: RecyclerView.ItemDecoration? = null,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(rvList.context)
) {
    // Lets RecyclerView skip resizing itself when adapter contents change.
    rvList.setHasFixedSize(true)
    rvList.layoutManager = layoutManager
    rvList.adapter = adapter
    val animator = DefaultItemAnimator()
    animator.run {
        // Stops rebound items from cross-fading when notifyItemChanged is called.
        supportsChangeAnimations = false
    }
    rvList.itemAnimator = animator
    // Decorations are appended, so calling this twice on one view stacks them.
    if(itemDecoration!=null){
        rvList.addItemDecoration(itemDecoration)
    }
}

/**
 * Extension form for Kotlin callers: `recyclerView.initRecyclerView(adapter, layoutManager = lm)`.
 */
@JvmName("initRecyclerViewExt")
fun RecyclerView.initRecyclerView(
    adapter: RecyclerView.Adapter<*>,
    itemDecoration: RecyclerView.ItemDecoration? = null,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
) = initRecyclerView(this, adapter, itemDecoration, layoutManager)
