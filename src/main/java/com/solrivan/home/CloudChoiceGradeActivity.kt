/*
 * Shows two selectable lists, grades from the view model's folderListData and classes from its
 * createResultData, each driven by its own GradeSelectAdapter, and returns the combined selection
 * to the caller under the "select" key. A loading dialog is shown before both loads start and is
 * dismissed by whichever of the four observed events arrives. Each adapter reports a count through
 * its callback, and comparing that count with its list's size sets the checked icon and decides
 * which way the select-all panel toggles. The caller's earlier selection, also passed as "select",
 * goes to both adapters and is re-applied whenever a list is refilled.
 */
package com.solrivan.home

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.home.adapter.GradeSelectAdapter
import app.base.BaseActivity
import app.category.FolderViewModel
import app.databinding.ListPageBinding
import resources.ColorRes2
import app.home.DrawableRes2
import app.home.StringRes2
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.core.bean.SimpleGrade
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.utils.ToastUtil

@Route(path = "/home/cloudChoiceClass")
class CloudChoiceGradeActivity : BaseActivity() {

    private var binding: ListPageBinding? = null

    // Number of currently selected items in each list
    private var gradeCount = 0
    private var classCount = 0

    private val viewModel by viewModels<FolderViewModel>()

    private val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * Backing lists handed to the adapters; the observers clear and refill these same lists in
     * place rather than replacing them.
     */
    private val gradeItems = ArrayList<GradeInfoList>()
    private val classItems = ArrayList<GradeInfoList>()

    // Items already selected by the caller, used to restore the selection
    private val selectedList by lazy {

        // Null when the activity was started without a "select" list; the same list seeds both
        // adapters.
        intent?.extras?.getParcelableArrayList<SimpleGrade>("select")
    }

    private val gradeAdapter by lazy {

        // Created on first use, at the adapter assignment near the end of onCreate, so the intent
        // is available by then. The callback value is kept as gradeCount; with 4 grades, a value
        // of 4 shows the checked icon and 3 shows the unchecked one.
        GradeSelectAdapter(gradeItems, selectedList) {

            gradeCount = it

            binding!!.backIcon.setImageResource(
                if (it == gradeItems.size) DrawableRes2.iconChecked else DrawableRes2.iconUnchecked
            )
        }
    }

    private val classAdapter by lazy {

        // Mirrors gradeAdapter for the class list, driving menuIcon instead of backIcon.
        GradeSelectAdapter(classItems, selectedList) {

            classCount = it

            binding!!.menuIcon.setImageResource(
                if (it == classItems.size) DrawableRes2.iconChecked else DrawableRes2.iconUnchecked
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ListPageBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        binding!!.includedBinding.backView.setOnClickListener { finish() }

        binding!!.includedBinding.titleView.text =
            getString(StringRes2.choiceGradeTitle)

        binding!!.includedBinding.confirmView.text =
            getString(StringRes2.confirmText)

        binding!!.includedBinding.confirmView.setTextColor(
            ContextCompat.getColor(this, ColorRes2.confirmTextColor)
        )

        binding!!.includedBinding.confirmView.setOnClickListener {

            // Grades are placed before classes in the returned list.
            val list = ArrayList<Parcelable>()

            val g = gradeAdapter.getSelectedGrades()
            val c = classAdapter.getSelectedGrades()

            list.addAll(g)
            list.addAll(c)

            // With nothing selected in either list the tap is ignored: no result is set and the
            // screen stays open.
            if (list.isEmpty()) return@setOnClickListener

            val intent = Intent()
            intent.putParcelableArrayListExtra("select", list)

            setResult(RESULT_OK, intent)
            finish()
        }

        // Toggle select-all / unselect-all for the grade list
        binding!!.leftPanel.setOnClickListener {

            // An empty list counts as fully selected (0 == 0), so a tap takes the clearing branch.
            // With 5 grades and 2 selected, a tap selects all and sets the count to 5; a second
            // tap clears it back to 0.
            if (gradeCount == gradeItems.size) {

                gradeCount = 0
                gradeAdapter.clearSelection()
                binding!!.backIcon.setImageResource(DrawableRes2.iconUnchecked)

            } else {

                gradeCount = gradeItems.size
                gradeAdapter.selectAll()
                binding!!.backIcon.setImageResource(DrawableRes2.iconChecked)
            }

            gradeAdapter.notifyDataSetChanged()
        }

        // Toggle select-all / unselect-all for the class list
        binding!!.rightPanel.setOnClickListener {

            // Same toggle rule as the grade panel, applied to the class list and menuIcon.
            if (classCount == classItems.size) {

                classCount = 0
                classAdapter.clearSelection()
                binding!!.menuIcon.setImageResource(DrawableRes2.iconUnchecked)

            } else {

                classCount = classItems.size
                classAdapter.selectAll()
                binding!!.menuIcon.setImageResource(DrawableRes2.iconChecked)
            }

            classAdapter.notifyDataSetChanged()
        }

        binding!!.listView.adapter = gradeAdapter
        binding!!.secondListView.adapter = classAdapter

        // Shown before the loads start; every observer below dismisses it, so the first response
        // closes it even if the other list is still loading.
        loadingDialog.showLoading()

        viewModel.loadBanner()
        viewModel.loadFolderRoots()

        observeData()
    }

    private fun observeData() {

        LiveEventBus.get("error_request")
            .observe(this) {

                loadingDialog.dismissLoading()

                // Only non-empty messages are toasted; the dialog is dismissed either way.
                if (it.toString().isNotEmpty()) {

                    ToastUtil.showText(
                        this@CloudChoiceGradeActivity,
                        it.toString()
                    )
                }
            }

        LiveEventBus.get("exception_request")
            .observe(this) {

                loadingDialog.dismissLoading()
            }

        viewModel.folderListData.observe(this) {

            loadingDialog.dismissLoading()

            gradeItems.clear()
            gradeItems.addAll(it)

            // Re-applies the caller's selection to the freshly loaded items before redrawing, so
            // passed-in choices appear checked again.
            gradeAdapter.restoreSelection()
            gradeAdapter.notifyDataSetChanged()
        }

        viewModel.createResultData.observe(this) {

            loadingDialog.dismissLoading()

            classItems.clear()
            classItems.addAll(it)

            classAdapter.restoreSelection()
            classAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {

        super.onDestroy()

        // Drops the binding reference once the activity is destroyed.
        binding = null
    }
}
