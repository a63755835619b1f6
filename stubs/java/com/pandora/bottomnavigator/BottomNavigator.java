// Stand-in for pandora bottom-navigator (com.pandora.bottomnavigator), which the registry does not
// serve: keeps one root fragment per bottom-navigation tab in a container and the order in which tabs
// were visited, so back returns to the previous tab. It lives in the activity's ViewModelStore, so a
// recreated activity gets the same navigator.
package com.pandora.bottomnavigator;

import android.view.Menu;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.functions.Function0;

public final class BottomNavigator extends ViewModel {
    private static final String TAG_PREFIX = "bottomnavigator:";

    private final PublishSubject<NavigatorAction> info = PublishSubject.create();
    private final PublishSubject<Fragment> resetRootFragment = PublishSubject.create();
    // Tabs in the order they were last visited; the current tab is the last.
    private final ArrayList<Integer> visitedTabs = new ArrayList<>();

    private Map<Integer, ? extends Function0<? extends Fragment>> rootFragments;
    private int fragmentContainer;
    private FragmentActivity activity;
    private BottomNavigationView bottomNavigationView;

    /**
     * Binds the activity's navigator to its views. Every menu item needs a root fragment factory and
     * the default tab, selected on a fresh start, must be in the menu.
     */
    public static BottomNavigator onCreate(FragmentActivity activity,
                                           Map<Integer, ? extends Function0<? extends Fragment>> rootFragments,
                                           int defaultTab, int fragmentContainer,
                                           BottomNavigationView bottomNavigationView) {
        Menu menu = bottomNavigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (!rootFragments.containsKey(menu.getItem(i).getItemId())) {
                throw new IllegalArgumentException("No root fragment for menu item " + menu.getItem(i).getItemId());
            }
        }
        if (menu.findItem(defaultTab) == null) {
            throw new IllegalArgumentException("Default tab " + defaultTab + " is not in the menu");
        }
        BottomNavigator navigator = new ViewModelProvider(activity).get(BottomNavigator.class);
        navigator.bind(activity, rootFragments, defaultTab, fragmentContainer, bottomNavigationView);
        return navigator;
    }

    private void bind(FragmentActivity activity, Map<Integer, ? extends Function0<? extends Fragment>> rootFragments,
                      int defaultTab, int fragmentContainer, BottomNavigationView bottomNavigationView) {
        this.activity = activity;
        this.rootFragments = rootFragments;
        this.fragmentContainer = fragmentContainer;
        this.bottomNavigationView = bottomNavigationView;
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                if (BottomNavigator.this.activity == owner) {
                    BottomNavigator.this.activity = null;
                    BottomNavigator.this.bottomNavigationView = null;
                }
            }
        });

        if (visitedTabs.isEmpty()) {
            visitedTabs.add(defaultTab);
        }
        showTab(currentTab(), null);
        // Selected before the listeners are set, so restoring the selection is not reported as a switch.
        bottomNavigationView.setSelectedItemId(currentTab());
        bottomNavigationView.setOnItemSelectedListener(item -> {
            selectTab(item.getItemId());
            return true;
        });
        bottomNavigationView.setOnItemReselectedListener(item -> {
            Fragment root = fragmentManager().findFragmentByTag(TAG_PREFIX + item.getItemId());
            if (root != null) {
                resetRootFragment.onNext(root);
            }
        });
    }

    /** Tab switches. */
    public Observable<NavigatorAction> infoStream() {
        return info;
    }

    /** The root fragment of the current tab each time that tab is tapped again. */
    public Observable<Fragment> resetRootFragmentCommand() {
        return resetRootFragment;
    }

    /** The selected tab's menu id, or View.NO_ID once everything was popped. */
    public int currentTab() {
        return visitedTabs.isEmpty() ? View.NO_ID : visitedTabs.get(visitedTabs.size() - 1);
    }

    /**
     * Pops the current tab's root. Returns false when it was the last one: the navigator is then cleared
     * and the caller handles back. Otherwise the previously visited tab is shown and true is returned.
     */
    public boolean pop() {
        if (visitedTabs.isEmpty()) {
            return false;
        }
        int popped = visitedTabs.remove(visitedTabs.size() - 1);
        if (visitedTabs.isEmpty()) {
            return false;
        }
        int tab = currentTab();
        showTab(tab, popped);
        bottomNavigationView.setSelectedItemId(tab);
        info.onNext(new NavigatorAction.TabSwitched(tab));
        return true;
    }

    private void selectTab(int tab) {
        if (tab == currentTab()) {
            return;
        }
        visitedTabs.remove(Integer.valueOf(tab));
        visitedTabs.add(tab);
        showTab(tab, null);
        info.onNext(new NavigatorAction.TabSwitched(tab));
    }

    // Shows the tab's root fragment (made by its factory the first time) and hides the others; a
    // popped tab's root is removed, so it starts afresh when the tab is visited again.
    private void showTab(int tab, Integer removedTab) {
        FragmentManager fragmentManager = fragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Integer id : rootFragments.keySet()) {
            Fragment fragment = fragmentManager.findFragmentByTag(TAG_PREFIX + id);
            if (id == tab) {
                if (fragment == null) {
                    transaction.add(fragmentContainer, rootFragments.get(id).invoke(), TAG_PREFIX + id);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                if (removedTab != null && id.equals(removedTab)) {
                    transaction.remove(fragment);
                } else {
                    transaction.hide(fragment);
                }
            }
        }
        transaction.commitNow();
    }

    private FragmentManager fragmentManager() {
        return activity.getSupportFragmentManager();
    }
}
