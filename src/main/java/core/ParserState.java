package core;

import app.auth.Property;

import app.graffiti.Defaults;

import java.io.Serializable;
import java.util.Arrays;

import unnamed.Marker;

public abstract class ParserState implements Serializable {
	public static int ERROR = -2;
	public static int START = 0;
	public static int END = -1;
	
	@Marker
	public ParserState() {
		
	}

	@Marker
public abstract int[] getCounts();
	
	/**
	 * Get the property.
	 * @param i the property index
	 * @return the property value
	 */
    @Marker
public abstract Property getProperty(int i);
	
	/**
	 * Returns a copy of the default values.
	 * 
	 * @return the int array of default values
	 */
    @Marker
	public static int[] copyDefaults() {
		int[] copy = Defaults.defaults();
		return Arrays.copyOf(copy, copy.length);

	}
}
