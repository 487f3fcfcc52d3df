/*
 * Immutable latitude/longitude pair in doubles, compared by value, so it can be matched against a
 * default such as (0, 0).
 */
package fr.ixsator.mapwrapperlib.model;

public class Position {

	public final double latitude;
    public final double longitude;

    public Position(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
    
    @Override
    public boolean equals(Object other) {
    	if(this == other){
    		return true;
    	}
    	
    	// Exact class match, so an instance of a subclass never equals a plain Position.
    	if(other == null || Position.class != other.getClass()){
    		return false;
    	}
    	
    	Position position = (Position)other;
    	
    	// Double.compare instead of ==, so NaN equals NaN and 0.0 differs from -0.0, in line with
    	// hashCode, which also works from the bits.
    	if(Double.compare(position.getLatitude(), getLatitude()) != 0) {
            return false;
        }
        if(Double.compare(position.getLongitude(), getLongitude()) != 0) {
            return false;
        }
        
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(getLatitude());
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getLongitude());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        
        return result;
    }
}
