// Stand-in for koleton (skeleton loading), which the registry does not serve: shows skeleton requests
// in the loader's colour unless a request names its own.
package koleton;

import android.content.Context;

import koleton.skeleton.Skeleton;

public final class SkeletonLoader {
    private final int color;

    SkeletonLoader(int color) {
        this.color = color;
    }

    public void load(Skeleton skeleton) {
        skeleton.show(color);
    }

    public static final class Builder {
        private int color = new DefaultSkeletonOptions().getColor();

        public Builder(Context context) {
        }

        public Builder colorInt(int color) {
            this.color = color;
            return this;
        }

        public SkeletonLoader build() {
            return new SkeletonLoader(color);
        }
    }
}
