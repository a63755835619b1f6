package app.coaching.scheduling

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardFrameBinding2
import e0.e.a.r_2
import e0.e.a.v.b_2

class DateViewHolder(val binding: CardFrameBinding2) : RecyclerView.ViewHolder(binding.root){
    /**
     * Built once per holder and reused on every bind. The quoted T, 000000 and Z are literal text
     * in the pattern.
     */
    val dateFormatter: b_2 = b_2.b("yyyy-MM-dd'T'HH:mm:ss.000000'Z'").f(r_2.d)
}
