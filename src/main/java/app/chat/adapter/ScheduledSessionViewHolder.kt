package app.chat.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatScheduledBinding
import app.ui.base.DialogActionListener
import com.prireren.proguides.R
import com.prireren.proguides.networking.response.scheduling.SessionBooked
import com.google.android.material.shape.ShapeAppearanceModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

class ScheduledSessionViewHolder(val binding: ChatScheduledBinding) :
    RecyclerView.ViewHolder(binding.root),
    DialogActionListener {

    var session: SessionBooked? = null
    var state = SessionState.UNKNOWN
    val disposables = CompositeDisposable()

    private val checkInFormatter by lazy { binding.card.radius }

    init {
        binding.card.shapeAppearanceModel =
            ShapeAppearanceModel.Builder(binding.card.shapeAppearanceModel)
                .d(0, 0.0f)
                .build()
    }

    /**
     * Clearing first keeps repeated confirms from stacking several tickers. If no lifecycle owner
     * is found, no refresh starts.
     */
    override fun onConfirm() {
        disposables.clear()
        val lifecycleOwner = m.j.b.f.B(itemView)
        if (lifecycleOwner != null) {
            // Refresh the state every second until the owner is destroyed
            val ticks = v.a.h.b.d.g(1L, TimeUnit.SECONDS)
                .m(v.a.h.i.a.a_4)
                .h(AndroidSchedulers.mainThread())
            disposables.add(
                b.c.a.b_2.b(ticks, lifecycleOwner, Lifecycle.Event.ON_DESTROY).j { updateState() }
            )
        }
    }

    /**
     * Stops the per-second refresh.
     */
    override fun onDismiss() {
        disposables.clear()
    }

    @SuppressLint("SetTextI18n")
    fun updateState() {
        val combined = session?.sessionStart.orEmpty()

        val currentDate = ZonedDateTime.now()

        // Milliseconds until the session start. For example, a start 90 s ahead gives 90000. Only
        // the sign is used below. An unparsable start yields 0.
        val sessionDate = try {
            val sessionDate = ZonedDateTime.parse(
                combined,
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX").withZone(ZoneOffset.UTC)
            ).F(ZoneId.systemDefault())

            (sessionDate.toEpochSecond() - currentDate.toEpochSecond()) * 1000
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }

        when {
            // A start still in the future shows the checked-in state. A start at or past now shows
            // the waiting-for-coach state.
            sessionDate > 0 -> {
                // Views are only touched when the state changes, not on every tick.
                if (state == SessionState.CHECKED_IN) {
                    return
                }

                state = SessionState.CHECKED_IN

                binding.title.setText(R.string.chat_scheduled_checked_in)
                binding.title.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.session_checked_in_green
                    )
                )
                binding.text2.setText(R.string.chat_scheduled_checked_in_description)
            }
            else -> {
                if (state == SessionState.EXPIRING) {
                    return
                }

                state = SessionState.EXPIRING

                binding.title.setText(R.string.chat_scheduled_waiting_for_coach_title)
                binding.title.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.text_color_primary_dark
                    )
                )
                binding.text2.setText(R.string.chat_scheduled_waiting_for_coach_description)
            }
        }
    }
}
