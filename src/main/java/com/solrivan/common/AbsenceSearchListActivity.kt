/*
 * Shows a searchable, paged list of absence records and lets the user report, edit, inspect or
 * photo-check an entry. Every list load goes through RequestViewModel; observeModel appends each
 * returned page to absenceList, which the adapter reads directly, and every reload path clears
 * that list first. The stored client_type value decides the screen's behaviour: 1 loads without
 * tab or keyword and runs the camera-plus-location upload, while 2 shows four status tabs and
 * sends tabType and keyword with every load. The upload is chained through LiveData: permissions,
 * then camera, then image upload, then location upload, then a fresh list.
 */
package com.solrivan.common

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AbsenceListAdapter
import app.base.ThemedActivity
import app.binding.ItemTabBaseBinding as TabItemBinding
import app.viewmodel2.RequestViewModel
import calendar.ColorRes
import calendar.DrawableIds
import calendar.StringResExtra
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
import app.databinding2.MainActivityBinding
import java.io.File
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Activity whose list, search box, tabs and photo upload all share one ArrayList and one
 * RequestViewModel.
 */
class AbsenceSearchListActivity : ThemedActivity() {

    private lateinit var binding: MainActivityBinding
    private lateinit var adapter: AbsenceListAdapter
    private lateinit var model: RequestViewModel
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Position of the selected tab, 0 to 3. It is passed to loadList and stays 0 when the tabs are
     * hidden.
     */
    private var tabType = 0

    private var locationManager: LocationManager? = null
    /**
     * Id of the item that the current detail view, report or photo upload targets.
     */
    private var selectedId: String? = null
    /**
     * Wi‑Fi BSSID captured when permissions are granted, sent with the location upload.
     */
    private var wifiBssid: String? = null
    /**
     * Latest location fix; it stays null until the listener fires, and the upload is skipped while
     * either coordinate is null.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null

    /**
     * Current search filter; null means no filter and is also what clearing the search box sets.
     */
    private var keyword: String? = null

    /**
     * Backing list that the adapter holds by reference, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private val absenceList = ArrayList<AbsenceList>()

    /**
     * Read once, on first use, from the MMKV store "sp_device" under "client_type"; values 1 and 2
     * select the two behaviours.
     */
    private val clientType by lazy { (MMKV.mmkvWithID("sp_device").decodeInt("client_type")) }

    companion object {
        /**
         * Requested together for the photo check. The callback continues only if every one of them
         * is granted.
         */
        private val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA
        )
    }

    /**
     * Receives location fixes after requestLocationUpdates in the permission callback; removed on
     * error, after a photo, and in onDestroy.
     */
    private val locationListener = LocationListener {
        updateLocation(it)
    }

    private fun updateLocation(it: Location) {
        latitude = it.latitude
        longitude = it.longitude
    }

    /**
     * Wires every ViewModel result to the UI. It must run after model, adapter and loadingDialog
     * exist, because each observer uses them.
     */
    private fun observeModel() {
        // Failure path: stops the loading dialog and both refresh animations and stops location
        // updates, so a failed upload does not keep the GPS running. A toast appears only for a
        // non-empty message.
        LiveEventBus.get("error_request").observe(this) {
            loadingDialog.dismiss()
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            locationManager?.removeUpdates(locationListener)
            if (it.toString().isNotEmpty()) {
                ToastUtil.showText(this@AbsenceSearchListActivity, it.toString())
            }
        }
        LiveEventBus.get("exception_request").observe(this) {
            loadingDialog.dismiss()
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            locationManager?.removeUpdates(locationListener)
        }
        model.listLiveData.observe(this) {
            loadingDialog.dismiss()
            binding.refresh.finishRefresh()
            // a page with fewer than 18 items is the last one
            if (it.size < 18) {
                binding.refresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.refresh.finishLoadMore()
            }

            // Pages are appended. Refresh, search, tab and report paths clear the list beforehand,
            // so only load-more grows it.
            absenceList.addAll(it)

            // Checks the combined list, not the page, so an empty later page keeps the existing
            // rows visible.
            if (absenceList.isEmpty()) {
                showEmptyState()
            } else {
                binding.refresh.visibility = View.VISIBLE
                binding.stubEmpty.root?.visibility = View.GONE
            }
            adapter.notifyDataSetChanged()
        }
        // After a status report succeeds, the list is reloaded from the first page, with or
        // without the tab depending on clientType.
        model.reportLiveData.observe(this) {
            loadingDialog.showPopupWindow()
            absenceList.clear()
            adapter.notifyDataSetChanged()
            if (clientType == 1) {
                model.loadList()
            } else {
                model.loadList(tabType)
            }
        }
        // The image upload result is passed on together with the stored id, BSSID and coordinates.
        // With no location fix, the chain stops here and only the dialog is closed.
        model.imageLiveData.observe(this) {
            val lat = latitude
            val lng = longitude
            if (lat != null && lng != null) {
                model.uploadLocation(selectedId, it, wifiBssid, lat, lng)
            } else {
                loadingDialog.dismiss()
            }
        }
        // End of the photo chain: the list is reloaded so the updated record appears, then a
        // success toast is shown.
        model.uploadLiveData.observe(this) {
            loadingDialog.dismiss()
            absenceList.clear()
            adapter.notifyDataSetChanged()
            if (clientType == 1) {
                model.loadList()
            } else {
                model.loadList(tabType)
            }
            ToastUtil.showText(this@AbsenceSearchListActivity, StringResExtra.uploadSuccess)
        }
    }

    fun onBackClick(view: View) {
        finish()
    }

    /**
     * Setting empty text fires onQueryTextChange, which resets keyword and reloads the list.
     */
    fun onSearchClearClick(view: View) {
        binding.searchView.setQuery("", true)
        binding.searchView.clearFocus()
    }

    /**
     * Used only when clientType is not 1. An OK result from the detail screen reloads the current
     * tab from the start.
     */
    private val detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            absenceList.clear()
            adapter.notifyDataSetChanged()
            model.loadList(tabType)
        }
    }

    /**
     * Runs only if all three permissions are granted, and only when the current Wi‑Fi SSID is not
     * hidden; otherwise nothing happens.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (!it.containsValue(false)) {
            val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            if (!wifiInfo.hiddenSSID) {
                wifiBssid = wifiInfo.bssid
                locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val providers = locationManager?.getProviders(true)

                val criteria = Criteria()
                criteria.accuracy = Criteria.ACCURACY_COARSE
                criteria.isAltitudeRequired = false
                criteria.isBearingRequired = false
                criteria.isCostAllowed = true
                criteria.powerRequirement = Criteria.POWER_MEDIUM

                locationManager?.getBestProvider(criteria, true)
                // Network is preferred over GPS. If neither is enabled, provider is null and no
                // updates are requested, so the later upload stops for lack of coordinates.
                val provider: String? = when {
                    providers != null && providers.contains(LocationManager.NETWORK_PROVIDER) ->
                        LocationManager.NETWORK_PROVIDER

                    providers != null && providers.contains(LocationManager.GPS_PROVIDER) ->
                        LocationManager.GPS_PROVIDER

                    else -> null
                }

                // The camera opens first and location updates start just after. The fix therefore
                // arrives while the user is taking the photo.
                PictureSelector.create(this@AbsenceSearchListActivity)
                    .openCamera(SelectMimeType.ofImage())
                    .isCameraRotateImage(true)
                    .isOriginalControl(true)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            // Updates are stopped only once a fix exists; otherwise the listener
                            // keeps running until an error or onDestroy.
                            if (longitude != null && latitude != null) {
                                locationManager?.removeUpdates(locationListener)
                            }
                            if (result != null && result.isNotEmpty()) {
                                val imagePath =
                                    result[0].getAvailablePath().getImagePathFromUri(this@AbsenceSearchListActivity)
                                // Only a resolved, non-empty path to an existing file is uploaded.
                                // Otherwise the result is silently dropped.
                                if (imagePath != null && imagePath.isNotEmpty() && File(imagePath).exists()) {
                                    loadingDialog.showPopupWindow()
                                    model.uploadImage(File(imagePath))
                                }
                            }
                        }

                        override fun onCancel() {
                        }
                    })
                // Zero interval and zero distance ask for every fix the provider delivers.
                provider?.let { locationManager?.requestLocationUpdates(it, 0, 0f, locationListener) }
            }
        }
    }

    /**
     * Swaps the list for the empty view, inflating the stub if needed, and fills in its icon and
     * hint text.
     */
    private fun showEmptyState() {
        binding.stubEmpty.viewStub?.visibility = View.VISIBLE
        binding.stubEmpty.root.visibility = View.VISIBLE
        binding.refresh.visibility = View.GONE
        binding.stubEmpty.root.findViewById<ImageView>(ViewIds.emptyImage)
            ?.setImageResource(DrawableIds.emptyIcon)
        binding.stubEmpty.root.findViewById<TextView>(ViewIds.emptyText)
            ?.text = getString(StringResExtra.emptyHint)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1000 with an OK result triggers the same reset-and-reload used after a
        // status report.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                loadingDialog.showPopupWindow()
                absenceList.clear()
                adapter.notifyDataSetChanged()
                if (clientType == 1) {
                    model.loadList()
                } else {
                    model.loadList(tabType)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadingDialog = LoadingDialog(this)

        binding.titleView.setOnClickListener {
            onBackClick(it)
        }

        // The status tabs exist only for clientType 2, matching the tab-building block below.
        binding.tabStatus.visibility = if (clientType == 2) View.VISIBLE else View.GONE

        // Clears the SearchView's default plate backgrounds and restyles its internal text and
        // close views by id.
        binding.searchView.findViewById<View>(androidx.appcompat.R.id.search_plate)?.background = null
        binding.searchView.findViewById<View>(androidx.appcompat.R.id.submit_area)?.background = null
        binding.searchView.findViewById<TextView>(ViewIds.searchText)?.apply {
            textSize = 14f
            setTextColor(ContextCompat.getColor(this@AbsenceSearchListActivity, ColorRes.searchText))
            setHintTextColor(ContextCompat.getColor(this@AbsenceSearchListActivity, ColorRes.searchHint))
        }
        binding.searchView.findViewById<ImageView>(ViewIds.searchClose)?.background = null
        binding.searchView.findViewById<ImageView>(ViewIds.searchClose)?.setOnClickListener {
            onSearchClearClick(it)
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting replaces the keyword and reloads the current tab from its first page with
            // a loading dialog.
            override fun onQueryTextSubmit(query: String?): Boolean {
                keyword = query
                absenceList.clear()
                adapter.notifyDataSetChanged()
                loadingDialog.showPopupWindow()
                model.loadList(tabType, keyword = keyword)
                binding.searchView.clearFocus()
                return true
            }

            // Only a cleared box triggers a reload, and that reload shows no dialog. Returning
            // false leaves other text changes to SearchView.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText == null || newText.isEmpty()) {
                    keyword = null
                    absenceList.clear()
                    adapter.notifyDataSetChanged()
                    model.loadList(tabType, keyword = keyword)
                    binding.searchView.clearFocus()
                }
                return false
            }
        })

        if (clientType == 2) {
            // Builds four custom tabs. Tab 0 is styled as selected up front, which matches the
            // initial tabType of 0.
            for (i in 0 until 4) {
                val tab = binding.tabStatus.newTab()
                val tabBinding = TabItemBinding.inflate(LayoutInflater.from(this), null, false)
                tab.customView = tabBinding.root
                tabBinding.tabText.setTextColor(ContextCompat.getColor(this, ColorRes.tabNormal))
                when (i) {
                    0 -> {
                        tabBinding.tabText.text = getString(StringResExtra.tabFirst)
                        tabBinding.tabText.setTextColor(ContextCompat.getColor(this, ColorRes.tabSelected))
                        tabBinding.tabIndicator.visibility = View.VISIBLE
                    }

                    1 -> {
                        tabBinding.tabText.text = getString(StringResExtra.tabSecond)
                    }

                    2 -> {
                        tabBinding.tabText.text = getString(StringResExtra.tabThird)
                    }

                    3 -> {
                        tabBinding.tabText.text = getString(StringResExtra.tabFourth)
                    }
                }
                binding.tabStatus.addTab(tab)
            }

            binding.tabStatus.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Selecting a tab restyles it, sets tabType from its position and reloads with the
                // current keyword kept.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.customView?.findViewById<View>(ViewIds.tabIndicator)?.visibility = View.VISIBLE
                    tab.customView?.findViewById<TextView>(ViewIds.tabText)?.setTextColor(
                        ContextCompat.getColor(this@AbsenceSearchListActivity, ColorRes.tabSelected)
                    )
                    tab.customView = tab.customView
                    absenceList.clear()
                    adapter.notifyDataSetChanged()
                    tabType = tab.position
                    loadingDialog.showPopupWindow()
                    model.loadList(tabType, keyword = keyword)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.findViewById<View>(ViewIds.tabIndicator)?.visibility = View.GONE
                    tab.customView?.findViewById<TextView>(ViewIds.tabText)?.setTextColor(
                        ContextCompat.getColor(this@AbsenceSearchListActivity, ColorRes.tabNormal)
                    )
                    tab.customView = tab.customView
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    tab.customView?.findViewById<View>(ViewIds.tabIndicator)?.visibility = View.VISIBLE
                    tab.customView?.findViewById<TextView>(ViewIds.tabText)?.setTextColor(
                        ContextCompat.getColor(this@AbsenceSearchListActivity, ColorRes.tabSelected)
                    )
                    tab.customView = tab.customView
                }
            })
        }

        model = ViewModelProvider(this)[RequestViewModel::class.java]
        // Item click remembers the id and opens the detail screen with "bean_id". Only the non-1
        // client waits for a result.
        adapter = AbsenceListAdapter(absenceList) {
            selectedId = it.id
            val intent = Intent(this, AbsenceDetailActivity::class.java).apply {
                putExtra("bean_id", it.id)
            }
            if (clientType == 1) {
                startActivity(intent)
            } else {
                detailLauncher.launch(intent)
            }
        }.apply {
            // Delete and edit both ask for a reason in PopAbsenceReasonDialog and send it through
            // reportStatus, using status 2 for delete and 1 for edit.
            deleteAction = {
                PopAbsenceReasonDialog(this@AbsenceSearchListActivity, 0) { content ->
                    selectedId = it
                    model.reportStatus(it, 2, content)
                }.showPopupWindow()
            }
            editAction = {
                PopAbsenceReasonDialog(this@AbsenceSearchListActivity, 1) { content ->
                    selectedId = it
                    model.reportStatus(it, 1, content)
                }.showPopupWindow()
            }
            // For clientType 1 this starts the permission, camera and upload chain. Other clients
            // confirm in a dialog and then call loadById.
            viewAction = {
                if (clientType == 1) {
                    selectedId = it
                    permissionLauncher.launch(permissions)
                } else {
                    PopDialog(this@AbsenceSearchListActivity, getString(StringResExtra.confirmMessage)).apply {
                        setSecondaryListener { dialog ->
                            dialog.dismiss()
                            model.loadById(it)
                        }
                    }.showPopupWindow()
                }
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds a 10 dp gap under each row.
                outRect.bottom = ScreenUtil.dp2px(this@AbsenceSearchListActivity, 10f)
            }
        })
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                absenceList.clear()
                adapter.notifyDataSetChanged()
                if (clientType == 1) {
                    model.loadList()
                } else {
                    model.loadList(tabType, keyword = keyword)
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The last loaded item's id is the paging cursor. For example, after an 18-item
                // page, the 18th item's id becomes lastId. Nothing is requested until the list
                // holds more than one item.
                if (absenceList.size > 1) {
                    val beanId = absenceList[absenceList.size - 1].id
                    if (clientType == 1) {
                        model.loadList(lastId = beanId)
                    } else {
                        model.loadList(tabType, beanId, keyword)
                    }
                }
            }
        })

        // The first load shows the dialog. observeModel runs afterward and handles the result.
        loadingDialog.showPopupWindow()
        if (clientType == 1) {
            model.loadList()
        } else {
            model.loadList(tabType)
        }
        observeModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops location updates so the listener does not keep the activity after destruction.
        locationManager?.removeUpdates(locationListener)
    }
}
