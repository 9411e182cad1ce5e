/*
 * Holds a parsed NextBus vehicle-location reply and converts it into app VehicleLocation objects.
 * getVehicleLocations first checks the Error block and, if it has content, throws it as a
 * NextBusResponseException. Otherwise it maps each Vehicle through toVLocation in list order.
 */
package com.selsalin.nextbus.realtime.nextbus;

import com.selsalin.nextbus.data.VehicleLocation;
import com.selsalin.nextbus.realtime.nextbus.model.NextBusResponseException;

import java.util.ArrayList;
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

		public VehicleLocation toVLocation() {
			VehicleLocation vloc = new VehicleLocation();
			vloc.setLocations(lat, lon);
			if (heading != null) {
				try {
					double hd = Double.parseDouble(heading);
					// The bearing is 90 minus the heading: a heading of 30 gives 60, and 180 gives
					// -90. A heading that fails to parse skips setBearing.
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

	public boolean hasError() {
		// An Error block with empty content is treated as no error.
		return Error != null && !Error.content.isEmpty();
	}

	public boolean hasVehicleData() {
		return vehicle != null && !vehicle.isEmpty();
	}

	public long getLastTime() {
		// Reads lastTime directly, so call this only when the reply carried it.
		return lastTime.time;
	}

	/**
	 * Each vehicle's location, in order, or the reply's Error as an exception.
	 */
	public List<VehicleLocation> getVehicleLocations() throws NextBusResponseException {
		if (hasError())
			throw new NextBusResponseException(Error.shouldRetry, Error.content);
		List<VehicleLocation> rv = new ArrayList<>();
		if (hasVehicleData()) {
			for (Vehicle v : vehicle)
				rv.add(v.toVLocation());
		}
		return rv;
	}
}
