/*
 * Shows a tabbed pager about coaching, built from the coach and session list passed in the
 * launching intent. onCreate reads both extras before inflating the layout, wires the close and
 * help buttons, and hands the sessions and coach to LearnMorePagerAdapter. The TabLayout then
 * mirrors the adapter's pages. Closing the screen plays a slide transition, and requireView stops
 * at once if the layout lacks a view.
 */
package com.prireren.proguides.ui.coaching.book.learnmore;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.coaching.book.list.CloseClickListener;
import app.coaching.book.list.LearnMoreBaseActivity;
import app.coaching.book.list.LearnMorePagerAdapter;
import app.coaching.book.list.NavigateUpListener;

import com.google.android.material.tabs.TabLayout;
import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.networking.response.CoachingSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Learn more: what each session type offers, for the game or for one coach (SessionsFragment),
 * and the session guidelines (GuidelinesFragment). The help button opens the support chat.
 */
public final class LearnMoreActivity extends LearnMoreBaseActivity {
    public static int i;

    public Coach coach;
    /**
     * Starts empty so the adapter gets a list, not null, when the SESSIONS extra is absent.
     */
    public List<CoachingSession> sessions = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the COACH extra is missing; it is passed on to the adapter unchanged.
        this.coach = getIntent().getParcelableExtra("com.prireren.proguides.COACH");
        ArrayList<CoachingSession> extraSessions = getIntent().getParcelableArrayListExtra("com.prireren.proguides.SESSIONS");
        if (extraSessions != null) {
            this.sessions = extraSessions;
        }
        setContentView(R.layout.activity_learn_more);
        requireView(R.id.close_btn).setOnClickListener(new CloseClickListener(this));
        requireView(R.id.help_btn).setOnClickListener(new NavigateUpListener(this));
        ViewPager pager = (ViewPager) requireView(R.id.pager);
        pager.setAdapter(new LearnMorePagerAdapter(this, getSupportFragmentManager(), this.sessions, this.coach));
        ((TabLayout) requireView(R.id.tabs)).setupWithViewPager(pager);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so that this exit uses the slide animation.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_right);
    }

    private View requireView(int id) {
        View view = findViewById(id);
        if (view == null) {
            // getResourceName gives the full name, such as "com.prireren.proguides:id/pager", so
            // the message names the missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        }
        return view;
    }
}
