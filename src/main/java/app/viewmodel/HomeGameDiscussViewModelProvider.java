package app.viewmodel;

import di.Preconditions;

import javax.inject.Provider;

public final class HomeGameDiscussViewModelProvider implements Provider<String> {

    public static String getClassName() {
        return Preconditions.checkNotNull(HomeGameDiscussViewModelName.getClassName());
    }

    @Override
    public String get() {
        return getClassName();
    }
}
