/*
 * Inflates the farelayout resource as this fragment's screen, with no state or listeners of its
 * own.
 */
package vinod.autorickshaw;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FareFragment extends Fragment {

    /**
     * Passing false returns the view unattached, because the fragment manager adds it to the
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
// Defines the xml file for the fragment
        return inflater.inflate(R.layout.farelayout, container, false);
    }
}
