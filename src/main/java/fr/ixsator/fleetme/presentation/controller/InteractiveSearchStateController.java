/*
 * Keeps the navigation state of the interactive trip search as a current view model plus a stack
 * of earlier ones. startSearch builds a new view model, lets navigateTo adjust the stack, then
 * always makes the new model current. goBack pops the stack and makes the popped entry current.
 * navigateTo changes the stack only when the transition from the current model is not allowed and
 * the current model is not the NO_OP start value. It then either unwinds back past an earlier
 * destination or pushes the current state.
 */
package fr.ixsator.fleetme.presentation.controller;

import fr.ixsator.fleetme.presentation.model.InteractiveSearchNetworkViewModel;
import fr.ixsator.fleetme.presentation.model.InteractiveSearchViewModel;
import fr.ixsator.fleetme.presentation.model.TripSearchStopViewModel;

import java.util.Stack;

import javax.inject.Inject;

public class InteractiveSearchStateController {


    //------------------------ FIELDS ------------------------
    public final Stack<InteractiveSearchViewModel> history;
    /**
     * Starts as NO_OP, so the first startSearch pushes nothing and goBack returns null until a
     * state has been pushed.
     */
    public InteractiveSearchViewModel current;


    //------------------------ CONSTRUCTOR ------------------------
    @Inject
    public InteractiveSearchStateController() {

        this.history = new Stack<>();
        this.current = InteractiveSearchViewModel.NO_OP;
    }


    //------------------------ Methods ------------------------
    public final void navigateTo(InteractiveSearchViewModel destination) {

        if (!isTransitionAllowed(current, destination) && current != InteractiveSearchViewModel.NO_OP) {

            // contains uses the view model's equals, while the unwinding loop below compares hash
            // codes.
            if (this.history.contains(destination)) {

                // pop all objects that have been pushed since this one + this one, then the top one becomes the current one

                InteractiveSearchViewModel temp = this.history.pop();
                // Pops until an entry with the destination's hash code has been removed or the
                // stack is empty. Example: with stack [A, B, C], C on top, and destination B, the
                // loop pops C, then B, then stops, and A becomes current.
                while (!this.history.isEmpty() && temp.hashCode() != destination.hashCode()) {

                    temp = this.history.pop();
                }

                if (!this.history.isEmpty()) {

                    temp = this.history.peek();
                    this.current = temp;
                }
            }
            else {

                // Saves the state being left so that goBack can return to it.
                this.history.push(this.current);
            }
        }
    }

    public InteractiveSearchViewModel goBack() {

        InteractiveSearchViewModel backTo = null;

        if (!history.empty()) {

            // Returns the popped state itself, which also becomes current; with an empty stack it
            // returns null and current is unchanged.
            backTo = this.history.pop();
            this.current = backTo;
        }

        return backTo;
    }

    public InteractiveSearchViewModel getCurrent() {

        return this.current;
    }

    public InteractiveSearchViewModel startSearch(InteractiveSearchNetworkViewModel networkViewModel,
                                                  TripSearchStopViewModel departureViewModel,
                                                  TripSearchStopViewModel arrivalViewModel,
                                                  boolean isChoosingDeparture) {

        InteractiveSearchViewModel interactiveSearchViewModel =
                new InteractiveSearchViewModel(networkViewModel, departureViewModel,
                        arrivalViewModel, isChoosingDeparture);

        navigateTo(interactiveSearchViewModel);

        // Overwrites whatever navigateTo set, so after startSearch the new model is always
        // current.
        this.current = interactiveSearchViewModel;

        return this.current;
    }


    //------------------------ Transition methods ------------------------
    public final boolean isTransitionAllowed(InteractiveSearchViewModel source,
                                             InteractiveSearchViewModel destination) {

        // Allowed when the source is null, or when both source and destination choose departure
        // and the source has a departure selected, or when neither chooses departure and the
        // source has an arrival selected. For example, a source choosing departure with no
        // departure selected gives false for any destination.
        return ( source == null

                || (( destination.isChoosingDeparture())
                    && source.isChoosingDeparture()
                    && source.getSelectedDeparture() != null)

                || ((!destination.isChoosingDeparture()))
                    && !source.isChoosingDeparture()
                    && source.getSelectedArrival() != null );
    }
}
