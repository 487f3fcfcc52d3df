/*
 * Exposes a single static method that assembles the UseCaseFactory through
 * ApplicationModule.provideUseCaseFactory from eleven dependencies. These are the event bus, the
 * answer factory, the user, driver, network, system and purchase repositories, the connectivity
 * and location wrappers, a DomainObjectFactory and a DateTimeManager. The class keeps no state and
 * no providers, so the caller must have every dependency resolved before calling.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.DomainObjectFactory;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.infrastructure.telephony.ConnectivityManagerWrapper;
import fr.ixsator.fleetme.domain.infrastructure.telephony.LocationManagerWrapper;
import fr.ixsator.fleetme.domain.repository.DriverRepository;
import fr.ixsator.fleetme.domain.repository.NetworkRepository;
import fr.ixsator.fleetme.domain.repository.PurchaseRepository;
import fr.ixsator.fleetme.domain.repository.SystemRepository;
import fr.ixsator.fleetme.domain.repository.UserRepository;

public final class ApplicationModule_ProvideUseCaseFactoryFactory {
  public static UseCaseFactory proxyProvideUseCaseFactory(
      ApplicationModule instance,
      EventBus eventBus,
      AnswerFactory answerFactory,
      UserRepository userRepository,
      ConnectivityManagerWrapper connectivityManagerWrapper,
      LocationManagerWrapper locationManagerWrapper,
      DriverRepository driverRepository,
      NetworkRepository networkRepository,
      SystemRepository systemRepository,
      DomainObjectFactory domainObjectFactoryStrategy,
      PurchaseRepository purchaseRepository,
      DateTimeManager dateTimeService) {
    // Arguments reach the module in this exact order. A null UseCaseFactory from the module raises
    // a NullPointerException with a fixed message rather than being handed back.
    return Preconditions.checkNotNull(instance.provideUseCaseFactory(eventBus, answerFactory, userRepository, connectivityManagerWrapper, locationManagerWrapper, driverRepository, networkRepository, systemRepository, domainObjectFactoryStrategy, purchaseRepository, dateTimeService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
