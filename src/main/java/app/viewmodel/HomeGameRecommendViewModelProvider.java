/*
 * Serves HomeGameRecommendViewModelName's string via Provider.get and a static call; checkNotNull
 * passes that literal through unchanged.
 */
package app.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeGameRecommendViewModelProvider implements Provider<String> {

    public static String getClassName() {
        return Preconditions.checkNotNull(HomeGameRecommendViewModelName.getClassName());
    }

    @Override
    public String get() {
        return getClassName();
    }
}
