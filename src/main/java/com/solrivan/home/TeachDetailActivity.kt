/*
 * Shows one teaching resource as a list of items plus two image banners, and can share the
 * resource into an IM group chat. In onCreate the activity reads its ids from the intent extras,
 * wires the title bar, list and banners, and asks teachViewModel for the detail; observeViewModels
 * then fills the shared lists and banners from the result. The bottom banner shows the images of
 * item 0, and the top banner shows item 1 until a list item is picked. The share path runs right
 * icon, grade list, grade dialog, class info, IM login if needed, cover download, then ChatSender.
 * Failures come back as LiveEventBus "error_request" and "exception_request" posts that dismiss
 * the loading dialog.
 */
package com.solrivan.home

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.notchtools.StatusBarTool
import com.tencent.mmkv.MMKV
import com.solrivan.common.widget.PopChoiceGradeDialog
import com.solrivan.core.bean.CommonData
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.core.bean.HxGroupInfo
import com.solrivan.core.bean.ResourceDetail
import com.solrivan.core.bean.ResourceList
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.request.CallBack
import com.solrivan.utils.StringUtil
import com.solrivan.utils.ToastUtil
import app.home.ColorRes
import app.home.DimenRes
import app.home.DrawableRes2
import app.home.LayoutIds
import app.home.StringRes2
import app.home.ViewIds
import app.home.adapter.ResourceAdapter5
import app.databinding.BannerListBinding
import app.category.ResourceViewModel
import app.viewmodel2.NodeViewModel
import app.chat.share.ChatSender
import app.base.BaseActivity
import java.io.File

/**
 * Opened through ARouter by path; expects the extras title, bean_id, category_id, weike and
 * optionally from_im.
 */
@Route(path = "/home/teachDetail")
class TeachDetailActivity : BaseActivity() {

    private lateinit var binding: BannerListBinding

    /**
     * Created in onCreate over resourceLists, so notifyDataSetChanged after refilling that list is
     * enough to redraw it.
     */
    private var adapter: ResourceAdapter5? = null

    private lateinit var loadingDialog: LoadingDialog

    private val teachViewModel: ResourceViewModel by viewModels()

    private val commonViewModel: NodeViewModel by viewModels()

    /**
     * Rebuilt on each hotRankData emission, so every tap on the right icon gets a fresh dialog.
     */
    private var gradeDialog: PopChoiceGradeDialog? = null

    /**
     * Last detail received; onItemSelected indexes its resourcesListResponses, which hold the same
     * items as resourceLists.
     */
    private var resourceDetail: ResourceDetail? = null

    private val resourceLists = ArrayList<ResourceList>()

    /**
     * Normal-size URLs of item 0, kept index-aligned with resourceHdUrls and passed to
     * ImagesDetailActivity.
     */
    private val resourceUrls = ArrayList<String>()

    private val resourceHdUrls = ArrayList<String>()

    private var categoryId: Int? = null //资源类型ID

    private var weikeId: Int? = null //资源ID

    private var groupId: String? = null //分享时下载并发送的封面地址

    private var subjectName: String? = null //分享消息的标题

    /**
     * Sent to the node request and the share call as an Int; String.toInt throws if it is not a
     * decimal integer.
     */
    private var beanId: String? = null

    private val secondResourceUrls = ArrayList<String>() //第二页展示的URL

    private val secondResourceHdUrls = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarTool.setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.titleBar))
        StatusBarTool.setStatusBarDarkTheme(this, true)
        binding = DataBindingUtil.setContentView(this, LayoutIds.teach_detail)
        binding.run {
            include.commonBack.setOnClickListener(this@TeachDetailActivity::onCommonBackClick)
            include.commonTitle.run {
                text = intent.extras?.getString("title")
                setTextColor(ContextCompat.getColor(this@TeachDetailActivity, ColorRes.titleText))
            }
            include.root.setBackgroundColor(ContextCompat.getColor(this@TeachDetailActivity, ColorRes.titleBar))
            // Sets the back button's listener again, replacing the one set above; both handlers
            // only call finish.
            include.commonBack.setOnClickListener(this@TeachDetailActivity::onTitleBackClick)
            include.commonIvRight.run {
                setImageResource(DrawableRes2.rightIcon)
                ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(this@TeachDetailActivity, ColorRes.rightIconTint)))
                // When the key is absent the default 1 is used, so the right button stays hidden
                // until client_type 2 has been stored.
                val clientType = MMKV.mmkvWithID("sp_device").decodeInt("client_type", 1)
                // Null when the intent has no extras; null is not equal to 0, so the button is
                // hidden in that case too.
                val fromIm = intent.extras?.getInt("from_im", 0)
                //客户端类型为2且非IM进入时显示右上角按钮
                if (clientType == 2 && fromIm == 0) visibility = View.VISIBLE
                else visibility = View.INVISIBLE
            }
            include.commonIvRight.setOnClickListener(this@TeachDetailActivity::onRightIconClick)
        }
        loadingDialog = LoadingDialog(this)
        beanId = intent.extras?.getString("bean_id")
        categoryId = intent.extras?.getInt("category_id")
        // The node request takes 57 when categoryId is 9 and 18 otherwise; the other arguments are
        // the same.
        if (categoryId == null || categoryId != 9) commonViewModel.postNodeRequest(3, 18, beanId?.toInt(), 0)
        else commonViewModel.postNodeRequest(3, 57, beanId?.toInt(), 0)

        weikeId = intent.extras?.getInt("weike")

        // The detail is requested only when all three ids are present; the loading dialog shown
        // here is dismissed by the reviewListData observer or by the error handlers.
        if (categoryId != null && weikeId != null && beanId != null) {
            loadingDialog.showPopupWindow()
            categoryId?.let { it1 ->
                weikeId?.let { it2 ->
                    teachViewModel.requestReviews(beanId!!, it1, it2)
                }
            }
        }
        adapter = ResourceAdapter5(resourceLists)
        binding.listView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // super zeroes outRect first, so the right inset stays 0 and only top, left and bottom
            // spacing come from dimens.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.run {
                    top = view.context.resources.getDimension(DimenRes.itemSpacingVertical).toInt()
                    left = view.context.resources.getDimension(DimenRes.itemSpacingLeft).toInt()
                    bottom = view.context.resources.getDimension(DimenRes.itemSpacingVertical).toInt()
                }
            }
        })
        binding.listView.adapter = adapter
        adapter?.setListener(object : ResourceAdapter5.PositionListener {
            override fun onItemSelected(position: Int) {
                // The top banner and the URL lists opened by onSecondBannerClick switch to the
                // selected item.
                secondResourceUrls.clear()
                secondResourceHdUrls.clear()
                // Entries with a null url or hdurl are skipped, so the two lists can end up
                // different in length; onSecondBannerClick checks for that.
                resourceDetail?.resourcesListResponses?.get(position)?.resourcesImageClassifyResponses?.forEach { data ->
                    data.url?.let { it1 -> secondResourceUrls.add(it1) }
                    data.hdurl?.let { it2 -> secondResourceHdUrls.add(it2) }
                }
                binding.topBanner.setData(LayoutIds.secondBannerItem, resourceDetail?.resourcesListResponses?.get(position)?.resourcesImageClassifyResponses, null)
            }
        })

        // BGABanner calls the adapter to fill each page and the delegate on a page tap; the model
        // is each entry of the list passed to setData.
        binding.bottomBanner.setAdapter { banner, itemView, model, position ->
            run {
                loadFirstBannerImage(banner, itemView, model as CommonData?, position)
            }

        }
        binding.bottomBanner.setDelegate { banner, itemView, model, position ->
            run {
                onFirstBannerClick(banner, itemView, model as CommonData?, position)
            }
        }

        binding.topBanner.setAdapter { banner, itemView, model, position ->
            run {
                loadSecondBannerImage(banner, itemView, model as CommonData?, position)
            }
        }

        binding.topBanner.setDelegate { banner, itemView, model, position ->
            run {
                onSecondBannerClick(banner, itemView, model as CommonData?, position)
            }
        }

        observeViewModels()
    }

    private fun observeViewModels() {
        // Each emission rebuilds the page: it stores cover and title for sharing, refills the
        // list, and fills the banner URL lists from items 0 and 1.
        teachViewModel.reviewListData.observe(this){
            loadingDialog.dismiss()
            resourceDetail = it
            groupId = it.cover
            subjectName = it.title
            // These lists are cleared and refilled on each emission.
            resourceLists.clear()
            resourceUrls.clear()
            resourceHdUrls.clear()
            secondResourceUrls.clear()
            secondResourceHdUrls.clear()
            it.resourcesListResponses?.let { it1 -> resourceLists.addAll(it1) }
            adapter?.notifyDataSetChanged()
            // With no items neither banner gets new data. With one item only the bottom banner is
            // set, and the top banner's URL lists stay empty, so tapping it does nothing.
            if (it.resourcesListResponses != null && it.resourcesListResponses!!.isNotEmpty()) {
                it.resourcesListResponses?.get(0)?.resourcesImageClassifyResponses?.forEach { data ->
                    data.url?.let { it1 -> resourceUrls.add(it1) }
                    data.hdurl?.let { it2 -> resourceHdUrls.add(it2) }
                }
                binding.bottomBanner.setData(LayoutIds.firstBannerItem, it.resourcesListResponses?.get(0)?.resourcesImageClassifyResponses, null)

                if (it.resourcesListResponses!!.size >= 2){
                    it.resourcesListResponses?.get(1)?.resourcesImageClassifyResponses?.forEach { data ->
                        data.url?.let { it1 -> secondResourceUrls.add(it1) }
                        data.hdurl?.let { it2 -> secondResourceHdUrls.add(it2) }
                    }
                    binding.topBanner.setData(LayoutIds.secondBannerItem, it.resourcesListResponses?.get(1)?.resourcesImageClassifyResponses, null)
                }
            }
        }

        // The share callbacks below post to these keys, so their failures end here on the main
        // thread.
        LiveEventBus.get("error_request").observe(this){
            onRequestError(it)
        }

        LiveEventBus.get("exception_request").observe(this){
            onRequestException(it)
        }

        // Answers the right-icon tap. A non-empty grade list opens a selection dialog; an empty or
        // null list gives a toast.
        teachViewModel.hotRankData.observe(this){
            loadingDialog.dismiss()
            if (it != null && it.isNotEmpty()){
                gradeDialog = PopChoiceGradeDialog(this, it)

                gradeDialog?.setGradeListener(object : PopChoiceGradeDialog.GradeSelectListener{
                    override fun onGradeSelected(bean: GradeInfoList, dialog: PopChoiceGradeDialog) {
                        dialog.dismiss()
                        loadingDialog.showPopupWindow()
                        // A grade without an id sends no class-info request.
                        bean.id?.let {
                            teachViewModel.requestClassInfo(it)
                        }
                    }
                })
                gradeDialog?.showPopupWindow()
            } else ToastUtil.showText(this, StringRes2.gradeListEmpty)
        }

        teachViewModel.classInfoData.observe(this){
            loadingDialog.dismiss()
            // groupId holds the cover URL from the detail. With no cover nothing can be shared, so
            // the user gets a toast instead.
            if (!StringUtil.isEmpty(groupId)){
                if (EMClient.getInstance().isLoggedInBefore) {//已经登录情况下
                    enterGroupChat(it)
                }else{
                    // imMemberId is passed as both user name and password for the IM login.
                    EMClient.getInstance().login(it.imMemberId, it.imMemberId, object : EMCallBack {
                        override fun onSuccess() {
                            // After login a node request is sent: 58 when categoryId is 9;
                            // otherwise 26 with weikeId, and nothing if weikeId is null. Then the
                            // share goes on.
                            if (categoryId == null || categoryId != 9) weikeId?.let { it1 -> commonViewModel.postNodeRequest(3, 26, beanId?.toInt(), it1) }
                            else commonViewModel.postNodeRequest(3, 58, beanId?.toInt(), 0)
                            enterGroupChat(it)
                        }

                        override fun onError(code: Int, error: String) {
                            // For error code 200 the client logs out before the failure is
                            // reported.
                            if (code == 200) {
                                EMClient.getInstance().logout(true)
                            }
                            // The failure is posted from the main thread.
                            runOnUiThread {
                                LiveEventBus.get("error_request").post(getString(StringRes2.imLoginFailed))
                            }
                        }

                        override fun onProgress(progress: Int, status: String) {}
                    })

                }
            } else {
                ToastUtil.showText(this, StringRes2.noGroup)
                loadingDialog.dismiss()
            }
        }

        LiveEventBus.get("share_success").observe(this){
            onShareSuccess(it)
        }

        LiveEventBus.get("share_error").observe(this){
            onShareError(it)
        }
    }

    /**
     * Shows the posted value as a toast only when its text is non-empty, so a post of "" just
     * dismisses the dialog.
     */
    private fun onRequestError(it: Any){
        loadingDialog.dismiss()
        if (it.toString().isNotEmpty()) ToastUtil.showText(this,it.toString())
    }

    /**
     * Exception posts carry no message (enterGroupChat posts ""), so only the dialog is dismissed.
     */
    private fun onRequestException(it: Any){
        loadingDialog.dismiss()
    }

    /**
     * Only shows a toast; the loading dialog is not dismissed here.
     */
    private fun onShareSuccess(it: Any){
        ToastUtil.showText(this, StringRes2.shareSuccess)
    }

    private fun onShareError(it: Any){
        loadingDialog.dismiss()
        if (it.toString().isNotEmpty()) ToastUtil.showText(this,it.toString())
    }

    private fun onCommonBackClick(view: View) {
        finish()
    }

    private fun onTitleBackClick(view: View) {
        finish()
    }

    private fun onFirstBannerClick(banner: BGABanner?, itemView: View?, model: CommonData?, position: Int) {
        val imageUrl = model?.url
        // The URL and HD lists are filled separately, skipping nulls. For example, 3 images with
        // one null hdurl give sizes 3 and 2; the pair would be misaligned, so the viewer is not
        // opened.
        if (resourceUrls.size == 0 || resourceHdUrls.size == 0 || resourceUrls.size != resourceHdUrls.size) return
        val intent = Intent(this, ImagesDetailActivity::class.java)
        intent.apply {
            putExtra("resource_url", resourceUrls)
            putExtra("hd_url", resourceHdUrls)
            // position is the tapped page, which the viewer uses as its start index into both
            // lists.
            putExtra("position", position)
            startActivity(this)
        }
    }

    private fun loadFirstBannerImage(banner: BGABanner?, itemView: View?, model: CommonData?, position: Int) {
        // The page layout must contain ViewIds.bannerImage; if the lookup yields null, nothing is
        // loaded.
        val imageView: ImageView? = itemView?.findViewById(ViewIds.bannerImage)
        itemView?.context?.let { context ->
            imageView?.let { it ->
                Glide.with(context)
                    .load(model?.url)
                    .centerInside()
                    .error(DrawableRes2.defaultImage)
                    .into(
                            it
                    )
            }
        }
    }

    private fun onSecondBannerClick(banner: BGABanner?, itemView: View?, model: CommonData?, position: Int) {
        val imageUrl = model?.url
        // Same rule as the first banner, applied to the lists that feed the top banner.
        if (secondResourceUrls.size == 0 || secondResourceHdUrls.size == 0 || secondResourceUrls.size != secondResourceHdUrls.size) return
        val intent = Intent(this, ImagesDetailActivity::class.java)
        intent.apply {
            // Holds the URLs of item 1 or of the last list item picked, matching what the top
            // banner shows.
            putExtra("resource_url", secondResourceUrls)
            putExtra("hd_url", secondResourceHdUrls)
            putExtra("position", position)
            startActivity(this)
        }
    }

    private fun loadSecondBannerImage(banner: BGABanner?, itemView: View?, model: CommonData?, position: Int) {
        // Same loading as loadFirstBannerImage, for top-banner pages.
        val imageView: ImageView? = itemView?.findViewById(ViewIds.bannerImage)
        itemView?.context?.let { context ->
            imageView?.let { it ->
                Glide.with(context)
                    .load(model?.url)
                    .centerInside()
                    .error(DrawableRes2.defaultImage)
                    .into(
                        it
                    )
            }
        }
    }

    private fun onRightIconClick(view: View) {
        // Starts the share path; the dialog is dismissed when hotRankData arrives or an error is
        // posted.
        loadingDialog.showPopupWindow()
        teachViewModel.requestHotRank()
    }

    //分享资源到群聊
    private fun enterGroupChat(groupInfo: HxGroupInfo) {
        // Downloads the cover at groupId to a File, then sends it with the ids to the group. With
        // no cover nothing happens.
        groupId?.let { imGid ->
            teachViewModel.downloadFile(imGid, object : CallBack<File> {
                 // Every value must be non-null for shareResource to run; if any is null, the
                 // share is skipped and no message is shown.
                 override fun success(o: File) {
                    val file = o
                    //资源分类ID
                    categoryId?.let { c ->
                        //IM群Id
                        groupInfo.imGroupId?.let { gp ->
                            beanId?.let { u ->
                                //学科名称
                                subjectName?.let { s ->
                                    //资源ID
                                    weikeId?.let { we ->
                                        ChatSender.instance.shareResource(file, gp, c, u, 2, groupId!!, 2, s, we)
                                    }
                                }
                            }
                        }
                    }
                }

                // Whatever the download reports is shown by onRequestError as a toast when its
                // text is non-empty.
                override fun error(o: Any?) {
                    // As in the login error handler: the failure is posted from the main thread.
                    runOnUiThread {
                        LiveEventBus.get("error_request").post(o)
                    }
                }

                override fun exception(e: Exception?) {
                    runOnUiThread {
                        // Posts an empty string, so onRequestException only dismisses the loading
                        // dialog.
                        LiveEventBus.get("exception_request").post("")
                    }
                }

            } )
        }
    }

}
