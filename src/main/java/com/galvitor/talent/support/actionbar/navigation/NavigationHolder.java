/*
 * An eagerly created singleton with no fields; getInstance always returns the same instance.
 */
package com.galvitor.talent.support.actionbar.navigation;

/**
 * The one navigation state of the app, shared by the start-up screen and the dashboard.
 */
public class NavigationHolder {

	private static final NavigationHolder INSTANCE = new NavigationHolder();

	public static NavigationHolder getInstance() {
		return INSTANCE;
	}
}
