/*
 * Stateless shared consumer that calls onRefresh on each emitted fragment implementing
 * RefreshListener. Other fragments are skipped, and an item that is not a Fragment fails the cast.
 */
package app.home.callbacks;

import androidx.fragment.app.Fragment;
import app.reportcard.listeners.RefreshListener;

public final class FragmentRefreshConsumer implements io.reactivex.functions.Consumer {
    public static final FragmentRefreshConsumer INSTANCE = new FragmentRefreshConsumer();

    @Override
    public final void accept(Object item) {
        Fragment fragment = (Fragment) item;
        if (fragment instanceof RefreshListener) {
            ((RefreshListener) fragment).onRefresh();
        }
    }
}
