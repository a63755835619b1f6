// Stand-in for koleton (skeleton loading), which the registry does not serve: hides the skeleton shown
// on a view and gives the view back its own look.
package koleton.api;

import android.view.View;

import koleton.skeleton.Skeleton;

public final class Views {
    private Views() {
    }

    public static void hideSkeleton(View view) {
        Skeleton.hide(view);
    }
}
