/*
 * Parses one fixed SIRI reply with Gson and checks how it is read. The activities of every
 * delivery are gathered into one list. Each vehicle's journey becomes a VehicleLocation. Direction
 * filtering and the moving flag follow from DirectionRef and ProgressRate.
 */
package com.selsalin.nextbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.selsalin.nextbus.data.VehicleLocation;
import com.selsalin.nextbus.realtime.siri.SiriResponse;
import com.selsalin.nextbus.realtime.siri.SiriResponse.VehicleActivityItem;

import java.time.Instant;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SiriResponseTest {

	/**
	 * Two deliveries, the second empty. The first vehicle is complete. The second has no
	 * coordinates, an unparsable aimed time and a non-numeric direction.
	 */
	private static final String REPLY = "{\"Siri\":{\"ServiceDelivery\":{\"VehicleMonitoringDelivery\":[{\"VehicleActivity\":["
			+ "{\"MonitoredVehicleJourney\":{\"DirectionRef\":\"1\",\"VehicleRef\":\"MTA NYCT_7582\","
			+ "\"ProgressRate\":\"normalProgress\",\"Bearing\":123.5,"
			+ "\"VehicleLocation\":{\"Latitude\":40.75,\"Longitude\":-73.98},"
			+ "\"MonitoredCall\":{\"StopPointName\":[\"5 AV/W 42 ST\",\"other\"],\"DistanceFromStop\":250,"
			+ "\"NumberOfStopsAway\":2,\"ExpectedArrivalTime\":\"2026-12-16T18:45:12.345-05:00\"}}},"
			+ "{\"MonitoredVehicleJourney\":{\"DirectionRef\":\"east\",\"VehicleRef\":\"7583\",\"ProgressRate\":\"noProgress\","
			+ "\"VehicleLocation\":{},\"MonitoredCall\":{\"AimedArrivalTime\":\"soon\"}}}]},{}]}}}";

	private static List<VehicleActivityItem> vehicles() {
		// Parses afresh on each call, so no test sees objects another call changed.
		return new Gson().fromJson(REPLY, SiriResponse.class).getVehicleActivities();
	}

	@Test
	public void vehiclesOfAllDeliveries() {
		SiriResponse r = new Gson().fromJson(REPLY, SiriResponse.class);
		assertTrue(r.isValid());
		// The empty delivery still counts, while only the first one contributes vehicles.
		assertEquals(2, r.getVehicleDeiveries().size());
		assertEquals(2, r.getVehicleActivities().size());
		// A Siri object without ServiceDelivery is invalid.
		assertFalse(new Gson().fromJson("{\"Siri\":{}}", SiriResponse.class).isValid());
	}

	@Test
	public void vehicleAsVehicleLocation() {
		VehicleLocation v = vehicles().get(0).getVehicleLocation();
		assertEquals(40.75, v.getLatitude(), 0);
		assertEquals(-73.98, v.getLongitude(), 0);
		assertEquals(123.5, v.getBearing(), 0);
		assertEquals(250, v.getDistanceFromStop());
		assertEquals(2, v.getNumberOfStopsAway());
		// "MTA NYCT_7582" keeps only the part after the underscore. "7583", with no underscore,
		// gives an empty id, as checked below.
		assertEquals("7582", v.getId());
		// Only the first entry of the StopPointName array is used.
		assertEquals("5 AV/W 42 ST", v.getStopPointName());
		// The -05:00 offset is applied, so 18:45:12.345 local becomes 23:45:12.345 UTC.
		assertEquals(Date.from(Instant.parse("2026-12-16T23:45:12.345Z")), v.getExpectedArrivalTime());
		assertNull(v.getAimedArrivalTime());
		VehicleLocation other = vehicles().get(1).getVehicleLocation();
		assertEquals("", other.getId());
		assertNull(other.getStopPointName());
		assertNull(other.getAimedArrivalTime());
	}

	@Test
	public void directionFilter() {
		VehicleActivityItem one = vehicles().get(0), unknown = vehicles().get(1);
		assertEquals(Integer.valueOf(1), one.getDirection());
		assertTrue(one.isTravellingTheSameDirection(Set.of(1)));
		assertFalse(one.isTravellingTheSameDirection(Set.of(0)));
		// An empty direction set accepts every vehicle.
		assertTrue(one.isTravellingTheSameDirection(Collections.emptySet()));
		assertNull(unknown.getDirection());
		// A DirectionRef that isn't a number ("east") gives a null direction, and such a vehicle
		// passes any filter.
		assertTrue(unknown.isTravellingTheSameDirection(Set.of(0)));
	}

	@Test
	public void movingOnlyOnNormalProgress() {
		assertTrue(vehicles().get(0).isMoving());
		assertEquals("noProgress", vehicles().get(1).getProgressRate());
		// Only "normalProgress" counts as moving, so "noProgress" gives false.
		assertFalse(vehicles().get(1).isMoving());
	}
}
