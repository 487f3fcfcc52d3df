/*
 * Dagger component implementation of ServiceComponent that injects three Android service types
 * using objects taken from an ApplicationComponent. The Builder must receive an
 * ApplicationComponent before build; each inject call then pulls what the service needs from that
 * component through its getters, null-checks each result, and writes it into the service through
 * the service's MembersInjector. BookingModelMapper and UseCaseRunner are not taken from the
 * parent but built fresh on each injection.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.component;

import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ServiceModule;
import fr.ixsator.fleetme.presentation.infrastructure.service.BackgroundLocationService;
import fr.ixsator.fleetme.presentation.infrastructure.service.FireBaseMessagingService;
import fr.ixsator.fleetme.presentation.infrastructure.service.FireBaseMessagingService_MembersInjector;
import fr.ixsator.fleetme.presentation.infrastructure.service.LocationUpdatesService;
import fr.ixsator.fleetme.presentation.infrastructure.service.LocationUpdatesService_MembersInjector;
import fr.ixsator.fleetme.presentation.model.mapper.BookingModelMapper;

public final class DaggerServiceComponent implements ServiceComponent {
  /**
   * Source of every shared dependency; set once by the builder and never changed.
   */
  public final ApplicationComponent applicationComponent;

  private DaggerServiceComponent(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * BackgroundLocationService gets nothing set; the call is accepted and has no effect.
   */
  @Override
  public void inject(BackgroundLocationService backgroundLocationService) {
  }

  @Override
  public void inject(LocationUpdatesService locationUpdatesService) {
    injectLocationUpdatesService(locationUpdatesService);
  }

  @Override
  public void inject(FireBaseMessagingService fireBaseMessagingService) {
    injectFireBaseMessagingService(fireBaseMessagingService);
  }

  /**
   * LocationUpdatesService receives only the event bus.
   */
  public final LocationUpdatesService injectLocationUpdatesService(LocationUpdatesService instance) {
    // checkNotNull turns a null from the parent into a NullPointerException carrying the message
    // shown, instead of injecting null.
    LocationUpdatesService_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * A new mapper per call, wrapping the parent's DateTimeManager, so each injected service gets
   * its own instance.
   */
  public final BookingModelMapper getBookingModelMapper() {
    return new BookingModelMapper
        (Preconditions.checkNotNull(applicationComponent.getDateTimeManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Also new per call, built from the parent's thread executor and permission checker.
   */
  public final UseCaseRunner getUseCaseRunner() {
    return new UseCaseRunner
        (Preconditions.checkNotNull(applicationComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method")
            , Preconditions.checkNotNull(applicationComponent.getCheckPermissions(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fields are set in this order; a null from any getter stops at that point with earlier fields
   * already set.
   */
  public final FireBaseMessagingService injectFireBaseMessagingService(FireBaseMessagingService instance) {
    FireBaseMessagingService_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    FireBaseMessagingService_MembersInjector.injectNotificationController(instance, Preconditions.checkNotNull(applicationComponent.getNotificationController(), "Cannot return null from a non-@Nullable component method"));
    FireBaseMessagingService_MembersInjector.injectNotificationFactory(instance, Preconditions.checkNotNull(applicationComponent.getNotificationFactory(), "Cannot return null from a non-@Nullable component method"));
    FireBaseMessagingService_MembersInjector.injectDateTimeManager(instance, Preconditions.checkNotNull(applicationComponent.getDateTimeManager(), "Cannot return null from a non-@Nullable component method"));
    FireBaseMessagingService_MembersInjector.injectUseCaseFactory(instance, Preconditions.checkNotNull(applicationComponent.getUseCaseFactory(), "Cannot return null from a non-@Nullable component method"));
    FireBaseMessagingService_MembersInjector.injectUseCaseRunner(instance, getUseCaseRunner());
    FireBaseMessagingService_MembersInjector.injectStrategyFactory(instance, Preconditions.checkNotNull(applicationComponent.getStrategyFactory(), "Cannot return null from a non-@Nullable component method"));
    FireBaseMessagingService_MembersInjector.injectBookingModelMapper(instance, getBookingModelMapper());
    return instance;
  }

  /**
   * Collects the parent component; only applicationComponent is required.
   */
  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * The module is only null-checked and then discarded; nothing in this component reads it.
     */
    @Deprecated
    public Builder serviceModule(ServiceModule serviceModule) {
      Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null immediately, so a missing parent shows up at this call rather than at build.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ServiceComponent build() {
      // Example: builder().applicationComponent(app).build() returns a component; build() without
      // that call throws IllegalStateException naming ApplicationComponent.
      if (applicationComponent == null) throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      return new DaggerServiceComponent(applicationComponent);
    }
  }
}
