/*
 * Shows a paged list of absence records and lets the user act on them, with behaviour split by a
 * client type read from MMKV: type 1 sees its own records, can create new ones and can submit a
 * photo check-in, while type 2 gets four status tabs and a search button. Loads go through
 * RequestViewModel, and its LiveData results are appended to the shared items list that backs the
 * adapter, so every reload except load-more clears items first. The check-in runs in a fixed
 * order: grant permissions, read the Wi-Fi BSSID, start location updates, open the camera on a
 * fix, upload the image, then upload the location with the returned image URL. LiveEventBus error
 * events stop the refresh spinners, the loading dialog and location updates.
 */
package com.solrivan.common

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.location.Criteria
import android.location.LocationListener
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AbsenceListAdapter
import app.base.ThemedActivity
import app.binding.ItemTabBaseBinding as TabItemBinding
import app.databinding2.ContentBinding
import app.logging.Logs.logError
import app.viewmodel2.RequestViewModel
import calendar.ColorRes
import calendar.DrawableIds
import calendar.StringRes
import calendar.ViewIds
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.mmkv.MMKV
import com.solrivan.common.bean.AbsenceList
import com.solrivan.common.widget.PopAbsenceReasonDialog
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopDialog
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.StringExtensions.getImagePathFromUri
import com.solrivan.utils.ToastUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.io.File
import permission.PermissionUtils

class AbsenceListActivity : ThemedActivity() {
    private lateinit var binding: ContentBinding
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var adapter: AbsenceListAdapter
    private lateinit var model: RequestViewModel
    private val items = arrayListOf<AbsenceList>()
    /**
     * Read lazily from the "sp_device" store at first use in onCreate; values other than 1 and 2
     * get the manage title, no tabs, and loads filtered by status.
     */
    private val clientType by lazy { MMKV.mmkvWithID("sp_device").decodeInt("client_type") }

    /**
     * Position of the selected tab (0 to 3), sent as the status filter on loads; it stays 0 unless
     * a type 2 user changes tabs.
     */
    private var status = 0
    private var locationManager: LocationManager? = null
    /**
     * Id of the row last acted on; the imageLiveData observer reads it when sending the check-in
     * location.
     */
    private var selectedId: String? = null

    /**
     * BSSID and coordinates are gathered during check-in and never reset, so a later check-in can
     * reuse the previous fix.
     */
    private var wifiBssid: String? = null
    private var latitude: Double? = null
    private var longitude: Double? = null

    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    /**
     * Used only for the detail screen when clientType is not 1; a RESULT_OK clears the list and
     * reloads the current status without showing the loading dialog.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                items.clear()
                adapter.notifyDataSetChanged()
                model.loadList(status)
            }
        }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (PermissionUtils.isAllGranted(permissions)) {
                val wifiManager =
                    applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
                val wifiInfo = wifiManager.connectionInfo
                // On a hidden-SSID network the whole check-in is skipped, so no BSSID or location
                // is collected.
                if (!wifiInfo.hiddenSSID) {
                    wifiBssid = wifiInfo.bssid
                    locationManager =
                        getSystemService(LOCATION_SERVICE) as LocationManager
                    // Only enabled providers are returned, so a disabled network provider falls
                    // through to GPS.
                    val providers = locationManager?.getProviders(true)
                    val criteria = Criteria()
                    criteria.accuracy = Criteria.ACCURACY_COARSE
                    criteria.isAltitudeRequired = false
                    criteria.isBearingRequired = false
                    criteria.isCostAllowed = true
                    criteria.powerRequirement = Criteria.POWER_LOW
                    val locationProvider = locationManager?.getBestProvider(criteria, true)
                    // Prefer the network provider, fall back to GPS
                    val provider = if (providers?.contains(LocationManager.NETWORK_PROVIDER) == true) {
                        LocationManager.NETWORK_PROVIDER
                    } else if (providers?.contains(LocationManager.GPS_PROVIDER) == true) {
                        LocationManager.GPS_PROVIDER
                    } else null
                    // Zero time and distance thresholds deliver fixes as fast as the provider can;
                    // with neither provider enabled nothing is requested and the camera never
                    // opens.
                    provider?.let { locationManager?.requestLocationUpdates(it, 0, 0f, locationListener) }
                    // Coordinates left from an earlier check-in let the camera open at once, and
                    // the just-registered listener is removed so a later fix does not open it a
                    // second time.
                    if (longitude != null && latitude != null) {
                        locationManager?.removeUpdates(locationListener)
                        openCameraPicker()
                    }
                }
            }
        }

    /**
     * Each fix overwrites the coordinates and opens the camera; openCameraPicker unregisters
     * first, so normally only the first fix gets this far.
     */
    private val locationListener = LocationListener { appLocation ->
        logError("=appLocationListener==${appLocation.latitude}=${appLocation.longitude}")
        latitude = appLocation.latitude
        longitude = appLocation.longitude
        openCameraPicker()
    }

    private fun openCameraPicker() {
        // Unregistering before the camera opens keeps further fixes from launching more camera
        // screens.
        locationManager?.removeUpdates(locationListener)
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
            .isCameraRotateImage(true).isOriginalControl(true).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        // Only the first captured item is used; its path is converted to a file
                        // path, and the upload happens only if that file exists, otherwise nothing
                        // is shown.
                        val path = result[0].availablePath
                        val imagePath = path.getImagePathFromUri(this@AbsenceListActivity)
                        if (!imagePath.isNullOrEmpty() && File(imagePath).exists()) {
                            loadingDialog.showPopupWindow()
                            // The uploaded image URL comes back through imageLiveData, which
                            // continues the check-in.
                            model.uploadImage(File(imagePath))
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    private fun observeModel() {
        // Any request error ends every pending UI wait, including an active location request; the
        // message is toasted only when its text is non-empty.
        LiveEventBus.get<Any>("error_request").observe(this, { msg ->
            loadingDialog.dismiss()
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            locationManager?.removeUpdates(locationListener)
            if (msg.toString().isNotEmpty()) {
                ToastUtil.showText(this@AbsenceListActivity, msg.toString())
            }
        })
        LiveEventBus.get<Any>("exception_request").observe(this, {
            loadingDialog.dismiss()
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            locationManager?.removeUpdates(locationListener)
        })
        model.listLiveData.observe(this, {
            loadingDialog.dismiss()
            binding.refresh.finishRefresh()
            // Fewer items than a full page means there is nothing more to load
            if (it.size < 18) binding.refresh.finishLoadMoreWithNoMoreData() else binding.refresh.finishLoadMore()
            // Results are appended, not replaced; a reload relies on the caller having cleared
            // items beforehand.
            items.addAll(it)
            // The empty placeholder is shown only when nothing at all has been loaded; any data
            // restores the list and hides the placeholder.
            if (items.isEmpty()) showEmptyState() else {
                binding.refresh.visibility = View.VISIBLE
                binding.stubEmpty.root?.visibility = View.GONE
            }
            adapter.notifyDataSetChanged()
        }
        )
        // Fires after reportStatus succeeds; the list is cleared and reloaded from the first page
        // under the loading dialog.
        model.reportLiveData.observe(this) {
            loadingDialog.showPopupWindow()
            items.clear()
            adapter.notifyDataSetChanged()
            if (clientType == 1) model.loadList() else model.loadList(status)
        }
        // Second upload step: the location is sent only with both coordinates present, together
        // with selectedId, the image URL and the BSSID.
        model.imageLiveData.observe(this, { imageUrl ->
            if (latitude != null && longitude != null) {
                model.uploadLocation(selectedId, imageUrl, wifiBssid, latitude!!, longitude!!)
            } else {
                loadingDialog.dismiss()
                ToastUtil.showText(this@AbsenceListActivity, StringRes.locationUnavailable)
            }
        }
        )
        // Final check-in step: the list reloads from the first page before the success toast.
        model.uploadLiveData.observe(this) {
            loadingDialog.dismiss()
            items.clear()
            adapter.notifyDataSetChanged()
            if (clientType == 1) model.loadList() else model.loadList(status)
            ToastUtil.showText(this@AbsenceListActivity, StringRes.uploadSuccess)
        }
    }

    private fun showEmptyState() {
        // Making the stub visible inflates it; afterwards the inflated root is used to fill in the
        // placeholder image and text.
        binding.stubEmpty.viewStub?.setVisibility(View.VISIBLE)
        binding.stubEmpty.root.setVisibility(View.VISIBLE)
        binding.refresh.setVisibility(View.GONE)
        binding.stubEmpty.root.findViewById<ImageView>(ViewIds.emptyImage)?.setImageResource(
            DrawableIds.emptyPlaceholder)
        binding.stubEmpty.root.findViewById<TextView>(ViewIds.emptyText)?.text = getString(
            StringRes.emptyData)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 is the request code used when opening the create screen from the right-hand title
        // text.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            loadingDialog.showPopupWindow()
            items.clear()
            adapter.notifyDataSetChanged()
            if (clientType == 1) model.loadList() else model.loadList(status)
        }
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadingDialog = LoadingDialog(this@AbsenceListActivity)
        binding.include.back.setOnClickListener { finish() }
        // For type 1 this expression also sets up the right-hand "create" text before yielding the
        // title.
        binding.include.title.text =
            if (clientType == 1) {
                binding.include.rightText.text = getString(StringRes.createAbsence)
                binding.include.rightText.setTextColor(
                    ContextCompat.getColor(this@AbsenceListActivity, ColorRes.selected))
                getString(StringRes.titleMine)
            } else getString(StringRes.titleManage)

        binding.tabStatus.visibility = if (clientType == 2) View.VISIBLE else View.GONE
        binding.include.ivSearch.visibility = if (clientType == 2) View.VISIBLE else View.GONE

        binding.include.ivSearch.setOnClickListener {
            startActivity(Intent(this@AbsenceListActivity, AbsenceSearchListActivity::class.java))
        }

        if (clientType == 2) {
            // Adding the first tab makes TabLayout select it before the listener below is
            // attached, so no load fires here; its selected styling is applied by hand instead.
            for (i in 0..3) {
                val tab = binding.tabStatus.newTab()
                val tabBinding = TabItemBinding.inflate(LayoutInflater.from(this@AbsenceListActivity), null, false)
                tab.customView = tabBinding.root
                tabBinding.tabText.setTextColor(ContextCompat.getColor(this@AbsenceListActivity, ColorRes.unselected))
                when (i) {
                    0 -> {
                        tabBinding.tabText.text = getString(StringRes.tabFirst)
                        tabBinding.tabText.setTextColor(ContextCompat.getColor(this@AbsenceListActivity, ColorRes.selected))
                        tabBinding.tabIndicator.visibility = View.VISIBLE
                    }

                    1 -> tabBinding.tabText.text = getString(StringRes.tabSecond)
                    2 -> tabBinding.tabText.text = getString(StringRes.tabThird)
                    3 -> tabBinding.tabText.text = getString(StringRes.tabFourth)
                }
                binding.tabStatus.addTab(tab)
            }
            binding.tabStatus.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Switching tabs clears the list and reloads with the tab position as status,
                // without the loading dialog.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val customView = tab.customView
                    customView?.findViewById<View>(ViewIds.tabIndicator)?.visibility = View.VISIBLE
                    customView?.findViewById<TextView>(ViewIds.tabText)?.setTextColor(ContextCompat.getColor(this@AbsenceListActivity, ColorRes.selected))
                    tab.customView = customView
                    items.clear()
                    adapter.notifyDataSetChanged()
                    status = tab.getPosition()
                    model.loadList(status)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val customView = tab.customView
                    customView?.findViewById<View>(ViewIds.tabIndicator)?.visibility = View.GONE
                    customView?.findViewById<TextView>(ViewIds.tabText)?.setTextColor(ContextCompat.getColor(this@AbsenceListActivity, ColorRes.unselected))
                    tab.customView = customView

                }

                // Reselecting only restores the selected styling and does not reload.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    val customView = tab.customView
                    customView?.findViewById<View>(ViewIds.tabIndicator)?.visibility = View.VISIBLE
                    customView?.findViewById<TextView>(ViewIds.tabText)?.setTextColor(ContextCompat.getColor(this@AbsenceListActivity, ColorRes.selected))
                    tab.customView = customView
                }
            })
        }

        binding.include.rightText.setOnClickListener {
            // Passes the incoming className extra to the create screen; the result returns to
            // onActivityResult under code 1000.
            ARouter.getInstance().build("/school/absenceCreate").withString("className", intent.extras?.getString("className")).navigation(this@AbsenceListActivity, 1000)
        }

        model = ViewModelProvider(this).get(RequestViewModel::class.java)
        // A row click records its id; type 1 opens the detail plainly, other types go through
        // activityLauncher so a RESULT_OK reloads the list.
        adapter = AbsenceListAdapter(items) {
            selectedId = it.id
            val intent = Intent(this@AbsenceListActivity, AbsenceDetailActivity::class.java)
            intent.putExtra("bean_id", it.id)
            if (clientType == 1) startActivity(intent) else activityLauncher.launch(intent)
        }

        // Opens the reason dialog in mode 0 and reports status code 2 with the entered reason; the
        // reload happens in the reportLiveData observer.
        adapter.deleteAction = {
            PopAbsenceReasonDialog(this@AbsenceListActivity, 0) { reason ->
                selectedId = it
                model.reportStatus(it, 2, reason)
            }.showPopupWindow()
        }

        // Same flow as delete but with dialog mode 1 and status code 1.
        adapter.editAction = {
            PopAbsenceReasonDialog(this@AbsenceListActivity, 1) { reason ->
                selectedId = it
                model.reportStatus(it, 1, reason)
            }.showPopupWindow()
        }

        // For type 1 this starts the check-in chain at the permission request; other types confirm
        // in a dialog and then call loadById.
        adapter.viewAction = {
            if (clientType == 1) {
                selectedId = it
                permissionLauncher.launch(permissions)
            } else {
                val dialog = PopDialog(this@AbsenceListActivity, getString(StringRes.confirmMessage))
                dialog.setSecondaryListener { dialog ->
                    dialog.dismiss()
                    model.loadById(it)
                }
                dialog.showPopupWindow()
            }
        }

        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds a 10 dp gap below every row.
                outRect.bottom = ScreenUtil.dp2px(this@AbsenceListActivity, 10f)
            }
        })

        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Pull-to-refresh drops all loaded pages and starts again from the first.
                    items.clear()
                    adapter.notifyDataSetChanged()
                    if (clientType == 1) model.loadList() else model.loadList(status)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Uses the last row's id as the paging cursor, so with 18 rows loaded the next
                    // request passes items[17].id; with one row or none, load-more makes no
                    // request.
                    if (items.size > 1) {
                        val lastId = items[items.size - 1].id
                        if (clientType == 1) model.loadList(lastId = lastId) else model.loadList(status, lastId)
                    }
                }
            })
        // Initial load under the loading dialog; observers are registered just after, at the end
        // of onCreate.
        loadingDialog.showPopupWindow()
        if (clientType == 1) model.loadList() else model.loadList(status)

        observeModel()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Stops location updates so the listener cannot open the camera after the activity is
        // destroyed.
        locationManager?.removeUpdates(locationListener)
    }

    companion object
}
