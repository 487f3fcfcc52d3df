/*
 * Builds a map-marker view by inflating a layout and filling its one ImageView with a remote
 * image, a tinted icon, or nothing, over a coloured background. Each constructor loads its
 * resources into the fields and then calls initView, which reads those fields once. The
 * AttributeSet constructor leaves icon, colours and stroke width at their defaults and reuses the
 * view's own background. When the background is a GradientDrawable, its fill and stroke are
 * recoloured from the fields.
 */
package fr.ixsator.fleetme.presentation.view.custom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.imagehandling.transformations.CircleTransform;

@SuppressWarnings("unused")
public class CustomMarkerView extends RelativeLayout {

    public final Drawable background;
    public Drawable icon;
    public int iconTint;
    public int fillColor;
    public float strokeWidth;
    public int strokeColor;
    public String imageUrl;

    /**
     * Each int is a resource id: colours resolve through ContextCompat.getColor, and strokeWidth
     * is a dimension read with getDimension, so it arrives in pixels as a float.
     */
    public CustomMarkerView(Context context, int background, int iconResId, int iconTint, int fillColor, int strokeColor, int strokeWidth) {
        super(context);

        this.background = ContextCompat.getDrawable(context, background);
        this.icon = ContextCompat.getDrawable(context, iconResId);
        this.iconTint = ContextCompat.getColor(getContext(), iconTint);
        this.fillColor = ContextCompat.getColor(getContext(), fillColor);
        this.strokeColor = ContextCompat.getColor(getContext(), strokeColor);
        this.strokeWidth = getContext().getResources().getDimension(strokeWidth);

        initView();
    }

    /**
     * No icon is loaded here, and imageUrl is still null when initView runs, so the marker shows
     * only its background unless initView runs again after setImageUrl.
     */
    public CustomMarkerView(Context context, int background, int fillColor, int strokeColor, int strokeWidth) {
        super(context);

        this.background = ContextCompat.getDrawable(context, background);
        this.fillColor = ContextCompat.getColor(getContext(), fillColor);
        this.strokeColor = ContextCompat.getColor(getContext(), strokeColor);
        this.strokeWidth = getContext().getResources().getDimension(strokeWidth);

        initView();
    }

    public CustomMarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.background = getBackground();

        initView();
    }

    /**
     * An image URL takes priority over the icon; Glide loads it asynchronously and applies
     * CircleTransform before setting it on the ImageView.
     */
    public final void initView() {
        inflate(getContext(), R.layout.custom_map_marker, this);

        ImageView markerView = findViewById(R.id.custom_map_marker__image);

        if(imageUrl != null) {
            Glide
                    .with(getContext())
                    .load(imageUrl).transform(new CircleTransform())
                    .into(markerView);
        }
        else if(icon != null) {
            markerView.setImageDrawable(icon);
            // SRC_ATOP paints iconTint over the icon's opaque pixels only, so the icon keeps its
            // shape.
            markerView.setColorFilter(iconTint, PorterDuff.Mode.SRC_ATOP);
        }

        if (background != null) {
            markerView.setBackground(background);

            if (background instanceof GradientDrawable) {
                // mutate() gives this drawable its own state, so the stroke and fill changes don't
                // reach other drawables loaded from the same resource.
                GradientDrawable drawable = (GradientDrawable) background.mutate();
                // The stroke width is rounded to whole pixels, e.g. 2.6f becomes 3.
                drawable.setStroke(Math.round(strokeWidth), strokeColor);
                drawable.setColor(fillColor);
            }
        }
    }

    /**
     * Only stores the URL; initView reads it, so the image shows only after an initView call made
     * after this one.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
