/*
 * Search screen state: the network to draw, the chosen departure and arrival stops, and whether
 * the next pick sets the departure. The no-argument constructor yields the start state, and NO_OP
 * holds one such instance. Because every field is final, a changed state is built with the
 * four-argument constructor rather than modified in place.
 */
package fr.ixsator.fleetme.presentation.model;

public class InteractiveSearchViewModel implements ViewModel {

    public static final InteractiveSearchViewModel NO_OP = new InteractiveSearchViewModel();
    /**
     * Null marker for an unselected stop, so the departure and arrival getters may return null.
     */
    public static final TripSearchStopViewModel NO_STOP = null;

    public final InteractiveSearchNetworkViewModel interactiveSearchNetworkViewModel;
    public final TripSearchStopViewModel selectedDeparture;
    public final TripSearchStopViewModel selectedArrival;
    public final boolean isChoosingDeparture;


    /**
     * Start state: empty network, no stops chosen, and the departure is picked first.
     */
    public InteractiveSearchViewModel() {
        interactiveSearchNetworkViewModel = InteractiveSearchNetworkViewModel.NO_OP;
        selectedArrival = selectedDeparture = NO_STOP;
        isChoosingDeparture = true;
    }

    /**
     * Compares only the two stops, null-safely, and the departure flag; two states that differ
     * only in their network are equal.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || InteractiveSearchViewModel.class != o.getClass()) return false;

        InteractiveSearchViewModel that = (InteractiveSearchViewModel) o;

        if (isChoosingDeparture() != that.isChoosingDeparture()) return false;
        if (getSelectedDeparture() != null ? !getSelectedDeparture().equals(that.getSelectedDeparture()) : that.getSelectedDeparture() != null)
            return false;
        return getSelectedArrival() != null ? getSelectedArrival().equals(that.getSelectedArrival()) : that.getSelectedArrival() == null;

    }

    public InteractiveSearchNetworkViewModel getInteractiveSearchNetworkViewModel() {
        return interactiveSearchNetworkViewModel;
    }

    public TripSearchStopViewModel getSelectedArrival() {
        return selectedArrival;
    }

    public TripSearchStopViewModel getSelectedDeparture() {
        return selectedDeparture;
    }

    /**
     * Mixes the same three values as equals, so equal states hash alike; for example, two null
     * stops with the flag true give 31*(31*0+0)+1 = 1.
     */
    @Override
    public int hashCode() {

        int result = getSelectedDeparture() != null ? getSelectedDeparture().hashCode() : 0;
        result = 31 * result + (getSelectedArrival() != null ? getSelectedArrival().hashCode() : 0);
        result = 31 * result + (isChoosingDeparture() ? 1 : 0);
        return result;

    }

    public boolean isChoosingDeparture() {
        return isChoosingDeparture;
    }

    public InteractiveSearchViewModel(InteractiveSearchNetworkViewModel interactiveSearchNetworkViewModel, TripSearchStopViewModel selectedDeparture, TripSearchStopViewModel selectedArrival, boolean isChoosingDeparture) {

        this.interactiveSearchNetworkViewModel = interactiveSearchNetworkViewModel;
        this.selectedDeparture = selectedDeparture;
        this.selectedArrival = selectedArrival;
        this.isChoosingDeparture = isChoosingDeparture;

    }


}
