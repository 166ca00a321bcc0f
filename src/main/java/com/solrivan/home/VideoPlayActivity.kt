/*
 * Plays a video whose URL comes from the launching intent and offers sharing it into a chat group,
 * plus edit and delete for the user whose id matches the creator id. Sharing runs through a grade
 * dialog, a class info request, a chat login when needed, a cover download and finally a video
 * message send. Editing starts an edit screen for a result, then reloads the file detail and
 * replays the new URL. Observers are registered at the end of onCreate, after playback has
 * started. onDestroy releases the player and reports a browse record only if a "video_play" event
 * arrived.
 */
package com.solrivan.home

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.base.BaseActivity
import app.category.FolderViewModel
import app.category.ResourceViewModel
import app.chat.share.ChatSender
import app.databinding.PlayerViewBinding
import res.DrawableRes
import res.StringRes
import app.viewmodel2.RecordViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.danikula.videocache.HttpProxyCacheServer
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.common.bean.ReportBrowseRecordBean
import com.solrivan.common.widget.PopChoiceGradeDialog
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopDialog
import com.solrivan.core.widget.PopTopRightDialog
import com.solrivan.home.updatefile.HomeUpdateVideoActivity
import com.solrivan.request.CallBack
import com.solrivan.utils.ToastUtil
import java.io.File
import razerdp.basepopup.BasePopupWindow

@Route(path = "/home/videoPlayer")
class VideoPlayActivity : BaseActivity() {
    val binding by lazy { PlayerViewBinding.inflate(layoutInflater) }
    /**
     * Built in onCreate before any playVideo call; playVideo releases it and swaps in a new
     * instance, so it must be initialised before playback.
     */
    private lateinit var player: ExoPlayer
    private var proxyCacheServer: HttpProxyCacheServer? = null
    private val loadingDialog by lazy { LoadingDialog(this@VideoPlayActivity) }
    private val videoViewModel: FolderViewModel by viewModels()
    private val cloudViewModel: ResourceViewModel by viewModels()
    private var resourceUrl: String? = null
    private var coverUrl: String? = null
    private var keyId: String? = null
    private var createId: String? = null
    /**
     * Kept so onConfigurationChanged can tell whether a grade dialog is showing and rebuild it.
     */
    private var gradeDialog: PopChoiceGradeDialog? = null
    /**
     * Compared with createId to decide whether the owner menu or the share action is offered.
     */
    val userId: String? by lazy { MMKV.defaultMMKV().decodeString("user_id") }
    /**
     * Only the value 2 makes the more button visible in onCreate.
     */
    private val clientType: Int by lazy {
        MMKV.mmkvWithID("sp_device").decodeInt("client_type")
    }
    private val homeViewModel: RecordViewModel by viewModels()

    // Set by the "video_play" event; a browse record is reported only once it is set
    private var playState = -1

    /**
     * Registered while the activity is being constructed, because result launchers must be
     * registered before the activity reaches STARTED.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onUpdateResult(it)
        }

    /**
     * Cache of grades filled by the folderListData observer; while it is empty, showGradeDialog
     * requests data instead of showing a dialog.
     */
    private val gradeList = arrayListOf<GradeInfoList>()

    private fun observeViewModels() {
        // Fires after deleteVideoConfirmed's request returns: hides the spinner and closes with
        // RESULT_OK so the caller can refresh.
        videoViewModel.detailData.observe(this@VideoPlayActivity) {
            loadingDialog.dismiss()
            setResult(Activity.RESULT_OK)
            finish()
        }

        // Each emission is appended to the cache and a dialog is shown at once, so the first share
        // tap shows the dialog only after this data arrives.
        videoViewModel.folderListData.observe(this@VideoPlayActivity) {
            gradeList.addAll(it)
            gradeDialog = PopChoiceGradeDialog(this@VideoPlayActivity, it)
            gradeDialog?.setGradeListener(object : PopChoiceGradeDialog.GradeSelectListener {
                override fun onGradeSelected(gradeBean: GradeInfoList, dialog: PopChoiceGradeDialog) {
                    dialog.dismiss()
                    gradeBean.id?.let { id ->
                        cloudViewModel.requestClassInfo(id)
                    }
                }
            })
            gradeDialog!!.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {

                }
            })
            gradeDialog?.showPopupWindow()
        }

        // Sharing needs a chat session: if one exists the upload starts at once, otherwise it logs
        // in with imMemberId as both user name and password and uploads after success.
        cloudViewModel.classInfoData.observe(this@VideoPlayActivity) { bean ->
            if (EMClient.getInstance().isLoggedInBefore) {
                uploadCover(bean.imGroupId!!)
            } else {
                EMClient.getInstance().login(bean.imMemberId, bean.imMemberId, object : EMCallBack {
                    override fun onError(code: Int, error: String?) {
                        // Error code 200 triggers a logout before the failure toast; every other
                        // code only shows the toast.
                        if (code == 200) {
                            EMClient.getInstance().logout(true)
                        }
                        // The toast is posted to the main thread because this callback is not tied
                        // to it.
                        runOnUiThread {
                            showLoginFailed()
                        }
                    }

                    override fun onProgress(progress: Int, status: String?) {

                    }

                    override fun onSuccess() {
                        // Runs on the callback's own thread; uploadCover only starts a download
                        // here and touches no views.
                        uploadCover(bean.imGroupId!!)
                    }
                })
            }
        }

        // LiveEventBus observers follow this activity's lifecycle, so no manual unregistering is
        // needed.
        LiveEventBus.get<Any>("error_request").observe(this, ::onErrorRequest)
        LiveEventBus.get<Any>("exception_request").observe(this, ::onExceptionRequest)
        LiveEventBus.get<Any>("share_success").observe(this, ::onShareSuccess)
        LiveEventBus.get<Any>("share_error").observe(this, ::onShareError)
        LiveEventBus.get<Any>("video_play").observe(this, ::onVideoPlay)
    }

    private fun showLoginFailed() {
        ToastUtil.showText(this, getString(StringRes.login_failed))
    }

    private fun onErrorRequest(value: Any) {
        loadingDialog.dismiss()
        // Empty messages are swallowed so a blank toast is never shown.
        if (value.toString().isNotEmpty()) {
            ToastUtil.showText(this, value.toString())
        }
    }

    private fun onExceptionRequest(value: Any) {
        loadingDialog.dismiss()
    }

    private fun onShareSuccess(value: Any) {
        ToastUtil.showText(this@VideoPlayActivity, StringRes.share_success)
    }

    private fun onShareError(value: Any) {
        ToastUtil.showText(this@VideoPlayActivity, StringRes.share_failed)
    }

    private fun onVideoPlay(value: Any) {
        // The payload must be an Int; any other type throws ClassCastException here.
        playState = value as Int
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onMoreClick(view: View) {
        // Owners get a menu with share, edit and delete; everyone else goes straight to the share
        // flow.
        if (userId == createId) {
            val dialog = PopTopRightDialog(applicationContext)
            dialog.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE)
            dialog.setActionListener(object : PopTopRightDialog.OnRightActionListener {
                override fun onShare() {
                    dialog.dismiss()
                    showGradeDialog()
                }

                override fun onEdit() {
                    dialog.dismiss()
                    val intent = Intent(
                        this@VideoPlayActivity,
                        HomeUpdateVideoActivity::class.java
                    )
                    val bundle = Bundle()
                    bundle.putString("key_id", keyId)
                    intent.putExtras(bundle)
                    // The edit screen receives only key_id; its result comes back through
                    // onUpdateResult.
                    activityResultLauncher.launch(intent)
                }

                override fun onDelete() {
                    dialog.dismiss()

                    // Without a key there is nothing to identify the video, so no confirmation is
                    // shown.
                    if (keyId != null) {
                        val confirmDialog =
                            PopDialog(this@VideoPlayActivity, getString(StringRes.delete_confirm))
                        confirmDialog.setSecondaryListener { curDialog ->
                            deleteVideoConfirmed(dialog = curDialog)
                        }
                        confirmDialog.setPopupGravity(Gravity.CENTER)
                        confirmDialog.showPopupWindow()
                    }
                }
            })
            dialog.showPopupWindow(view)
        } else {
            showGradeDialog()
        }
    }

    /**
     * keyId must be a numeric string; toInt throws NumberFormatException otherwise, and the
     * spinner stays up until detailData or an error event hides it.
     */
    private fun deleteVideoConfirmed(dialog: PopDialog) {
        dialog.dismiss()
        loadingDialog.showPopupWindow()
        videoViewModel.loadFolderDetail(keyId!!.toInt())
    }

    /**
     * When the proxy reports the URL as cached, the proxy URL is played; otherwise, including when
     * there is no proxy, the original URL is used.
     */
    private fun playVideo(url: String) = with(binding) {
        val proxyUrl = proxyCacheServer?.getProxyUrl(url)
        val sourceUri = if (proxyCacheServer?.isCached(url) == true) {
            Uri.parse(proxyUrl)
        } else {
            Uri.parse(url)
        }
        val mediaItem = MediaItem.Builder().setUri(sourceUri).build()
        // Releasing and rebuilding the player and rebinding the view makes a replay after editing
        // start fresh instead of appending to the old playlist.
        player.release()
        player = ExoPlayer.Builder(this@VideoPlayActivity).build()
        playerView.player = player

        player.addMediaItem(mediaItem)
        player.prepare()
        player.playWhenReady = true
    }

    /**
     * Only RESULT_OK reloads; the first entry of the returned url list becomes the new source,
     * which throws if the list is null or empty.
     */
    private fun onUpdateResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            videoViewModel.loadFileDetail(keyId!!) { data ->
                coverUrl = data?.cover
                resourceUrl = data?.url!![0]
                // The detail callback can arrive off the main thread, and ExoPlayer and the view
                // must be touched on it.
                this@VideoPlayActivity.runOnUiThread {
                    playCachedFile()
                }
            }
        }
    }

    private fun playCachedFile() {
        playVideo(resourceUrl!!)
    }

    /**
     * With an empty cache this only calls loadBanner; any dialog is then built by the
     * folderListData observer from fresh data.
     */
    private fun showGradeDialog() {
        if (gradeList.isEmpty()) {
            videoViewModel.loadBanner()
        } else {
            gradeDialog = PopChoiceGradeDialog(this, gradeList)
            gradeDialog?.setGradeListener(object : PopChoiceGradeDialog.GradeSelectListener {
                override fun onGradeSelected(
                    gradeBean: GradeInfoList,
                    dialog: PopChoiceGradeDialog
                ) {
                    dialog.dismiss()
                    gradeBean.id?.let { id ->
                        cloudViewModel.requestClassInfo(id)
                    }
                }
            })
            gradeDialog!!.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {

                }
            })
            gradeDialog?.showPopupWindow()
        }
    }

    /**
     * A missing or empty cover falls back to a default image URL so a thumbnail file can always be
     * downloaded for the message.
     */
    fun uploadCover(groupId: String) {
        if (coverUrl.isNullOrEmpty()) {
            coverUrl = "http://media.example/cover/video_cover_default.png"
        }
        cloudViewModel.downloadFile(coverUrl!!, object : CallBack<Any> {
            override fun success(value: Any) {
                // The downloaded value is cast to File and sent with resourceUrl, so both the cast
                // and a non-null resourceUrl are required here.
                ChatSender.instance
                    .sendVideoMessage(value as File, resourceUrl!!, groupId)
            }

            override fun error(value: Any?) {
                runOnUiThread {
                    ToastUtil.showText(
                        this@VideoPlayActivity,
                        getString(StringRes.download_failed)
                    )
                }
            }

            override fun exception(e: Exception) {
                runOnUiThread {
                    ToastUtil.showText(
                        this@VideoPlayActivity,
                        getString(StringRes.download_failed)
                    )
                }
            }
        })
    }

    /**
     * A showing grade dialog is dismissed and rebuilt from the cached list so it lays out for the
     * new configuration; a hidden one is left alone.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        gradeDialog?.let {
            if (it.isShowing) {
                gradeDialog?.dismiss()
                gradeDialog = PopChoiceGradeDialog(this, gradeList)
                gradeDialog?.setGradeListener(object : PopChoiceGradeDialog.GradeSelectListener {
                    override fun onGradeSelected(
                        gradeBean: GradeInfoList,
                        dialog: PopChoiceGradeDialog
                    ) {
                        dialog.dismiss()
                        gradeBean.id?.let { id ->
                            cloudViewModel.requestClassInfo(id)
                        }
                    }
                })
                gradeDialog!!.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {

                    }
                })
                gradeDialog?.showPopupWindow()
            }
        }
    }

    /**
     * Order matters: the layout is set before views are wired, the player exists before playVideo,
     * and extras are read before the role check and playback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding.imageButton.setOnClickListener { onBackClick(it) }

        player = ExoPlayer.Builder(this).build()
        resourceUrl = intent.extras?.getString("resource_url")
        coverUrl = intent.extras?.getString("cover")
        keyId = intent.extras?.getString("key_id")
        // A missing create_id key gives an empty string, while a missing extras bundle leaves it
        // null.
        createId = intent.extras?.getString("create_id", "")

        // Owners see the more icon, which opens the menu; others see the share icon, whose tap
        // reaches showGradeDialog.
        if (clientType == 2) {
            binding.commonMore.visibility = View.VISIBLE
            if (userId == createId) {
                binding.commonMore.setImageResource(DrawableRes.ic_more)
            } else {
                binding.commonMore.setImageResource(DrawableRes.ic_share)
            }
            binding.commonMore.setOnClickListener { onMoreClick(it) }
        }

        // A missing resource_url leaves the player idle with nothing to play.
        resourceUrl?.apply {
            playVideo(this)
        }

        observeViewModels()
    }

    override fun onDestroy() {
        super.onDestroy()

        player.release()

        // The record is built from the fixed arguments as they stand, with the current resourceUrl
        // (empty if none) and coverUrl, which may have been changed by an edit.
        if (playState != -1) {
            val list = arrayListOf<ReportBrowseRecordBean>()
            list.add(
                ReportBrowseRecordBean(
                    2,
                    resourceUrl.orEmpty(),
                    "",
                    coverUrl
                )
            )
            homeViewModel.submitRecordRequests(list)
        }
    }
}
