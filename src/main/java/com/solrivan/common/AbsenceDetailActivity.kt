/*
 * Shows one absence request, loaded by the id passed in the bean_id extra, and lets the viewer
 * approve or reject it or confirm the student's return. onCreate shows the loading dialog and asks
 * the view model for the detail, and the detail observer fills every view and picks the buttons
 * from the request status and the stored client type. Approve and reject open a reason dialog,
 * report the new status, and reload when reportLiveData fires. For client type 1, confirming a
 * return runs in a fixed order: permissions, Wi-Fi BSSID and a location fix, a camera photo, the
 * image upload, then uploadLocation with the saved coordinates. The error handlers and onDestroy
 * all remove the location listener.
 */
package com.solrivan.common

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.adapter.AuditReasonAdapter
import app.adapter.ImageGridAdapter
import app.base.ThemedActivity
import app.logging.Logs
import app.viewmodel2.RequestViewModel
import calendar.ColorRes
import calendar.DimenIds
import calendar.DrawableIds
import calendar.StringResExtra
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.mmkv.MMKV
import com.solrivan.common.widget.PopAbsenceReasonDialog
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopDialog
import com.solrivan.utils.ContextExtensions.dp2px
import com.solrivan.utils.GridSpaceItemDecoration
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.StringExtensions.getImagePathFromUri
import com.solrivan.utils.TimeUtil
import com.solrivan.utils.ToastUtil
import app.databinding2.FragmentMainBinding
import java.io.File
import permission.PermissionUtils

/**
 * Reached through this ARouter path; the caller passes the request id as the string extra bean_id.
 */
@Route(path = "/common/absenceDetail")
class AbsenceDetailActivity : ThemedActivity() {

    private lateinit var binding: FragmentMainBinding

    /**
     * Null when the extra is missing; the value is passed unchanged to every model call below.
     */
    private val beanId by lazy { intent.extras?.getString("bean_id") }

    private lateinit var model: RequestViewModel

    private lateinit var loadingDialog: LoadingDialog

    /**
     * Stays null until permissions are granted, so every later use outside onPermissionResult goes
     * through a safe call.
     */
    private var locationManager: LocationManager? = null
    /**
     * Written by onPermissionResult and onLocationReceived, and read only when imageLiveData
     * delivers the uploaded image URL.
     */
    private var bssid: String? = null
    private var latitude: Double? = null
    private var longitude: Double? = null

    private val photoList = ArrayList<String>()

    /**
     * Splits the screen width, less the photoListMargin dimension, into three columns with integer
     * division, e.g. (1080 - 60) / 3 = 340 px.
     */
    private val itemWidth by lazy {
        (ScreenUtil.getScreenWidth(this) - resources.getDimension(DimenIds.photoListMargin).toInt()) / 3
    }

    private val itemHeight by lazy {
        // Cells are 130% as tall as they are wide; integer math gives 340 * 130 / 100 = 442 px.
        itemWidth * 130 / 100
    }

    private val photoAdapter by lazy {
        ImageGridAdapter(photoList, itemWidth, itemHeight)
    }

    /**
     * Read once per activity instance; 2 shows the approve and reject buttons, and 1 sends the
     * return confirmation through location and camera.
     */
    private val clientType by lazy { MMKV.mmkvWithID("sp_device").decodeInt("client_type") }

    /**
     * -1 means no detail has arrived yet, which keeps onPreviewClick from opening the preview.
     */
    private var absenceType = -1

    private var holidayImageUrl: String? = null

    /**
     * Requested together: location for the fix that goes with the upload, and camera and storage
     * for taking and reading the photo.
     */
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    /**
     * Registered as a field so the launcher exists before the activity starts, which the Activity
     * Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onPermissionResult(result)
        }

    /**
     * Updates are requested with zero time and distance, so this can fire many times until
     * uploadPhoto removes it.
     */
    private val locationListener = LocationListener { appLocation ->
        onLocationReceived(appLocation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadingDialog = LoadingDialog(this)
        model = ViewModelProvider(this).get(RequestViewModel::class.java)
        binding.include.backButton.setOnClickListener { onBackClick(it) }
        binding.include.commonTvTitle.setText(getString(StringResExtra.absenceDetailTitle))
        binding.include.commonTvRight.setText(getString(StringResExtra.viewHolidayImage))
        binding.include.commonTvRight.setTextColor(ContextCompat.getColor(this, ColorRes.toolbarActionColor))
        binding.include.commonTvRight.setOnClickListener { onPreviewClick(it) }
        // btRefuse opens the reason dialog in mode 0 and reports status 2; btAgree uses mode 1 and
        // reports status 1.
        binding.btRefuse.setOnClickListener { onFirstReasonClick(it) }
        binding.btAgree.setOnClickListener { onSecondReasonClick(it) }
        binding.btConfirmBack.setOnClickListener { onPhotoClick(it) }

        binding.rvListPhoto.adapter = photoAdapter
        // Three columns with 10 dp of spacing in both directions, matching the three-column width
        // in itemWidth.
        binding.rvListPhoto.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                dp2px(10f),
                dp2px(10f)
            )
        )

        // This dialog is closed by the detail observer or by either request error handler.
        loadingDialog.showPopupWindow()
        model.loadDetail(beanId)
        observeModel()
    }

    private fun observeModel() {
        LiveEventBus.get<Any>("error_request").observe(this) {
            onErrorRequest(it)
        }
        LiveEventBus.get<Any>("exception_request").observe(this) {
            onExceptionRequest(it)
        }

        // Also runs after every reload triggered by reportLiveData and uploadLiveData, so each
        // step here must be safe to repeat.
        model.detailLiveData.observe(this) { data ->
            loadingDialog.dismiss()

            Glide.with(this).load(data.studentHeadLogo).error(DrawableIds.defaultAvatar)
                .circleCrop().into(binding.bannerImage)
            binding.countText.text = data.studentName
            binding.unitText.text = data.totalCount.toString()
            binding.dateText.text = data.thisMonthCount.toString()
            binding.tagText.text = data.thisWeekCount.toString()
            binding.codeText.text = data.studentNumber
            binding.nameText.text = data.startTime
            binding.statusText.text = data.endTime
            binding.priceText.text = data.studentClassName
            binding.subtitleText.text = TimeUtil.getDayHour(data.hours.toString())
            binding.titleText.text = data.reason
            // The toolbar action that opens the holiday image appears only when a URL exists;
            // status 2 hides it again below.
            binding.include.commonTvRight.visibility =
                if (data.holidayImageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            holidayImageUrl = data.holidayImageUrl
            absenceType = data.type
            // Only types 1 to 3 set the two labels; any other type leaves whatever text the labels
            // already had.
            when (data.type) {
                1 -> {
                    binding.footnoteText.text = getString(StringResExtra.absenceTypeOneLabel)
                    binding.footerText.text = getString(StringResExtra.absenceTypeOneLabel)
                }

                2 -> {
                    binding.footnoteText.text = getString(StringResExtra.absenceTypeTwoLabel)
                    binding.footerText.text = getString(StringResExtra.absenceTypeTwoLabel)
                }

                3 -> {
                    binding.footnoteText.text = getString(StringResExtra.absenceTypeThreeLabel)
                    binding.footerText.text = getString(StringResExtra.absenceTypeThreeLabel)
                }
            }
            // Status 3 shows the return time and hides the bottom bar, and 2 hides the bottom bar
            // and the preview. 1 shows the confirm-return button, and for client type 2 it also
            // hides approve and reject. 0 shows approve and reject only for client type 2. Any
            // other status changes none of these views.
            when (data.status) {
                3 -> {
                    binding.iconImage.setImageResource(DrawableIds.statusReturnedIcon)
                    binding.layerBackDate.visibility = View.VISIBLE
                    binding.descriptionText.text = data.returnSchoolTime
                    binding.clBottom.visibility = View.GONE
                }

                2 -> {
                    binding.iconImage.setImageResource(DrawableIds.statusRejectedIcon)
                    binding.clBottom.visibility = View.GONE
                    binding.include.commonTvRight.visibility = View.GONE
                }

                1 -> {
                    binding.iconImage.setImageResource(DrawableIds.statusApprovedIcon)
                    if (clientType == 2) {
                        binding.clBottom.visibility = View.VISIBLE
                        binding.btAgree.visibility = View.GONE
                        binding.btRefuse.visibility = View.GONE
                        binding.btConfirmBack.visibility = View.VISIBLE
                    } else {
                        binding.clBottom.visibility = View.VISIBLE
                        binding.btConfirmBack.visibility = View.VISIBLE
                    }
                }

                0 -> {
                    binding.iconImage.setImageResource(DrawableIds.statusPendingIcon)
                    if (clientType == 2) {
                        binding.clBottom.visibility = View.VISIBLE
                        binding.btAgree.visibility = View.VISIBLE
                        binding.btRefuse.visibility = View.VISIBLE
                    }
                }
            }
            binding.tvTitleAbsenceEvidence.visibility =
                if (data.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.rvListPhoto.visibility =
                if (data.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.rvReason.visibility =
                if (data.auditReasonList.isNullOrEmpty()) View.GONE else View.VISIBLE
            // imageUrl is a comma-separated list, so "a.jpg,b.jpg" becomes two cells. When it is
            // empty, the old list stays in the adapter but the grid is hidden.
            if (!data.imageUrl.isNullOrEmpty()) {
                val list = data.imageUrl.split(",")
                photoList.clear()
                photoList.addAll(list)
                photoAdapter.notifyDataSetChanged()
            }
            if (!data.auditReasonList.isNullOrEmpty()) {
                val adapter = AuditReasonAdapter(data.auditReasonList)
                binding.rvReason.adapter = adapter
            }
            binding.summaryText.text = data.studentName
            // Returns to the top after each render, since a reload can arrive while the user is
            // scrolled down.
            binding.scrollView.smoothScrollTo(0, 0)
        }
        // A status report succeeded: reload the detail and set RESULT_OK so the calling screen
        // sees a change.
        model.reportLiveData.observe(this) {
            loadingDialog.showPopupWindow()
            model.loadDetail(beanId)
            setResult(Activity.RESULT_OK)
        }
        // The image URL arrives after the photo upload, but the upload needs coordinates saved
        // earlier by onLocationReceived. Without them the flow ends with a toast.
        model.imageLiveData.observe(this) { imageUrl ->
            val lat = latitude
            val lng = longitude
            if (lat != null && lng != null) {
                model.uploadLocation(beanId, imageUrl, bssid, lat, lng)
            } else {
                loadingDialog.dismiss()
                ToastUtil.showText(this, StringResExtra.locationUnavailable)
            }
        }
        // Last step of the return confirmation: reload, tell the user, and set RESULT_OK.
        model.uploadLiveData.observe(this) {
            loadingDialog.dismiss()
            model.loadDetail(beanId)
            ToastUtil.showText(this, StringResExtra.submitSuccess)
            setResult(Activity.RESULT_OK)
        }
    }

    /**
     * Also stops location updates so a failed request does not keep a fix running. Blank messages
     * show no toast.
     */
    private fun onErrorRequest(any: Any) {
        loadingDialog.dismiss()
        locationManager?.removeUpdates(locationListener)
        if ("$any".isNotEmpty()) {
            ToastUtil.showText(this, any.toString())
        }
    }

    private fun onExceptionRequest(any: Any) {
        loadingDialog.dismiss()
        locationManager?.removeUpdates(locationListener)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * The intent is built every time but started only when an image URL and a known type both
     * exist.
     */
    private fun onPreviewClick(view: View) {
        val intent = Intent(view.context, AbsenceDetailPhotoActivity::class.java)
        if (!holidayImageUrl.isNullOrEmpty() && absenceType != -1) {
            intent.putExtra("type", absenceType)
            intent.putExtra("imageUrl", holidayImageUrl)
            startActivity(intent)
        }
    }

    private fun onFirstReasonClick(view: View) {
        // The dialog's callback receives the entered reason, which goes to the server with status
        // 2.
        val dialog = PopAbsenceReasonDialog(this, 0) {
            model.reportStatus(beanId, 2, it)
        }
        dialog.showPopupWindow()
    }

    private fun onSecondReasonClick(view: View) {
        val dialog = PopAbsenceReasonDialog(this, 1) {
            model.reportStatus(beanId, 1, it)
        }
        dialog.showPopupWindow()
    }

    private fun onPhotoClick(view: View) {
        // Every client type except 1 only confirms and calls loadById. Type 1 must pass
        // permissions, location and photo steps.
        if (clientType != 1) {
            val confirmDialog = PopDialog(this, getString(StringResExtra.confirmReturnPrompt))
            confirmDialog.setSecondaryListener { dialog -> onRevokeConfirmed(dialog) }
            confirmDialog.showPopupWindow()
        } else {
            permissionLauncher.launch(permissions)
        }
    }

    /**
     * The confirm dialog is closed before the request starts.
     */
    private fun onRevokeConfirmed(dialog: PopDialog) {
        dialog.dismiss()
        model.loadById(beanId)
    }

    private fun onPermissionResult(result: Map<String, Boolean>) {
        // Continues only when every requested permission that still applies on this release is
        // granted. A single denial leaves the flow idle with no message.
        if (PermissionUtils.isAllGranted(result)) {
            val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val connectionInfo = wifiManager.connectionInfo
            // For a hidden network, bssid keeps its earlier value, which is null on the first
            // attempt.
            if (!connectionInfo.hiddenSSID) {
                bssid = connectionInfo.bssid
            }
            locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Only providers that are currently enabled, so a provider switched off in settings is
            // never chosen.
            val devices = locationManager!!.getProviders(true)
            val criteria = Criteria()
            criteria.accuracy = Criteria.ACCURACY_COARSE
            criteria.isAltitudeRequired = false
            criteria.isBearingRequired = false
            criteria.isCostAllowed = true
            criteria.powerRequirement = Criteria.POWER_LOW
            locationManager!!.getBestProvider(criteria, true)
            // Prefer the network provider, fall back to GPS
            val channel = if (devices.contains(LocationManager.NETWORK_PROVIDER)) {
                LocationManager.NETWORK_PROVIDER
            } else if (devices.contains(LocationManager.GPS_PROVIDER)) {
                LocationManager.GPS_PROVIDER
            } else {
                null
            }
            if (channel == null) {
                ToastUtil.showText(this, StringResExtra.locationUnavailable)
                return
            }
            // On a first attempt both coordinates are null and the flow waits for the listener. On
            // a later attempt the saved fix is reused at once.
            locationManager!!.requestLocationUpdates(channel, 0, 0f, locationListener)
            if (longitude != null && latitude != null) {
                locationManager!!.removeUpdates(locationListener)
                uploadPhoto()
            }
        }
    }

    /**
     * Each fix overwrites both coordinates and starts the camera, and uploadPhoto removes the
     * listener so further fixes stop.
     */
    private fun onLocationReceived(appLocation: Location) {
        Logs.logError("=appLocationListener=detail=${appLocation.latitude}=${appLocation.longitude}")
        latitude = appLocation.latitude
        longitude = appLocation.longitude
        uploadPhoto()
    }

    /**
     * Removing the listener first keeps repeated fixes from opening the camera again. Only the
     * first captured image is used, and only when its resolved path points to an existing file.
     * Cancelling does nothing, since the loading dialog is shown only when a file is uploaded.
     */
    private fun uploadPhoto() {
        locationManager?.removeUpdates(locationListener)
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .isCameraRotateImage(true)
            .isOriginalControl(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        val media = result[0]
                        val sourceFile = media.availablePath.getImagePathFromUri(this@AbsenceDetailActivity)
                        if (!sourceFile.isNullOrEmpty() && File(sourceFile).exists()) {
                            loadingDialog.showPopupWindow()
                            model.uploadImage(File(sourceFile))
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the listener so location updates do not outlive the activity.
        locationManager?.removeUpdates(locationListener)
    }

}
