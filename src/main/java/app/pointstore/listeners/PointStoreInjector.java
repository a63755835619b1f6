/*
 * Injection target that receives a PointStoreActivity; InjectableActivity casts its generated
 * component to this type.
 */
package app.pointstore.listeners;

import com.prireren.proguides.ui.point.PointStoreActivity;

public interface PointStoreInjector {
    void inject(final PointStoreActivity activity);
}
