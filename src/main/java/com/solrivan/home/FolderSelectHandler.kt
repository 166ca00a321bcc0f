/*
 * Forwards a selected cloud folder to the activity, which opens it.
 */
package com.solrivan.home

import com.solrivan.common.bean.CloudFolder

internal class FolderSelectHandler(private val activity: CloudCategoryActivity) : Function1<CloudFolder, Unit> {
    override fun invoke(p1: CloudFolder) {
        activity.openFolder(p1)
    }
}
