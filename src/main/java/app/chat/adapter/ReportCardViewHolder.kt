/*
 * Holds one chat info detail row and, once at construction, changes the card's shape so that every
 * corner has a zero radius.
 */
package app.chat.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatInfoDetailBinding
import com.google.android.material.shape.CornerFamily

class ReportCardViewHolder(
    val binding: ChatInfoDetailBinding
) : RecyclerView.ViewHolder(binding.root) {
    private val shapeLazy: Unit by lazy {
        shapeInitializer(binding)
    }

    init {
        shapeInitializer(binding)
    }

    // Removes the rounded corners of the card.
    private fun shapeInitializer(binding: ChatInfoDetailBinding) {
        binding.cardView.apply {
            // toBuilder copies the current shape model, so only the corners change and the rest of
            // the shape is kept.
            shapeAppearanceModel = shapeAppearanceModel.toBuilder().setAllCorners(CornerFamily.ROUNDED, 0f).build()
        }
    }
}
