/*
 * Shows a tabbed screen of categories, with one content page per category, and loads the category
 * list through a request view model. On each resume it checks connectivity. When offline it shows
 * an empty view with a retry button. When online with no tabs it shows a loading dialog and
 * requests categories; otherwise it asks the selected page to reload. When the category LiveData
 * emits, the tabs are rebuilt and a new pager adapter is attached whose page count follows the tab
 * count, so the categories list, tab positions and pager positions must stay index-aligned.
 */
package com.solrivan.collect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.core.bean.Category
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.utils.NetUtil
import com.solrivan.utils.ToastUtil
import databinding.FragmentCollectBinding
import viewmodel.RequestViewModel

class CollectFragment : Fragment() {

     /**
      * Holds the last emitted category list, whose index matches tab and page position; it is null
      * until the first emission, and the reload paths dereference it with !! on the assumption
      * that tabs exist only after it is set.
      */
     private var categories: ArrayList<Category>? = null
     val viewModel: RequestViewModel by viewModels()
     private val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }

    private var emptyView: View? = null

    private lateinit var binding: FragmentCollectBinding
    /**
     * Read once, on first access, from the "sp_device" MMKV store; a value of 2 swaps the collect
     * title for the common title and shows a back button that finishes the activity.
     */
    private val clientType by lazy {
        MMKV.mmkvWithID("sp_device").decodeInt("client_type")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        emptyView = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_collect, container, false)
        // A new binding means any previously inflated empty view belongs to the old layout, so the
        // reference is cleared to make showEmptyView inflate the stub of this binding.
        emptyView = null
        if (clientType == 2) {
            binding.tvCollectTitle.visibility = View.GONE
            binding.tvCommonTitle.visibility = View.VISIBLE
            binding.commonBack.visibility = View.VISIBLE
            binding.commonBack.setOnClickListener { view ->
                requireActivity().finish()
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // 检查网络状态
        if (!NetUtil.iConnected(requireActivity())) {
            showEmptyView()
        } else {
            // A tab count of zero means populateTabs has not built tabs yet or bailed out on an
            // empty list, so the categories are requested again.
            if (binding.tabCollect.tabCount == 0) {
                loadData()
            } else {
                val currentItem = binding.tabCollect.selectedTabPosition
                // FragmentStateAdapter tags its pages "f" plus the item id, which by default
                // equals the position, so position 2 looks up "f2". A null result means the page
                // has not been created yet, and createFragment will pass the id in its arguments
                // instead.
                val currentFragment = childFragmentManager.findFragmentByTag("f" + currentItem)
                if (childFragmentManager.findFragmentByTag("f" + currentItem) != null) {
                    (currentFragment as CollectContentFragment).load(categories!![currentItem].id.toString())
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps one page on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 1
        // 设置ViewPager2为只能通过TabLayout操作
        binding.viewPager.isUserInputEnabled = false
        // 监听TabLayout的选中状态
        binding.tabCollect.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                val tvName = customView?.findViewById<TextView>(R.id.tvName)
                val view2 = customView?.findViewById<View>(R.id.tabSelectedIndicator)
                tvName?.setTextColor(ContextCompat.getColor(view.context, R.color.color_333333))
                view2?.visibility = View.VISIBLE
                tab?.customView = customView
                // Jumps without animation, then reloads the page for the new position, mirroring
                // the lookup in onResume.
                binding.viewPager.setCurrentItem(tab!!.position, false)
                val currentItem = tab.position
                val currentFragment = childFragmentManager.findFragmentByTag("f" + currentItem)
                if (childFragmentManager.findFragmentByTag("f" + currentItem) != null) {
                    (currentFragment as CollectContentFragment).load(categories!![currentItem].id.toString())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                val tvName = customView?.findViewById<TextView>(R.id.tvName)
                val view2 = customView?.findViewById<View>(R.id.tabSelectedIndicator)
                tvName?.setTextColor(ContextCompat.getColor(view.context, R.color.color_999999))
                view2?.visibility = View.INVISIBLE
                tab?.customView = customView
            }

            // A reselected tab only gets its selected styling reapplied; its page is not reloaded.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                val tvName = customView?.findViewById<TextView>(R.id.tvName)
                tvName?.setTextColor(ContextCompat.getColor(view.context, R.color.color_333333))
                val view2 = customView?.findViewById<View>(R.id.tabSelectedIndicator)
                view2?.visibility = View.VISIBLE
                tab?.customView = customView
            }
        })
        observeData()
    }

    private fun observeData() {
        // Bound to the view lifecycle so a recreated view does not stack observers; every emission
        // dismisses the loading dialog and rebuilds the tabs.
        viewModel.categoryLiveData.observe(viewLifecycleOwner,
            Observer { categories ->
                loadingDialog.dismissLoading()
                this.categories = categories
                populateTabs()
            })
        // Both bus events dismiss the loading dialog and stop the refresh and load-more indicators
        // on statusView; only the error event shows its payload as a toast.
        LiveEventBus.get("error_request").observe(this) { any ->
            onRequestError(any)
        }
        LiveEventBus.get("exception_request").observe(this) { any ->
            onRequestException(
                any
            )
        }
    }

    private fun onRequestError(any: Any?) {
        loadingDialog.dismissLoading()
        binding.statusView.finishRefresh()
        binding.statusView.finishLoadMore()
        // The toast is skipped when the payload's string form is empty.
        if (any.toString().isNotEmpty())
            ToastUtil.showText(
                activity, any.toString()
            )
    }

    private fun onRequestException(any: Any?) {
        loadingDialog.dismissLoading()
        binding.statusView.finishRefresh()
        binding.statusView.finishLoadMore()
    }

    private fun showEmptyView() {
        binding.viewPager.visibility = View.GONE
        binding.tabCollect.visibility = View.GONE
        // A ViewStub can be inflated only once, so the inflated view is cached and reused on later
        // calls.
        if (emptyView == null) {
            val viewStub = binding.stateView.viewStub
            emptyView = viewStub?.inflate()
        }
        emptyView?.visibility = View.VISIBLE
        val ivEmpty = emptyView?.findViewById<ImageView>(R.id.ivEmpty)
        ivEmpty?.setImageResource(R.drawable.ic_empty_status)
        val tvEmpty = emptyView?.findViewById<TextView>(R.id.tvEmpty)
        tvEmpty?.text = getString(R.string.notice_no_network_message)
        val tvBtn = emptyView?.findViewById<TextView>(R.id.tvBtn)
        tvBtn?.visibility = View.VISIBLE
        tvBtn?.text = getString(R.string.notice_set_network)
        tvBtn?.setOnClickListener { view -> onRetryClick(view) }
    }

    private fun onRetryClick(view: View) {
        // Connectivity is checked again on click; the view is restored and loadData runs only when
        // online, otherwise a toast repeats the no-network message.
        if (NetUtil.iConnected(view.context)) {
            emptyView?.visibility = View.GONE
            binding.tabCollect.visibility = View.VISIBLE
            binding.viewPager.visibility = View.VISIBLE
            // 重新加载数据
            loadData()
        } else {
            ToastUtil.showText(requireContext(), getString(R.string.notice_no_network_message))
        }
    }

    /**
     * The dialog shown here is dismissed either by the category observer or by the error or
     * exception handlers.
     */
    fun loadData() {
        loadingDialog.showLoading()
        viewModel.loadCategories()
    }

    // 创建Fragment分页的适配器
    inner class CategoryPagerAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        /**
         * Each page receives its category id as "bean_id". Only the last position is flagged
         * "staggered": with three tabs, positions 0 and 1 get false and position 2 gets true.
         */
        override fun createFragment(position: Int): Fragment {
            val args = Bundle()
            args.putString("bean_id", categories?.get(position)?.id.toString())
            if (position == binding.tabCollect.tabCount - 1) {
                args.putBoolean("staggered", true)
            } else {
                args.putBoolean("staggered", false)
            }
            val fragment = CollectContentFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * The page count is read from the tab count, so the adapter has to be attached after the
         * tabs are added.
         */
        override fun getItemCount(): Int {
            return binding.tabCollect.tabCount
        }
    }

    /**
     * A null or empty list shows the empty view instead of tabs; otherwise the tabs are cleared
     * and one custom tab view is built per category, and the first tab is styled as selected when
     * it is created.
     */
    private fun populateTabs() {
        if (categories.isNullOrEmpty()) {
            showEmptyView()
            return
        }
        binding.tabCollect.removeAllTabs()
        for ((index, category) in categories!!.withIndex()) {
            val tab = binding.tabCollect.newTab()
            val view =
                LayoutInflater.from(activity).inflate(R.layout.item_home_tab, null)
            val tvName = view.requireViewById<TextView>(R.id.tvName)
            tvName.text = category.name
            if (index == 0) {
                val view2 = view.requireViewById<View>(R.id.tabSelectedIndicator)
                view2.visibility = View.VISIBLE
                tvName.setTextColor(ContextCompat.getColor(view.context, R.color.color_333333))
            }
            tab.customView = view
            binding.tabCollect.addTab(tab)
        }
        // A fresh adapter is attached after the loop, so getItemCount sees the full tab count and
        // pages are recreated for the new list.
        binding.viewPager.adapter = CategoryPagerAdapter(this)
    }
}
