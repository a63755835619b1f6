/*
 * A LinearLayout that adds nothing beyond a non-null check on the context it is built with.
 */
package app.ui.decor;

import android.content.Context;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ContainerLinearLayout extends LinearLayout {
    //constructor
    public ContainerLinearLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
