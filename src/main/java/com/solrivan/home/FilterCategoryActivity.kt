/*
 * Shows a two-level category filter screen. onCreate reads the parent category id, a flag and a
 * title from the launching intent, then asks the view model for the child category list.
 * setupCategoryViews observes two LiveData streams. The first fills the recycler with categories
 * and requests the page for the first entry; each later selection requests that entry's page and
 * records its id, flag and name. The second rebuilds the flex container with one tag per item, or
 * a single default tag when the list is empty, and tapping a tag opens FilterResultActivity.
 */
package com.solrivan.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import app.base.ThemedActivity
import app.category.ResourceViewModel
import app.databinding.FlexRecyclerBinding
import app.home.ColorRes
import app.home.DimenRes
import app.home.DrawableRes2
import app.home.LayoutIds
import app.home.StringRes2
import app.home.adapter.LeafCategoryAdapter as CategoryTabAdapter
import com.google.android.flexbox.FlexboxLayout
import com.solrivan.core.bean.Category

class FilterCategoryActivity : ThemedActivity() {

    lateinit var commonTitle: TextView
    lateinit var model: ResourceViewModel
    lateinit var binding: app.databinding.FlexRecyclerBinding
    /**
     * selectedId, selectedWeikeFlag and secondTitle hold the currently chosen category, and the
     * tag click handlers read them when building the result intent.
     */
    private var selectedId: Int? = null
    private var categoryId: Int? = null
    private var selectedWeikeFlag: Int? = null
    /**
     * Assigned only once a non-empty category list arrives, and both click handlers read it, so
     * tags must not be tapped before that list has loaded.
     */
    private lateinit var secondTitle: String

    fun onBackClicked(view: View) {
        finish()
    }

    private fun setupCategoryViews() {
        model.pageListData.observe(this) { list ->
            if (list.isNotEmpty()) {
                val categoryTabAdapter = CategoryTabAdapter(list)
                binding.recyclerView.adapter = categoryTabAdapter

                categoryTabAdapter.setOnCategorySelectListener(object : CategoryTabAdapter.LeafCategoryListener {
                    override fun onCategorySelected(bean: Category) {
                        // The page is requested only when both the parent id and the tapped
                        // category's flag are non-null, but the three selection fields below are
                        // updated in every case.
                        categoryId?.let { parentId ->
                            bean.weikeFlag?.let { weikeFlag ->
                                model.requestPage(bean.id, parentId, weikeFlag)
                            }
                        }
                        selectedId = bean.id
                        selectedWeikeFlag = bean.weikeFlag
                        secondTitle = bean.name.toString()

                    }
                })

                // 初始选中第一个分类并加载数据
                selectedId = list[0].id
                secondTitle = list[0].name.toString()
                selectedWeikeFlag = list[0].weikeFlag
                // The first load uses the flag just copied from list[0], so a first category with
                // a null flag loads no page.
                categoryId?.let { parentId ->
                    selectedWeikeFlag?.let { weikeFlag ->
                        model.requestPage(list[0].id, parentId, weikeFlag)
                    }
                }
            }
        }

        // 创建FlexboxLayout.LayoutParams
        val params = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
        // getDimension returns pixels as a float and toInt truncates it, so 8.75 px becomes 8.
        val dp8 = resources.getDimension(DimenRes.tag_margin).toInt()
        val paddingH = resources.getDimension(DimenRes.tag_padding_horizontal).toInt()
        val paddingV = resources.getDimension(DimenRes.tag_padding_vertical).toInt()
        // Each emission clears the container first, so tags from the previous category never pile
        // up.
        model.commentListData.observe(this) { list ->
            // 清空布局中原有的TextView
            binding.flexContainer.removeAllViews()

            if (list.isEmpty()) {
                // 创建TextView
                val textView = TextView(this).apply {
                    // 使用动态获取的颜色
                    setTextColor(
                        ContextCompat.getColor(
                            this@FilterCategoryActivity,
                            ColorRes.tag_text
                        )
                    )
                    textSize = 12f
                    setPadding(paddingH, paddingV, paddingH, paddingV)
                    text = getString(StringRes2.default_tag_text)
                    setBackgroundResource(DrawableRes2.tag_background)
                }

                // 为TextView添加点击事件
                textView.setOnClickListener {
                    onSubCategoryClick(it)
                }
                // One LayoutParams object is shared by every tag, and its margins are set to the
                // same values each time.
                params.apply {
                    leftMargin = dp8
                    bottomMargin = dp8
                }
                textView.layoutParams = params
                binding.flexContainer.addView(textView)
            } else {
                list.forEach { bean ->
                    // 创建TextView
                    val textView = TextView(this).apply {
                        // 使用动态获取的颜色
                        setTextColor(
                            ContextCompat.getColor(
                                this@FilterCategoryActivity,
                                ColorRes.tag_text
                            )
                        )
                        textSize = 12f
                        setPadding(paddingH, paddingV, paddingH, paddingV)
                        text = bean.name
                        setBackgroundResource(DrawableRes2.tag_background)
                    }

                    // 为TextView添加点击事件
                    textView.setOnClickListener {
                        onCategoryClick(bean, it)
                    }
                    params.apply {
                        leftMargin = dp8
                        bottomMargin = dp8
                    }
                    textView.layoutParams = params
                    binding.flexContainer.addView(textView)
                }
            }
        }
    }

    // 没有子分类时，点击跳转到结果页面
    fun onSubCategoryClick(view: View) {
        val secondIntent = Intent(view.context, FilterResultActivity::class.java)
        val bundle = Bundle().apply {
            // The title joins three parts with hyphens: a screen title "A", selected category "B"
            // and tag text "C" give "A-B-C". The cast holds because every tag built above is a
            // TextView.
            putString("title", "${commonTitle.text}-${secondTitle}-${(view as TextView).text}")
            selectedWeikeFlag?.let { putInt("weike", it) }
            // The parent id is forwarded from this activity's own intent; getInt yields 0 when the
            // key is absent.
            intent.extras?.let { putInt("category_id", it.getInt("category_id")) }
            // Weike and bean_id are added only when non-null, so the result screen may find those
            // keys missing.
            selectedId?.let { putInt("bean_id", it) }
        }
        secondIntent.putExtras(bundle)
        view.context.startActivity(secondIntent)
    }

    // 点击子分类，跳转到结果页面
    fun onCategoryClick(bean: Category, view: View) {
        val secondIntent = Intent(view.context, FilterResultActivity::class.java)
        val bundle = Bundle().apply {
            putString("title", "${commonTitle.text}-${secondTitle}-${(view as TextView).text}")
            bean.weikeFlag?.let { putInt("weike", it) }
            intent.extras?.let { putInt("category_id", it.getInt("category_id")) }
            // Uses the tapped item's own id instead of selectedId.
            putInt("bean_id", bean.id)
        }
        secondIntent.putExtras(bundle)
        view.context.startActivity(secondIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.filter_category)
        binding.include.root.setBackgroundColor(
            ContextCompat.getColor(
                this,
                ColorRes.title_bar_background
            )
        )
        binding.include.back.setOnClickListener { onBackClicked(it) }

        // This is null only when the intent has no extras at all; with extras but no key, getInt
        // returns 0 and the list is still requested.
        categoryId = intent.extras?.getInt("category_id")

        selectedWeikeFlag = intent.extras?.getInt("weike") // 默认为0
        commonTitle = binding.include.commonTitle
        commonTitle.text = intent.extras?.getString("title")
        model = ViewModelProvider(
            this, AndroidViewModelFactory
                .getInstance(application)
        )[ResourceViewModel::class.java]
        // The same id is passed as both of the first two arguments, with -1 as the third.
        categoryId?.let { model.requestPageList(it, it, -1) }

        // 设置分类视图
        setupCategoryViews()
    }
}
