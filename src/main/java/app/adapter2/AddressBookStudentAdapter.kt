/*
 * Shows student entries in a RecyclerView. Each row inflates the shared address-book item layout,
 * loads the head logo as a circle with Glide and shows the student name. A click on the row passes
 * that row's item to the listener. The adapter only reads the list it is given.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ids.R
import app.ui.binding.AbstractBadgeBinding
import com.bumptech.glide.Glide
import com.solrivan.school.bean.AddressBookList
import extension.clickWithTrigger as setSharedSingleClick
import com.bumptech.glide.load.engine.DiskCacheStrategy

class AddressBookStudentAdapter(private val items: MutableList<AddressBookList>) :
    RecyclerView.Adapter<AddressBookStudentAdapter.StudentViewHolder>() {
    /**
     * Read inside the click lambda when the click happens, so a listener set after binding still
     * gets clicks; while it is null, clicks do nothing.
     */
    var listener: OnStudentClickListener? = null

    interface OnStudentClickListener {
        fun onItemClick(item: AddressBookList)
    }

    inner class StudentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudentViewHolder {
        val binding: AbstractBadgeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_address_book,
            parent,
            false
        )
        return StudentViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: StudentViewHolder, position: Int) {
        // The holder keeps only the root view, so the binding that inflate attached is looked up
        // again on each bind; the safe calls below skip a view that carries none.
        val binding = DataBindingUtil.getBinding<AbstractBadgeBinding>(holder.itemView)
        val item = items[position]
        val animationIconView: ImageView? = binding?.iconView
        animationIconView?.let {
            Glide.with(holder.itemView.context) // 设置上下文
                .load(item.headLogo) // 加载对象
                .error(R.drawable.circle_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .into(it)
        }

        binding?.labelText?.text = item.studentName
        holder.itemView.setSharedSingleClick {
            listener?.onItemClick(item)
        }
    }

    override fun getItemCount(): Int = items.size
}
