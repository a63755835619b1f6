package com.prireren.proguides.event;

/**
 * Posted on the EventBus by ProGuidesApplication each time the app process comes to the
 * foreground; HomeActivity and DashboardFragment refresh on it. It carries no data.
 */
public final class ForegroundEvent {
}
