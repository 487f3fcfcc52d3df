/*
 * Observable int state that notifies observers only when setState receives a value different from
 * the current one.
 */
package fr.ixsator.fleetme.presentation.infrastructure.tool;

import java.util.Observable;

public class DrawableObservable extends Observable {

    public int state = 0;

    public void setState(int state) {
        if (this.state != state) {
            this.state = state;
            setChanged();
            notifyObservers();
        }
    }
}
