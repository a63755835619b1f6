/*
 * Holds a shapeable profile binding whose root is the item view.
 */
package app.dashboard

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShapeableProfileBinding

class ShapeableProfileViewHolder(@JvmField val binding: ShapeableProfileBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
