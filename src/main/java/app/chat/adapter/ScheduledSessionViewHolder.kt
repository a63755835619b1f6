/*
 * Moves a scheduled-session chat row between two displayed states, depending on whether the booked
 * start time is still ahead. Confirming the dialog starts a one-second ticker, bound to the view
 * tree's lifecycle until ON_DESTROY, that calls updateState on the main thread; dismissing the
 * dialog cancels it. updateState rewrites the title, its colour and the description only when the
 * state changes.
 */
package app.chat.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatScheduledBinding
import app.ui.base.DialogActionListener
import com.prireren.proguides.R
import com.prireren.proguides.networking.response.scheduling.SessionBooked
import com.google.android.material.shape.ShapeAppearanceModel
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

class ScheduledSessionViewHolder(val binding: ChatScheduledBinding) :
    RecyclerView.ViewHolder(binding.root),
    DialogActionListener {

    var session: SessionBooked? = null
    /**
     * Starts as UNKNOWN, so the first updateState call always writes the views.
     */
    var state = SessionState.UNKNOWN
    /**
     * Holds the ticker subscription. It is cleared on confirm and on dismiss, so these calls leave
     * at most one ticker running.
     */
    val disposables = CompositeDisposable()

    val cornerRadius = lazy { binding.card.radius }

    init {
        binding.card.shapeAppearanceModel =
            ShapeAppearanceModel.Builder(binding.card.shapeAppearanceModel)
                .setBottomLeftCorner(0, 0.0f)
                .build()
    }

    override fun onConfirm() {
        disposables.clear()
        val lifecycleOwner = itemView.findViewTreeLifecycleOwner()
        // With no lifecycle owner attached, no ticker starts and the row keeps its last state.
        if (lifecycleOwner != null) {
            // Refresh the state every second until the owner is destroyed
            val ticks = Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            disposables.add(
                ticks.compose(AndroidLifecycle.createLifecycleProvider(lifecycleOwner).bindUntilEvent<Long>(Lifecycle.Event.ON_DESTROY)).subscribe { updateState() }
            )
        }
    }

    override fun onDismiss() {
        disposables.clear()
    }

    @SuppressLint("SetTextI18n")
    fun updateState() {
        // An absent session gives an empty string, which fails to parse and falls into the catch
        // below.
        val combined = session?.sessionStart.orEmpty()

        val currentDate = ZonedDateTime.now()

        // Milliseconds until the start; converting to the system zone leaves the instant
        // unchanged. Example: a start 90 seconds ahead gives 90000, which shows as checked in.
        val sessionDate = try {
            val sessionDate = ZonedDateTime.parse(
                combined,
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX").withZone(ZoneOffset.UTC)
            ).withZoneSameInstant(ZoneId.systemDefault())

            (sessionDate.toEpochSecond() - currentDate.toEpochSecond()) * 1000
        } catch (e: Exception) {
            e.printStackTrace()
            // A parse failure counts as 0, which takes the expiring branch.
            0L
        }

        when {
            sessionDate > 0 -> {
                // Returning when the state is unchanged keeps each tick from rewriting the same
                // text and colour.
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
