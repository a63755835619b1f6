package app.pusher;

import app.coach.model.ReloadEvent;

public final class ReloadEventPublisher implements v.a.h.e.b_2 {
  public static final ReloadEventPublisher INSTANCE = new ReloadEventPublisher();

  public ReloadEventPublisher() {
  }

  @Override
  public final void a(Object value) {
    // The incoming value is ignored, and every call builds a new ReloadEvent.
    e0.a.a.c.b().f(new ReloadEvent());
  }
}
