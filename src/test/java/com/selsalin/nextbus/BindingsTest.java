/*
 * Checks six generated view-binding classes the same way. A binding inflated on its own must
 * expose its root both as a named field and as getRoot(), with the layout's id. A second binding
 * inflated into a shared parent must end up as that parent's child. Passing null to bind() must
 * fail with an NPE whose message is "rootView". Each test builds two bindings and hands both to
 * one shared check.
 */
package com.selsalin.nextbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.selsalin.nextbus.lib.R;
import com.selsalin.nextbus.lib.databinding.FavactivityBinding;
import com.selsalin.nextbus.lib.databinding.RouteListItemBinding;
import com.selsalin.nextbus.lib.databinding.RoutelistfragmentBinding;
import com.selsalin.nextbus.lib.databinding.ScheduleListitemBinding;
import com.selsalin.nextbus.lib.databinding.StartactivityBinding;
import com.selsalin.nextbus.lib.databinding.StoplistitemBinding;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

	/**
	 * Built from the Robolectric application context. JUnit makes a new instance for each test
	 * method, so every test starts with an empty parent.
	 */
	private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
	private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

	/** The exposed view is the root and carries its id; the attached binding's root is in the parent. */
	private void check(View exposed, ViewBinding alone, int id, ViewBinding attached, ThrowingRunnable bindNull) {
		assertSame(alone.getRoot(), exposed);
		assertEquals(id, exposed.getId());
		// Evaluating the test's arguments already inflated this binding with attach true, before
		// check ran, so its root is already inside the parent.
		assertSame(parent, attached.getRoot().getParent());
		// Exactly one child is expected because the parent is fresh for each test method and only
		// the attached inflate adds to it.
		assertEquals(1, parent.getChildCount());
		// assertThrows hands back the thrown exception, so its message can be compared as well.
		assertEquals("rootView", assertThrows(NullPointerException.class, bindNull).getMessage());
	}

	@Test
	public void startScreen() {
		StartactivityBinding b = StartactivityBinding.inflate(inflater);
		check(b.LinearLayout1, b, R.id.LinearLayout1, StartactivityBinding.inflate(inflater, parent, true),
				() -> StartactivityBinding.bind(null));
	}

	@Test
	public void favouritesScreen() {
		FavactivityBinding b = FavactivityBinding.inflate(inflater);
		// The favourites layout's root has no id and no named field, so getRoot() is passed as the
		// exposed view and View.NO_ID is expected.
		check(b.getRoot(), b, View.NO_ID, FavactivityBinding.inflate(inflater, parent, true),
				() -> FavactivityBinding.bind(null));
	}

	@Test
	public void routeList() {
		RoutelistfragmentBinding b = RoutelistfragmentBinding.inflate(inflater);
		check(b.routeListLayout, b, R.id.routeListLayout, RoutelistfragmentBinding.inflate(inflater, parent, true),
				() -> RoutelistfragmentBinding.bind(null));
	}

	@Test
	public void routeRow() {
		RouteListItemBinding b = RouteListItemBinding.inflate(inflater);
		check(b.linearLayout, b, R.id.linearLayout, RouteListItemBinding.inflate(inflater, parent, true),
				() -> RouteListItemBinding.bind(null));
	}

	@Test
	public void stopRow() {
		StoplistitemBinding b = StoplistitemBinding.inflate(inflater);
		check(b.txtStopName, b, R.id.txtStopName, StoplistitemBinding.inflate(inflater, parent, true),
				() -> StoplistitemBinding.bind(null));
	}

	@Test
	public void scheduleRow() {
		ScheduleListitemBinding b = ScheduleListitemBinding.inflate(inflater);
		check(b.txtTime, b, R.id.txtTime, ScheduleListitemBinding.inflate(inflater, parent, true),
				() -> ScheduleListitemBinding.bind(null));
	}
}
