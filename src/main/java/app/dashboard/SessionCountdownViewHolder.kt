/*
 * Shows a scheduled session's check-in status in a list row. Within 15 minutes of the start it
 * shows a countdown and a check-in button; beyond that, the time left and an open button; once
 * checkedInAt is set, a checked-in panel. updateCheckInState rewrites the text on every call but
 * changes visibilities only when checkInState moves to a new value. onConfirm starts a one-second
 * interval feeding ReloadObserver, tied to the fragment's view lifecycle; onDismiss and each new
 * onConfirm clear it.
 */
package app.dashboard

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScheduledSessionItemBinding
import app.ui.base.DialogActionListener
import com.prireren.proguides.R
import com.prireren.proguides.networking.response.scheduling.ScheduledSession
import com.trello.rxlifecycle4.RxLifecycle
import com.trello.rxlifecycle4.android.FragmentEvent
import com.trello.rxlifecycle4.components.support.RxFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import kotlin.math.abs

@SuppressLint("SetTextI18n")
class SessionCountdownViewHolder(@JvmField val binding: ScheduledSessionItemBinding, @JvmField val fragment: RxFragment) :
    RecyclerView.ViewHolder(binding.root), DialogActionListener {

    /**
     * Must be set before updateCheckInState runs; a null session takes the not-checked-in path.
     */
    @JvmField var session: ScheduledSession? = null
    /**
     * Holds at most one interval subscription, because it is cleared before each add and on
     * dismiss.
     */
    val disposables = CompositeDisposable()

    /**
     * The last state whose visibilities were applied; it lets updateCheckInState skip repeated
     * view changes.
     */
    @JvmField var checkInState: CheckInState = CheckInState.UNKNOWN

    override fun onConfirm() {
        // Clearing first keeps repeated confirms from running several intervals at once.
        disposables.clear()
        // bindUntilEvent ends the stream when the fragment reaches DESTROY_VIEW, so ticks stop
        // with the row's views.
        disposables.add(
            Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(
                    RxLifecycle.bindUntilEvent<Long, FragmentEvent>(
                        fragment.lifecycle(), FragmentEvent.DESTROY_VIEW
                    )
                )
                .subscribe(ReloadObserver(this))
        )
    }

    override fun onDismiss() {
        disposables.clear()
    }

    fun updateCheckInState() {
        val session = session
        if (session?.checkedInAt == null) {
            val sessionStart = session?.sessionStart ?: ""
            val current = ZonedDateTime.now()
            // Milliseconds until the session starts, 0 if the start time can't be parsed
            val secondsUntilEvent: Long = try {
                // The start time is read as UTC in the form yyyy-MM-dd HH:mm:ss, and the
                // difference in epoch seconds is scaled to milliseconds.
                val comparing = ZonedDateTime.parse(
                    sessionStart,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC)
                ).withZoneSameInstant(ZoneId.systemDefault()).toEpochSecond()
                (comparing - current.toEpochSecond()) * 1000
            } catch (e: Exception) {
                // Any parse failure gives 0, which falls into the within-15-minutes branch and
                // shows 00:00.
                e.printStackTrace()
                0L
            }

            // Hidden on every not-checked-in pass in case an earlier checked-in pass showed it.
            binding.checkedInContainer.visibility = View.GONE

            // Less than or equal to 15 minutes
            if (secondsUntilEvent <= TimeUnit.MINUTES.toMillis(15)) {
                // Example: 125000 ms is 125 s, so 2 minutes and 5 seconds, shown as 02:05 followed
                // by the until-start string. Zero or negative values, meaning the start has
                // passed, show 00:00.
                binding.countDownTxt.text =
                    (if (secondsUntilEvent > 0) {

                        var timeUntil: String = ""

                        try {
                            val absoluteSeconds = abs(secondsUntilEvent / 1000)

                            val minutes = absoluteSeconds / 60
                            val seconds = absoluteSeconds % 60

                            timeUntil = String.format("%02d:%02d", minutes, seconds)
                        } catch (e: Exception) {
                        }

                        "$timeUntil ${itemView.context.getString(R.string.common_until_start)}"
                    } else {
                        "00:00 ${itemView.context.getString(R.string.common_until_start)}"
                    })

                // The countdown text above updates on every call, but the visibility switch below
                // runs only on entering CHECKING_IN.
                when (checkInState) {
                    CheckInState.CHECKING_IN -> {
                        return
                    }

                    else -> {
                    }
                }

                checkInState = CheckInState.CHECKING_IN

                binding.checkInBtn.visibility = View.VISIBLE
                binding.countDownTxt.visibility = View.VISIBLE
                binding.openBtn.visibility = View.GONE


            } else {
                // Example: 90061000 ms is 90061 s, which is 1 day, 1 hour and 1 minute, shown as
                // 01d 01h 01m. With no days or hours only minutes show, for example 20m.
                binding.checkInText.text = "${itemView.context.getString(R.string.scheduling_check_in)} ${
                try {
                    val absoluteSeconds = abs(secondsUntilEvent / 1000)

                    val days = absoluteSeconds / TimeUnit.DAYS.toSeconds(1)
                    val hours = (absoluteSeconds % TimeUnit.DAYS.toSeconds(1)) / TimeUnit.HOURS.toSeconds(1)
                    val minutes = absoluteSeconds % TimeUnit.HOURS.toSeconds(1) / TimeUnit.MINUTES.toSeconds(1)

                    if (days == 0L && hours == 0L) {
                        "%02dm".format(minutes)
                    } else if (days == 0L) {
                        "%02dh %02dm".format(hours, minutes)
                    } else {
                        "%02dd %02dh %02dm".format(days, hours, minutes)
                    }
                } catch (e: Exception) {
                    ""
                }
            }"

                // The check-in text refreshes on every call; the visibilities below change only on
                // entering OVER_15_MIN.
                when (checkInState) {
                    CheckInState.OVER_15_MIN -> {
                        return
                    }

                    else -> {
                    }
                }

                checkInState = CheckInState.OVER_15_MIN

                binding.checkInBtn.visibility = View.GONE
                binding.countDownTxt.visibility = View.GONE
                binding.openBtn.visibility = View.VISIBLE
            }
        } else {
            when (checkInState) {
                CheckInState.CHECKED_IN -> {
                    return
                }

                else -> {
                }
            }

            // Entering CHECKED_IN hides the countdown, check-in and open controls and shows the
            // checked-in panel; later calls return early.
            checkInState = CheckInState.CHECKED_IN

            binding.checkInBtn.visibility = View.GONE
            binding.countDownTxt.visibility = View.GONE
            binding.openBtn.visibility = View.GONE
            binding.checkedInContainer.visibility = View.VISIBLE
        }
    }
}
