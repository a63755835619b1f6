// Stand-in for pandora bottom-navigator (com.pandora.bottomnavigator), which the registry does not
// serve: the events BottomNavigator.infoStream() emits.
package com.pandora.bottomnavigator;

public abstract class NavigatorAction {
    private NavigatorAction() {
    }

    /** The selected tab changed, by a tap or by going back. */
    public static final class TabSwitched extends NavigatorAction {
        private final int newTab;

        public TabSwitched(int newTab) {
            this.newTab = newTab;
        }

        public int getNewTab() {
            return newTab;
        }
    }
}
