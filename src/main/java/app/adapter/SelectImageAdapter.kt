/*
 * Shows image URLs as tiles that act either as a multi-select list or as plain tappable items,
 * depending on selectMode. In select mode the adapter itself adds and removes URLs in
 * selectedItems, the same list object the caller passed in. It caps that list at maxSelect and
 * rebinds all rows after each tap. Otherwise each tap goes to onItemSelected with the bound
 * position and URL.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemDetailBaseBinding
import calendar.DrawableIds
import calendar.StringResExtra
import com.bumptech.glide.Glide
import com.solrivan.utils.ToastUtil

class SelectImageAdapter(
    private val items: ArrayList<String>,
    val selectedItems: MutableList<String>,
    private val selectMode: Boolean,
    private val maxSelect: Int
) : RecyclerView.Adapter<SelectImageAdapter.SelectImageViewHolder>() {

    var onItemSelected: ((Int, String) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectImageViewHolder {
        val binding = ItemDetailBaseBinding.inflate(LayoutInflater.from(parent.context), parent,
            false)
        return SelectImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectImageViewHolder, position: Int) {
        holder.bindItem(position, items[position])
    }

    private fun SelectImageViewHolder.bindItem(position: Int, item: String) {
        Glide.with(binding.root.context)
            .load(item)
            .centerCrop()
            .placeholder(DrawableIds.ic_default_image)
            .into(binding.iconImage)
        if (selectMode) {
            if (selectedItems.contains(item)) {
                binding.avatarImage.setImageResource(DrawableIds.ic_checked)
            } else {
                binding.avatarImage.setImageResource(DrawableIds.ic_unchecked)
            }
        }
        // Rotation, background and subtitle are reset on every bind, so the row starts from the
        // same plain state whatever it showed before.
        binding.avatarImage.rotation = 0f
        binding.containerLayout.setBackgroundResource(0)
        binding.subtitleText.visibility = View.GONE
        itemView.setOnClickListener {
            if (selectMode) {
                if (selectedItems.contains(item)) {
                    selectedItems.remove(item)
                } else {
                    // For example, with maxSelect 3 and three URLs chosen, tapping a chosen tile
                    // still removes it, but tapping a new one only shows the hint.
                    if (selectedItems.size < maxSelect) {
                        selectedItems.add(item)
                    } else {
                        ToastUtil.showText(it.context, it.context.getString(StringResExtra.max_select_count_hint, maxSelect))
                    }
                }
                notifyDataSetChanged()
            } else {
                onItemSelected?.invoke(position, item)
            }
        }
        binding.infoLayout.visibility = View.GONE
        // The container holding the check icon is shown only in select mode and removed from the
        // layout otherwise.
        binding.containerLayout.visibility = if (selectMode) View.VISIBLE else View.GONE
    }

    class SelectImageViewHolder(val binding: ItemDetailBaseBinding) : RecyclerView.ViewHolder(binding.root)
}
