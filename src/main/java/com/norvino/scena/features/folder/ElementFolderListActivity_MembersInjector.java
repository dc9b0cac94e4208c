/*
 * Dagger members injector for the folder list activity. It fills in the members injected on
 * BaseActivity first, then sets the presenter, logger and navigator fields from their providers.
 * It can assign those fields directly because they are package-private and this class lives in the
 * same package.
 */
package com.norvino.scena.features.folder;

import com.zalrivex.logger.library.Logger;
import com.norvino.scena.navigation.Navigator;
import com.norvino.scena.ui.activity.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElementFolderListActivity_MembersInjector implements MembersInjector<ElementFolderListActivity> {
    /**
     * Handles the fields declared on BaseActivity; it runs before the fields of this subclass are
     * set.
     */
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<ElementFolderListPresenter> presenterProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<Navigator> navigatorProvider;

    public ElementFolderListActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
            Provider<ElementFolderListPresenter> presenterProvider, Provider<Logger> loggerProvider,
            Provider<Navigator> navigatorProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.loggerProvider = loggerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public void injectMembers(ElementFolderListActivity instance) {
        if (instance == null) {
            // A null instance fails at once, before any provider is asked for a value.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // get() is called once per injection, so whether the activity receives a shared or a fresh
        // presenter depends on how that provider is scoped.
        instance.presenter = presenterProvider.get();
        instance.logger = loggerProvider.get();
        instance.navigator = navigatorProvider.get();
    }

    /**
     * Static factory that does the same as calling the constructor with these providers.
     */
    public static MembersInjector<ElementFolderListActivity> create(
            MembersInjector<BaseActivity> supertypeInjector, Provider<ElementFolderListPresenter> presenterProvider,
            Provider<Logger> loggerProvider, Provider<Navigator> navigatorProvider) {
        return new ElementFolderListActivity_MembersInjector(supertypeInjector, presenterProvider, loggerProvider,
                navigatorProvider);
    }
}
