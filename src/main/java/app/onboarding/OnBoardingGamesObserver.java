/*
 * Observer of Resource values whose onChanged takes no action on any value; one shared INSTANCE is
 * provided.
 */
package app.onboarding;

import androidx.lifecycle.Observer;

import app.network.Resource;

public final class OnBoardingGamesObserver implements Observer<Resource<?>> {
    public static final OnBoardingGamesObserver INSTANCE = new OnBoardingGamesObserver();

    @Override
    public final void onChanged(Resource<?> resource) {
    }
}
