/*
 * Shows the user's bookings in a tabbed pager inside the drawer screen, with count badges on the
 * pending and confirmed tabs. onCreate builds the Dagger component, binds the views, attaches the
 * presenter and shows an empty pager at the tab named by the launching intent. The presenter then
 * calls back bind, reset, showNetworkError or showPendingBookingsCount. The first three rebuild
 * the whole pager through setupPager while keeping the tab the user is on. The presenter is
 * registered only between onResume and onPause, and its view is detached in onDestroy.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertType;
import fr.ixsator.fleetme.presentation.infrastructure.drawer.DrawerLayoutItemsType;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.log.Logger;
import fr.ixsator.fleetme.presentation.model.BookingsActivityViewModel;
import fr.ixsator.fleetme.presentation.presenter.BookingPresenter;
import fr.ixsator.fleetme.presentation.view.BookingsView;
import fr.ixsator.fleetme.presentation.view.adapter.BookingFragmentAdapter;
import fr.ixsator.fleetme.presentation.view.adapter.DriverInformationType;
import fr.ixsator.fleetme.presentation.view.adapter.FragmentPagerManagerFactory;
import fr.ixsator.fleetme.presentation.view.fragment.BookingFragmentType;
import fr.ixsator.fleetme.presentation.view.listener.RetryUseCaseClickListener;

import java.io.Serializable;

import javax.inject.Inject;

public class BookingsActivity extends DrawerLayoutBaseActivity implements BookingsView<BookingsActivityViewModel>,
        HasComponent<ActivityComponent> {

    public static final String TAG = "FLEETME "+BookingsActivity.class.getSimpleName();
    /**
     * Intent extra key, made of TAG plus a suffix, under which a caller may put a
     * BookingFragmentType to choose the tab that opens first.
     */
    public static final String defaultTabKey = TAG+"KEY_DEFAULT_TAB";

    @Inject public Navigator navigator;
    @Inject public BookingPresenter bookingPresenter;
    @Inject public FragmentPagerManagerFactory fragmentPagerAdapterFactory;

    @BindView(R.id.booking_tab_layout) public TabLayout bookingTabLayout;
    @BindView(R.id.booking__viewpager) public ViewPager bookingsViewPager;
    @BindView(R.id.booking_principal_Layout) public CoordinatorLayout bookingLayout;
    @BindView(R.id.booking_activity__toolbar) public Toolbar toolbar;

    @Inject public AlertFactory alertFactory;

    @BindView(R.id.drawer_layout__app_logo_layout) public LinearLayout buyTicketView;

    /**
     * Built in initComponent and returned by getComponent; it stays null until onCreate has run
     * initComponent.
     */
    public ActivityComponent activityComponent;
    /**
     * Adapter of the pager now shown. Every setupPager call replaces it, and updateTabBadge reads
     * tab titles from it.
     */
    public BookingFragmentAdapter fragmentAdapter;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if( ! getResources().getBoolean(R.bool.show_bookings_item)){
            navigator.navigateToMainActivity(this);
        }

        Logger.createLogger().info(TAG, "onCreate");
        currentItemType = DrawerLayoutItemsType.BOOKINGS;
        setContentView(R.layout.activity__bookings);
        // The layout must already be set because initComponent binds views from it. Injection must
        // also be done before the presenter is used on the next line.
        initComponent();
        bookingPresenter.attachView(this);
        toolbar.setTitle(getString(R.string.activity_booking_title));
        setupToolbarWithMenuIcon(toolbar);

        // Falls back to the pending tab when the intent is null, lacks the key, or holds a value
        // that is not a BookingFragmentType.
        BookingFragmentType defaultTab = BookingFragmentType.MY_PENDING_BOOKINGS;
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(defaultTabKey)) {
                Serializable serializable = intent.getSerializableExtra(defaultTabKey);
                if (serializable instanceof BookingFragmentType) {
                    defaultTab = (BookingFragmentType) serializable;
                }
            }
        }

        // Raises the pager's bottom edge by the navigation bar height plus 5 dp, added to the
        // margin already in the layout. For example, a 126 px bar at density 3 adds 126 + 15 = 141
        // px.
        if(hasNavigationBar())
        {
            ViewGroup.MarginLayoutParams params= ((ViewGroup.MarginLayoutParams)bookingsViewPager.getLayoutParams());
            params.bottomMargin = params.bottomMargin + getNavigationBarHeight() + dpToPx(this,5);
        }


        // Shows empty tabs right away. The presenter later replaces them through showBookings or
        // showNetworkError.
        setupPager(BookingFragmentAdapter.EMPTY_VIEW_MODEL, defaultTab.getValue());
    }

    /**
     * Scales dp by the screen density and truncates toward zero. At density 2.625, 5 dp gives
     * 13.125 and returns 13.
     */
    public final int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Looks up the system dimension navigation_bar_height in the android package. getIdentifier
     * returns 0 when no such resource exists, and the method then returns 0 px.
     */
    public int getNavigationBarHeight() {
        Resources resources = getResources();

        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * detect if there is a navigation bar (bottom of screen with views such as back button,
     * home button)
     */
    public boolean hasNavigationBar()
    {
        WindowManager windowManager = getWindowManager();
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        // getRealMetrics covers the whole screen, while getMetrics gives the size left to the app,
        // so any positive gap in width or height counts as a bar. For example, a real height of
        // 2340 against 2214 usable gives 126 and true; equal sizes give false.
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main__menu, menu);
        // Reuses the shared main menu without the trip-search button; returning true makes the
        // menu show.
        menu.removeItem(R.id.search_trip_button);
        return true;
    }

    @Override public void onBackPressed() {
        // Back always goes up to the main screen through the navigator instead of just finishing
        // this activity.
        navigator.navigateUpToMainActivity(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        Logger.createLogger().info(TAG, "onDestroy");
        // Pairs with attachView in onCreate.
        bookingPresenter.detachView();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Only the QR code item is handled here; every other item goes to the base class.
        if (item.getItemId() == R.id.qrcode_screen_button) {
            navigator.navigateToQRCodeActivity(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onPause() {
        super.onPause();
        Logger.createLogger().info(TAG, "onPause");
        // Together with register in onResume, this keeps the presenter registered only while the
        // screen is in the foreground.
        bookingPresenter.unregister();
    }

    @Override public void onResume() {
        super.onResume();
        Logger.createLogger().info(TAG, "onResume");
        bookingPresenter.register();
    }

    /**
     * Clears the tabs to the empty model while staying on the tab that is open.
     */
    @Override public void reset() {
        final int idx = bookingsViewPager.getCurrentItem();
        setupPager(BookingFragmentAdapter.EMPTY_VIEW_MODEL, idx);
    }

    @Override public ActivityComponent getComponent() {
        return activityComponent;
    }

    /**
     * Shows the presenter's data by rebuilding the pager and badges at the current tab.
     */
    @Override public void bind(BookingsActivityViewModel viewModel) {
        setupPager(viewModel,  bookingsViewPager.getCurrentItem());
    }

    /**
     * Swaps the pages for the no-op model at the current tab. It then shows a network error
     * snackbar whose listener is built from bookingPresenter.
     */
    @Override public void showNetworkError(@StringRes final int messageRes) {
        final int idx = bookingsViewPager.getCurrentItem();
        setupPager(BookingFragmentAdapter.NO_OP_VIEW_MODEL, idx);
        RetryUseCaseClickListener clickListener = clickListenerFactory.createRetryUseCaseListener(bookingPresenter);
        Snackbar snackbar = alertFactory.createNetworkErrorSnackbar(bookingLayout, R.string.error__network, -2, AlertType.INFO_UNDISMISSABLE, clickListener);
        snackbar.show();
    }

    @Override public void showDriverInformation(DriverInformationType driverInformationType, String driverId, String tripId, String departureId, String arrivalId, String bookingId) {
        navigator.navigateToDriverInformationActivity(this, driverInformationType, driverId, tripId, departureId, arrivalId, bookingId);
    }

    @Override public void showPendingBookingsCount(int pendingBookingsCount) {
        // Passes the pending count on to selectDrawerItem of the base class.
        selectDrawerItem(pendingBookingsCount);
    }

    /**
     * Builds a new adapter on each call. An offscreen limit equal to the page count keeps every
     * tab's page alive. setupWithViewPager recreates the tabs from the adapter's titles, so badges
     * are applied only after it. setCurrentItem has effect only once an adapter is set.
     */
    public final void setupPager(BookingsActivityViewModel viewModel, int openTabPosition) {
        fragmentAdapter = fragmentPagerAdapterFactory.createBookingAdapter(viewModel);
        bookingsViewPager.setAdapter(fragmentAdapter);
        bookingsViewPager.setOffscreenPageLimit(fragmentAdapter.getCount());
        bookingTabLayout.setupWithViewPager(bookingsViewPager);
        bookingTabLayout.setSmoothScrollingEnabled(true);
        bookingsViewPager.setCurrentItem(openTabPosition);
        if(viewModel != null) {
            // For example, 2 pending and 0 accepted bookings show a "2" badge on the pending tab
            // and hide the confirmed tab's badge.
            updateTabBadge(BookingFragmentType.MY_PENDING_BOOKINGS.getValue(), viewModel.getPendingBookings().size());
            updateTabBadge(BookingFragmentType.MY_CONFIRMED_BOOKING.getValue(), viewModel.getAcceptedBookings().size());
        }
    }

    public final void updateTabBadge(int position, int badgeCount) {
        // getTabAt returns null for a position outside the tab range, and then nothing changes.
        // Otherwise the tab gets a fresh custom view with the adapter's title.
        TabLayout.Tab tab = bookingTabLayout.getTabAt(position);
        if(tab != null) {
            tab.setCustomView(createTabView(getApplicationContext(), fragmentAdapter.getPageTitle(position).toString(), badgeCount));
        }
    }

    private void initComponent() {

        activityComponent = DaggerActivityComponent.builder().applicationComponent(getApplicationComponent()).activityModule(
                createActivityModule()).build();
        ButterKnife.bind(this);
        activityComponent.inject(this);
    }

    public final View createTabView(final Context context, String text, int count) {
        // Inflated without a parent, so the root's layout params are lost and MATCH_PARENT is set
        // by hand to fill the tab.
        FrameLayout tabView = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
        tabView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView textView = (TextView) tabView.findViewById(R.id.tab_text);
        textView.setText(text);
        TextView badgeTextView = (TextView) tabView.findViewById(R.id.tab_badge);
        setBadgeCount(badgeTextView, count);
        return tabView;
    }

    /**
     * A count above zero shows the number, so 3 shows "3". Zero or a negative count hides the
     * badge with GONE, so it takes no space.
     */
    public final void setBadgeCount(TextView badgeTextView, int count) {
        if (count > 0) {
            badgeTextView.setVisibility(View.VISIBLE);
            badgeTextView.setText(String.valueOf(count));
        } else {
            badgeTextView.setVisibility(View.GONE);
        }
    }
}
