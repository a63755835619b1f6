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

import app.shared.view.support.ImageRequestUtil;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachGame;
import com.prireren.proguides.ui.coaching.book.sessions.CoachesViewModel.CoachItem;
import com.google.android.material.imageview.ShapeableImageView;

import koleton.target.TextViewTarget;

/**
 * Rows are CoachItem values keyed by id; items flagged as placeholders render as skeletons until
 * the coach loads.
 */
public final class CoachAdapter extends m.a.n1<CoachItem, RecyclerView.ViewHolder> {

   public final Game game;
   public OnCoachClickListener listener;

   public static final m.w.b.o.e<CoachItem> DIFF_CALLBACK = new m.w.b.o.e<CoachItem>() {
      @Override
      public boolean areItemsTheSame(final CoachItem oldItem, final CoachItem newItem) {
         // Two items are the same row when their ids match, even if other fields differ.
         return oldItem.id == newItem.id;
      }

      @Override
      public boolean areContentsTheSame(@NonNull final CoachItem oldItem, @NonNull final CoachItem newItem) {
         // Any field difference by equals triggers a rebind of that row.
         return oldItem.equals(newItem);
      }
   };

   public CoachAdapter(@NonNull final Game game) {
      super(DIFF_CALLBACK, null, null, 6);
      this.game = game;
   }

   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
      // attachToRoot is false because the RecyclerView attaches the row itself.
      final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coach_small, parent, false);

      // Holds the id of the view being looked up, for the error below.
      int missingId = R.id.coach_img;
      final ShapeableImageView coachImg = (ShapeableImageView) view.findViewById(R.id.coach_img);
      if (coachImg != null) {
         missingId = R.id.coach_name_txt;
         final AppCompatTextView coachNameTxt = (AppCompatTextView) view.findViewById(R.id.coach_name_txt);
         if (coachNameTxt != null) {
            missingId = R.id.coach_status_img;
            final AppCompatImageView coachStatusImg = (AppCompatImageView) view.findViewById(R.id.coach_status_img);
            if (coachStatusImg != null) {
               // The root view serves both as the binding root and as coachLayout, so it is passed
               // twice below.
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
      // missingId always names the first view that was not found, in lookup order.
      final String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @SuppressLint("SetTextI18n")
   @Override
   public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
      // Holders of any other type are left untouched.
      if (holder instanceof CoachViewHolder) {
         final CoachItem item = getItem(position);

         // A null item or a coach-less item leaves the holder as it was last bound.
         if (item != null) {
            final Coach coach = item.coach;

            if (coach != null) {
               final CoachViewHolder coachViewHolder = (CoachViewHolder) holder;
               final ShapeImageCardBinding binding = coachViewHolder.binding;
               // The listener is read once per bind, so rows bound before a new listener is set
               // keep this one.
               final OnCoachClickListener listener = this.listener;

               // Placeholder rows set no click listener.
               if (item.placeholder) {
                  // Skeleton lines stand in for the texts until the coach is loaded.
                  final x.g coachNameLoader = ImageRequestUtil.skeletonLoader(binding.coachNameTxt, "binding.coachNameTxt", "context");
                  coachNameLoader.a(new x.n.c(binding.coachNameTxt.getContext(), new TextViewTarget(binding.coachNameTxt),
                          null, null, null, null, null, null, 20));
                  final x.g rankLoader = ImageRequestUtil.skeletonLoader(binding.rankTxt, "binding.rankTxt", "context");
                  rankLoader.a(new x.n.c(binding.rankTxt.getContext(), new TextViewTarget(binding.rankTxt),
                          null, null, null, null, null, null, 15));
                  final x.g ratingLoader = ImageRequestUtil.skeletonLoader(binding.ratingTxt, "binding.ratingTxt", "context");
                  ratingLoader.a(new x.n.c(binding.ratingTxt.getContext(), new TextViewTarget(binding.ratingTxt),
                          null, null, null, null, null, null, 4));
                  final x.g countLoader = ImageRequestUtil.skeletonLoader(binding.countTxt, "binding.countTxt", "context");
                  countLoader.a(new x.n.c(binding.countTxt.getContext(), new TextViewTarget(binding.countTxt),
                          null, null, null, null, null, null, 4));

                  final r.f placeholderLoader = r.b_2.a(binding.coachImg.getContext());
                  final r.s.i.a placeholderRequest = new r.s.i.a(binding.coachImg.getContext());
                  placeholderRequest.c = R.drawable.ic_skeleton_placeholder;
                  placeholderRequest.f(binding.coachImg);
                  placeholderLoader.a(placeholderRequest.a());
                  // Cleared so a recycled row does not keep the previous coach's status icon.
                  binding.coachStatusImg.setImageDrawable(null);
               } else {
                  t.a.e.a(binding.coachNameTxt);
                  t.a.e.a(binding.rankTxt);
                  t.a.e.a(binding.ratingTxt);
                  t.a.e.a(binding.countTxt);

                  binding.coachLayout.setOnClickListener(new CoachSelectClickListener(listener, coach, game));

                  binding.coachNameTxt.setText(coach.nickname);

                  final float averageRating = coach.coachData != null && coach.coachData.simpleData != null && coach.coachData.simpleData.requests != null &&
                          coach.coachData.simpleData.requests.average != null ? coach.coachData.simpleData.requests.average : 0.0f;

                  // The average is on a 0–100 scale and becomes a 0–5 value, e.g. 84 gives 4.2; a
                  // missing average gives 0.0.
                  final float rating = averageRating / 100 * 5;

                  // Uses the default locale, so the decimal separator can be a comma.
                  final String ratingText = String.format("%.1f", rating);
                  binding.ratingTxt.setText(ratingText);

                  // A missing total shows as "(0)".
                  binding.countTxt.setText("(" + ((coach.coachData != null && coach.coachData.simpleData != null && coach.coachData.simpleData.requests != null
                          && coach.coachData.simpleData.requests.total != null) ? coach.coachData.simpleData.requests.total : 0) + ")");

                  // The photo is null when there is no additional data; the same black drawable
                  // fills all three drawable arguments.
                  final String photo = coach.coachData != null && coach.coachData.additional != null ? coach.coachData.additional.photo : null;
                  final r.f imageLoader = r.b_2.a(binding.coachImg.getContext());
                  final r.s.i.a photoRequest = new r.s.i.a(binding.coachImg.getContext());
                  photoRequest.c = photo;
                  imageLoader.a(ImageRequestUtil.buildInto(photoRequest, binding.coachImg, R.drawable.black, R.drawable.black, R.drawable.black));

                  final Iterable<CoachGame> games = coach.coachData != null ? coach.coachData.games : null;

                  // Stays null unless a game matching this adapter's game is found; the first
                  // match wins.
                  y.o coachGameUnit = null;

                  if (games != null) {
                     for (final CoachGame coachGame : games) {
                        if (y.u.c.j.a(coachGame.gameId, game.gameId)) {
                           binding.rankTxt.setText(coachGame.achievement);

                           coachGameUnit = y.o.a;
                           break;
                        }
                     }
                  }

                  if (coachGameUnit == null) {
                     // Reset on every bind so a recycled row does not keep another coach's rank.
                     binding.rankTxt.setText(" ");
                  }

                  // Blank state or offline status shows offline; idle and available show online; anything else shows busy.
                  if (y.u.c.j.a(coach.coachData != null ? coach.coachData.statusState : null, "") ||
                          y.u.c.j.a(coach.coachData != null ? coach.coachData.status : null, CoachStatus.STATUS_OFFLINE.getStatus())) {
                     binding.coachStatusImg.setImageResource(R.drawable.ic_chat_offline);
                  } else if (y.u.c.j.a(coach.coachData != null ? coach.coachData.statusState : null, CoachStatus.STATUS_IDLE.getStatus()) ||
                          y.u.c.j.a(coach.coachData != null ? coach.coachData.statusState : null, CoachStatus.STATUS_AVAILABLE.getStatus())) {
                     binding.coachStatusImg.setImageResource(R.drawable.ic_chat_online);
                  } else {
                     binding.coachStatusImg.setImageResource(R.drawable.ic_chat_busy);
                  }
               }
            }
         }
      }
   }

   /**
    * Called with the tapped coach and the adapter's game.
    */
   public interface OnCoachClickListener {
      void onCoachClick(@NonNull final Coach coach, @NonNull final Game game);
   }
}
