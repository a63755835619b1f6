// Stand-in for koleton (skeleton loading), which the registry does not serve: the process-wide
// SkeletonLoader, taken once from the Application when it is a SkeletonLoaderFactory.
package koleton;

import android.content.Context;

public final class Koleton {
    private static SkeletonLoader loader;

    private Koleton() {
    }

    public static synchronized SkeletonLoader skeletonLoader(Context context) {
        if (loader == null) {
            Context app = context.getApplicationContext();
            loader = app instanceof SkeletonLoaderFactory
                    ? ((SkeletonLoaderFactory) app).newSkeletonLoader()
                    : new SkeletonLoader.Builder(app).build();
        }
        return loader;
    }
}
