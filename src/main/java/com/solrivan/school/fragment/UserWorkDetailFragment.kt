/*
 * Shows one homework assignment and lets the student attach images and a remark and submit them.
 * initView reads bean_id, asks WorkViewModel for the assignment and wires the clicks, then
 * observeViewModel fills the card from reviewResult; for status 1 it also requests the earlier
 * submission, whose remark and comma-separated pictures arrive through submitResult. Picked images
 * sit in studentImages as local paths beside remote urls. submit first uploads any local paths,
 * the uploadedUrls observer swaps them for the returned urls and calls submit again, which then
 * sends submitWork, and saveSuccess closes the activity with RESULT_OK. Failures posted on the
 * error and exception event channels replace the card with an empty state.
 */
package com.solrivan.school.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.adapter.ImageGridAdapter
import app.adapter.ImageUploadAdapter
import app.base.BaseFragment
import app.homework.WorkViewModel
import app.ids.DrawableRes2
import app.ids.StringRes2
import app.ids.ViewIds
import app.picker.GlideImageEngine
import app.picker.PictureStyles
import app.ui.binding.NestedScrollBindingBase
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.school.bean.WorkList
import com.solrivan.utils.GridSpaceItemDecoration
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.StringExtensions.getImagePathFromUri
import com.solrivan.utils.TimeUtil
import com.solrivan.utils.ToastUtil

class UserWorkDetailFragment : BaseFragment() {
    private val binding by lazy { NestedScrollBindingBase.inflate(layoutInflater) }

    private var imageGrid: ImageGridAdapter? = null

    private var emptyView: View? = null

    /**
     * Set only by the reviewResult observer; submit reads its id and sends nothing while it is
     * null or has no id.
     */
    var workList: WorkList? = null
        private set

    private val viewModel: WorkViewModel by viewModels()

    private val loadingDialog by lazy  {
        LoadingDialog(requireContext())
    }

    /**
     * Collects every teacher image url from the assignment, while the grid may show only the first
     * three until viewMore is tapped.
     */
    private var urls = arrayListOf<String>()

    /**
     * Mixes remote urls, from an earlier submission or an upload, with local file paths from the
     * picker. filterLocalPaths tells them apart by whether they contain "http".
     */
    private var studentImages = arrayListOf<String>()
    private var localMedia = arrayListOf<LocalMedia>()

    /**
     * Built over studentImages; the fragment edits that list itself and then calls
     * notifyDataSetChanged to refresh the upload list.
     */
    private val adapter by lazy { ImageUploadAdapter(studentImages, getString(StringRes2.work_student_text)) }
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        onPermissionResult(permissions)
    }

    /**
     * Three columns share the screen width minus an 80 dp margin: if getScreenWidth gives 1080 and
     * dp2px gives 240, each cell is 280 wide and, below, 280 * 130 / 100 = 364 high.
     */
    private val itemWidth by lazy {
        (ScreenUtil.getScreenWidth(requireContext()) - ScreenUtil.dp2px(requireContext(), 80f)) / 3
    }
    private val itemHeight by lazy {
        itemWidth * 130 / 100
    }

    override fun createContentView(): View {
        return binding.root
    }
    override fun initView(rootView: View) {
        // Without a bean_id argument nothing is loaded and no empty state is shown. A present but
        // null or empty id goes straight to the empty state.
        if (arguments?.containsKey("bean_id") == true) {
            val beanId = arguments?.getString("bean_id")
            if (!beanId.isNullOrEmpty()) {
                loadingDialog.show()
                viewModel.loadReviewResult(beanId)
            } else {
                showEmptyState()
            }
        }

        // 配置 RecyclerView
        val span = GridSpaceItemDecoration(3, ScreenUtil.dp2px(requireContext(), 10f),
            ScreenUtil.dp2px(requireContext(), 10f))
        // The three-column spacing decoration goes on the teacher image grid, whose adapter is
        // only set once the assignment arrives.
        binding.rvWorkImages.addItemDecoration(span)
        binding.rvStudentImages.adapter = adapter
        adapter.addClickListener = (object : ImageUploadAdapter.AddClickListener {
            override fun onAddClick() {
                permissionLauncher.launch(permissions)

            }
        })

        adapter.imageClickListener = (object: ImageUploadAdapter.ImageClickListener{
            @SuppressLint("NotifyDataSetChanged")
            override fun onImageClick(position: Int, url: String) {
                // Walks localMedia from the end so that removals do not shift entries not yet
                // visited. Each picked item whose resolved path equals the tapped url is dropped
                // from both lists.
                if (localMedia.size > 0) {
                    for (i in (localMedia.size - 1) downTo 0) {
                        if (localMedia[i].availablePath.getImagePathFromUri(requireContext()) == url) {
                            localMedia.remove(localMedia[i])
                            studentImages.remove(url)
                        }
                    }
                }
                // A remote url has no matching picker entry, so it is removed from studentImages
                // here.
                if (studentImages.contains(url)) {
                    studentImages.remove(url)
                }
                adapter.notifyDataSetChanged()

            }

        })
        //提交作业
        binding.btnSubmit.setOnClickListener {
            submit()
        }

        // Hides itself and hands the full url list to the grid, which until now held only the
        // first three.
        binding.viewMore.setOnClickListener {
            it.visibility = View.GONE
            imageGrid?.updateData(urls)
        }
        observeViewModel()
    }


    private fun observeViewModel() {
        viewModel.reviewResult.observe(viewLifecycleOwner) { work ->
            loadingDialog.dismiss()
            workList = work
            // Status 1 triggers loading the student's existing submission, which arrives later
            // through submitResult.
            if (work.status == 1) {
                viewModel.loadSubmitStatus(work.id!!)
            }
            emptyView?.visibility = View.GONE
            binding.cardInfo.visibility = View.VISIBLE
            binding.tvTitle.text = work.title
            binding.tvCreateTime.text = getString(
                StringRes2.work_create_time, TimeUtil.FormatTime(
                    work.createTime,
                    "yyyy.MM.dd HH:mm"
                )
            )
            binding.tvDeadline.text = getString(StringRes2.work_deadline, work.deadline)
            // Commas in className become slashes, e.g. "A,B" shows as "A/B". When className is
            // null or empty, the names in classList are joined instead.
            val className = if (work.className?.contains(",") == true) {
                work.className?.replace(",", "/")
            } else {
                work.className
            }
            if (className.isNullOrEmpty()) {
                if (!work.classList.isNullOrEmpty()) {
                    binding.tvClassName.isVisible = work.classList?.isNotEmpty() == true
                    val sb = StringBuilder()
                    for (i in work.classList!!) {
                        sb.append(i.name)
                        sb.append("/")
                    }
                    if (sb.isNotEmpty()) {
                        // Each name is followed by "/", so names X and Y build "X/Y/", and cutting
                        // at the last slash leaves "X/Y".
                        val str = sb.toString().substringBeforeLast("/")
                        binding.tvClassName.text = str
                    }
                }

            } else {
                binding.tvClassName.visibility = View.VISIBLE
                binding.tvClassName.text = className
            }

            binding.tvRequirement.text = work.requirement
            // Broadcasts the assignment type on the "work_type" channel for any other observers.
            LiveEventBus.get("work_type").post(work.type)
            // Type 2 hides the submit area and shows the type tip. The button becomes INVISIBLE
            // rather than GONE, so it keeps its space.
            if (work.type == 2) {
                binding.btnSubmit.visibility = View.INVISIBLE
                binding.layoutSubmit.visibility = View.GONE
                binding.layoutTypeTip.visibility = View.VISIBLE
            } else {
                binding.layoutSubmit.visibility = View.VISIBLE
                binding.btnSubmit.visibility = View.VISIBLE
                binding.layoutTypeTip.visibility = View.GONE
            }
            if (!work.urls.isNullOrEmpty()) {
                urls.addAll(work.urls!!)
                // With more than three urls, the grid gets a copy of the first three plus the full
                // list as imageUrls. For five urls it shows three until viewMore is tapped.
                if (work.urls?.size!! > 3) {
                    binding.viewMore.visibility = View.VISIBLE
                    val dataList = ArrayList<String>()
                    dataList.addAll(urls.subList(0, 3))
                    imageGrid = if (work.urls != null) ImageGridAdapter(
                        dataList,
                        itemWidth,
                        itemHeight,
                        imageUrls = work.urls!!
                    ) else null
                } else {
                    binding.viewMore.visibility = View.INVISIBLE
                    imageGrid =
                        if (work.urls != null) ImageGridAdapter(urls, itemWidth, itemHeight) else null
                }
            } else {
                // Reached when urls is null or empty; a grid adapter is made only for a non-null
                // empty list, otherwise the grid gets null.
                imageGrid = if (work.urls != null) ImageGridAdapter(urls, itemWidth, itemHeight) else null
                binding.viewMore.visibility = View.GONE
            }

            binding.rvWorkImages.setAdapter(imageGrid)
        }

        LiveEventBus.get("error_request").observe(viewLifecycleOwner) { it ->
            loadingDialog.dismiss()
            showEmptyState()
            // Shows the posted message only when it is non-empty. The exception channel below
            // shows no message at all.
            if (it.toString().isNotEmpty()) {
                ToastUtil.showText(requireContext(), it.toString())
            }
        }

        LiveEventBus.get("exception_request").observe(viewLifecycleOwner) {
            loadingDialog.dismiss()
            showEmptyState()
        }

        viewModel.uploadedUrls.observe(viewLifecycleOwner){
            loadingDialog.dismiss()
            // The returned urls are appended first, so the cleanup below can drop the local paths
            // they replace.
            studentImages.addAll(it)
            // Drop local paths, keeping only uploaded remote urls
            for (i in (studentImages.size - 1) downTo 0) {
                if (!studentImages[i].contains("http")) {
                    studentImages.remove(studentImages[i])
                }
            }
            localMedia.clear()
            // localMedia is cleared so that the next picker session starts with no preselection.
            // With the local paths gone, this second submit call goes straight to submitWork.
            submit()
        }

        viewModel.submitResult.observe(viewLifecycleOwner){work->
            loadingDialog.dismiss()
            binding.etRemark.setText(work.remark)
            // Status 0 labels the button as a first submission, and any other status as a
            // resubmission.
            if (work.status == 0) {
                binding.btnSubmit.text = getString(StringRes2.work_submit_text)
            } else {
                binding.btnSubmit.text = getString(StringRes2.work_resubmit_text)
            }
            if (!work.picUrl.isNullOrEmpty()) {
                val picUrl = work.picUrl!!
                // picUrl is comma-separated, so "a,b" adds two entries after any already in
                // studentImages.
                val list = picUrl.split(",")
                studentImages.addAll(list)
                adapter.notifyDataSetChanged()
            }
        }

        viewModel.saveSuccess.observe(viewLifecycleOwner){
            loadingDialog.dismiss()
            // Reports success to the hosting activity before closing it.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }

    }

    private fun onPermissionResult(map: Map<String, Boolean>) {
        // The picker opens only when every permission that applies to this Android version is
        // granted; any denial does nothing.
        val required = map.filterKeys { key ->
            when (key) {
                // WRITE_EXTERNAL_STORAGE counts only below Android Q and READ_EXTERNAL_STORAGE
                // only below Tiramisu. On Android 13, for example, only the CAMERA result decides.
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                Manifest.permission.READ_EXTERNAL_STORAGE -> Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                else -> true
            }
        }
        if (!required.containsValue(false)) {
            pickImages()
        }
    }

    private fun pickImages() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(PictureStyles.createStyle(requireContext()))
            .setImageEngine(GlideImageEngine.getInstance())
            .setMaxSelectNum(9)
            .setSelectedData(localMedia)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        // A new selection replaces localMedia entirely, since
                        // setSelectedData(localMedia) already preselected the earlier picks; local
                        // paths from earlier picks are dropped and re-added from the result, and
                        // paths already in studentImages are skipped to avoid duplicates.
                        localMedia.clear()
                        studentImages.removeAll(filterLocalPaths(studentImages).toSet())
                        adapter.notifyDataSetChanged()
                        localMedia.addAll(result)
                        for (i in result.indices) {
                            val localMedia = result[i]
                            val path = localMedia.availablePath
                            // Items whose path resolves to null or an empty string are left out of
                            // studentImages but stay in localMedia.
                            val imagePath = path.getImagePathFromUri(requireContext())
                            if (imagePath != null && imagePath.isNotEmpty() && !studentImages.contains(
                                    imagePath.toString()
                                )
                            ) {
                                studentImages.add(imagePath.toString())
                            }
                        }
                        adapter.notifyDataSetChanged()

                    }

                }
                // Cancelling leaves both lists unchanged.
                override fun onCancel() {}
            })
    }

    fun filterLocalPaths(cacheImages: ArrayList<String>): ArrayList<String> {
        val localPaths = ArrayList<String>()
        for (path in cacheImages) {
            if (!path.contains("http")) {
                localPaths.add(path)
            }
        }
        return localPaths
    }

    private fun showEmptyState(){
        binding.layoutSubmit.visibility = View.GONE
        binding.cardInfo.visibility = View.GONE

        // The stub is inflated only once; later calls reuse the cached view and just reset its
        // image and text.
        if (emptyView == null) {
            val viewStub = binding.stubEmpty.getViewStub()
            emptyView = viewStub?.inflate()
        }
        emptyView?.findViewById<ImageView>(ViewIds.iv_empty)
            ?.setImageResource(DrawableRes2.ic_empty_data)
        emptyView?.findViewById<TextView>(ViewIds.tv_empty)?.text =
            getString(StringRes2.empty_data_text)

    }

    @SuppressLint("SetTextI18n")
    private fun submit() {
        val remark = binding.etRemark.text.toString()
        // Any local path means the images must be uploaded first, and the work is not submitted
        // yet. The uploadedUrls observer calls submit again once the urls are back.
        if (filterLocalPaths(studentImages).size > 0) {
            loadingDialog.show()
            viewModel.uploadImages(filterLocalPaths(studentImages))
        } else {
            // The dialog is shown only when an id exists, so without workList nothing visible
            // happens.
            workList?.id?.let {hwId->
                loadingDialog.show()
                viewModel.submitWork(hwId,studentImages, remark)
            }
        }

    }

}
