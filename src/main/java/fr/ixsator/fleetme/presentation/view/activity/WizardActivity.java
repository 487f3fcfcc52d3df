/*
 * Shows a swipeable presentation wizard. onCreate sets the layout, builds the Dagger component,
 * binds views and fills injected fields, then gives itself to the presenter and builds the pager
 * with its adapter and circle indicator. A page-change listener rewrites the single bottom button
 * on each page change. On the last page it offers login or subscription; on the other pages it
 * offers a skip to the main screen. Lifecycle callbacks are logged and forwarded to the presenter,
 * and the built component is returned by getComponent.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.infrastructure.LoggerWrapper;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.model.WizardActivityViewModel;
import fr.ixsator.fleetme.presentation.presenter.WizardPresenter;
import fr.ixsator.fleetme.presentation.view.WizardActivityView;
import fr.ixsator.fleetme.presentation.view.adapter.FragmentPagerManagerFactory;
import fr.ixsator.fleetme.presentation.view.adapter.WizardFragmentAdapter;
import fr.ixsator.fleetme.presentation.view.custom.CustomCircleIndicator;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;
import fr.ixsator.fleetme.presentation.view.listener.GoToLoginActivityClickListener;
import fr.ixsator.fleetme.presentation.view.listener.GoToMainActivityClickListener;

import javax.inject.Inject;

public class WizardActivity extends BaseActivity implements WizardActivityView<WizardActivityViewModel>, HasComponent<ActivityComponent> {

  /**
   * Tag use by the logs service
   */
  public static final String TAG = "FLEETME " + WizardActivity.class.getSimpleName();

  @BindView(R.id.wizard_activity__subscribe_or_login_button)
  public TextView subscribeOrLoginButton;

  @Inject
  public LoggerWrapper logger;
  @Inject
  public WizardPresenter wizardPresenter;
  @Inject
  public ClickListenerFactory clickListenerFactory;
  @Inject
  public Navigator navigator;
  @Inject
  public FragmentPagerManagerFactory fragmentPagerManagerFactory;
  @Inject
  public UserPreferences userPreferences;

  public ActivityComponent component;

  /**
   * Viewpager adapter for fragment ( previous, next )
   * {@link WizardFragmentAdapter}
   */
  public WizardFragmentAdapter fragmentAdapter = null;

  /**
   * Object used for the transition between fragments ( for the previous and next in the viewpager)
   */
  public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
      // The last index is the count minus one. With three pages, position 2 switches the button to
      // login or subscribe, while positions 0 and 1 offer to skip.
      if (position == fragmentAdapter.getCount() - 1) {
        subscribeOrLoginButton.setText(R.string.wizard_activity__login_or_subscribe_button);
        // Setting a listener here replaces the redirectToMainActivity handler that ButterKnife
        // attached to the same button. After any page change, taps go to the factory-made listener
        // instead.
        GoToLoginActivityClickListener listener = clickListenerFactory.createGoToLoginActivityListener(WizardActivity.this, true, null);
        subscribeOrLoginButton.setOnClickListener(listener);
      } else {
        subscribeOrLoginButton.setText(R.string.wizard_activity__skip_presentation_button);
        GoToMainActivityClickListener listener = clickListenerFactory.createGoToMainActivityListener(WizardActivity.this);
        subscribeOrLoginButton.setOnClickListener(listener);
      }
    }
  };

  /**
   * inject dependencies with dagger
   */
  private void injectComponent() {
    // The parent component and module come from the base class. The result is stored because
    // getComponent returns it.
    this.component = DaggerActivityComponent.builder()
      .applicationComponent(getApplicationComponent())
      .activityModule(createActivityModule())
      .build();
    // Binding needs the content view, which is why onCreate calls setContentView before this
    // method.
    ButterKnife.bind(this);
    this.component.inject(this);
  }

  /**
   * Method to setup the viewpager, it create the viewpager adapter and set the listener
   */
  public final void setupViewPager() {
    fragmentAdapter = fragmentPagerManagerFactory.createWizardAdapter();
    ViewPager viewPager = findViewById(R.id.wizard_view_pager);
    viewPager.setAdapter(fragmentAdapter);

    CustomCircleIndicator indicator = findViewById(R.id.circleIndicator);
    indicator.setPager(viewPager);

    // Adding the listener does not fire onPageSelected for the initial page. Until a page change,
    // the button keeps its layout text and the ButterKnife click handler.
    viewPager.addOnPageChangeListener(pageChangeListener);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity__wizard);
    // Must run before the next line, because logger is an injected field and is null until
    // injection.
    this.injectComponent();
    this.logger.i(TAG, "onCreate");
    this.wizardPresenter.setView(this);
    this.setupViewPager();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.logger.i(TAG, "onDestroy");
    this.wizardPresenter.destroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    this.logger.i(TAG, "onPause");
    this.wizardPresenter.pause();
  }

  @Override
  public void onResume() {
    super.onResume();
    this.logger.i(TAG, " onResume");
    this.wizardPresenter.resume();
  }

  @OnClick(R.id.wizard_activity__subscribe_or_login_button)
  public void redirectToMainActivity() {
    // The preference is written before navigation starts, so it is already false whichever screen
    // reads it next.
    userPreferences.setApplicationFirstStart(false);
    this.navigator.navigateToMainActivity(this);
  }

  @Override
  public ActivityComponent getComponent() {
    return this.component;
  }
}
