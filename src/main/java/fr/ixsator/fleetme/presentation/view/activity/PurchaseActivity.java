/*
 * Hosts a purchase flow as a pager of steps under a sliding tab strip, driven by PurchasePresenter
 * through the PurchaseView and PurchaseListener callbacks. onCreate has to build the component and
 * bind the views before it touches the presenter, pager or tabs, because those fields are filled
 * there. The presenter moves forward through steps with setMessageResId. Back navigation walks the
 * same pages in reverse and retitles the toolbar from PurchaseFragmentType each time. The
 * presenter is registered only between onResume and onPause.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxType;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.model.RegisterViewModel;
import fr.ixsator.fleetme.presentation.presenter.PurchasePresenter;
import fr.ixsator.fleetme.presentation.view.PurchaseView;
import fr.ixsator.fleetme.presentation.view.adapter.PurchaseFragmentPagerAdapter;
import fr.ixsator.fleetme.presentation.view.adapter.PurchaseFragmentType;
import fr.ixsator.fleetme.presentation.view.custom.NonSwipeableViewPager;
import fr.ixsator.fleetme.presentation.view.layout.SlidingTabLayout;
import fr.ixsator.fleetme.presentation.view.listener.FinishPaymentOnClickListener;
import fr.ixsator.fleetme.presentation.view.listener.PurchaseListener;

import javax.inject.Inject;

public class PurchaseActivity extends BaseActivity
    implements PurchaseView<RegisterViewModel>, HasComponent<ActivityComponent>, PurchaseListener {

  @Inject
  public PurchaseFragmentPagerAdapter purchaseFragmentPagerAdapter;
  @Inject
  public UserPreferences userPreferences;
  @Inject
  public PurchasePresenter presenter;

  @BindView(R.id.purchase_activity__toolbar)
  public Toolbar toolbar;
  @BindView(R.id.purchase_activity__sliding_tabs)
  public SlidingTabLayout slidingTabs;
  @BindView(R.id.purchase_activity__pager)
  public NonSwipeableViewPager viewPager;

  /**
   * Built in setupComponent and returned by getComponent to HasComponent callers.
   */
  public ActivityComponent activityComponent;
  /**
   * Holds the int last given to setTitleResId; getMessageResId returns it unchanged.
   */
  public int selectedPosition;

  /**
   * Initialise the Activity.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity__purchase);
    // Runs after setContentView so that ButterKnife finds the views. It runs before the following
    // lines because they use the injected presenter and adapter and the bound pager and tabs.
    setupComponent();
    presenter.setView(this);
    setupToolbar();
    viewPager.setAdapter(purchaseFragmentPagerAdapter);
    slidingTabs.setDistributeEvenly(true);
    slidingTabs.setViewPager(viewPager, false);
    slidingTabs.setSelectedIndicatorColors(
        ContextCompat.getColor(this, R.color.app__secondary_color));

    // The tabs start hidden, and only onOffersLoaded makes them visible.
    slidingTabs.setVisibility(View.GONE);
  }

  @Override
  public void onOffersLoaded() {
    slidingTabs.setVisibility(View.VISIBLE);
  }

  private void setupComponent() {
    this.activityComponent = DaggerActivityComponent.builder()
        .applicationComponent(getApplicationComponent())
        .activityModule(createActivityModule()).build();

    ButterKnife.bind(this);
    activityComponent.inject(this);
  }

  @Override
  public ActivityComponent getComponent() {
    return activityComponent;
  }

  @Override
  public void setTitleResId(int titleResId) {
    selectedPosition = titleResId;
  }

  @Override
  public int getMessageResId() {
    return selectedPosition;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    presenter.detachView();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Paired with unregister in onPause, so registration lasts only while the activity is in the
    // foreground.
    presenter.register();
  }

  @Override
  public void onPause() {
    super.onPause();

    presenter.unregister();
  }

  public final void setupToolbar() {
    setSupportActionBar(toolbar);
    // The title and up arrow are set only when an action bar exists after the toolbar is
    // installed.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setTitle(R.string.purchase_fragment__select_ticket_title);
    }
  }

  /**
   * Steps the pager back one page instead of leaving. From page 2, nextPosition is 1, so page 1 is
   * shown with the title of PurchaseFragmentType.fromPosition(1). From page 0 the index is -1, so
   * the default back handling runs.
   */
  @Override
  public void onBackPressed() {
    int nextPosition = viewPager.getCurrentItem() - 1;
    if (nextPosition < 0) {
      super.onBackPressed();
    } else {
      viewPager.setCurrentItem(nextPosition, true);
      updateToolbarTitle(nextPosition);
    }
  }

  /**
   * Shows a non-dismissible OK/cancel payment error dialog. It receives the given listener
   * together with a finish-payment listener created for this activity.
   */
  @Override
  public void setPositiveListener(DialogInterface.OnClickListener listener) {
    FinishPaymentOnClickListener finishPaymentListener = clickListenerFactory.createFinishPaymentListener(this);
    dialogBoxFactory.createRetryCancelDialogFromResources(this, R.string.payment_activity__error_message_title,
        R.string.payment_activity__error_message, DialogBoxType.OK_CANCEL_NOT_DISMISSIBLE, listener, finishPaymentListener).show();
  }

  /**
   * Shows the offer error dialog with the given listener and a finish-payment listener for this
   * activity.
   */
  @Override
  public void setNegativeListener(DialogInterface.OnClickListener listener) {
    FinishPaymentOnClickListener finishPaymentListener = clickListenerFactory.createFinishPaymentListener(this);
    dialogBoxFactory.createMyOfferErrorDialog(this, listener, finishPaymentListener).show();
  }

  /**
   * Builds a new non-dismissible progress dialog on each call. It is not shown here, so the caller
   * has to show and dismiss it.
   */
  @Override
  public Dialog getDialog() {
    return dialogBoxFactory.createProgressDialog(this, getString(R.string.purchase_terms__choose_offer_request_in_progress_title),
        getString(R.string.purchase_terms__choose_offer_request_in_progress_message), DialogBoxType.PROGRESS_NOT_DISMISSIBLE_NO_BUTTON);
  }

  /**
   * Animates the pager to stepIndex and sets the matching title. For example, stepIndex 1 shows
   * page 1, titled from PurchaseFragmentType.fromPosition(1).
   */
  @Override
  public void setMessageResId(int stepIndex) {
    viewPager.setCurrentItem(stepIndex, true);
    updateToolbarTitle(stepIndex);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The up arrow goes through onBackPressed, so it steps back one page just like the back key.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  /**
   * The title comes from the PurchaseFragmentType mapped to the index, so each pager position
   * needs a matching type.
   */
  public final void updateToolbarTitle(final int selectedTabIndex) {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(
          PurchaseFragmentType.fromPosition(selectedTabIndex).getDescriptionResId());
    }
  }
}
