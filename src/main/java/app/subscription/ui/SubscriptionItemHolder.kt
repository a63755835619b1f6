package app.subscription.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CoachCardBinding

/**
 * Keeps the CoachCardBinding; the holder's itemView is the binding root.
 */
class SubscriptionItemHolder(val binding: CoachCardBinding) :
    RecyclerView.ViewHolder(binding.root)
