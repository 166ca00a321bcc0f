/*
 * Sets the activity's current folder id from the search text; a null text becomes the string
 * "null".
 */
package com.solrivan.home

internal class SearchTextHandler(private val activity: CloudCategoryActivity) : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        activity.setCurrentFolderId(p1.toString())
    }
}
