package app.subscription.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PointsCardBinding

/**
 * Keeps the PointsCardBinding; the holder's itemView is the binding root.
 */
class SubscriptionHeaderHolder(val binding: PointsCardBinding) :
    RecyclerView.ViewHolder(binding.root)
