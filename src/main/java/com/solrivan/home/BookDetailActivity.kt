/*
 * Shows a book-style resource as a cover, title, author line, page count and a three-column grid
 * of page images. The content comes from one of two sources: a server resource when from_cloud is
 * 0, or a cloud file when it is 1, either from a URL list in the intent or loaded by id. onCreate
 * reads the intent flags, then initData starts the loads, and observeViewModels binds the results.
 * Sharing goes from the right icon through a grade picker and a class lookup to an IM login, a
 * download, and then a send. The collect icon toggles a relation and flips local state, and select
 * mode posts picked URLs back on confirm.
 */
package com.solrivan.home

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.common.bean.CloudFileDetail
import com.solrivan.common.widget.PopChoiceGradeDialog
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.core.bean.HxGroupInfo
import com.solrivan.core.bean.ResourceDetail
import com.solrivan.core.widget.CoreGuidePopupWindow
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopDialog
import com.solrivan.home.bean.EnumHomeMenu
import com.solrivan.request.CallBack
import com.solrivan.utils.ContextExtensions
import com.solrivan.utils.GridSpaceItemDecoration
import com.solrivan.utils.StringUtil
import com.solrivan.utils.ToastUtil
import app.base.ThemedActivity
import app.category.FolderViewModel
import app.category.ResourceViewModel
import app.chat.share.ChatSender
import app.databinding.FragmentItemBinding
import app.databinding.GuideHomeBinding
import app.databinding.GuideHomeContentBinding
import app.databinding.GuideHomeItemBinding
import app.home.ColorRes
import res.DrawableRes
import res.StringRes
import app.home.adapter.FolderSelectAdapter
import app.home.adapter.SelectableCoverAdapter
import app.viewmodel2.ClassResourceViewModel
import app.viewmodel2.ClassUrlViewModel
import app.viewmodel2.ResourceViewModel as CollectViewModel
import app.viewmodel2.NodeViewModel
import com.bumptech.glide.load.engine.DiskCacheStrategy
import extension.clickWithTrigger as throttleClickFlow
import java.io.File

@Route(path = "/home/bookDetail")
class BookDetailActivity : ThemedActivity() {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later binding use sees the attached views.
     */
    private val binding by lazy { FragmentItemBinding.inflate(layoutInflater) }

    private val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * Despite its name, this model drives most flows: requestReviews feeds reviewListData,
     * requestHotRank feeds the grade list, requestClassInfo feeds classInfoData, and downloadFile
     * fetches images before they are sent to chat.
     */
    private val chatViewModel by viewModels<ResourceViewModel>()
    /**
     * Only its saveState result is observed; each emission flips the collected flag.
     */
    private val collectViewModel by viewModels<CollectViewModel>()
    /**
     * Loads the cloud file detail when from_cloud is 1 and a bean_id is present.
     */
    private val detailViewModel by viewModels<FolderViewModel>()
    /**
     * Receives postNodeRequest calls whose codes depend on category 9 versus the rest and on
     * whether the view is a first open or a share.
     */
    private val browseRecordViewModel by viewModels<NodeViewModel>()
    /**
     * Used only in onShareSuccess for cloud files, together with sharePostViewModel.
     */
    private val cloudFileViewModel by viewModels<ClassUrlViewModel>()
    private val sharePostViewModel by viewModels<ClassResourceViewModel>()

    /**
     * Set from intent extras in initData; Bundle.getInt returns 0 for a missing key, so these are
     * null only when the intent has no extras at all.
     */
    private var weikeId: Int? = null
    private var categoryId: Int? = null
    /**
     * Filled from the loaded detail, not from the intent; collect and share requests need it
     * non-null.
     */
    private var resourceId: String? = null
    private var topClassifyId: String? = null
    /**
     * Stays null until the detail arrives; onCollectClick treats null the same as false, and
     * saveState turns null into true.
     */
    private var collected: Boolean? = null
    private var cover: String? = null
    private var titleText: String? = null
    /**
     * 0 until the detail reports a page of 1 or more, or a bookIndex event arrives; onImageClick
     * turns it into a zero-based position.
     */
    private var pageNo: Int = 0
    private var resourceDetail: ResourceDetail? = null
    private var cloudFileDetail: CloudFileDetail? = null
    private var gradeDialog: PopChoiceGradeDialog? = null
    private var groupInfo: HxGroupInfo? = null
    private var gradeId: String? = null
    /**
     * Read without an explicit default. onShareSuccess and showPreviewGuide use this field, while
     * onCreate reads its own local copy with a default of 1.
     */
    private val clientType = MMKV.mmkvWithID("sp_device").decodeInt("client_type")
    private var fromIm: Int? = null
    private var fromCloud: Int? = null
    /**
     * Each of these intent values is read once and is null when absent; non-empty values take
     * priority over those from the loaded detail.
     */
    private val coverArg by lazy { intent.extras?.getString("cover") }
    private val authorArg by lazy { intent.extras?.getString("resource_author") }
    private val titleArg by lazy { intent.extras?.getString("title") }
    /**
     * Passed unchanged into both grid adapters; selectNum is presumably the selection limit.
     */
    private var selectMode: Boolean? = false
    private var selectNum: Int? = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // If the intent has no extras, selectMode becomes null, and the later == true check then
        // treats it as off.
        selectMode = intent.extras?.getBoolean("select", false)
        selectNum = intent.extras?.getInt("select_num", 3)

        // Seeded from the intent so that sharing can use them even if the detail leaves them
        // unchanged.
        cover = coverArg
        titleText = titleArg
        binding.refreshHeader.commonTvTitle.text = titleArg
        binding.countText.text = titleArg
        Glide.with(this)
            .asBitmap()
            .load(coverArg)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(
                binding.avatar
            )
        val rightIcon = binding.refreshHeader.commonIvRight
        rightIcon.setImageResource(DrawableRes.ic_share)
        ImageViewCompat.setImageTintList(rightIcon, ColorStateList.valueOf(ContextCompat.getColor(this, ColorRes.icon_tint)))

        // This local shadows the field and defaults to 1 when the key is missing, so only a stored
        // 2 shows the share icon.
        val clientType = MMKV.mmkvWithID("sp_device")
            .decodeInt("client_type", 1)

        // Both flags default to 0 when the key is missing, but they stay null if there are no
        // extras; initData and the observers branch on these values, so they must be set before
        // initData runs.
        fromIm = intent.extras?.getInt("from_im", 0)
        fromCloud = intent.extras?.getInt("from_cloud", 0)


        // The share icon shows only when the client type is 2 and the page was not opened from IM.
        // The collect icon is hidden for cloud files in either branch.
        if (clientType == 2 && fromIm == 0) {
            rightIcon.visibility = View.VISIBLE
            if (fromCloud == 1) {
                binding.icon.visibility = View.INVISIBLE
            }
        } else {
            rightIcon.visibility = View.INVISIBLE
            if (fromCloud == 1) {
                binding.icon.visibility = View.INVISIBLE
            }
        }
        // Select mode replaces sharing with a text confirm action; GONE here overrides the
        // visibility chosen above.
        if (selectMode == true) {
            binding.refreshHeader.commonTvRight.text = getString(StringRes.confirm)
            rightIcon.visibility = View.GONE
        }
        rightIcon.setOnClickListener(this::onRightIconClick)

        binding.refreshHeader.root.setBackgroundColor(ContextCompat.getColor(this, ColorRes.header_background))
        binding.refreshHeader.commonIvBack.setOnClickListener(this::onCloseClick)
        binding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                0,
                0
            )
        )
        binding.titleText.setOnClickListener(this::onImageClick)
        // The adapter type depends on the source, and the as? cast yields null if no grid has
        // loaded yet. In that case nothing is posted, but the page still finishes. Listeners of
        // select_url receive the adapter's selectedItems.
        binding.refreshHeader.commonTvRight.throttleClickFlow {
            if (fromCloud == 1){
                val adapter = binding.recyclerView.adapter as? FolderSelectAdapter
                if (adapter != null) {
                    val selectedUrls = adapter.selectedItems
                    LiveEventBus.get("select_url").post(selectedUrls)
                }
            }
            else{
                val adapter = binding.recyclerView.adapter as? SelectableCoverAdapter
                if (adapter != null) {
                    val selectedUrls = adapter.selectedItems
                    LiveEventBus.get("select_url").post(selectedUrls)
                }
            }
            finish()
        }
        // initData must run after fromCloud is read. The observers are registered afterwards, but
        // LiveData delivers its latest value on observe, so a fast result is not lost.
        initData()
        observeViewModels()

    }

    private fun observeViewModels() {
        // Handles the server resource detail: it fills the header, the page count and the collect
        // state, builds the grid, and shows the first-run guide.
        chatViewModel.reviewListData.observe(this) { reviewListData ->
            resourceDetail = reviewListData
            loadingDialog.dismiss()
            // Intent arguments take priority; the response's cover and title apply only when the
            // matching argument is null or empty.
            if (coverArg.isNullOrEmpty()) {
                cover = reviewListData.cover
                Glide.with(this)
                    .asBitmap()
                    .load(reviewListData.cover)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(
                        binding.avatar
                    )
            }
            if (titleArg.isNullOrEmpty()) {
                titleText = reviewListData.title
                binding.countText.text = reviewListData.title
                binding.refreshHeader.commonTvTitle.text = reviewListData.title
            }
            // Falls back to formatting the intent's author argument when the response has no
            // author name.
            if (!reviewListData.authorName.isNullOrEmpty()) {
                binding.subtitleText.text = reviewListData.authorName
            } else {
                binding.subtitleText.text = this.getString(StringRes.author_format,authorArg)
            }
            // A null page count or one below 1 displays page 1 and leaves the pageNo field
            // untouched. For example, 0 displays 1 while the field stays 0, and 12 displays 12 and
            // stores 12.
            val pageNo = reviewListData.pageNo
            if (pageNo == null) {
                binding.timeText.text = getString(StringRes.page_format, 1)
            } else {
                if (pageNo < 1) {
                    binding.timeText.text = getString(StringRes.page_format, 1)
                } else {
                    this@BookDetailActivity.pageNo = pageNo
                    binding.timeText.text = getString(StringRes.page_format, reviewListData.pageNo)
                }
            }
            topClassifyId = reviewListData.topClassifyId
            resourceId = reviewListData.id
            // Only a collectFlag of exactly 1 counts as collected; any other value, including
            // null, shows the uncollected icon.
            if (reviewListData.collectFlag != 1) {
                collected = false
                binding.icon.setImageResource(DrawableRes.ic_uncollected)
            } else {
                collected = true
                binding.icon.setImageResource(DrawableRes.ic_collected)
            }
            // The grid shows the image list of the first entry in resourcesListResponses.
            val resourceList =
                reviewListData.resourcesListResponses?.get(0)?.resourcesImageClassifyResponses!!


            val adapter = SelectableCoverAdapter(resourceList, EnumHomeMenu.BOOK.position,selectMode,selectNum)
            binding.recyclerView.adapter = adapter
            // A tap opens the image viewer at the tapped index, but only when both weikeId and
            // categoryId are non-null. The extras identify the resource so the viewer can load it,
            // and from_im is forwarded if set.
            adapter.setOnItemClickListener(object :SelectableCoverAdapter.OnItemClickListener{
                override fun onItemClick(position: Int) {
                    val weikeId = weikeId
                    val categoryId = categoryId
                    if (weikeId != null && categoryId != null) {
                        val intent = Intent(this@BookDetailActivity, ImagesDetailActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("image_type", 2)
                        bundle.putInt("weike", weikeId)
                        bundle.putInt("position", position)
                        bundle.putInt("category_id", categoryId)
                        bundle.putString("bookDetail", "bookDetail")
                        bundle.putString("bean_id", resourceDetail?.id)
                        bundle.putBoolean("report_browse", true)
                        fromIm?.let { bundle.putInt("from_im",it ) }
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
            })
            // The flag is written before the guide is shown, so the guide chain appears at most
            // once per device store, even if the first run is interrupted.
            if (!MMKV.mmkvWithID("sp_device").decodeBool("show_book_detail_guide")) {
                MMKV.mmkvWithID("sp_device").encode("show_book_detail_guide", true)
                showCoverGuide()
            }
        }

        // Handles a cloud file loaded by id. Its name always replaces the title, unlike the server
        // path.
        detailViewModel.fileDetailData.observe(this) { cloudFileDetail ->

            loadingDialog.dismiss()
            this@BookDetailActivity.cloudFileDetail = cloudFileDetail
            binding.refreshHeader.commonTvTitle.text = cloudFileDetail.name
            binding.countText.text = cloudFileDetail.name

            // When user_school_name is non-empty, the organisation name is shown; otherwise the
            // empty or null school value is passed to the format.
            val userSchoolNameInfo = MMKV.defaultMMKV().decodeString("user_school_name")

            if (!userSchoolNameInfo.isNullOrEmpty()) {
                binding.subtitleText.text = getString(
                    StringRes.author_format,
                    MMKV.defaultMMKV().decodeString("user_org_name")
                )
            } else {
                binding.subtitleText.text = getString(StringRes.author_format,userSchoolNameInfo)
            }
            // The first URL becomes the cover, and the full URL list feeds the grid; with no URLs,
            // the grid and cover stay as they were.
            if (!cloudFileDetail.url.isNullOrEmpty()) {
                Glide.with(this)
                    .asBitmap()
                    .load(cloudFileDetail.url!![0])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(
                        binding.avatar
                    )
                val adapter = FolderSelectAdapter(cloudFileDetail.url!!,selectMode,selectNum)
                binding.recyclerView.adapter = adapter
                adapter.setOnItemClickListener(object : FolderSelectAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        val intent = Intent(
                            this@BookDetailActivity,
                            ImagesDetailActivity::class.java
                        )

                        // The viewer gets the full URL list and a from_im of 1 rather than
                        // resource identifiers.
                        intent.putExtra("position", position)

                        intent.putExtra("resource_url", cloudFileDetail.url!!)
                        intent.putExtra("from_im",1)
                        intent.putExtra("report_browse", true)
                        startActivity(intent)
                    }
                })
            }
        }

        //书页下标
        LiveEventBus.get("bookIndex").observe(this, this::onBookIndexEvent)
        //请求失败
        LiveEventBus.get("error_request").observe(this, this::onErrorRequest)
        //请求异常
        LiveEventBus.get("exception_request").observe(this, this::onExceptionRequest)

        // The emitted value is not inspected; each emission inverts collected, then toasts and
        // swaps the icon. A true state goes to false, and a false or null state goes to true.
        collectViewModel.saveState.observe(this) {
            loadingDialog.dismiss()
            if (collected == true) {
                collected = false
                ToastUtil.showText(applicationContext, StringRes.cancel_collect_success)
                binding.icon.setImageResource(DrawableRes.ic_uncollected)
            } else {
                collected = true
                ToastUtil.showText(applicationContext, StringRes.collect_success)
                binding.icon.setImageResource(DrawableRes.ic_collected)
            }
        }
        // A grade list arrives after the share icon is tapped. A non-empty list opens the picker,
        // and an empty or null list shows a tip instead.
        chatViewModel.hotRankData.observe(this) {
            loadingDialog.dismiss()
            if (!it.isNullOrEmpty()) {
                gradeDialog = PopChoiceGradeDialog(this@BookDetailActivity, (it as MutableList<GradeInfoList>?)!!)
                gradeDialog?.setGradeListener(object : PopChoiceGradeDialog.GradeSelectListener {
                    override fun onGradeSelected(bean: GradeInfoList, dialog: PopChoiceGradeDialog) {
                        dialog.dismiss()
                        //请求班级详情
                        loadingDialog.showPopupWindow()
                        // The chosen id is kept in gradeId for onShareSuccess, and the class
                        // lookup continues the share flow in classInfoData.
                        val classGradeId = bean.id
                        if (classGradeId != null) {
                            gradeId = classGradeId
                            chatViewModel.requestClassInfo(classGradeId)
                        }
                    }
                })
                gradeDialog?.showPopupWindow()
            } else {
                ToastUtil.showText(applicationContext, StringRes.no_grade_tip)

            }
        }


        // The class's IM ids drive the send. groupInfo is kept because onShareSuccess reads its
        // classId for cloud shares.
        chatViewModel.classInfoData.observe(this) {
            groupInfo = it
            loadingDialog.dismiss()

            // A server resource can be shared only with a non-empty cover, since the cover image
            // is downloaded and sent.
            if (fromCloud != 1) {
                if (!StringUtil.isEmpty(cover)) {
                    val categoryId = categoryId
                    // Category 9 posts code 58 with 0 as its last argument. Other categories post
                    // code 25 with weikeId, and only when weikeId is non-null.
                    if (categoryId != 9) {
                        weikeId?.let {
                            browseRecordViewModel.postNodeRequest(3, 25, resourceId?.toInt(), it)
                        }
                    } else {
                        browseRecordViewModel.postNodeRequest(3, 58, resourceId?.toInt(), 0)
                    }
                    // If the IM client has no earlier login, it logs in with imMemberId as both
                    // the user and the password, and uploads only on success.
                    if (EMClient.getInstance().isLoggedInBefore) {
                        uploadCover(it)
                    } else {
                        EMClient.getInstance()
                            .login(it.imMemberId, it.imMemberId, object : EMCallBack {
                                override fun onSuccess() {
                                    uploadCover(it)
                                }

                                override fun onProgress(progress: Int, status: String?) {
                                }

                                // An error code of 200 also logs out before the failure is
                                // reported. The report is posted on the UI thread to
                                // error_request, which onErrorRequest turns into a toast.
                                override fun onError(code: Int, error: String?) {
                                    if (code == 200) {
                                        EMClient.getInstance().logout(true)
                                    }
                                    runOnUiThread {
                                        LiveEventBus.get("error_request").post(getString(StringRes.im_login_failed))
                                    }
                                }
                            })
                    }
                    // The return skips the empty-cover tip below once a share has started.
                    return@observe
                }
                ToastUtil.showText(applicationContext, StringRes.share_empty_tip)
                loadingDialog.dismiss()
                return@observe
            } else {

                // The cloud path shares every URL in the adapter's items list, not just the
                // selected ones.
                val adapter = binding.recyclerView.adapter as? FolderSelectAdapter
                val selectedCoverUrls = adapter?.items
                if (!selectedCoverUrls.isNullOrEmpty()) {

                    weikeId?.let {
                        browseRecordViewModel.postNodeRequest(3, 25, resourceId?.toInt(), it)
                    }
                    var sendContent:String? = null
                    // Five or more images add the displayed title as the message text; fewer leave
                    // it null. For example, 3 images send no text, and 6 images send the title.
                    if (selectedCoverUrls.size >= 5){
                        sendContent = binding.countText.text.toString()
                    }
                    if (EMClient.getInstance().isLoggedInBefore) {
                        // Only the first URL is downloaded; the resulting file and the full URL
                        // list go to the class's IM group. Nothing is sent when imGroupId is null.
                        chatViewModel.downloadFile(selectedCoverUrls[0] as String,
                            object : CallBack<Any> {
                                override fun success(obj: Any) {
                                    it.imGroupId?.let { it1 ->
                                        ChatSender.instance.sendImageMessage(
                                            file = obj as File,
                                            images = selectedCoverUrls as ArrayList<String>,
                                            it1,sendContent)
                                    }
                                }

                                // Download failures hop to the UI thread and reuse the shared
                                // error events, so the loading dialog is dismissed in one place.
                                override fun error(msg: Any) {
                                    runOnUiThread {
                                        LiveEventBus.get("error_request").post(msg)
                                    }
                                }

                                override fun exception(e: Exception?) {
                                    runOnUiThread {
                                        LiveEventBus.get("exception_request").post(e)
                                    }
                                }
                            })

                    } else {
                        // This branch repeats the download-and-send steps above, run after a
                        // successful IM login.
                        EMClient.getInstance()
                            .login(it.imMemberId, it.imMemberId, object : EMCallBack {
                                override fun onSuccess() {
                                    chatViewModel.downloadFile(
                                        selectedCoverUrls[0] as String,
                                        object : CallBack<Any> {
                                            override fun success(obj: Any) {
                                                it.imGroupId?.let { it1 ->
                                                    ChatSender.instance.sendImageMessage(
                                                        file = obj as File,
                                                        images = selectedCoverUrls as ArrayList<String>,
                                                        it1,sendContent)
                                                }

                                            }

                                            override fun error(msg: Any) {
                                                runOnUiThread {
                                                    LiveEventBus.get("error_request").post(msg)
                                                }
                                            }

                                            override fun exception(e: Exception?) {
                                                runOnUiThread {
                                                    LiveEventBus.get("exception_request").post(e)
                                                }
                                            }
                                        })
                                }

                                override fun onProgress(progress: Int, status: String?) {
                                }

                                override fun onError(code: Int, error: String?) {
                                    if (code == 200) {
                                        EMClient.getInstance().logout(true)
                                    }
                                    runOnUiThread {
                                        LiveEventBus.get("error_request").post(getString(StringRes.im_login_failed))
                                    }
                                }
                            })
                    }

                } else {
                    ToastUtil.showText(applicationContext, StringRes.share_empty_tip)
                }
            }
        }
        LiveEventBus.get("share_success").observe(this, this::onShareSuccess)
        LiveEventBus.get("share_error").observe(this, this::onShareError)

    }

    //更新当前页码
    private fun onBookIndexEvent(o: Any) {
        // The payload is parsed from its string form; for example, "7" displays page 7, and a
        // later title tap opens position 6.
        pageNo = o.toString().toInt()
        binding.timeText.text = getString(StringRes.page_format, pageNo)
    }

    /**
     * Dismisses loading for any failure, but toasts only when the message text is non-empty.
     */
    private fun onErrorRequest(error: Any) {
        loadingDialog.dismiss()
        if (error.toString().isNotEmpty()) {
            ToastUtil.showText(applicationContext, error.toString())
        }
    }

    /**
     * Exceptions only dismiss the loading dialog, with no message.
     */
    private fun onExceptionRequest(e: Any) {
        loadingDialog.dismiss()
    }

    private fun initData() {
        // These use getInt without a default, so a missing key gives 0 rather than null.
        categoryId = intent.extras?.getInt("category_id")
        weikeId = intent.extras?.getInt("weike")
        val resourceId = intent.extras?.getString("bean_id")
        // A null or 0 from_cloud means a server resource; from_cloud values other than 0 and 1
        // load nothing.
        if (fromCloud == null || fromCloud == 0) {
            if (resourceId != null) {
                val category = categoryId
                if (category != null) {
                    val weike = weikeId
                    if (weike != null) {
                        // The detail is requested only when bean_id, the category and weike are
                        // all present; the page-open record below is posted whenever bean_id
                        // exists.
                        loadingDialog.showPopupWindow()
                        chatViewModel.requestReviews(resourceId, category, weike)
                    }
                }
                // Category 9 posts code 57, and every other category posts code 17.
                if (categoryId != 9) {
                    browseRecordViewModel.postNodeRequest(3, 17, resourceId.toInt(), 0)
                } else {
                    browseRecordViewModel.postNodeRequest(3, 57, resourceId.toInt(), 0)
                }
            }
        } else {
            if (fromCloud == 1) {
                // Without a bean_id, the cloud page is built straight from the intent's
                // resource_url list, and this branch needs that extra to be present. With a
                // bean_id, the detail is loaded and handled by the fileDetailData observer.
                if (resourceId.isNullOrEmpty()) {
                    val cloudCoverArgs: ArrayList<String> = intent.extras?.getStringArrayList("resource_url")!!
                    val title = intent.extras?.getString("title")
                    binding.refreshHeader.commonTvTitle.text = title
                    binding.countText.text = title
                    val userSchoolNameInfo = MMKV.defaultMMKV().decodeString("user_school_name")
                    if (!userSchoolNameInfo.isNullOrEmpty()) {
                        binding.subtitleText.text = getString(
                            StringRes.author_format,
                            MMKV.defaultMMKV().decodeString("user_org_name")
                        )
                    } else {
                        binding.subtitleText.text = getString(StringRes.author_format,userSchoolNameInfo)
                    }
                    if (cloudCoverArgs.isNotEmpty()) {
                        Glide.with(this)
                            .asBitmap()
                            .load(cloudCoverArgs[0])
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.avatar)

                        // This adapter is built without the select arguments that the other two
                        // adapters receive.
                        val adapter = FolderSelectAdapter(cloudCoverArgs)
                        binding.recyclerView.adapter = adapter
                        adapter.setOnItemClickListener(object :
                            FolderSelectAdapter.OnItemClickListener {
                            override fun onItemClick(position: Int) {
                                val intent = Intent(
                                    this@BookDetailActivity,
                                    ImagesDetailActivity::class.java
                                )

                                intent.putExtra("position", position)
                                intent.putExtra("resource_url", cloudCoverArgs)
                                intent.putExtra("from_im",1)
                                intent.putExtra("report_browse", true)
                                startActivity(intent)
                            }
                        })
                    }
                } else {
                    loadingDialog.showPopupWindow()
                    detailViewModel.loadFileDetail(resourceId)
                }
            }
        }

        // The collect handler is bound for every source, but it sends nothing until topClassifyId,
        // resourceId and weikeId are all known.
        binding.icon.setOnClickListener {
            onCollectClick(it)
        }


    }
    /**
     * Runs when another component posts share_success, and only for a client type of 2. Server
     * resources record gradeId, resourceId, cover, weikeFlag, category and title with a trailing
     * 4. Cloud files post the class id and the event payload to addClassUrl, then record the
     * bean_id, the first URL and the name with a trailing 6.
     */
    private fun onShareSuccess(success: Any) {
        ToastUtil.showText(applicationContext, StringRes.share_success)
        if (clientType == 2){
            if (fromCloud != 1){
                sharePostViewModel.addClassResource(
                    gradeId,resourceId,null,resourceDetail?.cover,1, resourceDetail?.weikeFlag!!,categoryId,resourceDetail?.title,4
                )
            }else{
                cloudFileViewModel.addClassUrl(groupInfo?.classId.toString(),4, success.toString())
                sharePostViewModel.addClassResource(
                    gradeId,intent.extras?.getString("bean_id"),null,cloudFileDetail?.url?.get(0),1,0,0,cloudFileDetail?.name,6
                )
            }
        }
    }

    /**
     * Same handling as onErrorRequest, but for share_error events.
     */
    private fun onShareError(e: Any) {
        loadingDialog.dismiss()
        if (e.toString().isNotEmpty()) {
            ToastUtil.showText(applicationContext, e.toString())
        }
    }


    /**
     * 收藏或取消收藏
     */
    private fun onCollectClick(view: View) {
        // Uncollecting first asks for confirmation, while collecting sends at once. Both
        // directions send the same request, and saveState decides the new local state.
        if (collected == true) {
            val popDialog = PopDialog(this@BookDetailActivity, this.getString(StringRes.cancel_collect_confirm))
            popDialog.setSecondaryListener { dialog ->
                dialog.dismiss()
                val topClassifyId = topClassifyId
                if (topClassifyId != null) {
                    val resourceId = resourceId
                    if (resourceId != null) {
                        val weikeId = weikeId
                        if (weikeId != null) {
                            loadingDialog.showPopupWindow()
                            // A weikeId of 0 sends relation type 1, and 1 sends type 5; any other
                            // weikeId sends no request.
                            if (this.weikeId == 0) {
                                collectViewModel.saveResourceRelation(
                                    topClassifyId,
                                    resourceId,
                                    1,
                                    "",
                                    weikeId
                                )
                            } else if (this.weikeId == 1) {
                                collectViewModel.saveResourceRelation(
                                    topClassifyId,
                                    resourceId,
                                    5,
                                    "",
                                    weikeId
                                )
                            }

                        }
                    }
                }
            }
            popDialog.showPopupWindow()
        } else {
            val topClassifyId = topClassifyId
            if (topClassifyId != null) {
                val resourceId = resourceId
                if (resourceId != null) {
                    val weikeId = weikeId
                    if (weikeId != null) {
                        loadingDialog.showPopupWindow()
                        if (this.weikeId == 0) {
                            collectViewModel.saveResourceRelation(
                                topClassifyId,
                                resourceId,
                                1,
                                "",
                                weikeId
                            )
                        } else if (this.weikeId == 1) {
                            collectViewModel.saveResourceRelation(
                                topClassifyId,
                                resourceId,
                                5,
                                "",
                                weikeId
                            )
                        }

                    }
                }
            }
        }
    }

    /**
     * 标题分享
     */
    private fun onRightIconClick(view: View) {
        // Starts the share flow; the grade list result continues it in the hotRankData observer.
        loadingDialog.showPopupWindow()
        chatViewModel.requestHotRank()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Opens the image viewer from the title. The server path needs a loaded detail, and the cloud
     * path needs a loaded cloud detail. A null fromCloud takes the cloud branch.
     */
    private fun onImageClick(view: View) {
        if (fromCloud == 0){
            if (resourceDetail == null) return
            val intent = Intent(
                this@BookDetailActivity,
                ImagesDetailActivity::class.java
            )
            val bundle = Bundle()
            bundle.putInt("image_type", 2)
            // pageNo is one-based, so 12 opens position 11, and 0 opens position 0.
            if (pageNo>0) {
                bundle.putInt("position", pageNo-1)
            }else{
                bundle.putInt("position", pageNo)
            }
            bundle.putString("bookDetail", "bookDetail")
            weikeId?.let { bundle.putInt("weike", it) }
            bundle.putString("bean_id", resourceDetail?.id)
            categoryId?.let { bundle.putInt("category_id", it) }
            intent.putExtras(bundle)
            startActivity(intent)
        }else{
            if (cloudFileDetail == null) return
            val intent = Intent(
                this@BookDetailActivity,
                ImagesDetailActivity::class.java
            )
            intent.putExtra("resource_url", cloudFileDetail!!.url)
            intent.putExtra("position", 0)
            intent.putExtra("from_im",1)
            startActivity(intent)
        }
    }

    /**
     * Downloads the cover, then shares it to the IM group. The send happens only if categoryId,
     * imGroupId, resourceId, titleText and weikeId are all non-null; otherwise nothing is sent and
     * no message is shown.
     */
    private fun uploadCover(it: HxGroupInfo) {
        val coverUrl = cover
        if (coverUrl != null) {
            chatViewModel.downloadFile(coverUrl, object : CallBack<Any> {
                override fun success(obj: Any) {
                    categoryId?.let { category ->
                        it.imGroupId?.let { it1 ->
                            resourceId?.let { it2 ->
                                titleText?.let { it3 ->
                                    weikeId?.let { weikeId ->
                                        ChatSender.instance.shareResource(
                                            obj as File,
                                            it1,
                                            category,
                                            it2,
                                            2,
                                            cover!!,
                                            1,
                                            it3,
                                            weikeId
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                override fun error(msg: Any) {
                    runOnUiThread {
                        LiveEventBus.get("error_request").post(msg)
                    }
                }

                override fun exception(e: Exception?) {
                    runOnUiThread {
                        // An empty payload is posted, which onExceptionRequest only uses to
                        // dismiss loading.
                        LiveEventBus.get("exception_request").post("")
                    }
                }
            })
        }
    }

    //封面引导
    private fun showCoverGuide() {
        // This is the first guide in the chain; it is anchored 4dp up and to the left of the
        // cover's on-screen position, and a tap moves to the preview guide.
        val location = IntArray(2)
        binding.avatar.getLocationOnScreen(location)
        val guideContentBinding = GuideHomeBinding.inflate(layoutInflater)
        guideContentBinding.guideView.setAnchorLocation(
            intArrayOf(
                location[0] - ContextExtensions.dp2px(this, 4f),
                location[1] - ContextExtensions.dp2px(this, 4f)
            )
        )
        val popupWindow = CoreGuidePopupWindow(this, guideContentBinding.root)
        popupWindow.showPopupWindow()
        guideContentBinding.root.throttleClickFlow {
            popupWindow.dismiss()
            showPreviewGuide()
        }
    }


    /**
     * The second guide is anchored on the title, offset 4dp left and 10dp up.
     */
    private fun showPreviewGuide() {
        val location = IntArray(2)
        binding.titleText.getLocationOnScreen(location)
        val guideBinding = GuideHomeItemBinding.inflate(layoutInflater)
        guideBinding.guideHomeView.setAnchorLocation(
            intArrayOf(
                location[0] - ContextExtensions.dp2px(this, 4f),
                location[1] - ContextExtensions.dp2px(this, 10f)
            )
        )
        val popupWindow = CoreGuidePopupWindow(this, guideBinding.root)
        popupWindow.showPopupWindow()
        guideBinding.root.throttleClickFlow {
            // Uses the clientType field, so the share-icon guide follows only for a stored client
            // type of 2.
            if (clientType == 2) {
                showRightIconGuide()
            }
            popupWindow.dismiss()
        }
    }


    /**
     * The last guide is anchored exactly on the share icon, with no offset; a tap closes it.
     */
    private fun showRightIconGuide() {
        val location = IntArray(2)
        val rightIcon = binding.refreshHeader.commonIvRight
        rightIcon.getLocationOnScreen(location)
        val guideContentBinding = GuideHomeContentBinding.inflate(layoutInflater)
        guideContentBinding.guideHomeView.setAnchorLocation(location)
        val popupWindow = CoreGuidePopupWindow(this, guideContentBinding.root)
        popupWindow.showPopupWindow()
        guideContentBinding.root.throttleClickFlow {
            popupWindow.dismiss()
        }
    }
}
