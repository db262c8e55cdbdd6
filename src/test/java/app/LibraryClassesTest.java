/*
 * Robolectric tests for helper classes: PostedTask codes and their owners, the button helper's
 * layered background, checked-state parceling, theme overlay wrapping, array copying, the
 * component factory, network-state observation and guarded event-store updates. The events helper
 * fills the events database with the given ids through the application context. Each test builds
 * its own objects and asserts only on them.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Parcel;
import android.content.Intent;
import android.view.ContextThemeWrapper;

import androidx.activity.PostedTask;
import androidx.activity.m_2;
import androidx.customview.view.AbsSavedState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.h0_2;

import app.button.MaterialButtonHelper;
import app.button.SavedState;
import app.collections.CollectionToArrayKt;
import app.factory.ComponentFactory;
import app.handlers.ForwardingObserver;
import app.network.NetworkStateViewModel;
import app.theme.ThemeOverlayHelper;
import base.OtpActivityHost;

import com.cybenix.kaila.AppTest;
import com.cybenix.kaila.R;
import com.google.android.material.button.MaterialButton;

import java.util.*;

import messaging.ServiceTimeout;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetwork;
import r4.g_2;
import com.google.android.material.shape.ShapeAppearanceModel;
import settings.UpdateSettings;
import settings.update.EventRecord;
import settings.update.SettingsHolder;
import settings.update.SettingsUpdateCallback;
import storage.EventDatabase;
import support.PrefsWriter;
import wrapper.ThemeOverlayContext;

public class LibraryClassesTest extends AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private SettingsHolder.Database events(long... ids) {
        SettingsHolder.Database database = new SettingsHolder.Database(app);
        // Each id is inserted as a bound argument; a repeated id breaks the primary key and makes
        // execSQL throw.
        for (long id : ids) database.writableDatabase().execSQL("INSERT INTO events (_id) VALUES (?)", new Object[]{id});
        return database;
    }

    @Test
    public void d2RunsTheTaskItsCodeNames() {
        int[] runs = {0};
        m_2 pending = new m_2();
        pending.b = () -> runs[0]++;
        // Code 1 runs pending.b at most once: two runs leave the counter at 1.
        new PostedTask(1, pending).run();
        new PostedTask(1, pending).run();
        assertEquals(1, runs[0]);

        h0_2 process = new h0_2();
        // With c and d set to false, code 5 leaves the lifecycle at CREATED and sets d to true.
        process.c = false;
        process.d = false;
        new PostedTask(5, process).run();
        assertEquals(Lifecycle.State.CREATED, process.getLifecycle().getCurrentState());
        assertTrue(process.d);

        List<Long> scheduled = new ArrayList<>();
        // Code 6 reads ids 4 and 7 from the event store and hands them to the scheduler in that
        // order.
        new PostedTask(6, new UpdateSettings(new EventDatabase(events(4, 7)), scheduled::add)).run();
        assertEquals(List.of(4L, 7L), scheduled);

        SharedPreferences prefs = app.getSharedPreferences("queue", 0);
        PrefsWriter writer = new PrefsWriter(prefs, "topics", ",");
        writer.getQueue().addAll(List.of("a", "b"));
        // Code 14 writes the queued items under "topics", each followed by the separator, so a and
        // b become "a,b,".
        new PostedTask(14, writer).run();
        assertEquals("a,b,", prefs.getString("topics", null));

        ServiceTimeout timeout = new ServiceTimeout(new Intent("push"));
        // Code 15 completes the timeout's task.
        new PostedTask(15, timeout).run();
        assertTrue(timeout.getCompletion().getTask().isComplete());

        ActivityController<OtpActivityHost> screen = Robolectric.buildActivity(OtpActivityHost.class).setup();
        OtpActivityHost old = screen.get();
        // Code 4 recreates the activity: once the main looper has run, the old instance is
        // destroyed and the controller holds a new one.
        new PostedTask(4, old).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(old.isDestroyed());
        assertNotSame(old, screen.get());
    }

    @Test
    public void buttonBackgroundIsARippleOverInsetSurfaceAndBackground() {
        MaterialButton button = new MaterialButton(new ContextThemeWrapper(app, R.style.Theme_App));
        MaterialButtonHelper helper = new MaterialButtonHelper(button, new ShapeAppearanceModel());
        helper.cornerRadius = 3;
        helper.strokeColor = ColorStateList.valueOf(Color.RED);
        helper.insetTop = 6;
        // After the rebuild the button's background is the ripple; its first layer is an inset
        // around a layer list that starts with getBackgroundShape(true). The false shape ends up
        // with stroke width 3 and a red stroke, while the true shape's stroke colour is 0.
        helper.rebuildBackground();
        assertSame(helper.rippleDrawable, button.getBackground());
        InsetDrawable inset = (InsetDrawable) helper.rippleDrawable.getDrawable(0);
        LayerDrawable layers = (LayerDrawable) inset.getDrawable();
        assertSame(helper.getBackgroundShape(true), layers.getDrawable(0));
        g_2 background = helper.getBackgroundShape(false);
        assertEquals(3f, background.getStrokeWidth(), 0);
        assertEquals(Color.RED, background.getStrokeColor().getDefaultColor());
        assertEquals(0, helper.getBackgroundShape(true).getStrokeColor().getDefaultColor());

        // updateColors pushes the new stroke colour into the existing background shape, with no
        // rebuild.
        helper.strokeColor = ColorStateList.valueOf(Color.BLUE);
        helper.updateColors();
        assertEquals(Color.BLUE, background.getStrokeColor().getDefaultColor());

        int top = button.getPaddingTop();
        // This call raises the top padding by 4 and replaces the background shape with a new
        // instance.
        helper.setInternalPadding(10, 0);
        assertEquals(top + 4, button.getPaddingTop());
        assertNotSame(background, helper.getBackgroundShape(false));
    }

    @Test
    public void savedStateKeepsTheCheckedFlagThroughAParcel() {
        SavedState state = new SavedState(AbsSavedState.EMPTY_STATE);
        state.checked = true;
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinding to position 0 makes CREATOR read from the first byte that was written.
        parcel.setDataPosition(0);
        assertTrue(SavedState.CREATOR.createFromParcel(parcel).checked);
    }

    @Test
    public void themeOverlayIsAppliedOnceNotTwice() {
        int style = R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox;
        // A non-zero style gives a ThemeOverlayContext that holds a non-zero id; wrapping that
        // context again with the same style returns it unchanged, and style 0 returns the original
        // context.
        Context wrapped = ThemeOverlayHelper.wrapWithThemeOverlay(app, null, 0, style);
        assertNotEquals(0, ((ThemeOverlayContext) wrapped).themeResId);
        assertSame(wrapped, ThemeOverlayHelper.wrapWithThemeOverlay(wrapped, null, 0, style));
        assertSame(app, ThemeOverlayHelper.wrapWithThemeOverlay(app, null, 0, 0));
    }

    @Test
    public void toTypedArrayKeepsItemsAddedWhileIterating() {
        // The collection reports size 2 but iterates five items, so the converters must follow the
        // iterator rather than size.
        Collection<Object> growing = new AbstractCollection<>() {
            public int size() {
                return 2;
            }

            public Iterator<Object> iterator() {
                return List.<Object>of(1, 2, 3, 4, 5).iterator();
            }
        };
        Object[] all = {1, 2, 3, 4, 5};
        // Both converters return all five items, even though size reports only 2.
        assertArrayEquals(all, CollectionToArrayKt.toTypedArray(growing));
        assertArrayEquals(all, CollectionToArrayKt.copyToTypedArray(growing, new Object[1]));
        Object[] target = new Object[8];
        // A target of 8 slots is large enough, so it is filled in place and returned, and the slot
        // just after the last item is set to null.
        assertSame(target, CollectionToArrayKt.copyToTypedArray(growing, target));
        assertNull(target[5]);
    }

    @Test
    public void componentFactoryBuildsANewComponentEachCall() {
        ComponentFactory factory = new ComponentFactory();
        // Two create calls must give distinct objects.
        assertNotSame(factory.create(), factory.create());
    }

    @Test
    public void networkStateRegistersWhileObservedAndForwardsTheState() {
        NetworkStateViewModel model = new NetworkStateViewModel(RuntimeEnvironment.getApplication());
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        List<Object> seen = new ArrayList<>();
        ForwardingObserver observer = new ForwardingObserver(value -> { seen.add(value); return kotlin.Unit.INSTANCE; });
        // Adding an observer registers the model's network callback with ConnectivityManager;
        // removing the last one leaves no callbacks registered.
        model.observeForever(observer);
        assertEquals(Set.of(model.getNetworkCallback()), shadowOf(manager).getNetworkCallbacks());
        // Loss followed by availability, once the looper idles, forwards exactly one value, true.
        model.getNetworkCallback().onLost(ShadowNetwork.newInstance(1));
        model.getNetworkCallback().onAvailable(ShadowNetwork.newInstance(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), seen);
        model.removeObserver(observer);
        assertTrue(shadowOf(manager).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void settingsUpdateDeletesOnlyTheGivenEventsAndRecordsDroppedOnes() {
        SettingsHolder holder = new SettingsHolder(events(1, 2, 3), new ArrayList<>());
        // Inside one transaction, code 0 deletes ids 1 and 3 from 1, 2, 3, leaving only 2.
        new EventDatabase(holder.getDatabase()).runGuarded(new SettingsUpdateCallback(holder, 0, List.of(1L, 3L)));
        assertEquals(List.of(2L), new EventDatabase(holder.getDatabase()).ids());

        // Code 1 turns the map entry k with 2 into one EventRecord in the holder's list, with
        // status INVALID_PAYLOD and count 2.
        new SettingsUpdateCallback(holder, 1, Map.of("k", 2)).execute();
        assertEquals(List.of(new EventRecord("k", s2.PayloadStatus.INVALID_PAYLOD, 2)), holder.getEventDatabase());
    }
}
