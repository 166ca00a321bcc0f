/*
 * Shows a two-column grid of work categories fetched through WorkViewModel, with a loading dialog
 * shown until the list arrives or an error or exception event arrives on the event bus. The
 * categories list is handed to the adapter, and every change to it is followed by
 * notifyDataSetChanged. Tapping a category launches the category list screen for a result, and an
 * OK result clears and refetches the grid.
 */
package app.course.detail

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.adapter3.CategoryAdapter
import app.base.BaseFragment
import app.binding.FragmentOpusCategoryBinding
import app.homework.WorkViewModel
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.bean.OpusCategory
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.school.UserWorkCategoryListActivity
import com.solrivan.school.bean.OpusCategorySimple
import com.solrivan.utils.GridSpaceItemDecoration
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.ToastUtil

class OpusCategoryFragment : BaseFragment() {

    companion object {
        fun newInstance() = OpusCategoryFragment()
    }

    val binding by lazy {
        FragmentOpusCategoryBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<WorkViewModel>()

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }

    /**
     * Filled only by the reviewList observer, which appends, so it must be cleared before a
     * refetch or entries would repeat.
     */
    private val categories: ArrayList<OpusCategory> = arrayListOf()

    private fun observerData() {
        LiveEventBus.get("error_request").observe(viewLifecycleOwner) {
            onErrorMessage(it)
        }
        LiveEventBus.get("exception_request").observe(viewLifecycleOwner) {
            onExceptionMessage(it)
        }
        viewModel.reviewList.observe(viewLifecycleOwner) {
            // Each delivery appends its items to the list already shown, and reloadCategories is
            // what empties it first.
            loadingDialog.dismiss()
            categories.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    private fun onErrorMessage(it: Any) {
        loadingDialog.dismiss()
        // An empty message still dismisses the dialog but shows no toast.
        if (it.toString().isNotEmpty()) {
            ToastUtil.showText(requireContext(), it.toString())
        }
    }

    private fun onExceptionMessage(it: Any) {
        loadingDialog.dismiss()
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * which AndroidX requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResult(result)
        }

    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            reloadCategories()
        }
    }

    val adapter: CategoryAdapter by lazy {
        CategoryAdapter(categories = categories) { category ->
            // Only categories that contain works open the list screen
            if (category.count != "0") {
                // Sends every category, not only the tapped one, as a JSON array of type id and
                // name, while bean_id and title identify the tapped one.
                val list = arrayListOf<OpusCategorySimple>()
                categories.forEach {
                    list.add(OpusCategorySimple(secondType = it.secondType, secondTypeName = it.secondTypeName))
                }
                val intent = Intent(requireContext(), UserWorkCategoryListActivity::class.java)
                intent.putExtra("bean_id", category.secondType)
                intent.putExtra("title", category.secondTypeName)
                intent.putExtra("content", Gson().toJson(list))
                resultLauncher.launch(intent)
            }
        }
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initView(rootView: View) {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                2,
                ScreenUtil.dp2px(requireContext(), 15f),
                ScreenUtil.dp2px(requireContext(), 10f)
            )
        )
        // The dialog is dismissed by the first list delivery or by either bus handler.
        loadingDialog.showPopupWindow()
        viewModel.loadReviews()
        observerData()
    }

    /**
     * Clears and redraws the grid before refetching, so the new response replaces the old entries
     * rather than adding to them.
     */
    fun reloadCategories() {
        categories.clear()
        adapter.notifyDataSetChanged()
        viewModel.loadReviews()
    }
}
