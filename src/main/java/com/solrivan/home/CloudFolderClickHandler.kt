/*
 * Acts as the (folder, position) click callback for a folder list: each click asks the activity's
 * view model to load that folder's details, passing a DetailLoadedHandler that carries the adapter
 * and position.
 */
package com.solrivan.home

import com.solrivan.common.bean.CloudFolder
import app.adapter.CloudFolderAdapter2

class CloudFolderClickHandler(
    private val activity: CloudCategoryActivity,
    private val adapter: CloudFolderAdapter2
) : (CloudFolder, Int) -> Unit {

    override fun invoke(bean: CloudFolder, index: Int) {

        openFolder(bean, index)
    }

    private fun openFolder(bean: CloudFolder, index: Int) {

        activity.viewModel.loadFileDetail(
            bean.id!!,
            DetailLoadedHandler(activity, adapter, index)
        )
    }
}
