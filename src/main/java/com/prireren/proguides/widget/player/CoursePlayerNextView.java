/*
 * Shows a panel with a chapter title, a segment title, an image and cancel and continue buttons.
 * The constructor inflates the layout into this view, looks up each child by id and stores it
 * through its setter, then wires the clicks. The cancel button goes to a ReplayButtonClickListener
 * and the continue button to a NextButtonClickListener, and both receive this view. Callers
 * register Listener objects in the listeners list. Every child getter throws if its field was
 * never bound.
 */
package com.prireren.proguides.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.player.controls.EmptyClickListener;
import app.player.controls.NextButtonClickListener;
import app.player.controls.ReplayButtonClickListener;

import com.prireren.proguides.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CoursePlayerNextView extends RelativeLayout {

  public View mainView;
  public AppCompatTextView segmentTitleText;

  public AppCompatTextView chapterTitleText;
  public AppCompatButton cancelButton;
  public AppCompatButton continueButton;
  public ConstraintLayout container;
  public AppCompatImageView videoImageView;
  /**
   * Starts empty and is kept non-null, because setListeners rejects null; the list itself is
   * handed out, so callers add and remove Listener objects on it directly.
   */
  public ArrayList<CoursePlayerNextView.Listener> listeners = new ArrayList<>();

  public static final int defaultState = 0;

  public CoursePlayerNextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
    // mainView must be set first, because each following lookup goes through getMainView, which
    // throws while it is unset; a missing id makes findViewById return null, and the setter then
    // throws a NullPointerException.
    this.setMainView(inflate(getContext(), R.layout.content_video_next_view, this));
    this.setContainer(getMainView().findViewById(R.id.next_view_container));
    this.setCancelButton(getMainView().findViewById(R.id.next_view_cancel_btn));
    this.setContinueButton(getMainView().findViewById(R.id.next_view_continue_btn));
    this.setVideoImageView(getMainView().findViewById(R.id.next_view_img));
    this.setChapterTitleText(getMainView().findViewById(R.id.next_view_title_txt));
    this.setSegmentTitleText(getMainView().findViewById(R.id.next_view_segment_txt));
    // Giving the container a click listener makes it clickable, so taps on its empty area are
    // consumed here instead of reaching views beneath the panel.
    this.getContainer().setOnClickListener(EmptyClickListener.INSTANCE);
    // Each click listener is handed this view, so the button actions depend on this instance; note
    // the cancel button is paired with the replay listener.
    this.getCancelButton().setOnClickListener(new ReplayButtonClickListener(this));
    this.getContinueButton().setOnClickListener(new NextButtonClickListener(this));
  }

  /**
   * Like the other child getters here, returns the bound view or throws
   * UninitializedPropertyAccessException naming the field while it is still null, for example if
   * called before the constructor's setCancelButton step.
   */
  public final AppCompatButton getCancelButton() {
    AppCompatButton cancelButton = this.cancelButton;
    if (cancelButton != null) {
      return cancelButton;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("cancelButton");
      throw null;
    }
  }

  public final AppCompatTextView getChapterTitleText() {
    AppCompatTextView chapterTitleText = this.chapterTitleText;
    if (chapterTitleText != null) {
      return chapterTitleText;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("chapterTitleText");
      throw null;
    }
  }

  public final ConstraintLayout getContainer() {
    ConstraintLayout container = this.container;
    if (container != null) {
      return container;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("container");
      throw null;
    }
  }

  public final AppCompatButton getContinueButton() {
    AppCompatButton continueButton = this.continueButton;
    if (continueButton != null) {
      return continueButton;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("continueButton");
      throw null;
    }
  }

  /**
   * Returns the stored list, not a copy, so changes made through it are seen by this view.
   */
  public final ArrayList<CoursePlayerNextView.Listener> getListeners() {
    return this.listeners;
  }

  public final View getMainView() {
    View mainView = this.mainView;
    if (mainView != null) {
      return mainView;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("mainView");
      throw null;
    }
  }

  public final AppCompatTextView getSegmentTitleText() {
    AppCompatTextView segmentTitleText = this.segmentTitleText;
    if (segmentTitleText != null) {
      return segmentTitleText;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("segmentTitleText");
      throw null;
    }
  }

  public final AppCompatImageView getVideoImageView() {
    AppCompatImageView videoImageView = this.videoImageView;
    if (videoImageView != null) {
      return videoImageView;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("videoImageView");
      throw null;
    }
  }

  public final void setCancelButton(AppCompatButton _cancelButton) {
    Intrinsics.checkNotNullParameter(_cancelButton, "<set-?>");
    this.cancelButton = _cancelButton;
  }

  public final void setChapterTitleText(AppCompatTextView _chapterTitleText) {
    Intrinsics.checkNotNullParameter(_chapterTitleText, "<set-?>");
    this.chapterTitleText = _chapterTitleText;
  }

  public final void setContainer(ConstraintLayout _container) {
    Intrinsics.checkNotNullParameter(_container, "<set-?>");
    this.container = _container;
  }

  public final void setContinueButton(AppCompatButton _continueButton) {
    Intrinsics.checkNotNullParameter(_continueButton, "<set-?>");
    this.continueButton = _continueButton;
  }

  /**
   * Replaces the whole list, so Listener objects registered on the old list are no longer
   * reachable through getListeners.
   */
  public final void setListeners(ArrayList<CoursePlayerNextView.Listener> _listeners) {
    Intrinsics.checkNotNullParameter(_listeners, "<set-?>");
    this.listeners = _listeners;
  }

  public final void setMainView(View _mainView) {
    Intrinsics.checkNotNullParameter(_mainView, "<set-?>");
    this.mainView = _mainView;
  }

  public final void setSegmentTitleText(AppCompatTextView _segmentTitleText) {
    Intrinsics.checkNotNullParameter(_segmentTitleText, "<set-?>");
    this.segmentTitleText = _segmentTitleText;
  }

  public final void setVideoImageView(AppCompatImageView _videoImageView) {
    Intrinsics.checkNotNullParameter(_videoImageView, "<set-?>");
    this.videoImageView = _videoImageView;
  }

  /**
   * Two callbacks named after the panel's buttons; this class only stores implementations in
   * listeners and never invokes them itself.
   */
  public interface Listener {
    void onCancel();

    void onContinue();
  }
}
