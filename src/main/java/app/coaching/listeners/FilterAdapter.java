/*
 * Renders one filter group as a list: position 0 is a header with the group's title and checked
 * count, and each later position is a checkbox row for one taxonomy. A collapsed group shows at
 * most eight taxonomy rows, and the eighth then carries a show-all link giving the number of
 * hidden entries. Row taps and show-all taps go to the FilterListener. The adapter never changes
 * check state itself, so the handler of those calls must update the taxonomies and notify the
 * adapter before the rows change.
 */
package app.coaching.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.constants.GameKey;
import app.databinding.CheckBoxRowBinding;
import app.databinding.ViewTextBinding;

import com.prireren.proguides.R;
import com.prireren.proguides.networking.response.coach.Taxonomy;
import com.prireren.proguides.ui.coaching.book.sessions.CoachesViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, in which case taps do nothing. Click handlers copy its value when a row is
     * bound, so assigning it later reaches only rows bound afterwards.
     */
    public FilterListener listener;
    public final CoachesViewModel.CoachingFilterItem filterGroup;
    /**
     * When true, the header divider is made invisible but keeps its space.
     */
    public final boolean hideToggle;
    public final String gameKey;
    /**
     * The list the group held at construction: later edits to its entries show here, but
     * reassigning filterGroup.taxonomies would not.
     */
    public final List<Taxonomy> taxonomies;

    public FilterAdapter(CoachesViewModel.CoachingFilterItem item, boolean hideToggle, String gameKey) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(gameKey, "gameKey");
        this.filterGroup = item;
        this.hideToggle = hideToggle;
        this.gameKey = gameKey;
        this.taxonomies = item.taxonomies;
    }

    @Override
    public int getItemCount() {
        // a collapsed group lists at most 8 entries; one more row for the header
        int count;
        if (!this.filterGroup.expanded) {
            count = Math.min(8, this.taxonomies.size());
        } else {
            count = this.taxonomies.size();
        }
        // Example: 12 taxonomies give min(8, 12) + 1 = 9 rows when collapsed and 13 when expanded;
        // an empty group gives 1, the header alone.
        return count + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header; with no taxonomies the count is 1, so only the header
        // is requested.
        if (!this.taxonomies.isEmpty() && position != 0) {
            return R.layout.item_coaching_filter;
        }
        return R.layout.item_coaching_filter_header;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // id reported when a required child view is missing from the inflated layout
        int missingId = R.id.title_txt;
        // Children are looked up in order, and the first one absent sets missingId, so the method
        // throws naming that view instead of returning a half-built holder. If only the title is
        // absent, missingId keeps its starting title_txt value.
        if (viewType == R.layout.item_coaching_filter_header) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coaching_filter_header, parent, false);
            AppCompatTextView countText = (AppCompatTextView) view.findViewById(R.id.active_filter_count_txt);
            if (countText != null) {
                View divider = view.findViewById(R.id.divider);
                if (divider != null) {
                    AppCompatTextView titleText = (AppCompatTextView) view.findViewById(R.id.title_txt);
                    if (titleText != null) {
                        ViewTextBinding bind = new ViewTextBinding((ConstraintLayout) view, countText, divider, titleText);
                        Intrinsics.checkNotNullExpressionValue(bind, "inflate(layoutInflater, parent, false)");
                        return new HeaderViewHolder(bind, null);
                    }
                } else {
                    missingId = R.id.divider;
                }
            } else {
                missingId = R.id.active_filter_count_txt;
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coaching_filter, parent, false);
        AppCompatCheckBox checkBox = (AppCompatCheckBox) view.findViewById(R.id.check_box);
        if (checkBox != null) {
            AppCompatTextView showAllText = (AppCompatTextView) view.findViewById(R.id.show_all_btn);
            if (showAllText != null) {
                AppCompatTextView titleText = (AppCompatTextView) view.findViewById(R.id.title_txt);
                if (titleText != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    CheckBoxRowBinding bind2 = new CheckBoxRowBinding(layout, checkBox, showAllText, titleText, layout);
                    Intrinsics.checkNotNullExpressionValue(bind2, "inflate(layoutInflater, parent, false)");
                    return new FilterViewHolder(bind2, null);
                }
            } else {
                missingId = R.id.show_all_btn;
            }
        } else {
            missingId = R.id.check_box;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // The title comes from the first taxonomy's type alone; an empty group gives a null
            // title.
            String taxonomyName = CollectionsKt.firstOrNull(this.taxonomies) == null ? null : CollectionsKt.firstOrNull(this.taxonomies).taxonomyType;
            String gameKey = this.gameKey;
            List<Taxonomy> list = this.taxonomies;
            // Counts entries whose isChecked is TRUE across the whole list, including entries
            // hidden while the group is collapsed; null and FALSE both count as unchecked.
            ArrayList checked = new ArrayList();
            for (Object element : list) {
                if (Intrinsics.areEqual(((Taxonomy) element).isChecked, Boolean.TRUE)) {
                    checked.add(element);
                }
            }
            int checkedCount = checked.size();
            boolean hideDivider = this.hideToggle;
            Intrinsics.checkNotNullParameter(gameKey, "gameKey");
            TextView textView = headerViewHolder.binding.secondText;
            Intrinsics.checkNotNullParameter(gameKey, "gameKey");
            // Two raw types get display titles. SPECIALIZATION_ITEMS becomes CHAMPIONS for the
            // leagueOflegends key and MAINS for any other key, and STATUS becomes AVAILABILITY;
            // other types are shown unchanged.
            if (Intrinsics.areEqual(taxonomyName, "SPECIALIZATION_ITEMS")) {
                if (Intrinsics.areEqual(gameKey, GameKey.leagueOflegends.getGameKey())) {
                    taxonomyName = "CHAMPIONS";
                } else {
                    taxonomyName = "MAINS";
                }
            } else if (Intrinsics.areEqual(taxonomyName, "STATUS")) {
                taxonomyName = "AVAILABILITY";
            }
            textView.setText(taxonomyName);
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so at zero the count is hidden but keeps
            // its space. The text is set in both cases; firstText holds the count and secondText
            // the title.
            headerViewHolder.binding.firstText.setVisibility(checkedCount > 0 ? 0 : 4);
            headerViewHolder.binding.firstText.setText(String.valueOf(checkedCount));
            headerViewHolder.binding.dividerView.setVisibility(hideDivider ? 4 : 0);
        } else if (holder instanceof FilterViewHolder) {
            FilterViewHolder filterViewHolder = (FilterViewHolder) holder;

            // The header shifts rows by one, so position 1 shows taxonomies[0]. Past the end
            // getOrNull gives null, and the row then shows no title, an unchecked box and a tap
            // that passes null.
            Taxonomy taxonomy = CollectionsKt.getOrNull(this.taxonomies, position - 1);

            // the last row of a collapsed group offers "show all" when entries are hidden
            boolean showAllVisible = !this.filterGroup.expanded && position == 8 && this.taxonomies.size() > 8;
            // Example: 11 entries, collapsed, show the link on position 8 as "show all (3)". With
            // 8 or fewer entries the link stays hidden and this value is not displayed.
            int hiddenCount = this.taxonomies.size() - 8;

            // A fresh handler on each bind ties the row to its current taxonomy, so a recycled
            // holder does not report the entry it showed before.
            final TaxonomyClickListener taxonomyClickListener = new TaxonomyClickListener(this.listener, taxonomy);
            filterViewHolder.binding.infoLayout.setOnClickListener(taxonomyClickListener);
            filterViewHolder.binding.secondText.setText(taxonomy == null ? null : taxonomy.taxonomy);
            filterViewHolder.binding.checkBox.setChecked(taxonomy != null ? Intrinsics.areEqual(taxonomy.isChecked, Boolean.TRUE) : false);

            View view = filterViewHolder.binding.firstText;
            Intrinsics.checkNotNullExpressionValue(view, "binding.showAllBtn");
            // 8 is View.GONE, so a hidden link takes no space.
            view.setVisibility(showAllVisible == false ? 8 : 0);
            if (showAllVisible) {
                TextView showAllText = filterViewHolder.binding.firstText;
                showAllText.setText(filterViewHolder.itemView.getContext().getString(R.string.show_all) + " (" + hiddenCount + ')');
                // Passes the row's taxonomy type to onSectionSelected, which names the group
                // rather than the entry.
                showAllText.setOnClickListener(new TaxonomyNameClickListener(this.listener, taxonomy));
            }
        }
    }

    /**
     * onSectionSelected receives a taxonomy type from a show-all link, and onTaxonomySelected
     * receives the tapped entry, which can be null.
     */
    public interface FilterListener {
        void onSectionSelected(String taxonomyType);

        void onTaxonomySelected(Taxonomy taxonomy);
    }

}
