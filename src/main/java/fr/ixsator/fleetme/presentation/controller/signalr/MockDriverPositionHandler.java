/*
 * Runnable that loops every five seconds while a volatile flag stays true. run sets the flag on
 * entry and stop clears it from another thread. The loop ends after the current sleep at most.
 */
package fr.ixsator.fleetme.presentation.controller.signalr;

import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.presentation.infrastructure.simulator.MockDriverPositionGenerator;
import fr.ixsator.fleetme.presentation.model.mapper.DriverPositionModelMapper;

public class MockDriverPositionHandler implements Runnable {

    // Coordonnées utilisées par la simulation
    public static final LatLng END_POINT = new LatLng(43.493798, 5.396609);
    public static final LatLng START_POINT = new LatLng(43.477109, 5.352051);

    public final UseCaseFactory useCaseFactory;
    public final MockDriverPositionGenerator positionGenerator;
    public final DriverPositionModelMapper positionModelMapper;
    /**
     * Volatile, so a false written by stop() on another thread is seen by the loop in run().
     */
    public volatile boolean running;

    public MockDriverPositionHandler(UseCaseFactory useCaseFactory, MockDriverPositionGenerator positionGenerator, DriverPositionModelMapper positionModelMapper) {
        this.useCaseFactory = useCaseFactory;
        this.positionGenerator = positionGenerator;
        this.positionModelMapper = positionModelMapper;
    }

    public void stop() {
        this.running = false;
    }

    @Override
    public void run() {
        // Set on entry, so a stop() made before run starts is overwritten. Only a stop() after
        // this point ends the loop.
        running = true;

        while (running) {
            //TODO: Update the drivers position here

            try {
                // Because of this five-second sleep, a stop may take effect up to five seconds
                // late.
                Thread.sleep(5000L);
            }
            catch (InterruptedException e) {
                // An interrupt only prints the trace. The loop goes on until the running flag is
                // false.
                e.printStackTrace();
            }
        }
    }


}
