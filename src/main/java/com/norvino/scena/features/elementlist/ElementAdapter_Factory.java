/*
 * Builds ElementAdapter instances for dependency injection. get() takes a fresh list and logger
 * from the providers and passes them to the constructor. It then runs the members injector on the
 * new adapter before returning it.
 */
package com.norvino.scena.features.elementlist;

import com.zalrivex.logger.library.Logger;
import com.norvino.scena.domain.models.Element;

import dagger.MembersInjector;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * @see ElementAdapter
 */
public final class ElementAdapter_Factory
    implements Factory<ElementAdapter>
{
    private final MembersInjector<ElementAdapter> membersInjector;
    private final Provider<List<Element>> elementsProvider;
    private final Provider<Logger> loggerProvider;

    public ElementAdapter_Factory(MembersInjector<ElementAdapter> membersInjector,
        Provider<List<Element>> elementsProvider, Provider<Logger> loggerProvider)
    {
        this.membersInjector = membersInjector;
        this.elementsProvider = elementsProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public ElementAdapter get()
    {
        // A null list from the provider is accepted, because the constructor replaces it with an
        // empty one.
        ElementAdapter adapter = new ElementAdapter(elementsProvider.get(), loggerProvider.get());
        // Field injection runs after construction, so injected fields are set only once the
        // constructor has finished.
        membersInjector.injectMembers(adapter);
        return adapter;
    }

    /**
     * Creates a factory for {@link ElementAdapter}.
     */
    public static Factory<ElementAdapter> create(MembersInjector<ElementAdapter> membersInjector,
        Provider<List<Element>> elementsProvider, Provider<Logger> loggerProvider)
    {
        return new ElementAdapter_Factory(membersInjector, elementsProvider, loggerProvider);
    }
}
