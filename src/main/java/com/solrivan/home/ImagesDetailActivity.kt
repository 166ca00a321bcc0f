/*
 * Shows one or more images in a horizontal pager where the user can toggle HD per page, pick one
 * of three display filters, rotate in 90-degree steps, and collect, download, share to a chat
 * group or (in some modes) save by long press. onCreate reads the intent extras and picks one
 * branch to fill dataImageDetail: a single collected cover, a server request keyed by bean_id, a
 * passed list of URLs, a parcelable page list (image_type 4) that can grow at both ends, or a
 * single fallback cover. Results come back through ViewModel LiveData and LiveEventBus observers
 * registered in observeViewModels; these replace the pager adapter whenever the list changes. The
 * long-press listener lives on the adapter, so setupLongClickListener is called again after each
 * replacement. The coverUrl and hdUrl fields track the image that collect, download and share act
 * on. Leaving through back calls saveReadingProgress, and onDestroy submits browse records when
 * report_browse was set.
 */
package com.solrivan.home

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.notchtools.StatusBarTool
import com.tencent.mmkv.MMKV
import com.solrivan.common.bean.ImageLibraryList
import com.solrivan.common.bean.ReportBrowseRecordBean
import com.solrivan.common.widget.PopChoiceGradeDialog
import app.adapter3.ImageDetailAdapter as ImageDetailPagerAdapter
import com.solrivan.core.bean.HxGroupInfo
import com.solrivan.core.bean.ImageDetail
import com.solrivan.core.bean.ResourceDetail
import com.solrivan.core.widget.CoreGuidePopupWindow
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopDialog
import com.solrivan.core.widget.TextViewPlus
import com.solrivan.request.CallBack
import com.solrivan.utils.StringUtil
import com.solrivan.utils.ToastUtil
import app.base.BaseActivity
import app.databinding.GuideHomeSecondBinding
import app.databinding.ProfileBinding3 as ImageDetailBinding
import app.category.ContentViewModel
import app.category.ResourceViewModel
import app.viewmodel2.ClassResourceViewModel
import app.viewmodel2.NodeViewModel
import app.viewmodel2.RecordViewModel
import app.viewmodel2.ScheduleViewModel
import app.viewmodel2.ClassUrlViewModel as ShareRecordViewModel
import app.chat.share.ChatSender
import app.logging.Logs
import ext.click
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

@Route(path = "/home/imageDetail")
class ImagesDetailActivity : BaseActivity() {
    /**
     * Assigned by setContentView in onCreate; every other method reads views through it, so none
     * of them may run before onCreate.
     */
    private lateinit var binding: ImageDetailBinding
    /**
     * Shown before each network request and dismissed by the matching observer or callback; it is
     * lateinit, so it can only be touched after onCreate has created it.
     */
    lateinit var loadingDialog: LoadingDialog
    private var backIcon: AppCompatImageView? = null
    private var titleView: TextView? = null
    /**
     * Read from category_id, or overwritten from topClassifyId in the fallback cover branch; the
     * value 9 triggers statistics node posts, and the value is passed as the category to
     * shareCover and addClassUrl.
     */
    private var categoryId: Int? = null
    /**
     * Passed as the platform to requests; when it is 1, HD URLs are derived from the cover with
     * "-image_thumb" removed, e.g. ".../p-image_thumb.jpg" becomes ".../p.jpg".
     */
    private var weike: Int? = null
    private var beanId: String? = null
    /**
     * Selects how reviewListData is rendered (1, 2 or 3) and how browse records are built; 4 is
     * the paged mode where every entry starts as HD and long press is enabled.
     */
    private var imageType: Int? = null
    /**
     * Null until a collect state arrives; the collect button treats only true as collected, and
     * the saveState observer flips it after each save.
     */
    private var collected: Boolean? = null
    /**
     * URL of the image on screen, kept in step by the page callback; collect, share records and
     * browse reports read it, and download uses it only when hdUrl is empty.
     */
    private var coverUrl: String? = null
    private var hdUrl: String? = null
    private var resourceId: String? = null
    private var resourceUrls: ArrayList<String>? = null
    /**
     * The list handed to every new pager adapter; isHD is toggled in place on its entries, and in
     * mode 4 the bookViewModel observers prepend or append pages to it.
     */
    private var dataImageDetail: ArrayList<ImageDetail>? = null
    private var resourceDetail: ResourceDetail? = null
    /**
     * Set when the bookDetail extra is present; saveReadingProgress does nothing without it.
     */
    private var hasBookDetail = false
    private var gradeDialog: PopChoiceGradeDialog? = null
    /**
     * At most one of filterFirst, filterSecond and filterThird is true after any filter button;
     * together with rotation they are re-sent to the adapter whenever the display changes, and
     * filterFirst is the initial choice.
     */
    private var filterThird = false
    private var filterSecond = false
    /**
     * One of 0, 90, 180 or 270; reset to 0 when a filter is picked or HD is switched on.
     */
    private var rotation = 0
    private var formPath: Int? = null
    private var groupInfo: HxGroupInfo? = null
    private var classId: String? = null
    private var keyId: String? = null
    private var dataJson: String? = null
    /**
     * Read from report_browse (false when absent); gates both recordPosition and the records sent
     * from onDestroy.
     */
    private var reportBrowse = false
    /**
     * Each viewModels() delegate creates its model lazily on first access, scoped to this
     * activity, so the observers and the click handlers share the same instances.
     */
    private val imageViewModel: ResourceViewModel by viewModels()
    val listViewModel: ScheduleViewModel by viewModels()
    private val loadingselfModel: app.viewmodel2.ResourceViewModel by viewModels()
    private val reportModel: ShareRecordViewModel by viewModels()
    private val browseRecordViewModel: RecordViewModel by viewModels()
    private val statisticsViewModel: NodeViewModel by viewModels()
    private val recordModel: ClassResourceViewModel by viewModels()
    val bookViewModel: ContentViewModel by viewModels()
    /**
     * Page index: replaced by the position extra (getInt gives 0 when the key is missing, null
     * only when there are no extras) and updated on every page selection.
     */
    private var currentPosition: Int? = 0
    private var filterFirst = true
    /**
     * from_im extra; 1 enables long-press saving, and only 0 allows the share button to appear.
     */
    private var fromIm: Int? = 0
    private var reservedIndex: Int? = 0
    private var hasMore = true
    private var hasMoreData = true
    /**
     * Distinct page indexes visited while reportBrowse is true; filled by recordPosition.
     */
    private val selectedPositions: MutableList<Int> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarTool.setStatusBarColor(this, ContextCompat.getColor(this, R.color.black))
        StatusBarTool.setStatusBarDarkTheme(this, false)
        // Inflates the data-binding layout; binding must be set before any view lookup below.
        binding = DataBindingUtil.setContentView(this, R.layout.image_detail)
        // Keeps the screen on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Title and back icon are found inside the included title bar and tinted with the date
        // colour, which the HD indicator also uses as its "off" colour.
        titleView = binding.titleBar.findViewById<TextView>(R.id.title)
        titleView?.setTextColor(ContextCompat.getColor(this, R.color.date))
        backIcon = binding.titleBar.findViewById<AppCompatImageView>(R.id.left_icon)
        backIcon?.let {
            ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.date)))
        }
        // Runs whenever the pager settles on a page: updates the title as "n/total" (position 2 of
        // 5 shows "3/5"), resets the HD indicator to the date colour, points coverUrl and hdUrl at
        // the new page, and reapplies the current filters and rotation.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                titleView?.text = "${position + 1}/${binding.viewPager.adapter?.itemCount}"
                val drawable = ContextCompat.getDrawable(this@ImagesDetailActivity, R.drawable.ic_recycle)!!
                drawable.setBounds(0, 0, resources.getDimension(R.dimen.kw_50).toInt(), resources.getDimension(R.dimen.kw_50).toInt())

                drawable.setTint(ContextCompat.getColor(this@ImagesDetailActivity, R.color.date))
                binding.tvImageHd.setTextColor(ContextCompat.getColor(this@ImagesDetailActivity, R.color.date))

                binding.tvImageHd.setCompoundDrawables(drawable, null, null, null)

                // a newly selected page starts in normal quality
                dataImageDetail?.get(binding.viewPager.currentItem)?.isHD = false
                // Inside onPageSelected currentItem equals position, so these read the page that
                // was just selected.
                coverUrl = dataImageDetail?.get(binding.viewPager.currentItem)?.url
                hdUrl = dataImageDetail?.get(binding.viewPager.currentItem)?.hdUrl
                val adapter: ImageDetailPagerAdapter = (binding.viewPager.adapter as ImageDetailPagerAdapter)
                // The adapter takes its arguments in the order first, third, second, then
                // rotation; every call in this class keeps that order.
                adapter.setDisplayOptions(filterFirst, filterThird, filterSecond, rotation)
            }
        })
        // Returns false, so touches are not consumed and the pager still scrolls normally.
        binding.viewPager.setOnTouchListener { _, _ ->
            false
        }

        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; turning off
        // prefetch stops neighbouring pages from being bound early.
        val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
        recyclerView.layoutManager?.isItemPrefetchEnabled = false

        // Saves book progress before finishing, as onBackPressed does.
        backIcon?.setOnClickListener {
            saveReadingProgress()
            finish()
        }

        loadingDialog = LoadingDialog(this)
        val share = binding.flShare
        binding.ivShare.setImageResource(R.drawable.ic_arrow_drop_down_up_black_24dp)
        // getInt returns 0 for a missing key, so formPath is non-null whenever extras exist;
        // share_success relies on that as its second choice of category.
        formPath = intent.extras?.getInt("form_path")
        // Client type from the "sp_device" store, defaulting to 1; 2 enables the share button and
        // the HD toggle.
        val clientType = MMKV.mmkvWithID("sp_device").decodeInt("client_type", 1)
        fromIm = intent.extras?.getInt("from_im", 0)
        // Share shows only for client type 2 when opened outside IM; with no extras fromIm is
        // null, so the button stays invisible.
        if (clientType == 2 && fromIm == 0) {
            share.visibility = View.VISIBLE
        } else {
            share.visibility = View.INVISIBLE
        }

        // Starts the share chain: hotRankData opens a grade dialog, picking a grade requests class
        // info, and classInfoData logs into chat and calls shareToGroup.
        share.setOnClickListener {
            if (categoryId == 9) {
                statisticsViewModel.postNodeRequest(1, 58, relationId = 0)
            }
            loadingDialog.showPopupWindow()
            imageViewModel.requestHotRank()
        }

        // Only the presence of the key matters, not its value.
        if (intent.extras?.containsKey("bookDetail") == true) {
            hasBookDetail = true
        }
        categoryId = intent.extras?.getInt("category_id")
        if (categoryId == 9) {
            statisticsViewModel.postNodeRequest(1, 57, relationId = 0)
        }
        imageType = intent.extras?.getInt("image_type")
        currentPosition = intent.extras?.getInt("position")
        beanId = intent.extras?.getString("bean_id")
        classId = intent.extras?.getString("class_id")
        keyId = intent.extras?.getString("key_id")
        weike = intent.extras?.getInt("weike")
        reportBrowse = intent.extras?.getBoolean("report_browse") ?: false
        // Collected-image branch: a single page built from the cover, with resourceId taken from
        // bean_id; loadByUrl asks for the collect state, which arrives in urlData.
        if (intent.extras?.containsKey("is_collect") == true) {
            coverUrl = intent.extras?.getString("cover")
            hdUrl = if (weike == 1) coverUrl?.replace("-image_thumb", "") else coverUrl
            resourceId = beanId
            dataImageDetail = ArrayList()
            val detail = ImageDetail()
            detail.url = coverUrl
            detail.hdUrl = hdUrl
            detail.isHD = false
            dataImageDetail!!.add(detail)
            val adapter = ImageDetailPagerAdapter(dataImageDetail!!)
            binding.viewPager.adapter = adapter
            coverUrl?.let {
                if (it.contains("url=")) {
                    // Sends only the part after the first "url=", e.g. "x?url=y" sends "y".
                    loadingselfModel.loadByUrl(coverUrl!!.split("url=")[1])
                } else {
                    loadingselfModel.loadByUrl(it)
                }
            }
        } else if (!beanId.isNullOrEmpty()) {
            binding.llCollect.visibility = View.VISIBLE
            categoryId?.let { category ->
                weike?.let { platform ->
                    loadingDialog.showPopupWindow()
                    imageViewModel.requestReviews(beanId!!, category, platform)
                }
            }
        } else if (intent.extras?.containsKey("resource_url") == true) {
            binding.llCollect.visibility = View.VISIBLE
            resourceUrls = intent.extras?.getStringArrayList("resource_url")
            val hdUrlList = intent.extras?.getStringArrayList("hd_url")
            dataImageDetail = ArrayList()
            val title = intent.extras?.getString("title")
            if (!title.isNullOrEmpty()) {
                titleView?.text = title
            } else {
                // When currentPosition is non-null, the title set here or from the title extra is
                // replaced with "index+1/count".
                titleView?.text = "1/${resourceUrls?.size}"
            }
            // The position extra must be a valid index into resource_url, or get throws.
            coverUrl = if (currentPosition == 0) {
                resourceUrls?.get(0)
            } else {
                currentPosition?.let { resourceUrls?.get(it) }
            }
            coverUrl?.let {
                loadingselfModel.loadByUrl(it)
            }
            // hd_url, when present, must be at least as long as resource_url, since the loop below
            // reads hdUrlList[i] for every URL.
            hdUrl = if (!hdUrlList.isNullOrEmpty()) hdUrlList[0] else if (weike == 1) coverUrl?.replace("-image_thumb", "") else coverUrl
            if (!resourceUrls.isNullOrEmpty()) {
                for (i in 0 until resourceUrls!!.size) {
                    val detail = ImageDetail()
                    detail.url = resourceUrls?.get(i)
                    if (!hdUrlList.isNullOrEmpty()) {
                        detail.hdUrl = hdUrlList[i]
                    } else if (weike == 1) {
                        detail.hdUrl = detail.url?.replace("-image_thumb", "")
                    } else {
                        detail.hdUrl = detail.url
                    }
                    detail.isHD = false
                    dataImageDetail!!.add(detail)
                }
            }
            coverUrl?.let {
                if (it.contains("url=")) {
                    loadingselfModel.loadByUrl(coverUrl!!.split("url=")[1])
                } else {
                    loadingselfModel.loadByUrl(it)
                }
            }
            binding.viewPager.adapter = ImageDetailPagerAdapter(dataImageDetail!!)
            // Counts the starting page as viewed for browse reporting.
            recordPosition(currentPosition ?: 0)
            currentPosition?.let { index ->
                titleView?.text = "${index + 1}/${binding.viewPager.adapter?.itemCount}"
                // Jumps to the starting page without animation.
                binding.viewPager.setCurrentItem(index, false)
            }
        } else {
            // Paged mode: the HD indicator starts on and every entry uses its url as both normal
            // and HD source; an empty bean list returns from onCreate early, so observers, buttons
            // and the guide are never set up.
            if (imageType == 4) {
                dataJson = intent.extras?.getString("data")
                setFilterHd(true)
                binding.llCollect.visibility = View.VISIBLE
                val data = intent.extras?.getParcelableArrayList<ImageLibraryList.ImageInfo.Image>("bean")
                if (data.isNullOrEmpty()) return
                dataImageDetail = ArrayList()
                for (i in 0 until data.size) {
                    val detail = ImageDetail()
                    detail.url = data[i].url
                    detail.id = data[i].id
                    detail.hdUrl = data[i].url
                    detail.isHD = true
                    dataImageDetail!!.add(detail)
                }
                if (!dataImageDetail.isNullOrEmpty()) {
                    val adapter = ImageDetailPagerAdapter(dataImageDetail!!)
                    binding.viewPager.adapter = adapter
                    // currentPosition is non-null whenever extras exist and must be a valid index
                    // into the bean list.
                    if (currentPosition != null) {
                        coverUrl = dataImageDetail!![currentPosition!!].url
                        binding.viewPager.setCurrentItem(currentPosition!!, false)
                    } else {
                        coverUrl = dataImageDetail!![0].url
                    }
                    // When exactly two pages were passed in, more are requested using the id of
                    // the last one; the bookViewModel observers add the results.
                    if (dataImageDetail!!.size == 2) {
                        loadingDialog.showPopupWindow()
                        bookViewModel.requestPageList(keyId, classId, dataImageDetail!![dataImageDetail!!.size - 1].id, dataJson)
                    }
                }
            } else {
                // Fallback single-cover branch; category and platform are re-read from
                // topClassifyId and platformFlag, replacing the values read above.
                binding.llCollect.visibility = View.VISIBLE
                coverUrl = intent.extras?.getString("cover")
                categoryId = intent.extras?.getInt("topClassifyId")
                weike = intent.extras?.getInt("platformFlag")
                hdUrl = if (weike == 1) coverUrl?.replace("-image_thumb", "") else coverUrl
                dataImageDetail = ArrayList()
                val detail = ImageDetail()
                detail.url = coverUrl
                detail.hdUrl = hdUrl
                detail.isHD = false
                dataImageDetail!!.add(detail)
                coverUrl?.let {
                    if (it.contains("url=")) {
                        loadingselfModel.loadByUrl(coverUrl!!.split("url=")[1])
                    } else {
                        loadingselfModel.loadByUrl(it)
                    }
                }
                val adapter = ImageDetailPagerAdapter(dataImageDetail!!)
                binding.viewPager.adapter = adapter
            }
        }

        observeViewModels()
        // decodeInt returns 0 when the key is absent, so a missing value counts as not VIP.
        val userVip = MMKV.defaultMMKV().decodeInt("user_vip")

        // Downloads the HD image when hdUrl is non-empty, otherwise the cover; the callbacks do UI
        // work through runOnUiThread, and success only dismisses the dialog.
        binding.btnDownload.setOnClickListener {
            val streamUrl = if (!hdUrl.isNullOrEmpty()) hdUrl else coverUrl
            if (streamUrl != null) {
                loadingDialog.showPopupWindow()
                imageViewModel.downloadFile(streamUrl, object : CallBack<Any?> {
                    override fun error(data: Any?) {
                        runOnUiThread {
                            loadingDialog.dismiss()
                            ToastUtil.showText(this@ImagesDetailActivity, data.toString())
                        }
                    }

                    override fun success(data: Any?) {
                        runOnUiThread { loadingDialog.dismiss() }
                    }

                    override fun exception(e: Exception?) {
                        runOnUiThread {
                            loadingDialog.dismiss()
                            ToastUtil.showText(this@ImagesDetailActivity, getString(R.string.file_download_error))
                        }
                    }
                })
            }
        }

        // Shows or hides the filter and rotate row.
        binding.btnType.setOnClickListener {
            if (binding.typeLine.visibility == View.VISIBLE) {
                binding.typeLine.visibility = View.GONE
            } else {
                binding.typeLine.visibility = View.VISIBLE
            }
        }

        // Each filter button sets its own flag, clears the other two and resets rotation before
        // pushing the options to the adapter.
        binding.btnFilterFirst.setOnClickListener {
            filterFirst = true
            filterSecond = false
            filterThird = false
            rotation = 0
            val adapter = binding.viewPager.adapter as ImageDetailPagerAdapter
            adapter.setDisplayOptions(filterFirst, filterThird, filterSecond, rotation)
        }

        binding.btnFilterSecond.setOnClickListener {
            filterSecond = true
            filterThird = false
            filterFirst = false
            rotation = 0
            val adapter = binding.viewPager.adapter as ImageDetailPagerAdapter
            adapter.setDisplayOptions(filterFirst, filterThird, filterSecond, rotation)
        }

        binding.btnFilterThird.setOnClickListener {
            filterThird = true
            filterFirst = false
            filterSecond = false
            rotation = 0
            val adapter = binding.viewPager.adapter as ImageDetailPagerAdapter
            adapter.setDisplayOptions(filterFirst, filterThird, filterSecond, rotation)
        }

        // each click turns the image a further 90 degrees
        binding.btnRotate.setOnClickListener {
            // Advances one step per click: 0 to 90, 90 to 180, 180 to 270, 270 back to 0; any
            // other value is left as it is.
            when (rotation) {
                0 -> { rotation = 90 }
                90 -> { rotation = 180 }
                180 -> { rotation = 270 }
                270 -> { rotation = 0 }
                else -> {}
            }
            val adapter = binding.viewPager.adapter as ImageDetailPagerAdapter
            adapter.setDisplayOptions(filterFirst, filterThird, filterSecond, rotation)
        }

        // The HD toggle is hidden unless the user VIP value is 1 or the client type is 2.
        if (userVip != 1 && clientType != 2) {
            binding.tvImageHd.visibility = View.GONE
        } else {
            binding.tvImageHd.visibility = View.VISIBLE
            // Outside paged mode the indicator starts in the "off" colour, matching each entry's
            // isHD of false.
            if (imageType != 4) {
                setFilterHd(false)
            }
            // In paged mode the click does nothing, since every page is already HD; otherwise it
            // toggles the current entry's isHD and lets the adapter redraw.
            binding.tvImageHd.click {
                if (imageType != 4) {
                    // Requires dataImageDetail to be non-null at click time; it is set by every
                    // branch that reaches this point or by reviewListData.
                    if (!dataImageDetail!![binding.viewPager.currentItem].isHD) {
                        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_recycle)!!
                        drawable.setBounds(0, 0, resources.getDimension(R.dimen.kw_50).toInt(), resources.getDimension(R.dimen.kw_50).toInt())
                        drawable.setTint(ContextCompat.getColor(this, R.color.theme))
                        (it as TextViewPlus).setCompoundDrawables(drawable, null, null, null)
                        (it as TextView).setTextColor(ContextCompat.getColor(this, R.color.theme))
                        dataImageDetail?.get(binding.viewPager.currentItem)?.isHD = true
                        // Turning HD on resets rotation to 0; turning it off below keeps the
                        // current rotation.
                        rotation = 0
                        val adapter = binding.viewPager.adapter as ImageDetailPagerAdapter
                        adapter.setDisplayOptions(filterFirst, filterThird, filterSecond, rotation)
                    } else {
                        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_recycle)!!
                        drawable.setBounds(0, 0, resources.getDimension(R.dimen.kw_50).toInt(), resources.getDimension(R.dimen.kw_50).toInt())
                        drawable.setTint(ContextCompat.getColor(this, R.color.date))
                        (it as TextView).setTextColor(ContextCompat.getColor(this, R.color.date))
                        (it as TextViewPlus).setCompoundDrawables(drawable, null, null, null)
                        dataImageDetail?.get(binding.viewPager.currentItem)?.isHD = false
                        val adapter = binding.viewPager.adapter as ImageDetailPagerAdapter
                        adapter.setDisplayOptions(filterFirst, filterThird, filterSecond, rotation)
                    }
                }
            }
        }
        // Both collecting and uncollecting send the same saveResourceRelation call; un-collecting
        // asks for confirmation first, and the saveState observer decides the new state by
        // flipping collected.
        binding.llCollect.click {
            if (collected == true) {
                val cancelDialog = PopDialog(this, getString(R.string.cancel_this_collect))
                cancelDialog.setSecondaryListener { dialog ->
                    dialog.dismiss()
                    // With a resourceId the id is sent; otherwise an empty id goes with the cover
                    // URL.
                    if (!resourceId.isNullOrEmpty()) {
                        val id = resourceId
                        val url = coverUrl
                        val platform = weike
                        if (id != null && url != null && platform != null) {
                            loadingDialog.showPopupWindow()
                            loadingselfModel.saveResourceRelation("0", id, 4, url, platform)
                        }
                    } else {
                        if (coverUrl != null && coverUrl!!.contains("url=")) {
                            // Overwrites coverUrl itself, so later downloads and shares use the
                            // trimmed URL as well.
                            coverUrl = coverUrl!!.split("url=")[1]
                        }
                        val url = coverUrl
                        val platform = weike
                        if (url != null && platform != null) {
                            loadingDialog.showPopupWindow()
                            loadingselfModel.saveResourceRelation("0", "", 4, url, platform)
                        }
                    }
                }
                cancelDialog.showPopupWindow()
            } else {
                if (!resourceId.isNullOrEmpty()) {
                    val id = resourceId
                    val url = coverUrl
                    val platform = weike
                    if (id != null && url != null && platform != null) {
                        loadingDialog.showPopupWindow()
                        loadingselfModel.saveResourceRelation("0", id, 4, url, platform)
                    }
                } else {
                    if (coverUrl != null && coverUrl!!.contains("url=")) {
                        coverUrl = coverUrl!!.split("url=")[1]
                    }
                    val url = coverUrl
                    val platform = weike
                    if (url != null && platform != null) {
                        loadingDialog.showPopupWindow()
                        loadingselfModel.saveResourceRelation("0", "", 4, url, platform)
                    }
                }
            }
        }
        // The flag is stored before the guide is shown, so the guide appears once per device
        // store.
        if (!MMKV.mmkvWithID("sp_device").decodeBool("show_image_guide")) {
            MMKV.mmkvWithID("sp_device").encode("show_image_guide", true)
            showGuide()
        }
        // Called once here; the observers call it again each time they install a new adapter.
        setupLongClickListener()
    }

    /**
     * When reportBrowse is set and an adapter exists, one record is submitted per URL from the
     * adapter's getOriginalUrls(), with that URL used for both URL fields; nothing is sent if the
     * list is null or empty.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (reportBrowse) {
            if (binding.viewPager.adapter != null) {
                val list = ArrayList<ReportBrowseRecordBean>()
                if (imageType == 1 || imageType == 0 || imageType == 4) {
                    val url = coverUrl ?: ""
                    val hUrl = hdUrl ?: ""
                    list.add(ReportBrowseRecordBean(1, url, hUrl, ""))
                } else if (imageType == 2) {
                    for (position in selectedPositions) {
                        if (dataImageDetail != null && dataImageDetail!!.isNotEmpty()) {
                            val url = dataImageDetail!![position].url ?: ""
                            val hdUrl = dataImageDetail!![position].hdUrl ?: ""
                            list.add(ReportBrowseRecordBean(1, url, hdUrl, ""))
                        }
                    }
                }
                val adapter = binding.viewPager.adapter as ImageDetailPagerAdapter
                val selectedUrls = adapter.getOriginalUrls()
                if (selectedUrls != null && selectedUrls.isNotEmpty()) {
                    val list2 = ArrayList<ReportBrowseRecordBean>()
                    for (url in selectedUrls) {
                        list2.add(ReportBrowseRecordBean(1, url ?: "", url ?: "", ""))
                    }
                    browseRecordViewModel.submitRecordRequests(list2)
                }
            }
        }
    }

    /**
     * Adds the index only while reportBrowse is true and only once, e.g. visiting 0, 2, 0 leaves
     * [0, 2].
     */
    fun recordPosition(position: Int) {
        if (reportBrowse && !selectedPositions.contains(position)) {
            selectedPositions.add(position)
        }
    }

    /**
     * Only for screens opened with bookDetail and with both beanId and weike set; posts the
     * 1-based page on "bookIndex" and saves it through collectResource, e.g. page index 4 is
     * reported as 5.
     */
    fun saveReadingProgress() {
        if (!hasBookDetail) return
        val id = beanId ?: return
        val platform = weike ?: return
        LiveEventBus.get<Any>("bookIndex").post(binding.viewPager.currentItem + 1)
        imageViewModel.collectResource(id, platform, binding.viewPager.currentItem + 1)
    }

    /**
     * true paints the indicator icon and text in the theme colour, false in the date colour; the
     * drawable gets explicit kw_50 bounds because setCompoundDrawables draws with the bounds
     * already set.
     */
    fun setFilterHd(boolean: Boolean) {
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_recycle)!!
        drawable.setBounds(0, 0, resources.getDimension(R.dimen.kw_50).toInt(), resources.getDimension(R.dimen.kw_50).toInt())
        val color = if (boolean) R.color.theme else R.color.date
        drawable.setTint(ContextCompat.getColor(this, color))
        binding.tvImageHd.setCompoundDrawables(drawable, null, null, null)
        binding.tvImageHd.setTextColor(ContextCompat.getColor(this, color))
    }

    /**
     * Registers every observer with this activity as lifecycle owner; it must run only once, which
     * onCreate ensures unless paged mode returned early.
     */
    private fun observeViewModels() {
        // pages loaded before the current one are put in front of the list
        bookViewModel.historyLive.observe(this) {
            // Every observer dismisses the loading dialog first, since each one is the end of a
            // request started with it showing.
            loadingDialog.dismiss()
            if (it.isNotEmpty()) {
                val list: ArrayList<ImageDetail> = arrayListOf()
                // Walks the result backwards before prepending, so [a, b, c] is inserted as [c, b,
                // a].
                for (i in it.size - 1 downTo 0) {
                    val detail = ImageDetail()
                    detail.url = it[i].url
                    detail.hdUrl = it[i].url
                    detail.id = it[i].id
                    detail.isHD = true
                    list.add(detail)
                }
                // currentPosition must index the list; the page held here is found again after the
                // insert, e.g. from index 0 with three pages added the pager moves to index 3.
                val targetBean = dataImageDetail!![currentPosition!!]
                dataImageDetail!!.addAll(0, list)
                binding.viewPager.adapter = ImageDetailPagerAdapter(dataImageDetail!!)
                val index = dataImageDetail!!.indexOf(targetBean)
                binding.viewPager.setCurrentItem(index, false)
                hasMoreData = true
            } else {
                // An empty result while on the first page means nothing lies before it.
                if (binding.viewPager.currentItem == 0) {
                    hasMoreData = false
                    ToastUtil.showText(this, R.string.book_detail_already_first)
                }
            }
            setupLongClickListener()
        }
        // pages loaded after the current one are appended
        bookViewModel.reviewListData.observe(this) {
            loadingDialog.dismiss()
            if (it.isNotEmpty()) {
                for (i in 0 until it.size) {
                    val detail = ImageDetail()
                    detail.url = it[i].url
                    detail.hdUrl = it[i].url
                    detail.id = it[i].id
                    detail.isHD = true
                    dataImageDetail!!.add(detail)
                }
                binding.viewPager.adapter = ImageDetailPagerAdapter(dataImageDetail!!)
                // Lands on the original size minus 2, floored at 0; e.g. 10 pages plus 5 new gives
                // 15 - 5 - 2 = 8, and 2 pages plus 5 gives 0.
                val index = if (dataImageDetail!!.size - it.size - 2 <= 0) 0 else dataImageDetail!!.size - it.size - 2
                binding.viewPager.setCurrentItem(index, false)
                hasMoreData = true
            } else {
                // An empty result while on the last page shows the message and marks no more data.
                if (currentPosition == dataImageDetail!!.size - 1) {
                    hasMoreData = false
                    ToastUtil.showText(this, R.string.book_detail_already_first)
                }
            }
            setupLongClickListener()
        }
        // Collect state from loadByUrl: true shows the collected icon, false the plain one.
        loadingselfModel.urlData.observe(this) {
            loadingDialog.dismiss()
            if (it) {
                collected = true
                binding.ivCollect.setImageResource(R.drawable.ic_collected)
            } else {
                collected = false
                binding.ivCollect.setImageResource(R.drawable.ic_favorites)
            }
        }
        imageViewModel.reviewListData.observe(this) { detail ->
            resourceDetail = detail
            loadingDialog.dismiss()
            // Type 1: a single page from the first image of the first resource group, whose
            // collectFlag of 1 means collected.
            if (imageType == 1) {
                recordPosition(currentPosition ?: 0)
                resourceId = detail.resourcesListResponses?.get(0)?.resourcesImageClassifyResponses?.getOrNull(0)?.id.toString()
                titleView?.text = intent.extras!!.getString("title")
                coverUrl = detail.resourcesListResponses?.get(0)?.resourcesImageClassifyResponses?.getOrNull(0)?.url
                hdUrl = detail.resourcesListResponses?.get(0)?.resourcesImageClassifyResponses?.getOrNull(0)?.hdurl
                dataImageDetail = ArrayList()
                if (!detail.resourcesListResponses?.get(0)?.resourcesImageClassifyResponses.isNullOrEmpty()) {
                    val imageDetail = ImageDetail()
                    imageDetail.url = coverUrl
                    imageDetail.hdUrl = hdUrl
                    imageDetail.isHD = false
                    dataImageDetail!!.add(imageDetail)
                }
                binding.viewPager.adapter = ImageDetailPagerAdapter(dataImageDetail!!)
                if (detail.resourcesListResponses?.get(0)?.resourcesImageClassifyResponses?.getOrNull(0)?.collectFlag == 1) {
                    collected = true
                    binding.ivCollect.setImageResource(R.drawable.ic_collected)
                } else {
                    collected = false
                    binding.ivCollect.setImageResource(R.drawable.ic_favorites)
                }
                setupLongClickListener()
            } else if (imageType == 2) {
                val images = resourceDetail?.resourcesListResponses?.get(0)?.resourcesImageClassifyResponses
                recordPosition(currentPosition ?: 0)
                titleView?.text = "${currentPosition?.plus(1)}/${images?.size}"
                dataImageDetail = ArrayList()
                for (data in images!!) {
                    val imageDetail = ImageDetail()
                    data.url?.let { imageDetail.url = it }
                    data.hdurl?.let { imageDetail.hdUrl = it }
                    imageDetail.isHD = false
                    dataImageDetail!!.add(imageDetail)
                }
                if (dataImageDetail!!.size > 0) {
                    hdUrl = dataImageDetail!![0].hdUrl
                    coverUrl = dataImageDetail!![0].url
                }
                resourceId = images[0].id.toString()
                binding.viewPager.adapter = ImageDetailPagerAdapter(dataImageDetail!!)
                currentPosition?.let { binding.viewPager.setCurrentItem(it, false) }
                if (detail.resourcesListResponses?.get(0)?.resourcesImageClassifyResponses?.get(0)?.collectFlag == 1) {
                    collected = true
                    binding.ivCollect.setImageResource(R.drawable.ic_collected)
                } else {
                    collected = false
                    binding.ivCollect.setImageResource(R.drawable.ic_favorites)
                }
                setupLongClickListener()
            } else if (imageType == 3) {
                titleView?.text = intent.extras!!.getString("title")
                dataImageDetail = ArrayList()
                val imageDetail = ImageDetail()
                intent.extras!!.getString("cover")?.let {
                    imageDetail.url = it
                    coverUrl = it
                }
                dataImageDetail!!.add(imageDetail)
                binding.viewPager.adapter = ImageDetailPagerAdapter(dataImageDetail!!)
                if (detail.collectFlag == 1) {
                    collected = true
                    binding.ivCollect.setImageResource(R.drawable.ic_collected)
                } else {
                    collected = false
                    binding.ivCollect.setImageResource(R.drawable.ic_favorites)
                }
                setupLongClickListener()
            }
        }
        // Any emission flips collected and shows the matching toast; the payload is not read.
        loadingselfModel.saveState.observe(this) {
            loadingDialog.dismiss()
            if (collected == true) {
                collected = false
                ToastUtil.showText(this, R.string.cancel_collect_image_detail)
                binding.ivCollect.setImageResource(R.drawable.ic_favorites)
            } else {
                collected = true
                ToastUtil.showText(this, R.string.save_collect_image_detail)
                binding.ivCollect.setImageResource(R.drawable.ic_collected)
            }
        }

        // Shared request error channel: dismisses the dialog and shows the message unless it is
        // empty.
        LiveEventBus.get<Any>("error_request").observe(this) {
            loadingDialog.dismiss()
            if (it.toString().isNotEmpty()) {
                ToastUtil.showText(this, it.toString())
            }
        }

        LiveEventBus.get<Any>("exception_request").observe(this) {
            loadingDialog.dismiss()
        }

        // A non-empty grade list opens the picker; choosing a grade requests that grade's class
        // info, while an empty list shows a message instead.
        imageViewModel.hotRankData.observe(this) { gradeList ->
            loadingDialog.dismiss()
            if (!gradeList.isNullOrEmpty()) {
                gradeDialog = PopChoiceGradeDialog(this, gradeList)
                gradeDialog?.setGradeListener { grade, _ ->
                    loadingDialog.showPopupWindow()
                    grade.id?.let { imageViewModel.requestClassInfo(it) }
                }
                gradeDialog?.showPopupWindow()
            } else {
                ToastUtil.showText(this, R.string.book_detail_premium_first)
            }
        }
        // Keeps the group for share_success, falls back to the cover when there is no HD URL, and
        // logs into chat with imMemberId as both user and password when no earlier login exists; a
        // login error only dismisses the dialog.
        imageViewModel.classInfoData.observe(this) { hxGroupInfo ->
            loadingDialog.dismiss()
            groupInfo = hxGroupInfo
            if (StringUtil.isEmpty(hdUrl)) {
                hdUrl = coverUrl
            }
            if (!StringUtil.isEmpty(hdUrl)) {
                if (EMClient.getInstance().isLoggedInBefore) {
                    shareToGroup(hxGroupInfo)
                } else {
                    EMClient.getInstance().login(hxGroupInfo.imMemberId, hxGroupInfo.imMemberId, object : EMCallBack {
                        override fun onSuccess() {
                            shareToGroup(hxGroupInfo)
                        }

                        override fun onError(code: Int, error: String?) {
                            runOnUiThread { loadingDialog.dismiss() }
                        }

                        override fun onProgress(progress: Int, status: String?) {}
                    })
                }
            } else {
                ToastUtil.showText(this, R.string.network_error_retry)
                loadingDialog.dismiss()
            }
        }
        // After a share, records the cover as a class resource; when hdUrl is set, also adds the
        // class URL with the event payload, using categoryId when present and formPath otherwise.
        LiveEventBus.get<Any>("share_success").observe(this) {
            ToastUtil.showText(this, R.string.share_succeed)
            if (groupInfo != null) {
                recordModel.addClassResource(groupInfo!!.classId.toString(), resourceUrl = coverUrl, resourceType = 1, type = 2)
                if (hdUrl != null) {
                    if (categoryId != null) {
                        reportModel.addClassUrl(groupInfo!!.classId.toString(), categoryId, it.toString())
                    } else if (formPath != null) {
                        reportModel.addClassUrl(groupInfo!!.classId.toString(), formPath, it.toString())
                    }
                }
            }
        }
        // Share failures dismiss the dialog and show the message unless it is empty.
        LiveEventBus.get<Any>("share_error").observe(this) {
            loadingDialog.dismiss()
            if (it.toString().isNotEmpty()) {
                ToastUtil.showText(this, it.toString())
            }
        }
    }

    /**
     * Downloads hdUrl to a file, then sends it to the group through ChatSender with categoryId, or
     * 0 when it is null; nothing is sent unless weike and imGroupId are set, and success expects a
     * File.
     */
    private fun shareToGroup(groupInfo: HxGroupInfo) {
        val url = hdUrl
        if (url != null) {
            imageViewModel.downloadFile(url, object : CallBack<Any?> {
                override fun error(data: Any?) {
                    runOnUiThread { ToastUtil.showText(this@ImagesDetailActivity, data.toString()) }
                }

                override fun success(data: Any?) {
                    shareFile(data as File)
                }

                fun shareFile(file: File) {
                    weike?.let { platform ->
                        groupInfo.imGroupId?.let { imGroupId ->
                            if (categoryId == null) {
                                ChatSender.instance
                                    .shareCover(file, 0, imGroupId, url, platform)
                            } else {
                                categoryId?.let { category ->
                                    ChatSender.instance
                                        .shareCover(file, category, imGroupId, url, platform)
                                }
                            }
                        }
                    }
                }

                override fun exception(e: Exception?) {
                    runOnUiThread { ToastUtil.showText(this@ImagesDetailActivity, getString(R.string.file_download_error)) }
                }
            })
        }
    }

    /**
     * Only screens opened from IM or in paged mode get long-press saving; it must be called again
     * after each new adapter, because the listener belongs to the adapter.
     */
    fun setupLongClickListener() {
        if (fromIm != 1 && imageType != 4) return
        if (binding.viewPager.adapter != null) {
            val adapter: ImageDetailPagerAdapter = (binding.viewPager.adapter as ImageDetailPagerAdapter)
            adapter.setListener(object : ImageDetailPagerAdapter.ImageLongClickListener {
                override fun onUrlLongClick(url: String?) {
                    Logs.logError("onLongClick")
                    val view = PopDialog(this@ImagesDetailActivity, getString(R.string.save_image))
                    view.setSecondaryListener { dialog ->
                        dialog.dismiss()
                        // Names the file after the URL's last path segment in the app's DCIM
                        // folder, e.g. ".../a/b.png" becomes "<dcim>/b.png" while still being
                        // written as JPEG.
                        val fileName = "${getExternalFilesDir(Environment.DIRECTORY_DCIM)}/${url?.substringAfterLast("/")}"
                        val target = object : CustomTarget<Bitmap>() {
                            override fun onLoadCleared(placeholder: Drawable?) {}

                            // Glide delivers the decoded bitmap here; it is written at JPEG
                            // quality 100, and an IOException is only printed.
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                try {
                                    FileOutputStream(File(fileName)).use {
                                        resource.compress(Bitmap.CompressFormat.JPEG, 100, it)
                                    }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        Glide.with(this@ImagesDetailActivity)
                            .asBitmap()
                            .load(url)
                            .into(target)
                    }
                    view.showPopupWindow()
                }
            })
        }
    }

    /**
     * Tapping anywhere on the guide closes it.
     */
    fun showGuide() {
        val guideBinding = GuideHomeSecondBinding.inflate(layoutInflater)
        val guideWindow = CoreGuidePopupWindow(this, guideBinding.root)
        guideWindow.showPopupWindow()
        guideBinding.root.click { guideWindow.dismiss() }
    }

    /**
     * Request code 1011 dismisses the loading dialog when its result returns.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1011) {
            loadingDialog.dismiss()
            data?.getStringExtra("key_image_path")
        }
    }

    /**
     * Saves book progress before the default back handling closes the screen.
     */
    override fun onBackPressed() {
        saveReadingProgress()
        super.onBackPressed()
    }
}
