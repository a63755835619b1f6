/*
 * Sealed set of fragment navigation events, so a `when` over them can be exhaustive.
 */
package app.fragment.events

import androidx.fragment.app.Fragment

sealed class FragmentEvent {
    data class NewFragmentAdded(val fragment: Fragment) : FragmentEvent()
    data class TabSwitched(val newTab: Int, val previousTab: Int) : FragmentEvent()
    /**
     * Either class name may be null.
     */
    data class FragmentRemoved(
        val removedFragmentClassName: String?, val newShownFragmentClassName: String?
    ) : FragmentEvent()
}
