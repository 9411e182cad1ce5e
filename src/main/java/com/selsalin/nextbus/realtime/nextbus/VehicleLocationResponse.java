package com.selsalin.nextbus.realtime.nextbus;

import com.selsalin.nextbus.data.VehicleLocation;

import java.util.List;

public class VehicleLocationResponse {

	class Vehicle {
		double lat;
		double lon;
		double speedKmHr;
		String routeTag;
		String id;
		String heading;
		int secsSinceReport;
		String dirTag;
		boolean predictable;

		/**
		 * The route tag, direction tag, report age and predictable flag are not copied.
		 */
		public VehicleLocation toVLocation() {
			VehicleLocation vloc = new VehicleLocation();
			vloc.setLocations(lat, lon);
			if (heading != null) {
				// A missing or non-numeric heading leaves the bearing unset.
				try {
					double hd = Double.parseDouble(heading);
					// Converts the heading as 90 minus heading. For example, 0 becomes 90, 90
					// becomes 0 and 180 becomes -90.
					hd = 90 - hd;

					vloc.setBearing(hd);
				} catch (Throwable e) {
				}
			}
			vloc.setSpeed(speedKmHr);
			vloc.setId(id);
			return vloc;
		}
	}

	class LastTime {
		public long time;
	}

	class Error {
		String content;
		boolean shouldRetry;
	}

	public LastTime lastTime;
	public List<Vehicle> vehicle;
	public Error Error;

	/**
	 * True only when an Error object is present with non-empty content.
	 */
	public boolean hasError() {
		return Error != null && !Error.content.isEmpty();
	}

	public boolean hasVehicleData() {
		return vehicle != null && !vehicle.isEmpty();
	}
}
