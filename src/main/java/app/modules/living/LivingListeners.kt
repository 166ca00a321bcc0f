package app.modules.living

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.solrivan.living.LivingCoversImageActivity
import com.solrivan.living.LivingCreateActivity
import com.solrivan.living.bean.Flow

/** A teacher's course label: their own lessons. */
class TeacherLabelClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        ARouter.getInstance().build("/living/my_living_list").navigation(activity)
    }
}

/** Creates a lesson; request 512 refreshes the list when it comes back done. */
class AddLabelClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) = activity.startActivityForResult(Intent(activity, LivingCreateActivity::class.java), 512)
}

/** The picked cover goes back to the form as "cover_img". */
class CoverItemClickListener(private val activity: LivingCoversImageActivity) : (Flow.DictionariesByTypeResponse) -> Unit {
    override fun invoke(cover: Flow.DictionariesByTypeResponse) {
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("cover_img", cover.value))
        activity.finish()
    }
}
