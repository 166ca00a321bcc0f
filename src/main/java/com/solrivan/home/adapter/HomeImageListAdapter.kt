/*
 * Shows image tiles loaded by Glide from the strings in items, plus one trailing tile that has no
 * image and calls addClickListener when tapped. Tile size comes from the real screen width,
 * leaving room for three tiles per row. The items list is shared with callers. Tapping a delete
 * button removes that entry from the list and rebinds every row.
 */
package com.solrivan.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solrivan.utils.ScreenUtil
import app.databinding.PickerDialogBinding
import app.home.DimenRes

class HomeImageListAdapter(private val context: Context) :
    RecyclerView.Adapter<HomeImageListAdapter.ImageViewHolder>() {

    /**
     * Callers may swap or change this list. After any outside change they must notify the adapter,
     * because the item count and each tile's content are read from it.
     */
    var items: MutableList<String> = ArrayList()
    var itemClickListener: ((String) -> Unit)? = null
    var addClickListener: (() -> Unit)? = null

    class ImageViewHolder(val binding: PickerDialogBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = PickerDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Three tiles per row, each 110:130 (width:height)
        val useWidth = ((ScreenUtil.getRealScreenWidth(parent.context)
                - parent.context.resources.getDimension(DimenRes.imageListSpacing)) / 3).toInt()
        /**
         * For example, a 1080 px screen with 30 px spacing gives (1080 - 30) / 3 = 350 wide, and
         * integer division makes it 350 * 130 / 110 = 413 high.
         */
        val useHeight = useWidth * 130 / 110
        val layoutParams = FrameLayout.LayoutParams(useWidth, useHeight)
        binding.ivImage.layoutParams = layoutParams
        binding.root.layoutParams = layoutParams
        return ImageViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.binding.apply {
            // The extra last position is the "add" tile
            root.setOnClickListener {
                // A position equal to items.size is the add tile. It has no entry to pass on.
                if (position >= items.size) {
                    addClickListener?.invoke()
                } else {
                    itemClickListener?.invoke(items[position])
                }
            }
            ivImage.visibility = if (position >= items.size) View.GONE else View.VISIBLE
            llDelete.visibility = if (position >= items.size) View.GONE else View.VISIBLE
            if (position < items.size) {
                Glide.with(context).load(items[position]).centerCrop().into(ivImage)
            }
            llDelete.setOnClickListener {
                // This uses the position captured when the row was bound. The full refresh below
                // rebinds every tile, so their captured positions match the shortened list.
                items.removeAt(position)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        // The extra 1 is the add tile, so an empty list still shows one tile.
        return items.size + 1
    }
}
