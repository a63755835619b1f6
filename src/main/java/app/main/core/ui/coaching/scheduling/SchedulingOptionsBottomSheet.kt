package app.main.core.ui.coaching.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coaching.scheduling.TimePickerDialog
import app.ui.booking.BookingQuery
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prireren.proguides.R
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Scheduling options of the checkout: the next two weeks, each opening TimePickerDialog for that
 * day's time slots, and, when a time is already chosen, a row that clears it. Needs the
 * BOOK_REQUEST argument; DATE is the chosen time or absent. Without a coach it offers no day.
 */
class SchedulingOptionsBottomSheet : BottomSheetDialogFragment(), TimePickerDialog.OnDateSelectedListener {

    interface Listener {
        /** A time slot was picked; date is the slot's start as the server wrote it. */
        fun onDateSelected(date: String)

        fun onSchedulingCleared()
    }

    var listener: Listener? = null

    private lateinit var bookingQuery: BookingQuery
    private var date: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            bookingQuery = it.getParcelable("com.prireren.proguides.BOOK_REQUEST")!!
            date = it.getString("com.prireren.proguides.DATE")
        }
    }

    override fun getTheme(): Int = R.style.ThemeOverlay_BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_bottom_sheet_options, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatTextView>(R.id.title_txt)!!.text = "Schedule your session"
        val rows = mutableListOf<Pair<String, () -> Unit>>()
        if (date != null) {
            rows.add("Clear scheduled time" to {
                listener?.onSchedulingCleared()
                dismissAllowingStateLoss()
            })
        }
        val keyFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val labelFormatter = DateTimeFormatter.ofPattern("EEE, MMM dd")
        val today = LocalDate.now()
        // TimePickerDialog needs the coach's free time.
        for (offset in 0L until (if (bookingQuery.coach != null) 14L else 0L)) {
            val day = today.plusDays(offset)
            rows.add(day.format(labelFormatter) to { openTimePicker(day.format(keyFormatter)) })
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.options_rv)!!
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = OptionRowAdapter(rows)
    }

    /** Shows the time slots of one day ("yyyy-MM-dd"); a pick comes back to onDateSelected. */
    private fun openTimePicker(day: String) {
        val picker = TimePickerDialog()
        picker.arguments = bundleOf(
            "com.prireren.proguides.BOOK_REQUEST" to bookingQuery,
            "com.prireren.proguides.DATE" to day
        )
        picker.listener = this
        picker.show(parentFragmentManager, "TIME_PICKER BOTTOM SHEET")
    }

    override fun onDateSelected(date: String) {
        listener?.onDateSelected(date)
        dismissAllowingStateLoss()
    }

    private class OptionRowAdapter(
        private val rows: List<Pair<String, () -> Unit>>
    ) : RecyclerView.Adapter<OptionRowAdapter.RowHolder>() {

        class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
            val text: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.option_txt)!!
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            return RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_option, parent, false))
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val (label, action) = rows[position]
            holder.text.text = label
            holder.itemView.setOnClickListener { action() }
        }

        override fun getItemCount(): Int = rows.size
    }
}
