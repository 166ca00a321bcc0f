/*
 * Shows an HTML description in a WebView and drives a title-bar button that either toggles a
 * collect flag or, in resource mode, opens share, edit and delete actions. onCreate reads the
 * intent extras and binds the title views, then initData configures the WebView and picks one of
 * three content sources: a page loaded by bean id plus key type, a resource detail loaded by bean
 * id, or resource mode with HTML from the intent or fetched by key id. observeData then attaches
 * the LiveData and event-bus observers that render results, flip the collect icon and run the
 * grade-choice, chat-login and share chain. Image taps work in two steps: WebViewClientImpl
 * records image request URLs, then injects JavaScript that sends taps to ImageBridge, which opens
 * an image viewer at the tapped index.
 */
package com.solrivan.home

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.observe
import app.base.ColorRes
import app.base.DimenRes
import app.base.ResDrawable
import base.StringRes
import app.base.ThemedActivity
import app.binding.ActivityWebDescBaseBinding as WebDescBinding
import app.category.ContentViewModel
import app.category.FolderViewModel
import app.category.ResourceViewModel
import app.chat.share.ChatSender
import com.alibaba.android.arouter.launcher.ARouter as Router
import strings.HomeStrings
import app.viewmodel2.ClassResourceViewModel
import app.viewmodel2.ResourceViewModel as CollectViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.common.widget.PopChoiceGradeDialog
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.core.bean.HxGroupInfo
import com.solrivan.core.bean.ResourceDetail
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopDialog
import com.solrivan.core.widget.PopTopRightDialog
import com.solrivan.home.bean.EnumHomeMenu
import com.solrivan.utils.StringUtil
import com.solrivan.utils.ToastUtil
import razerdp.basepopup.BasePopupWindow

/**
 * Registered with the router under this path, so other screens open it by route and pass their
 * data as intent extras.
 */
@Route(path = "/home/webDesc")
class WebDescActivity() : ThemedActivity() {

    /**
     * Supplies reviewListData for the detail page, hotRankData with grade choices, and
     * classInfoData with the group used for sharing.
     */
    private val detailViewModel by viewModels<ResourceViewModel>()


    /**
     * 收藏请求
     */
    private val collectViewModel by viewModels<CollectViewModel>()

    /**
     * 获取年级
     */
    private val gradeViewModel by viewModels<FolderViewModel>()

    /**
     * 标题
     */
    private lateinit var topTitle: TextView

    /**
     * 标题栏右边按钮
     */
    private lateinit var rightImage: ImageView

    private var beanId: String? = null
    private var keyType: String? = null
    /**
     * Created in initData only on the bean id plus key type path, so observeData attaches its
     * pageLive observer only when initData has set it first.
     */
    private var resourceViewModel: ContentViewModel? = null

    /**
     * Stays null until a detail arrives or a save completes; onRightImageClick ignores taps while
     * it is null, so the button cannot toggle before the server state is known.
     */
    private var collected: Boolean? = null
    private var topClassifyId: String? = null
    private var detailId: String? = null
    private var weike: Int? = null
    private var categoryId: Int? = null
    /**
     * Set to true only on the branch of initData that has no bean id; it switches the right button
     * from collecting to the share, edit and delete menu.
     */
    private var isResourceMode = false
    private var cover: String? = null
    private var keyId: String? = null
    /**
     * Request code for the edit screen; onActivityResult reloads the content only when the result
     * carries this code and RESULT_OK.
     */
    private var requestCode = 1000

    /**
     * Filled by shouldInterceptRequest as the page loads and read by ImageBridge.openImage, which
     * passes the whole list to the image viewer.
     */
    private var imageUrls = ArrayList<String>()

    private var hxGroupInfo: HxGroupInfo? = null
    private var gradeDialog: PopChoiceGradeDialog? = null

    private var createId: String? = null

    private var userId: String? = null


    /**
     * 添加班级资源
     */
    private val shareViewModel by viewModels<ClassResourceViewModel>()

    /**
     * Cleared and refilled by the folderListData observer and used as the list for the grade popup
     * in showGradePopup.
     */
    private var gradeItems = ArrayList<GradeInfoList>()

    private val binding by lazy {
        WebDescBinding.inflate(layoutInflater)
    }

    private val loadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * Attaches every observer after initData has started its requests; a LiveData observer still
     * gets the latest value set before it was attached. Each handler dismisses the shared loading
     * dialog that the request paths opened.
     */
    private fun observeData() {

        // Content that is null or blank leaves the WebView unchanged, and only the loading dialog
        // is closed.
        resourceViewModel?.pageLive?.observe(this) { contentBean ->
            loadingDialog.dismiss()
            if (!contentBean.content.isNullOrBlank()) {
                binding.webView.loadDataWithBaseURL(
                    "", StringUtil.getHtmlData(contentBean.content!!), "text/html", "utf-8", null
                )
                //给JS中的图片点击方法设置接口。第二个参数是接口ImageBridge的实例。
                binding.webView.addJavascriptInterface(ImageBridge(), "webtest")
            }
        }

        // Only categories 6 and 2 render content. Category 6 shows the title in the page header
        // and hides the description view, while category 2 puts the title in the toolbar.
        detailViewModel.reviewListData.observe<ResourceDetail>(this) { detail ->
            if (categoryId == 6) {
                binding.tvWebTitle.visibility = if (detail.title.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                binding.tvWebTitle.text = detail.title
                binding.tvWebDesc.visibility = View.GONE
                if (!detail.content.isNullOrBlank()) {
                    binding.webView.loadDataWithBaseURL(
                        "", StringUtil.getHtmlData(detail.content!!), "text/html", "utf-8", null
                    )
                    //给JS中的图片点击方法设置接口。第二个参数是接口ImageBridge的实例。
                    binding.webView.addJavascriptInterface(ImageBridge(), "webtest")
                }
            } else if (categoryId == 2) {
                binding.include.commonTitle.text = detail.title
                // Unlike category 6, this branch loads the page even when content is missing,
                // using empty content. Categories other than 2 and 6 load no content but still
                // update the collect state.
                binding.webView.loadDataWithBaseURL(
                    "", StringUtil.getHtmlData(detail.content.orEmpty()), "text/html", "utf-8", null
                )
                //给JS中的图片点击方法设置接口。第二个参数是接口ImageBridge的实例。
                binding.webView.addJavascriptInterface(ImageBridge(), "webtest")
            }
            // These ids are saved whatever the category; detailId is what onRightImageClick sends
            // when saving the collect relation.
            topClassifyId = detail.topClassifyId
            detailId = detail.id
            // Any collectFlag other than 1, including null, counts as not collected, so a tap will
            // save rather than cancel.
            if (detail.collectFlag != 1) {
                rightImage.setImageResource(ResDrawable.iconUncollected)
                ImageViewCompat.setImageTintList(
                    rightImage, ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this, ColorRes.colorUnselected
                        )
                    )
                )
                collected = false
            } else {
                collected = true
                rightImage.setImageResource(ResDrawable.iconCollected)
                ImageViewCompat.setImageTintList(
                    rightImage, ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this, ColorRes.colorSelected
                        )
                    )
                )
            }
        }

        // Failed requests from any screen reach this activity through the shared event bus keys;
        // both handlers close the loading dialog.
        LiveEventBus.get("error_request").observe(this) {
            onErrorRequest(it)
        }
        LiveEventBus.get("exception_request").observe(this) {
            onExceptionRequest(it)
        }

        // The new state is the inverse of the old local flag, not a value read from the response.
        // For example, collected true becomes false with the cancel toast and the grey icon.
        collectViewModel.saveState.observe(this) {
            loadingDialog.dismiss()
            if (collected == true) {
                collected = false
                ToastUtil.showText(this, StringRes.toast_collect_cancel)
                rightImage.setImageResource(ResDrawable.iconUncollected)
                ImageViewCompat.setImageTintList(
                    rightImage, ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this, ColorRes.colorUnselected
                        )
                    )
                )
            } else {
                collected = true
                ToastUtil.showText(this, StringRes.toastCollectSuccess)
                rightImage.setImageResource(ResDrawable.iconCollected)
                ImageViewCompat.setImageTintList(
                    rightImage, ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this, ColorRes.colorSelected
                        )
                    )
                )
            }
        }


        // A non-empty list opens a grade chooser; choosing a grade with an id shows the loading
        // dialog and asks for that class's group info.
        detailViewModel.hotRankData.observe(this) { gradeList ->
            loadingDialog.dismiss()
            if (!gradeList.isNullOrEmpty()) {
                gradeDialog = PopChoiceGradeDialog(this, gradeList)
                gradeDialog?.setGradeListener { bean: GradeInfoList, pop: PopChoiceGradeDialog ->
                    pop.dismiss()
                    loadingDialog.showPopupWindow()
                    bean.id?.let {
                        detailViewModel.requestClassInfo(it)
                    }
                }
                gradeDialog?.showPopupWindow()
            } else {
                ToastUtil.showText(this, HomeStrings.toast_no_grade)
            }
        }

        // The group is shared directly when the chat client already has a session; otherwise it
        // logs in first and shares only in onSuccess.
        detailViewModel.classInfoData.observe(this) { group ->
            loadingDialog.dismiss()
            hxGroupInfo = group
            val geMobLogin = EMClient.getInstance().isLoggedInBefore
            if (geMobLogin) {
                sendShareToGroup(group)
            } else {
                // The login callbacks can run off the main thread, which is why the error toast
                // below is posted with runOnUiThread.
                EMClient.getInstance().login(group.imMemberId, group.imMemberId, object : EMCallBack {
                    override fun onSuccess() {
                        sendShareToGroup(group)
                    }

                    // Error code 200 logs the client out before the failure toast; every error
                    // code shows the same toast.
                    override fun onError(i: Int, s: String) {
                        if (i == 200) {
                            EMClient.getInstance().logout(true)
                        }
                        runOnUiThread {
                            ToastUtil.showText(
                                this@WebDescActivity, getString(HomeStrings.toastLoginFailed)
                            )
                        }
                    }

                    override fun onProgress(i: Int, s: String) {
                    }
                })
            }
        }

        // Replaces gradeItems entirely, then shows the popup when the new list has items.
        gradeViewModel.folderListData.observe(this) { folderInfoList ->
            loadingDialog.dismiss()
            gradeItems.clear()
            gradeItems.addAll(folderInfoList)
            if (gradeItems.isNotEmpty()) showGradePopup() else ToastUtil.showText(this, HomeStrings.toast_no_grade)
        }

        // A completed delete returns RESULT_OK to the caller and closes the screen.
        gradeViewModel.detailData.observe(this) {
            loadingDialog.dismiss()
            setResult(RESULT_OK)
            finish()
        }

        LiveEventBus.get("share_success").observe(this) {
            ToastUtil.showText(this, HomeStrings.toastShareSuccess)
        }
        LiveEventBus.get("share_error").observe(this) {
            onShareError(it)
        }
    }

    /**
     * The bus payload is turned into text with toString and shown only when that text is not
     * empty.
     */
    private fun onErrorRequest(o: Any) {
        loadingDialog.dismiss()
        if (o.toString().isNotEmpty()) {
            ToastUtil.showText(this, o.toString())
        }
    }

    private fun onExceptionRequest(o: Any) {
        loadingDialog.dismiss()
    }

    /**
     * Same handling as onErrorRequest, but for the share failure bus key.
     */
    private fun onShareError(o: Any) {
        loadingDialog.dismiss()
        if (o.toString().isNotEmpty()) {
            ToastUtil.showText(this, o.toString())
        }
    }

    /**
     * 标题栏回退按钮点击事件
     *
     * @param view
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 右边按钮点击
     *
     * @param integer
     * @param view
     */
    private fun onRightImageClick(integer: Int?, view: View) {
        // In resource mode the same check as in initData decides the action, so the icon that was
        // set matches the tap: the menu icon opens the action menu, and other cases go to the
        // grade chooser.
        if (isResourceMode) {

            if (clientType == 2 && userId == createId) { // 如果是当前用户创建，可以编辑
                topRightDialog.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE)
                topRightDialog.setActionListener(object : PopTopRightDialog.OnRightActionListener {
                    override fun onShare() {
                        topRightDialog.dismiss()
                        loadingDialog.showPopupWindow()
                        gradeViewModel.loadBanner()
                    }

                    override fun onEdit() {
                        Router.getInstance().build("/teacher/wareCreate").withString("bean_id", keyId)
                            .navigation(this@WebDescActivity, requestCode)
                        topRightDialog.dismiss()
                    }

                    override fun onDelete() {
                        topRightDialog.dismiss()
                        if (keyId != null) {
                            val dialog = PopDialog(
                                this@WebDescActivity, getString(StringRes.confirm_delete_message)
                            )
                            dialog.setSecondaryListener {
                                it.dismiss()
                                loadingDialog.showPopupWindow()
                                // keyId must parse as an Int or parseInt throws
                                // NumberFormatException; on success the detailData observer closes
                                // the screen.
                                gradeViewModel.loadFolderDetail(Integer.parseInt(keyId!!))
                            }
                            dialog.showPopupWindow()
                        }
                    }
                })
                topRightDialog.showPopupWindow(view)
            } else {
                showGradePopup()
            }

        } else {
            // Returns until the detail has loaded, because collected, detailId and weike are unset
            // before then.
            if (collected == null || detailId.isNullOrEmpty() || weike == null) {
                return
            }
            // integer is the category id read in onCreate, sent as text. The third argument
            // differs by category: 8 for category 6, 6 for category 2, and 3 for all others.
            if (categoryId == 6) {
                collectViewModel.saveResourceRelation(
                    integer.toString(), detailId!!, 8, "", weike!!
                )
            } else if (categoryId == 2) {
                collectViewModel.saveResourceRelation(
                    integer.toString(), detailId!!, 6, "", weike!!
                )
            } else {
                collectViewModel.saveResourceRelation(
                    integer.toString(), detailId!!, 3, "", weike!!
                )
            }
        }
    }

    /**
     * Must run after onCreate has bound rightImage and set the title, since the branches below
     * read both. Branch order: a bean id with a key type wins, then a bean id alone, then resource
     * mode.
     */
    private fun initData() {
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true //支持js
        // Appends a fixed marker to the default user agent so the server can tell requests that
        // come from this WebView.
        settings.userAgentString = settings.userAgentString + "ArtCircle"
        //缩放操作
        settings.builtInZoomControls = false //隐藏缩放按钮
        settings.setSupportZoom(true)
        //其他细节操作
        settings.domStorageEnabled = true //开启 DOM storage API 功能
        settings.databaseEnabled = true
        // Combined with clearCache in onResume, this makes every load fetch fresh resources
        // instead of reusing cached ones.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        binding.webView.webChromeClient = TitleChromeClient()
        binding.webView.webViewClient = WebViewClientImpl()

        // The page header copies the toolbar title set in onCreate, and the right button is hidden
        // because this path has no collect action.
        if (!beanId.isNullOrEmpty() && !keyType.isNullOrEmpty()) {
            binding.tvWebTitle.visibility = View.VISIBLE
            binding.tvWebTitle.text = binding.include.commonTitle.text.toString()
            rightImage.visibility = View.INVISIBLE
            resourceViewModel = ViewModelProvider(this)[ContentViewModel::class.java]
            loadingDialog.showPopupWindow()
            resourceViewModel?.loadPage(beanId)
        } else if (!beanId.isNullOrEmpty()) {
            // The collect button is visible only for categories 6 and 2.
            rightImage.visibility = if (categoryId == 6 || categoryId == 2) {
                View.VISIBLE
            } else {
                View.GONE
            }
            val categoryValue = categoryId
            val weikeValue = weike
            // The detail is requested only when both extras are present; when the extras bundle is
            // missing they stay null and nothing loads.
            if (categoryValue != null && weikeValue != null) {
                loadingDialog.showPopupWindow()
                detailViewModel.requestReviews(beanId!!, categoryValue, weikeValue)
            }
        } else {
            // Resource mode: key_id identifies the item for fetching, editing, deleting and
            // sharing, and cover is sent along when sharing.
            val key = intent.extras?.getString("key_id")
            keyId = key
            val url = intent.extras?.getString("resource_url")
            isResourceMode = true
            cover = intent.extras?.getString("cover")
            // HTML passed in the intent is shown at once. The button is hidden when opened from
            // chat, shown for client type 2 with the menu icon if this user created the item or
            // the share icon otherwise, and hidden in all other cases.
            if (!url.isNullOrEmpty()) { // 如果传递过来的有内容，直接显示
                if (fromIm == 1) {
                    rightImage.visibility = View.INVISIBLE
                } else if (clientType == 2) {
                    rightImage.visibility = View.VISIBLE
                    if (userId == createId) {
                        rightImage.setImageResource(ResDrawable.iconMenu)
                        rightImage.setPadding(
                            resources.getDimension(DimenRes.dimenIconPaddingH).toInt(),
                            resources.getDimension(DimenRes.dimenIconPaddingV).toInt(),
                            resources.getDimension(DimenRes.dimenIconPaddingH).toInt(),
                            resources.getDimension(DimenRes.dimenIconPaddingV).toInt()
                        )
                    } else {
                        rightImage.setImageResource(ResDrawable.iconShare)
                        rightImage.setPadding(
                            resources.getDimension(DimenRes.dimenIconPaddingH).toInt(),
                            resources.getDimension(DimenRes.dimenIconPaddingV).toInt(),
                            resources.getDimension(DimenRes.dimenIconPaddingH).toInt(),
                            resources.getDimension(DimenRes.dimenIconPaddingV).toInt()
                        )
                        rightImage.visibility = View.VISIBLE
                    }
                } else {
                    rightImage.visibility = View.INVISIBLE
                }

                binding.webView.loadDataWithBaseURL(
                    "", StringUtil.getHtmlData(url), "text/html", "utf-8", null
                )
                binding.webView.addJavascriptInterface(ImageBridge(), "webtest")
            } else { // 如果传递的内容为空，从网络获取
                // With no HTML and no key id there is nothing to load.
                if (keyId.isNullOrEmpty()) {
                    ToastUtil.showText(
                        this, getString(
                            HomeStrings.toast_no_content
                        )
                    )
                    // This early return skips observeData, so none of the observers are attached
                    // on this path.
                    return
                } else {
                    // The callback view updates are posted with runOnUiThread so they run on the
                    // main thread whichever thread delivers the result.
                    gradeViewModel.loadFileDetail(keyId!!) { cloudFileDetail ->
                        runOnUiThread {
                            // After a fetch, only the creator on client type 2 sees the button
                            // (with the menu icon), unlike the passed-HTML path, which shows a
                            // share icon to other users.
                            if (fromIm != 1) {
                                rightImage.visibility = View.VISIBLE
                                if (clientType == 2 && userId == createId) {
                                    rightImage.setImageResource(ResDrawable.iconMenu)
                                    rightImage.setPadding(
                                        resources.getDimension(DimenRes.dimenIconPaddingH).toInt(),
                                        resources.getDimension(DimenRes.dimenIconPaddingV).toInt(),
                                        resources.getDimension(DimenRes.dimenIconPaddingH).toInt(),
                                        resources.getDimension(DimenRes.dimenIconPaddingV).toInt()
                                    )
                                } else {
                                    rightImage.visibility = View.INVISIBLE
                                }
                            } else {
                                rightImage.visibility = View.INVISIBLE
                            }

                            // A missing describe loads an empty page.
                            binding.webView.loadDataWithBaseURL(
                                "",
                                StringUtil.getHtmlData(cloudFileDetail?.describe.orEmpty()),
                                "text/html",
                                "utf-8",
                                null
                            )
                            binding.webView.addJavascriptInterface(ImageBridge(), "webtest")
                        }
                    }
                }
            }
        }
        // Runs last so that resourceViewModel, if needed, is already assigned.
        observeData()
    }

    /**
     * 显示选择年级弹窗
     */
    private var gradeChoicePopup: PopChoiceGradeDialog? = null
    /**
     * Checks the LiveData value, not gradeItems. When it is empty, loadBanner refills
     * folderListData, and that observer calls this method again with the list filled. An empty
     * reply shows a toast, so the two methods do not loop.
     */
    private fun showGradePopup() {
        val value = gradeViewModel.folderListData.value
        if (value.isNullOrEmpty()) {
            gradeViewModel.loadBanner()
            return
        }
        // Unlike the hotRankData chooser, this one does not show the loading dialog before
        // requesting class info; the classInfoData observer still dismisses it.
        gradeChoicePopup = PopChoiceGradeDialog(this, gradeItems)
        gradeChoicePopup?.setGradeListener { bean: GradeInfoList, pop: PopChoiceGradeDialog ->
            pop.dismiss()
            bean.id?.let {
                detailViewModel.requestClassInfo(it)
            }
        }
        gradeChoicePopup!!.setOnDismissListener(
            object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                }
            })
        gradeChoicePopup?.showPopupWindow()
    }

    /**
     * 分享到群
     *
     * @param info
     */
    private fun sendShareToGroup(info: HxGroupInfo) {
        // The toolbar title becomes the shared resource title. Precondition: keyId and
        // info.imGroupId are non-null, or the !! operators throw.
        val title = binding.include.commonTitle.text.toString()
        shareViewModel.addClassResource(
            info.classId.toString(), keyId!!, null, cover, 1, 0, null, title, 5
        )
        // Sends the item to the group's chat, in addition to adding it as a class resource on the
        // line above.
        ChatSender.instance.sendCourseWare(title, null, info.imGroupId!!, keyId!!)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //requestCode判断请求
        if (this.requestCode == requestCode) {
            // The edit screen reports a change; the content and cover are fetched again so a later
            // share uses the new cover.
            if (resultCode == RESULT_OK) { // 表示修改了数据，刷新
                gradeViewModel.loadFileDetail(keyId!!) { cloudFileDetail ->
                    runOnUiThread {
                        cover = cloudFileDetail?.cover
                        binding.webView.loadDataWithBaseURL(
                            "",
                            StringUtil.getHtmlData(cloudFileDetail?.describe.orEmpty()),
                            "text/html",
                            "utf-8",
                            null
                        )
                        binding.webView.addJavascriptInterface(ImageBridge(), "webtest")
                    }
                }
            }
        }
    }

    /**
     * 标题栏右边弹窗
     */
    private val topRightDialog by lazy {
        // Built lazily, so the popup exists only once the menu is first used; its listener is
        // replaced on each tap.
        PopTopRightDialog(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.include.root.setBackgroundColor(
            ContextCompat.getColor(
                this, ColorRes.colorTitleBar
            )
        )
        binding.include.commonBack.setOnClickListener { view -> onBackClick(view) }
        topTitle = binding.include.commonTitle
        // Local copy captured by the click listener below; it holds the same extra as the field
        // set a few lines later.
        val categoryId = intent.extras?.getInt("category_id")
        var title = intent.extras?.getString("title")
        beanId = intent.extras?.getString("bean_id")
        keyType = intent.extras?.getString("key_type")

        // Compared with create_id to decide whether the current user created the item and may edit
        // or delete it.
        userId = MMKV.defaultMMKV().decodeString("user_id")
        createId = intent.extras?.getString("create_id")
        this.categoryId = intent.extras?.getInt("category_id")
        this.weike = intent.extras?.getInt("weike")
        // News and tips categories replace any passed title with the enum's fixed description.
        if (categoryId == EnumHomeMenu.NEWS.position) {
            title = EnumHomeMenu.NEWS.desc
        } else if (categoryId == EnumHomeMenu.TIPS.position) {
            title = EnumHomeMenu.TIPS.desc
        }
        topTitle.text = title

        // Must be assigned before initData, which changes its visibility and icon.
        rightImage = binding.include.commonIvRight
        rightImage.setOnClickListener { view -> onRightImageClick(categoryId, view) }

        initData()
    }

    // 内部类1：继承自WebChromeClient
    inner class TitleChromeClient : WebChromeClient() {
        /**
         * Only calls super, so page titles never replace the toolbar title.
         */
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }

    // 内部类2：继承自WebViewClient，监听页面加载情况进行相应操作
    inner class WebViewClientImpl : WebViewClient() {
        /**
         * Runs after every page load, including reloads after an edit, so newly loaded images also
         * get click handlers.
         */
        override fun onPageFinished(view: WebView?, url: String?) {    //页面加载完后调用如下
            super.onPageFinished(view, url)
            // The injected script sets an onclick on each img that calls openImage on the bridge
            // through the name webtest, which must match the name used in addJavascriptInterface.
            loadingDialog.dismiss()
            //步骤3：在JS中调用本地java方法
            //给bridge 传递参数
            binding.webView.loadUrl(
                "javascript:(function(){" +
                        "var objs = document.getElementsByTagName(\"img\"); " +
                        "for(var i=0;i<objs.length;i++)  " +
                        "{" +
                        "    objs[i].onclick=function()  " +
                        "    {  " +
                        "        window.webtest.openImage(this.src);  " +
                        "    }  " +
                        "}" +
                        "})()"
            )
        }

        // 当每次要加载网页资源时，这个方法就会被调用一次，将网页中的所有图片的 URL 都添加进列表中
        override fun shouldInterceptRequest(
            view: WebView?, request: WebResourceRequest?
        ): WebResourceResponse? {
            // WebView calls this for each resource request, which is how image URLs are collected
            // without parsing the HTML.
            val url = request?.url.toString()
            // Only http URLs ending in .jpg, .png or .jpeg, case-insensitive, are recorded. For
            // example, a.PNG is added, but a.jpg?w=1 is not because of the query string.
            if (url.startsWith("http")||url.startsWith("https")) {
                if((url.endsWith(".jpg", true)
                            || url.endsWith(".png", true)
                            ||  url.endsWith(".jpeg", true)
                            )){
                    imageUrls.add(url)
                }
            }

            // Recording does not change loading: the default response is returned, so WebView
            // fetches the resource normally.
            return super.shouldInterceptRequest(view, request)
        }

        /**
         * Returning true stops WebView from following any link in the page, and nothing else
         * handles it, so taps on links do nothing.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return true
        }
    }

    //新建内部类，通过这个类建立JS与本地两端之间的交互
    inner class ImageBridge {  //提供JavaScript接口的ImageBridge的方法
        /**
         * Called from page JavaScript when an image is tapped; URLs not in imageUrls are ignored.
         */
        @JavascriptInterface //该注解表示供JS调用的Java函数
        fun openImage(imgUrl: String) {
            // 如果传递的图片链接是之前添加进集合的，就利用Router跳转到图片详情页面，其中position是当前图片链接在集合中的索引
            if (imageUrls.contains(imgUrl)) {
                // The loop keeps the last match, so with duplicates the last index wins. For
                // example, for the list [a, b, a], tapping a gives position 2.
                var position = 0
                val size = imageUrls.size
                for (i in 0 until size) {
                    if (imageUrls[i] == imgUrl) {
                        position = i
                    }
                }
                // The viewer gets the whole recorded list plus the start index, so the user can
                // swipe through every image on the page.
                Router.getInstance().build("/home/imageDetail").withInt("position", position)
                    .withStringArrayList("resource_url", imageUrls).navigation()
            }
        }
    }

    public override fun onResume() {
        super.onResume()
        // Clears the WebView cache, including disk files, each time the screen resumes.
        binding.webView.clearCache(true)
    }

    /**
     * 客户端类型
     */
    private val clientType by lazy {
        // Read once from the device store on first use; the value 2 enables the share, edit and
        // delete menu logic.
        MMKV.mmkvWithID("sp_device").decodeInt("client_type")
    }

    /**
     * 是否来自IM
     */
    private val fromIm by lazy { intent.extras?.getInt("from_im", 0) }
}
