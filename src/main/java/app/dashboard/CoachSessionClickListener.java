/*
 * Click handler for one coach session request row; it forwards the bound request to the order
 * callback.
 */
package app.dashboard;

import android.view.View;

import com.prireren.proguides.networking.response.CoachSessionRequest;

public final class CoachSessionClickListener implements View.OnClickListener {
    public final CoachOrderAdapter.OrderClickCallback callback;
    public final CoachSessionRequest request;

    public CoachSessionClickListener(CoachOrderAdapter.OrderClickCallback callback, CoachSessionRequest request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void onClick(View v) {
        // A null callback makes the click do nothing instead of throwing.
        if (callback != null) {
            callback.onOrderClick(request);
        }
    }
}
