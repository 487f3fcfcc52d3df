/*
 * Binds the toolbar, scanner layout, target frame and progress bar of QRCodeReaderActivity by id,
 * and routes clicks on the scanner layout to onQrCodeScannerLayoutClicked; unbind undoes both.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class QRCodeReaderActivity_ViewBinding implements Unbinder {
  public QRCodeReaderActivity target;

  /**
   * Kept so unbind can remove the click listener after the target fields are cleared.
   */
  public View scannerView;

  public QRCodeReaderActivity_ViewBinding(final QRCodeReaderActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.qrcode_reader_activity__toolbar, "field 'toolbar'", Toolbar.class);
    // Found as a plain View first because it serves both the field and the click method, then
    // cast. A missing id throws with this description.
    view = Utils.findRequiredView(source, R.id.qrcode_reader_activity__scanner, "field 'qrCodeScannerView' and method 'onQrCodeScannerLayoutClicked'");
    target.qrCodeScannerView = Utils.castView(view, R.id.qrcode_reader_activity__scanner, "field 'qrCodeScannerView'", RelativeLayout.class);
    scannerView = view;
    // The debouncing listener drops a repeated tap that arrives before it re-enables itself, so a
    // quick double tap triggers one autofocus.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQrCodeScannerLayoutClicked();
      }
    });
    target.qrCodeTarget = Utils.findRequiredViewAsType(source, R.id.qrcode_reader_activity__target, "field 'qrCodeTarget'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.qrcode_reader_activity__progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    QRCodeReaderActivity target = this.target;
    // A second unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.qrCodeScannerView = null;
    target.qrCodeTarget = null;
    target.progressBar = null;

    // Detaches the click handler so the layout no longer calls into the released activity.
    scannerView.setOnClickListener(null);
    scannerView = null;
  }
}
