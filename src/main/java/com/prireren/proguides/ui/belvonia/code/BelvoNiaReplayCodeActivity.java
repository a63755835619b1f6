/*
 * Builds the replay-code screen from activity_vod_review_replay_code, requires the GAME_KEY and
 * BOOKING_QUERY extras and starts its bottom sheet collapsed. Every click goes to a handler object
 * built with this activity, so the handlers reach gameKey, bookingQuery, binding and
 * bottomSheetBehavior through its public fields. Results of the launched screen come back through
 * playerDetailsLauncher, which is registered as a field initializer, before the activity starts,
 * as registerForActivityResult requires.
 */
package com.prireren.proguides.ui.belvonia.code;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.belvonia.replay.handlers.BottomSheetStateCallback;
import app.belvonia.replay.handlers.CloseActivityClickListener;
import app.belvonia.replay.handlers.CollapseBottomSheetButtonListener;
import app.belvonia.replay.handlers.CollapseBottomSheetListener;
import app.belvonia.replay.handlers.HowToChooseToggleListener;
import app.belvonia.replay.handlers.InjectingActivity;
import app.belvonia.replay.handlers.InstructionsToggleListener;
import app.belvonia.replay.handlers.ReplayResultListener;
import app.belvonia.replay.handlers.SubmitReplayCodeListener;
import app.databinding.ReplayCodeBinding;
import app.ui.booking.BookingQuery;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prireren.proguides.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Second way to send a replay for a video review: the user types the game's replay code instead of
 * uploading a file (Overwatch: at most 8 letters or digits; Dota: a match id of at most 12
 * digits). A code that breaks its game's rule opens the instructions sheet; a valid one goes on to
 * the player details. Started by BelvoNiaUploadActivity with GAME_KEY and BOOKING_QUERY.
 */
public final class BelvoNiaReplayCodeActivity extends InjectingActivity {
    public static int i;

    /**
     * Holds the overlay, the two section titles with their texts and the code input, in the order
     * passed in onCreate.
     */
    public ReplayCodeBinding binding;
    public String gameKey;
    public BookingQuery bookingQuery;
    /**
     * Set at the end of the sheet setup in onCreate and null before it.
     */
    public BottomSheetBehavior<View> bottomSheetBehavior;
    /** Player details end the flow with result 128, which this screen passes back. */
    public final ActivityResultLauncher<Intent> playerDetailsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ReplayResultListener(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, then set as content once the binding holds its views.
        View root = getLayoutInflater().inflate(R.layout.activity_vod_review_replay_code, null, false);
        this.binding = new ReplayCodeBinding(root,
                requireView(root, R.id.bottom_sheet_overlay),
                (AppCompatTextView) requireView(root, R.id.how_to_choose_replay_title),
                (AppCompatTextView) requireView(root, R.id.how_to_choose_replay_txt),
                (AppCompatTextView) requireView(root, R.id.instructions_title),
                (AppCompatTextView) requireView(root, R.id.instructions_txt),
                (AppCompatEditText) requireView(root, R.id.replay_code_input));
        setContentView(root);

        // Both extras are required: checkNotNull throws when either is missing, and the cast on
        // the query fails if a different Parcelable is stored under its key.
        String key = getIntent().getStringExtra("com.prireren.proguides.GAME_KEY");
        Intrinsics.checkNotNull(key);
        this.gameKey = key;
        Parcelable query = getIntent().getParcelableExtra("com.prireren.proguides.BOOKING_QUERY");
        Intrinsics.checkNotNull(query);
        this.bookingQuery = (BookingQuery) query;

        // BottomSheetBehavior.from throws unless the bottom_sheet view's layout params carry a
        // BottomSheetBehavior, as they do inside a CoordinatorLayout.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(requireView(root, R.id.bottom_sheet));
        // Set before the callback is added, so BottomSheetStateCallback only hears later state
        // changes.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        behavior.addBottomSheetCallback(new BottomSheetStateCallback(this));
        this.bottomSheetBehavior = behavior;

        // The close, next, collapse and got-it buttons are looked up only to attach their
        // listeners and are not kept in the binding.
        requireView(root, R.id.close_btn).setOnClickListener(new CloseActivityClickListener(this));
        requireView(root, R.id.next_btn).setOnClickListener(new SubmitReplayCodeListener(this));
        requireView(root, R.id.collapse_btn).setOnClickListener(new CollapseBottomSheetListener(this));
        requireView(root, R.id.got_it_btn).setOnClickListener(new CollapseBottomSheetButtonListener(this));
        // The overlay gets the same listener class as the collapse button, so tapping it acts like
        // the collapse button.
        this.binding.bottomSheetOverlay.setOnClickListener(new CollapseBottomSheetListener(this));
        this.binding.instructionsTitle.setOnClickListener(new InstructionsToggleListener(this));
        this.binding.howToChooseReplayTitle.setOnClickListener(new HowToChooseToggleListener(this));
    }

    private static View requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public void finish() {
        // Every finish of this screen uses slide_in_from_left for the screen below and
        // slide_out_right for this one.
        super.finish();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_right);
    }
}
