package vinod.autorickshaw;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// Fragment for help tab
public class HelpFragment extends Fragment {

    /**
     * As with the fare tab, the view is returned unattached so the fragment manager can add it to
     * the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

/*
 * Defines the xml file for the fragment
 */
        return inflater.inflate(R.layout.helplayout, container, false);
    }
}
