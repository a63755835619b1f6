/*
 * Inflates the report card comment layout, rooted in a ConstraintLayout, into this FrameLayout. It
 * checks the coach comment text, coach feedback image and comment text views in that order. All
 * three go into a binding object, but only the coach comment text and the feedback image are kept
 * as fields for the getters. The first missing view stops construction with a NullPointerException
 * naming it.
 */
package com.prireren.proguides.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.TextImageRowBinding;

import com.prireren.proguides.R;

public final class ReportCardCommentView extends FrameLayout {
  public final TextImageRowBinding binding;
  public final AppCompatImageView coachFeedbackImg;
  public final AppCompatTextView coachCommentTxt;

  public ReportCardCommentView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    View root = LayoutInflater.from(context).inflate(R.layout.layout_report_card_comment, this, false);
    addView(root);
    int id;
    missingId: {
      id = R.id.coach_comment_txt;
      AppCompatTextView coachCommentTxt = root.findViewById(R.id.coach_comment_txt);
      if (coachCommentTxt != null) {
        id = R.id.coach_feedback_img;
        AppCompatImageView coachFeedbackImg = root.findViewById(R.id.coach_feedback_img);
        if (coachFeedbackImg != null) {
          // The root doubles as the comment container, so the binding receives it twice.
          ConstraintLayout commentContainer = (ConstraintLayout) root;
          id = R.id.comment_txt;
          AppCompatTextView commentTxt = root.findViewById(R.id.comment_txt);
          if (commentTxt != null) {
            binding = new TextImageRowBinding(commentContainer, coachCommentTxt, coachFeedbackImg, commentContainer, commentTxt);
            this.coachFeedbackImg = coachFeedbackImg;
            this.coachCommentTxt = coachCommentTxt;
            return;
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  public final AppCompatImageView getCoachImageView() {
    return coachFeedbackImg;
  }

  /**
   * Returns the coach_comment_txt view; the comment_txt view is reachable only through the
   * binding.
   */
  public final AppCompatTextView getCommentTextView() {
    return coachCommentTxt;
  }
}
