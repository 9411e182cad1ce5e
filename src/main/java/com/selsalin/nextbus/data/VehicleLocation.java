/*
 * Mutable holder that both real-time parsers fill through setters and callers read back unchanged,
 * with no derived values. Any field a feed leaves unset keeps its Java default: 0 for the numbers,
 * null for the id, the stop name and both dates.
 */
package com.selsalin.nextbus.data;

import java.util.Date;

/**
 * A vehicle's position and, for SIRI, its next stop, as both real-time feeds fill it.
 */
public class VehicleLocation {

	private double latitude;
	private double longitude;
	private double bearing;
	private double speed;
	private String id;
	/**
	 * Stays 0 when the feed leaves it unset, so 0 can mean either "at the stop" or "not reported";
	 * the same holds for the stop count below.
	 */
	private int distanceFromStop;
	private int numberOfStopsAway;
	private String stopPointName;
	/**
	 * Both dates stay null when the feed gives no readable time; the SIRI test expects an
	 * unparsable "soon" to leave the aimed time null.
	 */
	private Date expectedArrivalTime;
	private Date aimedArrivalTime;

	/**
	 * The only way to set a position, so latitude and longitude are always written together.
	 */
	public void setLocations(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public double getBearing() {
		return bearing;
	}

	public void setBearing(double bearing) {
		this.bearing = bearing;
	}

	public double getSpeed() {
		return speed;
	}

	public void setSpeed(double speed) {
		this.speed = speed;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getDistanceFromStop() {
		return distanceFromStop;
	}

	public void setDistanceFromStop(int distanceFromStop) {
		this.distanceFromStop = distanceFromStop;
	}

	public int getNumberOfStopsAway() {
		return numberOfStopsAway;
	}

	public void setNumberOfStopsAway(int numberOfStopsAway) {
		this.numberOfStopsAway = numberOfStopsAway;
	}

	public String getStopPointName() {
		return stopPointName;
	}

	public void setStopPointName(String stopPointName) {
		this.stopPointName = stopPointName;
	}

	public Date getExpectedArrivalTime() {
		return expectedArrivalTime;
	}

	public void setExpectedArrivalTime(Date expectedArrivalTime) {
		this.expectedArrivalTime = expectedArrivalTime;
	}

	public Date getAimedArrivalTime() {
		return aimedArrivalTime;
	}

	public void setAimedArrivalTime(Date aimedArrivalTime) {
		this.aimedArrivalTime = aimedArrivalTime;
	}
}
