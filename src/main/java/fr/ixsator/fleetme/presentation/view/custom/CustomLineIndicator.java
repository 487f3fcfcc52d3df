/*
 * Displays a transit line number as a colored badge of at most four characters: a circle for one
 * character and a rounded pill for two or more. Both constructors inflate
 * custom_line_indicator_layout. lineNumber's background must be a GradientDrawable for the color
 * and shape setters to work.
 */
package fr.ixsator.fleetme.presentation.view.custom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class CustomLineIndicator extends RelativeLayout {

    public TextView lineNumber;

    public CustomLineIndicator(Context context) {
        super(context);
        initView();
    }

    public CustomLineIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView(){
        inflate(getContext(), R.layout.custom_line_indicator_layout, this);

        lineNumber = findViewById(R.id.lineNumber);
    }

    /**
     * mutate gives this view its own drawable, so recoloring it does not change other views that
     * share the same background.
     */
    public void setLineIndicatorBackground(int color) {
        ((GradientDrawable)lineNumber.getBackground().mutate()).setColor(color);
    }

    public void setLineNumber(String text) {

        // Example: "12345" is cut to "1234" and drawn as a 50x25 dp pill, while "7" becomes a
        // 25x25 dp circle.
        if (text.length() > 4) {
            text = text.substring(0, 4);
        }

        lineNumber.setText(text);

        GradientDrawable drawable = ((GradientDrawable)lineNumber.getBackground().mutate());

        if (text.length() >= 2) {
            lineNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            drawable.setShape(GradientDrawable.RECTANGLE);

            lineNumber.setLayoutParams(new LayoutParams(dpToPx(50), dpToPx(25)));

            float pct = 100;

            drawable.setCornerRadii(new float[]{pct, pct, pct, pct, pct, pct, pct, pct});
        } else {
            lineNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            drawable.setShape(GradientDrawable.OVAL);

            lineNumber.setLayoutParams(new LayoutParams(dpToPx(25), dpToPx(25)));

            // Clearing the radii matters when one view goes from a long number back to a single
            // character.
            drawable.setCornerRadii(null);
        }

    }

    public final int dpToPx(int dp)
    {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

}
