/*
 * Shows the notifications screen inside the drawer layout, with only a toolbar bound from its
 * layout. onCreate inflates the layout, builds the activity component, binds the toolbar and
 * injects the presenter, then gives the presenter this view. The presenter is registered in
 * onResume, unregistered in onPause and detached in onDestroy.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.model.MyNotificationsViewModel;
import fr.ixsator.fleetme.presentation.presenter.MyNotificationsPresenter;
import fr.ixsator.fleetme.presentation.view.MyNotificationsView;

import javax.inject.Inject;

public class MyNotificationsActivity extends DrawerLayoutBaseActivity implements MyNotificationsView<MyNotificationsViewModel>, HasComponent<ActivityComponent> {

    /**
     * Null until initComponent runs; getComponent returns it.
     */
    public ActivityComponent activityComponent;

    @Inject
    public MyNotificationsPresenter myNotificationsPresenter;

    //View Injection
    @BindView(R.id.my_notification_activity__toolbar)
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout comes first so initComponent can bind the toolbar, and setView needs the
        // presenter injected there.
        this.setContentView(R.layout.activity__my_notifications);
        this.initComponent();
        this.setupToolbar();
        this.myNotificationsPresenter.setView(this);
        this.setupToolbarWithMenuIcon(this.toolbar);

    }
    @Override
    public void onResume() {
        super.onResume();
        // Paired with unregister in onPause, so registration covers the time the screen is in the
        // foreground.
        this.myNotificationsPresenter.register();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.myNotificationsPresenter.unregister();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.myNotificationsPresenter.detachView();
    }

    private void initComponent() {
        this.activityComponent = DaggerActivityComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(this.createActivityModule())
                .build();
        // Binding must happen before setupToolbar, which reads this.toolbar.
        ButterKnife.bind(this);
        this.activityComponent.inject(this);
    }

    @Override
    public ActivityComponent getComponent() {
        return this.activityComponent;
    }

    public final void setupToolbar() {
        this.setSupportActionBar(this.toolbar);
        // The title and up arrow are set only if an action bar exists after setSupportActionBar.
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setTitle(R.string.my_notifications_activity__title);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}
