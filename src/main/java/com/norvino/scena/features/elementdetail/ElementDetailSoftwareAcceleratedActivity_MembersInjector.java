/*
 * Fills the injected fields of an ElementDetailSoftwareAcceleratedActivity. It first hands the
 * instance to the injector for BaseActivity, then sets the activity's presenter from a provider.
 * Instances come from the static create method, which takes the same two dependencies that the
 * injector holds.
 */
package com.norvino.scena.features.elementdetail;

import com.norvino.scena.ui.activity.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @see ElementDetailSoftwareAcceleratedActivity
 */
public final class ElementDetailSoftwareAcceleratedActivity_MembersInjector
    implements MembersInjector<ElementDetailSoftwareAcceleratedActivity>
{
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<ElementDetailPresenter> presenterProvider;

    public ElementDetailSoftwareAcceleratedActivity_MembersInjector(
        MembersInjector<BaseActivity> supertypeInjector, Provider<ElementDetailPresenter> presenterProvider)
    {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ElementDetailSoftwareAcceleratedActivity instance)
    {
        // A null activity is rejected here, before either injector step can touch it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are set first, so whatever the supertype injector fills is already in
        // place before the subclass field is assigned.
        supertypeInjector.injectMembers(instance);
        // This calls get() again on every injection, so whether activities share a presenter
        // depends only on the provider supplied.
        instance.presenter = presenterProvider.get();
    }

    /**
     * Creates a new instance of the injector for {@link ElementDetailSoftwareAcceleratedActivity}.
     */
    public static MembersInjector<ElementDetailSoftwareAcceleratedActivity> create(
        MembersInjector<BaseActivity> supertypeInjector, Provider<ElementDetailPresenter> presenterProvider)
    {
        return new ElementDetailSoftwareAcceleratedActivity_MembersInjector(supertypeInjector, presenterProvider);
    }
}
