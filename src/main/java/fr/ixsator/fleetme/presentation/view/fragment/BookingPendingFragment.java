/*
 * Lists the pending bookings from a BookingsActivityViewModel handed in through the arguments
 * bundle. onCreateView works in a set order: inflate the layout, inject dependencies and bind
 * views, connect swipe-to-refresh to the presenter, configure the RecyclerView, then pick a state.
 * No model means the progress state, and an empty pending list means the no-content view.
 * Otherwise the bookings appear through an adapter from AdapterFactory. Each of the three show
 * methods makes one of those views visible and hides the other two.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.model.BookingItemViewModel;
import fr.ixsator.fleetme.presentation.model.BookingsActivityViewModel;
import fr.ixsator.fleetme.presentation.presenter.BookingPresenter;
import fr.ixsator.fleetme.presentation.view.adapter.AdapterFactory;
import fr.ixsator.fleetme.presentation.view.adapter.BookingsAdapter;
import fr.ixsator.fleetme.presentation.view.custom.RecycleViewDivider;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import java.util.List;

import javax.inject.Inject;

public class BookingPendingFragment extends BaseFragment {

    public static final String TAG = "FLEETME " + BookingPendingFragment.class.getSimpleName();

    /**
     * TAG is put in front of the key, giving "FLEETME BookingPendingFragmentBOOKING_LIST";
     * newInstance and loadBookings must both use it.
     */
    public static final String bookingListKey = TAG + "BOOKING_LIST";

    /**
     * This field hides BaseFragment's field of the same name, so code in this class reads the one
     * declared here.
     */
    @Inject
    public DialogBoxFactory dialogBoxFactory;

    @Inject
    public BookingPresenter bookingPresenter;

    @Inject
    public ClickListenerFactory clickListenerFactory;

    @Inject
    public AdapterFactory adapterFactory;

    @Inject
    public Navigator navigator;

    @Inject
    public ImageHandler imageHandler;

    @BindView(R.id.booking_fragment_pending__no_content_view)
    public NestedScrollView noContentView;

    @BindView(R.id.booking_fragment_pending__progressbar_layout)
    public RelativeLayout progressBarLayout;

    @BindView(R.id.booking_fragment_pending__booking_list)
    public RecyclerView bookingDemandList;

    @BindView(R.id.booking_fragment_pending__swipe_container)
    public SwipeRefreshLayout swipeRefreshLayout;

    private Unbinder unbinder;

    public BookingPendingFragment() {
    }

    /**
     * Without this factory the fragment has no arguments, and loadBookings would call
     * getParcelable on null.
     */
    public static BookingPendingFragment newInstance(BookingsActivityViewModel bookings) {
        Bundle bundle = new Bundle();

        BookingPendingFragment fragment = new BookingPendingFragment();
        bundle.putParcelable(bookingListKey, bookings);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_booking_pending, container, false);

        // Everything after this line reads injected or bound fields, which are null until
        // initViews returns.
        initViews(view);

        // The listener is built by clickListenerFactory around bookingPresenter, so the presenter
        // handles a pull rather than this fragment.
        swipeRefreshLayout.setOnRefreshListener(clickListenerFactory.createSwipeToRefreshListener(bookingPresenter));

        setupList();

        loadBookings();

        return view;
    }

    public final void initViews(View view) {
        // The component comes from the host activity, which must implement HasComponent.
        this.getComponent(ActivityComponent.class).inject(this);

        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if called twice, so it runs only while unbinder is set, and unbinder is
        // then cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public final void setupList() {
        bookingDemandList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        bookingDemandList.setLayoutManager(layoutManager);
        // Each onCreateView creates a fresh RecyclerView, so the divider is added once per list.
        bookingDemandList.addItemDecoration(new RecycleViewDivider(this.getActivity()));
    }

    public final void loadBookings() {
        // The pending and confirmed fragments use different argument keys, so a bundle made for
        // one is not read by the other.
        BookingsActivityViewModel bookings = getArguments().getParcelable(bookingListKey);

        if(bookings != null) {
            List<BookingItemViewModel> pendingBookings = bookings.getPendingBookings();
            // getPendingBookings must return a non-null list.
            if (pendingBookings.isEmpty()) {
                showEmpty();
            } else {
                showBookings(pendingBookings);
            }
        } else {
            showProgress();
        }

        // Applied whichever state was chosen; both views stop dispatching nested scrolls to their
        // parents.
        bookingDemandList.setNestedScrollingEnabled(false);
        noContentView.setNestedScrollingEnabled(false);
    }

    public final void showProgress() {
        // Pull-to-refresh is turned off only in this state; the empty and list states turn it back
        // on.
        swipeRefreshLayout.setEnabled(false);
        progressBarLayout.setVisibility(View.VISIBLE);
        noContentView.setVisibility(View.GONE);
        bookingDemandList.setVisibility(View.GONE);
    }

    public final void showEmpty() {
        swipeRefreshLayout.setEnabled(true);
        noContentView.setVisibility(View.VISIBLE);
        bookingDemandList.setVisibility(View.GONE);
        progressBarLayout.setVisibility(View.GONE);
    }

    public final void showList() {
        swipeRefreshLayout.setEnabled(true);
        progressBarLayout.setVisibility(View.GONE);
        noContentView.setVisibility(View.GONE);
        bookingDemandList.setVisibility(View.VISIBLE);
    }

    /*******************************************************************************
     ** LIST
     *******************************************************************************/

    public final void showBookings(List<BookingItemViewModel> bookingItemViewModels) {
        // showList runs before the adapter is set, and each call replaces the list's adapter with
        // a new one made from the host activity, imageHandler and bookingPresenter.
        showList();

        BookingsAdapter adapter = adapterFactory.createBookingsAdapter(this.getActivity(), imageHandler, bookingPresenter);

        adapter.setItems(bookingItemViewModels);

        bookingDemandList.setAdapter(adapter);
    }
}
