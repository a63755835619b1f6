package com.teldaro.internal.ui;

import androidx.annotation.Keep;

/**
 * A callback for hosts of a component that can finish.
 */
@Keep
public interface FragmentCallback {
    /**
     * Called by a finished fragment.
     */
    void didFinish();
}
