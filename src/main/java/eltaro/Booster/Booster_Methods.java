package eltaro.Booster;

/**
 * Flags of the join boosters; nothing in the plug-in sets them yet.
 */
public class Booster_Methods {

	public static boolean noFood = false;
	public static boolean fly = false;
}
