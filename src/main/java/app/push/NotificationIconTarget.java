/*
 * Receives the outcome of a Coil image load and turns it into a notification through
 * ProGuidesFirebaseService.showNotification. A successful load shows the notification with the
 * loaded image as its icon and successParams. A failed load shows it with no icon and
 * failureParams, so a notification is shown in both cases. Starting a load does nothing.
 */
package app.push;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.prireren.proguides.service.ProGuidesFirebaseService;

import java.util.Map;

import coil.target.Target;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationIconTarget implements Target {

    public final ProGuidesFirebaseService service;
    public final Map failureParams;
    public final Map successParams;

    public NotificationIconTarget(ProGuidesFirebaseService service, Map failureParams, Map successParams) {
        this.service = service;
        this.failureParams = failureParams;
        this.successParams = successParams;
    }

    @Override
    public void onSuccess(Drawable result) {
        Bitmap icon = null;
        Intrinsics.checkNotNullParameter(result, "result");
        ProGuidesFirebaseService service = this.service;
        // Only a BitmapDrawable yields a bitmap; any other drawable type leaves icon null, and the
        // notification is still shown, just without the image.
        BitmapDrawable bitmapDrawable = result instanceof BitmapDrawable ? (BitmapDrawable) result : null;
        if (bitmapDrawable != null) {
            icon = bitmapDrawable.getBitmap();
        }
        int i = ProGuidesFirebaseService.defaultNotificationId;
        service.showNotification(icon, this.successParams);
    }

    @Override
    public void onStart(Drawable drawable) {
        // no-op
    }

    @Override
    public void onError(Drawable drawable) {
        ProGuidesFirebaseService service = this.service;
        Map map = this.failureParams;
        int i = ProGuidesFirebaseService.defaultNotificationId;
        service.showNotification(null, map);
    }
}
