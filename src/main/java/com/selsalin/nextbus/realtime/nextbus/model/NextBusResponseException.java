/*
 * Carries a NextBus error message with a retry flag. The flag stays false unless the two-argument
 * constructor sets it, and isShouldRetry reads it back.
 */
package com.selsalin.nextbus.realtime.nextbus.model;

public class NextBusResponseException extends Exception {

	private boolean shouldRetry = false;

	private static final long serialVersionUID = 6392503805328431384L;

	public NextBusResponseException(String message) {

		super(message);
		shouldRetry = false;
	}

	public NextBusResponseException(boolean shouldRetry, String message) {
		super(message);
		this.shouldRetry = shouldRetry;
	}

	public boolean isShouldRetry() {
		return shouldRetry;
	}
}
