/*
 * Lists colleges for a chosen province. At start it shows a loading dialog and requests the
 * province list. Each province-list result builds and opens a chooser dialog, and picking a
 * province reloads the colleges. The view model's LiveData drives the screen: college results fill
 * `colleges`, the list that backs the adapter, while error and exception events from LiveEventBus
 * close any loading UI. A long press on the bottom image asks for storage permissions and then
 * saves a bundled picture.
 */
package com.solrivan.home

import android.Manifest
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.base.ThemedActivity
import app.category.SchoolViewModel
import app.databinding.MainPageBinding
import extension.clickWithTrigger as onSingleClick
import app.home.ColorRes
import app.home.DrawableRes2
import app.home.LayoutIds
import app.home.StringRes2
import app.home.ViewIds
import app.home.adapter.CollegeAdapter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.jeremyliao.liveeventbus.LiveEventBus
import com.notchtools.StatusBarTool
import com.solrivan.core.widget.ChoiceCenterDialog
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.home.bean.CollegeList
import com.solrivan.utils.ImageUtil
import com.solrivan.utils.ToastUtil
import java.io.File
import permission.PermissionUtils

class CollegeChoiceActivity : ThemedActivity() {
    private val binding by lazy {
        MainPageBinding.inflate(layoutInflater)
    }
    private var keyword: String? = null
    private var provinceId: String? = null
    /**
     * Assigned only when majorListData emits, and rebuilt on every emission, so onProvinceClick
     * relies on at least one province-list result having arrived.
     */
    private lateinit var choiceProvinceDialog: ChoiceCenterDialog
    private val viewModel by viewModels<SchoolViewModel>()
    private val loadingDialog by lazy { LoadingDialog(this) }
    private var collegeAdapter: CollegeAdapter? = null
    /**
     * The same list instance the adapter holds, so it must be changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private val colleges = arrayListOf<CollegeList>()
    /**
     * Null until the first reload, so the hide calls before then do nothing; each reload binds a
     * new skeleton screen.
     */
    private var loader: SkeletonScreen? = null
    private val pendingColleges = arrayListOf<CollegeList>()
    private val cachedColleges = arrayListOf<CollegeList>()
    private var emptyView: View? = null

    // 定义一个 ActivityResultLauncher 对象，用于请求权限
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        onPermissionResult(result)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())
        StatusBarTool.setStatusBarDarkTheme(this, true)
        binding.backIcon.setOnClickListener {
            onBackClick(it)
        }
        binding.commonTvRight.setTextColor(ContextCompat.getColor(this, ColorRes.rightText))
        binding.titleText.text = getString(StringRes2.collegeTitle)
        // The item callback passes the college id and the current provinceId, which is null if no
        // province has been picked yet.
        collegeAdapter = CollegeAdapter(colleges) {
            val intent = Intent(this, CollegeDetailActivity::class.java)
            intent.putExtra("bean_id", it.collegeId)
            intent.putExtra("key_id", provinceId)
            startActivity(intent)
        }
        binding.rvList.adapter = collegeAdapter
        binding.commonTvRight.setOnClickListener {
            onProvinceClick(it)
        }
        binding.layerInternational.onSingleClick {
            val intent = Intent(it.context, CollegeInternationalActivity::class.java)
            startActivity(intent)
        }
        // The dialog stays up until a province list, a college list or an error or exception event
        // dismisses it.
        loadingDialog.showPopupWindow()
        viewModel.loadMajorList()
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        binding.ivBottom.setOnLongClickListener {
            onPermissionLongClick(it)
            true
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        LiveEventBus.get("error_request").observe(this) {
            onRequestError(it)
        }
        LiveEventBus.get("exception_request").observe(this) {
            onRequestException(it)
        }
        viewModel.majorListData.observe(this) {
            loadingDialog.dismiss()
            // The selection callback stores the province id, shows its name in the right-hand
            // title text and starts a reload.
            choiceProvinceDialog = ChoiceCenterDialog(this, it) { bean ->
                provinceId = bean.provinceId
                binding.commonTvRight.text = bean.provinceName
                binding.commonTvRight.isVisible = true
                reload()
            }
            choiceProvinceDialog.showPopupWindow()
        }
        viewModel.collegeListData.observe(this) {
            loadingDialog.dismiss()
            binding.refreshLayout.finishRefresh()
            loader?.hide()
            // Results are appended, not swapped in; reload clears the list before each request, so
            // it holds one response. For example, a refresh with 3 items shown clears to 0, and a
            // reply of 5 leaves 5.
            colleges.addAll(it)
            // Checked after appending, so an empty reply after a reload shows the empty view
            // instead of the list.
            if (colleges.isEmpty()) {
                showEmptyView()
            } else {
                binding.rvList.visibility = View.VISIBLE
                emptyView?.visibility = View.GONE
            }
            collegeAdapter?.notifyDataSetChanged()
            binding.ivBottom.visibility = View.VISIBLE
        }
    }



    private fun onRequestError(it: Any?) {
        loadingDialog.dismiss()
        loader?.hide()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // Kotlin's Any?.toString() turns null into the text "null", so only an empty string
        // payload skips the toast.
        if (it.toString().isNotEmpty()) {
            ToastUtil.showText(applicationContext, it.toString())
        }
    }

    /**
     * Same cleanup as onRequestError, but shows no message.
     */
    fun onRequestException(it: Any?) {
        loadingDialog.dismiss()
        loader?.hide()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    fun onBackClick(view: View) {
        finish()
    }

    fun onProvinceClick(view: View) {
        choiceProvinceDialog.showPopupWindow()
    }

    fun onRefresh() {
        reload()
    }

    fun onPermissionLongClick(it: View): Boolean {
        // The result arrives in onPermissionResult through permissionLauncher.
        permissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        return true
    }

    private fun reload() {
        colleges.clear()
        collegeAdapter?.notifyDataSetChanged()
        // Binding with collegeAdapter lets the skeleton hand the list back to the real adapter
        // when loader.hide() runs.
        loader = Skeleton.bind(binding.rvList).load(LayoutIds.skeletonItem).adapter(collegeAdapter).show()
        viewModel.loadCollegeList(provinceId, keyword)
    }

    fun onPermissionResult(result: Map<String, Boolean>) {
        // The picture is saved only when no requested permission that still applies on this
        // release came back denied.
        if (PermissionUtils.isAllGranted(result)) {
            // 保存图片
            val photoPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator +
                    System.currentTimeMillis() + ".jpg"
            // The cast requires this resource to be a bitmap drawable; any other drawable type
            // throws ClassCastException. The file name comes from the current time in
            // milliseconds, inside the app's own pictures directory.
            val drawable = ContextCompat.getDrawable(this, DrawableRes2.savedPicture)
            val bitmap = (drawable as BitmapDrawable).bitmap
            ImageUtil.savePhotoToAlbum(this, bitmap, photoPath)
            ToastUtil.showText(this, StringRes2.saveSuccess)
        }
    }



    private fun showEmptyView() {
        binding.rvList.visibility = View.GONE
        // The inflated view is kept in emptyView, so the stub is inflated at most once; later
        // calls only toggle its visibility and refill its icon and text.
        if (emptyView == null) {
            emptyView = binding.emptyStub.viewStub?.inflate()
        }
        emptyView?.visibility = View.VISIBLE
        emptyView?.findViewById<ImageView>(ViewIds.emptyIcon)?.setImageResource(DrawableRes2.emptyImage)
        emptyView?.findViewById<TextView>(ViewIds.emptyText)?.text = getString(StringRes2.emptyHint)
    }
}
