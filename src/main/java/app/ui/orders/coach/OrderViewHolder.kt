/*
 * Holds an inflated order item binding so a RecyclerView adapter can reuse its views.
 */
package app.ui.orders.coach

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemOrderBinding

class OrderViewHolder(@JvmField val binding: ItemOrderBinding) : RecyclerView.ViewHolder(binding.root)
