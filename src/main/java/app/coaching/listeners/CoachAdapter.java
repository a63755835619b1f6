/*
 * Shows a paged list of coaches for one game as small cards. Paging supplies CoachItem rows and
 * DIFF_CALLBACK decides which rows changed. onCreateViewHolder inflates a card and builds its
 * binding. onBindViewHolder fills the card with skeleton lines for a placeholder item, or with the
 * coach's name, rating, request count, photo, rank for this adapter's game and status icon. A tap
 * on a loaded card goes to CoachSelectClickListener with the listener and game captured when the
 * row was bound.
 */
package app.coaching.listeners;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShapeImageCardBinding;
import app.constants.CoachStatus;

import koleton.Koleton;
import koleton.SkeletonLoader;
import koleton.api.Views;
import koleton.skeleton.TextViewSkeleton;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachGame;
import com.prireren.proguides.ui.coaching.book.sessions.CoachesViewModel.CoachItem;
import com.google.android.material.imageview.ShapeableImageView;

import koleton.target.TextViewTarget;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Unit;

/**
 * The game is fixed for the adapter's lifetime, so rank lookups always use the same gameId.
 */
public final class CoachAdapter extends PagingDataAdapter<CoachItem, RecyclerView.ViewHolder> {

   public final Game game;
   /**
    * Starts as null and is read each time a loaded row binds; rows already bound keep the listener
    * they got until they are rebound.
    */
   public OnCoachClickListener listener;

   /**
    * Two items are the same row when their ids match; a matched row is rebound only when
    * CoachItem's equals reports a difference.
    */
   public static final DiffUtil.ItemCallback<CoachItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<CoachItem>() {
      @Override
      public boolean areItemsTheSame(final CoachItem oldItem, final CoachItem newItem) {
         return oldItem.id == newItem.id;
      }

      @Override
      public boolean areContentsTheSame(@NonNull final CoachItem oldItem, @NonNull final CoachItem newItem) {
         return oldItem.equals(newItem);
      }
   };

   public CoachAdapter(@NonNull final Game game) {
      super(DIFF_CALLBACK);
      this.game = game;
   }

   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
      // attachToRoot is false because RecyclerView adds the view itself.
      final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coach_small, parent, false);

      // Holds the id of the view being looked up, for the error below.
      int missingId = R.id.coach_img;
      // Each lookup runs only after the previous one succeeded, and missingId is set just before
      // it, so the error names the first view that is absent.
      final ShapeableImageView coachImg = (ShapeableImageView) view.findViewById(R.id.coach_img);
      if (coachImg != null) {
         missingId = R.id.coach_name_txt;
         final AppCompatTextView coachNameTxt = (AppCompatTextView) view.findViewById(R.id.coach_name_txt);
         if (coachNameTxt != null) {
            missingId = R.id.coach_status_img;
            final AppCompatImageView coachStatusImg = (AppCompatImageView) view.findViewById(R.id.coach_status_img);
            if (coachStatusImg != null) {
               // The root is cast rather than looked up, so the layout's root must be a
               // ConstraintLayout; it fills both the root and coachLayout slots of the binding.
               final ConstraintLayout coachLayout = (ConstraintLayout) view;
               missingId = R.id.count_txt;
               final AppCompatTextView countTxt = (AppCompatTextView) view.findViewById(R.id.count_txt);
               if (countTxt != null) {
                  missingId = R.id.divider;
                  final View divider = view.findViewById(R.id.divider);
                  if (divider != null) {
                     missingId = R.id.rank_txt;
                     final AppCompatTextView rankTxt = (AppCompatTextView) view.findViewById(R.id.rank_txt);
                     if (rankTxt != null) {
                        missingId = R.id.rating_txt;
                        final AppCompatTextView ratingTxt = (AppCompatTextView) view.findViewById(R.id.rating_txt);
                        if (ratingTxt != null) {
                           final ShapeImageCardBinding binding = new ShapeImageCardBinding(coachLayout, coachImg, coachNameTxt,
                                   coachStatusImg, coachLayout, countTxt, divider, rankTxt, ratingTxt);

                           return new CoachViewHolder(binding, null);
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null; getResourceName turns the id into its resource
      // name for the message.
      final String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @SuppressLint("SetTextI18n")
   @Override
   public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
      if (holder instanceof CoachViewHolder) {
         // PagingDataAdapter returns null for a position that is not loaded yet when placeholders
         // are enabled, and such rows are not rebound here.
         final CoachItem item = getItem(position);

         if (item != null) {
            final Coach coach = item.coach;

            if (coach != null) {
               final CoachViewHolder coachViewHolder = (CoachViewHolder) holder;
               final ShapeImageCardBinding binding = coachViewHolder.binding;
               // Copied now, so the click handler keeps the listener that was current at bind
               // time.
               final OnCoachClickListener listener = this.listener;

               if (item.placeholder) {
                  // Skeleton lines stand in for the texts until the coach is loaded.
                  Intrinsics.checkNotNullExpressionValue(binding.coachNameTxt, "binding.coachNameTxt"); final SkeletonLoader coachNameLoader = Koleton.skeletonLoader(binding.coachNameTxt.getContext());
                  coachNameLoader.load(new TextViewSkeleton(binding.coachNameTxt.getContext(), new TextViewTarget(binding.coachNameTxt),
                          null, null, null, null, null, null, 20));
                  Intrinsics.checkNotNullExpressionValue(binding.rankTxt, "binding.rankTxt"); final SkeletonLoader rankLoader = Koleton.skeletonLoader(binding.rankTxt.getContext());
                  rankLoader.load(new TextViewSkeleton(binding.rankTxt.getContext(), new TextViewTarget(binding.rankTxt),
                          null, null, null, null, null, null, 15));
                  Intrinsics.checkNotNullExpressionValue(binding.ratingTxt, "binding.ratingTxt"); final SkeletonLoader ratingLoader = Koleton.skeletonLoader(binding.ratingTxt.getContext());
                  ratingLoader.load(new TextViewSkeleton(binding.ratingTxt.getContext(), new TextViewTarget(binding.ratingTxt),
                          null, null, null, null, null, null, 4));
                  Intrinsics.checkNotNullExpressionValue(binding.countTxt, "binding.countTxt"); final SkeletonLoader countLoader = Koleton.skeletonLoader(binding.countTxt.getContext());
                  countLoader.load(new TextViewSkeleton(binding.countTxt.getContext(), new TextViewTarget(binding.countTxt),
                          null, null, null, null, null, null, 4));

                  // The photo slot gets the skeleton drawable through Coil. The status icon and
                  // click handler are cleared, because a recycled holder may still show and open a
                  // previous coach.
                  final ImageLoader placeholderLoader = Coil.imageLoader(binding.coachImg.getContext());
                  final ImageRequest.Builder placeholderRequest = new ImageRequest.Builder(binding.coachImg.getContext());
                  placeholderRequest.data(R.drawable.ic_skeleton_placeholder);
                  placeholderRequest.target(binding.coachImg);
                  placeholderLoader.enqueue(placeholderRequest.build());
                  binding.coachStatusImg.setImageDrawable(null);
                  binding.coachLayout.setOnClickListener(null);
               } else {
                  // A recycled holder may have shown skeletons for a placeholder, so they are
                  // hidden before the real text is set.
                  Views.hideSkeleton(binding.coachNameTxt);
                  Views.hideSkeleton(binding.rankTxt);
                  Views.hideSkeleton(binding.ratingTxt);
                  Views.hideSkeleton(binding.countTxt);

                  binding.coachLayout.setOnClickListener(new CoachSelectClickListener(listener, coach, game));

                  binding.coachNameTxt.setText(coach.nickname);

                  // Any missing link in coachData.simpleData.requests gives 0, which shows as
                  // "0.0".
                  final float averageRating = coach.coachData != null && coach.coachData.simpleData != null && coach.coachData.simpleData.requests != null &&
                          coach.coachData.simpleData.requests.average != null ? coach.coachData.simpleData.requests.average : 0.0f;

                  // Rescales the average from a base of 100 to a base of 5: 90 gives 90 / 100 * 5
                  // = 4.5, shown as "4.5" by the one-decimal format.
                  final float rating = averageRating / 100 * 5;

                  final String ratingText = String.format("%.1f", rating);
                  binding.ratingTxt.setText(ratingText);

                  // The request total goes in brackets, with 0 when missing: 12 shows as "(12)".
                  binding.countTxt.setText("(" + ((coach.coachData != null && coach.coachData.simpleData != null && coach.coachData.simpleData.requests != null
                          && coach.coachData.simpleData.requests.total != null) ? coach.coachData.simpleData.requests.total : 0) + ")");

                  // A null photo still goes to Coil, which then shows the fallback drawable; the
                  // same drawable also covers loading and failure.
                  final String photo = coach.coachData != null && coach.coachData.additional != null ? coach.coachData.additional.photo : null;
                  final ImageLoader imageLoader = Coil.imageLoader(binding.coachImg.getContext());
                  final ImageRequest.Builder photoRequest = new ImageRequest.Builder(binding.coachImg.getContext());
                  photoRequest.data(photo);
                  imageLoader.enqueue(photoRequest.target(binding.coachImg).placeholder(R.drawable.black).error(R.drawable.black).fallback(R.drawable.black).build());

                  final Iterable<CoachGame> games = coach.coachData != null ? coach.coachData.games : null;

                  // Serves only as a found flag and stays null unless a game entry matches.
                  Unit coachGameUnit = null;

                  if (games != null) {
                     // The first entry whose gameId equals the adapter's game sets the rank text,
                     // and later entries are not checked.
                     for (final CoachGame coachGame : games) {
                        if (Intrinsics.areEqual(coachGame.gameId, game.gameId)) {
                           binding.rankTxt.setText(coachGame.achievement);

                           coachGameUnit = Unit.INSTANCE;
                           break;
                        }
                     }
                  }

                  if (coachGameUnit == null) {
                     // A single space overwrites any rank left from a recycled row when the coach
                     // has no entry for this game.
                     binding.rankTxt.setText(" ");
                  }

                  // Blank state or offline status shows offline; idle and available show online; anything else shows busy.
                  if (Intrinsics.areEqual(coach.coachData != null ? coach.coachData.statusState : null, "") ||
                          Intrinsics.areEqual(coach.coachData != null ? coach.coachData.status : null, CoachStatus.STATUS_OFFLINE.getStatus())) {
                     binding.coachStatusImg.setImageResource(R.drawable.ic_chat_offline);
                  } else if (Intrinsics.areEqual(coach.coachData != null ? coach.coachData.statusState : null, CoachStatus.STATUS_IDLE.getStatus()) ||
                          Intrinsics.areEqual(coach.coachData != null ? coach.coachData.statusState : null, CoachStatus.STATUS_AVAILABLE.getStatus())) {
                     binding.coachStatusImg.setImageResource(R.drawable.ic_chat_online);
                  } else {
                     binding.coachStatusImg.setImageResource(R.drawable.ic_chat_busy);
                  }
               }
            }
         }
      }
   }

   public interface OnCoachClickListener {
      void onCoachClick(@NonNull final Coach coach, @NonNull final Game game);
   }
}
