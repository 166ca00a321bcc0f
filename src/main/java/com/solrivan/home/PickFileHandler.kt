/*
 * Turns an option picked in the upload popup into a launch of the matching upload screen. Each
 * option names one folder from getLeftFolders by its localized name, and every folder whose name
 * matches gets its own launch carrying its id, so no match means nothing happens. Options 1, 2 and
 * 5 open the image upload screen with a title, option 3 opens the video screen, and option 4
 * routes to courseware creation. Each option uses its own request code, so results can be told
 * apart on return.
 */
package com.solrivan.home

import android.content.Intent

import app.home.StringRes2

import com.solrivan.common.bean.CloudFolder
import com.solrivan.core.widget.PopPickFileUpdate
import com.solrivan.home.updatefile.HomeUpdateImageActivity
import com.solrivan.home.updatefile.HomeUpdateVideoActivity

import com.alibaba.android.arouter.launcher.ARouter

internal class PickFileHandler(private val activity: CloudCategoryActivity) : PopPickFileUpdate.OnPickActionListener {
    override fun onOptionSelected(popupWindow: PopPickFileUpdate, option: Int) {
        // Values outside 1 to 5 fall through with no action, because the when has no else branch.
        when (option) {
            1 -> {
                // Matching is exact string equality with the resource text in the current locale.
                activity.getLeftFolders().forEach { folder ->
                    if (folder.name == activity.resources.getString(StringRes2.photoFolder)) {
                        val intent = Intent(activity, HomeUpdateImageActivity::class.java)
                        intent.putExtra("folder_id", folder.id)
                        intent.putExtra("title", folder.name)
                        activity.startActivityForResult(intent, 0x3005)
                    }
                }
            }

            2 -> {
                activity.getLeftFolders().forEach { folder ->
                    if (folder.name == activity.resources.getString(StringRes2.pictureFolder)) {
                        val intent = Intent(activity, HomeUpdateImageActivity::class.java)
                        intent.putExtra("folder_id", folder.id)
                        intent.putExtra("title", folder.name)
                        activity.startActivityForResult(intent, 0x3001)
                    }
                }
            }

            3 -> {
                activity.getLeftFolders().forEach { folder ->
                    if (folder.name == activity.resources.getString(StringRes2.videoFolder)) {
                        // The video screen gets only the folder id, with no title extra.
                        val intent = Intent(activity, HomeUpdateVideoActivity::class.java)
                        intent.putExtra("folder_id", folder.id)
                        activity.startActivityForResult(intent, 0x3002)
                    }
                }
            }

            4 -> {
                activity.getLeftFolders().forEach { folder ->
                    if (folder.name == activity.resources.getString(StringRes2.coursewareFolder)) {
                        // Routed through ARouter with the activity and a request code, so the
                        // result comes back to the activity under that code.
                        ARouter.getInstance().build("/teacher/wareCreate")
                            .withString("folder_id", folder.id)
                            .navigation(activity, 0x3003)
                    }
                }
            }

            5 -> {
                activity.getLeftFolders().forEach { folder ->
                    if (folder.name == activity.resources.getString(StringRes2.imageFolder)) {
                        val intent = Intent(activity, HomeUpdateImageActivity::class.java)
                        intent.putExtra("folder_id", folder.id)
                        intent.putExtra("title", folder.name)
                        activity.startActivityForResult(intent, 0x3004)
                    }
                }
            }
        }
    }
}
