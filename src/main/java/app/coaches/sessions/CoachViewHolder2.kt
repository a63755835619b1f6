package app.coaches.sessions

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardGridBinding

/**
 * Keeps the card binding so bound views are reachable; itemView is the binding root.
 */
class CoachViewHolder2(val binding: CardGridBinding) :
        RecyclerView.ViewHolder(binding.root)
