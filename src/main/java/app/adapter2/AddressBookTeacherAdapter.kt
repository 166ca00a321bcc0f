/*
 * Shows teacher entries with the same row layout as the student list and adds a colored badge text
 * chosen by teacher type. Each bind looks up the row's data binding, loads the circular head logo,
 * and fills the name and badge. Clicks on the whole row go to the listener with that row's item.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ids.R
import app.ui.binding.AbstractBadgeBinding
import com.bumptech.glide.Glide
import com.solrivan.school.bean.AddressBookTeacher
import extension.clickWithTrigger as setSharedSingleClick
import com.bumptech.glide.load.engine.DiskCacheStrategy

class AddressBookTeacherAdapter(private val items: MutableList<AddressBookTeacher>) :
    RecyclerView.Adapter<AddressBookTeacherAdapter.TeacherViewHolder>() {
    var listener: OnTeacherClickListener? = null


    interface OnTeacherClickListener {
        fun onItemClick(item: AddressBookTeacher)
    }

    inner class TeacherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeacherViewHolder {
        val binding: AbstractBadgeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_address_book,
            parent,
            false
        )
        return TeacherViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: TeacherViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<AbstractBadgeBinding>(holder.itemView)
        val item = items[position]
        val animationIconView: ImageView? = binding?.iconView
        animationIconView?.let {
            // DiskCacheStrategy.ALL keeps both the fetched data and the transformed result on
            // disk; circle_bg is shown when the load fails.
            Glide.with(holder.itemView.context) // 设置上下文
                .load(item.headLogo) // 加载对象
                .error(R.drawable.circle_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .into(it)
        }
        binding?.labelText?.text = item.name
        // Compares the type's string form, so type 1 shows teacherTypeName in pink, while any
        // other value, for example 2, shows roleName in green. Both branches set the text and the
        // color because a recycled row would otherwise keep the previous row's values.
        when (item.teacherType.toString()) {
            "1" -> {
                binding?.valueText?.text = item.teacherTypeName
                binding?.valueText?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.pink))
            }
            else -> {
                binding?.valueText?.text = item.roleName
                binding?.valueText?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.defaultGreen))
            }
        }
        holder.itemView.setSharedSingleClick {
            listener?.onItemClick(item)
        }
    }

    override fun getItemCount(): Int = items.size
}
