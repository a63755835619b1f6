/*
 * Inflates the free-trial estimator layout, checks that every view the binding needs is present,
 * and builds that binding once for all methods to share. setGame stores a game and writes a note
 * text chosen by its game key. It then styles the phrase "completely free" in that note using the
 * link returned by createCompletelyFreeSpans. setRankEstimator stores a list and copies up to four
 * image and text pairs from it into the binding's views. When the list has fewer than four items,
 * it changes visibility instead. Only the two setters update views; writing the public game or
 * rankEstimator fields directly changes no view.
 */
package com.prireren.proguides.widget.freetrial;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.constants.GameKey;
import app.databinding.SessionDetailBinding;
import app.profile.model.NamedCount;
import app.profile.model.NamedCountList;

import com.klinker.android.link_builder.ExtensionsKt;
import com.klinker.android.link_builder.Link;
import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EstimatorView extends FrameLayout {
    public final SessionDetailBinding binding;
    /**
     * Holds the last value given to setGame. Assigning the field directly leaves the note text
     * unchanged.
     */
    public Game game;
    /**
     * Holds the last value given to setRankEstimator. Assigning the field directly leaves the rank
     * views and visibility unchanged.
     */
    public NamedCountList rankEstimator;
    public final AppCompatTextView usernameTextView;
    public final AppCompatTextView dateTextView;

    /**
     * The constructor either builds the binding and sets both final text view fields, or it
     * throws. A returned instance therefore always has them.
     */
    public EstimatorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater from = LayoutInflater.from(context);
        // Inflating with attachToRoot false returns the layout's own root. That root is searched,
        // cast to ConstraintLayout for the binding, and then added to this frame.
        View root = from.inflate(R.layout.layout_estimator_view, this, false);
        addView(root);
        int missingId;
        // Looks up every view of the layout; the first missing one ends the lookup and is reported
        lookup:
        {
            missingId = R.id.date_txt;
            AppCompatTextView dateTxt = root.findViewById(R.id.date_txt);
            if (dateTxt == null) break lookup;
            missingId = R.id.dialog_container;
            AppCompatImageView dialogContainer = root.findViewById(R.id.dialog_container);
            if (dialogContainer == null) break lookup;
            missingId = R.id.dialog_guideline;
            Guideline dialogGuideline = root.findViewById(R.id.dialog_guideline);
            if (dialogGuideline == null) break lookup;
            missingId = R.id.general_coach_img;
            ShapeableImageView generalCoachImg = root.findViewById(R.id.general_coach_img);
            if (generalCoachImg == null) break lookup;
            missingId = R.id.general_estimator_container;
            ConstraintLayout generalEstimatorContainer = root.findViewById(R.id.general_estimator_container);
            if (generalEstimatorContainer == null) break lookup;
            missingId = R.id.progress_img_1;
            AppCompatImageView progressImg1 = root.findViewById(R.id.progress_img_1);
            if (progressImg1 == null) break lookup;
            missingId = R.id.progress_img_2;
            AppCompatImageView progressImg2 = root.findViewById(R.id.progress_img_2);
            if (progressImg2 == null) break lookup;
            missingId = R.id.progress_img_3;
            AppCompatImageView progressImg3 = root.findViewById(R.id.progress_img_3);
            if (progressImg3 == null) break lookup;
            missingId = R.id.progress_img_4;
            AppCompatImageView progressImg4 = root.findViewById(R.id.progress_img_4);
            if (progressImg4 == null) break lookup;
            missingId = R.id.progress_txt_1;
            AppCompatTextView progressTxt1 = root.findViewById(R.id.progress_txt_1);
            if (progressTxt1 == null) break lookup;
            missingId = R.id.progress_txt_2;
            AppCompatTextView progressTxt2 = root.findViewById(R.id.progress_txt_2);
            if (progressTxt2 == null) break lookup;
            missingId = R.id.progress_txt_3;
            AppCompatTextView progressTxt3 = root.findViewById(R.id.progress_txt_3);
            if (progressTxt3 == null) break lookup;
            missingId = R.id.progress_txt_4;
            AppCompatTextView progressTxt4 = root.findViewById(R.id.progress_txt_4);
            if (progressTxt4 == null) break lookup;
            missingId = R.id.rank_img_1;
            AppCompatImageView rankImg1 = root.findViewById(R.id.rank_img_1);
            if (rankImg1 == null) break lookup;
            missingId = R.id.rank_img_2;
            AppCompatImageView rankImg2 = root.findViewById(R.id.rank_img_2);
            if (rankImg2 == null) break lookup;
            missingId = R.id.rank_img_3;
            AppCompatImageView rankImg3 = root.findViewById(R.id.rank_img_3);
            if (rankImg3 == null) break lookup;
            missingId = R.id.rank_img_4;
            AppCompatImageView rankImg4 = root.findViewById(R.id.rank_img_4);
            if (rankImg4 == null) break lookup;
            missingId = R.id.rank_txt_1;
            AppCompatTextView rankTxt1 = root.findViewById(R.id.rank_txt_1);
            if (rankTxt1 == null) break lookup;
            missingId = R.id.rank_txt_2;
            AppCompatTextView rankTxt2 = root.findViewById(R.id.rank_txt_2);
            if (rankTxt2 == null) break lookup;
            missingId = R.id.rank_txt_3;
            AppCompatTextView rankTxt3 = root.findViewById(R.id.rank_txt_3);
            if (rankTxt3 == null) break lookup;
            missingId = R.id.rank_txt_4;
            AppCompatTextView rankTxt4 = root.findViewById(R.id.rank_txt_4);
            if (rankTxt4 == null) break lookup;
            missingId = R.id.ranks_container;
            LinearLayoutCompat ranksContainer = root.findViewById(R.id.ranks_container);
            if (ranksContainer == null) break lookup;
            missingId = R.id.subtitle_txt;
            AppCompatTextView subtitleTxt = root.findViewById(R.id.subtitle_txt);
            if (subtitleTxt == null) break lookup;
            missingId = R.id.title_txt;
            AppCompatTextView titleTxt = root.findViewById(R.id.title_txt);
            if (titleTxt == null) break lookup;
            missingId = R.id.username_txt;
            AppCompatTextView usernameTxt = root.findViewById(R.id.username_txt);
            if (usernameTxt == null) break lookup;
            // The binding is reached only after all lookups succeed. The root must be a
            // ConstraintLayout, or this cast throws ClassCastException.
            this.binding = new SessionDetailBinding((ConstraintLayout) root, dateTxt,
                    dialogContainer, dialogGuideline, generalCoachImg, generalEstimatorContainer, progressImg1,
                    progressImg2, progressImg3, progressImg4, progressTxt1, progressTxt2,
                    progressTxt3, progressTxt4, rankImg1, rankImg2, rankImg3,
                    rankImg4, rankTxt1, rankTxt2, rankTxt3, rankTxt4,
                    ranksContainer, subtitleTxt, titleTxt, usernameTxt);
            this.usernameTextView = usernameTxt;
            this.dateTextView = dateTxt;
            return;
        }
        // After a break, missingId is the first view not found. For example, a layout lacking
        // progress_img_3 reports that resource, even if later views are also absent.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds one link rule that matches the literal text "completely free" wherever it occurs in a
     * text view. The rule removes the underline and uses the primary dark text color. The bold
     * font is applied only when ResourcesCompat.getFont returns one; otherwise the link keeps the
     * view's current typeface. A new list is built on each call.
     */
    public final List<Link> createCompletelyFreeSpans() {
        Link textLink = new Link("completely free");
        textLink.underlined = false;
        textLink.textColor = ContextCompat.getColor(getContext(), R.color.text_color_primary_dark);
        Typeface font = ResourcesCompat.getFont(getContext(), R.font.muli_bold);
        if (font != null) {
            textLink.setTypeface(font);
        }
        return CollectionsKt.listOf(textLink);
    }

    public final AppCompatTextView getDateTextView() {
        return this.dateTextView;
    }

    public final Game getGame() {
        return this.game;
    }

    public final NamedCountList getRankEstimator() {
        return this.rankEstimator;
    }

    public final AppCompatTextView getUsernameTextView() {
        return this.usernameTextView;
    }

    /**
     * Stores the game, then rewrites the note text according to the game's key. A null game gives
     * a null key, which is compared against each GameKey value like any other key. Every branch
     * puts the phrase "completely free" into the text and then applies the link, so the phrase is
     * styled whichever branch runs. Calling this again replaces both the text and its styling.
     */
    public final void setGame(Game game) {
        String str;
        this.game = game;
        if (game == null) {
            str = null;
        } else {
            str = game.gameKey;
        }
        // Intrinsics.areEqual compares with equals but accepts null on either side, so a null key
        // does not throw here.
        if (Intrinsics.areEqual(str, GameKey.leagueOflegends.getGameKey())) {

            this.binding.noteView.setText("Climb at least 5 divisions in 5 months, or we’ll give you an additional 6-month membership " +
                        "completely free.");
            AppCompatTextView appCompatTextView = this.binding.noteView;
            // applyLinks runs after setText, so the link is matched against the text just set.
            ExtensionsKt.applyLinks(appCompatTextView, createCompletelyFreeSpans());
        } else if (Intrinsics.areEqual(str, GameKey.fortnite.getGameKey())) {
            this.binding.noteView.setText("Climb at least  5 divisions in 5 months, or we’ll give you an additional 6-month membership " +
                    "completely free.");
            AppCompatTextView appCompatTextView2 = this.binding.noteView;
            ExtensionsKt.applyLinks(appCompatTextView2, createCompletelyFreeSpans());
        } else if (Intrinsics.areEqual(str, GameKey.valorant.getGameKey())) {
            // The Valorant key selects a different sentence from the other branches. Its phrase
            // "completely free" still matches the link rule.
            this.binding.noteView.setText("Get at least 3 arena divisions, or we’ll give you an additional 6-month membership " +
                    "completely free.");
            AppCompatTextView appCompatTextView3 = this.binding.noteView;
            ExtensionsKt.applyLinks(appCompatTextView3, createCompletelyFreeSpans());
        } else {
            this.binding.noteView.setText("Climb at least 5 divisions in 5 months, or we’ll give you an additional 6-month membership " +
                    "completely free.");
            AppCompatTextView appCompatTextView4 = this.binding.noteView;
            ExtensionsKt.applyLinks(appCompatTextView4, createCompletelyFreeSpans());
        }
    }

    /**
     * Stores the list, then counts its items, treating a null list or a null items field as zero.
     * For example, a list of 6 items fills the four image and text pairs from items 0 to 3, and
     * the loop returns when it reaches index 4. A list of 3 items skips the loop and runs the
     * visibility change below.
     */
    public final void setRankEstimator(NamedCountList namedCountList) {
        int i;
        ArrayList<NamedCount> items;
        this.rankEstimator = namedCountList;
        if (namedCountList != null && (items = namedCountList.items) != null) {
            i = items.size();
        } else {
            i = 0;
        }
        if (i >= 4) {
            // 0 is View.VISIBLE, so the details layout is shown whenever at least four items
            // exist.
            this.binding.detailsLayout.setVisibility(0);
            ArrayList<NamedCount> list = namedCountList == null ? null : namedCountList.items;
            int index = 0;
            // Because i is at least 4 here, the list is non-null. The empty-list fallback only
            // guards the loop.
            for (Object obj : list == null ? new ArrayList<NamedCount>() : list) {
                NamedCount namedCount = (NamedCount) obj;
                if (index == 0) {
                    // Each item's count is passed as a drawable resource ID, and its name becomes
                    // the paired text. Index 0 fills the first image and text pair of the binding.
                    this.binding.iconView.setImageResource(namedCount.count);
                    this.binding.nameView.setText(namedCount.name);
                } else if (index == 1) {
                    this.binding.avatarView.setImageResource(namedCount.count);
                    this.binding.priceView.setText(namedCount.name);
                } else if (index == 2) {
                    this.binding.coverView.setImageResource(namedCount.count);
                    this.binding.dateView.setText(namedCount.name);
                } else if (index == 3) {
                    this.binding.badgeView.setImageResource(namedCount.count);
                    this.binding.timeView.setText(namedCount.name);
                } else if (index > 3) {
                    return;
                }
                index++;
            }
            // Reached after exactly four items, and it skips the fewer-than-four handling below.
            return;
        }
        // Fewer than four items: root is made visible (0 is View.VISIBLE) and detailsLayout
        // invisible (4), which keeps its space in the layout. With four or more items,
        // detailsLayout is made visible and root's visibility is not changed.
        View view = this.binding.root;
        view.setVisibility(0);
        this.binding.detailsLayout.setVisibility(4);
    }
}
