package app.ui.booking

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardPairBinding

/**
 * Keeps the card-pair binding so binding code reaches views directly.
 */
class ItemViewHolder(
    val binding: CardPairBinding
) : RecyclerView.ViewHolder(binding.root)
