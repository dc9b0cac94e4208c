/*
 * Sets the three injected fields of an ElementListActivity (presenter, logger and navigator) after
 * first passing the instance to the BaseActivity injector. injectMembers rejects a null activity
 * with a NullPointerException. create builds an injector from the supertype injector and the three
 * providers.
 */
package com.norvino.scena.features.elementlist;

import com.zalrivex.logger.library.Logger;
import com.norvino.scena.navigation.Navigator;
import com.norvino.scena.ui.activity.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @see ElementListActivity
 */
public final class ElementListActivity_MembersInjector
    implements MembersInjector<ElementListActivity>
{
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<ElementListPresenter> presenterProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<Navigator> navigatorProvider;

    public ElementListActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
        Provider<ElementListPresenter> presenterProvider, Provider<Logger> loggerProvider,
        Provider<Navigator> navigatorProvider)
    {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.loggerProvider = loggerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public void injectMembers(ElementListActivity instance)
    {
        // This fails early with a clear message, instead of failing later when a field is
        // accessed.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class injection runs first, so the subclass fields are set on an activity whose
        // BaseActivity part is already injected.
        supertypeInjector.injectMembers(instance);
        // Each field takes whatever its provider returns at this moment, so whether instances are
        // shared depends on the providers passed in.
        instance.presenter = presenterProvider.get();
        instance.logger = loggerProvider.get();
        instance.navigator = navigatorProvider.get();
    }

    /**
     * Creates a new instance of the injector for {@link ElementListActivity}.
     */
    public static MembersInjector<ElementListActivity> create(MembersInjector<BaseActivity> supertypeInjector,
        Provider<ElementListPresenter> presenterProvider, Provider<Logger> loggerProvider,
        Provider<Navigator> navigatorProvider)
    {
        return new ElementListActivity_MembersInjector(
            supertypeInjector,
            presenterProvider,
            loggerProvider,
            navigatorProvider);
    }
}
