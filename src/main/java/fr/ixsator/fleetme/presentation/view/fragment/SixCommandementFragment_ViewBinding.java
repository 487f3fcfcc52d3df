/*
 * Wires the commandments screen's validate view to commandmentsValidation through a debounced
 * click listener, binds no fields on the fragment, and removes that listener on unbind.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class SixCommandementFragment_ViewBinding implements Unbinder {
  public SixCommandementFragment target;

  public View validateView;

  public SixCommandementFragment_ViewBinding(final SixCommandementFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.commandm_activity__validate, "method 'commandmentsValidation'");
    validateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.commandmentsValidation();
      }
    });
  }

  @Override
  public void unbind() {
    SixCommandementFragment target = this.target;
    // A second unbind throws, since the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    validateView.setOnClickListener(null);
    validateView = null;
  }
}
