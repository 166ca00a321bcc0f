/*
 * Shows a home screen with a school or organization header, an image banner, a category row and a
 * tabbed grid or list of content, all fed by a ContentViewModel shared across the activity.
 * onViewCreated builds the tabs, item decorations and refresh listener, then initData either calls
 * loadData or shows a no-network stub, and observeViewModel binds each LiveData stream to the
 * banner, the category list or the shared imageList. Tab selection and pull-to-refresh reset page
 * to 1 and call the loader for the selected tab, while load-more increments page first. Every
 * adapter the main recycler gets wraps the same imageList, so the list is changed in place and
 * followed by notifyDataSetChanged.
 */
package app.home

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.core.bean.Banner
import com.solrivan.core.bean.ResourceData
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.home.WebDescActivity
import com.solrivan.utils.ContextExtensions
import com.solrivan.utils.DeviceUtil
import com.solrivan.utils.GridSpaceItemDecoration
import com.solrivan.utils.NetUtil
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.StringUtil
import com.solrivan.utils.ToastUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import app.binding.TabItemBinding
import app.category.ContentViewModel
import app.databinding.BannerHeaderBinding
import app.home.adapter.ArticleAdapter
import app.home.adapter.CategoryAdapter
import app.home.adapter.ResourceAdapter2
import app.home.adapter.VideoAdapter
import app.viewmodel2.NodeViewModel
import extension.clickWithTrigger
import permission.PermissionHelper

class HomeFragment : Fragment() {
    /**
     * Assigned in onCreateView and used by every later callback, so none of them may run before
     * the view exists.
     */
    private lateinit var binding: BannerHeaderBinding
    /**
     * Taken from the activity's ViewModelProvider, so it is shared with the activity and outlives
     * this fragment's view; onResume, onViewCreated and loadData each fetch it again and get the
     * same instance for the same activity.
     */
    private lateinit var homeViewModel: ContentViewModel
    /**
     * Holds the view inflated from the stub by showNetworkError; null means it has not been
     * inflated for the current view.
     */
    private var emptyView: View? = null
    /**
     * Banner image width and height in pixels, set in onCreateView and read with !! when banner
     * images bind, so banner binding depends on onCreateView having run.
     */
    private var itemWidth: Int? = null
    private var itemHeight: Int? = null
    /**
     * Set by the host through setGuideLocationListener and called at most once, with a screen
     * point near the category list.
     */
    private var guideLocationListener: ((IntArray) -> Unit)? = null

    /**
     * Lazy, so the dialog is built on first use, once requireContext can return a context.
     */
    private val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    /**
     * Scoped to this fragment by viewModels(), unlike homeViewModel; it is handed to
     * CategoryAdapter and used by openImageLibraryAdd.
     */
    private val sharedViewModel: NodeViewModel by viewModels()

    /**
     * Read once per fragment instance from the "sp_device" MMKV store; when the key is absent
     * decodeInt gives 0, so the upload button stays hidden unless 2 was stored.
     */
    private val clientType: Int by lazy {
        MMKV.mmkvWithID("sp_device").decodeInt("client_type")
    }

    /**
     * The one list behind whichever adapter the recycler holds; replaced adapters are built over
     * this same object, so code clears and refills it instead of assigning a new list.
     */
    private var imageList = arrayListOf<ResourceData>()
    /**
     * Page of the selected tab, starting at 1; tab changes and refreshes reset it, load-more
     * increments it before requesting.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        emptyView = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Banner width is the screen width minus the banner margin, and the height keeps a 345:150
        // ratio; a 1080 px screen with a 60 px margin gives width 1020 and height 1020 * 150 / 345
        // = 443 after integer division.
        val screenWidth = ScreenUtil.getScreenWidth(activity) - resources.getDimension(R.dimen.banner_margin)
            .toInt()
        itemWidth = screenWidth
        itemHeight = screenWidth * 150 / 345

        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false)
        // Cleared so that showNetworkError inflates the stub of this new view rather than reusing
        // a view from an earlier one.
        emptyView = null

        if (clientType == 2)
            binding.ivUpload.visibility = View.VISIBLE
        else
            binding.ivUpload.visibility = View.GONE

        // Prepared with the activity here, before onUploadClick can call PermissionHelper.request.
        PermissionHelper.prepare(requireActivity())

        // leftIcon and ivUpload get different handlers: leftIcon requests permissions, while
        // ivUpload, wired in onViewCreated, opens the image library screen.
        binding.leftIcon.setOnClickListener(this::onUploadClick)
        return binding.root
    }


    /**
     * Runs after onViewCreated on every return to the fragment, so this header overwrites the
     * title set there; a stored school name wins, then the organization name, then the default
     * string and logo.
     */
    override fun onResume() {
        super.onResume()
        homeViewModel = ViewModelProvider(requireActivity()).get(ContentViewModel::class.java)

        val userSchoolName = MMKV.defaultMMKV().decodeString("user_school_name")
        val userSchoolLogo = MMKV.defaultMMKV().decodeString("user_school_logo")
        if (!StringUtil.isEmpty(userSchoolName)) {
            binding.titleText.text = userSchoolName
            // error() makes a missing or failing logo fall back to ic_default_logo; circleCrop
            // rounds the stored logos, while the default branch loads its drawable without it.
            Glide.with(this).load(userSchoolLogo)
                .error(R.drawable.ic_default_logo).circleCrop()
                .into(binding.coverImage)
        } else {
            val userOrgName = MMKV.defaultMMKV().decodeString("user_org_name")
            val userOrgLogo = MMKV.defaultMMKV().decodeString("user_org_logo")
            if (!StringUtil.isEmpty(userOrgName)) {
                binding.titleText.text = userOrgName
                Glide.with(this).load(userOrgLogo).error(R.drawable.ic_default_logo)
                    .circleCrop()
                    .into(binding.coverImage)
            } else {
                binding.titleText.text = getString(R.string.default_org_name)
                val resId = R.drawable.ic_default_logo
                Glide.with(this)
                    .load(resId)
                    .error(resId)
                    .into(binding.coverImage)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            titleText.text = MMKV.defaultMMKV().decodeString("user_org_name")
            ivUpload.setOnClickListener(this@HomeFragment::openImageLibraryAdd)
        }

        // Fetched here as well because the tab listener, initData and observeViewModel below all
        // use it before onResume runs.
        homeViewModel = ViewModelProvider(requireActivity()).get(ContentViewModel::class.java)
        // The fragment instance can outlive its view, so a recreated view starts from an empty
        // list at page 1.
        imageList.clear()
        page = 1
        var width = ScreenUtil.getScreenWidth(context)
        var leftWidth = resources.getDimension(R.dimen.category_margin)
        // This local shadows the banner field of the same name: one third of the screen width
        // minus the category margin, e.g. (1080 - 30) / 3 = 350 for a 1080 px screen and a 30 px
        // margin.
        val itemWidth = (width - leftWidth) / 3

        binding.secondRecycler.run {
            addItemDecoration(
                GridSpaceItemDecoration(
                    4,
                    this@HomeFragment.resources.getDimension(R.dimen.grid_space).toInt(),
                    itemWidth.toInt()
                )
            )
        }

        // One custom tab per entry of R.array.home_tab; positions 0 to 3 are what onTabSelected,
        // onRefresh and onLoadMore switch on, so the array order decides which loader each tab
        // calls, and positions past 3 match no branch.
        val tabs = view.context.resources.getStringArray(R.array.home_tab)
        for (i in tabs.indices) {
            val tab = binding.tabLayout.newTab()
            val tabViewBinding = TabItemBinding.inflate(LayoutInflater.from(view.context), null, false)
            tabViewBinding.tabText.text = tabs[i]
            // Pads get 22 sp tab text, other devices 15 sp.
            if (DeviceUtil.isPad(context))
                tabViewBinding.tabText.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    22f
                )
            else
                tabViewBinding.tabText.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    15f
                )
            // The selection listener is added only after this loop, so it never sees the first tab
            // become selected; its selected look is set here by hand.
            tabViewBinding.tabIndicator.visibility = if (i == 0) View.VISIBLE else View.INVISIBLE
            if (i == 0)
                tabViewBinding.tabText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.tab_selected
                    )
                )
            else
                tabViewBinding.tabText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.tab_unselected
                    )
                )
            // The listeners below find tab_text and tab_indicator inside this custom view by id,
            // so the tab layout must keep those ids.
            tab.customView = tabViewBinding.root

            binding.tabLayout.addTab(tab)
        }

        // The starting setup matches tab 0: a 3-column grid with ResourceAdapter2 over imageList.
        binding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                requireContext().resources.getDimension(R.dimen.grid_space).toInt(),
                requireContext().resources.getDimension(R.dimen.grid_space).toInt()
            )
        )
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = ResourceAdapter2(imageList)

        // Both decorations are built once and reused on every tab switch: the 2-column one for tab
        // 1, the 3-column one for tabs 0 and 2.
        val spaceDecoration = GridSpaceItemDecoration(
            2,
            requireContext().resources.getDimension(R.dimen.grid_space).toInt(),
            requireContext().resources.getDimension(R.dimen.grid_space).toInt()
        )
        val spaceDecoration2 = GridSpaceItemDecoration(
            3,
            requireContext().resources.getDimension(R.dimen.grid_space).toInt(),
            requireContext().resources.getDimension(R.dimen.grid_space).toInt()
        )

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting only restores the selected look; it does not reset the page or reload
            // anything.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tab_text)
                    ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_selected))
                tab?.customView?.findViewById<View>(R.id.tab_indicator)?.visibility = View.VISIBLE
                tab?.customView = tab?.customView
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                //当前tab被选中后，tab内部的TextView颜色为强调色，indicator显示
                tab?.customView?.findViewById<TextView>(R.id.tab_text)
                    ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_selected))
                tab?.customView?.findViewById<View>(R.id.tab_indicator)?.visibility = View.VISIBLE
                tab?.customView = tab?.customView

                // Paging restarts and load-more is enabled again before the first page of the new
                // tab is requested.
                page = 1
                binding.refreshLayout.setNoMoreData(false)
                when (tab?.position) {
                    0 -> {
                        // Each branch follows the same order: clear the list and notify the
                        // adapter still attached, show the loading dialog, request page 1, drop
                        // every decoration, add the matching one, then set the layout manager and
                        // a new adapter over imageList.
                        imageList.clear()
                        binding.recyclerView.adapter?.notifyDataSetChanged()
                        loadingDialog.showLoading()
                        homeViewModel.loadSubjects()

                        // Removing at index 0 until the count is zero also drops the decoration
                        // added in onViewCreated, so decorations never pile up as tabs are
                        // switched back and forth.
                        while (binding.recyclerView.itemDecorationCount > 0) {
                            binding.recyclerView.removeItemDecorationAt(0)
                        }
                        binding.recyclerView.addItemDecoration(spaceDecoration2)
                        binding.recyclerView.layoutManager =
                            GridLayoutManager(requireContext(), 3)
                        binding.recyclerView.adapter = ResourceAdapter2(imageList)
                    }
                    1 -> {
                        imageList.clear()
                        binding.recyclerView.adapter?.notifyDataSetChanged()

                        loadingDialog.showLoading()
                        homeViewModel.loadCollection()

                        while (binding.recyclerView.itemDecorationCount > 0) {
                            binding.recyclerView.removeItemDecorationAt(0)
                        }
                        binding.recyclerView.addItemDecoration(spaceDecoration)
                        binding.recyclerView.layoutManager =
                            GridLayoutManager(requireContext(), 2)
                        binding.recyclerView.adapter = VideoAdapter(imageList)
                    }
                    2 -> {
                        imageList.clear()
                        binding.recyclerView.adapter?.notifyDataSetChanged()

                        loadingDialog.showLoading()
                        homeViewModel.loadBanners()

                        while (binding.recyclerView.itemDecorationCount > 0) {
                            binding.recyclerView.removeItemDecorationAt(0)
                        }
                        binding.recyclerView.addItemDecoration(spaceDecoration2)
                        binding.recyclerView.layoutManager =
                            GridLayoutManager(requireContext(), 3)
                        binding.recyclerView.adapter = ResourceAdapter2(imageList)
                    }
                    3 -> {
                        imageList.clear()
                        binding.recyclerView.adapter?.notifyDataSetChanged()

                        loadingDialog.showLoading()
                        homeViewModel.loadRanking()

                        while (binding.recyclerView.itemDecorationCount > 0) {
                            binding.recyclerView.removeItemDecorationAt(0)
                        }
                        // Tab 3 uses a vertical list with no decoration, since every decoration
                        // was just removed.
                        binding.recyclerView.layoutManager =
                            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                        // A click passes the article id to loadPage, then opens WebDescActivity
                        // with the title, the id as bean_id and key_type NEWS.
                        binding.recyclerView.adapter = ArticleAdapter(imageList) {
                            homeViewModel.loadPage(it.id)
                            val intent = Intent(
                                requireContext(),
                                WebDescActivity::class.java
                            )
                            val bundle = Bundle()
                            bundle.putString("title", it.title)
                            bundle.putString("bean_id", it.id)
                            bundle.putString("key_type", "NEWS")
                            intent.putExtras(bundle)
                            requireContext().startActivity(intent)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                //非选中的tab 内部TextView 颜色置为灰色，indicator隐藏
                tab?.customView?.findViewById<TextView>(R.id.tab_text)
                    ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_unselected))
                tab?.customView?.findViewById<View>(R.id.tab_indicator)?.visibility =
                    View.INVISIBLE
                tab?.customView = tab?.customView
            }

        })

        // Loads can be requested before observeViewModel attaches its observers; LiveData hands
        // each observer the latest value once the view lifecycle is active.
        initData()

        observeViewModel()

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh reloads the home data and the first page of the selected tab without
                // showing the loading dialog; the observers end the refresh animation.
                imageList.clear()
                page = 1
                homeViewModel.loadHomeData()
                binding.recyclerView.adapter?.notifyDataSetChanged()
                when (binding.tabLayout.selectedTabPosition) {
                    0 -> {
                        homeViewModel.loadSubjects()
                    }
                    1 -> {
                        homeViewModel.loadCollection()
                    }
                    2 -> {
                        homeViewModel.loadBanners()
                    }
                    3 -> {
                        homeViewModel.loadRanking()
                    }
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Page goes up before the request, so the first load-more asks for page 2.
                page++
                when (binding.tabLayout.selectedTabPosition) {
                    0 -> {
                        homeViewModel.loadSubjects(page)
                    }
                    1 -> {
                        homeViewModel.loadCollection(page)
                    }
                    2 -> {
                        homeViewModel.loadBanners(page)
                    }
                    3 -> {
                        homeViewModel.loadRanking(page)
                    }
                }
            }
        })
    }

    private fun initData() {
        // With no connection nothing is requested and the no-network view is shown instead.
        if (NetUtil.iConnected(requireActivity())) {
            loadData()
        } else {
            showNetworkError()
        }
    }


    private fun observeViewModel() {
        // Each listLive emission ends a running refresh, hides the dialog and builds a new banner
        // adapter over the emitted list; the indicator count is set to that list's size.
        homeViewModel.listLive.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()

            loadingDialog.dismissLoading()
            binding.banner.apply {
                setAdapter(object : BannerImageAdapter<Banner?>(it) {
                    override fun onBindView(
                        holder: BannerImageHolder?,
                        data: Banner?,
                        position: Int,
                        size: Int
                    ) {
                        holder?.imageView?.run image@{
                            this.context?.run {
                                // Each image is resized to the banner size from onCreateView,
                                // center-cropped and rounded on all four corners with
                                // banner_radius; a failed load shows banner_placeholder.
                                val radius = this.resources.getDimension(R.dimen.banner_radius)
                                Glide.with(this@run)
                                    .load(data?.url)
                                    .error(R.drawable.banner_placeholder)
                                    .override(itemWidth!!, itemHeight!!)
                                    .apply(
                                        RequestOptions().transform(
                                            CenterCrop(),
                                            GranularRoundedCorners(
                                                radius,
                                                radius,
                                                radius,
                                                radius
                                            )
                                        )
                                    )
                                    .into(this@image)
                            }
                        }

                        // A click first passes the banner id to loadItem, then routes by
                        // contentType: 1 opens the link in a web page if it is not empty, 3 opens
                        // book detail with the link as bean_id and content as cover, 4 opens video
                        // detail with the link as bean_id, and any other value, including null
                        // data, opens a web page showing the content.
                        holder?.imageView?.clickWithTrigger {
                            homeViewModel.loadItem(data?.id)
                            when (data?.contentType) {
                                1 -> {
                                    // With contentType 1 and a null or empty link, only loadItem
                                    // runs and no page opens.
                                    if (!data.link.isNullOrEmpty()) {
                                        ARouter.getInstance().build("/core/web")
                                            .withString("title", data.title)
                                            .withString("web_url", data.link).navigation()
                                    }
                                }
                                3 -> {
                                    ARouter.getInstance().build("/home/bookDetail")
                                        .withString("bean_id", data.link).withInt("category_id", 1)
                                        .withString("title", data.title)
                                        .withString("cover", data.content).withInt("weike", 1)
                                        .navigation()
                                }
                                4 -> {
                                    ARouter.getInstance().build("/home/videoDetail")
                                        .withString("bean_id", data.link)
                                        .withString("title", data.title)
                                        .withInt("category_id", 3)
                                        .withInt("weike", 1)
                                        .navigation()
                                }
                                else -> {
                                    ARouter.getInstance().build("/core/web")
                                        .withString("title", data?.title)
                                        .withString("web_content", data?.content)
                                        .navigation()
                                }
                            }
                        }
                    }
                })
                addBannerLifecycleObserver(this@HomeFragment)
            }
            binding.bannerIndicator.setCount(it.size)
            binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // Keeps the custom indicator in step with the page the banner shows.
                    binding.bannerIndicator.selectIndex(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }

        homeViewModel.detailLive.observe(viewLifecycleOwner) {
            loadingDialog.dismissLoading()
            // A new CategoryAdapter replaces the old one on each emission and receives the
            // fragment-scoped sharedViewModel.
            binding.secondRecycler.adapter = CategoryAdapter(it, sharedViewModel)

            // Show the home guide only once, pointing at the category list
            if (!MMKV.mmkvWithID("sp_device").decodeBool("show_home_guide")) {
                // The flag is written before the listener is called, so later emissions skip this
                // block even when guideLocationListener was null at the time.
                MMKV.mmkvWithID("sp_device").encode("show_home_guide", true)
                // The point passed on is half the list's x and its y raised by 4 dp via
                // ScreenUtil.dp2px; if 4 dp is 12 px, a list at (40, 600) gives (20, 588).
                val location = IntArray(2)
                binding.secondRecycler.getLocationOnScreen(location)
                guideLocationListener?.invoke(
                    intArrayOf(
                        location[0] / 2,
                        location[1] - ScreenUtil.dp2px(requireContext(), 4f)
                    )
                )
            }
        }

        homeViewModel.subjectsLive.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            loadingDialog.dismissLoading()
            // Page 1 replaces the list, so a refresh or tab switch does not duplicate items; later
            // pages append to it.
            if (page == 1) imageList.clear()
            imageList.addAll(it)
            // 18 acts as the full page size: a batch of 12 turns load-more off, while a batch of
            // 18 keeps it on.
            if (it.size < 18)
                binding.refreshLayout.setNoMoreData(true)
            else
                binding.refreshLayout.setNoMoreData(false)

            binding.recyclerView.adapter?.notifyDataSetChanged()
        }

        homeViewModel.collectionLive.observe(viewLifecycleOwner) {
            loadingDialog.dismissLoading()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            // Items are added only while tab 1 is selected, so a response that arrives after the
            // user left the tab is dropped; clearing is left to the tab switch and refresh paths.
            if (binding.tabLayout.selectedTabPosition == 1) imageList.addAll(it)
            if (it.size < 18)
                binding.refreshLayout.setNoMoreData(true)
            else
                binding.refreshLayout.setNoMoreData(false)

            binding.recyclerView.adapter?.notifyDataSetChanged()
        }

        homeViewModel.bannersLive.observe(viewLifecycleOwner) {
            loadingDialog.dismissLoading()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            // Items are added only while tab 2 is selected; the list was cleared by the tab switch
            // or refresh that requested page 1.
            if (binding.tabLayout.selectedTabPosition == 2) imageList.addAll(it)
            if (it.size < 18)
                binding.refreshLayout.setNoMoreData(true)
            else
                binding.refreshLayout.setNoMoreData(false)

            binding.recyclerView.adapter?.notifyDataSetChanged()
        }

        homeViewModel.rankingLive.observe(viewLifecycleOwner) {
            loadingDialog.dismissLoading()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            // Items are added only while tab 3 is selected; the list was cleared by the tab switch
            // or refresh that requested page 1.
            if (binding.tabLayout.selectedTabPosition == 3) imageList.addAll(it)
            if (it.size < 18)
                binding.refreshLayout.setNoMoreData(true)
            else
                binding.refreshLayout.setNoMoreData(false)

            // When tab 3 is selected but another adapter is still attached, an ArticleAdapter over
            // imageList is installed; in every other case the current adapter is only notified.
            if (binding.tabLayout.selectedTabPosition != 3 || binding.recyclerView.adapter is ArticleAdapter)
                binding.recyclerView.adapter?.notifyDataSetChanged()
            else binding.recyclerView.adapter = ArticleAdapter(imageList) {
                val intent = Intent(
                    requireContext(),
                    WebDescActivity::class.java
                )
                //跳转至新闻内容详情页
                val bundle = Bundle()
                // The article opens in WebDescActivity with the same bean_id, title and key_type
                // NEWS extras as the tab 3 click handler.
                bundle.putString("bean_id", it.id)
                bundle.putString("title", it.title)
                bundle.putString("key_type", "NEWS")
                intent.putExtras(bundle)
                requireContext().startActivity(intent)
            }
        }

        // These bus events use the fragment itself as lifecycle owner, while the LiveData
        // observers above use viewLifecycleOwner.
        LiveEventBus.get("error_request")
            .observe(this) {
                onErrorEvent(it)
            }
        LiveEventBus.get("exception_request")
            .observe(this) {
                onExceptionEvent(it)
            }
    }

    /**
     * Ends a running refresh and hides the loading dialog, then shows the event's text as a toast
     * only when that text is not empty.
     */
    private fun onErrorEvent(errorInfo: Any) {
        binding.refreshLayout.finishRefresh()

        loadingDialog.dismissLoading()
        if (errorInfo.toString().isNotEmpty()) {
            ToastUtil.showText(context, errorInfo.toString())
        }
    }

    /**
     * Ends a running refresh and hides the loading dialog, showing no message.
     */
    private fun onExceptionEvent(errorInfo: Any) {
        binding.refreshLayout.finishRefresh()

        loadingDialog.dismissLoading()
    }

    private fun showNetworkError() {
        // Hiding the refresh layout hides the content inside it while the no-network view is
        // shown.
        binding.refreshLayout.visibility = View.GONE
        // The stub can be inflated only once, so the inflated view is cached. It is reset in
        // onCreateView.
        if (null == emptyView) {
            emptyView = binding.stubView.viewStub?.inflate()
        }

        // The image, text and retry button are set on every call, so a reused cached view always
        // shows the no-network state.
        emptyView?.run {
            findViewById<ImageView>(R.id.iv_empty)?.setImageResource(
                R.drawable.ic_no_network
            )
        }
        emptyView?.run {
            findViewById<TextView>(R.id.tv_empty)?.text = getString(
                R.string.no_network
            )
        }
        emptyView?.run {
            findViewById<TextView>(R.id.tv_retry)?.let {
                it.visibility = View.VISIBLE
                it.text = getString(
                    R.string.retry
                )
                // Retrying goes through onRetryClick, which checks the connection again.
                it.setOnClickListener(this@HomeFragment::onRetryClick)
            }
        }
    }

    private fun onRetryClick(view: View) {
        // While still offline a click does nothing and the no-network view stays visible.
        if (NetUtil.iConnected(view.context)) {
            emptyView?.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
            // Shows the content again and repeats the first load that initData would have made.
            loadData()
        }
    }

    private fun openImageLibraryAdd(view: View) {
        // Posts a node request with 1 and 51 to the fragment-scoped view model, then opens the
        // image library add screen.
        sharedViewModel.postNodeRequest(1, 51)
        ARouter.getInstance().build("/teacher/imageLibraryAdd").navigation()
    }

    private fun onUploadClick(view: View) {
        // The permission request runs only while the fragment is attached to a context.
        if (null != context) {
            PermissionHelper.request(requireActivity())
        }
    }

    /**
     * Passing null clears the listener, so the guide point is not sent anywhere.
     */
    fun setGuideLocationListener(listener: ((IntArray) -> Unit)?) {
        guideLocationListener = listener
    }

    fun getGuideLocationListener(): ((IntArray) -> Unit)? {
        return guideLocationListener
    }

    private fun loadData() {
        // Fetched again because onRetryClick can call this outside the onViewCreated path.
        homeViewModel = ViewModelProvider(requireActivity()).get(ContentViewModel::class.java)

        // Shows the loading dialog, then requests the first subjects page, the home data and the
        // categories with 0; each observer hides the dialog when its data arrives.
        loadingDialog.showLoading()
        homeViewModel.loadSubjects()
        homeViewModel.loadHomeData()
        homeViewModel.loadCategories(0)
    }
}
