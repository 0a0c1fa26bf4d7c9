package vinod.autorickshaw;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.TimeZone;

public class MeterFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /**
         * Defines the xml file for the fragment or View for the fragment
         */
        View v=inflater.inflate(R.layout.meterlayout, container, false);
        /**
         * Here by we can get the Object for the elements which are existing inside the above View.
         * After implementing the onCreateView the object of the Elements are ready
         * For example if there is any Linear Layout then whenever,
         * we do get the LinearLayout object by findViewById(Int) method.
         * ((ParentObjectClasName)ViewName.findViewById(R.id.TheElementId_OrContainerId)) (which discribes the type of the object)(Ex:LinearLayout res).
         */
        final TextView textView    = ((TextView)v.findViewById(R.id.textView));
        final EditText dist        = ((EditText) v.findViewById(R.id.editText));
        final EditText decDist     = ((EditText) v.findViewById(R.id.editText2));
        final TextView fare        = ((TextView) v.findViewById(R.id.tvDayCharge));
        final TextView nightSur    = ((TextView) v.findViewById(R.id.tvNightSurcharge));
        final TextView totalFare   = ((TextView) v.findViewById(R.id.tvTotalCharge));
        final Spinner spState      = ((Spinner)v.findViewById(R.id.spState));
        Button calc = ((Button)v.findViewById(R.id.button));
        calc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar c;
                Float  stateBase=25F,initialFare = 0F,distFare=0F,time_surCharge=0F,TotalFare=0F;
                //Get the SelectedState information and compute its base Rate.
                if(spState.getSelectedItem().toString().equals("Tamilnadu"))
                    stateBase=50F;
                //Get the Distance Entered by the Users
                String dis=dist.getText().toString();
                // An empty field becomes "0" so parseFloat gets a number and a blank entry is read
                // as zero distance.
                if(dis==null||dis.isEmpty()||dis.equals("nul")) dis="0";
                //Get the Decimal Distance Entered by the Users
                String decDis=decDist.getText().toString();
                if(decDis==null||decDis.isEmpty()||decDis.equals("nul")) decDis="0";
                // Text that is not a number makes parseFloat throw NumberFormatException.
                Float distance=Float.parseFloat(dis);
                Float decDistance=Float.parseFloat(decDis);
                // The second field counts tenths of a kilometre, so entries 3 and 5 give 3.5 km.
                Float tot_dis=distance+decDistance/10F;
                //Compute the initial fare
                initialFare=stateBase;
                //Compute the remaining Distance Fare other than 1.5 Kms
                if(tot_dis>1.5)
                    distFare=(tot_dis-1.5F)*10F*1.2F;
                // For Tamilnadu and 4.0 km the day fare is 50 + (4.0 - 1.5) * 10 * 1.2 = 80, and
                // for other states it is 25 + 30 = 55.
                Float Total_Day_Fare=initialFare+distFare;
                //Set the day fare as zero if the Total Distance is zero
                if(tot_dis==0F)
                    Total_Day_Fare=0F;
                //Timezone information
                c = Calendar.getInstance(TimeZone.getTimeZone("GMT+5:30"));
                // The hour is read in GMT+5:30 whatever the device zone. From 22:00 to 04:59 half
                // the day fare is added, so a day fare of 80 gives a surcharge of 40 and a total
                // of 120.
                int currentHour = c.get(Calendar.HOUR_OF_DAY);    //To get the 24 Hour
                //Check for the night Time
                if(currentHour>=22||currentHour<5)
                    time_surCharge=Total_Day_Fare*0.5F;
                TotalFare =Total_Day_Fare+time_surCharge;
                //Set the Values for the Texts
                fare.setText(round(Total_Day_Fare,2) + "");
                nightSur.setText(round(time_surCharge,2) + "");
                totalFare.setText(round(TotalFare,2) + "");
                dismissKeyboard(getActivity());
            }
            public void dismissKeyboard(Activity activity) //The Activity Context
            {
                InputMethodManager systemService = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if( activity.getCurrentFocus()!=null )
                    systemService.hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(), 0);
            }
        });
        return v;
    }

    /**
     * Valid only after onCreateView has returned, because getView() is null before then.
     */
    public void setText(String text) {
        ((TextView) getView().findViewById(R.id.textView)).setText(text);
    }
    /**
     * Going through Float.toString rounds the float's short decimal form rather than its binary
     * value, so 12.345f becomes 12.35 with HALF_UP.
     */
    public static BigDecimal round(float d, int decimalPlace) {
        BigDecimal bd = new BigDecimal(Float.toString(d));
        bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP);
        return bd;
    }
}
