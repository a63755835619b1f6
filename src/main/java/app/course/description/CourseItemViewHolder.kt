/*
 * View holder for an icon row; the binding's root is the item view.
 */
package app.course.description

import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconRowBinding

class CourseItemViewHolder(@JvmField val binding: IconRowBinding) : RecyclerView.ViewHolder(binding.root) {


}
