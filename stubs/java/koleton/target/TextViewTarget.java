// Stand-in for koleton (skeleton loading), which the registry does not serve: the TextView a skeleton
// masks.
package koleton.target;

import android.widget.TextView;

public final class TextViewTarget {
    private final TextView view;

    public TextViewTarget(TextView view) {
        this.view = view;
    }

    public TextView getView() {
        return view;
    }
}
