package fr.ixsator.fleetme.presentation.infrastructure.di.component;

/**
 * Donne accès à un composant d'injection de dépendances.
 */
public interface HasComponent<C> {
    /**
     * Lets a holder hand out its component typed as C, so callers need no cast.
     */
    public C getComponent();
}
