/*
 * Row holder that builds a CardImageRowBinding from its item view by looking up the container
 * card, the image and the text view in turn. The item view itself must be a ConstraintLayout.
 */
package app.onboarding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.CardImageRowBinding;
import com.prireren.proguides.R;

public final class CoachViewHolder extends RecyclerView.ViewHolder {
   public final CardImageRowBinding binding;

   public CoachViewHolder(View view) {
      super(view);
      View itemView = this.itemView;
      // Tracks the id being looked up so a missing view can be reported by name.
      int id = R.id.game_container;
      CardView gameContainer = (CardView)itemView.findViewById(R.id.game_container);
      // Each lookup runs only if the previous one succeeded, so id ends up naming the first view
      // that was absent.
      if (gameContainer != null) {
         id = R.id.game_img;
         AppCompatImageView gameImg = (AppCompatImageView)itemView.findViewById(R.id.game_img);
         if (gameImg != null) {
            id = R.id.game_txt;
            AppCompatTextView gameTxt = (AppCompatTextView)itemView.findViewById(R.id.game_txt);
            if (gameTxt != null) {
               CardImageRowBinding rowBinding = new CardImageRowBinding((ConstraintLayout)itemView, gameContainer, gameImg, gameTxt);
               this.binding = rowBinding;
               return;
            }
         }
      }

      String resourceName = itemView.getResources().getResourceName(id);
      // A missing view fails construction with its resource name; for example, the game image id
      // is named when the card exists but the image does not.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
