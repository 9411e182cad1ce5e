/*
 * Parses NextBus vehicle-location JSON with Gson and checks how raw vehicle entries become
 * VehicleLocation objects. It also checks that an error reply reports itself and throws only when
 * the locations are requested.
 */
package com.selsalin.nextbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.selsalin.nextbus.data.VehicleLocation;
import com.selsalin.nextbus.realtime.nextbus.VehicleLocationResponse;
import com.selsalin.nextbus.realtime.nextbus.model.NextBusResponseException;

import java.util.List;

import org.junit.Test;

public class NextBusResponseTest {

	private static VehicleLocationResponse read(String json) {
		return new Gson().fromJson(json, VehicleLocationResponse.class);
	}

	@Test
	public void vehiclesBecomeVehicleLocations() throws Exception {
		// Every value is a JSON string, even the numbers, so the expected doubles and the long
		// show the response doing the conversion.
		VehicleLocationResponse r = read("{\"lastTime\":{\"time\":\"1765929600000\"},\"vehicle\":["
				+ "{\"id\":\"1501\",\"lat\":\"37.77\",\"lon\":\"-122.42\",\"heading\":\"0\",\"speedKmHr\":\"12.5\","
				+ "\"routeTag\":\"N\",\"secsSinceReport\":\"5\",\"predictable\":\"true\"},"
				+ "{\"id\":\"1502\",\"lat\":\"37.78\",\"lon\":\"-122.41\",\"heading\":\"270\",\"speedKmHr\":\"0\"},"
				+ "{\"id\":\"1503\",\"lat\":\"37.79\",\"lon\":\"-122.40\",\"heading\":\"n/a\",\"speedKmHr\":\"3\"}]}");
		assertFalse(r.hasError());
		assertTrue(r.hasVehicleData());
		assertEquals(1765929600000L, r.getLastTime());
		List<VehicleLocation> v = r.getVehicleLocations();
		assertEquals(3, v.size());
		assertEquals("1501", v.get(0).getId());
		assertEquals(37.77, v.get(0).getLatitude(), 0);
		assertEquals(-122.42, v.get(0).getLongitude(), 0);
		// A heading of 0 gives a bearing of 90, and 270 gives -180, which fits 90 minus the
		// heading.
		assertEquals(90, v.get(0).getBearing(), 0);
		assertEquals(12.5, v.get(0).getSpeed(), 0);
		assertEquals(-180, v.get(1).getBearing(), 0);
		assertEquals("1503", v.get(2).getId());
		// The unreadable heading "n/a" gives a bearing of 0 rather than an exception, and the
		// vehicle is still listed.
		assertEquals(0, v.get(2).getBearing(), 0);
		// An empty object gives an empty list, not null.
		assertTrue(read("{}").getVehicleLocations().isEmpty());
	}

	@Test
	public void errorReplyThrowsWithRetryFlag() throws Exception {
		VehicleLocationResponse r = read("{\"Error\":{\"content\":\"last time too old\",\"shouldRetry\":\"true\"}}");
		assertTrue(r.hasError());
		// The error surfaces only when the locations are requested, carrying the content as the
		// message.
		NextBusResponseException e = assertThrows(NextBusResponseException.class, r::getVehicleLocations);
		assertEquals("last time too old", e.getMessage());
		assertTrue(e.isShouldRetry());
		// An error whose content is empty does not count as an error.
		assertFalse(read("{\"Error\":{\"content\":\"\",\"shouldRetry\":\"false\"}}").hasError());
	}
}
