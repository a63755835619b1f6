/*
 * Shows filter groups in a bottom sheet where the user ticks taxonomy entries and sees the running
 * count on the apply button. onCreate reads the groups from the arguments, onCreateView binds the
 * layout by hand, and onViewCreated builds one FilterAdapter per group inside a ConcatAdapter with
 * this dialog as each adapter's listener. Those adapters call back into onSectionSelected and
 * onTaxonomySelected, which change the shared group objects, refresh that adapter and keep
 * selectedCount in step. The binding exists only between onCreateView and onDestroyView, so every
 * method that touches it must run in that window.
 */
package app.coaching.listeners

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ToolbarListBinding
import app.ui.decor.BottomEdgeSpacingDecoration
import com.prireren.proguides.R
import com.prireren.proguides.networking.response.coach.Taxonomy
import com.prireren.proguides.ui.coaching.book.sessions.CoachesViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CoachingFiltersDialog : BottomSheetDialogFragment(), FilterAdapter.FilterListener {

    /**
     * Holds one FilterAdapter per filter group, in the order of filters; both callbacks search it
     * by taxonomy type.
     */
    @JvmField val filtersAdapter = ConcatAdapter()
    lateinit var filters: List<CoachesViewModel.CoachingFilterItem>
    private lateinit var gameKey: String
    /**
     * Number of checked taxonomies across all groups. It is recomputed in onViewCreated and moves
     * by one on each toggle. It is public so callers can set it and then call updateFilterCount.
     */
    @JvmField var selectedCount: Int = INITIAL_COUNT
    @JvmField var listener: FiltersListener? = null
    private var binding: ToolbarListBinding? = null

    interface FiltersListener {
        fun onFiltersApplied(filters: List<CoachesViewModel.CoachingFilterItem>)
    }

    companion object {
        private const val INITIAL_COUNT = 0
        const val REQUEST_CODE = 0
    }

    /**
     * Expands the group whose taxonomyType equals type. A matching group must exist: with none,
     * firstOrNull returns null and the cast to FilterAdapter throws.
     */
    override fun onSectionSelected(type: String) {
        val group: FilterAdapter =
            filtersAdapter.adapters
                .firstOrNull { it is FilterAdapter && it.filterGroup.taxonomyType == type } as FilterAdapter

        group.filterGroup.isExpanded = true
        group.notifyDataSetChanged()
    }

    /**
     * Shows the selected count on the apply button after the count was changed from outside.
     */
    fun updateFilterCount() = updateApplyButton()

    private fun updateApplyButton() {
        // For example, with selectedCount 3 the button shows the apply_filters text followed by "
        // (3)"; at zero the count is left off.
        if (selectedCount != INITIAL_COUNT) {
            binding!!.titleView.text = getString(R.string.apply_filters) + " (" + selectedCount+ ")"

        } else {
            binding!!.titleView.text = getString(R.string.apply_filters)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must carry the filter list. Without arguments, filters is never set and
        // onViewCreated throws on it; without the key, the !! throws here.
        arguments?.let {
            filters = it.getParcelableArrayList<CoachesViewModel.CoachingFilterItem>("com.prireren.proguides.FILTERS")!!
            gameKey = it.getString("com.prireren.proguides.GAME", "")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener(CoachingSheetListener(fragment = this@CoachingFiltersDialog))
        }
    }

    override fun getTheme() = R.style.ThemeOverlay_BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_coaching_filters, parent, false)
        // Each required view is looked up in turn; the first missing one is reported
        var missingId = R.id.apply_btn
        val applyBtn = view.findViewById<AppCompatTextView>(R.id.apply_btn)
        if (applyBtn != null) {
            // The inflated root must be a ConstraintLayout, and it is passed twice to the binding.
            val root = view as ConstraintLayout
            val btnContainer = view.findViewById<ConstraintLayout>(R.id.btn_container)
            if (btnContainer != null) {
                val clearBtn = view.findViewById<AppCompatTextView>(R.id.filter_clear_btn)
                if (clearBtn != null) {
                    val closeBtn = view.findViewById<AppCompatImageButton>(R.id.filter_close_btn)
                    if (closeBtn != null) {
                        val toolBar = view.findViewById<ConstraintLayout>(R.id.filter_tool_bar)
                        if (toolBar != null) {
                            val filtersRv = view.findViewById<RecyclerView>(R.id.filters_rv)
                            if (filtersRv != null) {
                                binding = ToolbarListBinding(root, applyBtn, root, btnContainer, clearBtn, closeBtn, toolBar, filtersRv)
                                return binding!!.root
                            }
                            missingId = R.id.filters_rv
                        } else {
                            missingId = R.id.filter_tool_bar
                        }
                    } else {
                        missingId = R.id.filter_close_btn
                    }
                } else {
                    missingId = R.id.filter_clear_btn
                }
            } else {
                missingId = R.id.btn_container
            }
        }
        // This is reached only when a lookup failed. missingId then names that view, and it stays
        // apply_btn when the first lookup failed.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // Drops the view references so the binding does not outlive the view; any later binding!!
        // call throws.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        binding!!.menuButton.setOnClickListener(CloseDialogClickListener(this))
        binding!!.subtitleView.setOnClickListener(ClearFiltersClickListener(this))
        binding!!.titleView.setOnClickListener(ApplyFiltersClickListener(this))
        // Only the first group starts expanded. Each adapter reports taps back through this
        // dialog.
        filters.forEachIndexed { idx, filter ->
            val isOpen = idx == 0
            FilterAdapter(filter, isOpen, gameKey).apply {
                filtersAdapter.addAdapter(this)
                listener = this@CoachingFiltersDialog
            }
        }

        // With no item animator, the notifyDataSetChanged calls from the callbacks redraw rows
        // without animation.
        binding!!.list.itemAnimator = null
        binding!!.list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding!!.list.adapter = filtersAdapter
        binding!!.list.addItemDecoration(BottomEdgeSpacingDecoration(250f))

        // Counts entries whose isChecked is true, so null counts as unchecked. For example, groups
        // with 2 and 1 checked entries give 3.
        var currentCheckedCount = 0
        filters.forEach {
            currentCheckedCount += it.taxonomies.filter { it.isChecked == true }.size
        }

        selectedCount = currentCheckedCount
        updateApplyButton()
    }

    override fun onTaxonomySelected(taxonomy: Taxonomy?) {
        // The new state is the inverse of the state carried by the tapped taxonomy. Null is read
        // as unchecked, so a null state becomes checked.
        val isChecked = !(taxonomy?.isChecked ?: false)

        // Finds the group by the taxonomy's type, then the entry with the same taxonomy value, and
        // writes the new state into the shared group data. If no group matches, the cast throws.
        val adapter: FilterAdapter =
            filtersAdapter.adapters.firstOrNull {
                it is FilterAdapter && it.filterGroup.taxonomyType == taxonomy?.taxonomyType
            } as FilterAdapter

        adapter.filterGroup.taxonomies.find {
            it.taxonomy == taxonomy?.taxonomy
        }?.isChecked = isChecked

        adapter.notifyDataSetChanged()

        // For example, a count of 2 with an unchecked entry tapped gives 3; tapping it again
        // returns to 2.
        selectedCount = if (isChecked) selectedCount+1 else selectedCount-1
        updateApplyButton()
    }
}
