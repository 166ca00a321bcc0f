/*
 * Shows one placard's title, content, creation time and pictures, taking the data either from a
 * "bean" parcelable extra or by asking the view model to load it from a "bean_id" extra. Loaded
 * data arrives through detailLiveData, which dismisses the loading dialog and hands the bean to
 * bindPlacard. Bus events "exception_request" and "error_request" also dismiss the dialog, and
 * error messages are toasted. bindPlacard picks the layout by picture count: none hides both image
 * views, one shows a scaled single image that opens an image viewer on click, and more fill a
 * three-column grid.
 */
package com.solrivan.common

import app.adapter.ImageGridAdapter
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.base.ThemedActivity
import calendar.DimenIds
import calendar.DrawableIds
import calendar.StringResExtra
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.common.bean.PlacardList
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.utils.GridSpaceItemDecoration
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.ToastUtil
import app.databinding2.DetailBinding
import ext.click
import com.alibaba.android.arouter.launcher.ARouter as Router
import com.bumptech.glide.request.target.SimpleTarget as ResourceTarget
import com.bumptech.glide.request.transition.Transition as ImageTransition
import app.viewmodel2.ClassInfoViewModel

@Route(path = "/common/placardDetail")
class PlacardDetailActivity : ThemedActivity() {
    private val binding by lazy {
        DetailBinding.inflate(layoutInflater)
    }

    /**
     * Backing list for the grid adapter, emptied and refilled by bindPlacard with the current
     * bean's pictures.
     */
    private val pictures = ArrayList<String>()
    private val loadingDialog by lazy {
        LoadingDialog(this)
    }

    private val viewModel by viewModels<ClassInfoViewModel>()
    /**
     * Screen width minus the grid margin, split into three columns with integer division; for
     * example (1080 - 60) / 3 = 340 px.
     */
    private val gridItemWidth by lazy {
        (ScreenUtil.getScreenWidth(this) - resources.getDimension(DimenIds.gridMargin).toInt()) / 3
    }
    /**
     * Grid cells are 30% taller than wide; with a width of 340 the height is 340 * 130 / 100 = 442
     * px.
     */
    private val singleImageHeight by lazy {
        gridItemWidth * 130 / 100
    }
    /**
     * Lazily built on first use, by which point bindPlacard has already filled pictures.
     */
    private val pictureAdapter by lazy {
        ImageGridAdapter(pictures, gridItemWidth, singleImageHeight)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.topBar.ivBack.setOnClickListener { onBackClick(it) }
        binding.topBar.tvTitle.text = getString(StringResExtra.placardDetailTitle)
        // Only an id was passed: load the placard, otherwise show the passed bean directly
        if (intent.extras?.containsKey("bean_id") == true) {
            val id = intent.extras?.getString("bean_id")
            viewModel.loadDetail(id)
        } else {
            val bean: PlacardList? = intent.extras?.getParcelable("bean")
            bindPlacard(bean)
        }
        observeEvents()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun observeEvents() {
        LiveEventBus.get("exception_request").observe(this) {
            onExceptionRequest(it)
        }
        LiveEventBus.get("error_request").observe(this) {
            onErrorRequest(it)
        }

        // Fires when the view model publishes a loaded placard, so the id path ends up in the same
        // bindPlacard as the bean path.
        viewModel.detailLiveData.observe(this) {
            loadingDialog.dismissLoading()
            bindPlacard(it)
        }
    }

    private fun onExceptionRequest(it: Any?) {
        loadingDialog.dismissLoading()
    }

    private fun onErrorRequest(it: Any) {
        loadingDialog.dismissLoading()
        // Any payload is shown through toString, and an empty message gets no toast.
        if (it.toString().isNotEmpty()) {
            ToastUtil.showText(this, it.toString())
        }
    }

    private fun bindPlacard(bean: PlacardList?) {
        binding.thirdText.text = bean?.title
        binding.secondText.text = bean?.content
        // Dashes in the time become dots, and a missing bean or time gives an empty string instead
        // of null.
        binding.firstText.text = bean?.createTime?.replace("-", ".") ?: ""
        val picture = bean?.picture
        // A null bean or an empty picture list hides both the single image and the grid.
        if (picture.isNullOrEmpty()) {
            binding.ivSingle.visibility = View.GONE
            binding.rvList.visibility = View.GONE
        } else {
            if (picture.size == 1) {
                binding.ivSingle.visibility = View.VISIBLE
                binding.rvList.visibility = View.GONE
                Glide.with(this@PlacardDetailActivity).asBitmap().load(picture[0])
                    .error(DrawableIds.defaultImage).into(object : ResourceTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: ImageTransition<in Bitmap>?) {
                            // The target width is the screen width minus the single-image margin.
                            val w =
                                ScreenUtil.getScreenWidth(this@PlacardDetailActivity) - resources.getDimension(
                                    DimenIds.singleImageMargin).toInt()
                            // Height keeps the aspect ratio by multiplying before dividing; a
                            // 800x600 bitmap at w = 1000 becomes 1000x750.
                            val bitmap = Bitmap.createScaledBitmap(resource,
                                w,
                                resource.height * w / resource.width,
                                false)
                            binding.ivSingle.setImageBitmap(bitmap)
                        }
                    })
                // Opens the image viewer route with an empty title and a list holding only this
                // picture.
                binding.ivSingle.click {
                    val images = ArrayList<String>()
                    images.addAll(listOf(picture[0]))
                    Router.getInstance().build("/home/imageDetail").withString("title", "")
                        .withStringArrayList("resource_url", images).navigation()
                }
            } else {
                binding.ivSingle.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE
                // The list is cleared first, so the grid shows only this bean's pictures.
                pictures.clear()
                pictures.addAll(picture)
                binding.rvList.adapter = pictureAdapter
                // Three columns with 10 dp horizontal and vertical spacing, converted to pixels
                // for the current screen.
                val dividerItemDecoration = GridSpaceItemDecoration(3,
                    ScreenUtil.dp2px(this, 10f),
                    ScreenUtil.dp2px(this, 10f))
                binding.rvList.addItemDecoration(dividerItemDecoration)
            }
        }
    }
}
