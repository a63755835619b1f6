/*
 * Shows a coaching session list as up to three sections inside one RecyclerView. onCreate reads
 * the sessions and the optional coach from the arguments, and onCreateView builds the view
 * binding. onViewCreated then splits a copy of the list into groups, wraps each non-empty group in
 * its own SessionsAdapter and joins them with a ConcatAdapter. The binding is cleared in
 * onDestroyView, so it is only valid while the view exists.
 */
package app.coaching.book.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.constants.SessionType;
import app.databinding.FrameListBinding;
import app.ui.decor.BottomEdgeSpacingDecoration;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.networking.response.CoachingSession;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ConcatAdapter;

public final class SessionsFragment extends Fragment {
    public Coach coach;
    public FrameListBinding binding;
    /**
     * Defaults to an empty list, so a fragment created without arguments shows no rows.
     */
    public ArrayList<CoachingSession> sessions = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // When arguments exist the session list is required, and checkNotNull throws if its key is
        // missing; the coach may be absent and then stays null.
        if (arguments != null) {
            ArrayList<CoachingSession> parcelableArrayList = arguments.getParcelableArrayList("com.prireren.proguides.SESSIONS");
            Intrinsics.checkNotNull(parcelableArrayList);
            Intrinsics.checkNotNullExpressionValue(parcelableArrayList, "it.getParcelableArrayList(SESSIONS)!!");
            this.sessions = parcelableArrayList;
            this.coach = (Coach) arguments.getParcelable("com.prireren.proguides.COACH");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root itself.
        View inflate = inflater.inflate(R.layout.fragment_learn_more, container, false);
        int i = R.id.sessions_rv;
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.sessions_rv);
        if (recyclerView != null) {
            FrameLayout root = (FrameLayout) inflate;
            FrameListBinding frameListBinding = new FrameListBinding(root, recyclerView);
            this.binding = frameListBinding;
            Intrinsics.checkNotNull(frameListBinding);
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        // Reached only when sessions_rv is missing, and the exception names that ID.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // Drops the destroyed views; the next onCreateView builds a new binding.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Sessions are shown in three groups: remaining ones, 2 and 3 hour sessions, VOD review.
        // The groups are split from a copy, so a recreated view finds this.sessions whole again.
        ArrayList<CoachingSession> sessions = new ArrayList<>(this.sessions);
        ArrayList hourSessions = new ArrayList();
        // Linear search for the first 2 hour session: i counts positions until a key matches, or
        // is set to -1 when the list runs out.
        Iterator<CoachingSession> twoHourIterator = sessions.iterator();
        int i = 0;
        while (true) {
            if (!twoHourIterator.hasNext()) {
                i = -1;
                break;
            } else if (Intrinsics.areEqual(twoHourIterator.next().key, SessionType.SESSION_2_HOUR.getType())) {
                break;
            } else {
                i++;
            }
        }
        // Only the first match moves, so a second 2 hour session stays in the remaining group.
        if (i != -1) {
            CoachingSession twoHourSession = sessions.remove(i);
            Intrinsics.checkNotNullExpressionValue(twoHourSession, "sessions.removeAt(twoHourSession)");
            hourSessions.add(twoHourSession);
        }
        // This search runs on the list that has already been shortened, so its index is taken
        // fresh and cannot point past the removed item.
        Iterator<CoachingSession> threeHourIterator = sessions.iterator();
        int i2 = 0;
        while (true) {
            if (!threeHourIterator.hasNext()) {
                i2 = -1;
                break;
            } else if (Intrinsics.areEqual(threeHourIterator.next().key, SessionType.SESSION_3_HOUR.getType())) {
                break;
            } else {
                i2++;
            }
        }
        if (i2 != -1) {
            // This removes the session from the copy, not from this.sessions.
            CoachingSession threeHourSession = sessions.remove(i2);
            Intrinsics.checkNotNullExpressionValue(threeHourSession, "sessions.removeAt(threeHourSession)");
            // Adding after the 2 hour session keeps the hour group ordered 2 then 3. For example,
            // keys [VOD, 3h, other, 2h] end as remaining [other], hour [2h, 3h] and VOD [VOD].
            hourSessions.add(threeHourSession);
        }
        ArrayList vodSessions = new ArrayList();
        // The same search finds the first VOD review, which goes into its own group.
        Iterator<CoachingSession> vodIterator = sessions.iterator();
        int i3 = 0;
        while (true) {
            if (!vodIterator.hasNext()) {
                i3 = -1;
                break;
            } else if (Intrinsics.areEqual(vodIterator.next().key, SessionType.SESSION_VOD_REVIEW.getType())) {
                break;
            } else {
                i3++;
            }
        }
        if (i3 != -1) {
            CoachingSession belvoNiaSession = sessions.remove(i3);
            Intrinsics.checkNotNullExpressionValue(belvoNiaSession, "sessions.removeAt(belvoNiaSession)");
            vodSessions.add(belvoNiaSession);
        }
        // Sections are added in the order remaining, hour, VOD, and empty groups are skipped, so
        // the merged adapter has from zero to three children.
        ConcatAdapter mergedAdapter = new ConcatAdapter();
        if (!sessions.isEmpty()) {
            // Each section gets its own adapter, and all of them share the same coach, which may
            // be null.
            SessionsAdapter sessionsAdapter = new SessionsAdapter(this.coach);
            sessionsAdapter.setSessions(sessions);
            mergedAdapter.addAdapter(sessionsAdapter);
        }
        if (!hourSessions.isEmpty()) {
            SessionsAdapter sessionsAdapter2 = new SessionsAdapter(this.coach);
            sessionsAdapter2.setSessions(hourSessions);
            mergedAdapter.addAdapter(sessionsAdapter2);
        }
        if (!vodSessions.isEmpty()) {
            SessionsAdapter sessionsAdapter3 = new SessionsAdapter(this.coach);
            sessionsAdapter3.setSessions(vodSessions);
            mergedAdapter.addAdapter(sessionsAdapter3);
        }
        FrameListBinding frameListBinding = this.binding;
        Intrinsics.checkNotNull(frameListBinding);
        frameListBinding.recyclerView.setAdapter(mergedAdapter);
        FrameListBinding frameListBinding2 = this.binding;
        Intrinsics.checkNotNull(frameListBinding2);
        // With no item animator, rows are not animated when they change.
        frameListBinding2.recyclerView.setItemAnimator(null);
        FrameListBinding frameListBinding3 = this.binding;
        Intrinsics.checkNotNull(frameListBinding3);
        frameListBinding3.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        FrameListBinding frameListBinding4 = this.binding;
        Intrinsics.checkNotNull(frameListBinding4);
        // The decoration is added to the RecyclerView inflated for this view, so creating the view
        // again does not stack decorations.
        frameListBinding4.recyclerView.addItemDecoration(new BottomEdgeSpacingDecoration(0.0f, 1));
    }
}
