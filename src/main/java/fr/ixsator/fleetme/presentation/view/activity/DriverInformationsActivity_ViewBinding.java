/*
 * Connects the driver information screen's layout to a DriverInformationsActivity: the constructor
 * looks up every required view by id inside the source view, stores it in the activity's fields
 * and gives four of them click listeners that call the activity's handler methods. The lookups
 * throw if a view is missing or has the wrong type. Those four views are also kept in this
 * object's own fields so that unbind can detach their listeners after the activity's fields are
 * cleared. unbind must follow the constructor and may run only once, because a second call finds
 * no target and throws.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class DriverInformationsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value is how unbind tells that the bindings were
   * already cleared.
   */
  public DriverInformationsActivity target;

  /**
   * This and the next three fields keep the untyped clickable views. unbind still needs them to
   * remove listeners after the activity's typed fields are set to null.
   */
  public View driverPictureView;

  public View carPictureView;

  public View bookTripView;

  public View contactView;

  public DriverInformationsActivity_ViewBinding(final DriverInformationsActivity target,
      View source) {
    this.target = target;

    // Reused for each of the four clickable views, which are looked up untyped first and then
    // cast.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.driver_information_activity__toolbar, "field 'toolbar'", Toolbar.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.activity_driver_information__sliding_layout, "field 'slidingLayout'", LinearLayout.class);
    target.nextDriverStopList = Utils.findRequiredViewAsType(source, R.id.driver_information_activity__driver_stop_list, "field 'nextDriverStopList'", RecyclerView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.activity_driver_information__coordiantorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.listProgressBar = Utils.findRequiredViewAsType(source, R.id.driver_information_list_progressbar, "field 'listProgressBar'", ProgressBar.class);
    target.driverInfoProgressBar = Utils.findRequiredViewAsType(source, R.id.driver_information_progressbar, "field 'driverInfoProgressBar'", ProgressBar.class);
    // The lookup and the cast are split because the untyped view is needed for the listener and
    // for driverPictureView. The description names both the field and the method, so a failed
    // lookup reports both.
    view = Utils.findRequiredView(source, R.id.driver_information_activity__driver_picture, "field 'driverPicture' and method 'onDriverPictureClick'");
    target.driverPicture = Utils.castView(view, R.id.driver_information_activity__driver_picture, "field 'driverPicture'", CircleImageView.class);
    driverPictureView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the main thread
    // re-enables clicks after the previous one, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Uses the final constructor parameter rather than this.target, which is why the parameter
        // is declared final.
        target.onDriverPictureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_information_activity__driver_car_picture, "field 'carPicture' and method 'onDriverCarClick'");
    target.carPicture = Utils.castView(view, R.id.driver_information_activity__driver_car_picture, "field 'carPicture'", CircleImageView.class);
    carPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDriverCarClick();
      }
    });
    target.carColor = Utils.findRequiredViewAsType(source, R.id.driver_information_activity__driver_car_color, "field 'carColor'", RelativeLayout.class);
    target.driverName = Utils.findRequiredViewAsType(source, R.id.driver_information_activity_driver_name, "field 'driverName'", TextView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.driver_information_activity_driver_car_type, "field 'carType'", TextView.class);
    target.carLicensePlate = Utils.findRequiredViewAsType(source, R.id.driver_information_activity_car_license_plate, "field 'carLicensePlate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.driver_information_activity__book_trip, "field 'bookThisTripButton' and method 'onBookThisTripButtonClicked'");
    target.bookThisTripButton = Utils.castView(view, R.id.driver_information_activity__book_trip, "field 'bookThisTripButton'", LinearLayout.class);
    bookTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBookThisTripButtonClicked();
      }
    });
    target.driverInfoLayout = Utils.findRequiredViewAsType(source, R.id.driver_information_activity__driver_info_layout, "field 'driverInfoLayout'", LinearLayout.class);
    target.resevationState = Utils.findRequiredViewAsType(source, R.id.driver_information_activity_reservation_state, "field 'resevationState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.driver_information_activity_reservation_contact, "field 'contact' and method 'onContactClick'");
    target.contact = Utils.castView(view, R.id.driver_information_activity_reservation_contact, "field 'contact'", TextView.class);
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContactClick();
      }
    });
    // These remaining views get no listener, so unbind only has to null them.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.driver_information_activity__rating_bar, "field 'ratingBar'", AppCompatRatingBar.class);
    target.ratingtext = Utils.findRequiredViewAsType(source, R.id.driver_informations_activity__rating_text, "field 'ratingtext'", TextView.class);
    target.ratingLayout = Utils.findRequiredViewAsType(source, R.id.driver_information_activity_rating_layout, "field 'ratingLayout'", LinearLayout.class);
    target.certifiedInfoLayout = Utils.findRequiredViewAsType(source, R.id.driver_information_activity_certified_layout, "field 'certifiedInfoLayout'", LinearLayout.class);
    target.certifiedInfoText = Utils.findRequiredViewAsType(source, R.id.driver_informations_activity__certified_text, "field 'certifiedInfoText'", TextView.class);
    target.smokingInfoLayout = Utils.findRequiredViewAsType(source, R.id.driver_informations_activity__smoking_layout, "field 'smokingInfoLayout'", LinearLayout.class);
    target.smokingIcon = Utils.findRequiredViewAsType(source, R.id.driver_informations_activity__smoking_icon, "field 'smokingIcon'", ImageView.class);
    target.smokingInfoText = Utils.findRequiredViewAsType(source, R.id.driver_informations_activity__smoking_text, "field 'smokingInfoText'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read and this.target is nulled before any field is touched, so a repeated call
    // fails at the check below.
    DriverInformationsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.slidingLayout = null;
    target.nextDriverStopList = null;
    target.coordinatorLayout = null;
    target.listProgressBar = null;
    target.driverInfoProgressBar = null;
    target.driverPicture = null;
    target.carPicture = null;
    target.carColor = null;
    target.driverName = null;
    target.carType = null;
    target.carLicensePlate = null;
    target.bookThisTripButton = null;
    target.driverInfoLayout = null;
    target.resevationState = null;
    target.contact = null;
    target.ratingBar = null;
    target.ratingtext = null;
    target.ratingLayout = null;
    target.certifiedInfoLayout = null;
    target.certifiedInfoText = null;
    target.smokingInfoLayout = null;
    target.smokingIcon = null;
    target.smokingInfoText = null;

    // The anonymous listeners capture the activity. Removing them keeps the views from still
    // calling into the activity after unbinding.
    driverPictureView.setOnClickListener(null);
    driverPictureView = null;
    carPictureView.setOnClickListener(null);
    carPictureView = null;
    bookTripView.setOnClickListener(null);
    bookTripView = null;
    contactView.setOnClickListener(null);
    contactView = null;
  }
}
