/*
 * Shows a horizontally scrolling list of review cards and fills it from hard-coded review lists,
 * one list chosen per game. The constructor inflates the layout, checks the four required views,
 * and wires a single TrustpilotReviewAdapter to the RecyclerView with a horizontal
 * LinearLayoutManager. setGame then chooses one of four lists by game key, hands it to that same
 * adapter, and asks for a full rebind.
 */
package com.prireren.proguides.widget.freetrial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.constants.GameKey;
import app.databinding.RecyclerFrameBinding;
import app.subscription.ui.TrustpilotReviewAdapter;
import app.trial.widget.TrustpilotReview;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrustPilotReviewsView extends FrameLayout {
    /**
     * One adapter for the whole life of the view. setGame swaps its items instead of creating a
     * new adapter.
     */
    public final TrustpilotReviewAdapter adapter;
    public final RecyclerFrameBinding binding;
    /**
     * Fallback list used when the game is null or its key matches none of the three tested keys.
     * Each entry is built from three strings.
     */
    public final List<TrustpilotReview> defaultReviews = CollectionsKt.listOf(new TrustpilotReview[]{new TrustpilotReview("SkillForge <3", "“Really helpful website get really better while watching their courses and dealing with their coaches <3 thank you.", "by RiverStone"), new TrustpilotReview("It is already making me improve a lot…", "“It is already making me improve a lot in my first week.", "by Taylor Reed"), new TrustpilotReview("SkillForge Best", "“SkillForge is one of the best sites that I’ve literally ever decided to use to rank up to my desired rank... HANDS DOWN one of the best services.", "by Jordan “FrostByte” Lane")});
    /**
     * A direct write to this public field does not change the displayed reviews; only setGame
     * updates the adapter.
     */
    public Game game;
    public final List<TrustpilotReview> fortniteReviews = CollectionsKt.listOf(new TrustpilotReview[]{new TrustpilotReview("Greatest decision yet.", "“Being able to experience playing with a pro player who is also a world class coach took me to a whole new level. I definitely recommend joining to anyone who's serious about getting better fast.", "by StormLeaf"), new TrustpilotReview("Really noticing my game getting better", "“I tried SkillForge to see if they can help me stop being a noob at Fortnite and I'm absolutely blown away. The improvement that usually takes months to achieve happened in a few weeks and I already hit contender division 7 after training with my coach.", "by BrightOtter"), new TrustpilotReview("SkillForge has taken me to new levels", "“I've been stuck in contender division for weeks even though I've been grinding everyday. After finally becoming a pro member I hit champions league. SkillForge has taken me to new levels. I’m now really good at decision making and building.", "by CedarFox")});
    public final List<TrustpilotReview> leagueReviews = CollectionsKt.listOf(new TrustpilotReview[]{new TrustpilotReview("I can’t believe it…", "“I joined SkillForge 1 month ago and I’ve been playing league for over 6 years. I can't believe that just playing with right pro can take you this far. I got a session immediately after joining.", "by PixelRunner"), new TrustpilotReview("100% recommend", "“I was aiming for silver by the end of season but I'm already in Gold and I think I can actually hit Platinum. 100% recommend.", "by QuietFalcon"), new TrustpilotReview("It works", "“Shout out to my coach for not giving up on me. I was trash in my group cus my friends all played for years but LOOK WHO’S PLATINUM NOW!!! Leskeddit.", "by NorthWind")});
    public final List<TrustpilotReview> valorantReviews = CollectionsKt.listOf(new TrustpilotReview[]{new TrustpilotReview("It works!!!", "“When I started Valorant I was able to get to Silver 2 all on my own, but got stuck. I stumbled upon SkillForge, and after 1 month of using their services I've already hit platinum. It just works.", "by MapleDrift"), new TrustpilotReview("Coaches took me to a new level", "“There are a million different things that you have to master in order to reach the top level. And the people at the top don't spill their secrets. Having access to top 1% coaches took me to a new level.", "by AmberKite"), new TrustpilotReview("I really love SkillForge", "“Valorant is one of my favorite games, but it's also one of my worst. No matter what I did I was still stuck in Iron. That all changed when I tried SkillForge. Just hit Gold 2 and going for Platinum next!", "by SilverPine")});

    public final Game getGame() {
        return this.game;
    }

    /**
     * Example: a game whose key equals GameKey.valorant.getGameKey() fails the first two tests,
     * passes the third, and puts valorantReviews into the adapter. A null game gives a null key,
     * which lands on defaultReviews, just like any unmatched key.
     */
    public final void setGame(Game game) {
        this.game = game;
        String gameKey = game == null ? null : game.gameKey;
        if (Intrinsics.areEqual(gameKey, GameKey.leagueOflegends.getGameKey())) {
            this.adapter.setItems(this.leagueReviews);
        } else if (Intrinsics.areEqual(gameKey, GameKey.fortnite.getGameKey())) {
            this.adapter.setItems(this.fortniteReviews);
        } else if (Intrinsics.areEqual(gameKey, GameKey.valorant.getGameKey())) {
            this.adapter.setItems(this.valorantReviews);
        } else {
            this.adapter.setItems(this.defaultReviews);
        }
        // The whole item list is replaced, so a full notifyDataSetChanged is raised to make the
        // RecyclerView rebind every visible card from the new list.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * The constructor is the only place the adapter, layout manager and RecyclerView are
     * connected. Until setGame runs, no review list has been passed to the adapter.
     */
    public TrustPilotReviewsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Inflated without attaching, then added as the single child of this frame.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_trustpilot_reviews, this, false);
        addView(inflate);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.reviews_rv);
        AppCompatTextView subtitleTxt = (AppCompatTextView) inflate.findViewById(R.id.subtitle_txt);
        AppCompatTextView titleTxt = (AppCompatTextView) inflate.findViewById(R.id.title_txt);
        AppCompatImageView trustPilotImg = (AppCompatImageView) inflate.findViewById(R.id.trust_pilot_img);
        // The first view missing from the layout is reported by its resource name
        int missingId = 0;
        // Checked in a fixed order, so only the first absent view is named in the exception, even
        // when several are missing.
        if (recyclerView == null) {
            missingId = R.id.reviews_rv;
        } else if (subtitleTxt == null) {
            missingId = R.id.subtitle_txt;
        } else if (titleTxt == null) {
            missingId = R.id.title_txt;
        } else if (trustPilotImg == null) {
            missingId = R.id.trust_pilot_img;
        }
        if (missingId != 0) {
            String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated root is cast to ConstraintLayout; a layout with a different root type
        // throws ClassCastException.
        this.binding = new RecyclerFrameBinding((ConstraintLayout) inflate, recyclerView, subtitleTxt, titleTxt, trustPilotImg);
        TrustpilotReviewAdapter trustpilotReviewAdapter = new TrustpilotReviewAdapter();
        this.adapter = trustpilotReviewAdapter;
        // Orientation 0 is HORIZONTAL and reverseLayout is false, so cards run left to right in
        // list order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 0, false);
        // With no item animator, swapping lists in setGame redraws at once without change
        // animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is attached after the layout manager, so the RecyclerView has both by the
        // time the constructor returns.
        recyclerView.setAdapter(trustpilotReviewAdapter);
    }
}
