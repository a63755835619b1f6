/*
 * Shows the name of each non-null Game in the details view's game text of the held
 * ReportCardActivity.
 */
package app.reportcard.listeners2;

import app.databinding.ReportCardBinding;

import com.prireren.proguides.db.Game;
import com.prireren.proguides.ui.reportcard.ReportCardActivity;

import androidx.lifecycle.Observer;

public final class GameObserver
implements Observer
{
    public final ReportCardActivity activity;

    public GameObserver(ReportCardActivity reportCardActivity)
    {
        this.activity = reportCardActivity;
    }

    @Override
    public final void onChanged(Object object)
    {
        Game game = (Game) object;
        // A null game is ignored, so the text shown before is kept instead of cleared.
        if (game != null)
        {
            ReportCardBinding binding = this.activity.binding;
            binding.detailsView.getGameTextView().setText(game.name);
        }
    }
}
