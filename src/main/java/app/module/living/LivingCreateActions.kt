/*
 * Wires LivingCreateActivity's create-and-edit lesson form: click listeners and callbacks open
 * pickers, dialogs and requests, and LiveData observers bring the results back into the form. Each
 * holds the activity and reads or writes its shared state directly: binding, gradeList, groupType,
 * courseType, pictures, videos, the three adapters, bottomPopup and loadingDialog. Picked or
 * uploaded media is appended to pictures or videos first, and then the matching adapter redraws
 * with notifyDataSetChanged. The create and save observers end the screen with RESULT_OK.
 */
package app.module.living

import android.app.Activity
import android.app.TimePickerDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.module.common.adapter.PicAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.solrivan.common.bean.CourseImageBean
import com.solrivan.common.bean.SelectData
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.core.widget.CoreBottomPopupWindow
import com.solrivan.living.LivingCreateActivity
import com.solrivan.living.bean.Flow
import com.solrivan.living.bean.LivingInfoModel
import com.solrivan.request.api.model.CONNECT_ERROR
import com.solrivan.student.R
import com.solrivan.utils.TimeUtil
import com.solrivan.utils.ToastUtil
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Writes the chosen classes' names into the class row, joined by "、". A class with no name adds an
 * empty entry, and gradeList must already be updated when this runs.
 */
fun LivingCreateActivity.showClasses() {
    binding.livingClassTeacher.text = gradeList.joinToString("、") { it.name ?: "" }
}

/** Shows names in the choice dialog (bottomPopup); a tap closes it and hands on the position. */
fun LivingCreateActivity.choose(title: String, names: List<String?>, onPick: (Int) -> Unit) {
    // A new popup is built on every call over the same choiceDialogBinding root and kept in
    // bottomPopup, so the cancel and row handlers below dismiss this one.
    bottomPopup = CoreBottomPopupWindow(this, choiceDialogBinding.root)
    choiceDialogBinding.titleText.text = title
    choiceDialogBinding.cancelText.setText(R.string.living_cancel)
    choiceDialogBinding.cancelText.setOnClickListener { bottomPopup.dismiss() }
    choiceDialogBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    // The adapter is replaced on each call, so the rows are exactly this call's names; a null name
    // shows an empty row.
    choiceDialogBinding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = names.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = names[position]
            holder.itemView.setOnClickListener {
                // The popup is closed before onPick runs. position indexes names, which callers
                // build in the same order as their source list.
                bottomPopup.dismiss()
                onPick(position)
            }
        }
    }
    bottomPopup.showPopupWindow()
}

/**
 * Opens a 24-hour time picker set to the current time and writes the choice zero-padded into view,
 * so 9:05 becomes "09:05".
 */
private fun pickTime(activity: Activity, view: TextView) = Calendar.getInstance().let { now ->
    TimePickerDialog(activity, { _, h, m -> view.text = String.format("%02d:%02d", h, m) }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show()
}

class OnSelectStartTimeBinder(private val activity: LivingCreateActivity) : View.OnClickListener {
    override fun onClick(v: View) = pickTime(activity, activity.binding.tvStartTime)
}

class OnSelectEndTimeBinder(private val activity: LivingCreateActivity) : View.OnClickListener {
    override fun onClick(v: View) = pickTime(activity, activity.binding.tvEndTime)
}

/** The teaching group: 1 classes (the class row shows), 2 public, 3 teachers. */
open class GroupTypeBinder(private val activity: LivingCreateActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.groupType = type
        activity.updateCourseTypeSelection(type)
    }
}

class OnSelectClassBinder(activity: LivingCreateActivity) : GroupTypeBinder(activity, 1)

class OnSelectPublicBinder(activity: LivingCreateActivity) : GroupTypeBinder(activity, 2)

class OnSelectTeacherBinder(activity: LivingCreateActivity) : GroupTypeBinder(activity, 3)

/** Course template: one of the student's own lessons fills the form. */
class CourseTemplateClickListener(private val activity: LivingCreateActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.viewModel.viewModelScope.launch {
            // Fetches the first 18 of the student's own lessons, with no startId. A null result
            // means request has already reported the failure, so nothing opens.
            val lessons = activity.viewModel.request { getMyLiveList(null, 18) } ?: return@launch
            // Picking row i loads lessons[i]'s detail without a callback. The detail observers
            // fill the form, but gradeList keeps its current classes.
            activity.choose(activity.getString(R.string.living_template), lessons.map { it.title }) { activity.viewModel.loadCourseDetail(lessons[it].id, null) }
        }
    }
}

/** Picks coursewares from the cloud drive, which posts them on "select_wares". */
class CoursewareAddClickListener(private val activity: LivingCreateActivity) : () -> Unit {
    override fun invoke() {
        // select_num passes the room left under six coursewares: with 4 already held, the drive
        // allows 2 more.
        ARouter.getInstance().build("/cloud/category").withBoolean("select", true).withString("select_name", activity.getString(R.string.wares))
            .withInt("select_num", 6 - activity.coursewareAdapter.selectedList().size).navigation(activity)
    }
}

/** Opens a courseware. */
class CoursewareItemClickListener(private val activity: LivingCreateActivity) : (SelectData) -> Unit {
    override fun invoke(ware: SelectData) {
        // Opens the web description page for the ware, keyed by its wareId.
        ARouter.getInstance().build("/home/webDesc").withString("title", ware.title).withString("key_id", ware.wareId).navigation(activity)
    }
}

class SelectPicAction(private val activity: LivingCreateActivity, private val adapter: PicAdapter) : () -> Unit {
    /**
     * Passes request code 909 and the room left in the grid: with max 9 and 3 pictures, up to 6
     * may be picked.
     */
    override fun invoke() = activity.openPictureSelector(909, adapter.max - activity.pictures.size)
}

/** Picks videos from the cloud drive, which posts them on "select_videos". */
class SelectVideoAction(private val activity: LivingCreateActivity, private val adapter: PicAdapter) : () -> Unit {
    override fun invoke() {
        // Uses the same room rule as pictures, counted against videos.
        ARouter.getInstance().build("/cloud/category").withBoolean("select", true).withString("select_name", activity.getString(R.string.videos))
            .withInt("select_num", adapter.max - activity.videos.size).navigation(activity)
    }
}

class RemovePicAction(private val activity: LivingCreateActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // position comes from PicAdapter's remove tap. The full redraw rebinds every cell, so
        // later cells get their new positions for the next tap.
        activity.pictures.removeAt(position)
        activity.picAdapter.notifyDataSetChanged()
    }
}

class RemoveVideoAction(private val activity: LivingCreateActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.videos.removeAt(position)
        activity.videoAdapter.notifyDataSetChanged()
    }
}

class LoadingStateObserver(private val activity: LivingCreateActivity) : Observer<Boolean> {
    override fun onChanged(loading: Boolean) = if (loading) activity.loadingDialog.showPopupWindow() else activity.loadingDialog.dismiss()
}

/** The course types: the chosen one's code is the course type. */
class OptionsObserver(private val activity: LivingCreateActivity) : Observer<List<Flow.DictionariesByTypeResponse>> {
    override fun onChanged(options: List<Flow.DictionariesByTypeResponse>) =
        activity.choose(activity.getString(R.string.living_course_type), options.map { it.value }) {
            // A code that is null or not a number stores -1: "3" gives 3, and "a" gives -1.
            activity.courseType = options[it].code?.toIntOrNull() ?: -1
            activity.binding.tvLivingCourseTypeText.text = options[it].value
        }
}

class CreateResultObserver(private val activity: LivingCreateActivity) : Observer<String> {
    override fun onChanged(id: String) {
        // The posted id is not used: any post shows the toast and closes the screen with
        // RESULT_OK.
        ToastUtil.showText(activity, activity.getString(R.string.living_created))
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}

class LivingHandler(private val activity: LivingCreateActivity) : Observer<String> {
    override fun onChanged(id: String) {
        ToastUtil.showText(activity, activity.getString(R.string.living_saved))
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}

/** A lesson's detail (edit mode or a template) fills the form. */
class LivingDetailObserver(private val activity: LivingCreateActivity) : Observer<LivingInfoModel> {
    override fun onChanged(living: LivingInfoModel) = with(activity) {
        binding.livingTheme.setText(living.title)
        // Missing fields keep the form's current values: cover and courseType when null, and
        // groupType when type is null or not numeric. The group row is then redrawn from the
        // resulting type.
        cover = living.cover ?: cover
        Glide.with(activity).load(cover).into(binding.livingCoverImg)
        groupType = living.type?.toIntOrNull() ?: groupType
        updateCourseTypeSelection(groupType)
        courseType = living.courseType ?: courseType
        binding.livingDate.text = living.startDate
        binding.tvStartTime.text = TimeUtil.FormatTime(living.startTime, "HH:mm")
        binding.tvEndTime.text = TimeUtil.FormatTime(living.endTime, "HH:mm")
    }
}

/** Edit mode: the lesson's classes become the chosen ones. */
class LivingDetailCallback(private val activity: LivingCreateActivity) : (LivingInfoModel) -> Unit {
    override fun invoke(living: LivingInfoModel) {
        activity.viewModel.viewModelScope.launch {
            // gradeList is cleared only after the classes arrive, so a failed request leaves the
            // current choice shown.
            val classes = activity.viewModel.request { getClassListByLiveId(living.id) } ?: return@launch
            activity.gradeList.clear()
            // Each returned class becomes a GradeInfoList with only id and name set, taken from
            // classId and className.
            classes.forEach { c -> activity.gradeList.add(GradeInfoList().apply { id = c.classId; name = c.className }) }
            activity.showClasses()
        }
    }
}

/** The server's message, if any, as a toast. */
class ErrorRequestObserver(private val activity: BaseActivity) : Observer<Any> {
    override fun onChanged(message: Any) {
        // Any posted value is turned into text, and an empty message shows no toast.
        if (message.toString().isNotEmpty()) ToastUtil.showText(activity, message.toString())
    }
}

class ExceptionRequestObserver(private val activity: BaseActivity) : Observer<Any> {
    /**
     * The posted value is ignored, and every exception shows the same CONNECT_ERROR text.
     */
    override fun onChanged(error: Any) = ToastUtil.showText(activity, CONNECT_ERROR)
}

class PictureUploadHandler(private val activity: LivingCreateActivity) : Observer<CourseImageBean> {
    override fun onChanged(picture: CourseImageBean) {
        activity.pictures.add(picture)
        activity.picAdapter.notifyDataSetChanged()
    }
}

class VideoUploadObserver(private val activity: LivingCreateActivity) : Observer<List<String>> {
    override fun onChanged(urls: List<String>) {
        // Each uploaded URL serves as both url and compressUrl, so the grid's thumbnail load uses
        // the video URL itself.
        urls.forEach { url -> activity.videos.add(CourseImageBean().apply { this.url = url; compressUrl = url }) }
        activity.videoAdapter.notifyDataSetChanged()
    }
}

/** Picture URLs picked elsewhere (favourites, the cloud drive). */
class SelectUrlObserver(private val activity: LivingCreateActivity) : Observer<Any> {
    /**
     * The posted value must be a Collection or the cast throws. Each element's toString becomes
     * both url and compressUrl.
     */
    override fun onChanged(urls: Any) {
        (urls as Collection<*>).forEach { url -> activity.pictures.add(CourseImageBean().apply { this.url = url.toString(); compressUrl = url.toString() }) }
        activity.picAdapter.notifyDataSetChanged()
    }
}

class SelectVideosObserver(private val activity: LivingCreateActivity) : Observer<Any> {
    /**
     * Elements that are not SelectData are dropped. The video URL goes to url, and the ware's
     * cover goes to compressUrl, which PicAdapter loads as the thumbnail.
     */
    override fun onChanged(picked: Any) {
        (picked as Collection<*>).filterIsInstance<SelectData>().forEach { v ->
            activity.videos.add(CourseImageBean().apply { url = v.videoUrl; compressUrl = v.cover; name = v.title; relationId = v.wareId })
        }
        activity.videoAdapter.notifyDataSetChanged()
    }
}

class SelectWaresObserver(private val activity: LivingCreateActivity) : Observer<Any> {
    /**
     * Elements that are not SelectData are dropped, and coursewareAdapter.add keeps only as many
     * as its max leaves room for.
     */
    override fun onChanged(picked: Any) = activity.coursewareAdapter.add((picked as Collection<*>).filterIsInstance<SelectData>())
}
