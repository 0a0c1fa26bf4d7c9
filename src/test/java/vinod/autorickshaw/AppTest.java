/*
 * Robolectric tests that fully start MainActivity and then drive it through its pager and the
 * meter's views. The tab helper switches pages and finds the attached fragment, calculate fills
 * the meter inputs and clicks the button, and shown reads back displayed text. Each test gets a
 * fresh activity from start.
 */
package vinod.autorickshaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = (ViewPager) activity.findViewById(R.id.pager);
    }

    /**
     * FragmentPagerAdapter tags each fragment it adds as android:switcher:<pager id>:<position>.
     * Idling the main looper first lets the pending fragment transaction commit so the lookup
     * finds it.
     */
    private Fragment tab(int position) {
        pager.setCurrentItem(position);
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    private String shown(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The state argument is a spinner index, and km and tenths go into the two text fields.
     * Returns the day charge shown after the click.
     */
    private String calculate(int state, String km, String tenths) {
        ((Spinner) activity.findViewById(R.id.spState)).setSelection(state);
        ((EditText) activity.findViewById(R.id.editText)).setText(km);
        ((EditText) activity.findViewById(R.id.editText2)).setText(tenths);
        activity.findViewById(R.id.button).performClick();
        return shown(R.id.tvDayCharge);
    }

    @Test
    public void startsWithMeterFareAndHelpTabs() {
        PagerAdapter tabs = pager.getAdapter();
        assertEquals(3, tabs.getCount());
        assertEquals("Meter", tabs.getPageTitle(0));
        assertEquals("Fare", tabs.getPageTitle(1));
        assertEquals("Help", tabs.getPageTitle(2));
        assertEquals(0, pager.getCurrentItem());
        assertTrue(tab(0) instanceof MeterFragment);
    }

    @Test
    public void meterCalculatesDayFareNightSurchargeAndTotal() {
        // The night surcharge depends on the current hour at UTC+5:30, so the expected values are
        // picked from the clock. Night runs from 22:00 to before 05:00.
        int hour = Calendar.getInstance(TimeZone.getTimeZone("GMT+5:30")).get(Calendar.HOUR_OF_DAY);
        boolean night = hour >= 22 || hour < 5;
        // 4 km in state 0 gives a day fare of 80.00. At night the surcharge is 40.00, half of
        // that, and the total adds both.
        assertEquals("80.00", calculate(0, "4", "0"));
        assertEquals(night ? "40.00" : "0.00", shown(R.id.tvNightSurcharge));
        assertEquals(night ? "120.00" : "80.00", shown(R.id.tvTotalCharge));

        assertEquals("49.00", calculate(1, "3", "5"));
        assertEquals("50.00", calculate(0, "1", "5"));
        // Empty inputs give zero charges rather than an error.
        assertEquals("0.00", calculate(0, "", ""));
        assertEquals("0.00", shown(R.id.tvNightSurcharge));
        assertEquals("0.00", shown(R.id.tvTotalCharge));
    }

    @Test
    public void fareAndHelpTabsShowTheirText() {
        // The support library wraps each tab's view in a frame.
        ViewGroup fare = (ViewGroup) tab(1).getView(), help = (ViewGroup) tab(2).getView();
        assertEquals(activity.getString(R.string.fare_chart), ((TextView) fare.getChildAt(0)).getText().toString());
        assertEquals(activity.getString(R.string.help_text), ((TextView) help.getChildAt(0)).getText().toString());
    }

    @Test
    public void setTextShowsInTheHeading() {
        ((MeterFragment) tab(0)).setText("Chennai");
        assertEquals("Chennai", shown(R.id.textView));
    }

    @Test
    public void roundsHalfUp() {
        // 12.345 to two places is expected as 12.35, so the half case rounds up.
        assertEquals("12.35", MeterFragment.round(12.345f, 2).toString());
    }
}
