package app.ui.decor;

import android.content.Context;
import android.widget.LinearLayout;

import y.u.c.j;

/**
 * Only the Context constructor exists, so XML inflation cannot create this view.
 */
public final class ContainerLinearLayout extends LinearLayout {
    //constructor
    public ContainerLinearLayout(Context context) {
        super(context);
        j.e(context, "context");
    }
}
