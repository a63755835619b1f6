/*
 * Observes the report card LiveData and sets the coach status icon: hidden, online or busy. A null
 * card changes nothing.
 */
package belvonia.card.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import app.constants.CoachStatus;

import com.prireren.proguides.R;
import com.prireren.proguides.networking.response.reportcard.ReportCard;
import com.prireren.proguides.ui.belvonia.card.BelvoNiaCardActivity;

import java.util.Objects;

public final class StatusObserver implements Observer {
    public final BelvoNiaCardActivity activity;

    public StatusObserver(BelvoNiaCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        ReportCard card = (ReportCard) it;
        if (card != null) {
            // Hidden when statusState is empty or when status (not statusState) equals the offline
            // status. A null statusState is not treated as empty.
            if (!Objects.equals(card.statusState, "")
                    && !Objects.equals(card.status, CoachStatus.STATUS_OFFLINE.getStatus())) {
                // Any other state, including null, shows the busy icon. For example, statusState
                // equal to the idle status shows the online icon, while an unrecognized string
                // shows busy.
                if (!Objects.equals(card.statusState, CoachStatus.STATUS_IDLE.getStatus())
                        && !Objects.equals(card.statusState, CoachStatus.STATUS_AVAILABLE.getStatus())) {
                    activity.binding.coachInfo.getStatusImageView().setVisibility(View.VISIBLE);
                    activity.binding.coachInfo.getStatusImageView().setImageResource(R.drawable.ic_chat_busy);
                } else {
                    activity.binding.coachInfo.getStatusImageView().setVisibility(View.VISIBLE);
                    activity.binding.coachInfo.getStatusImageView().setImageResource(R.drawable.ic_chat_online);
                }
            } else {
                activity.binding.coachInfo.getStatusImageView().setVisibility(View.GONE);
                activity.binding.coachInfo.getStatusImageView().setImageResource(R.drawable.ic_chat_offline);
            }
        }
    }
}
