/*
 * Shows one course's details on a detail screen, filled from whichever of two view-model results
 * arrives. The fragment reads a class id and a bean id from its arguments, asks ClassViewModel to
 * load the course, and renders each emitted result into the shared DetailInfoBinding views. Both
 * observers fill the same title, time, type, teacher and description views and rebuild three
 * lists: a 3-column image grid, a 3-column video grid and a vertical courseware list. Tapping an
 * item opens an image viewer, a video player or a web page through router paths. A courseware tap
 * first goes through viewModel.uploadFile and navigates only in its callback.
 */
package app.course.detail

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CourseImageAdapter
import app.adapter.CourseListAdapter
import app.base.BaseFragment
import app.homework.ClassViewModel
import app.ids.ColorIds
import app.ids.DrawableRes2
import app.ids.StringRes2
import app.ui.binding.DetailInfoBinding
import calendar.StringResExtra
import com.solrivan.common.bean.CourseImageBean
import com.solrivan.common.bean.LiveDetailBean
import com.solrivan.core.bean.EnumPath
import com.solrivan.utils.TimeUtil
import com.alibaba.android.arouter.launcher.ARouter as Router

class CourseDetailFragment : BaseFragment() {

    /**
     * Inflated lazily on first access, so createContentView and every later binding use share one
     * view tree.
     */
    private val binding by lazy { DetailInfoBinding.inflate(layoutInflater) }
    /**
     * Scoped to this fragment, so the loaded data lives as long as the fragment's view-model
     * store.
     */
    private val viewModel by viewModels<ClassViewModel>()

    override fun createContentView(): View {
        return binding.root
    }

    /**
     * Observers are registered before the load starts, so the result is caught whenever it is
     * posted. If either argument is missing, nothing is loaded and the views keep their layout
     * defaults.
     */
    override fun initView(rootView: View) {
        bindObservers()
        val classId = arguments?.getString("class_id")
        val beanId = arguments?.getString("bean_id")
        if (classId != null && beanId != null) {
            viewModel.loadCourse(classId, beanId)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindObservers() {
        // Renders the courseLoadResult shape, where times are already text and media arrive as
        // resource objects.
        viewModel.courseLoadResult.observe(this) {
            binding.dateText.text = it.title
            // If either time is null, countText keeps its previous text. With startDate "D",
            // startTime "09:00" and endTime "10:00", the text becomes "D  09:00-10:00", with two
            // spaces after the date.
            if (it.startTime != null && it.endTime != null) {
                binding.countText.text = "${it.startDate}  ${it.startTime}-${it.endTime}"
            }

            // Codes 1 to 4 get their own label. Any other value, including null, falls to label 5.
            binding.discountText.text = when (it.courseType) {
                1 -> getString(StringRes2.courseTypeLabel1)
                2 -> getString(StringRes2.courseTypeLabel2)
                3 -> getString(StringRes2.courseTypeLabel3)
                4 -> getString(StringRes2.courseTypeLabel4)
                else -> getString(StringRes2.courseTypeLabel5)
            }

            binding.websiteText.text = it.teacherName
            //显示辅导教师
            if (!it.coachTeacherNames.isNullOrEmpty()) {
                // Names are joined with a trailing "、" after each one, and the last character is
                // then cut off. For example, ["A","B"] builds "A、B、" and shows "A、B".
                val stringBuffer: StringBuffer = StringBuffer()
                it.coachTeacherNames?.let { names ->
                    for (s in names) {
                        stringBuffer.append("$s、")
                    }
                }
                if (stringBuffer.toString().isNotEmpty())
                    binding.tvCourseCoachTeacherName.text = stringBuffer.substring(0, stringBuffer.length - 1)
            } else {
                binding.tvCourseCoachTeacherName.text = ""
            }
            //显示课程类型
            when (it.type?.toInt()) {
                1 -> binding.labelText.text = getString(StringRes2.typeLabel1)
                2 -> binding.labelText.text = getString(StringRes2.typeLabel2)
            }

            binding.descriptionText.text = it.describe ?: getString(StringRes2.noDescription)
            // Layout managers are created again on every emission, which replaces any from an
            // earlier result.
            binding.secondList.layoutManager = GridLayoutManager(requireActivity(), 3)
            binding.thirdList.layoutManager = GridLayoutManager(requireActivity(), 3)
            val layoutManger2 = LinearLayoutManager(requireActivity())
            layoutManger2.orientation = LinearLayoutManager.VERTICAL
            binding.firstList.layoutManager = layoutManger2

            // This result shape carries no class list or target, so those rows are hidden here.
            binding.tvCourseClassNameLabel.visibility = View.GONE
            binding.tvCourseClassName.visibility = View.GONE
            binding.tvCourseTarget.visibility = View.GONE
            binding.tvCourseTargetLabel.visibility = View.GONE

            /**
             * 显示课程的图片
             */
            val workList: ArrayList<CourseImageBean> = ArrayList()
            // Only the thumbnail URL is filled, and the image viewer gets it as the full list of
            // URLs.
            it.picResources?.let { its ->
                for (imageData in its) {
                    val bean = CourseImageBean()
                    bean.compressUrl = imageData.url
                    workList.add(bean)
                }
            }
            val mImageAdapter = CourseImageAdapter(workList)
            // The first lambda argument is an item position. It is passed on as the start index,
            // together with the URLs of every image in the grid, so the viewer can page through
            // all of them.
            mImageAdapter.itemClickListener = { view, item ->
                val urls = arrayListOf<String>()
                for (workBean in workList) {
                    urls.add(workBean.compressUrl)
                }
                Router.getInstance()
                    .build("/home/imageDetail")
                    .withInt("form_path", EnumPath.VIDEOS.position)
                    .withStringArrayList("resource_url", urls)
                    .withInt("position", view)
                    .navigation()
            }
            binding.secondList.adapter = mImageAdapter

            /**
             * 显示课程的视频
             */
            val videoList: ArrayList<CourseImageBean> = ArrayList()
            // The cover goes into compressUrl for the thumbnail, and the playable address goes
            // into url.
            it.videoResources?.let { its ->
                for (videoData in its) {
                    val bean = CourseImageBean()
                    bean.compressUrl = videoData.cover
                    bean.name = videoData.title
                    bean.url = videoData.url
                    videoList.add(bean)
                }
            }
            val mVideoAdapter = CourseImageAdapter(videoList)
            // Only the tapped item's url is sent to the player. A null item sends a null URL.
            mVideoAdapter.itemClickListener = { view, item ->
                Router.getInstance().build("/home/videoPlayer")
                    .withString("resource_url", item?.url)
                    .navigation()
            }
            binding.thirdList.adapter = mVideoAdapter

            /**
             * 显示课程课件
             */
            val courseList: ArrayList<LiveDetailBean.CourseListBean> = ArrayList()
            // Each resource is turned into a CourseListBean, so CourseListAdapter can show it with
            // only id and name set.
            it.courseResources?.let { its ->
                for (courseData in its) {
                    val bean = LiveDetailBean.CourseListBean().apply {
                        this.id = courseData.relationId
                        this.name = courseData.relationName
                    }
                    courseList.add(bean)
                }
            }
            val mCourseAdapter = CourseListAdapter(courseList)
            // The `!!` throws if the item or its id is null. The callback's result name must be
            // non-null too, and substringBeforeLast removes the last extension: "notes.pdf"
            // becomes "notes", and a name with no dot stays whole.
            mCourseAdapter.setOnItemClickListener { position, item ->
                viewModel.uploadFile(item?.id!! ) { result ->
                    Router.getInstance().build("/home/webDesc")
                        .withString("title", result.name!!.substringBeforeLast("."))
                        .withString("resource_url", result.describe)
                        .navigation()
                }
            }
            binding.firstList.adapter = mCourseAdapter

            // Statuses 1, 3 and the pair 2/5 each get their own background and label. Every other
            // value, including null, gets the "other" background and text colour. In every branch
            // the view is made visible.
            when (it.status) {
                1 -> {
                    binding.addressText.setBackgroundResource(DrawableRes2.statusBackground1)
                    binding.addressText.visibility = View.VISIBLE
                    binding.addressText.text = getString(StringRes2.statusLabel1)
                    binding.addressText.setTextColor(ContextCompat.getColor(requireContext(), ColorIds.statusTextColor))
                }
                3 -> {
                    binding.addressText.setBackgroundResource(DrawableRes2.statusBackground3)
                    binding.addressText.visibility = View.VISIBLE
                    binding.addressText.text = getString(StringRes2.statusLabel3)
                    binding.addressText.setTextColor(ContextCompat.getColor(requireContext(), ColorIds.statusTextColor))
                }
                2, 5 -> {
                    binding.addressText.setBackgroundResource(DrawableRes2.statusBackground2)
                    binding.addressText.visibility = View.VISIBLE
                    binding.addressText.text = getString(StringRes2.statusLabel2)
                    binding.addressText.setTextColor(ContextCompat.getColor(requireContext(), ColorIds.statusTextColor))
                }
                else -> {
                    binding.addressText.setBackgroundResource(DrawableRes2.statusBackgroundOther)
                    binding.addressText.visibility = View.VISIBLE
                    binding.addressText.text = getString(StringRes2.statusLabelOther)
                    binding.addressText.setTextColor(ContextCompat.getColor(requireContext(), ColorIds.statusTextColorOther))
                }
            }
        }

        // Renders the loadResult shape, where times are timestamps and media arrive as plain
        // lists.
        viewModel.loadResult.observe(this) {
            binding.dateText.text = it.title
            if (it.startTime != null && it.endTime != null) {
                // Start and end are formatted from timestamps into "yyyy-MM-dd HH:mm-HH:mm". The
                // end shows only the time, so the range reads as a single day.
                val s = TimeUtil.timestampFormatString(it.startTime!!, "yyyy-MM-dd HH:mm")
                val s1 = TimeUtil.timestampFormatString(it.endTime!!, "HH:mm")
                binding.countText.text = "$s-$s1"
            }

            // This shape has codes 6 to 8, which take their labels from StringResExtra. An unknown
            // code gives an empty label instead of label 5.
            binding.discountText.text = when (it.courseType) {
                1 -> getString(StringRes2.courseTypeLabel1)
                2 -> getString(StringRes2.courseTypeLabel2)
                3 -> getString(StringRes2.courseTypeLabel3)
                4 -> getString(StringRes2.courseTypeLabel4)
                5 -> getString(StringRes2.courseTypeLabel5)
                6 -> getString(StringResExtra.courseTypeLabel6)
                7 -> getString(StringResExtra.courseTypeLabel7)
                8 -> getString(StringResExtra.courseTypeLabel8)
                else -> ""
            }
            binding.websiteText.text = it.teacherName
            // This shape has no coach teachers, so both the label and the value are hidden.
            binding.tvCourseCoachTeacherName.visibility=View.GONE
            binding.tvCourseCoachTeacherNameLabel.visibility=View.GONE
            binding.descriptionText.text = it.describe ?: getString(StringRes2.noDescription)
            var stringBuffer = StringBuffer()
            // The text starts with a full-width colon, and each class name is followed by a space.
            // Two classes "X" and "Y" give "：X Y ". A null list leaves only the colon.
            stringBuffer.append("：")
            it.classList?.let { its ->
                for (s in its) {
                    stringBuffer.append(s.className + " ")
                }
            }
            binding.tvCourseClassName.text = stringBuffer.toString()
            // The target text is hard-coded with a leading colon for types 1 to 3. Any other type
            // clears it.
            binding.tvCourseTarget.text = when (it.type) {
                1 -> "：班级课"
                2 -> "：公开课"
                3 -> "：内部会议"
                else -> ""
            }

            binding.secondList.layoutManager = GridLayoutManager(requireActivity(), 3)
            binding.thirdList.layoutManager = GridLayoutManager(requireActivity(), 3)
            val layoutManger2 = LinearLayoutManager(requireActivity())
            layoutManger2.orientation = LinearLayoutManager.VERTICAL
            binding.firstList.layoutManager = layoutManger2

            /**
             * 显示课程的图片
             */
            val workList: ArrayList<CourseImageBean> = ArrayList()
            // The picture list holds plain URL strings, which are used as thumbnails directly.
            it.pictureList?.let { its ->
                for (imageData in its) {
                    val bean = CourseImageBean()
                    bean.compressUrl = imageData
                    workList.add(bean)
                }
            }
            val mImageAdapter = CourseImageAdapter(workList)
            mImageAdapter.itemClickListener = { view, item ->
                val urls = arrayListOf<String>()
                for (workBean in workList) {
                    urls.add(workBean.compressUrl)
                }
                Router.getInstance()
                    .build("/home/imageDetail")
                    .withInt("form_path", EnumPath.VIDEOS.position)
                    .withStringArrayList("resource_url", urls)
                    .withInt("position", view)
                    .navigation()
            }
            binding.secondList.adapter = mImageAdapter

            /**
             * 显示课程的视频
             */
            val videoList: ArrayList<CourseImageBean> = ArrayList()
            // Video fields are copied one for one, because the source items already use the
            // adapter's field names.
            it.videoList?.let { its ->
                for (videoData in its) {
                    val bean = CourseImageBean()
                    bean.compressUrl = videoData.compressUrl
                    bean.name = videoData.name
                    bean.url = videoData.url
                    videoList.add(bean)
                }
            }
            val mVideoAdapter = CourseImageAdapter(videoList)
            mVideoAdapter.itemClickListener = { view, item ->
                Router.getInstance().build("/home/videoPlayer")
                    .withString("resource_url", item?.url)
                    .navigation()
            }
            binding.thirdList.adapter = mVideoAdapter

            /**
             * 显示课程课件
             */
            val mCourseAdapter = CourseListAdapter(it.courseWareList)
            // Same flow as the other courseware click, except the id comes from courseWareId. A
            // null item or id throws.
            mCourseAdapter.setOnItemClickListener { position, item ->
                viewModel.uploadFile(item?.courseWareId!! ) { result ->
                    Router.getInstance().build("/home/webDesc")
                        .withString("title", result.name!!.substringBeforeLast("."))
                        .withString("resource_url", result.describe)
                        .navigation()
                }
            }
            binding.firstList.adapter = mCourseAdapter
        }
    }
}
