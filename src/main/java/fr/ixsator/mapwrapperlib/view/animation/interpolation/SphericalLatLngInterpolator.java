package fr.ixsator.mapwrapperlib.view.animation.interpolation;

import com.google.android.gms.maps.model.LatLng;

/**
 * Animates a LatLng between two positions
 */
public class SphericalLatLngInterpolator implements Interpolator<LatLng> {
    /**
     * Slerp along the great circle. Example: (0,0) to (0,90) at fraction 0.5 gives angle π/2 and a
     * = b ≈ 0.7071, so x = y ≈ 0.7071 and z = 0, which is (0,45).
     */
    @Override
    public LatLng interpolate(float fraction, LatLng startValue, LatLng endValue) {

        double fromLat = Math.toRadians(startValue.latitude);
        double fromLng = Math.toRadians(startValue.longitude);
        double toLat = Math.toRadians(endValue.latitude);
        double toLng = Math.toRadians(endValue.longitude);

        double cosFromLat = Math.cos(fromLat);
        double cosToLat = Math.cos(toLat);


        // Computes Spherical interpolation coefficients.
        double angle = angularDistance(fromLat, fromLng, toLat, toLng);

        double sinAngle = Math.sin(angle);

        // Too small a sine for the slerp coefficients (points less than about 6 m apart):
        // interpolate linearly, so that the end position is still reached.
        if (sinAngle < 1e-6) {
            double lngDelta = endValue.longitude - startValue.longitude;
            if (Math.abs(lngDelta) > 180) {
                lngDelta -= Math.signum(lngDelta) * 360;
            }
            return new LatLng(startValue.latitude + fraction * (endValue.latitude - startValue.latitude),
                    startValue.longitude + fraction * lngDelta);
        }

        double a = Math.sin((1 - fraction) * angle) / sinAngle;
        double b = Math.sin(fraction * angle) / sinAngle;

        // Converts from polar to vector and interpolate.
        double x = a * cosFromLat * Math.cos(fromLng) + b * cosToLat * Math.cos(toLng);
        double y = a * cosFromLat * Math.sin(fromLng) + b * cosToLat * Math.sin(toLng);
        double z = a * Math.sin(fromLat) + b * Math.sin(toLat);

        // Converts interpolated vector back to polar.
        double lat = Math.atan2(z, Math.sqrt(x * x + y * y));
        // atan2 keeps the result longitude within -180 to 180 degrees.
        double lng = Math.atan2(y, x);

        return new LatLng(Math.toDegrees(lat), Math.toDegrees(lng));
    }

    /**
     * Haversine distance in radians, from 0 to π. Example: (0,0) to (0,π/2) gives 2·asin(√0.5) =
     * π/2.
     */
    public final double angularDistance(double fromLat, double fromLng, double toLat, double toLng) {
        double a = (fromLat - toLat) / 2;
        double b = (fromLng - toLng) / 2;
        // Using half-angle formula for haversine.
        return 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a), 2) + Math.cos(fromLat)
                * Math.cos(toLat) * Math.pow(Math.sin(b), 2)));
    }
}
