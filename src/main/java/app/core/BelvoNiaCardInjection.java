package app.core;

import com.prireren.proguides.ui.belvonia.card.BelvoNiaCardActivity;
import com.prireren.proguides.ui.belvonia.card.BelvoNiaCardViewModel;

/**
 * The injection of BelvoNiaCardActivity (belvonia.card.listeners.ActivityInjector.inject). The component joins it by adding ActivityInjector to the interfaces of
 * ActivityComponentImpl with
 * {@code public void inject(BelvoNiaCardActivity x) { BelvoNiaCardInjection.inject(this.singletonC, x); }},
 * and by a line per ViewModel in ViewModelComponentImpl.viewModels(), e.g.
 * {@code map.put(BelvoNiaCardViewModel.class.getName(), () -> BelvoNiaCardInjection.belvoNiaCardViewModel(c.singletonC));}
 */
public final class BelvoNiaCardInjection {
    private BelvoNiaCardInjection() {
    }

    public static void inject(SingletonComponentImpl s, BelvoNiaCardActivity belvoNiaCardActivity) {
        belvoNiaCardActivity.accountDao = s.accountDao();
    }

    public static BelvoNiaCardViewModel belvoNiaCardViewModel(SingletonComponentImpl s) {
        return new BelvoNiaCardViewModel(s.newCoachRepository(), s.gameRepository());
    }
}
