package app.ui.booking;

import android.content.Intent;
import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.game.search.GamesSearchActivity;

public final class OpenGameSearchClickListener implements View.OnClickListener {
    public final BookingGamesFragment fragment;

    /**
     * Opens game search with a fade. The transition override must follow startActivity to take
     * effect. Analytics runs last, so its failure cannot block navigation.
     */
    @Override
    public final void onClick(View it) {
        BookingGamesFragment fragment = this.fragment;
        int defaultIndex = BookingGamesFragment.DEFAULT_INDEX;
        y.u.c.j.e(fragment, "this$0");
        Intent intent = new Intent(fragment.requireContext(), GamesSearchActivity.class);
        y.u.c.j.e(fragment, "fragment");
        y.u.c.j.e(intent, "intent");
        fragment.startActivity(intent);
        fragment.requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        fragment.getAnalyticsUtils();

        // Analytics failures are ignored.
        try {
            b.f.a.d.a().g("Taps coach booking game search", null);
            b.j.d.k.b.a.a(b.j.d.w.a.a).a("Taps coach booking game search", null);
        } catch (Exception e) {
        }

    }

    public OpenGameSearchClickListener(BookingGamesFragment fragment) {
        this.fragment = fragment;
    }
}
