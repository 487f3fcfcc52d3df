/*
 * Supplies a BookingPresenter by resolving an EventBus, UseCaseRunner, UseCaseFactory,
 * BookingModelMapper and StrategyFactory from their providers. It passes them to the module's
 * provideBookingPresenter and null-checks the result. Providers are stored at construction and
 * asked only when get runs, once each per call, so repeated gets repeat both the lookups and the
 * module call.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.model.mapper.BookingModelMapper;
import fr.ixsator.fleetme.presentation.presenter.BookingPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideBookingsPresenterFactory
        implements Factory<BookingPresenter> {
    public final ActivityModule activityModule;
    public final Provider<EventBus> eventBusProvider;
    public final Provider<UseCaseRunner> useCaseRunnerProvider;
    public final Provider<UseCaseFactory> useCaseFactoryProvider;
    public final Provider<BookingModelMapper> bookingModelMapperProvider;
    public final Provider<StrategyFactory> strategyFactoryProvider;

    public ActivityModule_ProvideBookingsPresenterFactory(ActivityModule activityModule, 
            Provider<EventBus> eventBusProvider, 
            Provider<UseCaseRunner> useCaseRunnerProvider, 
            Provider<UseCaseFactory> useCaseFactoryProvider, 
            Provider<BookingModelMapper> bookingModelMapperProvider, 
            Provider<StrategyFactory> strategyFactoryProvider) {
        this.activityModule = activityModule;
        this.eventBusProvider = eventBusProvider;
        this.useCaseRunnerProvider = useCaseRunnerProvider;
        this.useCaseFactoryProvider = useCaseFactoryProvider;
        this.bookingModelMapperProvider = bookingModelMapperProvider;
        this.strategyFactoryProvider = strategyFactoryProvider;
    }

    @Override
    public BookingPresenter get() {
        // Providers are asked in argument order, event bus first and strategy factory last. An
        // exception from one stops the rest and the module call.
        return provideBookingsPresenter(activityModule, eventBusProvider.get(), useCaseRunnerProvider.get(), useCaseFactoryProvider.get(), bookingModelMapperProvider.get(), strategyFactoryProvider.get());
    }

    public static ActivityModule_ProvideBookingsPresenterFactory create(ActivityModule activityModule, 
            Provider<EventBus> eventBusProvider, 
            Provider<UseCaseRunner> useCaseRunnerProvider, 
            Provider<UseCaseFactory> useCaseFactoryProvider, 
            Provider<BookingModelMapper> bookingModelMapperProvider, 
            Provider<StrategyFactory> strategyFactoryProvider) {
        // create and the constructor are interchangeable, and neither resolves any provider.
        return new ActivityModule_ProvideBookingsPresenterFactory(activityModule, eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider, bookingModelMapperProvider, strategyFactoryProvider);
    }

    /**
     * The static method is named provideBookingsPresenter but calls the module's
     * provideBookingPresenter, so renaming either side must keep this line in step.
     */
    public static BookingPresenter provideBookingsPresenter(ActivityModule instance, EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, BookingModelMapper bookingModelMapper, StrategyFactory strategyFactory) {
        // The five arguments pass in the order received. Because every type differs, reordering
        // them is a compile error rather than a silent miswiring.
        return Preconditions.checkNotNull(instance.provideBookingPresenter(eventBus, useCaseRunner, useCaseFactory, bookingModelMapper, strategyFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
