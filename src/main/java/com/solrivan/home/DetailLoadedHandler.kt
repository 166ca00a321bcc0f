/*
 * Records a loaded cloud file detail as a selected entry in the folder adapter and refreshes that
 * item's row.
 */
package com.solrivan.home

import app.adapter.CloudFolderAdapter2

import com.solrivan.common.bean.CloudFileDetail
import com.solrivan.common.bean.SelectData

internal class DetailLoadedHandler(
    private val activity: CloudCategoryActivity,
    private val adapter: CloudFolderAdapter2,
    private val position: Int
) : Function1<CloudFileDetail?, Unit> {
    override fun invoke(p1: CloudFileDetail?) {
        onDetailLoaded(p1)
    }

    private fun onDetailLoaded(detail: CloudFileDetail?) {
        // The map update and the row refresh are posted to the UI thread, so the adapter is only
        // touched there.
        activity.runOnUiThread {
            val adapter = adapter
            // Entries are keyed by the id's string form and keep only the first url, or null when
            // there is no url list.
            adapter.selectedItems[detail?.id.toString()] = SelectData(
                2, detail!!.name, url = detail.url?.get(0),
                cover = detail.cover
            )
            adapter.notifyItemChanged(position)
        }
    }
}
