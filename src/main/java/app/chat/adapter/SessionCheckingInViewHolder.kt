/*
 * Shows a countdown to a booked session in a chat row. onConfirm starts a once-per-second RxJava
 * interval, ended by the view tree lifecycle owner's ON_DESTROY, and hands its ticks to
 * CountdownConsumer with this holder. updateCountdownText rewrites the time line on every call,
 * while state records the current phase so colour and message change only when the phase changes.
 * Both onConfirm and onDismiss clear disposables first, so this holder keeps at most one running
 * interval.
 */
package app.chat.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prireren.proguides.R
import com.prireren.proguides.networking.response.scheduling.SessionBooked
import app.databinding.ChatThreadBinding
import com.google.android.material.shape.ShapeAppearanceModel
import app.prefs.TimeFormatter
import app.ui.base.DialogActionListener
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import org.threeten.bp.ZonedDateTime
import java.util.concurrent.TimeUnit

class SessionCheckingInViewHolder(
    val binding: ChatThreadBinding,
) : RecyclerView.ViewHolder(binding.getRoot()), DialogActionListener {
    var session: SessionBooked? = null
    /**
     * Starting at UNKNOWN means the first updateCountdownText call always applies a colour and
     * message, since neither early return matches.
     */
    var state: SessionCountdownState = SessionCountdownState.UNKNOWN
    val disposables: CompositeDisposable = CompositeDisposable()
    val cornerRadius = lazy { SessionCheckingInRadiusProvider(this).invoke() as Float }

    /**
     * Sets the bottom-left corner to size 0 and keeps the card's other shape settings.
     */
    init {
        val shapeBuilder: ShapeAppearanceModel.Builder =
            ShapeAppearanceModel.Builder(binding.card.getShapeAppearanceModel())
        shapeBuilder.setBottomLeftCorner(0, 0.0f)
        binding.card.setShapeAppearanceModel(
            shapeBuilder.build()
        )
    }

    // Refreshes the countdown every second until the view's lifecycle owner is destroyed
    override fun onConfirm() {
        disposables.clear()
        // If the item view has no lifecycle owner, for example before it is attached, no interval
        // starts and the one cleared above is not replaced.
        val lifecycleOwner = itemView.findViewTreeLifecycleOwner()
        lifecycleOwner?.let {
            disposables.add(
                Observable.interval(1L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(AndroidLifecycle.createLifecycleProvider(
                    lifecycleOwner).bindUntilEvent<Long>(
                    Lifecycle.Event.ON_DESTROY
                ))
                    .subscribe(CountdownConsumer(this))
            )
        }
    }

    override fun onDismiss() {
        disposables.clear()
    }

    @SuppressLint("SetTextI18n")
    fun updateCountdownText() {
        val startTime: String = session?.sessionStart ?: ""
        val diff: Long = TimeFormatter.timeDifferenceMillis(
            startTime,
            ZonedDateTime.now(),
            "yyyy-MM-dd'T'HH:mm:ssXXX"
        )

        // A positive difference is shown as time until start; zero or a negative value counts as
        // elapsed, so the exact start instant already uses the expiring text.
        if (diff > 0L) {
            binding.nameView.setText(
                TimeFormatter.formatMinutesSeconds(diff) + " " + itemView.context.getString(
                    R.string.common_until_start
                )
            )
            // After the first upcoming tick, later ticks return here, so only the countdown text
            // is redrawn.
            if (state === SessionCountdownState.UPCOMING) return

            state = SessionCountdownState.UPCOMING

            binding.nameView.setTextColor(
                ContextCompat.getColor(itemView.context, R.color.text_color_primary_dark)
            )
            binding.messageView.setText(
                itemView.context.getString(R.string.chat_scheduled_session_please_confirm_attendance)
            )
        } else {
            binding.nameView.setText(
                TimeFormatter.formatMinutesSeconds(diff) + " " + itemView.context.getString(
                    R.string.chat_scheduled_session_elapsed
                )
            )
            // Once EXPIRING is set there is no way back to UPCOMING unless the difference turns
            // positive again, for example if session changes.
            if (state === SessionCountdownState.EXPIRING) return

            state = SessionCountdownState.EXPIRING

            binding.nameView.setTextColor(
                ContextCompat.getColor(itemView.context, R.color.text_color_primary_red)
            )
            binding.messageView.setText(
                itemView.context.getString(R.string.chat_scheduled_session_please_confirm_attendance_expiring)
            )
        }
    }
}
