/*
 * Sets the bonusRepository field of an App. injectMembers takes one BonusRepository from the
 * provider held since construction and passes it to injectBonusRepository, which assigns the field
 * directly.
 */
package com.jalvitra.pixelart;

import com.jalvitra.pixelart.repository.BonusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
    private final Provider<BonusRepository> bonusRepositoryProvider;

    public App_MembersInjector(Provider<BonusRepository> bonusRepositoryProvider) {
        this.bonusRepositoryProvider = bonusRepositoryProvider;
    }

    public static MembersInjector<App> create(Provider<BonusRepository> bonusRepositoryProvider) {
        return new App_MembersInjector(bonusRepositoryProvider);
    }

    @Override
    public void injectMembers(App instance) {
        // Calls get() on each injection, so the provider's scope decides whether Apps share one
        // repository.
        injectBonusRepository(instance, bonusRepositoryProvider.get());
    }

    public static void injectBonusRepository(App instance, BonusRepository bonusRepository) {
        instance.bonusRepository = bonusRepository;
    }
}
