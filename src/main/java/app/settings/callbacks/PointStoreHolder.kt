/*
 * Row view holder that keeps a search frame binding and is rooted at that binding's root view.
 */
package app.settings.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchFrameBinding

class PointStoreHolder(val binding: SearchFrameBinding) : RecyclerView.ViewHolder(binding.rootView)
