/*
 * Holds the select-for-me binding; its root view becomes the RecyclerView item view.
 */
package app.dashboard

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSelectForMeBinding

class DashboardFooterViewHolder(@JvmField val binding: ItemSelectForMeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        }
