/*
 * Builds the launch screen by inflating the main layout and giving its pager an inline adapter.
 * TITLES supplies the page count and each page's title, and getItem maps each position to a new
 * fragment of the matching kind.
 */
package vinod.autorickshaw;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

// Start of the app: the meter, fare and help tabs in a ViewPager
public class MainActivity extends FragmentActivity {
    /**
     * The array's order is the tab order, and its length is the page count. A title added here
     * with no new case in getItem would show a HelpFragment.
     */
    private static final int[] TITLES = {R.string.meter, R.string.fare, R.string.help};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: return new MeterFragment();
                    case 1: return new FareFragment();
                    // Position 2, and any later position, ends up here.
                    default: return new HelpFragment();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
    }
}
