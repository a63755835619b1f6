/*
 * Shows the id of the review request that was just created and ends the flow from either button.
 * onCreate reads REQUEST_ID and shows it only when present. onActionClicked queues a shared
 * runnable on the main looper before finishing, and finish replaces the exit animation.
 */
package com.prireren.proguides.ui.belvonia.upload;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.vod.review.PostEventRunnable;
import app.vod.review.ProgressActionClickListener;
import app.vod.review.ProgressFinishClickListener;
import app.vod.review.ProgressInjectingActivity;

import com.prireren.proguides.R;

/**
 * Last screen of sending a replay: the review request (REQUEST_ID) was created and waits for a
 * coach. Closing or confirming ends the flow; confirming also posts the refresh marker so open
 * lists can reload.
 */
public final class BelvoNiaProgressActivity extends ProgressInjectingActivity {
    public static int initialValue;

    /**
     * Holds -1 when no REQUEST_ID was passed.
     */
    public long requestId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_vod_review_progress, null, false);
        View closeBtn = requireView(root, R.id.close_btn);
        TextView requestIdTxt = (TextView) requireView(root, R.id.request_id_txt);
        View actionBtn = requireView(root, R.id.action_btn);
        setContentView(root);

        this.requestId = getIntent().getLongExtra("REQUEST_ID", -1L);
        // With the -1 default the id text keeps its layout value; an id of 4521 shows as #4521.
        if (this.requestId != -1L) {
            requestIdTxt.setText("#" + this.requestId);
        }
        closeBtn.setOnClickListener(new ProgressFinishClickListener(this));
        actionBtn.setOnClickListener(new ProgressActionClickListener(this));
    }

    public final void onActionClicked() {
        // Posted rather than run inline, so it runs after this click handler returns and finish
        // has been called.
        new Handler(Looper.getMainLooper()).post(PostEventRunnable.INSTANCE);
        finish();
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
        super.finish();
        // 0 means no enter animation for the screen below; only this one slides out.
        overridePendingTransition(0, R.anim.slide_out_dialog);
    }
}
