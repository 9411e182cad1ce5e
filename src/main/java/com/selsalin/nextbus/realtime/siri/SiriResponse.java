/*
 * Mirrors a SIRI vehicle-monitoring reply as nested public fields and flattens it for callers.
 * isValid confirms that the Siri, ServiceDelivery and VehicleMonitoringDelivery chain is present.
 * getVehicleActivities gathers every delivery's activity items into one list. Each
 * VehicleActivityItem converts its journey into an app VehicleLocation and answers direction and
 * movement checks.
 */
package com.selsalin.nextbus.realtime.siri;

import android.os.Build;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class SiriResponse {

	public static class VehicleActivityItem {

		public static class MonitoredVehicleJourney {

			public static class MonitoredCall {
				public List<String> StopPointName;
				public String ExpectedArrivalTime;
				public String AimedArrivalTime;
				public int DistanceFromStop;
				public int NumberOfStopsAway;
				public String ExpectedDepartureTime;
			}

			public static class VehicleLocation {
				public double Latitude;
				public double Longitude;
			}

			public String LineRef;
			public String DirectionRef;
			public String DestinationRef;
			public String VehicleRef;
			public MonitoredCall MonitoredCall;
			public VehicleLocation VehicleLocation;
			public String ProgressRate;
			public double Bearing;

			/**
			 * Returns the part after the first underscore of VehicleRef: "ab_123" gives "123", and
			 * "ab_123_x" also gives "123". A null VehicleRef, or one with no underscore, gives an
			 * empty string.
			 */
			public String getVehicleId() {
				if (VehicleRef == null)
					return "";
				String[] parts = VehicleRef.split("_");
				if (parts.length > 1) {
					return parts[1];
				}
				return "";
			}
		}

		public String RecordedAtTime;
		public MonitoredVehicleJourney MonitoredVehicleJourney;

		private Date parseDate(String data) {

			if (data == null || data.isEmpty())
				return null;
			SimpleDateFormat sdf;
			// From API 24 the XXX pattern parses a trailing offset such as +01:00. Older versions
			// lack XXX, so the last six characters are cut off and the time is read in the
			// device's default zone.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
			}
			else    {
				data = data.substring(0, data.length() - 6);
				sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
			}

			// An unparsable string yields null rather than an exception, the same result as null
			// or empty input.
			try {
				return sdf.parse(data);
			} catch (ParseException e) {
				return null;
			}
		}

		/**
		 * Needs MonitoredVehicleJourney, with its VehicleLocation and MonitoredCall, to be
		 * present. Only the first stop point name is kept, and unparsable times become null.
		 */
		public com.selsalin.nextbus.data.VehicleLocation getVehicleLocation() {
			com.selsalin.nextbus.data.VehicleLocation vloc=new com.selsalin.nextbus.data.VehicleLocation();
			vloc.setLocations(MonitoredVehicleJourney.VehicleLocation.Latitude,MonitoredVehicleJourney.VehicleLocation.Longitude);
			vloc.setBearing(MonitoredVehicleJourney.Bearing);
			vloc.setDistanceFromStop(MonitoredVehicleJourney.MonitoredCall.DistanceFromStop);
			vloc.setNumberOfStopsAway(MonitoredVehicleJourney.MonitoredCall.NumberOfStopsAway);
			vloc.setId(MonitoredVehicleJourney.getVehicleId());
			if (MonitoredVehicleJourney.MonitoredCall.StopPointName != null && !MonitoredVehicleJourney.MonitoredCall.StopPointName.isEmpty()) {
				vloc.setStopPointName(MonitoredVehicleJourney.MonitoredCall.StopPointName.get(0));

			}
			vloc.setExpectedArrivalTime(parseDate(MonitoredVehicleJourney.MonitoredCall.ExpectedArrivalTime));
			vloc.setAimedArrivalTime(parseDate(MonitoredVehicleJourney.MonitoredCall.AimedArrivalTime));
			return vloc;
		}

		/**
		 * A DirectionRef that is not an integer, such as "1a", gives null just as a missing one
		 * does.
		 */
		public Integer getDirection() {
			if (MonitoredVehicleJourney.DirectionRef != null) {
				try {
					return Integer.parseInt(MonitoredVehicleJourney.DirectionRef);
				} catch (Throwable e) {
				}
			}
			return null;
		}

		/**
		 * The match is lenient: no wanted directions, or a vehicle with an unknown direction,
		 * counts as the same direction. For example, the set {0} with a DirectionRef of "1" gives
		 * false.
		 */
		public boolean isTravellingTheSameDirection(Set<Integer> directions) {
			if (directions == null || directions.isEmpty())
				return true;
			Integer d = getDirection();
			if (d == null)
				return true;
			return directions.contains(d);
		}

		public String getProgressRate() {
			return MonitoredVehicleJourney.ProgressRate;
		}

		public boolean isMoving() {
			// Returns true only for exactly "normalProgress"; a missing ProgressRate throws
			// NullPointerException.
			return getProgressRate().equals("normalProgress");
		}
	}

	public static class VehicleActivity {
		public List<VehicleActivityItem> VehicleActivities;
	}

	public static class VehicleMonitoringDelivery {

		public List<VehicleActivityItem> VehicleActivity;
		public String ResponseTimestamp;
		public String ValidUntil;
	}

	public static class ServiceDelivery {
		public List<VehicleMonitoringDelivery> VehicleMonitoringDelivery;
		public String ResponseTimestamp;
	}

	public static class Siri {
		public ServiceDelivery ServiceDelivery;
	}

	public Siri Siri;

	public boolean isValid() {
		return Siri != null && Siri.ServiceDelivery != null && Siri.ServiceDelivery.VehicleMonitoringDelivery != null;
	}

	/**
	 * Call this only after isValid returns true, since the chain is read without checks.
	 */
	public List<VehicleMonitoringDelivery> getVehicleDeiveries() {
		return Siri.ServiceDelivery.VehicleMonitoringDelivery;
	}

	public List<VehicleActivityItem> getVehicleActivities() {

		List<VehicleMonitoringDelivery> lst = getVehicleDeiveries();
		List<VehicleActivityItem> rv = new ArrayList<>();

		// Keeps delivery order and skips deliveries that have no activity items.
		for (VehicleMonitoringDelivery vmd : lst) {

			if (vmd.VehicleActivity != null) {
				rv.addAll(vmd.VehicleActivity);
			}
		}

		return rv;
	}
}
