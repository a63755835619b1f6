/*
 * Shows coaching services as cards in a RecyclerView. onCreateViewHolder inflates the card layout
 * and builds its binding, and onBindViewHolder fills that binding from the service at the row's
 * position: a title, a custom tag, a bundle tag with a discount label, a points figure and a
 * duration. The services, coach and click listener fields are read at bind time, so each row shows
 * whatever they hold when it is bound.
 */
package app.coaches.sessions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.constants.SessionType;
import app.databinding.CardGridBinding;
import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.networking.response.CoachingSession;
import com.prireren.proguides.networking.response.coach.CoachingService;
import android.view.LayoutInflater;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.text.StringsKt;

public final class CoachingServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * May be null; it is passed unchanged to each card's click handler together with the coach and
    * the bound service.
    */
   public CoachesAdapter.CoachActionListener clickListener;
   public Coach coach;
   public List<CoachingService> services;

   /**
    * Starts with an empty service list and a default coach, so the item count is zero and binding
    * has a coach until the fields are replaced.
    */
   public CoachingServiceAdapter() {
      this.services = (List) EmptyList.INSTANCE;
      this.coach = new Coach();
   }

   @Override
   public int getItemCount() {
      return this.services.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Only CoachingServiceViewHolder holders are bound. Any other holder is left as it is.
      if(holder instanceof CoachingServiceViewHolder) {
         // getOrNull returns null for a position outside the list, and then the row is left
         // unbound instead of throwing.
         CoachingService service = CollectionsKt.getOrNull(this.services, position);
         if(service != null) {
            CoachingServiceViewHolder serviceHolder = (CoachingServiceViewHolder)holder;
            Coach serviceCoach = this.coach;
            CoachesAdapter.CoachActionListener listener = this.clickListener;
            Intrinsics.checkNotNullParameter(service, "service");
            Intrinsics.checkNotNullParameter(serviceCoach, "coach");
            serviceHolder.binding.secondCard.setOnClickListener(new CoachServiceClickListener(listener, serviceCoach, service));
            TextView titleText = serviceHolder.binding.fifthText;
            CoachingSession titleSession = service.sessionType;
            titleText.setText(titleSession == null ? null : titleSession.label);
            View customTag = serviceHolder.binding.secondText;
            Intrinsics.checkNotNullExpressionValue(customTag, "binding.customTagTxt");
            CoachingSession customSession = service.sessionType;
            String customKey;
            // The custom tag shows when the session key contains the custom type string, matched
            // case-sensitively; a missing session type or key hides it.
            boolean isCustom = customSession != null && (customKey = customSession.key) != null
                  && StringsKt.contains(customKey, SessionType.SESSION_CUSTOM.getType(), false);
            customTag.setVisibility(isCustom ? View.VISIBLE : View.GONE);
            View bundleTag = serviceHolder.binding.firstText;
            Intrinsics.checkNotNullExpressionValue(bundleTag, "binding.bundleTagTxt");
            CoachingSession bundleSession = service.sessionType;
            SessionType twoHours = SessionType.SESSION_2_HOUR;
            // isBundle stays true only when the key equals the two-hour or the three-hour type;
            // any other or missing key turns it false and hides the tag.
            boolean isBundle = true;
            if(!Intrinsics.areEqual(bundleSession == null ? null : bundleSession.key, twoHours.getType())) {
               CoachingSession threeHourSession = service.sessionType;
               if(!Intrinsics.areEqual(threeHourSession == null ? null : threeHourSession.key, SessionType.SESSION_3_HOUR.getType())) {
                  isBundle = false;
               }
            }
            bundleTag.setVisibility(isBundle ? View.VISIBLE : View.GONE);
            TextView bundleText = serviceHolder.binding.firstText;
            CoachingSession discountSession = service.sessionType;
            // The label is set even when the tag is hidden: the two-hour key reads 10% OFF and
            // every other key, three-hour included, reads 15% OFF.
            bundleText.setText(Intrinsics.areEqual(discountSession != null ? discountSession.key : null, twoHours.getType()) ? "10% OFF" : "15% OFF");
            TextView pointsText = serviceHolder.binding.fourthText;
            Float price = service.priceAmount;
            // A missing price counts as zero, which gives zero points.
            float amount = price == null ? 0.0F : price.floatValue();
            // Points are the price in cents rounded up to the next multiple of 50
            float step = 50;
            // For example a price of 4.99 gives 499 / 50 = 9.98, rounded up to 10, times 50 = 500;
            // a price of exactly 5.00 gives 500 as well.
            pointsText.setText(String.valueOf((int) ((float) Math.ceil(amount * 100 / step) * step)));
            TextView durationText = serviceHolder.binding.thirdText;
            StringBuilder builder = new StringBuilder();
            Integer duration = service.estimatedDuration;
            // The duration is shown as a number followed by a space and the localized minute
            // label; a missing duration shows 0.
            durationText.setText(builder.append(duration != null ? duration.intValue() : 0).append(' ')
                  .append(serviceHolder.itemView.getContext().getString(R.string.common_min)).toString());
         }
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflates without attaching to the parent, because RecyclerView adds the item view itself.
      Intrinsics.checkNotNullParameter(parent, "parent"); View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coaching_service, parent, false);
      // missingId always holds the id currently being looked up, so if any required view is absent
      // the exception below names that view.
      int missingId = R.id.bundle_tag_txt;
      AppCompatTextView bundleTag = (AppCompatTextView) view.findViewById(R.id.bundle_tag_txt);
      if (bundleTag != null) {
         // The layout root is assumed to be a CardView; a different root type would fail this
         // cast.
         CardView card = (CardView) view;
         missingId = R.id.custom_tag_txt;
         AppCompatTextView customTag = (AppCompatTextView) view.findViewById(R.id.custom_tag_txt);
         if (customTag != null) {
            missingId = R.id.duration_txt;
            AppCompatTextView durationText = (AppCompatTextView) view.findViewById(R.id.duration_txt);
            if (durationText != null) {
               missingId = R.id.points_txt;
               AppCompatTextView pointsText = (AppCompatTextView) view.findViewById(R.id.points_txt);
               if (pointsText != null) {
                  missingId = R.id.title_txt;
                  AppCompatTextView titleText = (AppCompatTextView) view.findViewById(R.id.title_txt);
                  if (titleText != null) {
                     CardGridBinding binding = new CardGridBinding(card, bundleTag, card, customTag, durationText, pointsText, titleText);
                     Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                     return new CoachingServiceViewHolder(binding, null);
                  }
               }
            }
         }
      }
      // Reached only when one of the lookups returned null; the message carries that view's
      // resource name.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
