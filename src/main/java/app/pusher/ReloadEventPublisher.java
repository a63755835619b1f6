package app.pusher;

import app.coach.model.EmptyMarkerI;

import io.reactivex.rxjava3.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public final class ReloadEventPublisher implements Consumer {
  public static final ReloadEventPublisher INSTANCE = new ReloadEventPublisher();

  public ReloadEventPublisher() {
  }

  @Override
  public final void accept(Object value) {
    // The incoming value is ignored, and every call builds a new reload event (EmptyMarkerI, which
    // the inbox and orders lists refresh on).
    EventBus.getDefault().post(new EmptyMarkerI());
  }
}
