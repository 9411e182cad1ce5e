/*
 * Reads a SIRI reply and a NextBus reply from files named by system properties, parses each with
 * Gson and prints what the library returns. For SIRI it also adds each vehicle's stop name and
 * expected time as rows in a route-list layout and prints those rows back. Either feed is skipped
 * when its property is absent.
 */
package com.selsalin.nextbus;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selsalin.nextbus.data.VehicleLocation;
import com.selsalin.nextbus.lib.databinding.RoutelistfragmentBinding;
import com.selsalin.nextbus.lib.databinding.ScheduleListitemBinding;
import com.selsalin.nextbus.lib.databinding.StoplistitemBinding;
import com.selsalin.nextbus.realtime.nextbus.VehicleLocationResponse;
import com.selsalin.nextbus.realtime.nextbus.model.NextBusResponseException;
import com.selsalin.nextbus.realtime.siri.SiriResponse;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library in use: reads the SIRI and NextBus replies named by -Dsiri=FILE and -Dnextbus=FILE
 * and prints what a caller gets. Run it with: mvn test -Dtest=Example -Dsiri=FILE -Dnextbus=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void run() throws Exception {
		Gson gson = new Gson();
		String siri = System.getProperty("siri"), nextbus = System.getProperty("nextbus");
		if (siri != null) {
			SiriResponse reply = gson.fromJson(Files.readString(Paths.get(siri)), SiriResponse.class);
			LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
			RoutelistfragmentBinding list = RoutelistfragmentBinding.inflate(inflater);
			System.out.println("SIRI reply valid: " + reply.isValid());
			// An invalid reply prints only the validity line, because an empty list replaces
			// getVehicleActivities().
			for (SiriResponse.VehicleActivityItem item : reply.isValid() ? reply.getVehicleActivities() : List.<SiriResponse.VehicleActivityItem>of()) {
				VehicleLocation v = item.getVehicleLocation();
				System.out.printf("SIRI vehicle %s at %s,%s bearing %s: %s, %d stops and %d m away, expected %s, aimed %s, direction %s, moving %b%n",
						v.getId(), v.getLatitude(), v.getLongitude(), v.getBearing(), v.getStopPointName(), v.getNumberOfStopsAway(),
						v.getDistanceFromStop(), v.getExpectedArrivalTime(), v.getAimedArrivalTime(), item.getDirection(), item.isMoving());
				// Each vehicle adds two rows, the stop name and then the expected time.
				// String.valueOf turns a missing time into the text "null".
				StoplistitemBinding.inflate(inflater, list.routeListLayout, true).txtStopName.setText(v.getStopPointName());
				ScheduleListitemBinding.inflate(inflater, list.routeListLayout, true).txtTime.setText(String.valueOf(v.getExpectedArrivalTime()));
			}
			for (int i = 0; i < list.routeListLayout.getChildCount(); i++)
				System.out.println("  row: " + ((TextView) list.routeListLayout.getChildAt(i)).getText());
		}
		if (nextbus != null) {
			VehicleLocationResponse reply = gson.fromJson(Files.readString(Paths.get(nextbus)), VehicleLocationResponse.class);
			// getVehicleLocations throws on an error reply, so the loop prints nothing and the
			// error text and retry flag are printed instead.
			try {
				for (VehicleLocation v : reply.getVehicleLocations())
					System.out.printf("NextBus vehicle %s at %s,%s bearing %s speed %s km/h%n", v.getId(), v.getLatitude(),
							v.getLongitude(), v.getBearing(), v.getSpeed());
			} catch (NextBusResponseException e) {
				System.out.println("NextBus error: " + e.getMessage() + ", retry: " + e.isShouldRetry());
			}
		}
	}
}
