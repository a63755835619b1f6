/*
 * Turns dashboard data into one RecyclerView list of mixed rows: a header, an optional pro banner,
 * sections for scheduled sessions, reorders, watched courses and games, one row per coach, and a
 * closing select-for-me row. updateItems builds the new row list from the adapter's previous rows
 * plus fresh data, stores it in items and submits it, so the ListAdapter diffs it against the
 * shown list with DIFF_CALLBACK. getItemViewType maps each row id to a layout resource, and that
 * layout id doubles as the view type that onCreateViewHolder switches on to inflate the row and
 * pick its holder. onBindViewHolder then gives each holder its slice of the row and wires clicks
 * to the current listener. The four nested list adapters are built once in the constructor and
 * shared by every holder of their kind.
 */
package app.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.constants.CoachStatus;
import app.databinding.ItemSelectForMeBinding;
import app.databinding.CardLayoutBinding;
import app.databinding.JoinProBannersBinding;
import app.databinding.ListHeaderBinding;
import app.databinding.PlainListBinding;
import app.databinding.RecyclerHeaderBinding;
import app.databinding.RecyclerTitleBinding;
import app.model.UserAccount;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Course;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachAdditional;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.CoachGame;
import com.prireren.proguides.networking.response.CoachRequests;
import com.prireren.proguides.networking.response.CoachSessionRequest;
import com.prireren.proguides.networking.response.CoachSimpleData;
import com.prireren.proguides.networking.response.scheduling.ScheduledSession;
import com.prireren.proguides.ui.dashboard.DashboardViewModel;
import com.prireren.proguides.widget.JoinProBannerView;
import com.google.gson.Gson;
import com.trello.rxlifecycle4.components.support.RxFragment;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Rows are keyed by id: section rows use their fixed ItemType id and coach rows use the coach's
 * id, which is what lets DiffUtil follow each row across updates.
 */
public final class DashboardAdapter extends ListAdapter<DashboardViewModel.DashboardItem, RecyclerView.ViewHolder> {

    /**
     * Decides how submitList turns one list into the next: matching ids mean the same row (moved
     * or updated in place), and equal contents mean no rebind is needed.
     */
    public static final DiffUtil.ItemCallback<DashboardViewModel.DashboardItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<DashboardViewModel.DashboardItem>() {
        @Override
        public boolean areItemsTheSame(DashboardViewModel.DashboardItem oldItem, DashboardViewModel.DashboardItem newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(DashboardViewModel.DashboardItem oldItem, DashboardViewModel.DashboardItem newItem) {
            // Objects.equals also covers null items; whether two rows count as unchanged rests
            // entirely on DashboardItem's own equals.
            return Objects.equals(oldItem, newItem);
        }
    };

    /**
     * Kept for the scheduled-sessions adapter, which is the only child built with it.
     */
    public final RxFragment rxFragment;
    /**
     * The child adapters live as long as this adapter, so each holder of the same section type
     * shows one shared adapter, and each bind replaces that adapter's list.
     */
    public final CoachOrderAdapter ordersAdapter;
    public final CourseAdapter coursesAdapter;
    public final GameListAdapter gamesAdapter;
    public final ScheduledSessionAdapter sessionsAdapter;
    /**
     * Mirrors the most recent list given to submitList; updateItems reads the previous section
     * rows from here, so it must be replaced together with each submission.
     */
    public List<DashboardViewModel.DashboardItem> items;
    /**
     * Starts empty; on each updateItems call every entry becomes one coach row, in list order.
     */
    public List<Coach> coaches;

    /**
     * May be null; it is read at bind time and handed to each click listener object, so a change
     * here reaches a row only when that row is bound again.
     */
    public DashboardListener listener;

    public DashboardAdapter(RxFragment rxFragment) {
        super(DIFF_CALLBACK);
        this.rxFragment = rxFragment;
        // The header row is only stored in items, not submitted, so the list shows nothing until
        // the first updateItems call, which finds this header and keeps it.
        this.items = CollectionsKt.listOf(new DashboardViewModel.DashboardItem(DashboardViewModel.ItemType.HEADER.getId(),
                null,
                null,
                null,
                null,
                null,
                null,
                126));
        this.ordersAdapter = new CoachOrderAdapter();
        this.coursesAdapter = new CourseAdapter();
        this.gamesAdapter = new GameListAdapter();
        // The sessions adapter is the only child that needs the fragment.
        this.sessionsAdapter = new ScheduledSessionAdapter(rxFragment);
        this.coaches = new ArrayList<>();
    }

    /**
     * Static form with a bit mask for defaulted arguments: for example defaultsMask 6 (bits 2 and
     * 4) sets recentOrders and watchingCourses to empty lists while the account, games and
     * sessions come from the arguments. recentOrders, watchingCourses and games are used with
     * isEmpty() directly, so when not defaulted they must be non-null; scheduledSessions alone may
     * be null.
     */
    public static void updateItems(DashboardAdapter adapter, UserAccount userAccount, List recentOrdersArg, List watchingCoursesArg, List gamesArg, List scheduledSessionsArg, int defaultsMask) {
        // Each set bit in defaultsMask replaces the matching argument with its default value.
        UserAccount account = (defaultsMask & 1) != 0 ? null : userAccount;
        List recentOrders = (defaultsMask & 2) != 0 ? EmptyList.INSTANCE : recentOrdersArg;
        List watchingCourses = (defaultsMask & 4) != 0 ? EmptyList.INSTANCE : watchingCoursesArg;
        List games = (defaultsMask & 8) != 0 ? EmptyList.INSTANCE : gamesArg;
        List scheduledSessions = (defaultsMask & 0x10) != 0 ? EmptyList.INSTANCE : scheduledSessionsArg;
        // Rows are added below in a fixed order, which is the order they appear on screen.
        ArrayList<DashboardViewModel.DashboardItem> newItems = new ArrayList<>();
        DashboardViewModel.DashboardItem headerItem = null;
        // The else branch clears headerItem on every non-header row, so if no header exists the
        // loop ends with null and the new list has no header either.
        for (Iterator<DashboardViewModel.DashboardItem> it = adapter.items.iterator(); it.hasNext(); ) {
            headerItem = it.next();
            if (headerItem.id == DashboardViewModel.ItemType.HEADER.
                    getId()) {
                break;
            } else
                headerItem = null;
        }
        // The existing banner row is found first so it can be kept when no account is given.
        DashboardViewModel.DashboardItem proBanner = null;
        Iterator<DashboardViewModel.DashboardItem> bannerIterator = adapter.items.iterator();
        while (bannerIterator.hasNext()) {
            DashboardViewModel.DashboardItem next = bannerIterator.next();

            if (next.id == DashboardViewModel.ItemType.PRO_BANNER.getId()) {
                proBanner = next;
                break;
            }

        }
        // Without an account the existing banner is kept as it is.
        if (account != null || proBanner == null) {
            // Traced cases: an account that is not pro gets a new banner row carrying it; a pro
            // account drops the banner; no account and no existing banner leaves it null; no
            // account with an existing banner skips this block and keeps that banner.
            if (!(account == null || account.isPro)) {
                proBanner = new DashboardViewModel.DashboardItem(
                        DashboardViewModel.ItemType.PRO_BANNER.getId(), account, null, null, null, null, null, 124);
            } else {
                proBanner = null;
            }
        }
        // Same lookup pattern as above: take the previous sessions row so it can survive an update
        // that brings no sessions.
        DashboardViewModel.DashboardItem upcomingSessionsItem = null;
        Iterator<DashboardViewModel.DashboardItem> sessionsIterator = adapter.items.iterator();
        while (sessionsIterator.hasNext()) {
            DashboardViewModel.DashboardItem next = sessionsIterator.next();

            if (next.id == DashboardViewModel.ItemType.SCHEDULED_SESSIONS.getId()) {
                upcomingSessionsItem = next;
                break;
            }
        }

        // Null removes the sessions row, a non-empty list replaces it, and an empty list keeps the
        // previous row; for example a row showing two sessions stays as it is when this call
        // passes an empty list.
        if (scheduledSessions == null) {
            upcomingSessionsItem = null;
        } else if (!scheduledSessions.isEmpty()) {
            upcomingSessionsItem = new DashboardViewModel.DashboardItem(
                    DashboardViewModel.ItemType.SCHEDULED_SESSIONS.getId(), null, null, null, null, scheduledSessions, null, 94);
        }

        if (upcomingSessionsItem == null) upcomingSessionsItem = null;
        // From here on, orders, courses and games follow one rule: an empty list (including a
        // defaulted one) keeps the previous row, or no row if there was none, and a non-empty list
        // builds a new row with the same section id.
        DashboardViewModel.DashboardItem recentOrderItem = null;
        Iterator<DashboardViewModel.DashboardItem> ordersIterator = adapter.items.iterator();
        while (ordersIterator.hasNext()) {
            DashboardViewModel.DashboardItem next = ordersIterator.next();

            if (next.id == DashboardViewModel.ItemType.ORDER_AGAIN.getId()) {
                recentOrderItem = next;
                break;
            }
        }
        // A new row with the same ORDER_AGAIN id lets DiffUtil treat it as the same row and only
        // rebind it if its contents differ.
        if (!recentOrders.isEmpty()) {
            recentOrderItem = new DashboardViewModel.DashboardItem(
                    DashboardViewModel.ItemType.ORDER_AGAIN.getId(),
                    null,
                    recentOrders,
                    null,
                    null,
                    null,
                    null,
                    122);
        }

        DashboardViewModel.DashboardItem watchingCoursesItem = null;
        Iterator<DashboardViewModel.DashboardItem> watchingIterator = adapter.items.iterator();
        while (watchingIterator.hasNext()) {
            DashboardViewModel.DashboardItem next = watchingIterator.next();

            if (next.id == DashboardViewModel.ItemType.WATCHING.getId()) {
                watchingCoursesItem = next;
                break;
            }
        }
        // Courses go in the fourth list slot of the row, which is the slot the courses holder
        // reads at bind time.
        if (!watchingCourses.isEmpty()) {
            watchingCoursesItem = new DashboardViewModel.DashboardItem(
                    DashboardViewModel.ItemType.WATCHING.getId(),
                    null,
                    null,
                    watchingCourses,
                    null,
                    null,
                    null,
                    118);
        }

        DashboardViewModel.DashboardItem gamesItem = null;
        Iterator<DashboardViewModel.DashboardItem> gamesIterator = adapter.items.iterator();
        while (gamesIterator.hasNext()) {
            DashboardViewModel.DashboardItem next = gamesIterator.next();

            if (next.id == DashboardViewModel.ItemType.GAMES.getId()) {
                gamesItem = next;
                break;
            }
        }
        // Games go in the games slot; the coach rows below read the same list from this row.
        if (!games.isEmpty()) {
            gamesItem = new DashboardViewModel.DashboardItem(
                    DashboardViewModel.ItemType.GAMES.getId(),
                    null,
                    null,
                    null,
                    games,
                    null,
                    null,
                    110);
        }

        // Resulting order: header, banner, sessions, orders, courses, games, then coaches and the
        // select-for-me row; null rows are simply left out.
        if (headerItem != null) {
            newItems.add(headerItem);
        }
        if (proBanner != null) {
            newItems.add(proBanner);
        }
        if (upcomingSessionsItem != null) {
            newItems.add(upcomingSessionsItem);
        }
        if (recentOrderItem != null) {
            newItems.add(recentOrderItem);
        }
        if (watchingCoursesItem != null) {
            newItems.add(watchingCoursesItem);
        }
        if (gamesItem != null) {
            newItems.add(gamesItem);
        }
        // Every coach row carries the games list of the games row, either new or kept, or an empty
        // list when there is none, so binding can pick the first game to look up that coach's
        // achievement.
        for (Coach coach : adapter.coaches) {
            List coachGames = gamesItem == null ? null : gamesItem.games;
            if (coachGames == null) {
                coachGames = EmptyList.INSTANCE;
            }
            // Each item gets its own copy of the coach, made through JSON.
            Coach coachCopy = new Gson().fromJson(new Gson().toJson(coach), Coach.class);
            // Because each row holds its own copy, later changes to the objects in coaches do not
            // reach rows already submitted, so the next update can compare the old and new coach
            // state.
            newItems.add(new DashboardViewModel.DashboardItem(
                    coach.id,
                    null,
                    null,
                    null,
                    coachGames,
                    null,
                    coachCopy,
                    46));
        }
        // Added on every call, so the select-for-me row is always last, after any coach rows.
        newItems.add(new DashboardViewModel.DashboardItem(
                DashboardViewModel.ItemType.SELECT_FOR_ME.getId(),
                null,
                null,
                null,
                null,
                null,
                null,
                126));
        // items is updated before submitList so that a call made before the diff finishes still
        // reads the newest rows.
        adapter.items = newItems;
        adapter.submitList(newItems);
    }

    @Override
    public int getItemViewType(int position) {
        // getItem can return null here; a null item matches none of the section ids and falls
        // through to the coach layout.
        final DashboardViewModel.DashboardItem item = getItem(position);
        final Long itemId = item == null ? null : item.id;
        // Any id that is not one of the seven section ids, which in practice means a coach row,
        // maps to item_dashboard_coach; the returned layout id is the view type passed to
        // onCreateViewHolder.
        return itemId != null && itemId.longValue() == DashboardViewModel.ItemType.HEADER.getId() ?
                R.layout.item_dashboard_header
                : itemId != null && itemId.longValue() == DashboardViewModel.ItemType.PRO_BANNER.getId() ?
                R.layout.item_dashboard_pro_banner
                : itemId != null && itemId.longValue() == DashboardViewModel.ItemType.SCHEDULED_SESSIONS.getId() ?
                R.layout.item_dashboard_scheduled_sessions
                : itemId != null && itemId.longValue() == DashboardViewModel.ItemType.ORDER_AGAIN.getId() ?
                R.layout.item_dashboard_orders
                : itemId != null && itemId.longValue() == DashboardViewModel.ItemType.WATCHING.getId() ?
                R.layout.item_dashboard_watching_courses
                : itemId != null && itemId.longValue() == DashboardViewModel.ItemType.GAMES.getId() ?
                R.layout.item_dashboard_instapro_games
                : (itemId != null && itemId.longValue() == DashboardViewModel.ItemType.SELECT_FOR_ME.getId() ?
                R.layout.item_select_for_me : R.layout.item_dashboard_coach);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With a null item nothing is bound and no click handlers are set.
        final DashboardViewModel.DashboardItem item = getItem(position);
        if (item != null) {
            // Each holder class comes from one layout in onCreateViewHolder: the section holder
            // for the header, the spaced list for orders, CoachListHolder for courses, the
            // horizontal list for games, the card holder for the banner, the schedule list for
            // sessions, the footer for select-for-me, and CoachViewHolder for coaches.
            if (holder instanceof DashboardSectionViewHolder) {

                CardView view = ((DashboardSectionViewHolder) holder).binding.
                        cardView;
                // The header's card takes the click, wrapped with the listener as it stands at
                // this bind.
                view.setOnClickListener(new OnPrimaryClickListener(listener));
            } else if (holder instanceof SpacedHorizontalListViewHolder) {

                SpacedHorizontalListViewHolder ordersHolder = (SpacedHorizontalListViewHolder) holder;
                List<CoachSessionRequest> requests = item.requests;
                SecondScrollRunnable commitCallback = new SecondScrollRunnable(ordersHolder);
                // submitList runs the given runnable only after the new list is committed, after
                // any diffing, so work inside it sees the updated contents.
                ordersHolder.adapter.submitList(requests, commitCallback);
            } else if (holder instanceof CoachListHolder) {

                CoachListHolder coursesHolder = (CoachListHolder) holder;
                List<Course> courses = item.courses;
                ScrollToTopRunnable commitCallback = new ScrollToTopRunnable(coursesHolder);
                // Same pattern for courses: the list goes to the shared courses adapter and the
                // runnable runs after commit.
                coursesHolder.coachAdapter.submitList(courses, commitCallback);
            } else if (holder instanceof HorizontalListViewHolder) {

                HorizontalListViewHolder gamesHolder = (HorizontalListViewHolder) holder;
                List<Game> games = item.games;
                FirstScrollRunnable update = new FirstScrollRunnable(gamesHolder);
                // Games use the shared games adapter, the same list that coach rows take their
                // first game from.
                gamesHolder.adapter.submitList(games, update);
            } else if (holder instanceof DashboardCardViewHolder) {

                ((DashboardCardViewHolder) holder).binding.bannerRight.getProBannerView().
                        setOnClickListener(new OnSecondaryClickListener(listener));
            } else if (holder instanceof ScheduleListViewHolder) {

                ScheduleListViewHolder sessionHolder = (ScheduleListViewHolder) holder;
                List<ScheduledSession> sessions = item.scheduledSessions;
                ThirdScrollRunnable commitCallback = new ThirdScrollRunnable(sessionHolder);
                // Sessions use the adapter built with the fragment in the constructor.
                sessionHolder.adapter.submitList(sessions, commitCallback);
            } else if (holder instanceof CoachViewHolder) {
                final CoachViewHolder coachHolder = (CoachViewHolder) holder;
                final Coach coach = item.coach;
                // firstOrNull gives null on an empty list, which is what coach rows get when there
                // is no games row.
                final Game game = CollectionsKt.firstOrNull(item.games);
                // The click hands over the row's own copy of the coach, not the object in coaches.
                coachHolder.binding.layout.setOnClickListener(new CoachSelectListener(coach, listener));

                coachHolder.binding.textView1.setText(coach == null ? null : coach.nickname);

                CoachData gamesData;
                Iterable<CoachGame> coachGames;
                // Picks the first CoachGame whose gameId equals the first game's id; with no first
                // game the comparison is against null, so a CoachGame whose gameId is null
                // matches.
                CoachGame filter = null;
                if (coach != null && (gamesData = coach.coachData) != null && (coachGames = gamesData.games) != null) {
                    Iterator<CoachGame> gameIterator = coachGames.iterator();
                    while (gameIterator.hasNext()) {
                        CoachGame coachGame = gameIterator.next();

                        if (Objects.equals(coachGame.gameId, game == null ? null : game.gameId)) {
                            filter = coachGame;
                            break;
                        }
                    }
                }

                // No match, or a coach without game data, leaves the achievement text empty.
                coachHolder.binding.textView2.setText(filter == null ? null : filter.achievement);
                AppCompatImageView appCompatImageView = coachHolder.binding.imageView1;
                CoachData photoData;
                CoachAdditional additional;
                String photoUrl;
                if (coach != null && (photoData = coach.coachData) != null && (additional = photoData.additional) != null) {
                    photoUrl = additional.photo;
                } else {
                    photoUrl = null;
                }
                // The avatar is always loaded over https.
                String imageData = photoUrl == null ? "" : StringsKt.replace(photoUrl, "http:", "https:", false);

                // Coil's shared loader for this context does the work; the request is enqueued and
                // runs asynchronously, filling the image view when it completes.
                Context loaderContext = appCompatImageView.getContext(); Intrinsics.checkNotNullExpressionValue(loaderContext,
                        "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)"); ImageLoader imageLoader = Coil.imageLoader(loaderContext);
                Context context = appCompatImageView.getContext();
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);

                requestBuilder.data(imageData);
                requestBuilder.target(appCompatImageView);
                // The circle crop is applied to the loaded image before it is shown.
                requestBuilder.transformations(new CircleCropTransformation());
                imageLoader.enqueue(requestBuilder.build());

                // The average stays 0 when the coach, its data, the simple data, the requests or
                // the value itself is missing.
                float average = 0.0F;
                if (coach != null) {
                    CoachData data = coach.coachData;
                    if (data != null) {
                        CoachSimpleData simpleData = data.simpleData;
                        if (simpleData != null) {
                            CoachRequests requests = simpleData.requests;
                            if (requests != null) {
                                Float averageValue = requests.average;
                                if (averageValue != null) {
                                    average = averageValue;
                                }
                            }
                        }
                    }
                }
                // The average is a percentage, shown on a five-point scale.
                double rating = average / 100.0;
                // Worked example: an average of 90 gives 0.9, times 5 gives 4.5, shown as "4.5". A
                // missing average shows "0.0". String.format without a locale uses the default
                // locale, so the decimal mark can be a comma on some devices.
                String ratingText = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(rating * 5)}, 1)); Intrinsics.checkNotNullExpressionValue(ratingText, "java.lang.String.format(format, *args)"); coachHolder.binding.textView3.setText(ratingText);

                TextView textView = coachHolder.binding.textView4;
                StringBuilder sb = new StringBuilder();
                // The total likewise falls back to 0 along the same null chain, so a coach with no
                // request data shows "0 ratings".
                long total = 0L;
                if (coach != null) {
                    CoachData data = coach.coachData;
                    if (data != null) {
                        CoachSimpleData simpleData = data.simpleData;
                        if (simpleData != null) {
                            CoachRequests requests = simpleData.requests;
                            if (requests != null) {
                                Long totalValue = requests.total;
                                if (totalValue != null) {
                                    total = totalValue;
                                }
                            }
                        }
                    }
                }

                sb.append(total);
                sb.append(" ratings");
                textView.setText(sb.toString());

                // Status icon rules: no statusState, an empty statusState, or a status equal to
                // the offline status all give the offline icon; otherwise the idle or available
                // statusState gives the online icon and any other value gives the busy one.
                String statusState;
                CoachData statusData;
                if (coach == null || (statusData = coach.coachData) == null) {
                    statusState = null;
                } else {
                    statusState = statusData.statusState;
                }
                if (statusState != null) {
                    // coachData is not null here, since a non-null statusState could only come
                    // from it, so the null guards below always take the field values.
                    CoachData coachData = coach.coachData;
                    if (!Objects.equals(coachData == null ? null : coachData.statusState, "")) {
                        // This check reads status, while the checks before and after it read
                        // statusState.
                        if (!Objects.equals(coachData == null ? null : coachData.status, CoachStatus.STATUS_OFFLINE.getStatus())) {
                            if (!Objects.equals(coachData == null ? null : coachData.statusState, CoachStatus.STATUS_IDLE.getStatus())
                                    && !Objects.equals(coachData == null ? null : coachData.statusState, CoachStatus.STATUS_AVAILABLE.getStatus())) {
                                coachHolder.binding.imageView2.setImageResource(R.drawable.ic_chat_busy);
                                // Returning ends the bind; nothing after the if-chain is left to
                                // run for a coach row.
                                return;
                            }
                            coachHolder.binding.imageView2.setImageResource(R.drawable.ic_chat_online);
                            return;
                        }
                    }
                }
                coachHolder.binding.imageView2.setImageResource(R.drawable.ic_chat_offline);
            } else if (holder instanceof DashboardFooterViewHolder) {

                ((DashboardFooterViewHolder) holder).binding.button.setOnClickListener(new OnTertiaryClickListener(listener));
            }
        }
    }

    /**
     * viewType is always a layout id from getItemViewType. Each case inflates without attaching to
     * the parent, because RecyclerView attaches the view itself, then looks up the children its
     * binding needs.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder createHolder;
        switch (viewType) {
            case R.layout.item_dashboard_orders: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_orders, parent, false);
                // missingId follows the lookup in progress, so if a child is absent the exception
                // names the first id that was not found.
                int missingId = R.id.orders_rv;
                final RecyclerView ordersList = (RecyclerView) view.findViewById(missingId);
                if (ordersList != null) {
                    missingId = R.id.welcome_txt;
                    final AppCompatTextView welcomeText = (AppCompatTextView) view.findViewById(missingId);
                    if (welcomeText != null) {
                        final RecyclerHeaderBinding binding = new RecyclerHeaderBinding((LinearLayout) view, ordersList, welcomeText);
                        // The holder gets the shared orders adapter rather than a new one per
                        // holder.
                        createHolder = new SpacedHorizontalListViewHolder(binding, this.ordersAdapter);
                        break;
                    }
                }
                final String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case R.layout.item_dashboard_scheduled_sessions: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_scheduled_sessions, parent, false);
                int missingId = R.id.scheduled_sessions_rv;
                final RecyclerView sessionsList = (RecyclerView) view.findViewById(missingId);
                if (sessionsList != null) {
                    missingId = R.id.welcome_txt;
                    final AppCompatTextView welcomeText = (AppCompatTextView) view.findViewById(missingId);
                    if (welcomeText != null) {
                        final ListHeaderBinding binding = new ListHeaderBinding((LinearLayout) view, sessionsList, welcomeText);
                        // Session holders share the adapter built with the fragment.
                        createHolder = new ScheduleListViewHolder(binding, this.sessionsAdapter);
                        break;
                    }
                }
                final String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case R.layout.item_dashboard_instapro_games: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_instapro_games, parent, false);
                // Games rows need only the list; a missing list fails at once with its resource
                // name.
                final RecyclerView gamesList = (RecyclerView) view.findViewById(R.id.games_rv);
                if (gamesList == null) {
                    final String resourceName = view.getResources().getResourceName(R.id.games_rv);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                final PlainListBinding binding = new PlainListBinding((LinearLayout) view, gamesList);
                createHolder = new HorizontalListViewHolder(binding, this.gamesAdapter);

                break;
            }
            case R.layout.item_dashboard_watching_courses: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_watching_courses, parent, false);
                int missingId = R.id.courses_rv;
                final RecyclerView coursesList = (RecyclerView) view.findViewById(missingId);
                if (coursesList != null) {
                    missingId = R.id.welcome_txt;
                    final AppCompatTextView welcomeText = (AppCompatTextView) view.findViewById(missingId);
                    if (welcomeText != null) {
                        final RecyclerTitleBinding binding = new RecyclerTitleBinding((LinearLayout) view, coursesList, welcomeText);
                        // Courses rows pair the shared courses adapter with CoachListHolder, the
                        // type onBindViewHolder checks for courses.
                        createHolder = new CoachListHolder(binding, this.coursesAdapter);
                        break;
                    }
                }
                final String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case R.layout.item_dashboard_header: {
                Intrinsics.checkNotNullParameter(parent, "parent"); final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_header, parent, false);
                // The header's only required child is the search card, which onBindViewHolder
                // makes clickable.
                int id = com.teldaro.R.id.search_bar;
                final CardView cardView = (CardView) view.findViewById(id);
                if (cardView != null) {
                    final CardLayoutBinding binding = new CardLayoutBinding((ConstraintLayout) view, cardView);
                    createHolder = new DashboardSectionViewHolder(binding);
                    break;
                } else {
                    final String resourceName = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
            case R.layout.item_dashboard_pro_banner: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_pro_banner, parent, false);
                // The banner layout's root is itself the banner view, so it fills both binding
                // arguments after the cast.
                Objects.requireNonNull(view, "rootView");
                final JoinProBannerView bannerView = (JoinProBannerView) view;
                final JoinProBannersBinding binding = new JoinProBannersBinding(bannerView, bannerView);
                createHolder = new DashboardCardViewHolder(binding);

                break;
            }
            case R.layout.item_select_for_me: {
                Intrinsics.checkNotNullParameter(parent, "parent"); final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_for_me, parent, false);
                // The select-for-me row needs its button, which gets the click handler at bind
                // time.
                final AppCompatButton button = (AppCompatButton) view.findViewById(R.id.select_btn);
                if (button == null) {
                    final String resourceName = view.getResources().getResourceName(R.id.select_btn);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                final ItemSelectForMeBinding binding = new ItemSelectForMeBinding((ConstraintLayout) view, button);
                createHolder = new DashboardFooterViewHolder(binding);

                break;
            }
            default:
                // Every other view type, which means the coach layout, is built by
                // CoachViewHolder's own inflate helper.
                createHolder = CoachViewHolder.Companion.inflate(parent);

                break;
        }

        return createHolder;
    }

    /**
     * Callbacks for the dashboard's clicks; the click listener objects made in onBindViewHolder
     * each receive this listener, and onCoachClick receives the coach copy stored in the row.
     */
    public interface DashboardListener {
        void onSearchClick();

        void onProBannerClick();

        void onSelectForMeClick();

        void onCoachClick(final Coach coach);
    }
}
