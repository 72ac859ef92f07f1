package eltaro.main;

/**
 * The texts of messages.yml in the data folder, written there from the jar on enable.
 */
public class Messages {

	public static String get(String path) {
		return Main.load("messages.yml").getString(path);
	}
}
