/*
 * View holder whose item view is the binding's bannerLeft view, not a root.
 */
package app.dashboard

import androidx.recyclerview.widget.RecyclerView
import app.databinding.JoinProBannersBinding

class DashboardCardViewHolder(@JvmField val binding: JoinProBannersBinding) :
    RecyclerView.ViewHolder(binding.bannerLeft) {

}
