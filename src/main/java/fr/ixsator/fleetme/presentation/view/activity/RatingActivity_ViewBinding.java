/*
 * Connects RatingActivity's @BindView fields to the views found under a root view and routes
 * finish button clicks to onConfirmRating; unbind undoes this. Each lookup uses ButterKnife's
 * required-view helpers, which throw if an id is missing or the view has the wrong type, and the
 * quoted text names the field in that error. unbind clears the target's view fields and the click
 * listener, and it may be called only once.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class RatingActivity_ViewBinding implements Unbinder {
  public RatingActivity target;

  /**
   * Kept apart from target.finishButton so that unbind can still remove the click listener after
   * that field has been nulled.
   */
  public View finishButtonView;

  public RatingActivity_ViewBinding(final RatingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.rating_activity__toolbar, "field 'toolbar'", Toolbar.class);
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.rating_activity__headline, "field 'headlineTextView'", TextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.rating_activity__container, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.progressBarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rating_activity__progressbar_layout, "field 'progressBarRelativeLayout'", RelativeLayout.class);
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.rating_activity__avatar, "field 'avatarImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.rating_activity__name, "field 'nameTextView'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_activity__rating_bar, "field 'ratingBar'", RatingBar.class);
    target.commentsEditText = Utils.findRequiredViewAsType(source, R.id.rating_activity__comments, "field 'commentsEditText'", EditText.class);
    target.ratingContainer = Utils.findRequiredViewAsType(source, R.id.rating_activity__rating_container, "field 'ratingContainer'", LinearLayout.class);
    // The finish button is looked up once as a plain View and then cast, because the same view
    // serves both the finishButton field and the onConfirmRating click.
    view = Utils.findRequiredView(source, R.id.rating_activity__finish_button, "field 'finishButton' and method 'onConfirmRating'");
    target.finishButton = Utils.castView(view, R.id.rating_activity__finish_button, "field 'finishButton'", TextView.class);
    finishButtonView = view;
    // DebouncingOnClickListener ignores further clicks until its reset has run on the main thread,
    // so rapid taps do not send the rating twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmRating();
      }
    });
  }

  @Override
  public void unbind() {
    RatingActivity target = this.target;
    // A second unbind fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.headlineTextView = null;
    target.coordinatorLayout = null;
    target.progressBarRelativeLayout = null;
    target.avatarImageView = null;
    target.nameTextView = null;
    target.ratingBar = null;
    target.commentsEditText = null;
    target.ratingContainer = null;
    target.finishButton = null;

    // The listener is removed so the view no longer points back at the activity.
    finishButtonView.setOnClickListener(null);
    finishButtonView = null;
  }
}
