/*
 * Base class for Robolectric ad tests. Before each test it nulls the interstitial singleton and
 * zeroes its last-show time. It then subscribes itself to the default EventBus, so each AdEvent
 * status posted during the test is appended to events in arrival order. After each test it
 * unsubscribes, so the finished test object stops hearing later tests' events.
 */
package jolly.makeyouhappy.gpmusic;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import jolly.makeyouhappy.gpmusic.admediation.AdmobInterstitialSingleton;
import jolly.makeyouhappy.gpmusic.bus.AdEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;

/**
 * Drops the interstitial singleton and its clock that an earlier test left behind, and records
 * what the default EventBus hears.
 */
public abstract class AdTest {
    public final List<AdEvent.AdStatus> events = new ArrayList<>();

    @Subscribe
    public void onAdEvent(AdEvent event) {
        events.add(event.status);
    }

    @Before
    public void freshInterstitial() throws Exception {
        // The field is found by name through reflection, so renaming it makes every subclass test
        // fail here.
        Field instance = AdmobInterstitialSingleton.class.getDeclaredField("sInterstitialSingleton");
        instance.setAccessible(true);
        instance.set(null, null);
        AdmobInterstitialSingleton.lastShowAdTimeStamp = 0;
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }
}
