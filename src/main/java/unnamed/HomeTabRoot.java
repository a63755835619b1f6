package unnamed;

import androidx.fragment.app.Fragment;

import app.conversation.InboxFragment;
import app.dashboard.DashboardFragment;
import app.explore.ui.ExploreFragment;
import app.ui.booking.BookingGamesFragment;
import app.ui.orders.coach.OrdersFragment;

import kotlin.jvm.functions.Function0;

/**
 * The root fragment of each Home tab. BottomNavigator invokes an entry each time that tab needs a
 * new root, so every call builds a fresh fragment.
 */
public enum HomeTabRoot implements Function0<Fragment> {
    HOME {
        @Override
        public Fragment invoke() {
            return new DashboardFragment();
        }
    },
    DISCOVER {
        @Override
        public Fragment invoke() {
            return new ExploreFragment();
        }
    },
    INSTAPRO {
        @Override
        public Fragment invoke() {
            return new BookingGamesFragment();
        }
    },
    INBOX {
        @Override
        public Fragment invoke() {
            return new InboxFragment();
        }
    },
    ORDERS {
        @Override
        public Fragment invoke() {
            return new OrdersFragment();
        }
    }
}
