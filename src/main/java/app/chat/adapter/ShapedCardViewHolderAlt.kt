package app.chat.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatInfoHeaderBinding
import com.google.android.material.shape.ShapeAppearanceModel

class ShapedCardViewHolderAlt(
    val binding: ChatInfoHeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val lazyContent = lazy(ChatViewRadius(this))

    /**
     * The builder starts from the card's current shape, so settings that d does not touch stay as
     * the layout set them.
     */
    init {
        val shapeBuilder: ShapeAppearanceModel.Builder =
            ShapeAppearanceModel.Builder(binding.cardView.getShapeAppearanceModel())
        shapeBuilder.d(0, 0.0f)
        binding.cardView.setShapeAppearanceModel(
            shapeBuilder.build()
        )
    }
}
