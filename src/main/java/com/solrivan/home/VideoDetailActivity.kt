/*
 * Shows one video resource and its detail screen. onCreate reads the resource id, category and
 * weike flag from the intent and asks detailViewModel for the detail, then the observers fill in
 * the page. The detail reply sets title, cover, author, collect state and an optional resource
 * list, and prepares an ExoPlayer on the first resource's url, but playback starts only from the
 * play button. Collecting goes through learnViewModel, and its saveState reply flips the icon.
 * Sharing is a chain: hot rank, then a grade dialog, then class info, then IM login if needed,
 * then a cover download, then ChatSender. Failures reach this screen through LiveEventBus keys
 * that it also observes.
 */
package com.solrivan.home

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.danikula.videocache.HttpProxyCacheServer
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.common.bean.ReportBrowseRecordBean
import com.solrivan.common.widget.PopChoiceGradeDialog
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.core.bean.HxGroupInfo
import com.solrivan.core.bean.ResourceList
import com.solrivan.core.bean.VideoList
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopDialog
import com.solrivan.home.bean.EnumHomeMenu
import com.solrivan.request.CallBack
import com.solrivan.utils.StringUtil
import com.solrivan.utils.ToastUtil

import app.home.adapter.NumberedResourceAdapter
import app.home.adapter.VideoAdapter2 as VideoAdapter
import app.base.CoreApplication
import app.base.ThemedActivity
import app.category.ResourceViewModel
import app.databinding.FragmentVideoBinding as VideoDetailBinding
import extension.clickWithTrigger as singleClick
import app.chat.share.ChatSender
import app.viewmodel2.ClassResourceViewModel
import app.viewmodel2.NodeViewModel
import app.viewmodel2.RecordViewModel

import java.io.File
import java.util.ArrayList

/**
 * desc   : 视频播放界面
 */
@Route(path = "/home/videoDetail")
@Suppress("DEPRECATION")
class VideoDetailActivity : ThemedActivity() {

    /**
     * detailViewModel and learnViewModel are two classes with the same simple name from different
     * packages, which is why the second one is written fully qualified.
     */
    private val detailViewModel: ResourceViewModel by viewModels()
    private val shareViewModel: ClassResourceViewModel by viewModels()
    private val recordViewModel: NodeViewModel by viewModels()
    private val learnViewModel: app.viewmodel2.ResourceViewModel by viewModels()
    private val browseViewModel: RecordViewModel by viewModels()
    private lateinit var dataBinding: VideoDetailBinding
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var ivShare: ImageView
    private lateinit var tvTitle: TextView
    private var gradeDialog: PopChoiceGradeDialog? = null

    /**
     * Starts as the intent's "cover" extra and is replaced by the detail reply; prepareGroupInfo
     * fills in a default when it is still empty at share time.
     */
    private var cover: String? = null
    /**
     * The url of the resource now loaded in the player. It is set by the detail reply or a
     * resource selection, and is read by collecting, the browse record and share success.
     */
    private var url: String? = null
    /**
     * Set only from the detail reply, and toggleCollect requires it, so collect clicks do nothing
     * until the detail has arrived.
     */
    private var topClassifyId: String? = null
    private var beanId: String? = null
    private var videoId: String? = null
    /**
     * Set when a grade is picked in the share dialog; onShareSuccess later sends it with the class
     * resource.
     */
    private var gradeId: String? = null
    private var title: String? = null
    private var categoryId: Int? = null
    private var weikeFlag: Int? = null
    private var videos = ArrayList<VideoList>()
    private var resourceAdapter: NumberedResourceAdapter? = null
    private var videoAdapter: VideoAdapter? = null
    /**
     * Null until the detail reply arrives; toggleCollect treats null like false and takes the
     * non-confirming branch.
     */
    private var collect: Boolean? = null
    private var proxyServer: HttpProxyCacheServer? = null
    /**
     * Created in onCreate and replaced by every startPlayer call, so it always refers to the
     * latest instance.
     */
    private lateinit var player: ExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.video_detail)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        dataBinding.include.root.setBackgroundColor(ContextCompat.getColor(this, R.color.color_dim))
        tvTitle = dataBinding.include.commonTitle
        dataBinding.include.ivBack.setOnClickListener(this::onBackClick)
        ivShare = dataBinding.include.commonIvRight
        ivShare.setImageResource(R.drawable.ic_share_white)
        ImageViewCompat.setImageTintList(
            ivShare,
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorWhite))
        )
        // Share is visible only when the stored client_type (default 1) is 2 and from_im is 0.
        // getInt returns 0 for a missing key, so fromIm is null only when the intent has no extras
        // at all.
        val kv = MMKV.mmkvWithID("sp_device")
        val clientType = kv.decodeInt("client_type", 1)
        val fromIm = intent.extras?.getInt("from_im", 0)
        if (clientType == 2 && fromIm != null && fromIm == 0) {
            ivShare.visibility = View.VISIBLE
        } else {
            ivShare.visibility = View.INVISIBLE
        }
        ivShare.setOnClickListener(this::onShareClick)
        cover = intent.getStringExtra("cover")
        // Turns a missing extra into an empty string so the non-null assertion on the next line
        // holds.
        if (cover == null) cover = ""
        if (cover!!.isNotEmpty()) {
            Glide.with(this)
                .load(cover)
                .error(R.drawable.holder_img)
                .into(dataBinding.ivCover)
        }
        loadingDialog = LoadingDialog(this)
        // Both lists get the same per-item bottom gap, taken from the space8 dimension.
        dataBinding.rvReviews.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = view.context.resources.getDimension(R.dimen.space8).toInt()
            }
        })
        dataBinding.rvVideos.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = view.context.resources.getDimension(R.dimen.space8).toInt()
            }
        })

        // The adapter wraps the same `videos` list that the videoListData observer clears and
        // refills in place, so notifyDataSetChanged picks up the new items.
        videoAdapter = VideoAdapter(videos)
        dataBinding.rvVideos.adapter = videoAdapter
        videoAdapter?.setListener(object : VideoAdapter.VideoClickListener {
            override fun onVideoSelected(bean: VideoList) {
                // The current player is paused before a fresh instance of this screen is
                // launched. The new intent carries bean_id, title and weike only, so the category
                // falls back as noted below.
                player.pause()
                videoId = bean.id
                title = bean.title
                weikeFlag = bean.weikeFlag
                val intent = Intent(this@VideoDetailActivity, VideoDetailActivity::class.java)
                val bundle = Bundle()
                bundle.putString("bean_id", "${bean.id}")
                bundle.putString("title", EnumHomeMenu.VIDEOS.desc)
                bean.weikeFlag?.let { bundle.putInt("weike", it) }
                intent.putExtras(bundle)
                startActivity(intent)
            }
        })

        // Entering full screen hides the system bars with sticky immersive flags, forces landscape
        // and stretches the player. Leaving restores portrait and sets the height to 200dp in
        // pixels; for example, density 3.0 gives 600 px.
        dataBinding.playerView.setControllerOnFullScreenModeChangedListener { isFullScreen ->
            if (isFullScreen) {
                window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                supportActionBar?.hide()
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                val layoutParams = dataBinding.playerView.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                dataBinding.playerView.layoutParams = layoutParams
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                supportActionBar?.show()
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                val layoutParams = dataBinding.playerView.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = (200 * applicationContext.resources.displayMetrics.density).toInt()
                dataBinding.playerView.layoutParams = layoutParams
            }
        }
        dataBinding.ivCollect.setOnClickListener(this::onCollectClick)
        player = ExoPlayer.Builder(this).build()
        proxyServer = CoreApplication.getProxyCacheServer(this)
        beanId = intent?.extras?.getString("bean_id")
        // As with from_im, getInt yields 0 for a missing key, so categoryId and weikeFlag are null
        // only when the intent has no extras.
        categoryId = intent?.extras?.getInt("category_id")
        weikeFlag = intent?.extras?.getInt("weike")
        // Sends node code 57 for category 9 and 19 otherwise. beanId must be numeric text, because
        // toInt throws on anything else.
        if (categoryId == null || categoryId != 9) {
            recordViewModel.postNodeRequest(3, 19, beanId?.toInt(), 0)
        } else {
            recordViewModel.postNodeRequest(3, 57, beanId?.toInt(), 0)
        }
        // The detail request, and the loading dialog that goes with it, needs all three values.
        // The dialog is dismissed by the reviewListData observer or by the error and exception
        // events.
        if (beanId != null) {
            if (categoryId != null) {
                if (weikeFlag != null) {
                    loadingDialog.showPopupWindow()
                    detailViewModel.requestReviews(beanId!!, categoryId!!, weikeFlag!!)
                }
            }
            detailViewModel.requestLearningTime()
        }
        // report the browse record, then swap the cover for the player and start playback
        dataBinding.ivPlay.singleClick {
            // Records a browse entry of type 2 with the current url, or an empty string before any
            // url is known, plus the cover. Then it shows the player, which startPlayer has
            // already prepared.
            val browseRecordList = ArrayList<ReportBrowseRecordBean>()
            browseRecordList.add(ReportBrowseRecordBean(2, url ?: "", "", cover))
            browseViewModel.submitRecordRequests(browseRecordList)
            dataBinding.clPlayTips.visibility = View.GONE
            dataBinding.playerView.visibility = View.VISIBLE
            player.play()
        }
        // Observers are registered after the views, adapters and player exist, because the
        // callbacks touch all of them.
        observeViewModels()
    }

    private fun onCollectClick(view: View) {
        toggleCollect()
    }

    /**
     * Both branches send the same saveResourceRelation call, so the request toggles the server
     * state; the only difference is that removing a collected item asks for confirmation first.
     * Weike 0 uses relation type 2 and weike 1 uses type 7; other flag values send nothing.
     */
    private fun toggleCollect() {
        if (collect == true) {
            val popDialog = PopDialog(this, getString(R.string.collect_msg_tip))
            popDialog.setSecondaryListener {
                it.dismiss()
                if (topClassifyId != null && beanId != null && url != null) {
                    loadingDialog.showPopupWindow()
                    weikeFlag?.let { flag ->
                        when (weikeFlag) {
                            0 -> learnViewModel.saveResourceRelation(
                                topClassifyId!!,
                                beanId!!,
                                2,
                                url!!,
                                flag
                            )
                            1 -> learnViewModel.saveResourceRelation(
                                topClassifyId!!,
                                beanId!!,
                                7,
                                url!!,
                                flag
                            )
                        }
                    }
                }
            }
            popDialog.showPopupWindow()
        } else {
            if (topClassifyId != null && beanId != null && url != null) {
                loadingDialog.showPopupWindow()
                weikeFlag?.let { flag ->
                    when (weikeFlag) {
                        0 -> learnViewModel.saveResourceRelation(
                            topClassifyId!!,
                            beanId!!,
                            2,
                            url!!,
                            flag
                        )
                        1 -> learnViewModel.saveResourceRelation(
                            topClassifyId!!,
                            beanId!!,
                            7,
                            url!!,
                            flag
                        )
                    }
                }
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }


    /**
     * First step of the share chain; the hotRankData observer continues it by opening the grade
     * dialog.
     */
    private fun onShareClick(view: View) {
        loadingDialog.showPopupWindow()
        detailViewModel.requestHotRank()
    }

    /**
     * Releases only the current player; earlier instances were released by the callers of
     * startPlayer before they were replaced.
     */
    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    /**
     * Only bean_id is read from the new intent. Category and weike stay as they were from the
     * earlier intent or detail reply, and the loading dialog is not shown here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        beanId = intent?.extras?.getString("bean_id")
        if (categoryId != null) {
            if (weikeFlag != null) {
                if (beanId != null) {
                    detailViewModel.requestReviews(beanId!!, categoryId!!, weikeFlag!!)
                }
            }
        }
        detailViewModel.requestLearningTime()
    }

    private fun observeViewModels() {
        // Detail reply. It overwrites videoId, title, cover and weikeFlag even if they were set
        // before.
        detailViewModel.reviewListData.observe(this) {
            loadingDialog.dismiss()
            topClassifyId = it.topClassifyId
            videoId = it.id
            title = it.title
            dataBinding.tvName.text = title
            cover = it.cover
            weikeFlag = it.weikeFlag
            Glide.with(this)
                .load(it.cover)
                .error(R.drawable.holder_img)
                .into(dataBinding.ivCover)
            if (!it.content.isNullOrEmpty()) {
                dataBinding.tvAdmireCount.visibility = View.VISIBLE
                dataBinding.tvAdmireCount.text = it.content
            } else {
                dataBinding.tvAdmireCount.visibility = View.GONE
            }
            // The tag keeps the raw collectFlag; collectFlag 1 means collected, and any other
            // value, including null, means not collected.
            dataBinding.ivCollect.tag = it.collectFlag
            if (it.collectFlag == 1) {
                collect = true
                dataBinding.ivCollect.setImageResource(R.drawable.ic_collect_red)
                ImageViewCompat.setImageTintList(dataBinding.ivCollect, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent)))
            } else {
                collect = false
                dataBinding.ivCollect.setImageResource(R.drawable.ic_collect)
                ImageViewCompat.setImageTintList(dataBinding.ivCollect, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_normal)))
            }
            if (!it.authorName.isNullOrEmpty()) {
                dataBinding.tvTimeSeconds.text = it.authorName
            } else {
                dataBinding.tvTimeSeconds.text = getString(R.string.unknown)
            }
            Glide.with(this)
                .load(it.authorAvatar)
                .error(R.drawable.default_avatar)
                .circleCrop()
                .into(dataBinding.ivClosePlayTips)
            // With two or more resources, a numbered card list is shown, and picking an item
            // releases the current player and prepares one on that item's url. With exactly one
            // resource, the card's visibility is left unchanged and the name falls back to the
            // title when the resource name is blank. In both cases the first resource's url is
            // loaded.
            if (it.resourcesListResponses != null && it.resourcesListResponses!!.isNotEmpty()) {
                if (it.resourcesListResponses!!.size > 1) {
                    dataBinding.cardView.visibility = View.VISIBLE
                    resourceAdapter = NumberedResourceAdapter(it.resourcesListResponses!!)
                    resourceAdapter?.setListener(object : NumberedResourceAdapter.ResourceSelectListener {
                        override fun onResourceSelected(bean: ResourceList) {
                            url = bean.url
                            if (!bean.name.isNullOrBlank()) {
                                dataBinding.tvName.text = bean.name
                            }
                            player.release()
                            if (!StringUtil.isEmpty(url)) {
                                startPlayer(url!!)
                            }
                        }
                    })
                    dataBinding.rvReviews.adapter = resourceAdapter
                } else {
                    if (!it.resourcesListResponses!![0].name.isNullOrBlank()) {
                        dataBinding.tvName.text = it.resourcesListResponses!![0].name
                    } else {
                        dataBinding.tvName.text = it.title
                    }
                }
                url = it.resourcesListResponses!![0].url
                tvTitle.text = it.title
                if (!StringUtil.isEmpty(url)) {
                    player.release()
                    startPlayer(url!!)
                }
            } else {
                dataBinding.cardView.visibility = View.GONE
            }
        }
        // The list is cleared before the size check, but the adapter is notified only in the
        // non-empty branch.
        detailViewModel.videoListData.observe(this) { list ->
            videos.clear()
            if (list.isEmpty()) {
                dataBinding.llRelated.visibility = View.GONE
            } else {
                dataBinding.llRelated.visibility = View.VISIBLE
                videos.addAll(list)
                videoAdapter?.notifyDataSetChanged()
            }
        }
        // Class info for the chosen grade. If the IM client is already logged in, sharing goes on
        // directly; otherwise it logs in with imMemberId as both user name and password first.
        detailViewModel.classInfoData.observe(this) {
            loadingDialog.dismiss()
            val imClient = EMClient.getInstance()
            if (imClient.isLoggedInBefore) {
                prepareGroupInfo(it)
            } else {
                imClient.login(it.imMemberId, it.imMemberId, object : EMCallBack {
                    override fun onSuccess() {
                        // Runs on the IM callback thread, not the main thread.
                        prepareGroupInfo(it)
                    }

                    override fun onError(code: Int, error: String?) {
                        // For error code 200 the client is logged out. Every login error is
                        // reposted on the UI thread as error_request, so onErrorRequest dismisses
                        // the loading dialog and shows the message.
                        if (code == 200) {
                            imClient.logout(true)
                        }
                        runOnUiThread { LiveEventBus.get("error_request").post(getString(R.string.im_login_fail)) }
                    }

                    override fun onProgress(progress: Int, status: String?) {

                    }

                })
            }

        }
        // Every save reply flips the local collect state. Going from collected to not collected
        // only changes the icon, and the toast appears only when the item becomes collected.
        learnViewModel.saveState.observe(this) {
            loadingDialog.dismiss()
            if (collect == true) {
                collect = false
                dataBinding.ivCollect.setImageResource(R.drawable.ic_collect)
                ImageViewCompat.setImageTintList(dataBinding.ivCollect, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_normal)))
            } else {
                ToastUtil.showText(this, R.string.collect_success)
                collect = true
                dataBinding.ivCollect.setImageResource(R.drawable.ic_collect_red)
                ImageViewCompat.setImageTintList(dataBinding.ivCollect, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent)))
            }
        }
        // An empty or null grade list shows an error toast; otherwise a new grade dialog is built
        // for this reply.
        detailViewModel.hotRankData.observe(this) {
            loadingDialog.dismiss()
            if (it == null || it.isEmpty()) {
                ToastUtil.showText(this, R.string.grade_data_error)
            } else {
                gradeDialog = PopChoiceGradeDialog(this, it)
                gradeDialog?.setGradeListener(object : PopChoiceGradeDialog.GradeSelectListener {
                    override fun onGradeSelected(bean: GradeInfoList, dialog: PopChoiceGradeDialog) {
                        dialog.dismiss()
                        loadingDialog.showPopupWindow()
                        // Picking a grade with a null id dismisses the dialog but leaves the
                        // loading dialog open with no request sent.
                        bean.id?.let {
                            gradeId = bean.id
                            detailViewModel.requestClassInfo(it)
                        }
                    }
                })
                gradeDialog?.showPopupWindow()
            }
        }
        // These LiveEventBus observers are tied to this activity's lifecycle, and they also
        // receive events that this screen posts itself.
        LiveEventBus.get("error_request").observe(this, this::onErrorRequest)
        LiveEventBus.get("exception_request").observe(this, this::onExceptionRequest)
        LiveEventBus.get("share_success").observe(this, this::onShareSuccess)
        LiveEventBus.get("share_error").observe(this, this::onShareError)
    }

    /**
     * An empty payload only dismisses the loading dialog, with no toast.
     */
    private fun onShareError(data: Any) {
        loadingDialog.dismiss()
        if (data.toString().isNotEmpty()) {
            ToastUtil.showText(this, data.toString())
        }
    }

    /**
     * After a successful share, a class resource is added for the chosen gradeId and current url,
     * with the remaining arguments fixed.
     */
    private fun onShareSuccess(data: Any) {
        ToastUtil.showText(this, R.string.share_success)
        shareViewModel.addClassResource(gradeId, null, url, null, 1, 0, null, null, 3)
    }

    /**
     * prepareGroupInfo posts an empty string on this key, so the handler only dismisses the
     * loading dialog.
     */
    private fun onExceptionRequest(data: Any) {
        loadingDialog.dismiss()
    }

    private fun onErrorRequest(data: Any) {
        loadingDialog.dismiss()
        if (data.toString().isNotEmpty()) {
            ToastUtil.showText(this, data.toString())
        }
    }

    /**
     * Only reads through the proxy when the url is already cached; an uncached url is played
     * straight from its source. It builds a new ExoPlayer each time, so callers release the old
     * one first, and it calls prepare only, not play.
     */
    private fun startPlayer(url: String) {
        val proxyUrl = proxyServer?.getProxyUrl(url)
        val uri = if (proxyServer?.isCached(url) == true) {
            Uri.parse(proxyUrl)
        } else {
            Uri.parse(url)
        }
        val mediaItem = MediaItem.Builder()
            .setUri(uri)
            .build()
        player = ExoPlayer.Builder(this).build()
        dataBinding.playerView.player = player
        player.addMediaItem(mediaItem)
        player.prepare()
    }

    /**
     * Share step after IM login. It fills in a default cover if needed, downloads the cover file,
     * then sends a node request and the chat message.
     */
    private fun prepareGroupInfo(it: HxGroupInfo) {
        if (cover.isNullOrEmpty()) {
            cover = "http://media.example/covers/video_cover_default.png"
        }
        cover?.let { image ->
            detailViewModel.downloadFile(image, object : CallBack<Any> {
                override fun success(data: Any) {
                    val file = data as File
                    // Category 9 sends node code 58 with 0; any other category sends 27 with the
                    // weike flag, and sends nothing when the flag is null. Inside this let block
                    // `it` is the flag, while on the next line `it` is again the HxGroupInfo.
                    if (categoryId == null || categoryId != 9) {
                        weikeFlag?.let {
                            recordViewModel.postNodeRequest(3, 27, beanId?.toInt(), it)
                        }
                    } else {
                        recordViewModel.postNodeRequest(3, 58, beanId?.toInt(), 0)
                    }
                    // The message is sent only when category, group id, videoId and weikeFlag are
                    // all known, and the cast above expects the download to deliver a File.
                    if (categoryId != null && it.imGroupId != null && videoId != null && weikeFlag != null) {
                        ChatSender.instance.shareResource(file, it.imGroupId!!, categoryId!!, videoId!!, 2, cover!!, 2, title, weikeFlag!!)
                    }
                }

                // Download failures are reposted on the UI thread, so the shared error handlers
                // dismiss the loading dialog.
                override fun error(data: Any) {
                    runOnUiThread { LiveEventBus.get("error_request").post(data) }
                }

                override fun exception(error: Exception) {
                    runOnUiThread { LiveEventBus.get("exception_request").post("") }
                }
            })
        }
    }
}
