package fr.ixsator.fleetme.data.eventbus.otto;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import fr.ixsator.fleetme.domain.eventbus.EventBus;

import javax.inject.Singleton;

@Singleton
public class OttoEventBus implements EventBus {

    public final Bus bus;
    public final Handler handler;

    public OttoEventBus() {
        super();
        // Bound to the main looper, so anything posted through this handler runs on the main
        // thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.bus = new Bus(ThreadEnforcer.ANY);
    }

    @Override
    public void registerSubscriber(Object subscriber) {
        bus.register(subscriber);
    }


    @Override
    public void unregisterSubscriber(Object subscriber) {
        bus.unregister(subscriber);
    }

    @Override
    public void postEvent(final Object event) {
        // Runs on the main thread, posting there when called from elsewhere
        if (Looper.myLooper() == Looper.getMainLooper()) {
            bus.post(event);
        } else {
            // The event is posted later, when the main thread runs this task, not before
            // this method returns.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    bus.post(event);
                }
            });
        }
    }
}
