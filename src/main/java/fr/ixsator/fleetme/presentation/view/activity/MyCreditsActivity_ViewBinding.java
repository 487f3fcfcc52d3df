/*
 * Binds MyCreditsActivity's views from a root view into its fields and makes the buy tickets
 * button call onBuyCreditsClick. A missing or wrongly typed view makes the constructor throw, with
 * an error naming the field. unbind clears the fields and the button's listener and can be called
 * only once.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class MyCreditsActivity_ViewBinding implements Unbinder {
  public MyCreditsActivity target;

  /**
   * Kept so unbind can remove the click listener after it clears the activity's buyTickets field.
   */
  public View buyTicketsView;

  public MyCreditsActivity_ViewBinding(final MyCreditsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_credits__toolbar, "field 'toolbar'", Toolbar.class);
    target.creditsList = Utils.findRequiredViewAsType(source, R.id.activity_credits__credits_list, "field 'creditsList'", RecyclerView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.totalCredits = Utils.findRequiredViewAsType(source, R.id.activity_credits_total, "field 'totalCredits'", TextView.class);
    target.creditsmessage = Utils.findRequiredViewAsType(source, R.id.activity_credits_message, "field 'creditsmessage'", TextView.class);
    // One lookup serves both the buyTickets field and the click handler.
    view = Utils.findRequiredView(source, R.id.crecits_activity__buy_tickets, "field 'buyTickets' and method 'onBuyCreditsClick'");
    target.buyTickets = Utils.castView(view, R.id.crecits_activity__buy_tickets, "field 'buyTickets'", Button.class);
    buyTicketsView = view;
    // Debouncing drops a click that arrives while another debounced click is pending, so a double
    // tap calls onBuyCreditsClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuyCreditsClick();
      }
    });
    target.noHistoryTextView = Utils.findRequiredViewAsType(source, R.id.my_credits_activity__no_history, "field 'noHistoryTextView'", TextView.class);
    target.subscribedTitle = Utils.findRequiredViewAsType(source, R.id.activity_credits__subscribed_title, "field 'subscribedTitle'", TextView.class);
    target.promoCodeTitle = Utils.findRequiredViewAsType(source, R.id.my_credits_activity__promo_code_title, "field 'promoCodeTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCreditsActivity target = this.target;
    // A second call fails because the first one set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.creditsList = null;
    target.coordinatorLayout = null;
    target.totalCredits = null;
    target.creditsmessage = null;
    target.buyTickets = null;
    target.noHistoryTextView = null;
    target.subscribedTitle = null;
    target.promoCodeTitle = null;

    // Removing the listener ends the button's hold on the activity through the anonymous listener.
    buyTicketsView.setOnClickListener(null);
    buyTicketsView = null;
  }
}
