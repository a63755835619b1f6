package belvonia.card.listeners;

import com.prireren.proguides.ui.belvonia.card.BelvoNiaCardActivity;

/**
 * InjectingActivity casts its generated component to this type to inject BelvoNiaCardActivity.
 */
public interface ActivityInjector {
    void inject(BelvoNiaCardActivity activity);
}
