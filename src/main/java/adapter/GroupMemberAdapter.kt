/*
 * Lists group members, each as a round avatar beside a name. The list is read and never changed
 * here. The layout is a parameter so the detail subclass reuses the same binding with another row.
 * Any layout given must contain views with ids iv_item and tv_item.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.share.ChatIds
import app.chat.share.LayoutRes
import calendar.DrawableIds
import com.bumptech.glide.Glide
import com.solrivan.hxim.bean.GroupMember

/**
 * 群成员：头像和姓名（群详情里的预览格）
 */
open class GroupMemberAdapter(
    private val items: List<GroupMember>,
    private val layout: Int = LayoutRes.im_item_group_member
) : RecyclerView.Adapter<GroupMemberAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes building a holder fail at once if the layout lacks either id.
         */
        val icon: ImageView = view.findViewById(ChatIds.iv_item)!!
        val name: TextView = view.findViewById(ChatIds.tv_item)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val member = items[position]
        holder.name.text = member.name
        // Glide loads into the recycled view, so the new request replaces the one left by the
        // row's earlier member, and the placeholder shows until the avatar arrives.
        Glide.with(holder.icon).load(member.headLogo).placeholder(DrawableIds.placeholder)
            .circleCrop().into(holder.icon)
    }
}

/**
 * 群成员列表的一行：头像和姓名
 */
class GroupMemberDetailAdapter(items: List<GroupMember>) :
    GroupMemberAdapter(items, LayoutRes.im_item_group_member_detail)
